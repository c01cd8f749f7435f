/*
 * Shows a scrollable JFace dialog where the user edits login, proxy, issuer, certificate, path and
 * update settings. createDialogArea builds six widget groups through the GuiBuilder and then calls
 * initialize, which fills every widget from the GUI settings. Pressing OK runs saveInput, which
 * copies the widgets into the GUI and common Settings objects and saves them through the
 * SettingsService. After saving, it shows a warning if the proxy setup differs from before and
 * posts an event if the issuer logo or signature path changed. Path fields store their Path in the
 * widget's data, and the text is only its display.
 */
package de.brinebex.enev.ui.dialogs;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.dibt.DibtService;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.core.settings.SettingsException;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.core.settings.enums.DibtTransmissionMode;
import de.brinebex.enev.core.settings.enums.PdfOpenMode;
import de.brinebex.enev.core.settings.enums.ProxyMode;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.core.util.SecurityUtil;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;

import java.nio.file.Path;
import java.util.Objects;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.ResourceManager;

/**
 * Dialog for editing user preferences.
 */
public class SettingsDialog extends Dialog implements HasLogger {

	/**
	 * Factory for every group, label, text, combo and button built in the create methods; also
	 * used for the scrollable wrapper.
	 */
	private final GuiBuilder builder;
	/**
	 * Source of both the GUI and the common Settings objects, and the target of saveGlobalSettings
	 * when OK is pressed.
	 */
	private final SettingsService settingsService;
	/**
	 * Used only by testCredentials to check the entered user name and hashed password.
	 */
	private final DibtService dibtService;
	/**
	 * Receives the issuer-images event from saveInput when the logo or signature path changed.
	 */
	private final IEventBroker eventBroker;

	/**
	 * Important for layout.
	 */
	private static final int GROUP_WIDTH = 468;

	/**
	 * Widget fields stay null until createDialogArea runs, so initialize and saveInput must not be
	 * called before the dialog area exists.
	 */
	private Text txtUser;
	private Text txtPassword;
	private Combo comboDataTransmission;

	private Button btnIgnoreSSLErrors;
	private Text txtHttpProxy;
	private Text txtHttpPort;
	private Button btnNoProxy;
	private Button btnSystemProxy;
	private Button btnCustomProxy;
	private Text txtHttpProxyUsername;
	private Text txtHttpProxyPassword;

	/**
	 * These two fields and txtProjectFolder are disabled texts, so only their buttons change them;
	 * saveInput reads the Path from getData(), not from the text.
	 */
	private Text txtIssuerDefaultLogoPath;
	private Text txtIssuerDefaultSignaturePath;
	private Text txtIssuerAddressStreetAndHousenumber;
	private Text txtIssuerAddressZipCode;
	private Text txtIssuerAddressCity;
	private Text txtIssuerFirstname;
	private Text txtIssuerLabel;
	private Text txtIssuerName;

	private Combo cmbOpenPdfMode;
	private Button btnShowCertHint;
	private Button btnGenerateBill;
	private Text txtProjectFolder;
	private Button btnCheckForUpdates;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public SettingsDialog(Shell parentShell, GuiBuilder builder, SettingsService settingsService, DibtService dibtService,
			IEventBroker eventBroker) {
		super(parentShell);
		this.builder = builder;
		this.settingsService = settingsService;
		this.dibtService = dibtService;
		this.eventBroker = eventBroker;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.SettingsDialog_title);
	}

	@Override
	protected Point getInitialSize() {
		// Fixed starting size; the groups use GROUP_WIDTH as their width hint inside this width,
		// and the scrolled composite handles taller content.
		return new Point(520, 600);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		((GridLayout) parent.getLayout()).makeColumnsEqualWidth = false;

		super.createButtonsForButtonBar(parent);
		// The buttons exist only after super.createButtonsForButtonBar, so the relabelling must
		// follow that call.
		getButton(IDialogConstants.OK_ID).setText(Messages.OK);
		getButton(IDialogConstants.CANCEL_ID).setText(Messages.UIUtil_cancel);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		ScrolledComposite sc = builder.createScrollable(parent);
		sc.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// The standard dialog composite is created inside the scrolled composite so that all
		// groups scroll together.
		Composite container = (Composite) super.createDialogArea(sc);
		sc.setContent(container);

		this.createDibtGroup(container);
		this.createNetworkGroup(container);
		this.createIssuerGroup(container);
		this.createCertificateGroup(container);
		this.createPathGroup(container);
		this.createUpdateGroup(container);
		// The minimum size is computed only after all six groups exist; if computed earlier, part
		// of the content could not be scrolled to.
		sc.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		txtUser.setFocus();

		// Filling the widgets needs every field created above, so this call has to come last.
		this.initialize();
		// The parent is returned, not the inner container, because the scrolled composite wrapping
		// the container was placed on the parent.
		return parent;
	}

	private void createDibtGroup(Composite parent) {
		Group container = builder.group(parent, Messages.SettingsDialog_groupLoginTitle).widthHint(GROUP_WIDTH).get();

		builder.label(container, Messages.SettingsDialog_lblUsername);
		txtUser = builder.text(container).grabExcessSpace(true, false).get();

		builder.label(container, Messages.SettingsDialog_lblPassword);
		txtPassword = builder.password(container).get();

		builder.label(container, Messages.SettingsDialog_lblDataTransmission_text);
		comboDataTransmission = builder.combobox(container, DibtTransmissionMode.values()).get();

		// The test button spans both columns under the label/field pairs and checks the typed
		// values without saving them.
		builder.button(container, Messages.SettingsDialog_testCredentials).span(2, 1).widthFill()
				.listener(e -> testCredentials());

		builder.automateTabOrder(container);
	}

	private void createNetworkGroup(Composite parent) {
		Group container = builder.group(parent, Messages.SettingsDialog_groupNetworkTitle).columns(2)
				.widthHint(GROUP_WIDTH).get();

		// Each radio's listener updates which proxy fields are enabled when the user picks that
		// mode.
		btnNoProxy = builder.radio(container, Messages.SettingsDialog_lblNoProxy)
				.addListener(e -> proxyChanged(ProxyMode.NONE)).span(2, 1).get();

		btnSystemProxy = builder.radio(container, Messages.SettingsDialog_lblSystemProxy)
				.addListener(e -> proxyChanged(ProxyMode.SYSTEM)).span(2, 1).get();

		btnCustomProxy = builder.radio(container, Messages.SettingsDialog_lblCustomProxy)
				.addListener(e -> proxyChanged(ProxyMode.CUSTOM)).span(2, 1).get();

		// proxy user
		builder.label(container, Messages.SettingsDialog_lblHttpProxyUser);
		txtHttpProxyUsername = builder.text(container).grabExcessSpace(true, false).get();

		// proxy password
		builder.label(container, Messages.SettingsDialog_lblHttpProxyPassword);
		txtHttpProxyPassword = builder.text(container).grabExcessSpace(true, false).get();

		// proxy ; port
		builder.label(container, "HTTP-Proxy:");
		// Three columns hold the host text, the ":" separator label and the port text on one row.
		Composite proxyUrlContainer = builder.grid(container, 3).get();
		txtHttpProxy = builder.text(proxyUrlContainer).widthHint(50).get();
		builder.label(proxyUrlContainer, ":").enabled(false).widthHint(10);
		txtHttpPort = builder.text(proxyUrlContainer).numeric(false).get();

		// ignore SSL
		btnIgnoreSSLErrors = builder.checkbox(container, Messages.SettingsDialog_btnIgnoreSSLErrors).span(2, 1).get();

		// Explicit tab order: the three radios, the two credential fields, then the host/port row
		// as one stop.
		container.setTabList(new Control[] { btnNoProxy, btnSystemProxy, btnCustomProxy, txtHttpProxyUsername,
				txtHttpProxyPassword, proxyUrlContainer });
	}

	private void createIssuerGroup(Composite parent) {
		// Five columns let the path rows hold a label, a text spanning two columns and two
		// 30-pixel icon buttons; the plain text rows span the remaining four.
		Group container = builder.group(parent, Messages.SettingsDialog_grpAusstellerangaben_text).columns(5)
				.widthHint(GROUP_WIDTH).get();

		builder.label(container, Messages.SettingsDialog_lblIssuerLabel);
		txtIssuerLabel = builder.text(container).span(4, 1).grabExcessSpace(true, false).get();

		builder.label(container, Messages.SettingsDialog_lblIssuerName);
		txtIssuerName = builder.text(container).span(4, 1).get();

		builder.label(container, Messages.SettingsDialog_lblIssuerFirstname);
		txtIssuerFirstname = builder.text(container).span(4, 1).get();

		builder.label(container, Messages.SettingsDialog_lblIssuerAddress_streetAndHousnumber);
		txtIssuerAddressStreetAndHousenumber = builder.text(container).span(4, 1).get();

		builder.label(container, Messages.SettingsDialog_lblIssuerAddress_zipCodeAndCity);
		// Zip code and city share one row: a narrow 50-pixel zip field next to the city field.
		Composite addressContainer = builder.grid(container, 2).span(4, 1).get();
		txtIssuerAddressZipCode = builder.text(addressContainer).span(1, 1).widthHint(50).get();

		txtIssuerAddressCity = builder.text(addressContainer).span(1, 1).get();

		// --- logo ---
		builder.label(container, Messages.SettingsDialog_lblLogo_text);
		txtIssuerDefaultLogoPath = (Text) builder.text(container).enabled(false).grabExcessSpace(true, false).span(2, 1).get();
		builder.button(container, ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/preview_16x16.png")).widthHint(30)
				.listener(e -> {
					// A null result means the user chose nothing, and then the current path and
					// text stay unchanged.
					Path newPath = DialogUtil.selectFile(getShell(), true).withImageExtensions().show();
					if (newPath != null) {
						txtIssuerDefaultLogoPath.setData(newPath);
						txtIssuerDefaultLogoPath.setText(newPath.toString());
					}
				});
		builder.button(container, ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/delete.png")).widthHint(30)
				.listener(e -> {
					// Clearing both data and text makes saveInput store a null logo path.
					txtIssuerDefaultLogoPath.setData(null);
					txtIssuerDefaultLogoPath.setText("");
				});

		// --- signature ---
		builder.label(container, Messages.SettingsDialog_lblSignature_text);
		txtIssuerDefaultSignaturePath = (Text) builder.text(container).enabled(false).grabExcessSpace(true, false).span(2, 1).get();
		// Same choose-and-clear pair as the logo, but for the signature path.
		builder.button(container, ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/preview_16x16.png")).widthHint(30).listener(e -> {
			Path newPath = DialogUtil.selectFile(getShell(), true).withImageExtensions().show();
			if (newPath != null) {
				txtIssuerDefaultSignaturePath.setData(newPath);
				txtIssuerDefaultSignaturePath.setText(newPath.toString());
			}
		});
		builder.button(container, ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/delete.png")).widthHint(30).listener(e -> {
			txtIssuerDefaultSignaturePath.setData(null);
			txtIssuerDefaultSignaturePath.setText("");
		});

		builder.automateTabOrder(container);
	}

	private void createCertificateGroup(Composite parent) {
		Group container = builder.group(parent, Messages.SettingsDialog_grpCertificate_text).widthHint(GROUP_WIDTH).get();

		btnGenerateBill = builder.checkbox(container, Messages.SettingsDialog_btnGenerateBill_text).span(2, 1).grabExcessSpace(true, false)
				.get();

		btnShowCertHint = builder.checkbox(container, Messages.SettingsDialog_btnShowCertHint_text).span(2, 1).get();

		builder.label(container, Messages.SettingsDialog_btnOpenFolderInsteadOfPdf);
		cmbOpenPdfMode = builder.combobox(container, PdfOpenMode.values()).get();

		builder.automateTabOrder(container);
	}

	private void createPathGroup(Composite parent) {
		Group container = builder.group(parent, Messages.SettingsDialog_grpPaths_text).columns(3).widthHint(GROUP_WIDTH).get();

		builder.label(container, Messages.SettingsDialog_lblProjectFolder_text);
		txtProjectFolder = builder.text(container).grabExcessSpace(true, false).enabled(false).get();
		// On a selection, the absolute path is stored as data and shown as text.
		builder.button(container, ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/preview_16x16.png")).listener(e -> {
			Path selected = DialogUtil.selectDirectory(getShell()).show();
			if (selected != null) {
				txtProjectFolder.setData(selected.toAbsolutePath());
			}
			txtProjectFolder.setText(selected != null ? selected.toAbsolutePath().toString() : "");
		});

		builder.automateTabOrder(container);
	}

	private void createUpdateGroup(Composite parent) {
		Group container = builder.group(parent, Messages.SettingsDialog_grpUpdates_text).widthHint(GROUP_WIDTH).get();

		btnCheckForUpdates = builder.checkbox(container, Messages.SettingsDialog_btnCheckForUpdates_text).get();

		builder.automateTabOrder(container);
	}

	/**
	 * Credentials are enabled for CUSTOM and SYSTEM, and host and port only for CUSTOM. For
	 * example, SYSTEM enables the user and password fields but disables host and port, and NONE
	 * disables all four.
	 */
	private void proxyChanged(ProxyMode mode) {
		txtHttpProxyUsername.setEnabled(mode == ProxyMode.CUSTOM || mode == ProxyMode.SYSTEM);
		txtHttpProxyPassword.setEnabled(mode == ProxyMode.CUSTOM || mode == ProxyMode.SYSTEM);
		txtHttpProxy.setEnabled(mode == ProxyMode.CUSTOM);
		txtHttpPort.setEnabled(mode == ProxyMode.CUSTOM);
	}

	/**
	 * Initialisiert alle Komponenten mit Daten aus den Settings.
	 */
	public void initialize() {
		// Every widget, including the proxy fields, is filled from the GUI settings. Blank or null
		// strings become "" through defaultIfBlank.
		Settings settings = settingsService.getGuiSettings();
		txtUser.setText(StringUtils.defaultIfBlank(settings.getDibtUser(), ""));
		txtPassword.setText(StringUtils.defaultIfBlank(settings.getDibtPassword(), ""));
		GuiBuilder.setComboboxSelection(comboDataTransmission, DibtTransmissionMode.values(), settings.getDibtTransmissionMode());

		ProxyMode proxyMode = settings.getProxyMethod();
		txtHttpProxyUsername.setText(StringUtils.defaultIfBlank(settings.getProxyUsername(), ""));
		txtHttpProxyPassword.setText(StringUtils.defaultIfBlank(settings.getProxyPassword(), ""));
		txtHttpProxy.setText(StringUtils.defaultIfBlank(settings.getProxyUrl(), ""));
		txtHttpPort.setText(StringUtils.defaultIfBlank(settings.getProxyPort(), ""));
		// Exactly one radio is selected when proxyMode is one of the three shown modes.
		// Programmatic setSelection does not fire the radio listeners.
		btnCustomProxy.setSelection(proxyMode == ProxyMode.CUSTOM);
		btnNoProxy.setSelection(proxyMode == ProxyMode.NONE);
		btnSystemProxy.setSelection(proxyMode == ProxyMode.SYSTEM);
		btnIgnoreSSLErrors.setSelection(settings.isIgnoreSSL());
		// Called directly because the radio listeners did not run, so field enablement must be
		// synced by hand.
		proxyChanged(proxyMode);

		txtIssuerLabel.setText(StringUtils.defaultIfBlank(settings.getIssuerLabel(), ""));
		txtIssuerName.setText(StringUtils.defaultIfBlank(settings.getIssuerLastname(), ""));
		txtIssuerFirstname.setText(StringUtils.defaultIfBlank(settings.getIssuerFirstname(), ""));
		txtIssuerAddressStreetAndHousenumber.setText(StringUtils.defaultIfBlank(settings.getIssuerAddress(), ""));
		txtIssuerAddressZipCode.setText(StringUtils.defaultIfBlank(settings.getIssuerZipCode(), ""));
		txtIssuerAddressCity.setText(StringUtils.defaultIfBlank(settings.getIssuerCity(), ""));

		// A null path leaves an empty text and null data, so saving unchanged stores null again.
		if (settings.getIssuerLogoPath() != null) {
			txtIssuerDefaultLogoPath.setData(settings.getIssuerLogoPath());
			txtIssuerDefaultLogoPath.setText(StringUtils.defaultIfBlank(settings.getIssuerLogoPath().toString(), ""));
		} else {
			txtIssuerDefaultLogoPath.setText("");
			txtIssuerDefaultLogoPath.setData(null);
		}
		if (settings.getIssuerSignaturePath() != null) {
			txtIssuerDefaultSignaturePath.setData(settings.getIssuerSignaturePath());
			txtIssuerDefaultSignaturePath.setText(StringUtils.defaultIfBlank(settings.getIssuerSignaturePath().toString(), ""));
		} else {
			txtIssuerDefaultSignaturePath.setText("");
			txtIssuerDefaultSignaturePath.setData(null);
		}

		btnGenerateBill.setSelection(settings.isGenerateBill());
		btnShowCertHint.setSelection(settings.isShowCertificationInfo());
		GuiBuilder.setComboboxSelection(cmbOpenPdfMode, PdfOpenMode.values(), settings.getPdfOpenMode());
		// The projects folder is dereferenced with toString, so the settings are expected to hold
		// a non-null folder here.
		txtProjectFolder.setData(settings.getProjectsFolder());
		txtProjectFolder.setText(StringUtils.defaultIfBlank(settings.getProjectsFolder().toString(), ""));

		btnCheckForUpdates.setSelection(settings.isCheckForUpdates());
	}

	/**
	 * Writes the dialog's values into the settings and saves them. Shows a hint if
	 * the proxy configuration changed and notifies listeners if the issuer images
	 * changed.
	 * 
	 * @return always true
	 */
	private boolean saveInput() {
		// Login, issuer, certificate and path values go into the GUI settings, while proxy, SSL
		// and update-check values go into the common settings.
		Settings gui = settingsService.getGuiSettings();
		Settings common = settingsService.getCommonSettings();

		gui.setDibtUser(txtUser.getText());
		gui.setDibtPassword(txtPassword.getText());
		// The selection index refers to the order of DibtTransmissionMode.values() used to fill
		// the combo, and the index-based valueOf maps it back.
		gui.setDibtTransmissionMode(DibtTransmissionMode.valueOf(comboDataTransmission.getSelectionIndex()));

		// The comparison must run before the setters below overwrite the stored proxy values, or
		// it would always find them equal.
		boolean proxyChanged = hasProxyChanged(common);
		common.setProxyUsername(txtHttpProxyUsername.getText());
		common.setProxyPassword(txtHttpProxyPassword.getText());
		common.setProxyUrl(txtHttpProxy.getText());
		common.setProxyPort(txtHttpPort.getText());
		common.setIgnoreSSL(btnIgnoreSSLErrors.getSelection());
		common.setProxyMethod(getSelectedProxyMode());

		// Same ordering need as the proxy check: the stored paths are compared before
		// setIssuerLogoPath and setIssuerSignaturePath replace them.
		boolean imagesChanged = hasIssuerImagesChanged(gui);
		gui.setIssuerLabel(txtIssuerLabel.getText());
		gui.setIssuerLastname(txtIssuerName.getText());
		gui.setIssuerFirstname(txtIssuerFirstname.getText());
		gui.setIssuerAddress(txtIssuerAddressStreetAndHousenumber.getText());
		gui.setIssuerZipCode(txtIssuerAddressZipCode.getText());
		gui.setIssuerCity(txtIssuerAddressCity.getText());
		// The Path comes from the widget data filled by initialize or the file buttons, and may be
		// null after the clear button.
		gui.setIssuerLogoPath((Path) txtIssuerDefaultLogoPath.getData());
		gui.setIssuerSignaturePath((Path) txtIssuerDefaultSignaturePath.getData());

		gui.setGenerateBill(btnGenerateBill.getSelection());
		gui.setShowCertificationInfo(btnShowCertHint.getSelection());
		gui.setPdfOpenMode(PdfOpenMode.valueOf(cmbOpenPdfMode.getSelectionIndex()));
		gui.setProjectsFolder((Path) txtProjectFolder.getData());

		common.setCheckForUpdates(btnCheckForUpdates.getSelection());

		try {
			// A failed save is reported to the user. Execution then goes on to the proxy hint and
			// image event, and the method still returns true.
			settingsService.saveGlobalSettings();
		} catch (SettingsException e) {
			UIUtil.handleException(this.getParentShell(), "Speichern der Einstellungen", e);
		}

		if (proxyChanged) {
			DialogUtil.warning(getShell()).withTitle(Messages.SettingsHandler_proxyChangedDialog_title)
					.withMessage(Messages.SettingsHandler_proxyChangedDialog_message).show();
		}

		if (imagesChanged) {
			// The event carries no data; it only tells subscribers that the default issuer images
			// may need reloading.
			eventBroker.post("TOPIC_ENEV/ISSUER_DEFAULT_IMAGES", null);
		}

		return true;
	}

	/**
	 * The radio buttons are checked in the order custom, then system; if neither is selected, the
	 * mode is NONE.
	 */
	private ProxyMode getSelectedProxyMode() {
		if (btnCustomProxy.getSelection()) {
			return ProxyMode.CUSTOM;
		} else if (btnSystemProxy.getSelection()) {
			return ProxyMode.SYSTEM;
		} else {
			return ProxyMode.NONE;
		}
	}

	private boolean hasProxyChanged(Settings common) {
		// Any difference in mode, user, password, host or port counts as a change. For example, a
		// stored mode of NONE with SYSTEM now selected returns true even if all texts match.
		if (getSelectedProxyMode() != common.getProxyMethod()
				|| textNotEqual(txtHttpProxyUsername, common.getProxyUsername())
				|| textNotEqual(txtHttpProxyPassword, common.getProxyPassword())
				|| textNotEqual(txtHttpProxy, common.getProxyUrl())
				|| textNotEqual(txtHttpPort, common.getProxyPort())) {
			return true;
		}
		return false;
	}

	/**
	 * Both sides pass through defaultIfBlank with null as default, so an empty field and a null or
	 * blank stored value compare as equal. A field "proxy" against a stored null, however, counts
	 * as a change.
	 */
	private boolean textNotEqual(Text widget, String current) {
		current = StringUtils.defaultIfBlank(current, null);
		String value = StringUtils.defaultIfBlank(widget.getText(), null);
		return !Objects.equals(value, current);
	}

	private boolean hasIssuerImagesChanged(Settings gui) {
		// Objects.equals treats two nulls as equal, so leaving both paths empty reports no change.
		// Clearing only the logo gives null against a stored path, and so a change.
		if (Objects.equals(gui.getIssuerLogoPath(), txtIssuerDefaultLogoPath.getData())
				&& Objects.equals(gui.getIssuerSignaturePath(), txtIssuerDefaultSignaturePath.getData())) {
			return false;
		}
		return true;
	}

	/**
	 * Tests the DIBt credentials.
	 */
	private void testCredentials() {
		try {
			String username = txtUser.getText();
			String password = txtPassword.getText();
			// A blank user name or password stops the test before any server call and shows the
			// no-credentials message instead.
			if (StringUtils.isBlank(username) || StringUtils.isBlank(password)) {
				DialogUtil.error(getShell()).withMessage(Messages.CreateEnergyCertificateHandler_dialogNoCredentials_message).show();
			} else {
				// create MD5 hash from password
				password = SecurityUtil.encodeMd5(password);

				// A false result means the server rejected the credentials and gives an error
				// dialog, while success gives an info dialog.
				if (dibtService.validateCredentials(username, password)) {
					DialogUtil.info(getShell()).withMessage(Messages.SettingsDialog_successfullConnectedWithDibtServer).show();
				} else {
					DialogUtil.error(getShell()).withMessage(Messages.SettingsDialog_failedConnectionWithDibtServer).show();
				}
			}
		} catch (Exception e) {
			UIUtil.handleException(this.getParentShell(), "DIBt Benutzerdaten testen", e);
		}
	}

	@Override
	protected void okPressed() {
		// The dialog closes only when saveInput returns true, which it does on every path, even
		// after a failed save.
		if (saveInput()) {
			super.okPressed();
		}
	}
}
