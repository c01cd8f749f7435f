/*
 * Base state of an open certificate project: the GEG data, its charset, the certificate type, the
 * settings, and the signed and changed flags. Subclasses supply the name, which toString also
 * returns. invalidate drops the loaded content once the project is closed.
 */
package de.brinebex.enev.core.projects.data;

import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.GEGDaten;

import java.nio.charset.Charset;

/**
 * Ein geoeffneter Energieausweis: die GEG-Daten, ihre Zeichenkodierung, der Ausweistyp und die Projekteinstellungen.
 */
public abstract class Project {

    private GEGDaten data;
    private Charset charset;
    private EnEVType type;
    private Settings settings;
    private boolean signed;
    /**
     * Only setChanged sets this flag, and invalidate clears it; nothing here updates it when the
     * data changes.
     */
    private boolean changed;

    /**
     * @return der Name des Projektes, z.B. der Dateiname.
     */
    public abstract String getName();

    /**
     * Gibt die Daten des (geschlossenen) Projektes frei.
     */
    public void invalidate() {
        // Only data and settings are released, and changed is reset. Charset, type and signed keep
        // their values, so a reused object still reports them.
        data = null;
        settings = null;
        changed = false;
    }

    public GEGDaten getData() {
        return data;
    }

    public void setData(GEGDaten data) {
        this.data = data;
    }

    public Charset getCharset() {
        return charset;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public EnEVType getType() {
        return type;
    }

    public void setType(EnEVType type) {
        this.type = type;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    @Override
    public String toString() {
        return getName();
    }
}
