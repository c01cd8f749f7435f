/*
 * Holds the tool's settings as one mutable bean. Plain fields cover the DIBT credentials and
 * transmission mode, the proxy, output flags, branding and issuer defaults, and the disclaimer and
 * update-check flags, each with a getter and setter. Two maps sit beside them: transientSettings
 * keeps project file, name, external XML file and image paths under fixed private keys, and
 * projectSettings keeps the perspective id and the rounding flag. The defaulting getters return
 * the caller's fallback only when their key is absent. Nothing here is synchronized.
 */
package de.brinebex.enev.services.data;

import java.util.HashMap;

public class EnEVSettings
{
    /**
     * The three proxy constants reuse the values 0 to 2. proxyMode is a plain int and setProxyMode
     * accepts any value, so only callers tie it to these constants; a new instance has proxyMode
     * 0, which equals NO_PROXY.
     */
    public static final int NO_PROXY = 0;
    public static final int SYSTEM_PROXY = 1;
    public static final int CUSTOM_PROXY = 2;
    
    /**
     * dibtDataTransmissionMode also starts at 0, which equals DIBT_ALWAYS_TRANSMIT, and its setter
     * does not check the range.
     */
    public static final int DIBT_ALWAYS_TRANSMIT = 0;
    public static final int DIBT_TRANSMIT_ON_REQUEST = 1;
    public static final int DIBT_TRANSMIT_MANUALLY = 2;
    
    private String dibtUsername;
    private String dibtPassword;
    private int dibtDataTransmissionMode;

    // Proxy
    private int proxyMode;
    private String proxyUsername;
    private String proxyPassword;
    private String proxyAddress;
    private String proxyPort;

    private boolean generateBill;
    private boolean generateEnevEasyChecklist;
    
    private boolean showCertHint;

    // branding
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
     * Final, so this map is never replaced; resetTransientSettings only empties it, and its
     * entries are reached only through the keyed accessors below.
     */
    private final HashMap<String, String> transientSettings = new HashMap<String, String>();

    /**
     * Holds the perspective id as a String and the rounding flag as a Boolean. It is not final, so
     * setProjectSettings can swap the whole map. getProjectSettings returns this same instance, so
     * writes made through it show up in getPerspectiveId and getRoundEfficiencyClass.
     */
    private HashMap<String, Object> projectSettings = new HashMap<String, Object>();

    /**
     * Keys for transientSettings. HashMap lookups match them exactly, case included, so each
     * getter and setter pair must use the same constant.
     */
    private final static String PROJECT_FILE = "projectfile";
    private final static String PROJECT_NAME = "projectname";
    private final static String EXTERNAL_XML_FILE = "externalxmlfile";
    private final static String LOGO_IMAGE_PATH = "logo_image_path";
    private final static String SIGNATURE_IMAGE_PATH = "signature_Image_path";
    private final static String BUILDING_IMAGE_PATH = "building_image_path";

    /**
     * Key for projectSettings. Renaming it makes entries stored under the old string unreachable
     * through getPerspectiveId.
     */
    private final static String PROJECT_PERSPECTIVE_ID = "project_perspective";

    private final static String PROJECT_ROUND = "project_round_efficiency";

    /**
     * Leaves every field at its Java default: strings are null, booleans false and ints 0, so both
     * mode fields start at their constants with value 0.
     */
    public EnEVSettings()
    {
    }
    
    public String getDibtUsername()
    {
        return dibtUsername;
    }

    public void setDibtUsername(final String dibtUsername)
    {
        this.dibtUsername = dibtUsername;
    }

    public String getDibtPassword()
    {
        return dibtPassword;
    }

    public void setDibtPassword(final String dibtPassword)
    {
        this.dibtPassword = dibtPassword;
    }
    
    public int getDibtDataTransmissionMode()
    {
        return dibtDataTransmissionMode;
    }
    
    public void setDibtDataTransmissionMode(final int dibtDataTransmissionMode)
    {
        this.dibtDataTransmissionMode = dibtDataTransmissionMode;
    }
    
    public int getProxyMode()
    {
        return proxyMode;
    }

    public void setProxyMode(final int proxyMode)
    {
        this.proxyMode = proxyMode;
    }

    public String getProxyUsername()
    {
        return proxyUsername;
    }

    public void setProxyUsername(final String proxyUsername)
    {
        this.proxyUsername = proxyUsername;
    }

    public String getProxyPassword()
    {
        return proxyPassword;
    }

    public void setProxyPassword(final String proxyPassword)
    {
        this.proxyPassword = proxyPassword;
    }

    public String getProxyAddress()
    {
        return proxyAddress;
    }

    public void setProxyAddress(final String proxyAddress)
    {
        this.proxyAddress = proxyAddress;
    }

    public String getProxyPort()
    {
        return proxyPort;
    }

    public void setProxyPort(final String proxyPort)
    {
        this.proxyPort = proxyPort;
    }

    /**
     * This plain field is separate from getLogoImagePath, which reads transientSettings.
     * resetTransientSettings leaves it intact.
     */
    public String getDefaultLogoPath()
    {
        return defaultLogoPath;
    }

    public void setDefaultLogoPath(final String defaultLogoPath)
    {
        this.defaultLogoPath = defaultLogoPath;
    }

    public String getDefaultSignaturePath()
    {
        return defaultSignaturePath;
    }

    public void setDefaultSignaturePath(final String defaultSignaturePath)
    {
        this.defaultSignaturePath = defaultSignaturePath;
    }

    public void setGenerateEnevEasyChecklist(boolean generateEnevEasyChecklist)
    {
        this.generateEnevEasyChecklist = generateEnevEasyChecklist;
    }

    public boolean isGenerateEnevEasyChecklist()
    {
        return generateEnevEasyChecklist;
    }

    public boolean isGenerateBill()
    {
        return generateBill;
    }

    public void setGenerateBill(boolean generateBill)
    {
        this.generateBill = generateBill;
    }
    
    public boolean isShowCertHint()
    {
        return showCertHint;
    }

    public void setShowCertHint(boolean showCertHint)
    {
        this.showCertHint = showCertHint;
    }
    
    /**
     * @return the buildingImagePath
     */
    public String getBuildingImagePath()
    {
        // Returns null when no path has been set or after resetTransientSettings has run.
        return transientSettings.get(BUILDING_IMAGE_PATH);
    }

    /**
     * @param buildingImagePath the buildingImagePath to set
     */
    public void setBuildingImagePath(String buildingImagePath)
    {
        transientSettings.put(BUILDING_IMAGE_PATH, buildingImagePath);
    }

    public String getLogoImagePath()
    {
        return transientSettings.get(LOGO_IMAGE_PATH);
    }

    public void setLogoImagePath(final String logoImagePath)
    {
        transientSettings.put(LOGO_IMAGE_PATH, logoImagePath);
    }

    public String getSignatureImagePath()
    {
        return transientSettings.get(SIGNATURE_IMAGE_PATH);
    }

    public void setSignatureImagePath(final String signatureImagePath)
    {
        transientSettings.put(SIGNATURE_IMAGE_PATH, signatureImagePath);
    }

    /**
     * The fallback depends on containsKey, not on the stored value. After setProjectFile(null),
     * getProjectFile("a.xml") returns null rather than "a.xml"; only a missing key, as after
     * resetTransientSettings, yields the default. getProjectName and getExternalXmlFile follow the
     * same pattern.
     */
    public String getProjectFile(final String defaultFile)
    {
        if (transientSettings.containsKey(PROJECT_FILE))
        {
            return transientSettings.get(PROJECT_FILE);
        }
        else
        {
            return defaultFile;
        }
    }

    public void setProjectFile(final String file)
    {
        transientSettings.put(PROJECT_FILE, file);
    }

    public String getProjectName(final String defaultName)
    {
        if (transientSettings.containsKey(PROJECT_NAME))
        {
            return transientSettings.get(PROJECT_NAME);
        }
        else
        {
            return defaultName;
        }
    }

    public void setProjectName(final String name)
    {
        transientSettings.put(PROJECT_NAME, name);
    }

    public String getExternalXmlFile(final String defaultFile)
    {
        if (transientSettings.containsKey(EXTERNAL_XML_FILE))
        {
            return transientSettings.get(EXTERNAL_XML_FILE);
        }
        else
        {
            return defaultFile;
        }
    }

    public void setExternalXmlFile(final String file)
    {
        transientSettings.put(EXTERNAL_XML_FILE, file);
    }

    /**
     * Casts the stored value to String. A map given to setProjectSettings with another type under
     * this key throws ClassCastException here, and a null map throws NullPointerException.
     */
    public String getPerspectiveId(final String defaultId)
    {
        if (projectSettings.containsKey(PROJECT_PERSPECTIVE_ID))
        {
            return (String) projectSettings.get(PROJECT_PERSPECTIVE_ID);
        }
        else
        {
            return defaultId;
        }
    }

    public void setPerspectiveId(final String id)
    {
        projectSettings.put(PROJECT_PERSPECTIVE_ID, id);
    }

    /**
     * The stored Boolean is unboxed. A null value under the key throws NullPointerException and a
     * non-Boolean value throws ClassCastException; the default is used only when the key is
     * absent.
     */
    public boolean getRoundEfficiencyClass(final boolean defaultValueForRounding)
    {
        if (projectSettings.containsKey(PROJECT_ROUND))
        {
            return (Boolean) projectSettings.get(PROJECT_ROUND);
        }
        else
        {
            return defaultValueForRounding;
        }
    }

    public void setRoundEfficiencyClass(final boolean round)
    {
        // The boolean is autoboxed to a Boolean, which matches the cast in
        // getRoundEfficiencyClass.
        projectSettings.put(PROJECT_ROUND, round);
    }

    /**
     * Clears only transientSettings, meaning the project file, name, external XML file and the
     * three image paths. projectSettings and all plain fields keep their values.
     */
    public void resetTransientSettings()
    {
        transientSettings.clear();
    }

     public String getProjectFolder()
     {
     return projectFolder;
     }
    
     public void setProjectFolder(final String projectFolder)
     {
     this.projectFolder = projectFolder;
     }

    public String getDefaultIssuerLabel()
    {
        return defaultIssuerLabel;
    }

    public void setDefaultIssuerLabel(String defaultIssuerLabel)
    {
        this.defaultIssuerLabel = defaultIssuerLabel;
    }

    public String getDefaultIssuerName()
    {
        return defaultIssuerName;
    }

    public void setDefaultIssuerName(String defaultIssuerName)
    {
        this.defaultIssuerName = defaultIssuerName;
    }

    public String getDefaultIssuerFirstname()
    {
        return defaultIssuerFirstname;
    }

    public void setDefaultIssuerFirstname(String defaultIssuerFirstname)
    {
        this.defaultIssuerFirstname = defaultIssuerFirstname;
    }

    public String getDefaultIssuerAddressStreetAndNo()
    {
        return defaultIssuerAddressStreetAndNo;
    }

    public void setDefaultIssuerAddressStreetAndNo(String defaultIssuerAddressStreetAndNo)
    {
        this.defaultIssuerAddressStreetAndNo = defaultIssuerAddressStreetAndNo;
    }

    public String getDefaultIssuerAddressZip()
    {
        return defaultIssuerAddressZip;
    }

    public void setDefaultIssuerAddressZip(String defaultIssuerAddressZip)
    {
        this.defaultIssuerAddressZip = defaultIssuerAddressZip;
    }

    public String getDefaultIssuerAddressCity()
    {
        return defaultIssuerAddressCity;
    }

    public void setDefaultIssuerAddressCity(String defaultIssuerAddressCity)
    {
        this.defaultIssuerAddressCity = defaultIssuerAddressCity;
    }

    public HashMap<String, Object> getProjectSettings()
    {
        return projectSettings;
    }

    /**
     * Replaces the map by reference. Later calls to setPerspectiveId and setRoundEfficiencyClass
     * write into the map passed here.
     */
    public void setProjectSettings(HashMap<String, Object> projectSettings)
    {
        this.projectSettings = projectSettings;
    }

    public boolean isDisclaimerAccepted()
    {
        return disclaimerAccepted;
    }

    public void setDisclaimerAccepted(boolean disclaimerAccepted)
    {
        this.disclaimerAccepted = disclaimerAccepted;
    }

    public boolean isCheckForUpdates()
    {
        return checkForUpdates;
    }

    public void setCheckForUpdates(boolean checkForUpdates)
    {
        this.checkForUpdates = checkForUpdates;
    }

}
