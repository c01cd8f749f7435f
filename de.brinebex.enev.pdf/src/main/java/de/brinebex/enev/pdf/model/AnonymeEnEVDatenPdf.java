package de.brinebex.enev.pdf.model;

import de.brinebex.enev.model.AnonymeEnEVDaten;
import de.brinebex.enev.model.enums.AnlassEnum;
import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeDatenPdf;
import de.brinebex.enev.pdf.model.wg.WohngebaeudeDatenPdf;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Wraps the certificate data for PDF output. Exactly one of the residential or non-residential
 * views is built, and the options' type decides which.
 */
public class AnonymeEnEVDatenPdf {

    private AnonymeEnEVDaten data;

    private PdfOptions options;

    private WohngebaeudeDatenPdf wohngebaeudeDaten;
    private NichtwohngebaeudeDatenPdf nichtwohngebaeudeDaten;
    private List<ModernisierungszeilePdf> modernisierungszeilePdf = null;

    /**
     * Any type not listed below fails with IllegalArgumentException, so a new type must be added
     * to this switch before it can be rendered.
     */
    public AnonymeEnEVDatenPdf(PdfOptions options, AnonymeEnEVDaten energieausweisDaten) {
        this.data = energieausweisDaten;
        this.options = options;

        // Only the branch for the matching type is filled. The other view stays null, and its
        // getter throws.
        switch (options.getType()) {
            case WOHNGEBAEUDE_BEDARF_41084701:
            case WOHNGEBAEUDE_BEDARF_EASY:
            case WOHNGEBAEUDE_BEDARF_18599:
            case WOHNGEBAEUDE_VERBRAUCH:
                wohngebaeudeDaten = new WohngebaeudeDatenPdf(this.options, data.getWohngebaeude());
                break;
            case NICHT_WOHNGEBAEUDE_BEDARF:
            case NICHT_WOHNGEBAEUDE_VERBRAUCH:
                nichtwohngebaeudeDaten = new NichtwohngebaeudeDatenPdf(this.options, data.getNichtwohngebaeude());
                break;
            default:
                throw new IllegalArgumentException("Given EnEVType is not handled!");
        }


        // The recommendations must not be null, and an empty list gives an empty list. The
        // wrappers are built once here into a new list, so later changes to the source list are
        // not seen.
        modernisierungszeilePdf = data.getModernisierungsempfehlungen().stream().map(
            (e) -> new ModernisierungszeilePdf(e)
        ).collect(Collectors.toList());
    }

    public String getRegistriernummer() {
        getAusstellungsdatum();
        // A preview never shows the stored number, even when one exists. Outside preview, a
        // missing number yields a placeholder text instead of null.
        if(this.options.getMode() == PDFCreationParameter.PDFCreationType.PREVIEW) {
            return "ohne Nummer";
        } else if(data.getRegistriernummer() != null) {
            return data.getRegistriernummer();
        }
        return "fehlende Registriernummer";
    }

    /**
     * Returns null when no issue date is set, so callers that format the date must allow for that.
     */
    public Date getAusstellungsdatum() {
        if(data.getAusstellungsdatum() != null) {
            return data.getAusstellungsdatum().toGregorianCalendar().getTime();
        }
        return null;
    }

    /**
     * Validity is ten years minus one day from the issue date. It is null when there is no issue
     * date.
     */
    public Date getGueltigBis() {
        Date ausstellungsdatum = getAusstellungsdatum();
        if(ausstellungsdatum == null) {
            return null;
        }
        GregorianCalendar result = new GregorianCalendar();
        result.setTime(ausstellungsdatum);
        // Adding years keeps the calendar day, except that 29 February moves to 28 February when
        // the target year is not a leap year. The next step then gives 27 February.
        result.add(Calendar.YEAR, 10);
        // For example, a certificate issued on the first of a month is valid until the last day of
        // the previous month ten years later.
        result.add(Calendar.DAY_OF_YEAR, -1);
        return result.getTime();
    }

    // E 3.2 Gebaeudeteil optional

    public String getGebaeudeteil(){
        return data.getGebaeudeteil();

    }

    /**
     * (E.4) Baujahr Gebaeude optional
     *
     * @return Baujahr als String
     */
    public String getBaujahrGebaeude(){
        return data.getBaujahrGebaeude();
    }

    /**
     * (D.3) Baujahr Waermeerzeuger optional
     *
     * @return Baujahr als String
     */
    public String getBaujahrWaermeerzeuger(){
        return data.getBaujahrWaermeerzeuger();
    }

    /**
     * (E.5) Wesenliche Enegietraeger (traditionell) optional
     *
     * @return Wesentlicher Energietraeger (traditionell) als String
     */
    public String getWesentlicheEnergietraeger(){
        return data.getWesentlicheEnergietraeger();
    }

    /**
     * (E.6) Art der eingesetzten Erneuerbaren Energien optional
     *
     * @return Art der Erneuerbaren Energie als String
     */
    public String getErneuerbareArt(){
        return data.getErneuerbareArt();
    }

    /**
     * (E.7) Verwendung der eingesetzten Erneuerbaren Energien optional
     *
     * @return Verwendung der Erneuerbaren Energie als String
     */
    public String getErneuerbareVerwendung(){
        return data.getErneuerbareVerwendung();
    }

    /**
     * (G.5) Luftungsart Fensterluftung optional
     *
     * @return Luftungsart Fensterluftung als boolean
     */
    public boolean isLueftungsartFensterlueftung(){
        return data.isLueftungsartFensterlueftung();
    }

    /**
     * (G.6) Luftungsart Schachtluftung optional
     *
     * @return Luftungsart Schachtluftung als boolean
     */
    public boolean isLueftungsartSchachtlueftung(){
        return data.isLueftungsartSchachtlueftung();
    }

    /**
     * (G.6) Luftungsart Anlage ohne Wärmerückgewinnung optional
     *
     * @return Luftungsart Anlage ohne Wärmerückgewinnung als boolean
     */
    public boolean isLueftungsartAnlageOWRG(){
        return data.isLueftungsartAnlageOWRG();
    }

    /**
     * (G.6) Luftungsart Anlage mit Wärmerückgewinnung optional
     *
     * @return Luftungsart Anlage mit Wärmerückgewinnung als boolean
     */
    public boolean isLueftungsartAnlageMWRG(){
        return data.isLueftungsartAnlageMWRG();
    }

    /**
     * (G.8) Anlage zur Kühlung optional
     *
     * @return Anlage zur Kühlung as boolean
     */
    public boolean isAnlageZurKuehlung(){
        return data.isAnlageZurKuehlung();
    }

    /**
     * (H.1) Ausstellungsanlass optional
     *
     * @return Ausstellungsanlass as AnlassEnum
     */
    public AnlassEnum getAusstellungsanlass(){

        return data.getAusstellungsanlass();
    }

    /**
     * (J.1) Datenerhebung durh Aussteller optional
     *
     * @return Datenerhebung durh Aussteller as boolean
     */
    public boolean isDatenerhebungAussteller(){
        return data.isDatenerhebungAussteller();
    }

    /**
     * (J.2) Datenerhebung durch den Eigentuemer optional
     *
     * @return Datenerhebung durch den Eigentuemer as boolean
     */
    public boolean isDatenerhebungEigentuemer(){
        return data.isDatenerhebungEigentuemer();
    }

    /**
     * Gibt die Daten des Wohngebaeudes zurueck
     * @return Daten Wohngebaeude
     */
    public WohngebaeudeDatenPdf getWohngebaeude() {
        // Throws for certificates whose type built the non-residential view, so check the type
        // before calling.
        if(wohngebaeudeDaten == null) {
            throw new IllegalStateException("Ausweis ist fuer Nichtwohngebaeude, keine Wohngebaeudedaten vorhanden!");
        }
        return wohngebaeudeDaten;
    }

    /**
     * Getter, gibt Daten des Nichtwohngebaeudes zurück
     * @return Daten Nichtwohngebaeude
     */
    public NichtwohngebaeudeDatenPdf getNichtwohngebaeude() {
        // Throws for certificates whose type built the residential view.
        if(nichtwohngebaeudeDaten == null) {
            throw new IllegalStateException("Ausweis ist fuer Wohngebaeude, keine Nichtwohngebaeude-Daten vorhanden!");
        }
        return nichtwohngebaeudeDaten;
    }

    /**
     * Gibt an, ob Energieeffizienz-Empfehlungen moeglich sind
     * @return true, restenfalls false
     */
    public boolean isEmpfehlungenMoeglich() {
        return data.isEmpfehlungenMoeglich();
    }

    /**
     * Getter, gibt die Liste der Modernisierungsempfehlungen zurück
     *
     * @return Modernisierungsempfehlungen als Liste von ModernisierungszeilePdf
     */
    public List<ModernisierungszeilePdf> getModernisierungsempfehlungen() {
        // Returns the internal list built in the constructor, not a copy.
        return modernisierungszeilePdf;
    }

    public boolean isExtrablattModernisierung(){
        return data.isExtrablattModernisierung();
    }

}
