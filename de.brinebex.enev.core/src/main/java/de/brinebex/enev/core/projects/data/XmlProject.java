package de.brinebex.enev.core.projects.data;

import java.nio.file.Path;

/**
 * Ein direkt geoeffnetes XML-Projekt; gespeichert wird in die XML-Datei selbst.
 */
public class XmlProject extends Project {

    private Path xmlFile;

    public Path getXmlFile() {
        return xmlFile;
    }

    public void setXmlFile(Path xmlFile) {
        this.xmlFile = xmlFile;
    }

    @Override
    public String getName() {
        // Without a file the name is the empty string, unlike ZipProject, which shows a
        // placeholder.
        return xmlFile != null ? xmlFile.getFileName().toString() : "";
    }
}
