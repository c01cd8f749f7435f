/*
 * Reads the bundled constants XML from the model module's resources and unmarshals it with JAXB
 * into XmlConstants, validating against the bundled XSD while parsing. I/O, schema and parsing
 * failures all surface as the unchecked FailedToInitializeConstantsException, so callers need no
 * checked handling.
 */
package de.brinebex.enev.model.eneveasy.constants.data.xml;

import de.brinebex.enev.common.ResourceLoader;
import de.brinebex.enev.model.eneveasy.constants.exceptions.FailedToInitializeConstantsException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class XmlConstantsLoader {

	private static Logger logger = Logger.getLogger(XmlConstantsLoader.class);
	
	private static final String XML_CONSTANTS_RESOURCE = "/resources/constants.xml";
	private static final String XSD_CONSTANTS_RESOURCE = "/resources/constants.xsd";
	
	private static URL loadResource(String filename) {
		return ResourceLoader.loadResource("de.brinebex.enev.model", filename);
	}
	
	public static XmlConstants loadConstantsXml() {
		// Try-with-resources closes the resource stream after unmarshalling finishes or fails.
		try (InputStream xmlStream = loadResource(XML_CONSTANTS_RESOURCE).openStream()) {
			return loadConstantsFromStream(xmlStream);
		} catch (IOException e) {
			throw new FailedToInitializeConstantsException("Failed to load constants", e);
		}
	}
	
	/**
	 * Does not close the given stream; the caller owns it. Package visibility lets code in this
	 * package pass any stream directly.
	 */
	static XmlConstants loadConstantsFromStream(InputStream xmlStream) {
		logger.info("[EnEV-Easy] Loading constants from xml-resource.");
		try {
			SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			sf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", false);
			Schema schema = sf.newSchema(loadResource(XSD_CONSTANTS_RESOURCE));
			
			JAXBContext jaxbContext = JAXBContext.newInstance(XmlConstants.class);
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            // With the schema set, unmarshal rejects XML that breaks the XSD by throwing
            // JAXBException, handled below.
            jaxbUnmarshaller.setSchema(schema);
            return (XmlConstants) jaxbUnmarshaller.unmarshal(xmlStream);
		} catch (JAXBException e) {
			throw new FailedToInitializeConstantsException("Failed to parse the constants-xml. XML may be invalid.", e);
		} catch (SAXException e) {
			// SAXException comes from configuring the factory or building the schema, not from
			// unmarshalling.
			throw new FailedToInitializeConstantsException("Failed to parse the XSD. XSD may be invalid.", e);
		}
	}
	
	private XmlConstantsLoader() {}
}
