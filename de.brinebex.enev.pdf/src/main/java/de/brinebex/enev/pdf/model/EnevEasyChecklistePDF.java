package de.brinebex.enev.pdf.model;

import de.brinebex.enev.eneveasy.EnEVEasyValidation;
import de.brinebex.enev.model.EnEVDaten;
import de.brinebex.enev.model.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.enums.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.enums.WaermeschutzVarianteEnum;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Read-only view of the Easy need data for the checklist page. Most getters read the values on
 * each call, and the validity and maximum getters delegate to EnEVEasyValidation.
 */
public class EnevEasyChecklistePDF {

    private EnEVDaten data;

    WohngebaeudeBedarfsDatenEasy easyData;

    private HashMap<WaermeschutzVarianteEnum, String> waermeschutze_i18n;

    public EnevEasyChecklistePDF(EnEVDaten data) {
        this.data = data;

        // The Easy data object is captured once. A missing residential section throws here. A
        // missing Easy section leaves easyData null, so every later getter that uses it throws.
        easyData =  data.getEnergieausweisDaten().getWohngebaeude().getBedarfswerteEasy();

        // These labels are used for both the chosen variant and the valid-variant list. A variant
        // without an entry yields null from getWaermeschutzVariante and the text "null" inside the
        // joined list.
        waermeschutze_i18n = new HashMap<>();
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_11, "H_11");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_12, "H_12");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_13, "H_13");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_21, "H_21");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_22, "H_22");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_23, "H_23");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_31, "H_31");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_32, "H_32");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_33, "H_33");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_41, "H_41");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_42, "H_42");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_43, "H_43");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_51, "H_51");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_52, "H_52");
        waermeschutze_i18n.put(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_H_53, "H_53");


    }

    /**
     * erster Teil der Adresse
     * @return: "PLZ Ort, Strasse Nr"
     */
    public String getAddress(){
        String plz = data.getGebaeudebezogeneDaten().getGebaeudeadressePostleitzahl();
        String ort = data.getGebaeudebezogeneDaten().getGebaeudeadresseOrt();
        String strasse = data.getGebaeudebezogeneDaten().getGebaeudeadresseStrasseNr();
        // Each part that is null or only whitespace is replaced by "...". For example, all three
        // missing gives "... ..., ...". Non-blank parts are used untrimmed.
        return String.format("%s %s, %s",
            plz != null && !plz.trim().isEmpty() ? plz : "...",
            ort != null && !ort.trim().isEmpty() ? ort : "...",
            strasse!= null && !strasse.trim().isEmpty() ? strasse : "..."
        );
    }

    public boolean isAnlageZurKuehlung() {
        return easyData.isAnlageZurKuehlung();
    }

    public boolean isWaermebruecken(){
        return easyData.isWaermebruecken();
    }

    public boolean isGebaeudedichtheit(){
        return easyData.isGebaeudedichtheit();
    }

    public boolean isSommerlicherWaermeschutz(){
        return easyData.isSommerlicherWaermeschutz();
    }


    public boolean isAufsummierteBruttoGeschossflaecheInRange(){
        return EnEVEasyValidation.isAufsummierteBruttoGeschossflaecheInRange(easyData.getAufsummierteBruttogeschossflaeche());
    }

    /**
     * (B.3) Summe der Geschossflaechen in m^2
     * @return Summe der Geschossflaechen in m^2
     */
    public Integer getAufsummierteBruttogeschossflaeche(){
        return easyData.getAufsummierteBruttogeschossflaeche();
    }

    public boolean isMittlereGeschosshoeheInRange(){
        return EnEVEasyValidation.isMittlereGeschosshoeheInRange(easyData.getMittlereGeschosshoehe());
    }

    /**
     * (B.4) mittlere Geschosshoehe in m
     * @return mittlere Geschosshöhe in m
     */
    public BigDecimal getMittlereGeschosshoehe(){
        return easyData.getMittlereGeschosshoehe();
    }

    /**
     * Oberer Teil des Kompaktheitstabelle
     * @return Kompaktheit des Gebauedes boolean
     */
    public boolean isKompaktheit() {
        return easyData.isKompaktheit();
    }

    /**
     * B1.1
     * unterer Teil des Kompaktheitstabelle
     * Umfang aller Geschossflaechen
     * @return Geschossflaechenumfang
     */
    public Integer getGeschossBruttogeschossflaechenumfang() {
        return easyData.getGeschossBruttogeschossflaechenumfang();
    }

    /**
     * B1.1
     * unterer Teil des Kompaktheitstabelle
     * Bruttogeschossflaeche aller Geschossflaechen in m2
     * @return Bruttogeschossflaeche aller Geschossflaechen in m2
     */
    public Integer getGeschossBruttogeschossflaeche(){

        return easyData.getGeschossBruttogeschossflaeche();
    }

    /**
     * B1.2
     * unterer Teil des Kompaktheitstabelle
     * Summe der Umfaenge aller Dachflaechen
     * @return Umfang aller Dachflaechen
     */
    public Integer getDachBruttogeschossflaechenumfang(){

        return easyData.getDachBruttogeschossflaechenumfang();
    }

    /**
     * B1.2
     * unterer Teil des Kompaktheitstabelle
     * Summe der Bruttogeschossflaechen aller Dachflaechen in m2
     * @return Bruttogeschossflaeche aller Dachflaechen in m2
     */
    public Integer getDachBruttogeschossflaeche(){

        return easyData.getDachBruttogeschossflaeche();
    }

    /**
     * (B.5) C: Deckungsgleichheit der Geschossgrunfläche
     * @return Deckungsgleichheit of the Geschossgrundfläche
     */
    public boolean isDeckungsgleichheit(){

        return easyData.isDeckungsgleichheit();
    }

    public boolean isAnzahlGeschosseValid() {
        return EnEVEasyValidation.isAnzahlGeschosseValid(easyData.getAnzahlGeschosse());
    }

    /**
     * (B.7) Anzahl der Geschosse
     * @return Anzahl der Geschosse
     */
    public Integer getAnzahlGeschosse() {
        return easyData.getAnzahlGeschosse();
    }

    /**
     * E.1.1
     * a: Gesamtfenfensterflaeche in m^2
     * @return immer "---"
     */
    public String getFensterflaechenGesamt() {
        // This returns a fixed placeholder; no total window area is read from the data.
        return "---";
    }

    /**
     * E.1.1
     * (fGes)
     * A. Anteil der Gesamtfensterflaeche
     * @return ob der Fensterflaechenanteil gueltig ist
     */
    public boolean isValidAnteilFensterflaecheGesamt(){
        // The whole Easy data is passed along with the share, so the check may depend on more than
        // this one value.
        return EnEVEasyValidation.validateAnteilFensterflaechenGesamt(easyData, easyData.getFensterflaechenanteilGesamt());

    }

    public Integer getFensterflaechenanteil(){
        return easyData.getFensterflaechenanteilGesamt();
    }

    /**
     * E.1.2
     * b: Gesamte fAssadenflaeche in der m^2
     * @return immer "---"
     */
    public String getFassadenflaecheGesamt() {
        // This returns a fixed placeholder; no total facade area is read from the data.
        return "---";
    }

    /**
     * E.2.1
     * (fGes.NO-NW)
     * @return ob der Fensterflaechenanteil der Fenster von Nordosten bis Nordwesten gueltig ist
     */
    public boolean isvalidateFensterflaechenanteilNordostBisNordwest (){

        return EnEVEasyValidation.validateFensterflaechenanteilNordostBisNordwest(easyData.getFensterflaechenanteilNordostNordNordwest());
    }

    /**
     * E.2.1
     * A: Anteil  der Gesamtfensterenflaeche
     * @return der Anteil des Gesamtfensterflaechenanteils von Nordosten bis Nordwesten
     */
    public Integer getFensterflaechenanteilNordostNordNordwest() {
        return easyData.getFensterflaechenanteilNordostNordNordwest();
    }

    /**
     * E.2.1
     * berechnet der Wert für Maximal dFENsterflaechenanteil NO-NW
     * @return der maximale Anteil der Fenster in m2
     */
    public Integer getMaximalFensterflaechenanteilNordostNordNordwest(){
        // This limit is computed from the full Easy data, unlike the special door, roof window and
        // skylight limits, which only receive the chosen thermal protection variant.
        return EnEVEasyValidation.maxAnteilNordostBisNordwest(easyData);
    }

    /**
     * E.3
     * (fT)
     * @return ob der spezielle Fenstertuerenflaechenanteil gueltig ist
     */
    public boolean isValidateAnteilSpezielleFenstertueren (){
        // This validates the same value that getSpezielleFenstertuerenFlaechenanteil returns
        // against the limit for the chosen variant.
        return EnEVEasyValidation.validateAnteilSpezielleFenstertueren(easyData.getWaermeschutzVariante(), getSpezielleFenstertuerenFlaechenanteil());
    }

    /**
     * E.3
     * SchiebeTuerenanteil Nord nach Nord-West + Falltuer-Anteil
     * A: Anteil der Gesamtfenstertuerenanteil
     * @return der spezielle Fenstertuerenflaechenanteil
     */
    public BigDecimal getSpezielleFenstertuerenFlaechenanteil(){
        return easyData.getSpezielleFenstertuerenFlaechenanteil();
    }

    /**
     * E.3
     * (fT)
     * @return der maximale Anteil der Schiebe- und Falltuer in m2
     */
    public BigDecimal getMaximalSpezielleFenstertuerenFlaechenanteil (){
        return EnEVEasyValidation.maxAnteilSpezielleFenstertueren(easyData.getWaermeschutzVariante());
    }

    /**
     * E.4
     * (fD)
     * DachflächenfensterFlächenanteil
     * @return boolean
     */
    public boolean isValidateAnteilDachFensterflaechen() {
        return EnEVEasyValidation.validateAnteilDachFensterflaechen(easyData.getWaermeschutzVariante(), easyData.getDachflaechenfensterFlaechenanteil());
    }

    /**
     * E.4
     * A: Anteil der Gesamtfensterenflaeche
     * @return der Dachflächenfensterflächenanteil in m2
     */
    public BigDecimal getDachflaechenfensterFlaechenanteil(){
        return easyData.getDachflaechenfensterFlaechenanteil();
    }

    /**
     * E.4
     * (fD)
     * @return der maximale Anteil DachFenster in m2
     */
    public BigDecimal getMaximalAnteilDachFensterflaechen(){
        return EnEVEasyValidation.maxAnteilDachFensterflaechen(easyData.getWaermeschutzVariante());
    }


    /**
     * E.5
     * (fLK)
     * LichtkuppelnFlächenanteil
     * @return boolean
     */
    public boolean isValidateAnteilLichtkuppeln () {
        return EnEVEasyValidation.validateAnteilLichtkuppeln (easyData.getWaermeschutzVariante(), easyData.getLichtkuppelFlaechenanteil());
    }

    /**
     * E.5
     * A: Anteil der Gesamtfensterenflaeche
     * @return der Lichtkuppelnflächenanteil in m2
     */
    public BigDecimal getLichtkuppelnFlaechenanteil(){
        return easyData.getLichtkuppelFlaechenanteil();
    }

    /**
     * E.5
     * (fDLK)
     * @return der maximale Anteil Lichtkuppeln in m2
     */
    public BigDecimal getMaximalLichtkuppelnFlaechenanteil (){
        return EnEVEasyValidation.maxAnteilLichtkuppeln(easyData.getWaermeschutzVariante());
    }

    /**
     * E.6
     * Ob der eingegebene Aussentürenflächenanteil okay ist
     *
     * @return true, wenn der Aussentürenflächenanteil gueltig ist
     */
    public boolean isValidateAnteilAussentueren () {
        // Like the total window share, this check receives the whole Easy data, not only the
        // variant.
        return EnEVEasyValidation.validateAnteilAussentueren(easyData, getAussenturen());
    }

    /**
     * E.6
     * SumFlAeu
     * @return der Aussenturenflächenanteil
     */
    public BigDecimal getAussenturen(){
        return easyData.getAussentuerenFlaechenanteil();
    }

    /**
     * E.6
     * SumFlAeu MaxWertmoeglich
     * @return der maximale Aussenturenflächenanteil
     */
    public BigDecimal getMaximalWertAussentuerenFlaechenanteil(){
        return EnEVEasyValidation.maxAnteilAussentueren(easyData);
    }

    /**
     * "Gewählte Anlagenvariante"
     *
     * @return die Anlagenvariante als String, "..." wenn keine gewaehlt ist
     */
    public String getAnlagenvariante() {
        HeizwaermeerzeugerTypEasyEnum heizWarmwassersystem = easyData.getHeizWarmwassersystem();

        // "..." marks a system that has not been chosen. This is different from "---", which means
        // no value exists or nothing qualifies.
        return heizWarmwassersystem != null ? heizWarmwassersystem.value() : "...";
    }

    /**
     * Hier werden alle Valide Waermeschutzvarianten herausgefiltert.
     * Falls keine Varianten passen, wird ein String mit drei Strichen zurückgegeben.
     * @return String die Waermeschutzvarianten getrennt durch Komma
     */
    public String getValidWaermeschutzVarianten() {
        // Variants are tested in enum declaration order against the current data, so the output
        // keeps that order. For example, if only H_12 and H_21 pass, the result is "H_12, H_21".
        String outCome = Stream.of(WaermeschutzVarianteEnum.values())
                        .filter((variante) -> EnEVEasyValidation.isValidWaermeschutzVariante(easyData, variante))
                        .map((variante) -> waermeschutze_i18n.get(variante))
                        .collect(Collectors.joining(", "));
        // An empty result means no variant is valid. It is shown as "---", while "..." means
        // nothing was chosen.
        return outCome.isEmpty() ? "---" : outCome;
    }

    /**
     * Gewaehlte Waermeschutzvariante
     * @return Waermeschutzvariante als String, "..." wenn keine gewaehlt ist
     */
    public String getWaermeschutzVariante() {

        WaermeschutzVarianteEnum waermeschutzVariante = easyData.getWaermeschutzVariante();

        // Without a chosen variant this returns "...". A chosen variant without a label would
        // return null.
        return waermeschutzVariante != null ? waermeschutze_i18n.get(waermeschutzVariante): "...";
    }
}
