/*
 * Runs once after the workbench context is created and prepares the GUI from the global settings.
 * It validates the settings, patches the workbench messages, creates the default projects folder
 * and applies the SSL and proxy settings. Then, until the disclaimer has been accepted, it shows
 * the disclaimer dialog. A failure in validation, in folder creation or in saving the acceptance
 * is caught and reported or logged, so the remaining steps still run.
 */
package de.brinebex.enev.ui;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.ApplicationInfos;
import de.brinebex.enev.core.exceptions.FileException;
import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.core.settings.SettingsException;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.core.util.FileUtil;
import de.brinebex.enev.core.util.ProxyUtil;
import de.brinebex.enev.ui.dialogs.DisclaimerDialog;
import de.brinebex.enev.ui.util.RcpService;
import de.brinebex.enev.ui.util.UIUtil;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.workbench.lifecycle.PostContextCreate;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

/**
 * Registriert Services beim starten der GUI. <br>
 */
public class GuiStartup implements HasLogger {

  @PostContextCreate
  public void startup(IEclipseContext context, UIValidationState validation, SettingsService settingsService) {

    ApplicationInfos.logApplicationDetails(GuiStartup.class, logger());

    // This settings reference is read before validation and is then used for the folder, proxy and
    // disclaimer steps below.
    Settings settings = settingsService.getGuiSettings();
    // Validiere UI einstellungen
    validateGuiSettings(settingsService);

    // fix messages
    RcpService.fixWorkbenchMessages();

    // Default-Projekt-Verzeichnis anlegen
    initializeDefaultProjectDirectory(settings);

    // ssl fix
    if (settings.isIgnoreSSL()) {
      ProxyUtil.removeSSLCertificateCheck();
    }

    // Proxy values are applied on every start, whatever the SSL flag says.
    ProxyUtil.setProxySettings(settings.getProxyMethod(), settings.getProxyUsername(), settings.getProxyPassword(),
        settings.getProxyUrl(), settings.getProxyPort());

    /*
     * hier geht nur eine message box.
     */
    if (!settings.isDisclaimerAccepted()) {
      try {
        // withShell supplies a shell and passes the dialog's return code back. It is compared with
        // Window.OK, so closing or cancelling the dialog leaves the flag unset and the dialog
        // shows again on the next start.
        Integer accepted = DialogUtil.withShell((Shell shell) -> {
          int result = new DisclaimerDialog(shell).open();
          return result;
        });

        if (accepted == Window.OK) {
        settings.setDisclaimerAccepted(true);
        // The flag is set in memory before saving. If saveGlobalSettings throws, the error is
        // shown under "Disclaimer" and the accepted state lasts only for this session.
        settingsService.saveGlobalSettings();
        }
      } catch (SettingsException e) {
        UIUtil.handleException("Disclaimer", e);
      }
    }

  }


  private void initializeDefaultProjectDirectory(Settings settings) {
    try {
      // A failure here is only logged and startup continues, so later code cannot rely on the
      // folder existing.
      FileUtil.createFolder(settings.getProjectsFolder());
    } catch (FileException e) {
      // nicht weiter, ignorieren...
      logger().error(e, "[UI] Fehler beim Anlegen des Default-Projekt-Verzeichnisses %s",
          settings.getProjectsFolder());
    }
  }


  private void validateGuiSettings(SettingsService service) {
    try {
      service.validateSettings();
    } catch (SettingsException e) {
      UIUtil.handleException("Einstellungen validieren", e);
    }
  }
}
