/*
 * Shows the bundled HTML help in an embedded SWT browser that fills the part. The index path is
 * fixed once, from the installation directory, when the class loads. The browser is created and
 * pointed at that path when the part is built, and focus requests are passed straight to it.
 */
package de.brinebex.enev.ui.parts.help;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.util.UIUtil;

import java.io.File;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.ui.di.Focus;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class HelpBrowserPart {

  /**
   * Built by joining the install location's URL path with the relative help path, so it is
   * resolved once per class load and does not change afterwards.
   */
  public static final String HELP_INDEX_FILE = Platform.getInstallLocation().getURL().getPath() + "/help/html/index.html";

  private Browser browser;

  @Inject
  @Named(IServiceConstants.ACTIVE_SHELL)
  protected Shell shell;

  @PostConstruct
  public void createUserInterface(final Composite parent) {
    parent.setLayout(new GridLayout(2, false));

    browser = new Browser(parent, SWT.NONE);
    browser.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 2));
    // A failure while loading is reported to the user through the active shell, and part creation
    // still completes.
    try {
      browser.setUrl(new File(HELP_INDEX_FILE).getAbsolutePath());
    } catch (Exception e) {
      UIUtil.handleException(shell, "Hilfe anzeigen", Messages.Error_helpIndexNotFound, e);
    }

  }

  @Focus
  public void onFocus() {
    browser.setFocus();
  }

}
