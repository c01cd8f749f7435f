/*
 * Reads the bundled constants XML and unmarshals it with JAXB into XmlConstants. During
 * unmarshalling it validates the document against the bundled XSD. Both resources are located
 * through ResourceLoader relative to this class. IOException, JAXBException and SAXException are
 * all wrapped in FailedToInitializeConstantsException, so callers get a single unchecked failure
 * type.
 */
package de.brinebex.enev.model.modellgebaeude.data.xml;

import de.brinebex.enev.common.ResourceLoader;
import de.brinebex.enev.common.logging.CustomLogger;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.model.modellgebaeude.exceptions.FailedToInitializeConstantsException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class XmlConstantsLoader implements HasLogger {

	private static CustomLogger LOGGER = HasLogger.logger(XmlConstantsLoader.class);
	
	private static final String XML_CONSTANTS_RESOURCE = "/resources/constants.xml";
	private static final String XSD_CONSTANTS_RESOURCE = "/resources/constants.xsd";

	private static URL loadResource(final String file) {
		return ResourceLoader.getResource(XmlConstantsLoader.class, file);
	}

	public static XmlConstants loadConstantsXml() {
		// Try-with-resources closes the resource stream whether unmarshalling succeeds or throws.
		try (InputStream xmlStream = loadResource(XML_CONSTANTS_RESOURCE).openStream()) {
			return loadConstantsFromStream(xmlStream);
		} catch (IOException e) {
			throw new FailedToInitializeConstantsException("Failed to load constants", e);
		}
	}
	
	static XmlConstants loadConstantsFromStream(InputStream xmlStream) {
		LOGGER.info("[Easy] Laden der XML-Konstanten-Resource.");
		try {
			SchemaFactory sf = SchemaFactory.newInstance(javax.xml.XMLConstants.W3C_XML_SCHEMA_NS_URI);
			sf.setFeature(
					javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING,
					false);
			// Compiling the XSD fails with SAXException if the schema itself is invalid, which the
			// second catch reports separately from XML errors.
			Schema schema = sf.newSchema(loadResource(XSD_CONSTANTS_RESOURCE));
			JAXBContext jaxbContext = JAXBContext.newInstance(XmlConstants.class);
			final Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			// Once a schema is set, unmarshal throws a JAXBException for any document that does
			// not validate, instead of returning partial data.
			jaxbUnmarshaller.setSchema(schema);
			XmlConstants constants = (XmlConstants) jaxbUnmarshaller.unmarshal(xmlStream);
			return constants;
		}  catch (JAXBException e) {
			throw new FailedToInitializeConstantsException("Failed to parse the constants-xml. XML may be invalid.", e);
		} catch (SAXException e) {
			throw new FailedToInitializeConstantsException("Failed to parse the XSD. XSD may be invalid.", e);
		}
	}
	
	/**
	 * The private constructor keeps this class static-only.
	 */
	private XmlConstantsLoader() {};
	
}
