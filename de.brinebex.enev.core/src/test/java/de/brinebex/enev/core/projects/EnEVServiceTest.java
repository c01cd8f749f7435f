/*
 * Removes a required address value from a sample certificate. It then checks that model validation
 * fails with INVALID_DATA and that schema validation names the missing element with a position in
 * the serialized XML.
 */
package de.brinebex.enev.core.projects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.core.TestServices;
import de.brinebex.enev.core.exceptions.EnEVException;
import de.brinebex.enev.core.xml.ValidationResult;
import de.brinebex.enev.core.xml.XmlService;
import de.brinebex.enev.model.domain.GEGDaten;

import org.junit.jupiter.api.Test;

class EnEVServiceTest {

  private final EnEVService enevService = TestServices.get(EnEVService.class);
  private final XmlService xmlService = TestServices.get(XmlService.class);

  @Test
  void aMissingRequiredElementIsReportedWithItsPosition() throws Exception {
    // The pair's first element is the data; the detected charset is not needed here.
    GEGDaten data = xmlService.read(TestServices.sample("wg-verbrauch-geg2024.xml")).getFirst();
    data.getGebaeudebezogeneDaten().setGebaeudeadresseOrt(null);

    EnEVException e = assertThrows(EnEVException.class, () -> enevService.validateModelData(data));
    assertEquals(EnEVException.Code.INVALID_DATA, e.getCode());

    ValidationResult result = xmlService.validate(data);
    ValidationResult.Entry entry = result.getEntries().get(0);
    // The message names the XML element "Gebaeudeadresse-Ort", not the Java property.
    assertTrue(entry.getMessage().contains("Gebaeudeadresse-Ort"), entry.getMessage());
    // The row is above 1 because the marshaller's output starts with the XML declaration on a line
    // of its own.
    assertTrue(entry.getRow() > 1 && entry.getColumn() > 0);
  }
}
