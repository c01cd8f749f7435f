/*
 * Converts GEG data between the JAXB model and XML files. Reading takes the encoding from the XML
 * declaration, decodes the bytes strictly, drops a leading byte order mark and unmarshals through
 * a StAX reader that skips DTDs. Writing marshals formatted text and, when asked, parses it to DOM
 * and adds an enveloped RSA-SHA256 signature before the bytes reach the file. Validation marshals
 * to UTF-8 and collects each schema error with its position, and isSigned checks the first
 * Signature element against the public key in its own KeyInfo. The JAXB context and the schema are
 * built on first use and then cached in fields behind synchronized getters.
 */
package de.brinebex.enev.core.xml;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.exceptions.TechnicalException;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.model.domain.GEGDaten;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.Collections;

import javax.inject.Singleton;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.KeyValue;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Liest, schreibt, validiert und signiert die GEG-2024-Daten als XML ({@code GEG-Energieausweis}).
 * <p>
 * Signiert wird mit einer eingebetteten XML-Signatur (enveloped, RSA/SHA-256) mit je Signatur neu erzeugtem
 * Schluesselpaar, deren KeyInfo den oeffentlichen Schluessel enthaelt. Validiert wird gegen das Schema
 * {@value #SCHEMA} (aus den Annotationen des Modells erzeugt).
 */
@Creatable
@Singleton
public class XmlService implements HasLogger {

	/**
	 * Class.getResource resolves this relative name against this class's package, so the .xsd must
	 * sit beside XmlService in de/brinebex/enev/core/xml.
	 */
	static final String SCHEMA = "Kontrollsystem-GEG-2024_V1_0.xsd";

	/**
	 * Stays null until the first getContext call, then is reused for every marshaller and
	 * unmarshaller.
	 */
	private JAXBContext context;
	private Schema schema;

	/**
	 * Synchronized so that concurrent first calls build only one context; every later call returns
	 * the cached one.
	 */
	private synchronized JAXBContext getContext() throws JAXBException {
		if (context == null) {
			// innerhalb von OSGi findet die JAXB-API die Implementierung ueber den Context-Classloader
			Thread thread = Thread.currentThread();
			// The previous loader is restored in finally, so the calling thread keeps its own
			// loader even when newInstance throws.
			ClassLoader previous = thread.getContextClassLoader();
			try {
				thread.setContextClassLoader(XmlService.class.getClassLoader());
				context = JAXBContext.newInstance(GEGDaten.class);
			} finally {
				thread.setContextClassLoader(previous);
			}
		}
		return context;
	}

	private synchronized Schema getSchema() {
		if (schema == null) {
			try {
				// If loading throws, the field stays null and the next call tries again instead of
				// caching a failure.
				schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(XmlService.class.getResource(SCHEMA));
			} catch (SAXException e) {
				throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Das XML-Schema " + SCHEMA + " konnte nicht geladen werden.", e);
			}
		}
		return schema;
	}

	/**
	 * Liest die GEG-Daten; die Zeichenkodierung wird der XML-Deklaration entnommen (ohne Deklaration UTF-8).
	 */
	public Pair<GEGDaten, Charset> read(Path path) throws XmlServiceException {
		logger().info("[XML] Lese GEG-Daten aus `%s`.", path);
		byte[] bytes;
		try {
			bytes = Files.readAllBytes(path);
		} catch (IOException e) {
			throw new XmlServiceException(XmlServiceException.Code.DESERIALIZE_FAILED, e, "Die Datei `%s` konnte nicht gelesen werden.", path);
		}

		// The encoding is taken from the declaration before any decoding, so the bytes are decoded
		// with the charset the file names and not with a platform default.
		Charset charset = detectCharset(bytes, path);
		String content;
		try {
			// REPORT makes malformed or unmappable bytes throw instead of being replaced by
			// U+FFFD. For example, a file declared as UTF-8 that holds "ü" as the single Latin-1
			// byte 0xFC fails here with ENCODING_FAILED rather than being read with a broken
			// character.
			content = charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
					.decode(ByteBuffer.wrap(bytes)).toString();
		} catch (CharacterCodingException e) {
			throw new XmlServiceException(XmlServiceException.Code.ENCODING_FAILED, e,
					"Die Datei `%s` enthaelt Zeichen, die nicht der angegebenen Kodierung %s entsprechen.", path, charset.name());
		}
		// A byte order mark survives decoding as U+FEFF and would otherwise stand before the XML
		// declaration in the string handed to the parser.
		if (content.startsWith("\uFEFF")) {
			content = content.substring(1);
		}

		try {
			// The StAX reader works on the decoded string, so its own encoding detection plays no
			// part. JAXBIntrospector.getValue unwraps a JAXBElement root and returns any other
			// object as it is.
			Object result = JAXBIntrospector.getValue(getContext().createUnmarshaller().unmarshal(inputFactory().createXMLStreamReader(new StringReader(content))));
			// A root that does not unwrap to GEGDaten is rejected. This exception is not one of
			// the types caught below, so it keeps its own message.
			if (!(result instanceof GEGDaten)) {
				throw new XmlServiceException(XmlServiceException.Code.DESERIALIZE_FAILED, "Die Datei `%s` enthaelt keine GEG-Daten.", path);
			}
			// The detected charset is returned with the data so that a caller can hand it back to
			// write and keep the file's encoding.
			return Pair.of((GEGDaten) result, charset);
		} catch (JAXBException | XMLStreamException e) {
			throw new XmlServiceException(XmlServiceException.Code.DESERIALIZE_FAILED, e, "Die GEG-Daten aus `%s` konnten nicht gelesen werden.", path);
		}
	}

	/**
	 * Reads only the prolog. getCharacterEncodingScheme is the encoding written in the
	 * declaration, and getEncoding is the reader's own guess from the bytes. If both are null, the
	 * result is UTF-8. An unknown or illegal name makes Charset.forName throw an
	 * IllegalArgumentException subtype, which is mapped to ENCODING_FAILED.
	 */
	private Charset detectCharset(byte[] bytes, Path path) throws XmlServiceException {
		try {
			XMLStreamReader reader = inputFactory().createXMLStreamReader(new ByteArrayInputStream(bytes));
			try {
				String name = reader.getCharacterEncodingScheme() != null ? reader.getCharacterEncodingScheme() : reader.getEncoding();
				return name != null ? Charset.forName(name) : StandardCharsets.UTF_8;
			} finally {
				reader.close();
			}
		} catch (XMLStreamException | IllegalArgumentException e) {
			throw new XmlServiceException(XmlServiceException.Code.ENCODING_FAILED, e,
					"Die Zeichenkodierung der Datei `%s` konnte nicht bestimmt werden oder wird nicht unterstuetzt: %s", path, e.getMessage());
		}
	}

	/** Die StAX-Fabrik fuer das Lesen, ohne DTD-Verarbeitung. */
	private static XMLInputFactory inputFactory() {
		// A new factory is built on every call, so the DTD setting cannot leak to or from other
		// users of a shared instance.
		XMLInputFactory factory = XMLInputFactory.newFactory();
		// With DTD support off, a DOCTYPE is not processed and no external DTD or entity is loaded
		// while reading.
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		return factory;
	}

	/**
	 * Schreibt die GEG-Daten in der Zeichenkodierung in die Datei, auf Wunsch signiert.
	 */
	public void write(GEGDaten data, Charset charset, Path path, boolean sign) throws XmlServiceException {
		logger().info("[XML] Schreibe GEG-Daten (%s, signiert: %s) nach `%s`.", charset, sign, path);
		// The string is encoded with the same charset that the marshaller wrote into the
		// declaration, so the bytes match what the file claims.
		byte[] bytes = serialize(data, charset).getBytes(charset);
		if (sign) {
			// Signing runs before the file is touched, so a failure there throws before
			// Files.write and leaves any existing file unchanged.
			bytes = sign(bytes, charset);
		}
		try {
			// Files.write creates the file or truncates an existing one before writing.
			Files.write(path, bytes);
		} catch (IOException e) {
			throw new XmlServiceException(XmlServiceException.Code.SERIALIZE_FAILED, e, "Die Datei `%s` konnte nicht geschrieben werden.", path);
		}
	}

	/**
	 * @return die GEG-Daten als XML-Text (die XML-Deklaration nennt die Zeichenkodierung).
	 */
	public String serialize(GEGDaten data, Charset charset) throws XmlServiceException {
		try {
			StringWriter writer = new StringWriter();
			// The marshaller writes to a StringWriter, so the charset only sets the encoding named
			// in the declaration. The caller must encode the string with that same charset, as
			// write does.
			createMarshaller(charset).marshal(data, writer);
			return writer.toString();
		} catch (JAXBException e) {
			throw new XmlServiceException(XmlServiceException.Code.SERIALIZE_FAILED, e, "Die GEG-Daten konnten nicht serialisiert werden.");
		}
	}

	private Marshaller createMarshaller(Charset charset) throws JAXBException {
		Marshaller marshaller = getContext().createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		// The Java charset name, for example "UTF-8" or "ISO-8859-1", goes straight into the
		// declaration's encoding attribute.
		marshaller.setProperty(Marshaller.JAXB_ENCODING, charset.name());
		return marshaller;
	}

	/**
	 * Prueft die GEG-Daten gegen das XML-Schema; Zeile und Spalte beziehen sich auf die serialisierten Daten.
	 */
	public ValidationResult validate(GEGDaten data) throws XmlServiceException {
		// Always UTF-8 whatever the file's encoding, because validation reads the string through a
		// Reader. Row and column therefore point into this formatted output and not into the file
		// on disk.
		String xml = serialize(data, StandardCharsets.UTF_8);
		ValidationResult result = new ValidationResult();
		Validator validator = getSchema().newValidator();
		// Warnings are dropped, while errors and fatal errors each become an entry.
		validator.setErrorHandler(new ErrorHandler() {
			@Override
			public void warning(SAXParseException e) {
			}

			@Override
			public void error(SAXParseException e) {
				result.add(new ValidationResult.Entry(e.getMessage(), e.getLineNumber(), e.getColumnNumber()));
			}

			@Override
			public void fatalError(SAXParseException e) {
				error(e);
			}
		});
		try {
			// Because the handler returns normally on ordinary errors, validation goes on and
			// collects every violation. A fatal error stops it.
			validator.validate(new StreamSource(new StringReader(xml)));
		} catch (SAXParseException e) {
			// bereits als Eintrag erfasst
		} catch (SAXException | IOException e) {
			throw new XmlServiceException(XmlServiceException.Code.SERIALIZE_FAILED, e, "Die GEG-Daten konnten nicht validiert werden.");
		}
		logger().info("[XML] Schema-Validierung: %d Fehler.", result.getEntries().size());
		return result;
	}

	/**
	 * Signs the whole document: the reference URI "" with the enveloped transform keeps the
	 * Signature element itself out of the SHA-256 digest, and inclusive canonicalization and
	 * RSA-SHA256 are used. A new 2048-bit key pair is created on each call. Only its public key is
	 * embedded in KeyInfo, and the private key is used just for this one signature.
	 */
	private byte[] sign(byte[] xml, Charset charset) throws XmlServiceException {
		try {
			// Parsed namespace-aware and with DOCTYPE forbidden, through the same helper that
			// isSigned uses.
			Document document = parse(new ByteArrayInputStream(xml));

			XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
			Reference reference = factory.newReference("", factory.newDigestMethod(DigestMethod.SHA256, null),
					Collections.singletonList(factory.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)), null, null);
			SignedInfo signedInfo = factory.newSignedInfo(
					factory.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
					factory.newSignatureMethod(SignatureMethod.RSA_SHA256, null), Collections.singletonList(reference));

			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			KeyPair keyPair = generator.generateKeyPair();
			KeyInfoFactory keyInfoFactory = factory.getKeyInfoFactory();
			KeyInfo keyInfo = keyInfoFactory.newKeyInfo(Collections.singletonList(keyInfoFactory.newKeyValue(keyPair.getPublic())));

			// With the document element as parent, the Signature is appended as its last child.
			DOMSignContext signContext = new DOMSignContext(keyPair.getPrivate(), document.getDocumentElement());
			// Gives the signature elements the prefix ds, as in ds:Signature, instead of declaring
			// the signature namespace as default.
			signContext.setDefaultNamespacePrefix("ds");
			factory.newXMLSignature(signedInfo, keyInfo).sign(signContext);

			document.setXmlStandalone(true);
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// No indentation is requested, because whitespace text nodes are part of the canonical
			// form and reformatting after signing would change the digest. Only the output
			// encoding is set, to the file's charset.
			transformer.setOutputProperty(OutputKeys.ENCODING, charset.name());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			transformer.transform(new DOMSource(document), new StreamResult(out));
			return out.toByteArray();
		} catch (Exception e) {
			// Every failure, including key generation, signing and transformation, is reported as
			// SIGN_FAILED.
			throw new XmlServiceException(XmlServiceException.Code.SIGN_FAILED, e, "Die GEG-Daten konnten nicht signiert werden.");
		}
	}

	/**
	 * @return {@code true}, wenn die Datei eine gueltige Signatur enthaelt, {@code false}, wenn sie keine enthaelt.
	 * @throws XmlServiceException {@code INVALID_SIGNATURE}, wenn die Signatur ungueltig ist oder nicht zum Inhalt passt.
	 */
	public boolean isSigned(Path path) throws XmlServiceException {
		Document document;
		// Any read or parse failure, including a forbidden DOCTYPE, is reported as
		// DESERIALIZE_FAILED.
		try (InputStream in = Files.newInputStream(path)) {
			document = parse(in);
		} catch (Exception e) {
			throw new XmlServiceException(XmlServiceException.Code.DESERIALIZE_FAILED, e, "Die Datei `%s` konnte nicht gelesen werden.", path);
		}

		// Matches by namespace, so any prefix is found. Only the first Signature element is
		// checked.
		NodeList signatures = document.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
		if (signatures.getLength() == 0) {
			return false;
		}

		boolean valid;
		try {
			// Validation starts at the signature node, and the key comes from the signature's own
			// KeyValue through KeyValueSelector.
			DOMValidateContext validateContext = new DOMValidateContext(new KeyValueSelector(), signatures.item(0));
			// validate checks both the SignatureValue and the digest of each reference. An
			// unmarshalling failure or a missing key throws and becomes INVALID_SIGNATURE.
			valid = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(validateContext).validate(validateContext);
		} catch (Exception e) {
			throw new XmlServiceException(XmlServiceException.Code.INVALID_SIGNATURE, e, "Die Signatur der Datei `%s` ist ungueltig.", path);
		}
		// So false is returned only when no signature exists at all. A signature that is present
		// but does not match always throws.
		if (!valid) {
			throw new XmlServiceException(XmlServiceException.Code.INVALID_SIGNATURE, "Die Signatur der Datei `%s` passt nicht zum Inhalt.", path);
		}
		logger().info("[XML] Die Datei `%s` ist gueltig signiert.", path);
		return true;
	}

	private static Document parse(InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required for getElementsByTagNameNS and by the XML signature API.
		factory.setNamespaceAware(true);
		// This parser feature turns any DOCTYPE into a parse error.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder().parse(in);
	}

	/**
	 * Waehlt den oeffentlichen Schluessel aus dem KeyValue der KeyInfo.
	 */
	private static class KeyValueSelector extends KeySelector {
		@Override
		public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method, XMLCryptoContext context)
				throws KeySelectorException {
			// The first KeyValue entry supplies the key. Other KeyInfo content is skipped, and a
			// null KeyInfo falls through to the exception below.
			if (keyInfo != null) {
				for (Object content : keyInfo.getContent()) {
					if (content instanceof KeyValue) {
						try {
							PublicKey key = ((KeyValue) content).getPublicKey();
							// KeySelectorResult has the single method getKey, so a lambda can
							// serve as the result.
							return () -> (Key) key;
						} catch (Exception e) {
							throw new KeySelectorException(e);
						}
					}
				}
			}
			// Surfaces in isSigned as INVALID_SIGNATURE.
			throw new KeySelectorException("Die Signatur enthaelt keinen oeffentlichen Schluessel.");
		}
	}
}
