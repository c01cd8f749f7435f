/*
 * Runs ProjectService against the sample certificates. The tests cover opening an XML file
 * directly, importing one and saving it as a zip project that is reopened with its settings,
 * building image and signed flag intact, and rejecting a file whose bytes do not match its
 * declared encoding. Services come from the shared TestServices graph, and each test gets a fresh
 * temp folder.
 */
package de.brinebex.enev.core.projects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.core.TestServices;
import de.brinebex.enev.core.projects.data.Project;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.core.xml.XmlServiceException;
import de.brinebex.enev.model.EnEVType;

import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectServiceTest {

  private final ProjectService projectService = TestServices.get(ProjectService.class);
  private final SettingsService settingsService = TestServices.get(SettingsService.class);

  @TempDir
  Path dir;

  @Test
  void opensAnXmlProject() throws Exception {
    // Passing false yields project settings that inherit only the common settings, as
    // SettingsServiceTest shows.
    Project project = projectService.openProjectFromXml(TestServices.sample("wg-verbrauch-geg2024.xml"), settingsService.createProjectSettings(false));

    assertEquals(EnEVType.WOHNGEBAEUDE_VERBRAUCH, project.getType());
    // The charset comes from the encoding detection in XmlService.read and is kept on the project.
    assertEquals(StandardCharsets.UTF_8, project.getCharset());
    // The umlaut checks that the bytes were decoded with the right charset.
    assertEquals("München", project.getData().getGebaeudebezogeneDaten().getGebaeudeadresseOrt());
    assertFalse(project.isSigned());
  }

  @Test
  void savesAnImportedProjectAsZipAndReopensItWithImagesSettingsAndSignature() throws Exception {
    Path image = dir.resolve("house.png");
    // Creates a 20 by 10 pixel source, so its width is twice its height.
    ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", image.toFile());
    ZipProject imported = projectService.importProjectFromXml(TestServices.sample("wg-bedarf18599-geg2024.xml"));
    imported.getSettings().setBuildingImage(image);
    imported.getSettings().setRoundEfficiencyClass(false);
    imported.setSigned(true);

    // saveProjectAs returns the project as reopened from the written file, so every assertion
    // below checks what survived the round trip.
    ZipProject reopened = projectService.saveProjectAs(imported, dir.resolve("haus.da2024"));

    assertEquals(EnEVType.WOHNGEBAEUDE_BEDARF_18599, reopened.getType());
    assertEquals("haus.da2024", reopened.getName());
    assertEquals("Berlin", reopened.getData().getGebaeudebezogeneDaten().getGebaeudeadresseOrt());
    Path building = reopened.getSettings().getBuildingImage();
    assertNotNull(building);
    BufferedImage kept = ImageIO.read(building.toFile());
    // Only the 2:1 aspect ratio of the source is required, not the same pixel size.
    assertEquals(2 * kept.getHeight(), kept.getWidth());
    assertFalse(reopened.getSettings().isRoundEfficiencyClass());
    assertTrue(reopened.isSigned());
    projectService.closeProject(reopened);
  }

  @Test
  void rejectsAFileThatDoesNotMatchItsDeclaredEncoding() throws Exception {
    // The sample is read as UTF-8 text and written back as ISO-8859-1 with its declaration
    // unchanged.
    String xml = new String(Files.readAllBytes(TestServices.sample("wg-verbrauch-geg2024.xml")), StandardCharsets.UTF_8);
    // "ü" in "München" becomes the single byte 0xFC, which is never valid in UTF-8. The strict
    // decoder in XmlService.read therefore rejects the file with ENCODING_FAILED.
    Path latin1 = Files.write(dir.resolve("latin1.xml"), xml.getBytes(StandardCharsets.ISO_8859_1));

    XmlServiceException e = assertThrows(XmlServiceException.class,
        () -> projectService.openProjectFromXml(latin1, settingsService.createProjectSettings(false)));
    assertEquals(XmlServiceException.Code.ENCODING_FAILED, e.getCode());
  }
}
