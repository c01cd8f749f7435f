/*
 * Tests that a sample energy certificate XML round-trips through the JAXB-bound GEGDaten model,
 * and that bean validation flags pattern violations. The round-trip test unmarshals the sample,
 * checks the detected certificate type, marshals the model back and compares both parsed DOM trees
 * with assertSameXml. assertSameXml walks the trees node by node and ignores comments and
 * whitespace-only text. The validation test starts from the same sample, which must validate with
 * no violations. It then sets two fields to values that the patterns reject and expects exactly
 * those two violations.
 */
package de.brinebex.enev.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.model.domain.GEGDaten;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

class GEGDatenTest {

	/**
	 * The path is resolved against the working directory, so the tests expect to run from the
	 * model module's directory and read the sample from a sibling module's test resources.
	 */
	private static final Path SAMPLE = Path.of("../de.brinebex.enev.core.pdf/src/test/resources/wg-verbrauch-geg2024.xml");

	@Test
	void certificateReadsIntoTheModelAndWritesBackEqual() throws Exception {
		JAXBContext context = JAXBContext.newInstance(GEGDaten.class);
		// The file is read into a string once, so the same text feeds both the unmarshaller and
		// the later comparison.
		String original = Files.readString(SAMPLE);
		GEGDaten data = (GEGDaten) context.createUnmarshaller().unmarshal(new StringReader(original));

		assertEquals(EnEVType.WOHNGEBAEUDE_VERBRAUCH, EnEVType.getTypeFromData(data));
		StringWriter written = new StringWriter();
		context.createMarshaller().marshal(data, written);
		// Parsed trees are compared instead of strings, because the marshaller may indent, order
		// attributes or place comments differently from the sample.
		assertSameXml(parse(original), parse(written.toString()));
	}

	@Test
	void beanValidationChecksThePatterns() throws Exception {
		GEGDaten data = (GEGDaten) JAXBContext.newInstance(GEGDaten.class).createUnmarshaller().unmarshal(SAMPLE.toFile());
		// This is a precondition: the unchanged sample must pass, so any violation found
		// afterwards comes from the two setters below.
		assertTrue(BeanValidationUtil.validate(data).isEmpty());

		data.getEnergieausweisDaten().setRegistriernummer("BY-2024-12345");
		data.getEnergieausweisDaten().setPostleitzahl("80331");
		List<BeanValidationUtil.ValidationViolation> violations = BeanValidationUtil.validate(data);
		// Exactly two violations are expected, one per modified field; the supplier builds the
		// failure message only when the assertion fails.
		assertEquals(2, violations.size(), violations::toString);
		assertTrue(violations.stream().anyMatch(v -> v.getPropertyPath().endsWith("registriernummer")), violations::toString);
		assertTrue(violations.stream().anyMatch(v -> v.getPropertyPath().endsWith("postleitzahl")), violations::toString);
	}

	private static Element parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed so that getNamespaceURI and getLocalName carry values;
		// without it getLocalName returns null and the name comparison would be empty.
		factory.setNamespaceAware(true);
		// Comment nodes are dropped at parse time, so children() never sees them.
		factory.setIgnoringComments(true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	/** Gleich bis auf Präfixe, Kommentare und Leerraum zwischen Elementen. */
	private static void assertSameXml(Node expected, Node actual) {
		assertEquals(expected.getNamespaceURI(), actual.getNamespaceURI());
		assertEquals(expected.getLocalName(), actual.getLocalName());
		if (expected instanceof Element) {
			Element e = (Element) expected, a = (Element) actual;
			// The counts must match first; the loop then looks up each expected attribute by its
			// name in actual, so attribute order does not matter.
			assertEquals(e.getAttributes().getLength(), a.getAttributes().getLength(), e.getLocalName());
			for (int i = 0; i < e.getAttributes().getLength(); i++) {
				Node attribute = e.getAttributes().item(i);
				assertEquals(attribute.getNodeValue(), a.getAttribute(attribute.getNodeName()), attribute.getNodeName());
			}
		}
		// Both lists skip whitespace-only text, so different indentation in the sample and in the
		// marshaller output does not shift the pairing by index.
		List<Node> expectedChildren = children(expected), actualChildren = children(actual);
		assertEquals(expectedChildren.size(), actualChildren.size(), expected.getLocalName());
		for (int i = 0; i < expectedChildren.size(); i++) {
			Node e = expectedChildren.get(i), a = actualChildren.get(i);
			// Text is compared trimmed. For example, a text node holding a line break, 12.5 and
			// trailing spaces equals a text node holding just 12.5.
			if (e.getNodeType() == Node.TEXT_NODE)
				assertEquals(e.getTextContent().trim(), a.getTextContent().trim(), expected.getLocalName());
			else
				assertSameXml(e, a);
		}
	}

	private static List<Node> children(Node node) {
		List<Node> result = new java.util.ArrayList<>();
		// Only element children and text children with non-blank content are kept; other node
		// types, such as processing instructions or separate CDATA sections, are left out of the
		// comparison.
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			if (child.getNodeType() == Node.ELEMENT_NODE || (child.getNodeType() == Node.TEXT_NODE && !child.getTextContent().isBlank()))
				result.add(child);
		return result;
	}
}
