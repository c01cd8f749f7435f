/*
 * Holds one layer of key/value settings in a Properties map and reads through a chain of parent
 * layers. Every typed getter goes through get, which returns this layer's entry if the key is
 * present and otherwise asks the parent, recursively, ending with null after the last layer. Every
 * setter goes through set and only ever changes this layer. Values are kept as strings (enums by
 * name, Paths by toString, booleans as "true"/"false") and the getters convert them back.
 * SettingsService creates the layers and loads and stores each layer's map directly through
 * getValues.
 */
package de.brinebex.enev.core.settings;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.settings.enums.DibtTransmissionMode;
import de.brinebex.enev.core.settings.enums.PdfOpenMode;
import de.brinebex.enev.core.settings.enums.ProxyMode;
import de.brinebex.enev.core.settings.enums.SettingLayer;
import de.brinebex.enev.core.util.SecurityUtil;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Eine Ebene von Einstellungen (Projekt, GUI, allgemein, Standardwerte).
 * <p>
 * Ein Wert, der in dieser Ebene nicht gesetzt ist, wird aus der uebergeordneten Ebene gelesen (Projekt -> GUI ->
 * allgemein -> Standardwerte). Gesetzt wird immer in dieser Ebene; {@code null} entfernt den Wert aus der Ebene.
 */
public class Settings {

	/**
	 * Property keys as they appear in the stored files; renaming one leaves values already saved
	 * under the old key unread.
	 */
	static final String DIBT_USER = "dibt.user";
	static final String DIBT_PASSWORD = "dibt.password";
	static final String DIBT_PASSWORD_MD5 = "dibt.passwordMD5";
	static final String DIBT_TRANSMISSION_MODE = "dibt.transmissionMode";
	static final String PROXY_METHOD = "proxy.method";
	static final String PROXY_USERNAME = "proxy.username";
	static final String PROXY_PASSWORD = "proxy.password";
	static final String PROXY_URL = "proxy.url";
	static final String PROXY_PORT = "proxy.port";
	static final String IGNORE_SSL = "proxy.ignoreSSL";
	static final String ISSUER_LABEL = "issuer.label";
	static final String ISSUER_LASTNAME = "issuer.lastname";
	static final String ISSUER_FIRSTNAME = "issuer.firstname";
	static final String ISSUER_ADDRESS = "issuer.address";
	static final String ISSUER_ZIP_CODE = "issuer.zipCode";
	static final String ISSUER_CITY = "issuer.city";
	static final String ISSUER_LOGO_PATH = "issuer.logo";
	static final String ISSUER_SIGNATURE_PATH = "issuer.signature";
	static final String BUILDING_IMAGE = "project.buildingImage";
	static final String GENERATE_BILL = "certificate.generateBill";
	static final String ROUND_EFFICIENCY_CLASS = "certificate.roundEfficiencyClass";
	static final String SHOW_CERTIFICATION_INFO = "certificate.showCertificationInfo";
	static final String PDF_OPEN_MODE = "certificate.pdfOpenMode";
	static final String PROJECTS_FOLDER = "general.projectsFolder";
	static final String CHECK_FOR_UPDATES = "general.checkForUpdates";
	static final String DISCLAIMER_ACCEPTED = "general.disclaimerAccepted";

	/**
	 * Layer tag, used only by toString for log output.
	 */
	private final SettingLayer layer;
	/**
	 * Next layer to consult when a key is absent here; null for the last layer in the chain.
	 */
	private final Settings parent;
	/**
	 * Only this layer's own entries; inherited values are never copied in.
	 */
	private final Properties values = new Properties();

	Settings(SettingLayer layer, Settings parent) {
		this.layer = layer;
		this.parent = parent;
	}

	/**
	 * Exposes the raw map so SettingsService can load and store it; changes made through it bypass
	 * set and its null handling.
	 */
	Properties getValues() {
		return values;
	}

	/**
	 * Presence decides, not value: a key stored here with an empty string hides the parent's
	 * value, e.g. project issuer.city="" over GUI issuer.city="Bonn" returns "".
	 */
	private String get(String key) {
		if (values.containsKey(key)) {
			return values.getProperty(key);
		}
		return parent != null ? parent.get(key) : null;
	}

	/**
	 * A null value removes the key so the parent's value shows through again; any other object is
	 * stored via its toString.
	 */
	private void set(String key, Object value) {
		if (value == null) {
			values.remove(key);
		} else {
			values.setProperty(key, value.toString());
		}
	}

	/**
	 * A blank or absent value yields null rather than an empty path; non-blank text that is not a
	 * valid path makes Paths.get throw InvalidPathException.
	 */
	private Path getPath(String key) {
		String value = get(key);
		return StringUtils.isBlank(value) ? null : Paths.get(value);
	}

	/**
	 * The stored text must match a constant's name exactly, otherwise Enum.valueOf throws
	 * IllegalArgumentException; blank or absent gives null.
	 */
	private <E extends Enum<E>> E getEnum(Class<E> type, String key) {
		String value = get(key);
		return StringUtils.isBlank(value) ? null : Enum.valueOf(type, value);
	}

	public String getDibtUser() {
		return get(DIBT_USER);
	}

	public void setDibtUser(String value) {
		set(DIBT_USER, value);
	}

	public String getDibtPassword() {
		return get(DIBT_PASSWORD);
	}

	public void setDibtPassword(String value) {
		set(DIBT_PASSWORD, value);
	}

	/**
	 * @return den gesetzten MD5-Hash des DIBt-Passworts, sonst den MD5-Hash des gesetzten Passworts.
	 */
	public String getDibtPasswordMD5() {
		// Both lookups walk the whole chain, so a hash stored in any layer wins over a plain
		// password set in this layer; the hash is computed only when no layer holds one and the
		// password is not blank.
		String md5 = get(DIBT_PASSWORD_MD5);
		if (md5 == null && StringUtils.isNotBlank(getDibtPassword())) {
			return SecurityUtil.encodeMd5(getDibtPassword());
		}
		return md5;
	}

	public void setDibtPasswordMD5(String value) {
		set(DIBT_PASSWORD_MD5, value);
	}

	public DibtTransmissionMode getDibtTransmissionMode() {
		return getEnum(DibtTransmissionMode.class, DIBT_TRANSMISSION_MODE);
	}

	/**
	 * Stores name() so getEnum can map it back with valueOf; null clears this layer's entry.
	 */
	public void setDibtTransmissionMode(DibtTransmissionMode value) {
		set(DIBT_TRANSMISSION_MODE, value == null ? null : value.name());
	}

	public ProxyMode getProxyMethod() {
		return getEnum(ProxyMode.class, PROXY_METHOD);
	}

	public void setProxyMethod(ProxyMode value) {
		set(PROXY_METHOD, value == null ? null : value.name());
	}

	public String getProxyUsername() {
		return get(PROXY_USERNAME);
	}

	public void setProxyUsername(String value) {
		set(PROXY_USERNAME, value);
	}

	public String getProxyPassword() {
		return get(PROXY_PASSWORD);
	}

	public void setProxyPassword(String value) {
		set(PROXY_PASSWORD, value);
	}

	public String getProxyUrl() {
		return get(PROXY_URL);
	}

	public void setProxyUrl(String value) {
		set(PROXY_URL, value);
	}

	public String getProxyPort() {
		return get(PROXY_PORT);
	}

	public void setProxyPort(String value) {
		set(PROXY_PORT, value);
	}

	/**
	 * Boolean.parseBoolean gives false for an absent key and for any text other than "true"
	 * (ignoring case).
	 */
	public boolean isIgnoreSSL() {
		return Boolean.parseBoolean(get(IGNORE_SSL));
	}

	/**
	 * The boolean is boxed and stored as "true" or "false"; a primitive setter cannot remove the
	 * key, so once set this layer overrides its parent for this key.
	 */
	public void setIgnoreSSL(boolean value) {
		set(IGNORE_SSL, value);
	}

	public String getIssuerLabel() {
		return get(ISSUER_LABEL);
	}

	public void setIssuerLabel(String value) {
		set(ISSUER_LABEL, value);
	}

	public String getIssuerLastname() {
		return get(ISSUER_LASTNAME);
	}

	public void setIssuerLastname(String value) {
		set(ISSUER_LASTNAME, value);
	}

	public String getIssuerFirstname() {
		return get(ISSUER_FIRSTNAME);
	}

	public void setIssuerFirstname(String value) {
		set(ISSUER_FIRSTNAME, value);
	}

	public String getIssuerAddress() {
		return get(ISSUER_ADDRESS);
	}

	public void setIssuerAddress(String value) {
		set(ISSUER_ADDRESS, value);
	}

	public String getIssuerZipCode() {
		return get(ISSUER_ZIP_CODE);
	}

	public void setIssuerZipCode(String value) {
		set(ISSUER_ZIP_CODE, value);
	}

	public String getIssuerCity() {
		return get(ISSUER_CITY);
	}

	public void setIssuerCity(String value) {
		set(ISSUER_CITY, value);
	}

	public Path getIssuerLogoPath() {
		return getPath(ISSUER_LOGO_PATH);
	}

	/**
	 * The Path's toString is stored; the getter turns it back with Paths.get, and relative paths
	 * stay relative.
	 */
	public void setIssuerLogoPath(Path value) {
		set(ISSUER_LOGO_PATH, value);
	}

	public Path getIssuerSignaturePath() {
		return getPath(ISSUER_SIGNATURE_PATH);
	}

	public void setIssuerSignaturePath(Path value) {
		set(ISSUER_SIGNATURE_PATH, value);
	}

	public Path getBuildingImage() {
		return getPath(BUILDING_IMAGE);
	}

	public void setBuildingImage(Path value) {
		set(BUILDING_IMAGE, value);
	}

	public boolean isGenerateBill() {
		return Boolean.parseBoolean(get(GENERATE_BILL));
	}

	public void setGenerateBill(boolean value) {
		set(GENERATE_BILL, value);
	}

	public boolean isRoundEfficiencyClass() {
		return Boolean.parseBoolean(get(ROUND_EFFICIENCY_CLASS));
	}

	public void setRoundEfficiencyClass(boolean value) {
		set(ROUND_EFFICIENCY_CLASS, value);
	}

	public boolean isShowCertificationInfo() {
		return Boolean.parseBoolean(get(SHOW_CERTIFICATION_INFO));
	}

	public void setShowCertificationInfo(boolean value) {
		set(SHOW_CERTIFICATION_INFO, value);
	}

	public PdfOpenMode getPdfOpenMode() {
		return getEnum(PdfOpenMode.class, PDF_OPEN_MODE);
	}

	public void setPdfOpenMode(PdfOpenMode value) {
		set(PDF_OPEN_MODE, value == null ? null : value.name());
	}

	public Path getProjectsFolder() {
		return getPath(PROJECTS_FOLDER);
	}

	public void setProjectsFolder(Path value) {
		set(PROJECTS_FOLDER, value);
	}

	public boolean isCheckForUpdates() {
		return Boolean.parseBoolean(get(CHECK_FOR_UPDATES));
	}

	public void setCheckForUpdates(boolean value) {
		set(CHECK_FOR_UPDATES, value);
	}

	public boolean isDisclaimerAccepted() {
		return Boolean.parseBoolean(get(DISCLAIMER_ACCEPTED));
	}

	public void setDisclaimerAccepted(boolean value) {
		set(DISCLAIMER_ACCEPTED, value);
	}

	@Override
	public String toString() {
		// Renders the chain from this layer to the last parent joined by " -> ", e.g. four entries
		// for a project layer over GUI, common and defaults; SettingsService uses it in log
		// messages.
		return layer + (parent != null ? " -> " + parent : "");
	}
}
