/*
 * Checks that the message constants are filled and that the version text takes two format
 * arguments: the version first, then the schema location.
 */
package de.brinebex.enev.core.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MessagesTest {

	@Test
	void initialisesFromPropertiesAndFormatsVersionText() {
		assertEquals("Druckapplikation 2024, Version 1.2.3 (XML-Schema: https://example.org/a.xsd)",
				String.format(Messages.headless_versionOptionText, "1.2.3", "https://example.org/a.xsd"));
		assertEquals("Nur f\u00fcr den internen Gebrauch.", Messages.headless_internalOnly);
	}
}
