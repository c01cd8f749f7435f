/*
 * Creates, opens, imports, saves and closes energy-certificate projects, and proposes file names
 * and paths for them. A ZipProject lives in a temporary workspace folder: opening unzips a .da2024
 * file into it, and saving writes the XML, settings and images into that folder and then zips the
 * folder back into the project file. An XmlProject is a single XML file written in place. Reading,
 * signature checks and writing of the domain data go through XmlService, and project settings go
 * through SettingsService. closeProject deletes a ZipProject's workspace and invalidates the
 * project.
 */
package de.brinebex.enev.core.projects;

import de.brinebex.enev.common.ImageUtil;
import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.exceptions.TechnicalException;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.exceptions.EnEVException;
import de.brinebex.enev.core.exceptions.FileException;
import de.brinebex.enev.core.exceptions.ProjectException;
import de.brinebex.enev.core.projects.data.Project;
import de.brinebex.enev.core.projects.data.ProjectType;
import de.brinebex.enev.core.projects.data.XmlProject;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.core.settings.SettingsException;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.core.util.FileUtil;
import de.brinebex.enev.core.xml.XmlService;
import de.brinebex.enev.core.xml.XmlServiceException;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.GEGDaten;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public class ProjectService implements HasLogger {

    /**
     * Selects the kind of file that proposeTargetPath derives from the project's base name.
     */
    public enum TargetPathTypes {
        Project,
        FinalPdf,
        PreviewPdf,
        AnonymizedControlFile
    }

    /**
     * Used only for the fallback file name of a new, unnamed project.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private final XmlService xmlService;
    private final SettingsService settingsService;

    @Inject
    public ProjectService(XmlService xmlService, SettingsService settingsService) {
        this.xmlService = xmlService;
        this.settingsService = settingsService;
    }

    public Path proposeTargetPath(ZipProject project, TargetPathTypes type) {
        // An already saved project proposes files next to its project file. Otherwise the default
        // projects folder is used.
        Path folder = project.getProjectFile() != null ? project.getProjectFile().getParent() : getDefaultProjectFolder();
        String baseFilename = proposeFileName(project);

        if (type == TargetPathTypes.Project) {
            return folder.resolve(baseFilename + ".da2024");
        }
        if (type == TargetPathTypes.FinalPdf) {
            return folder.resolve(baseFilename + ".pdf");
        }
        if (type == TargetPathTypes.PreviewPdf) {
            return folder.resolve(baseFilename + "_preview.pdf");
        }
        if (type == TargetPathTypes.AnonymizedControlFile) {
            // This yields e.g. "haus_kontrolldatei_.xml" for the base name "haus", because the
            // literal ends in an underscore before the extension is appended.
            return folder.resolve(baseFilename + "_kontrolldatei_" + ".xml");
        }
        // Reached only if a new TargetPathTypes constant is added without a branch above.
        throw new IllegalArgumentException("Type " + type + " not handled!");
    }

    private Path getDefaultProjectFolder() {
        try {
            Settings settings = settingsService.getGuiSettings();
            Path projectsFolder = settings.getProjectsFolder();
            // The configured folder is created on demand. If that fails with a FileException, the
            // user's home directory is used instead.
            FileUtil.createFolder(projectsFolder);
            return projectsFolder;
        } catch (FileException e) {
            return Paths.get(System.getProperty("user.home"));
        }
    }

    private String proposeFileName(ZipProject project) {
        if (project.getProjectFile() != null) {

            String filename = project.getProjectFile().getFileName().toString();
            // Only the last extension is removed: "haus.v2.da2024" gives "haus.v2", and a name
            // without a dot is returned unchanged.
            int ending = filename.lastIndexOf(".");
            return ending > -1 ? filename.substring(0, ending) : filename;
        }

        // Without a project file, the issuer's project label is used. If that is null, the name is
        // "energieausweis-" plus today's date as yyyy-MM-dd.
        if (project.getData().getGebaeudebezogeneDaten().getProjektbezeichnungAussteller() != null) {
            return project.getData().getGebaeudebezogeneDaten().getProjektbezeichnungAussteller();
        }
        return "energieausweis-" + DATE.format(LocalDate.now());
    }

    public ZipProject newProject(EnEVType type) {
        logger().info("[Projekt] Erstelle neues Projekt vom Typ `%s`", type);
        ZipProject project = new ZipProject();
        project.setType(type);
        project.setChanged(false);
        project.setSigned(false);
        // New projects always start as UTF-8, unsigned and unchanged, with no project file, so
        // saveProject needs a path set first.
        project.setCharset(StandardCharsets.UTF_8);

        GEGDaten data = DomainDataGenerator.create(type);
        project.setData(data);

        // The new project settings seed the issuer fields of the building data, so each new
        // certificate starts with the issuer's name and address filled in.
        Settings settings = settingsService.createProjectSettings(true);
        project.setSettings(settings);

        data.getGebaeudebezogeneDaten().setAusstellerBezeichnung(settings.getIssuerLabel());
        data.getGebaeudebezogeneDaten().setAusstellername(settings.getIssuerLastname());
        data.getGebaeudebezogeneDaten().setAusstellervorname(settings.getIssuerFirstname());
        data.getGebaeudebezogeneDaten().setAusstellerStrasseNr(settings.getIssuerAddress());
        data.getGebaeudebezogeneDaten().setAusstellerPLZ(settings.getIssuerZipCode());
        data.getGebaeudebezogeneDaten().setAusstellerOrt(settings.getIssuerCity());

        return project;
    }

    public Project openProjectFromXml(Path path, Settings settings) throws ProjectException, FileException, XmlServiceException, EnEVException {
        logger().info("[Projekt] Öffne Projekt aus XML-Datei `%s`.", path);
        FileUtil.assertReadable(path);
        Pair<GEGDaten, Charset> data = xmlService.read(path);
        EnEVType type = determineEnevType(data.getFirst());
        // The signed state comes from the file's content as judged by XmlService, not from any
        // stored flag.
        boolean validSignature = xmlService.isSigned(path);

        XmlProject project = new XmlProject();
        project.setXmlFile(path);
        project.setData(data.getFirst());
        project.setCharset(data.getSecond());
        project.setType(type);
        project.setSigned(validSignature);
        project.setChanged(false);
        // The settings come from the caller. Saving an XmlProject later writes only the XML back
        // to this same path.
        project.setSettings(settings);
        return project;
    }

    public ZipProject importProjectFromXml(Path path) throws ProjectException, FileException, XmlServiceException, EnEVException {
        try {
            logger().info("[Projekt] Importiere Projektdatei aus XML `%s`.", path);
            FileUtil.assertReadable(path);

            ZipProject.Workspace workspace = createEmptyWorkspace();
            // The source XML is copied into a fresh workspace and read from there, so the imported
            // file itself is not touched by later saves.
            Files.copy(path, workspace.getXml());

            Pair<GEGDaten, Charset> data = xmlService.read(workspace.getXml());
            EnEVType type = determineEnevType(data.getFirst());
            boolean validSignature = xmlService.isSigned(workspace.getXml());
            // Unlike plain XML opening, import fills in data the type requires, since the result
            // becomes a full project.
            DomainDataGenerator.ensureRequiredData(type, data.getFirst());

            ZipProject project = new ZipProject();
            project.setData(data.getFirst());
            project.setCharset(data.getSecond());
            project.setType(type);
            // There is no project file yet and the project is marked changed. The caller has to
            // choose a target path before saveProject accepts it.
            project.setProjectFile(null);
            project.setWorkspace(workspace);
            project.setSigned(validSignature);
            project.setChanged(true);
            project.setSettings(settingsService.createProjectSettings(true));

            return project;
        } catch (IOException e) {
            // Copy failures become a TechnicalException with the MODIFY_WORKSPACE code.
            throw new TechnicalException(TechnicalException.Code.MODIFY_WORKSPACE,
                String.format("Fehler beim Kopieren der XML-Datei `%s` in den Projekt-Workspace-Ordner", path), e);
        }
    }

    public ZipProject openProjectFromProjectZip(Path path) throws ProjectException, FileException, XmlServiceException, EnEVException {
        try {
            logger().info(String.format("[Projekt] Oeffne Projekt aus ZIP-Datei `%s`.", path));
            FileUtil.assertReadable(path);

            ZipProject.Workspace workspace = unzipProject(path);
            Pair<GEGDaten, Charset> data = xmlService.read(workspace.getXml());
            EnEVType type = determineEnevType(data.getFirst());
            boolean validSignature = xmlService.isSigned(workspace.getXml());

            // Settings are loaded from the workspace when the archive contains them, or else
            // freshly created. The image paths are always taken from what the workspace resolves.
            Settings settings = workspace.resolveSettings() != null ? settingsService.loadProjectSettings(workspace.getSettings()) : settingsService.createProjectSettings(true);
            settings.setIssuerLogoPath(workspace.resolveLogo());
            settings.setIssuerSignaturePath(workspace.resolveSignature());
            settings.setBuildingImage(workspace.resolveBuildingImage());

            // This runs after reading but before the project is built, so older archives get the
            // renewable-energy flags before anyone edits them.
            temporaryFixGeg2024EEData(data.getFirst());

            ZipProject project = new ZipProject();
            project.setProjectFile(path);
            project.setWorkspace(workspace);
            project.setData(data.getFirst());
            project.setCharset(data.getSecond());
            project.setType(type);
            project.setSigned(validSignature);
            project.setChanged(false);
            project.setSettings(settings);
            return project;
        } catch (SettingsException e) {
            // Settings loading errors are wrapped so callers only deal with ProjectException here.
            throw new ProjectException(e);
        }
    }

    private void temporaryFixGeg2024EEData(GEGDaten data) {
        // fills in default renewable-energy flags where they are missing in loaded data
        AnonymeGEGDaten anonyme = data.getEnergieausweisDaten();
        // Only a missing heating flag triggers the defaults. All five fields are then overwritten,
        // even ones the file already set: four become false and
        // KeinePauschaleErfuellungsoptionenAnlagentyp becomes true.
        if (anonyme != null && anonyme.getEEAngabeHeizung() == null) {
            anonyme.setEEAngabeHeizung(false);
            anonyme.setEEAngabeWarmwasser(false);
            anonyme.setNutzungBeiBestandsanlagen(false);
            anonyme.setKeinePauschaleErfuellungsoptionenAnlagentyp(true);
            anonyme.setNutzungZurErfuellungVonEENeueAnlage(false);
        }
    }

    public ZipProject saveProjectAs(ZipProject project, Path path) throws XmlServiceException, FileException, ProjectException, SettingsException, EnEVException {
        logger().info("[Projekt] Speichere Projekt `%s` als neues Projekt unter `%s`.", project.getProjectFile(), path);
        ZipProject.Workspace targetWorkspace = createEmptyWorkspace();

        // Clone project instance, so that the old project is not modified.
        ZipProject copyProject = new ZipProject();
        // The copy gets its own empty workspace and the new path. The original keeps its workspace
        // and project file.
        copyProject.setWorkspace(targetWorkspace);
        copyProject.setProjectFile(path);
        copyProject.setCharset(project.getCharset());
        copyProject.setData(project.getData());
        copyProject.setSettings(project.getSettings());
        copyProject.setType(project.getType());
        copyProject.setSigned(project.isSigned());
        saveProject(copyProject);

        // The returned project is reopened from the zip just written. Its workspace is the
        // unpacked archive and its changed flag is false.
        return openProjectFromProjectZip(copyProject.getProjectFile());
    }

    public void saveProject(Project project) throws XmlServiceException, FileException, SettingsException {
        if (project instanceof ZipProject) {
            // The casts pick the private overloads below. Any other Project subtype is rejected.
            saveProject((ZipProject) project);
        } else if (project instanceof XmlProject) {
            saveProject((XmlProject) project);
        } else {
            throw new IllegalArgumentException("Project-Type is not handled yet.");
        }
    }

    private void saveProject(ZipProject project) throws XmlServiceException, FileException, SettingsException {
        logger().info("[Projekt] Speichere ZIP-Project `%s`.", project.getProjectFile());
        if (project.getProjectFile() == null) {
            throw new IllegalArgumentException("The project does not have a project-file, which is always required.");
        }

        // Writability is checked before anything is written to the workspace, so an unwritable
        // target fails early.
        if (!FileUtil.isWritable(project.getProjectFile())) {
            throw new FileException(
                FileException.Code.FILE_NOT_WRITEABLE,
                "Die Projektdatei `%s` ist nicht schreibbar.",
                project.getProjectFile()
            );
        }

        if (project.getWorkspace() == null) {
            // This covers projects that reach saving without a workspace.
            project.setWorkspace(createEmptyWorkspace());
        }

        // The XML, the settings and the images go into the workspace first, because the zip below
        // packs whatever the workspace folder holds at that moment.
        xmlService.write(project.getData(), project.getCharset(), project.getWorkspace().getXml(), project.isSigned());
        settingsService.saveSettings(project.getSettings(), project.getWorkspace().getSettings());

        Settings settings = project.getSettings();
        ZipProject.Workspace workspace = project.getWorkspace();
        saveImage(settings.getBuildingImage(), workspace.getBuildingImage());
        saveImage(settings.getIssuerLogoPath(), workspace.getLogo());
        saveImage(settings.getIssuerSignaturePath(), workspace.getSignature());

        try {
            // Any exception from zipping is reported as FILE_NOT_WRITEABLE for the project file.
            FileUtil.zipFile(project.getWorkspace().getPath(), project.getProjectFile());
        } catch (Exception e) {
            throw new FileException(
                FileException.Code.FILE_NOT_WRITEABLE,
                e,
                "Projekt `%s` konnte nicht gespeichert werden.",
                project.getProjectFile()
            );
        }
    }

    private void saveImage(Path inSettings, Path inWorkspace) throws FileException {
        try {
            // A removed image deletes its workspace copy. A different source path is shrunk to at
            // most 500x500 and written into the workspace. A path equal to the workspace target is
            // left as is.
            if (inSettings == null && Files.exists(inWorkspace)) {
                FileUtil.delete(inWorkspace);
            } else if (inSettings != null && !Objects.equals(inSettings, inWorkspace)) {
                ImageUtil.fromFile(inSettings).resize(500, 500).save(inWorkspace);
            }
        } catch (Exception e) {
            throw new FileException(
                FileException.Code.SAVING_IMAGE_FAILED,
                e,
                "Fehler beim Speichern eines Projektbildes `%s`.",
                inSettings
            );
        }
    }

    private void saveProject(XmlProject project) throws XmlServiceException, FileException {
        logger().info("[Projekt] Speichere XML-Project `%s`.", project.getXmlFile());
        // An XmlProject has no workspace, so only the data is written, straight to its XML file.
        xmlService.write(project.getData(), project.getCharset(), project.getXmlFile(), project.isSigned());
    }

    public void closeProject(Project project) {
        // Only a ZipProject with storage has its workspace folder removed. Every project is
        // invalidated afterwards.
        if (!(project instanceof XmlProject) && project instanceof ZipProject) {
            ZipProject zip = (ZipProject) project;
            logger().info("[Projekt] Schliesse Projekt `%s`.", zip.getProjectFile());
            if (zip.hasStorage()) {
                FileUtil.cleanWorkspace(zip.getWorkspace().getPath());
            }
        }

        project.invalidate();
    }

    private EnEVType determineEnevType(GEGDaten data) throws ProjectException {
        try {
            return EnEVType.getTypeFromData(data);
        } catch (IllegalArgumentException e) {
            // An unrecognisable data set surfaces as ENEV_TYPE_UNDETERMINABLE instead of an
            // unchecked exception.
            throw new ProjectException(ProjectException.Code.ENEV_TYPE_UNDETERMINABLE, e);
        }
    }

    private ZipProject.Workspace unzipProject(Path path) throws FileException, ProjectException {
        ZipProject.Workspace workspace = createEmptyWorkspace();
        FileUtil.unzipFile(path, workspace.getPath());

        // An archive without the certificate XML is rejected as MALFORMED_ZIP_PROJECT. Other
        // missing entries are handled by the callers.
        if (workspace.resolveXml() == null) {
            throw new ProjectException(
                ProjectException.Code.MALFORMED_ZIP_PROJECT,
                "Erforderliche Datei `Energieausweis.xml` wurde nicht in der Projektdatei `%s` gefunden.",
                path
            );
        }

        return workspace;
    }

    private ZipProject.Workspace createEmptyWorkspace() {
        Path workspacePath = FileUtil.createWorkspace();
        ZipProject.Workspace workspace = new ZipProject.Workspace(workspacePath);
        return workspace;
    }

    public ProjectType getProjectType(Path path) throws ProjectException {
        // The normalized extension includes the leading dot, as the case labels expect:
        // "haus.da2024" maps to ZIP and "haus.xml" to XML.
        String extension = FileUtil.getNormalizedFileExtension(path);
        // A path without an extension fails with the same UNKNOWN_PROJECT_TYPE code as an
        // unsupported one.
        if (extension == null) {
            throw new ProjectException(
                ProjectException.Code.UNKNOWN_PROJECT_TYPE,
                "Der Dateityp `%s` von `%s` ist nicht bekannt.",
                extension,
                path
            );
        }

        switch (extension) {
            case ".da2024":
                return ProjectType.ZIP;
            case ".xml":
                return ProjectType.XML;
            default:
                throw new ProjectException(
                    ProjectException.Code.UNKNOWN_PROJECT_TYPE,
                    "Der Dateityp `%s` von `%s` ist nicht bekannt.",
                    extension,
                    path
                );
        }
    }
}
