/*
 * Reads the constants XML from the plugin bundle and unmarshals it with JAXB into XmlConstants,
 * validating it against the bundled XSD. loadConstantsXml opens the resource stream and hands it
 * to loadConstantsFromStream, which builds the schema and unmarshaller. I/O, JAXB and schema
 * errors are all rethrown as the unchecked FailedToInitializeConstantsException.
 */
package de.brinebex.enev.eneveasy.constants.data.xml;

import de.brinebex.enev.eneveasy.constants.exceptions.FailedToInitializeConstantsException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.xml.sax.SAXException;

/**
 * Utility class to load the xml constants.
 */
public class XmlConstantsLoader {
	private static Logger logger = Logger.getLogger(XmlConstantsLoader.class);
	
	private static final String XML_CONSTANTS_RESOURCE = "/resources/constants.xml";
	private static final String XSD_CONSTANTS_RESOURCE = "/resources/constants.xsd";
	
	/**
	 * Loads a bundle resource.
	 * @param file The path to the file.
	 */
	private static URL loadResource(String file) {
		// Platform.getBundle and getEntry return null when the bundle or the entry is absent, so
		// callers then receive null.
		Bundle bundle = Platform.getBundle("de.brinebex.enev.eneveasy");
		return bundle.getEntry(file);
	}

	/**
	 * XML-Parser-Entry-Point.
	 * Loads and parses the xml constants-file.
	 */
	public static XmlConstants loadConstantsXml() {
		// Try-with-resources closes the stream after unmarshalling, whether it succeeds or throws.
		try (InputStream xmlStream = loadResource(XML_CONSTANTS_RESOURCE).openStream()) {
			return loadConstantsFromStream(xmlStream);
		} catch (IOException e) {
			throw new FailedToInitializeConstantsException("Failed to load constants", e);
		}
	}
	
	static XmlConstants loadConstantsFromStream(InputStream xmlStream) {
		logger.info("Loading constants from xml-resource.");

		try {
			SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			sf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, false);
			
			Schema schema = sf.newSchema(loadResource(XSD_CONSTANTS_RESOURCE)); //Grab the XSD
			JAXBContext jaxbContext = JAXBContext.newInstance(XmlConstants.class);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			// With a schema set, the unmarshaller validates the document while reading it and
			// reports violations as a JAXBException, which is handled below.
			jaxbUnmarshaller.setSchema(schema); //Make sure the XSD is set
			return (XmlConstants) jaxbUnmarshaller.unmarshal(xmlStream);
		} catch (JAXBException e) {
			throw new FailedToInitializeConstantsException("Failed to parse the constants-xml. XML may be invalid.", e);
		} catch (SAXException e) {
			// SAXException comes from setFeature or newSchema, not from the XML document, whose
			// errors surface as JAXBException.
			throw new FailedToInitializeConstantsException("Failed to parse the XSD. XSD may be invalid.", e);
		}
	}
	
	/**
	 * The private constructor keeps this static utility from being instantiated.
	 */
	private XmlConstantsLoader() {
		
	}
}
