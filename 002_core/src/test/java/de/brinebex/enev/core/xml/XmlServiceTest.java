package de.brinebex.enev.core.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.core.TestServices;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.model.domain.GEGDaten;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlServiceTest {

  private final XmlService xmlService = TestServices.get(XmlService.class);

  @TempDir
  Path dir;

  @Test
  void aSignedFileIsSignedUntilOneValueChanges() throws Exception {
    GEGDaten data = xmlService.read(TestServices.sample("wg-verbrauch-geg2024.xml")).getFirst();
    Path signed = dir.resolve("signed.xml");
    xmlService.write(data, StandardCharsets.UTF_8, signed, true);

    // the program opens the signed file (read must tolerate the ds:Signature element)
    assertTrue(TestServices.get(ProjectService.class)
        .openProjectFromXml(signed, TestServices.get(SettingsService.class).createProjectSettings(false)).isSigned());

    String content = new String(Files.readAllBytes(signed), StandardCharsets.UTF_8);
    Path changed = Files.write(dir.resolve("changed.xml"), content.replace("80331", "80333").getBytes(StandardCharsets.UTF_8));
    XmlServiceException e = assertThrows(XmlServiceException.class, () -> xmlService.isSigned(changed));
    assertEquals(XmlServiceException.Code.INVALID_SIGNATURE, e.getCode());
  }
}
