/*
 * Holds application and project settings in three kinds of storage. Plain fields keep account,
 * proxy, PDF, issuer-default and flag values. The final transientSettings map holds session values
 * such as image paths and the project file, name and external XML file, and resetTransientSettings
 * empties it. The replaceable projectSettings map holds the perspective id and the rounding flag
 * as untyped objects. Getters that take a default check containsKey, so the default applies only
 * when a key was never stored.
 */
package de.brinebex.enev.model;

import java.util.HashMap;

public class EnEVSettings {
	/**
	 * Allowed values for proxyMode; setProxyMode stores any int without checking it against these.
	 */
	public static final int NO_PROXY = 0;
	public static final int SYSTEM_PROXY = 1;
	public static final int CUSTOM_PROXY = 2;

	/**
	 * Allowed values for dibtDataTransmissionMode, also not enforced by the setter.
	 */
	public static final int DIBT_ALWAYS_TRANSMIT = 0;
	public static final int DIBT_TRANSMIT_ON_REQUEST = 1;
	public static final int DIBT_TRANSMIT_MANUALLY = 2;

	/**
	 * Allowed values for pdfOpenMode; the setter accepts any int.
	 */
	public static final int PDF_OPEN_DEFAULT = 0;
	public static final int PDF_OPEN_ALTERNATIVE = 1;
	public static final int PDF_OPEN_FOLDER = 2;
	
	private String dibtUsername;
	private String dibtPassword;
	/**
	 * An int field starts at 0, so a new instance reports DIBT_ALWAYS_TRANSMIT until a setter
	 * changes it.
	 */
	private int dibtDataTransmissionMode;
	
	/**
	 * Starts at 0, which equals NO_PROXY.
	 */
	private int proxyMode;
	private boolean ignoreSSLErrors;
	private String proxyUsername;
	private String proxyPassword;
	private String proxyAddress;
	/**
	 * Kept as text; nothing here parses or range-checks the port, so callers must convert it.
	 */
	private String proxyPort;
	
	private boolean generateBill;
	private boolean generateEnevEasyChecklist;
	private boolean showCertHint;
	/**
	 * Starts at 0, which equals PDF_OPEN_DEFAULT.
	 */
	private int pdfOpenMode;
	
	private String projectFolder;
	
	private String defaultLogoPath;
	private String defaultSignaturePath;

	private String defaultIssuerLabel;
	private String defaultIssuerName;
	private String defaultIssuerFirstname;
	private String defaultIssuerAddressStreetAndNo;
	private String defaultIssuerAddressZip;
	private String defaultIssuerAddressCity;

	private boolean disclaimerAccepted;
	private boolean checkForUpdates;
	
	/**
	 * Final and only emptied by resetTransientSettings, so values stored through its accessors
	 * last until that call.
	 */
	private final HashMap<String, String> transientSettings = new HashMap<>();
	/**
	 * Values are stored as Object, so the typed getters below must cast what they read back.
	 */
	private HashMap<String, Object> projectSettings = new HashMap<>();

	/**
	 * These key strings are private, so entries in both maps can only be reached through the
	 * accessors below.
	 */
	private static final String PROJECT_FILE = "projectfile";
	private static final String PROJECT_NAME = "projectname";
	private static final String EXTERNAL_XML_FILE = "externalxmlfile";
	private static final String LOGO_IMAGE_PATH = "logo_image_path";
	private static final String SIGNATURE_IMAGE_PATH = "signature_Image_path";
	private static final String BUILDING_IMAGE_PATH = "building_image_path";
	private static final String PROJECT_PERSPECTIVE_ID = "project_perspective";
	private static final String PROJECT_ROUND = "project_round_efficiency";

	/**
	 * All fields keep Java defaults: strings are null, mode ints are 0 and flags are false.
	 */
	public EnEVSettings() {
		
	}
	
	public String getDibtUsername() {
		return dibtUsername;
	}

	public void setDibtUsername(String dibtUsername) {
		this.dibtUsername = dibtUsername;
	}

	public String getDibtPassword() {
		return dibtPassword;
	}

	public void setDibtPassword(String dibtPassword) {
		this.dibtPassword = dibtPassword;
	}

	public int getDibtDataTransmissionMode() {
		return dibtDataTransmissionMode;
	}

	public void setDibtDataTransmissionMode(int dibtDataTransmissionMode) {
		this.dibtDataTransmissionMode = dibtDataTransmissionMode;
	}

	public int getProxyMode() {
		return proxyMode;
	}

	public void setProxyMode(int proxyMode) {
		this.proxyMode = proxyMode;
	}

	public String getProxyUsername() {
		return proxyUsername;
	}

	public void setProxyUsername(String proxyUsername) {
		this.proxyUsername = proxyUsername;
	}

	public String getProxyPassword() {
		return proxyPassword;
	}

	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}

	public String getProxyAddress() {
		return proxyAddress;
	}

	public void setProxyAddress(String proxyAddress) {
		this.proxyAddress = proxyAddress;
	}

	public String getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(String proxyPort) {
		this.proxyPort = proxyPort;
	}

	public String getDefaultLogoPath() {
		return defaultLogoPath;
	}

	public void setDefaultLogoPath(String defaultLogoPath) {
		this.defaultLogoPath = defaultLogoPath;
	}

	public String getDefaultSignaturePath() {
		return defaultSignaturePath;
	}

	public void setDefaultSignaturePath(String defaultSignaturePath) {
		this.defaultSignaturePath = defaultSignaturePath;
	}

	public void setGenerateEnevEasyChecklist(boolean generateEnevEasyChecklist) {
		this.generateEnevEasyChecklist = generateEnevEasyChecklist;
	}
	
	public boolean isGenerateEnevEasyChecklist() {
		return generateEnevEasyChecklist;
	}

	public boolean isGenerateBill() {
		return generateBill;
	}

	public void setGenerateBill(boolean generateBill) {
		this.generateBill = generateBill;
	}

	public boolean isShowCertHint() {
		return showCertHint;
	}

	public void setShowCertHint(boolean showCertHint) {
		this.showCertHint = showCertHint;
	}

	public int getPdfOpenMode() {
		return pdfOpenMode;
	}

	public void setPdfOpenMode(int pdfOpenMode) {
		this.pdfOpenMode = pdfOpenMode;
	}
	
	/**
	 * Returns null if the path was never set or the transient map was reset.
	 */
	public String getBuildingImagePath() {
		return transientSettings.get(BUILDING_IMAGE_PATH);
	}
	
	public void setBuildingImagePath(String buildingImagePath) {
		transientSettings.put(BUILDING_IMAGE_PATH, buildingImagePath);
	}
	
	public String getLogoImagePath() {
		return transientSettings.get(LOGO_IMAGE_PATH);
	}

	public void setLogoImagePath(String logoImagePath) {
		transientSettings.put(LOGO_IMAGE_PATH, logoImagePath);
	}

	public String getSignatureImagePath() {
		return transientSettings.get(SIGNATURE_IMAGE_PATH);
	}

	public void setSignatureImagePath(String signatureImagePath) {
		transientSettings.put(SIGNATURE_IMAGE_PATH, signatureImagePath);
	}
	
	/**
	 * Uses containsKey instead of a null check, so after setProjectFile(null) a call to
	 * getProjectFile("a.xml") returns null, not "a.xml".
	 */
	public String getProjectFile(String defaultFile) {
		if (transientSettings.containsKey(PROJECT_FILE))
			return transientSettings.get(PROJECT_FILE);
		return defaultFile;
	}
	
	public void setProjectFile(String file) {
		transientSettings.put(PROJECT_FILE, file);
	}
	
	/**
	 * Same lookup rule as getProjectFile: the default applies only when no name was ever stored
	 * since the last reset.
	 */
	public String getProjectName(String defaultName) {
		if (transientSettings.containsKey(PROJECT_NAME))
			return transientSettings.get(PROJECT_NAME);
		return defaultName;
	}
	
	public void setProjectName(String name) {
		transientSettings.put(PROJECT_NAME, name);
	}
	
	/**
	 * Same containsKey rule; an external XML file stored as null overrides the default.
	 */
	public String getExternalXmlFile(String defaultFile) {
		if (transientSettings.containsKey(EXTERNAL_XML_FILE))
			return transientSettings.get(EXTERNAL_XML_FILE);
		return defaultFile;
	}
	
	public void setExternalXmlFile(String file) {
		transientSettings.put(EXTERNAL_XML_FILE, file);
	}

	/**
	 * Reads projectSettings, not the transient map, so resetTransientSettings leaves this value in
	 * place. A non-String value under this key makes the cast throw ClassCastException.
	 */
	public String getPerspectiveId(String defaultId) {
		if (projectSettings.containsKey(PROJECT_PERSPECTIVE_ID))
			return (String) projectSettings.get(PROJECT_PERSPECTIVE_ID);
		return defaultId;
	}

	public void setPerspectiveId(String id) {
		projectSettings.put(PROJECT_PERSPECTIVE_ID, id);
	}

	/**
	 * The cast unboxes the stored object: a null value throws NullPointerException and a
	 * non-Boolean value throws ClassCastException, even though the key is present.
	 */
	public boolean getRoundEfficiencyClass(boolean defaultValueForRounding) {
		if(projectSettings.containsKey(PROJECT_ROUND))
			return (boolean) projectSettings.get(PROJECT_ROUND);
		return defaultValueForRounding;
	}
	/**
	 * Stores the value autoboxed as a Boolean, which matches the cast in getRoundEfficiencyClass.
	 */
	public void setRoundEfficiencyClass(boolean round) {
		projectSettings.put(PROJECT_ROUND, round);
	}

	/**
	 * Clears only session values; plain fields and projectSettings, including the perspective id
	 * and rounding flag, survive.
	 */
	public void resetTransientSettings() {
		transientSettings.clear();
	}

	public String getProjectFolder() {
		return projectFolder;
	}

	public void setProjectFolder(String projectFolder) {
		this.projectFolder = projectFolder;
	}

	public String getDefaultIssuerLabel() {
		return defaultIssuerLabel;
	}

	public void setDefaultIssuerLabel(String defaultIssuerLabel) {
		this.defaultIssuerLabel = defaultIssuerLabel;
	}

	public String getDefaultIssuerName() {
		return defaultIssuerName;
	}

	public void setDefaultIssuerName(String defaultIssuerName) {
		this.defaultIssuerName = defaultIssuerName;
	}

	public String getDefaultIssuerFirstname() {
		return defaultIssuerFirstname;
	}

	public void setDefaultIssuerFirstname(String defaultIssuerFirstname) {
		this.defaultIssuerFirstname = defaultIssuerFirstname;
	}

	public String getDefaultIssuerAddressStreetAndNo() {
		return defaultIssuerAddressStreetAndNo;
	}

	public void setDefaultIssuerAddressStreetAndNo(String defaultIssuerAddressStreetAndNo) {
		this.defaultIssuerAddressStreetAndNo = defaultIssuerAddressStreetAndNo;
	}

	public String getDefaultIssuerAddressZip() {
		return defaultIssuerAddressZip;
	}

	public void setDefaultIssuerAddressZip(String defaultIssuerAddressZip) {
		this.defaultIssuerAddressZip = defaultIssuerAddressZip;
	}

	public String getDefaultIssuerAddressCity() {
		return defaultIssuerAddressCity;
	}

	public void setDefaultIssuerAddressCity(String defaultIssuerAddressCity) {
		this.defaultIssuerAddressCity = defaultIssuerAddressCity;
	}

	/**
	 * Returns the live map itself, so changes a caller makes to it are seen by getPerspectiveId
	 * and getRoundEfficiencyClass.
	 */
	public HashMap<String, Object> getProjectSettings() {
		return projectSettings;
	}

	/**
	 * Replaces the whole map by reference and drops earlier entries. Passing null makes the next
	 * perspective or rounding lookup throw NullPointerException at containsKey.
	 */
	public void setProjectSettings(HashMap<String, Object> projectSettings) {
		this.projectSettings = projectSettings;
	}

	public boolean isDisclaimerAccepted() {
		return disclaimerAccepted;
	}

	public void setDisclaimerAccepted(boolean disclaimerAccepted) {
		this.disclaimerAccepted = disclaimerAccepted;
	}

	public boolean isCheckForUpdates() {
		return checkForUpdates;
	}

	public void setCheckForUpdates(boolean checkForUpdates) {
		this.checkForUpdates = checkForUpdates;
	}

	public boolean isIgnoreSSLErrors() {
		return ignoreSSLErrors;
	}

	public void setIgnoreSSLErrors(boolean ignoreSSLErrors) {
		this.ignoreSSLErrors = ignoreSSLErrors;
	}
}
