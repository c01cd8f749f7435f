/*
 * A project stored as a packed archive whose content lives unpacked in a workspace folder. The
 * workspace maps fixed file names to paths. The get methods always return the path, while the
 * resolve methods return it only when the file exists and null otherwise. Invalidating also drops
 * the workspace, after which hasStorage reports false.
 */
package de.brinebex.enev.core.projects.data;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Ein ZIP-Projekt ({@code .da2024}): die Projektdatei ist der gepackte {@link Workspace}.
 */
public class ZipProject extends Project {

    private Path projectFile;
    private Workspace workspace;

    public Path getProjectFile() {
        return projectFile;
    }

    public void setProjectFile(Path projectFile) {
        this.projectFile = projectFile;
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public void setWorkspace(Workspace workspace) {
        this.workspace = workspace;
    }

    /**
     * @return {@code true}, wenn das Projekt einen Workspace-Ordner hat.
     */
    public boolean hasStorage() {
        return workspace != null;
    }

    @Override
    public String getName() {
        // Without a project file, the name falls back to the fixed text "Neues Projekt".
        return projectFile != null ? projectFile.getFileName().toString() : "Neues Projekt";
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // super.invalidate runs first and clears data, settings and changed. The workspace folder
        // is only dereferenced, not deleted here.
        workspace = null;
    }

    /**
     * Temporaerer Ordner mit dem Inhalt eines ZIP-Projektes: XML-Daten, Projekteinstellungen, Logo, Unterschrift und
     * Gebaeudebild.
     */
    public static class Workspace {

        private final Path path;

        public Workspace(Path path) {
            this.path = path;
        }

        public Path getPath() {
            return path;
        }

        public Path getXml() {
            return path.resolve("Energieausweis.xml");
        }

        public Path getSettings() {
            return path.resolve("settings.properties");
        }

        public Path getLogo() {
            return path.resolve("logo.png");
        }

        public Path getSignature() {
            return path.resolve("signature.png");
        }

        public Path getBuildingImage() {
            // The building image is looked up as a png, just like the logo and signature.
            return path.resolve("building.png");
        }

        public Path resolveXml() {
            return existing(getXml());
        }

        public Path resolveSettings() {
            return existing(getSettings());
        }

        public Path resolveLogo() {
            return existing(getLogo());
        }

        public Path resolveSignature() {
            return existing(getSignature());
        }

        public Path resolveBuildingImage() {
            return existing(getBuildingImage());
        }

        private static Path existing(Path file) {
            // Files.exists returns false when existence cannot be determined, so such files also
            // resolve to null.
            return Files.exists(file) ? file : null;
        }
    }
}
