/*
 * Wraps the anonymous energy-certificate data for PDF rendering and gives the template
 * display-ready values. The constructor uses the certificate type from the creation options to
 * wrap either the residential or the non-residential building data. It also converts the
 * modernisation recommendations once. The getters then read from the raw data. They turn nullable
 * Boolean flags into plain booleans and derive the registration-number text and the end of
 * validity.
 */
package de.brinebex.enev.core.pdf.model;

import de.brinebex.enev.core.pdf.PDFCreationParameter;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeDatenPdf;
import de.brinebex.enev.core.pdf.model.wg.WohngebaeudeDatenPdf;
import de.brinebex.enev.model.enev.AnonymeEnEVDaten;
import de.brinebex.enev.model.enev.enums.AnlassEnum;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Anonyme energetische Daten
 *
 */
public class AnonymeEnEVDatenPdf {

    /**
     * Raw certificate data that most getters read directly on every call.
     */
    private AnonymeEnEVDaten data;
    private PDFCreationParameter options;

    /**
     * The constructor sets exactly one of the two building wrappers and leaves the other null, so
     * its getter throws IllegalStateException.
     */
    private WohngebaeudeDatenPdf wohngebaeudeDaten;
    private NichtwohngebaeudeDatenPdf nichtwohngebaeudeDaten;
    private List<ModernisierungszeilePdf> modernisierungszeilePdf = null;

    public AnonymeEnEVDatenPdf(PDFCreationParameter options, AnonymeEnEVDaten energieausweisDaten) {
        this.data = energieausweisDaten;
        this.options = options;
        // The certificate type decides which building data gets wrapped; any type outside the six
        // listed cases makes construction fail.
        switch (this.options.getCertificateType()) {
            case WOHNGEBAEUDE_VERBRAUCH:
            case WOHNGEBAEUDE_BEDARF_18599:
            case WOHNGEBAEUDE_BEDARF_41084701:
            case WOHNGEBAEUDE_BEDARF_EASY:
                this.wohngebaeudeDaten = new WohngebaeudeDatenPdf(this.options, data.getWohngebaeude());
                break;
            case NICHT_WOHNGEBAEUDE_VERBRAUCH:
            case NICHT_WOHNGEBAEUDE_BEDARF:
                nichtwohngebaeudeDaten = new NichtwohngebaeudeDatenPdf(this.options, data.getNichtwohngebaeude());
                break;
            default:
                throw new IllegalArgumentException("Given EnEVType is not handled!");
        }
        // The recommendations are converted once here, so each call to
        // getModernisierungsempfehlungen returns the same list instance.
        modernisierungszeilePdf = data.getModernisierungsempfehlungen().stream()
                .map(e -> new ModernisierungszeilePdf(e))
                .collect(Collectors.toList());
    }

    public String getRegistriernummer() {
        // A preview shows a placeholder even when a real number exists; otherwise a missing number
        // shows a marker text rather than null.
        if (options.getCreationType() == PDFCreationParameter.PDFCreationType.PREVIEW) {
            return "ohne Nummer";
        } else if (data.getRegistriernummer() != null) {
            return data.getRegistriernummer();
        } else {
            return "fehlende Registriernummer";
        }
    }

    public Date getAusstellungsdatum() {
        if (data.getAusstellungsdatum() != null) {
            // The date is converted through its GregorianCalendar form to a java.util.Date; if no
            // date is set this returns null, and getGueltigBis passes that null on.
            return data.getAusstellungsdatum().toGregorianCalendar().getTime();
        } else {
            return null;
        }
    }

    public Date getGueltigBis() {
        Date ausstellungsdatum = this.getAusstellungsdatum();
        if (ausstellungsdatum == null) {
            return null;
        }
        // The new calendar uses the default time zone, which matches the zone that getTime()
        // produced the Date in.
        GregorianCalendar result = new GregorianCalendar();
        result.setTime(ausstellungsdatum);
        // Validity is ten years minus one day: a certificate issued on day D of year Y is valid up
        // to the day before D in year Y+10, for example issued on the 1st gives the last day of
        // the previous month ten years later.
        result.add(Calendar.YEAR, 10);
        result.add(Calendar.DAY_OF_YEAR, -1);
        return result.getTime();
    }

    public String getGebaeudeteil() {
        return data.getGebaeudeteil();
    }

    public String getBaujahrGebaeude() {
        return data.getBaujahrGebaeude();
    }

    public String getBaujahrWaermeerzeuger() {
        return data.getBaujahrWaermeerzeuger();
    }

    public String getWesentlicheEnergietraeger() {
        return data.getWesentlicheEnergietraeger();
    }

    public String getErneuerbareArt() {
        return data.getErneuerbareArt();
    }

    public String getErneuerbareVerwendung() {
        return data.getErneuerbareVerwendung();
    }

    /**
     * Boolean.TRUE.equals turns both null and FALSE into false, so an unset flag renders
     * unchecked; the other flag getters below follow the same rule.
     */
    public boolean isLueftungsartFensterlueftung() {
        return Boolean.TRUE.equals(data.getLueftungsartFensterlueftung());
    }

    public boolean isLueftungsartSchachtlueftung() {
        return Boolean.TRUE.equals(data.getLueftungsartSchachtlueftung());
    }

    public boolean isLueftungsartAnlageOWRG() {
        return Boolean.TRUE.equals(data.getLueftungsartAnlageOWRG());
    }

    public boolean isLueftungsartAnlageMWRG() {
        return Boolean.TRUE.equals(data.getLueftungsartAnlageMWRG());
    }

    public boolean isAnlageZurKuehlung() {
        return Boolean.TRUE.equals(data.getAnlageZurKuehlung());
    }

    public AnlassEnum getAusstellungsanlass() {
        return data.getAusstellungsanlass();
    }

    public boolean isDatenerhebungAussteller() {
        return Boolean.TRUE.equals(data.getDatenerhebungAussteller());
    }

    public boolean isDatenerhebungEigentuemer() {
        return Boolean.TRUE.equals(data.getDatenerhebungEigentuemer());
    }

    /**
     * Only valid for the four residential certificate types; for non-residential ones this field
     * stays null and the call fails.
     */
    public WohngebaeudeDatenPdf getWohngebaeude() {
        if (wohngebaeudeDaten == null) {
            throw new IllegalStateException("Ausweis ist fuer Nichtwohngebaeude, keine Wohngebaeudedaten vorhanden!");
        }
        return wohngebaeudeDaten;
    }

    public NichtwohngebaeudeDatenPdf getNichtwohngebaeude() {
        if (nichtwohngebaeudeDaten == null) {
            throw new IllegalStateException("Ausweis ist fuer Wohngebaeude, keine Nichtwohngebaeude-Daten vorhanden!");
        }
        return nichtwohngebaeudeDaten;
    }

    public boolean isEmpfehlungenMoeglich() {
        return Boolean.TRUE.equals(data.getEmpfehlungenMoeglich());
    }

    public List<ModernisierungszeilePdf> getModernisierungsempfehlungen() {
        return modernisierungszeilePdf;
    }

    public boolean isExtrablattModernisierung() {
        return Boolean.TRUE.equals(data.getExtrablattModernisierung());
    }
}
