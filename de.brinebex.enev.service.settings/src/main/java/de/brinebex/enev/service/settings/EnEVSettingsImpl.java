/*
 * Keeps the application settings in one in-memory EnEVSettings object and moves them to and from
 * preference storage through EnEVPreferencesUtil. loadSettings fills that object from stored
 * values, using defaults where nothing is stored. saveSettings writes every field back through
 * small private helpers and then posts a change event. loadDefaultSettingsIntoModel copies the
 * default issuer fields into a project's building data. Callers edit the object returned by
 * getSettings and then call saveSettings; the two passwords pass through SecurityUtil.encode on
 * save and SecurityUtil.decode on load.
 */
package de.brinebex.enev.service.settings;

import de.brinebex.enev.core.ProjectManager;
import de.brinebex.enev.core.constants.EnEVPreferences;
import de.brinebex.enev.core.util.EnEVPreferencesUtil;
import de.brinebex.enev.core.util.SecurityUtil;
import de.brinebex.enev.core.util.SettingsUtil;
import de.brinebex.enev.exception.EnEVBaseException;
import de.brinebex.enev.i18n.Messages;
import de.brinebex.enev.model.EnEVDaten;
import de.brinebex.enev.services.IEnEVSettings;
import de.brinebex.enev.services.data.EnEVSettings;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.eclipse.e4.core.services.events.IEventBroker;

public class EnEVSettingsImpl implements IEnEVSettings{
	
	/**
	 * Records password encode and decode failures together with the caught exception.
	 */
	private final Logger log = Logger.getLogger(EnEVSettingsImpl.class);
	
	/**
	 * Filled by injection after construction, so it is still null inside the constructor;
	 * saveSettings and saveIssuerImagePaths post events through it and need it set.
	 */
	@Inject
	IEventBroker eventBroker;
	
	/**
	 * The one settings object shared by all methods: loadSettings fills it in place and returns
	 * it, getSettings hands it out for editing, and saveSettings writes it back.
	 */
	private EnEVSettings settings;
	
	public EnEVSettingsImpl() {
		// The field is always null at this point, so an empty EnEVSettings is created; getSettings
		// never returns null, but the values are only those EnEVSettings starts with until
		// loadSettings runs.
		if (settings == null) {
			settings = new EnEVSettings();
		}
	}
	
	@Override
	public EnEVSettings getSettings() {
		return settings;
	}

	@Override
	public void loadDefaultSettingsIntoModel(EnEVDaten model) throws EnEVBaseException {
		// Reloads only when settings is null; since the constructor already creates it, the values
		// held in memory are copied, including edits not yet saved.
		if (settings == null) {
			settings = loadSettings();
		}
		
		// The model and its building data must not be null; each default issuer field is copied
		// over the model's current value.
		model.getGebaeudebezogeneDaten().setAusstellerBezeichnung(settings.getDefaultIssuerLabel());
		
		model.getGebaeudebezogeneDaten().setAusstellername(settings.getDefaultIssuerName());
		model.getGebaeudebezogeneDaten().setAusstellervorname(settings.getDefaultIssuerFirstname());
		
		model.getGebaeudebezogeneDaten().setAusstellerStrasseNr(settings.getDefaultIssuerAddressStreetAndNo());
		model.getGebaeudebezogeneDaten().setAusstellerPLZ(settings.getDefaultIssuerAddressZip());
		model.getGebaeudebezogeneDaten().setAusstellerOrt(settings.getDefaultIssuerAddressCity());
	}

	@Override
	public void saveSettings() throws EnEVBaseException {
		saveDIBtDataTransmissionMode(settings.getDibtDataTransmissionMode());
		
		// The raw mode is stored here and written again by the switch, so modes 0, 1 and 2 keep
		// their value, but any other mode, e.g. 5, is first stored as "5" and then overwritten
		// with "0".
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.network", "proxy", "proxy_method", String.valueOf(settings.getProxyMode()));

		// proxy mode: 0 = none, 1 = system, 2 = custom
		switch (settings.getProxyMode()) {
		// Only the custom mode writes address and port; for modes 1 and 0 the previously stored
		// address and port stay in preferences.
		case 2:
			saveCustomProxy(settings);
			break;
		case 1:
			saveSystemProxy();
			break;
		default:
			saveNoProxy();
		}
		
		saveDefaultProjectFolder(settings.getProjectFolder());
		
		saveCertificateSettings(settings.isGenerateBill(), settings.isShowCertHint(), settings.isGenerateEnevEasyChecklist());
		
		saveIssuerDefaults(settings.getDefaultIssuerLabel(), 
				settings.getDefaultIssuerName(), 
				settings.getDefaultIssuerFirstname(), 
				settings.getDefaultIssuerAddressStreetAndNo(),
				settings.getDefaultIssuerAddressZip(), 
				settings.getDefaultIssuerAddressCity());

		saveIssuerImagePaths(settings.getDefaultLogoPath(), settings.getDefaultSignaturePath());
		
		saveUpdateSettings(settings.isCheckForUpdates());
		
		saveDisclaimerAccepted(settings.isDisclaimerAccepted());
	
		// Credentials are written last: any exception while encoding or writing becomes error code
		// 21, while all settings above are already stored and the change event is not posted.
		try {
			saveDIBtCredentials(settings.getDibtUsername(), settings.getDibtPassword());
			saveProxyCredentials(settings);
		} catch (Exception e) { // error encoding password
			log.error("Could not save password!", e);
			throw new EnEVBaseException(21, Messages.Error_encodingPassword);
		}

		// Posted only after every write has succeeded, so listeners that read preferences see the
		// new values.
		eventBroker.post("TOPIC_ENEV_PREVERENCES/CHANGED", null);
	}

	@Override
	public EnEVSettings loadSettings() throws EnEVBaseException {
		// The stored password is decoded only when it has non-blank text; a blank or missing entry
		// gives an empty password.
		String encodedPassword = EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.dibt", "login", "password", "");
		
		if (!encodedPassword.trim().isEmpty()) {
			try {
				settings.setDibtPassword(SecurityUtil.decode(encodedPassword));
			} catch (Exception e) { // error decoding password
				log.error(String.format("[%s] - %s", Integer.valueOf(23), Messages.Error_decodingDIBtPassword), e);
				settings.setDibtPassword("");
			}
		} else {
			settings.setDibtPassword("");
		}
		
		String encodedProxyPassword = EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.network", "proxy", "http_proxy_password", "");
		
		if (!encodedProxyPassword.trim().isEmpty()) {
			try {
				settings.setProxyPassword(SecurityUtil.decode(encodedProxyPassword));
			} catch (Exception e) { // error decoding password
				log.error(String.format("[%s] - %s", Integer.valueOf(23), Messages.Error_decodingProxyPassword), e);
				settings.setProxyPassword("");
			}
		} else {
			settings.setProxyPassword("");
		}
		
		settings.setDibtUsername(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.dibt", "login", "user", ""));
		// Integer.parseInt throws NumberFormatException, not caught here, if a stored mode is not
		// a number; missing entries default to transmission mode 1 and proxy mode 0.
		settings.setDibtDataTransmissionMode(Integer.parseInt(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.dibt", "datatransmission", "mode", String.valueOf(1))));
		
		settings.setProxyMode(Integer.parseInt(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.network", "proxy", "proxy_method", String.valueOf(0))));
		settings.setProxyUsername(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.network", "proxy", "http_proxy_username", ""));
		settings.setProxyAddress(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.network", "proxy", "http_proxy", ""));
		settings.setProxyPort(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.network", "proxy", "http_port", ""));
		
		// Boolean.parseBoolean yields true only for "true" in any letter case, so any other stored
		// text turns the option off; missing entries default to true, except the disclaimer, which
		// defaults to false.
		settings.setGenerateBill(Boolean.parseBoolean(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.certificate", "generate_bill", "true")));
		settings.setGenerateEnevEasyChecklist(Boolean.parseBoolean(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.certificate", EnEVPreferences.KEY_GENERATE_ENEV_EASY_CHECKLIST, "true")));
		settings.setShowCertHint(Boolean.parseBoolean(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.certificate", "show_cert_hint", "true")));
		
		settings.setDefaultLogoPath(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "images", "default_issuer_logo", ""));
		settings.setDefaultSignaturePath(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "images", "default_issuer_signature", ""));
		
		settings.setDefaultIssuerLabel(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "default_issuer_label", ""));
		
		settings.setDefaultIssuerName(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "default_issuer_name", ""));
		settings.setDefaultIssuerFirstname(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "default_issuer_firstname", ""));
		
		settings.setDefaultIssuerAddressStreetAndNo(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "address", "default_issuer_address_street_and_no", ""));
		settings.setDefaultIssuerAddressZip(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "address", "default_issuer_address_zip", ""));
		settings.setDefaultIssuerAddressCity(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "address", "default_issuer_address_city", ""));
		
		// A missing project folder falls back to ProjectManager's default absolute path.
		settings.setProjectFolder(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.path", "default_project_folder", ProjectManager.ENEV_DEFAULT_ABSOLUTE_PROJECT_FOLDER_PATH));
		settings.setCheckForUpdates(Boolean.parseBoolean(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.updates", "check_for_updates", "true")));
		
		settings.setDisclaimerAccepted(Boolean.parseBoolean(EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.general", "disclaimer_accepted", "false")));
		
		// The same instance that getSettings returns, not a copy.
		return settings;
	}
	
	/**
	 * The address fields are written with the extra "address" argument, matching the keys
	 * loadSettings reads them back from.
	 */
	private void saveIssuerDefaults(String label, String name, String firstname, String streetANdNo, String zip, String city) throws EnEVBaseException {
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.issuer", "default_issuer_label", label);
		
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.issuer", "default_issuer_name", name);
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.issuer", "default_issuer_firstname", firstname);
		
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.issuer", "address", "default_issuer_address_street_and_no", streetANdNo);
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.issuer", "address", "default_issuer_address_zip", zip);
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.issuer", "address", "default_issuer_address_city", city);
		
	}
			
	/**
	 * The stored paths are read before being overwritten so the comparison below can tell whether
	 * the logo or the signature changed; both arguments must be non-null, since equals is called
	 * on them.
	 */
	private void saveIssuerImagePaths(String logoPath, String signaturePath) throws EnEVBaseException {
		String oldLogoPath = EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "images", "default_issuer_logo", "");
		String oldSignaturePath = EnEVPreferencesUtil.readFromPreferences("de.brinebex.enev.preferences.issuer", "images", "default_issuer_signature", "");
		
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.issuer", "images", "default_issuer_logo", logoPath);
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.issuer", "images", "default_issuer_signature", signaturePath);
		
		// Example: logo stays "a.png" while the signature goes from "" to "s.png", giving false
		// for the logo and true for the signature.
		boolean issuerLogoChanged = !logoPath.equals(oldLogoPath);
		boolean issuerSignatureChanged = !signaturePath.equals(oldSignaturePath);
		SettingsUtil.issuerDataChanged(eventBroker, false, issuerLogoChanged, issuerSignatureChanged);
	}	
	
	private void saveDIBtDataTransmissionMode(int mode) throws EnEVBaseException {
		// Stored as decimal text, which loadSettings reads back with Integer.parseInt.
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.dibt", "datatransmission", "mode", String.valueOf(mode));
	}
	
	private void saveCertificateSettings(boolean generateBill, boolean showCertHint, boolean generateEnevEasyChecklist) throws EnEVBaseException {
		// Stored as "true" or "false" through Boolean.toString, matching parseBoolean on load.
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.certificate", "generate_bill", Boolean.toString(generateBill));
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.certificate", "show_cert_hint", Boolean.toString(showCertHint));
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.certificate", EnEVPreferences.KEY_GENERATE_ENEV_EASY_CHECKLIST, Boolean.toString(generateEnevEasyChecklist));
	}
	
	private void saveUpdateSettings(boolean checkForUpdates) throws EnEVBaseException {
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.updates", "check_for_updates", Boolean.toString(checkForUpdates));
	}

	private void saveDefaultProjectFolder(String folder) throws EnEVBaseException {
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.path", "default_project_folder", folder);
	}

	private void saveDisclaimerAccepted(boolean accepted) throws EnEVBaseException {
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.general", "disclaimer_accepted", Boolean.toString(accepted));
	}
	
	/**
	 * Declares plain Exception because encoding can fail; saveSettings turns any failure into
	 * error code 21.
	 */
	private void saveDIBtCredentials(String username, String password) throws Exception {
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.dibt", "login", "user", username);

		// encode password
		if (password != null && !password.trim().isEmpty()) {
			// Blank passwords skip encoding and are stored as they are, which loadSettings's blank
			// check then reads back as an empty password.
			password = SecurityUtil.encode(password);			
		}
		
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.dibt", "login", "password", password);
	}
	
	/**
	 * Same scheme as the DIBt credentials, but the username and password are taken from the
	 * settings object.
	 */
	private void saveProxyCredentials(EnEVSettings settings) throws Exception {
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.network", "proxy", "http_proxy_username", settings.getProxyUsername());

		// encode password
		String password = settings.getProxyPassword();
		if (password != null && !password.trim().isEmpty()) {
			password = SecurityUtil.encode(password);			
		}
		
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.network", "proxy", "http_proxy_password", password);
	}
	
	private void saveCustomProxy(EnEVSettings settings) throws EnEVBaseException {
		// Repeats the proxy_method write already done in saveSettings, with the same value 2.
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.network", "proxy", "proxy_method", String.valueOf(2));
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.network", "proxy", "http_proxy", settings.getProxyAddress());
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.network", "proxy", "http_port", settings.getProxyPort());
	}

	private void saveSystemProxy() throws EnEVBaseException {
		// Writes only the method, so the stored address, port and credentials are kept.
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.network", "proxy", "proxy_method", String.valueOf(1));
	}

	private void saveNoProxy() throws EnEVBaseException {
		// Also reached for any proxy mode other than 1 or 2.
		EnEVPreferencesUtil.writeToPreferences("de.brinebex.enev.preferences.network", "proxy", "proxy_method", String.valueOf(0));
	}

}
