package de.brinebex.enev.core.projects.data;

/**
 * Art der Projektdatei: eine einfache XML-Datei oder ein ZIP-Projekt ({@code .da2024}).
 */
public enum ProjectType {
    /**
     * The kind is decided by the file alone. Only ZIP projects carry a Workspace folder.
     */
    XML,
    ZIP
}
