/*
 * Tests SettingsService against property files in a temp folder. Global settings saved by one
 * instance must be read by a fresh one, project settings inherit either the GUI settings or only
 * the common settings, and a GUI file that could not be read must not be overwritten on save.
 */
package de.brinebex.enev.core.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.core.settings.enums.ProxyMode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsServiceTest {

  @TempDir
  Path dir;

  /**
   * The anonymous context reads dir only when a path is asked for, so the paths resolve against
   * the TempDir injected for the running test.
   */
  private final ISettingsContext context = new ISettingsContext() {
    @Override
    public Path getCommonSettingsPath() {
      return dir.resolve("common.properties");
    }

    @Override
    public Path getGuiSettingsPath() {
      return dir.resolve("gui.properties");
    }

    @Override
    public Path getDefaultProjectPath() {
      return dir.resolve("projects");
    }
  };

  @Test
  void globalSettingsAreSavedAndProjectSettingsInheritThem() throws Exception {
    SettingsService service = new SettingsService(context);
    // The proxy mode is set through the common settings but read back through the GUI settings, so
    // the GUI settings see the common values.
    service.getCommonSettings().setProxyMethod(ProxyMode.CUSTOM);
    service.getGuiSettings().setIssuerCity("Köln");
    service.saveGlobalSettings();

    SettingsService reloaded = new SettingsService(context);
    assertEquals(ProxyMode.CUSTOM, reloaded.getGuiSettings().getProxyMethod());
    assertEquals("Köln", reloaded.createProjectSettings(true).getIssuerCity());
    // the command line inherits only the common settings
    assertNull(reloaded.createProjectSettings(false).getIssuerCity());
    // Without a stored folder, the projects folder falls back to the context's default project
    // path.
    assertEquals(dir.resolve("projects"), reloaded.createProjectSettings(false).getProjectsFolder());
  }

  @Test
  void settingsThatCouldNotBeReadAreNotOverwritten() throws Exception {
    Files.writeString(context.getGuiSettingsPath(), "issuer.lastname=Muster\nissuer.city=K\\u00zzln\n");
    SettingsService service = new SettingsService(context);
    service.getGuiSettings().setIssuerCity("Bonn");

    // Saving refuses with SettingsException because the GUI file was never read successfully.
    assertThrows(SettingsException.class, service::saveGlobalSettings);
    // The file on disk still holds its original content.
    assertTrue(Files.readString(context.getGuiSettingsPath()).contains("issuer.lastname=Muster"));
  }
}
