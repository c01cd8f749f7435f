package de.brinebex.enev.core;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.services.EnEVDataService;
import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.core.util.FileUtil;
import de.brinebex.enev.core.util.ImageUtil;
import de.brinebex.enev.core.util.SettingsUtil;
import de.brinebex.enev.core.util.SystemUtil;
import de.brinebex.enev.core.util.ZipUtil;
import de.brinebex.enev.core.xml.XmlManager;
import de.brinebex.enev.model.EnEVSettings;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.eneveasy.EnEVEasyUpdate;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.exceptions.EnEVXmlProcessingException;
import de.brinebex.enev.model.exceptions.ErrorCode;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import javax.inject.Inject;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.core.services.events.IEventBroker;

/**
 * Manages all projectrelated operations and provides their methods as a service.
 *
 * Basically responsble for unzipping project-files (*.da2016), loading and preparing
 * the unpacked datas, i.e. loading them in the application model,
 * loading the project workspace-settings and stuff like this.
 *
 *
 */
@Creatable
public class ProjectManager {

    public static final String ENEV_DEFAULT_FILENAME = "Energieausweis";
    public static final String ENEV_FILE_EXTENSION = ".da2016";
    public static final String ENEV_PROJECT_IMG_FOLDER = "img" + File.separator;
    public static final String ENEV_DEFAULT_PROJECT_NAME = "Untitled";
    public static final String ENEV_DEFAULT_PROJECT_FOLDER = "Druckapplikation2016" + File.separator + "Projekte" + File.separator;
    /**
     * This value is computed once at class load from user.home and the OS document folder, so
     * later changes to these are not picked up.
     */
    public static final String ENEV_DEFAULT_ABSOLUTE_PROJECT_FOLDER_PATH = System.getProperty("user.home") + File.separator +
            SystemUtil.getDocumentFolderForCurrentOS() + File.separator + ENEV_DEFAULT_PROJECT_FOLDER;
    public static final String ENEV_DEFAULT_BUILDING_IMAGE_NAME = "building.png";
    public static final String ENEV_DEFAULT_LOGO_IMAGE_NAME = "logo.png";
    public static final String ENEV_DEFAULT_SIGNATURE_IMAGE_NAME = "signature.png";

    private static final String ENEV_DEFAULT_PROJECT_SETTINGS_FILE = ".settings";

    private final Logger log = Logger.getLogger(ProjectManager.class);

    @Inject
    private XmlManager xmlMgr;
    @Inject
    private EnEVSettingsService settingsService;
    @Inject
    private EnEVDataService modelService;
    @Inject
    private IEventBroker eventBroker;

    /**
     * Returns the absolute path of the xml-file within the project-workspace.
     * @return  The absolute path.
     */
    public String getProjectWorkspaceXmlFile() {
        return getProjectWorkspaceDirectory() + File.separator + ProjectManager.ENEV_DEFAULT_FILENAME + ".xml";
    }


    public EnEVDaten importXmlFile(String path) throws EnEVBaseException {
        // Every catch assigns ex and the success path returns, so ex is never null at the log
        // call. Handlers run in order, and Throwable catches whatever the earlier ones miss.
        EnEVBaseException ex = null;
        Throwable cause = null;

        try {
            EnEVDaten enEVData = xmlMgr.unmarshalXmlData(path, EnEVDaten.class);

            EnEVEasyUpdate.bind(enEVData);

            return enEVData;
        } catch (EnEVXmlProcessingException e) {
            String errMsg = Messages.Error_unmarshallingXML + "\n\nDetails:\n\n" + e.getXmlErrorDetails();
            ex = new EnEVBaseException(ErrorCode.UNMARSHAL_ERROR, errMsg, e);
            cause = e;
        } catch (JAXBException e) {
            ex = new EnEVBaseException(ErrorCode.UNMARSHAL_ERROR, Messages.Error_unmarshallingXML, e);
            cause = e;
        } catch (FileNotFoundException e) {
            ex = new EnEVBaseException(ErrorCode.FILE_NOT_FOUND_ERROR, Messages.Error_fileNotFound, e);
            cause = e;
        } catch (Throwable t) {
            ex = new EnEVBaseException(ErrorCode.GENERAL_TECHNICAL_ERROR, Messages.Error_unmarshallingXML, t);
            cause = t;
        }

        log.error("["+ex.getErrorCode()+"] " + ex.getMessage(), cause);
        throw ex;
    }

    /**
     * Unpacks the a zipped project file (*.da2016) and unmarshalls the
     * <code>Energieausweis.xml</code> to a model instance.
     *
     * @param path  The zipped archive to open as a project.
     * @return  The model instance if everything was right.
     * @throws EnEVBaseException
     */
    public EnEVDaten openProjectFile(String path)
            throws EnEVBaseException
    {
        String projectWorkspaceFolder = null;

        // extract filename without extension and set it as new project name
        // NOTE: doing this BEFORE loading all the other stuff because the project manager currently operates
        // based on the given projectName to create workspace folders etc. (see getProjectWorkspaceDirectory())
        String projectFile = new File(path).getName();
        settingsService.getSettings().setProjectName(projectFile.substring(0, projectFile.lastIndexOf(".")));

        // first unzip the entire project into the working directory
        projectWorkspaceFolder = getProjectWorkspaceDirectory();
        // The archive is unpacked before images and settings are read, because both are read from
        // the unpacked folder.
        ZipUtil.unzipFile(path, projectWorkspaceFolder);

        // try to load the project images (logo, signature, building)
        loadProjectImages(projectWorkspaceFolder);

        loadProjectSettings(projectWorkspaceFolder);

        // createProject runs after loading, so the stored project file path ends with the
        // extension and the perspective is set before the XML is imported.
        createProject(path);

        // import the main project data
        return importXmlFile(getProjectWorkspaceXmlFile());
    }

    private void loadProjectImages(String projectWorkspaceFolder) {
        String imgPath = projectWorkspaceFolder + File.separator + ENEV_PROJECT_IMG_FOLDER + File.separator;
        boolean issuerLogoChanged, issuerSignatureChanged, buildingImageChanged;

        EnEVSettings settings = this.settingsService.getSettings();

        File logo = new File(imgPath + ENEV_DEFAULT_LOGO_IMAGE_NAME);
        // A flag is true when the image exists, or when it is absent but a path was set before and
        // is now cleared. It must be computed before the setter overwrites the old path.
        issuerLogoChanged = logo.exists() || (!logo.exists() && settings.getLogoImagePath() != null);
        settings.setLogoImagePath((logo.exists()) ? logo.getAbsolutePath() : null);

        File signature = new File(imgPath + ENEV_DEFAULT_SIGNATURE_IMAGE_NAME);
        issuerSignatureChanged = signature.exists() || (!signature.exists() && settings.getSignatureImagePath() != null);
        settings.setSignatureImagePath((signature.exists()) ? signature.getAbsolutePath() : null);

        File buildingImage = new File(imgPath + ENEV_DEFAULT_BUILDING_IMAGE_NAME);
        buildingImageChanged = buildingImage.exists() || (!buildingImage.exists() && settings.getBuildingImagePath() != null);
        settings.setBuildingImagePath((buildingImage.exists()) ? buildingImage.getAbsolutePath() : null);


        // might have opened another project so signal the potential change of in/outputs
        SettingsUtil.issuerDataChanged(eventBroker, true, issuerLogoChanged, issuerSignatureChanged);
        SettingsUtil.buildingImageChanged(eventBroker, buildingImageChanged);
    }

    /**
     * Returns the absolute path to the project workspace folder.
     * Additionally creates the project workspace directory and img-subdirectory if they
     * are not existing.
     *
     * @return The filepath to the workspace for the current project.
     */
    public String getProjectWorkspaceDirectory() {
        // The folder is named after the current project name, or "Untitled" if none is set. Each
        // call creates the folder and its img subfolder when missing; mkdir does not create
        // missing parents.
        String workspacePath = getWorkspacePath();
        String projectName = this.settingsService.getSettings().getProjectName(ENEV_DEFAULT_PROJECT_NAME);

        File projectWorkspaceFolder = new File(workspacePath + File.separator + projectName);
        if( !projectWorkspaceFolder.exists() ) {
            projectWorkspaceFolder.mkdir();
        }

        File projectImgFolder = new File(projectWorkspaceFolder.getPath() + File.separator + ENEV_PROJECT_IMG_FOLDER);
        if (!projectImgFolder.exists()) {
            projectImgFolder.mkdir();
        }

        log.debug("Using project-workspace-folder: " + projectWorkspaceFolder.getAbsolutePath());

        return projectWorkspaceFolder.getAbsolutePath();
    }

    /**
     * Returns the current RCP-workspace-path, i.e. the path of the platform instance location.
     * A leading slash before a Windows drive letter is removed.
     *
     * @return  The workspace-path.
     */
    public static String getWorkspacePath() {
        String platformInstanceLoc = Platform.getInstanceLocation().getURL().getPath();

        // The instance-location URL path carries a slash before a Windows drive letter, so
        // "/C:/ws/" becomes "C:/ws/", while "/home/u/ws/" is kept as is. The substring needs a
        // path of at least four characters.
        String workspacePath = (platformInstanceLoc.substring(0, 4).matches("/[a-zA-Z]:/"))
                ? platformInstanceLoc.substring(1)
                : platformInstanceLoc;

        return workspacePath;
    }

    /**
     * Tries to return the filename for the project from the model or the default file name.
     *
     * @return The filename for the project.
     */
    public String getDefaultFilename() {
        EnEVDaten model = this.modelService.getEnEVData();
        String modelProjectName = model.getGebaeudebezogeneDaten().getProjektbezeichnungAussteller();

        // An empty project name in the model counts as unset and falls back to "Energieausweis".
        if (modelProjectName != null && !modelProjectName.isEmpty()) {
            return modelProjectName;
        } else {
            return ENEV_DEFAULT_FILENAME;
        }
    }

    /**
     * Returns the preference-configured default project folder if set or else
     * a default folder.
     * @return  The absolute path to the desired default project folder.
     */
    public String getDefaultProjectFolder() {
        String prefProjectFolder = this.settingsService.getSettings().getProjectFolder();
        // An empty preference counts as unset, just like null.
        if (prefProjectFolder != null && !prefProjectFolder.isEmpty()) {
            return prefProjectFolder;
        } else {
            return ENEV_DEFAULT_ABSOLUTE_PROJECT_FOLDER_PATH;
        }
    }

    public void createProject(String externalEnevFile) {
        //ensure proper extension at the end of each filepath
        externalEnevFile = setProjectFileExtension(externalEnevFile);

        String projectName = extractProjectNameFromPath(externalEnevFile);

        EnEVSettings settings = this.settingsService.getSettings();
        settings.setProjectFile(externalEnevFile);
        settings.setProjectName(projectName);

        // An already stored perspective id is kept; the residential consumption perspective is
        // only the fallback.
        settings.setPerspectiveId(
                settingsService.getSettings().getPerspectiveId("de.brinebex.enev.ui.perspective.residential.consumption")
        );
    }

    /**
     * Removes all active project workspace-folders.
     * @throws EnEVBaseException
     */
    public void cleanWorkspace() throws EnEVBaseException {
        String workspaceFolder = getWorkspacePath();

        // ".metadata" is the platform's own folder under the instance location. Every other entry
        // is treated as a project workspace folder and deleted.
        String[] tempProjectFolders = new File(workspaceFolder).list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return (!name.equals(".metadata"));
            }
        });

        for( String dir : tempProjectFolders ) {
            FileUtil.deleteDirectoryRecursively(new File(workspaceFolder + dir).toPath());
        }
    }

    /**
     * Creates a copy of the current workspace and saves it to the given destination-file.
     *
     * First copies the current project-workspace-folder to a new project-workspace folder.
     * Then the new project is handled just as if it was newly created, i.e. all project-settings
     * and image-data is bound to it as usual.
     *
     * @param newProjectFilePath    The new project-file-destination.
     * @throws EnEVBaseException
     */
    public void copyCurrentProject(String newProjectFilePath) throws EnEVBaseException {
        log.debug("copying current project to: " + newProjectFilePath);
        // The source is resolved under the old project name before createProject switches the
        // name. After the switch, getProjectWorkspaceDirectory resolves to the copied folder,
        // which is then zipped.
        Path src = new File(getProjectWorkspaceDirectory()).toPath();
        // The new path must contain a dot in its file name, because extractProjectNameFromPath
        // cuts at the last dot.
        Path target = new File(getWorkspacePath() + File.separator + extractProjectNameFromPath(newProjectFilePath)).toPath();
        FileUtil.copyDirectoryRecursively(src, target, StandardCopyOption.COPY_ATTRIBUTES);

        createProject(newProjectFilePath);
        saveProjectFileAs(newProjectFilePath);
    }

    private String extractProjectNameFromPath(String absolutePath) {
        String filename = new File(absolutePath).getName();
        String projectName = filename.substring(0, filename.lastIndexOf("."));
        return projectName;
    }

    public void saveProjectFileAs(String path) throws EnEVBaseException {

        // The same extension rule applies here, so the name cut at the last dot never includes
        // ".da2016".
        path = setProjectFileExtension(path);

        File targetDir = new File(path).getParentFile();
        if (!targetDir.exists())
            targetDir.mkdirs();

        EnEVSettings settings = this.settingsService.loadSettings();
        settings.setProjectFile(path);

        String filename = new File(path).getName();
        String projectName = filename.substring(0, filename.lastIndexOf("."));
        settings.setProjectName(projectName);

        String projectWorkspaceFolder = getProjectWorkspaceDirectory();

        //check images and copy to img folder if existing, else use defaults if existing, else null
        processProjectImages(projectWorkspaceFolder, settings);

        //save project settings to project folder
        saveProjectSettings(projectWorkspaceFolder);

        try {
            // zip all data- and config-files of the current project
            ZipUtil.zipFile(new File(projectWorkspaceFolder), path);
        } catch (IOException e) {
            String errMsg = Messages.Error_writingFile + " (" + path + ")!";
            log.error(errMsg, e);
            throw new EnEVBaseException(ErrorCode.ZIP_ERROR, errMsg, e);
        }
    }

    protected String setProjectFileExtension(String path) {
        if (!path.endsWith(ENEV_FILE_EXTENSION)) {
            return path + ENEV_FILE_EXTENSION;
        }
        return path;
    }

    /**
     * Tests whether a current associated image-path is existing.
     * If it is NOT existing, it is tried to use a default-value.
     * The associated image is then copied to the img folder of the
     * specified project-image-folder.
     *
     * @param projectWorkspaceFolder
     */
    private void processProjectImages(String projectWorkspaceFolder, EnEVSettings settings) {
        String imgOutputFolder = projectWorkspaceFolder + File.separator + ENEV_PROJECT_IMG_FOLDER + File.separator;

        String image = null;
        File imageFile = null;

        // The second checkImage runs only when the project image is missing, so the configured
        // default logo is the fallback.
        if((image = checkImage(settings.getLogoImagePath())) != null ||
                (image = checkImage(settings.getDefaultLogoPath())) != null) {
            ImageUtil.scaleAndSaveImage(image, imgOutputFolder + ENEV_DEFAULT_LOGO_IMAGE_NAME);
        } else {
            //remove any project-associated image files if still existing (otherwise overwritten by scaling process anyway)
            if((imageFile = new File(imgOutputFolder + ENEV_DEFAULT_LOGO_IMAGE_NAME)).exists()) {
                imageFile.delete();
            }
        }

        if((image = checkImage(settings.getSignatureImagePath())) != null ||
                (image = checkImage(settings.getDefaultSignaturePath())) != null) {
            ImageUtil.scaleAndSaveImage(image, imgOutputFolder + ENEV_DEFAULT_SIGNATURE_IMAGE_NAME);
        } else {
            //remove any project-associated image files if still existing (otherwise overwritten by scaling process anyway)
            if((imageFile = new File(imgOutputFolder + ENEV_DEFAULT_SIGNATURE_IMAGE_NAME)).exists()) {
                imageFile.delete();
            }
        }

        // The building image has no default fallback, unlike logo and signature.
        if((image = checkImage(settings.getBuildingImagePath())) != null) {
            ImageUtil.scaleAndSaveImage(image, imgOutputFolder + ENEV_DEFAULT_BUILDING_IMAGE_NAME);
        } else {
            if((imageFile = new File(imgOutputFolder + ENEV_DEFAULT_BUILDING_IMAGE_NAME)).exists()) {
                imageFile.delete();
            }
        }
    }

    /**
     * Returns the path only when it is non-blank and the file exists, otherwise null.
     */
    private String checkImage(String path) {
        if(path != null && !path.trim().equals("")) {
            if(new File(path).exists()) {
                //file denoted by path exists
                return path;
            } else {
                //file doesn't exist!
                return null;
            }
        } else {
            //no path provided
            return null;
        }
    }

    private void loadProjectSettings(String workspaceFolder) {

        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(new File(workspaceFolder + File.separator + ENEV_DEFAULT_PROJECT_SETTINGS_FILE)))) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isAllowedSettingsClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "class not permitted in project settings");
                    }
                    return super.resolveClass(desc);
                }
            };
            // The stored object is cast to a raw HashMap, so any other permitted type written to
            // the file ends up in the catch below.
            this.settingsService.getSettings().setProjectSettings((HashMap) in.readObject());

        } catch (Exception e) {
            //there might not be any settings saved for this project

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {}
            }
        }
    }

    /**
     * Only the JDK's java.util classes, top-level java.lang classes and the application's own
     * de.brinebex classes may be deserialized. Array prefixes are stripped first: "[I" is a
     * primitive array and passes, and "[Ljava.lang.String;" is checked as "java.lang.String".
     */
    private static boolean isAllowedSettingsClass(String name) {
        String n = name;
        boolean array = false;
        while (n.startsWith("[")) {
            n = n.substring(1);
            array = true;
        }
        if (array && n.length() == 1) {
            return true;
        }
        if (array && n.startsWith("L") && n.endsWith(";")) {
            n = n.substring(1, n.length() - 1);
        }
        // The indexOf test rejects java.lang subpackages, so "java.lang.reflect.Proxy" fails
        // because another dot follows the prefix.
        return n.startsWith("java.util.") || n.startsWith("de.brinebex.")
                || (n.startsWith("java.lang.") && n.indexOf('.', "java.lang.".length()) < 0);
    }

    private void saveProjectSettings(String workspaceFolder) throws EnEVBaseException {
        ObjectOutputStream os = null;
        try {
            // The project settings are written to the hidden ".settings" file in the workspace
            // folder, which loadProjectSettings reads back after unzipping.
            os = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(new File(workspaceFolder + File.separator + ENEV_DEFAULT_PROJECT_SETTINGS_FILE))));
            os.writeObject(this.settingsService.getSettings().getProjectSettings());
            // flush pushes the buffered bytes to the file before close, which swallows its own
            // IOException.
            os.flush();
        } catch (Exception e) {
            String errMsg = Messages.Error_writingFile + " (" + workspaceFolder + File.separator + ENEV_DEFAULT_PROJECT_SETTINGS_FILE + ")!";
            throw new EnEVBaseException(ErrorCode.WRITE_FILE_ERROR, errMsg);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {}
            }
        }
    }

}
