/*
 * Builds the template and chart data for a non-residential energy certificate PDF from the GEG
 * input model. `convert` prepares the input and resolves one need-data object and one
 * consumption-data object, falling back to empty instances so that no block builder receives null.
 * It then calls one builder per certificate block, some of them inherited from `BaseConverter`,
 * and stores each result in a single `NonResidentialCertificateData`. Bar-chart scales come from a
 * reference value times a multiplier, rounded up and split into ticks. The display chart is built
 * from the building-level diagram values.
 */
package de.brinebex.enev.core.pdf.converter;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.StreamUtils;
import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.pdf.GenerateParameter;
import de.brinebex.enev.core.pdf.components.blocks.AngabenErneuerbareEnergienBlock;
import de.brinebex.enev.core.pdf.components.blocks.EnergieNutzungInfoBlock;
import de.brinebex.enev.core.pdf.components.blocks.GebaeudeInformationBlock;
import de.brinebex.enev.core.pdf.components.blocks.VerbrauchserfassungBlock;
import de.brinebex.enev.core.pdf.components.non_residential.AufteilungEnergiebedarfBlock;
import de.brinebex.enev.core.pdf.components.non_residential.EndenergiebedarfBlock;
import de.brinebex.enev.core.pdf.components.non_residential.EndenergieverbrauchStromBlock;
import de.brinebex.enev.core.pdf.components.non_residential.EndenergieverbrauchWaermeBlock;
import de.brinebex.enev.core.pdf.components.non_residential.GebaeudeNutzungBlock;
import de.brinebex.enev.core.pdf.components.non_residential.GebaeudeZonenBlock;
import de.brinebex.enev.core.pdf.components.non_residential.PrimaerenergiebedarfBlock;
import de.brinebex.enev.core.pdf.data.certificates.NonResidentialCertificateData;
import de.brinebex.enev.model.domain.AnlassEnum;
import de.brinebex.enev.model.domain.EndenergieEnergietraegerDaten;
import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.NWGAushangDaten;
import de.brinebex.enev.model.domain.NichtwohngebaeudeBedarfsDaten;
import de.brinebex.enev.model.domain.NichtwohngebaeudeDaten;
import de.brinebex.enev.model.domain.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.domain.NutzungGebaeudekategorieDaten;
import de.brinebex.enev.model.domain.NutzungGebaeudekategorieEnum;
import de.brinebex.enev.model.domain.ZeitraumStromDaten;
import de.brinebex.enev.model.domain.ZonenDaten;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class NonResidentialCertificateConverter extends BaseConverter<NonResidentialCertificateData> {
    /**
     * The need scale's top end is three times the stored upper limit, e.g. 150 becomes 450 before
     * rounding.
     */
    public static final BigDecimal BEDARF_SKALA_MULTIPLIER = BigDecimal.valueOf(3);
    /**
     * The consumption scales use twice the comparison value, e.g. 80 becomes 160 before rounding.
     */
    public static final BigDecimal VERBRAUCH_SKALA_MULTIPLIER = BigDecimal.valueOf(2);

    /**
     * `prepare` runs first and its result replaces `enev`, so every later read sees the prepared
     * data. Both wrappers return a non-null second value, so the block builders can call getters
     * on it without a null check.
     */
    @Override
    public NonResidentialCertificateData convert(GenerateParameter parameter, GEGDaten enev) {
        // Input-Daten vorbereiten
        enev = prepare(enev);

        // Template-Variable und Diagramm Daten erzeugen
        NonResidentialCertificateData data = new NonResidentialCertificateData();

        // The first element reports whether real need values exist. The second element is either
        // those values or a fresh empty object.
        Pair<Boolean, NichtwohngebaeudeBedarfsDaten> bedarfsDatenInfo = wrapBedarfswerte(enev);
        // The source tells whether the consumption data came from the primary values, from the
        // additional data inside the need values, or from neither.
        Pair<VerbrauchsWerteSource, NichtwohngebaeudeVerbrauchsDaten> verbrauchsDatenInfo = wrapVerbrauchswerte(enev);

        NichtwohngebaeudeBedarfsDaten bedarfsDaten = bedarfsDatenInfo.getSecond();
        NichtwohngebaeudeVerbrauchsDaten verbrauchsDaten = verbrauchsDatenInfo.getSecond();
        // The source is kept separately because the emission choice in the consumption summary
        // depends on it.
        VerbrauchsWerteSource verbrauchsDatenSource = verbrauchsDatenInfo.getFirst();

        // Globale Daten
        data.setPreview(parameter.isPreview());
        // A notice is only requested when a bill is wanted and the requested type matches. The
        // need and consumption notices depend on different type flags.
        data.setGenerateNeedNotice(parameter.isGenerateBill() && parameter.getType().isNeed());
        data.setGenerateConsumptionNotice(parameter.isGenerateBill() && parameter.getType().isConsumption());
        data.setNeedBased(parameter.getType().isNeed());
        // Both `Primary` and `Additional` count as having consumption data. Only `None` clears the
        // flag.
        data.setHasConsumptionData(verbrauchsDatenSource != VerbrauchsWerteSource.None);
        data.setHasNeedData(bedarfsDatenInfo.getFirst());

        // Header, Zertifikat, Aussteller und Unterschrift
        data.setHeaderData(getHeader(enev));
        data.setZertifikatInfo(getZertifikatData(enev));
        data.setAussteller(getAusstellerData(parameter, enev));
        data.setSignature(getSignatureData(parameter, enev));

        // Gebäudeinformationen
        data.setGebaeude(getGebaeudeInformation(parameter, enev));
        data.setHinweiseEnergetischeQualitaet(getHinweiseEnergetischeQualitaet(parameter, enev));

        // Block 1 - Energetische Kennwerte (Primärenergiebedarf, Endenergiebedarf, Angaben Regenerative Energieträger)
        data.setPrimaerenergiebedarf(getPrimaerenergiebedarf(enev, bedarfsDaten));
        data.setEndenergieBedarf(getEndenergieBedarf(enev, bedarfsDaten));
        data.setEndenergieBedarfSumme(getEndenergieBedarfSumme(enev, bedarfsDaten));
        data.setAngabenErneuerbareEnergien(getAngabenErneuerbareEnergien(enev, bedarfsDaten));

        // Block 2 - Gebäudezonen, Endenergieverbrauch und Gebäudenutzung
        data.setGebaeudeZonen(getGebaeudezone(enev, bedarfsDaten));
        data.setEndenergieVerbrauchWaerme(getEndenergieVerbrauchWaerme(enev, verbrauchsDaten));
        data.setEndenergieVerbrauchStrom(getEndenergieVerbrauchStrom(enev, verbrauchsDaten));
        // The flag is true only for `Additional`. That is the one case where the emissions are
        // taken from the need values' additional-consumption field.
        data.setEndenergieVerbrauchSumme(getEndenergieVerbrauchSumme(enev, verbrauchsDatenSource == VerbrauchsWerteSource.Additional, verbrauchsDaten));

        // Aufbereitete Verbrauchserfassungsdaten
        data.setVerbrauchserfassung(getVerbrauchserfassung(enev, verbrauchsDaten));
        data.setGebaeudeNutzung(getGebaeudeNutzung(enev, verbrauchsDaten));

        // Unverarbeitete Angaben
        data.setModernisierungen(getModernisierungen(enev));
        data.setErgaenzendeErlaeuterungen(getErgaenzendeErlaeuterungen(enev));

        // Aushang-Daten
        data.setAufteilungEnergiebedarf(getAufteilungEnergiebedarf(enev));
        // `Boolean.TRUE.equals` turns a null flag into false, so a missing value means no extra
        // entries in the annex.
        data.setErneuerbareEnergienOverflow(getErneuerbareEnergienOverflow(enev.getGebaeudebezogeneDaten(),
                Boolean.TRUE.equals(bedarfsDaten.getWeitereEintraegeUndErlaeuterungenInDerAnlage()),
                bedarfsDaten.getAngabenErneuerbareEnergien65EERegel(),
                bedarfsDaten.getAngabenErneuerbareEnergienKeine65EERegel()));

        // Rückgabe
        return data;
    }

    /**
     * Starts from the base block and replaces area and label only when non-residential data
     * exists. Otherwise the base values stay. The label is built with `preventMisc` set, so
     * category `_53` shows the free-text description instead of the enum text.
     */
    @Override
    public GebaeudeInformationBlock.GebaeudeInformationData getGebaeudeInformation(GenerateParameter parameter, GEGDaten data) {
        // Informationen auf Basis des Default-Blocks erzeugen
        GebaeudeInformationBlock.GebaeudeInformationData block = super.getGebaeudeInformation(parameter, data);

        // Nettogrundfläche und Bezeichnung für den NWG-Energieausweis
        NichtwohngebaeudeDaten nichtwohngebaeude = data.getEnergieausweisDaten().getNichtwohngebaeude();
        // `getEnergieausweisDaten()` is dereferenced without a check here. Only the nested
        // non-residential object is tested for null.
        if (nichtwohngebaeude != null) {
            block.setFlaeche(nichtwohngebaeude.getNettogrundflaeche());
            block.setBezeichnung(getHauptnutzungGebaeudekategorie(
                    nichtwohngebaeude.getHauptnutzungGebaeudekategorie(),
                    nichtwohngebaeude.getHauptnutzungGebaeudekategorieSonstigesBeschreibung(), true
            ));
        }

        // Rückgabe
        return block;
    }

    /**
     * Walks the optional chain energy certificate data, non-residential data, need values. It
     * returns true with the found object, or false with a new empty
     * `NichtwohngebaeudeBedarfsDaten`, so callers never get null.
     */
    private Pair<Boolean, NichtwohngebaeudeBedarfsDaten> wrapBedarfswerte(GEGDaten enev) {
        // Priorität auf Bedarfswerte legen
        NichtwohngebaeudeBedarfsDaten bedarf = null;

        // Wenn vorhanden, Bedarfswerte auslesen
        if (enev.getEnergieausweisDaten() != null &&
                enev.getEnergieausweisDaten().getNichtwohngebaeude() != null &&
                enev.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG() != null) {

            // Bedarfswerte setzen
            bedarf = enev.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG();
        }

        // Datenkombination erzeugen
        if (bedarf != null) {
            // True marks that the need values really came from the input.
            return Pair.of(true, bedarf);
        } else {
            // The empty instance lets later getters return their default values instead of failing
            // on null.
            return Pair.of(false, new NichtwohngebaeudeBedarfsDaten());
        }
    }

    /**
     * Primary consumption values win. Only when they are absent are the additional consumption
     * data stored inside the need values used. If both are missing, `None` is returned with an
     * empty object.
     */
    private Pair<VerbrauchsWerteSource, NichtwohngebaeudeVerbrauchsDaten> wrapVerbrauchswerte(GEGDaten enev) {
        // Priorität auf Daten aus den Verbrauchswerten legen
        NichtwohngebaeudeVerbrauchsDaten verbrauch = null;
        // `source` stays null only while `verbrauch` is null, and that case is replaced by `None`
        // below.
        VerbrauchsWerteSource source = null;

        // Wenn vorhanden, Verbrauchswerte auslesen
        if (enev.getEnergieausweisDaten() != null &&
                enev.getEnergieausweisDaten().getNichtwohngebaeude() != null &&
                enev.getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG() != null) {
            verbrauch = enev.getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG();
            // The `Primary` source makes the summary use the certificate-level emissions.
            source = VerbrauchsWerteSource.Primary;
        }

        // Ansonsten schauen, ob die zusätzlichen Daten zur Anzeige genutzt werden können
        else if (enev.getEnergieausweisDaten() != null &&
                enev.getEnergieausweisDaten().getNichtwohngebaeude() != null &&
                enev.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG() != null &&
                enev.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getZusaetzlicheVerbrauchsdaten() != null) {
            verbrauch = enev.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getZusaetzlicheVerbrauchsdaten();
            // The `Additional` source also guarantees that the need-values chain is non-null,
            // which the consumption summary relies on.
            source = VerbrauchsWerteSource.Additional;
        }

        // Datenkombination erzeugen
        if (verbrauch != null) {
            return Pair.of(source, verbrauch);
        } else {
            // The empty object gives the consumption blocks null values and an empty item list
            // rather than a missing object.
            return Pair.of(VerbrauchsWerteSource.None, new NichtwohngebaeudeVerbrauchsDaten());
        }
    }

    /**
     * Fills the primary-energy block. The scale comes from the upper limit for existing buildings.
     * The same floor-area-related value is set both as the displayed need and as the actual value.
     * The requirement value depends on the issuing reason.
     */
    private PrimaerenergiebedarfBlock.Data getPrimaerenergiebedarf(GEGDaten enev, NichtwohngebaeudeBedarfsDaten bedarf) {
        // Temporäre Variablen
        PrimaerenergiebedarfBlock.Data data = new PrimaerenergiebedarfBlock.Data();
        // If the upper limit for existing buildings is null, `generateScale` returns null and no
        // scale is set.
        List<Integer> scale = generateScale(bedarf.getPrimaerenergiebedarfHoechstwertBestand(), BEDARF_SKALA_MULTIPLIER);

        // Daten setzen
        data.setCo2Emission(enev.getEnergieausweisDaten().getTreibhausgasemissionen());
        data.setScale(scale);
        data.setPrimaerenergiebedarf(bedarf.getPrimaerenergiebedarfNGF());
        data.setPrimaerenergieIst(bedarf.getPrimaerenergiebedarfNGF());

        // Modernisation or extension is checked before new construction, so the existing-building
        // limit wins if both reasons match. Any other reason leaves the requirement empty.
        if (isIssuingReason(enev, AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
            data.setPrimaerenergieAnforderung(bedarf.getPrimaerenergiebedarfHoechstwertBestand());
        } else if (isIssuingReason(enev, AnlassEnum.NEUBAU)) {
            data.setPrimaerenergieAnforderung(bedarf.getPrimaerenergiebedarfHoechstwertNeubau());
        } else {
            data.setPrimaerenergieAnforderung(null);
        }

        data.setWaermedurchgangskoeffizient(isTrue(bedarf.getMittlereWaermedurchgangskoeffizienten()));
        data.setSommerlicherWaermeschutz(isTrue(bedarf.getSommerlicherWaermeschutz()));
        // Both procedure flags are derived from the same `isTrue` result with opposite signs, so
        // exactly one of them is set.
        data.setVerfahren21Geg(!isTrue(bedarf.getEinZonenModell()));
        data.setVerfahrenEinZonenModell(isTrue(bedarf.getEinZonenModell()));
        data.setVereinfachungParagraph50(isTrue(bedarf.getVereinfachteDatenaufnahme()));
        data.setVereinfachungParagraph21(isTrue(bedarf.getVereinfachungen185991D()));

        // Rückgabe
        return data;
    }

    /**
     * Passes the building and certificate data on to the base overload, with the annex flag turned
     * from null into false.
     */
    protected AngabenErneuerbareEnergienBlock.Data getAngabenErneuerbareEnergien(GEGDaten geg, NichtwohngebaeudeBedarfsDaten bedarf) {
        return super.getAngabenErneuerbareEnergien(
                geg.getGebaeudebezogeneDaten(), geg.getEnergieausweisDaten(),
                Boolean.TRUE.equals(bedarf.getWeitereEintraegeUndErlaeuterungenInDerAnlage()),
                bedarf.getAngabenErneuerbareEnergien65EERegel(),
                bedarf.getAngabenErneuerbareEnergienKeine65EERegel()
        );
    }

    /**
     * A null carrier list becomes an empty stream through `StreamUtils.ofNullable`, so the block
     * receives an empty item list. Items keep the input order.
     */
    private EndenergiebedarfBlock.Data getEndenergieBedarf(GEGDaten enev, NichtwohngebaeudeBedarfsDaten bedarf) {
        // Daten für die Brennstoffe übertragen
        List<EndenergieEnergietraegerDaten> energietraeger = bedarf.getEnergietraegerListe();
        List<EndenergiebedarfBlock.EndenergieBedarf> usages = StreamUtils.ofNullable(energietraeger).flatMap(Collection::stream)
                .map(this::mapEndenergieBedarf).collect(Collectors.toList());

        // Datenmodell erzeugen
        EndenergiebedarfBlock.Data data = new EndenergiebedarfBlock.Data();
        data.setItems(usages);

        // Rückgabe
        return data;
    }

    /**
     * Copies the floor-area-specific need of each use one to one. Only the carrier name is
     * converted, through `toRepresentation`.
     */
    private EndenergiebedarfBlock.EndenergieBedarf mapEndenergieBedarf(EndenergieEnergietraegerDaten traeger) {
        // Neues Objekt für die Brennstoffdaten erzeugen
        EndenergiebedarfBlock.EndenergieBedarf data = new EndenergiebedarfBlock.EndenergieBedarf();

        // Werte für Kühlung, Warmwasser und eingebaute Beleuchtung übertragen
        data.setKuehlungBefeuchtung(traeger.getEndenergiebedarfKuehlungBefeuchtungSpezifisch());
        data.setWarmwasser(traeger.getEndenergiebedarfTrinkwarmwasserSpezifisch());
        data.setEingebauteBeleuchtung(traeger.getEndenergiebedarfBeleuchtungSpezifisch());

        // Weitere Daten aus dem Heizsystem übernehmen
        data.setHeizung(traeger.getEndenergiebedarfHeizungSpezifisch());
        data.setGebaeudeTotal(traeger.getEndenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch());
        data.setLueftung(traeger.getEndenergiebedarfLueftungSpezifisch());

        // Name des Energieträgers setzen
        data.setEnergietraeger(toRepresentation(traeger.getEnergietraegerbezeichnung()));

        // Rückgabe
        return data;
    }

    /**
     * Rounds heat and electricity need with the inherited `round` and passes both as one value
     * pair to the shared summary block.
     */
    protected EnergieNutzungInfoBlock.Data getEndenergieBedarfSumme(GEGDaten enev, NichtwohngebaeudeBedarfsDaten bedarf) {
        // Endenergiebedarf Wärme
        BigDecimal waerme = round(bedarf.getEndenergiebedarfWaermeNGF());

        // Endenergiebedarf Strom
        BigDecimal strom = round(bedarf.getEndenergiebedarfStromNGF());

        // Datenmodell erzeugen
        EnergieNutzungInfoBlock.Data data = new EnergieNutzungInfoBlock.Data();
        // Heat goes first and electricity second in this pair.
        data.setValue(waerme, strom);

        // Rückgabe
        return data;
    }

    /**
     * A null zone list yields an empty block rather than null. Each zone gets a share of the
     * summed zone area.
     */
    private GebaeudeZonenBlock.Data getGebaeudezone(GEGDaten enev, NichtwohngebaeudeBedarfsDaten bedarf) {
        // Gebäudezonen aus dem Energieausweisdaten auslesen
        List<ZonenDaten> zonen = bedarf.getZone();
        GebaeudeZonenBlock.Data data = new GebaeudeZonenBlock.Data();

        // Überprüfen ob die Zonen vorhanden sind, ansonsten leere Liste zurückgeben
        if (zonen != null) {
            // Gesamtfläche ermitteln, um Anteile zu errechnen
            Integer gesamtFlaeche = zonen.stream().map(ZonenDaten::getNettogrundflaecheZone).filter(Objects::nonNull).reduce(Integer::sum).orElse(null);

            // Datenmodelle mappen
            for (int index = 0; index < zonen.size(); index++) {
                // The list index is passed so that zone numbers follow the input order.
                data.addItem(mapGebaeudezone(index, zonen.get(index), gesamtFlaeche));
            }

            // Rückgabe
            return data;
        }

        // Ansonsten leere Liste zurückgeben
        return data;
    }

    private GebaeudeZonenBlock.GebaeudeZone mapGebaeudezone(int index, ZonenDaten data, Integer gesamtFlaeche) {
        GebaeudeZonenBlock.GebaeudeZone zone = new GebaeudeZonenBlock.GebaeudeZone();
        // Numbering is 1-based: the first zone gets number 1.
        zone.setNumber(index + 1);
        zone.setZone(data.getZonenbezeichnung());
        zone.setFlaeche(data.getNettogrundflaecheZone());
        // The share is the zone area relative to the summed area, e.g. 300 of 1000. The percentage
        // itself is computed by the inherited `toPercentage`.
        zone.setAnteil(toPercentage(data.getNettogrundflaecheZone(), gesamtFlaeche));
        return zone;
    }

    /**
     * Rounds the consumption and the comparison value. The scale is built from the rounded
     * comparison value times two.
     */
    private EndenergieverbrauchWaermeBlock.Data getEndenergieVerbrauchWaerme(GEGDaten enev, NichtwohngebaeudeVerbrauchsDaten verbrauch) {
        // Endenergieverbrauch Wärme und Vergleichswert ermitteln
        BigDecimal endenergie = round(verbrauch.getEndenergieverbrauchWaerme());
        BigDecimal vergleichswert = round(verbrauch.getEndenergieverbrauchWaermeVergleichswert());
        // A null comparison value gives a null scale.
        List<Integer> scale = generateScale(vergleichswert, VERBRAUCH_SKALA_MULTIPLIER);

        // Datenmodell erzeugen
        EndenergieverbrauchWaermeBlock.Data data = new EndenergieverbrauchWaermeBlock.Data();
        data.setEndenergieverbrauch(endenergie);
        data.setVergleichswert(vergleichswert);
        data.setScale(scale);
        data.setKuehlungEnthalten(isTrue(verbrauch.getKuehlungEnthalten()));
        data.setWarmwasserEnthalten(isTrue(verbrauch.getWarmwasserEnthalten()));

        // Rückgabe
        return data;
    }

    /**
     * Same pattern as the heat block, plus checkboxes for what the electricity consumption
     * contains.
     */
    private EndenergieverbrauchStromBlock.Data getEndenergieVerbrauchStrom(GEGDaten enev, NichtwohngebaeudeVerbrauchsDaten verbrauch) {
        // Endenergieverbrauch Strom und Vergleichswert ermitteln
        BigDecimal endenergie = round(verbrauch.getEndenergieverbrauchStrom());
        BigDecimal vergleichswert = round(verbrauch.getEndenergieverbrauchStromVergleichswert());
        List<Integer> scale = generateScale(vergleichswert, VERBRAUCH_SKALA_MULTIPLIER);

        // Datenmodell erzeugen
        EndenergieverbrauchStromBlock.Data data = new EndenergieverbrauchStromBlock.Data();
        data.setEndenergieverbrauch(endenergie);
        data.setVergleichswert(vergleichswert);
        data.setScale(scale);

        // Checkboxen setzen
        NichtwohngebaeudeVerbrauchsDaten.StromDaten strom = verbrauch.getStromDaten() != null
                ? verbrauch.getStromDaten() : new NichtwohngebaeudeVerbrauchsDaten.StromDaten();
        data.setEnthaeltBeleuchtung(isTrue(strom.getStromverbrauchEnthaeltBeleuchtung()));
        data.setEnthaeltKuehlung(isTrue(strom.getStromverbrauchEnthaeltKuehlung()));
        data.setEnthaeltLueftung(isTrue(strom.getStromverbrauchEnthaeltLueftung()));
        data.setEnthaeltSonstiges(isTrue(strom.getStromverbrauchEnthaeltSonstiges()));
        data.setEnthaeltWarmwasser(isTrue(strom.getStromverbrauchEnthaeltWarmwasser()));
        data.setEnthaeltZusatzheizung(isTrue(strom.getStromverbrauchEnthaeltZusatzheizung()));

        // Rückgabe
        return data;
    }

    /**
     * The emission source follows the consumption source. The long getter chain is only reached
     * when `zusaetzlicherVerbrauch` is true, which `convert` sets only for the `Additional`
     * source, where that chain was already checked.
     */
    private EnergieNutzungInfoBlock.Data getEndenergieVerbrauchSumme(GEGDaten enev, boolean zusaetzlicherVerbrauch, NichtwohngebaeudeVerbrauchsDaten verbrauch) {
        // Treibhausgasemissionen je nach Herkunft der Verbrauchsdaten wählen
        BigDecimal treibhaus = zusaetzlicherVerbrauch
                ? enev.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten()
                : enev.getEnergieausweisDaten().getTreibhausgasemissionen();

        // Datenmodell erzeugen
        EnergieNutzungInfoBlock.Data data = new EnergieNutzungInfoBlock.Data();
        // Primary-energy consumption goes first and emissions second in the value pair.
        data.setValue(verbrauch.getPrimaerenergieverbrauch(), treibhaus);

        // Rückgabe
        return data;
    }

    /**
     * Builds the consumption table rows in a fixed order: energy carriers, then the vacancy
     * surcharges for heating, warm water, electricity and cooling, each only when its mapper
     * returns a present `Optional`, then one row per electricity period.
     */
    private VerbrauchserfassungBlock.VerbrauchserfassungData getVerbrauchserfassung(GEGDaten enev, NichtwohngebaeudeVerbrauchsDaten verbrauchswerte) {
        // Container für alle Daten erstellen
        List<VerbrauchserfassungBlock.Verbrauch> items = new LinkedList<>();

        // Daten für die Brennstoffe übertragen
        items.addAll(mapVerbrauchEnergietraeger(verbrauchswerte.getEnergietraeger()));

        // Ggf. Leerstand Heizung hinzufügen
        mapVerbrauchLeerstandszuschlagHeizung(verbrauchswerte.getLeerstandszuschlagHeizung()).ifPresent(verbrauch -> items.add(verbrauch));

        // Ggf. Leerstand Warmwasser hinzufügen
        mapVerbrauchLeerstandszuschlagWarmwasser(verbrauchswerte.getLeerstandszuschlagWarmwasser()).ifPresent(verbrauch -> items.add(verbrauch));

        // Ggf. Leerstand Strom hinzufügen
        mapVerbrauchLeerstandszuschlagStrom(verbrauchswerte.getLeerstandszuschlagStrom()).ifPresent(verbrauch -> items.add(verbrauch));

        // Ggf. Leerstand Kälte hinzufügen
        mapVerbrauchLeerstandszuschlagKaelte(verbrauchswerte.getLeerstandszuschlagThermischErzeugteKaelte()).ifPresent(verbrauch -> items.add(verbrauch));

        // Strom-Verbräuche hinzufügen
        StreamUtils.ofNullable(verbrauchswerte.getStromDaten()).flatMap(e -> e.getZeitraumStrom().stream())
                .map(this::mapZeitraumStrom).forEach(verbrauch -> items.add(verbrauch));

        // Datenmodell erzeugen
        VerbrauchserfassungBlock.VerbrauchserfassungData data = new VerbrauchserfassungBlock.VerbrauchserfassungData();
        data.setItems(items);

        // Rückgabe
        return data;
    }

    /**
     * Each electricity period becomes a row with a fixed carrier label and primary energy factor.
     * Columns that do not apply to electricity rows are set to null explicitly.
     */
    private VerbrauchserfassungBlock.Verbrauch mapZeitraumStrom(ZeitraumStromDaten stromDaten) {
        // Neues Objekt erzeugen
        VerbrauchserfassungBlock.Verbrauch item = new VerbrauchserfassungBlock.Verbrauch();

        // Energieträger, Primärenergiefaktor und Zeitraum
        item.setEnergietraeger("allgemeiner Strommix in kWh");
        // `BigDecimal.valueOf(double)` goes through `Double.toString`, so the factor is exactly
        // 1.8 with no binary rounding noise.
        item.setPrimaerenergiefaktor(BigDecimal.valueOf(1.8));
        item.setVon(XmlDateHelper.toLocalDate(stromDaten.getStartdatum()));
        item.setBis(XmlDateHelper.toLocalDate(stromDaten.getEnddatum()));
        // The general consumption column stays empty. The value goes into the electricity column
        // below.
        item.setEnergieverbrauch(null);

        // Verbrauchswerte setzen
        item.setEnergieverbrauchStrom(stromDaten.getEnergieverbrauchStrom());
        item.setAnteilHeizung(null);
        item.setAnteilWarmwasser(null);
        item.setAnteilKaelte(stromDaten.getEnergieverbrauchsanteilElektrischErzeugteKaelte());
        item.setKlimafaktor(null);

        // Rückgabe
        return item;
    }

    /**
     * A null category list gives an empty item list through `StreamUtils.ofNullable`.
     */
    private GebaeudeNutzungBlock.Data getGebaeudeNutzung(GEGDaten enev, NichtwohngebaeudeVerbrauchsDaten verbrauchsdaten) {
        // Daten der Gebäudenutzung mappen
        List<GebaeudeNutzungBlock.GebaeudeNutzung> items = StreamUtils.ofNullable(verbrauchsdaten.getNutzungGebaeudekategorie())
                .flatMap(e -> e.stream()).map(this::mapGebaeudeNutzung).collect(Collectors.toList());

        // Datenmodell erstellen
        GebaeudeNutzungBlock.Data data = new GebaeudeNutzungBlock.Data();
        data.setItems(items);

        // Rückgabe
        return data;
    }

    /**
     * Calls with `preventMisc` false, so category `_53` is shown as its own enum text with the
     * number prefix removed.
     */
    private GebaeudeNutzungBlock.GebaeudeNutzung mapGebaeudeNutzung(NutzungGebaeudekategorieDaten value) {
        // Neues Modell erzeugen
        GebaeudeNutzungBlock.GebaeudeNutzung data = new GebaeudeNutzungBlock.GebaeudeNutzung();

        // Allgemeine Daten setzen
        data.setNutzung(getHauptnutzungGebaeudekategorie(value.getGebaeudekategorie(), null, false));
        data.setFlaechenanteil(value.getFlaechenanteilNutzung());
        data.setWaerme(value.getVergleichswertWaerme());
        data.setStrom(value.getVergleichswertStrom());

        // Rückgabe
        return data;
    }

    /**
     * Returns an empty string for no category. With `preventMisc`, category `_53` returns the
     * non-blank alternative, or an empty string. Any other value is the enum text without a
     * leading digits-and-colon prefix, e.g. "7:Name" becomes "Name".
     */
    private String getHauptnutzungGebaeudekategorie(NutzungGebaeudekategorieEnum selected, String alternative, boolean preventMisc) {
        if (selected == null) {
            return "";
        }

        if (preventMisc && NutzungGebaeudekategorieEnum._53.equals(selected)) {
            return StringUtils.defaultIfBlank(alternative, "");
        }

        String value = selected.value();
        // The `^` anchor removes only a prefix at the start, and only when the digits are followed
        // by a colon. Text without such a prefix is returned unchanged.
        return value.replaceAll("^\\d+\\:", "");
    }

    //------------------------------------------------------------------------------------------------------------------
    // Generierung des Diagramm-Maßstabs
    //------------------------------------------------------------------------------------------------------------------

    public List<Integer> generateScale(BigDecimal reference, BigDecimal multiplier) {
        // Maßstab errechnen
        if (reference == null) {
            // Without a reference value there is no scale, and the caller stores null.
            return null;
        } else {
            // Worked example: reference 150 times 3 gives 450. The reference is above 100, so
            // rounding goes up to tens, giving 450. The scale becomes 0, 50, 100 and so on up to
            // 400, then 450.
            BigDecimal maximum = reference.multiply(multiplier);
            // The rounding step is chosen from the reference value, not from the multiplied
            // maximum.
            int roundedMaximum = roundToNextSimplifiedNumber(reference, maximum);
            return generateScaleValues(roundedMaximum);
        }
    }

    /**
     * `RoundingMode.UP` rounds away from zero to hundreds, tens or whole numbers depending on the
     * reference size. `intValue` then drops any remaining fraction. Example: reference 55.3 times
     * 2 gives 110.6; the reference is at most 100, so the result is 111.
     */
    public int roundToNextSimplifiedNumber(BigDecimal reference, BigDecimal valueToRound) {
        // Wert abhängig von der Skala auf nahe Zahl runden
        if (reference.doubleValue() > 10000) {
            // A negative scale such as -2 rounds to multiples of 100, e.g. 30120 becomes 30200.
            return valueToRound.setScale(-2, RoundingMode.UP).intValue();
        } else if (reference.doubleValue() > 100) {
            return valueToRound.setScale(-1, RoundingMode.UP).intValue();
        } else {
            // `-0` equals scale 0, which rounds up to the next whole number.
            return valueToRound.setScale(-0, RoundingMode.UP).intValue();
        }
    }

    /**
     * Produces the tick values from 0 up to the final top value, with step width and thinning
     * taken from the first table row whose end value exceeds `maximum`.
     */
    protected List<Integer> generateScaleValues(int maximum) {
        List<Integer> result = new LinkedList<Integer>();
        // Zero is always the first tick.
        result.add(0);

        // Schrittweite und Anzeigegrenze (in Prozent) pro Endwert
        int[][] scalaStepsPerEndvalue = {
                {70, 5, 100},
                {100, 10, 91},
                {230, 20, 91},
                {350, 30, 91},
                {590, 50, 91},
                {1050, 100, 91},
                {1900, 200, 89},
                {4760, 500, 89},
                {9520, 1000, 89},
                {10000, 2000, 89},
        };

        // These defaults apply when `maximum` is at least 10000, because no table row matches
        // then.
        int stepWidth = 2000;
        int displayLimit = 89;
        for (int[] roundedTo : scalaStepsPerEndvalue) {
            // The rows are in ascending order of end value, so the first match is the smallest
            // bound above `maximum`. Example: 111 matches `{230, 20, 91}`.
            if (maximum < roundedTo[0]) {
                stepWidth = roundedTo[1];
                displayLimit = roundedTo[2];

                break;
            }
        }

        // Scala mit allen Skalenstufen erzeugen
        for (int scaleValue = stepWidth; scaleValue < maximum; scaleValue += stepWidth) {
            // Ticks at or above the display limit, as a percentage of `maximum`, are left out so
            // they do not crowd the final label. Example: for 111, the tick 100 gives 0.90, which
            // is below 0.91 and is kept, so the ticks are 20, 40, 60, 80, 100. The double cast
            // avoids integer division.
            if (scaleValue / (double) maximum < displayLimit / 100F) {
                result.add(scaleValue);
            }
        }

        // Wert runden und hinzufügen
        result.add(maximum % 10 != 0 ? maximum + (10 - (maximum % 10)) : maximum);

        // Rückgabe
        return result;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Diagramm-Daten - Diagramm "Aufteilung Energiebedarf"
    //------------------------------------------------------------------------------------------------------------------

    private AufteilungEnergiebedarfBlock.Data getAufteilungEnergiebedarf(GEGDaten enev) {
        // Anlagen-Daten
        NWGAushangDaten diagrammDaten = enev.getGebaeudebezogeneDaten().getNWGDiagrammDaten();

        // `getGebaeudebezogeneDaten()` is dereferenced without a check. Missing diagram values
        // give a default data object with no index values set.
        if (diagrammDaten == null) {
            return new AufteilungEnergiebedarfBlock.Data();
        }

        // Werte zuordnen
        AufteilungEnergiebedarfBlock.Data data = new AufteilungEnergiebedarfBlock.Data();
        // Each of the three energy groups (final, useful and primary energy) receives the same
        // five uses: lighting, heating, cooling/humidification, ventilation and warm water.
        data.getEndenergie().setBeleuchtung(diagrammDaten.getEndenergiebedarfBeleuchtungDiagramm());
        data.getEndenergie().setHeizung(diagrammDaten.getEndenergiebedarfHeizungDiagramm());
        data.getEndenergie().setKuehlung(diagrammDaten.getEndenergiebedarfKuehlungBefeuchtungDiagramm());
        data.getEndenergie().setLueftung(diagrammDaten.getEndenergiebedarfLueftungDiagramm());
        data.getEndenergie().setWarmwasser(diagrammDaten.getEndenergiebedarfTrinkwarmwasserDiagramm());
        data.getNutzenergie().setBeleuchtung(diagrammDaten.getNutzenergiebedarfBeleuchtungDiagramm());
        data.getNutzenergie().setHeizung(diagrammDaten.getNutzenergiebedarfHeizungDiagramm());
        data.getNutzenergie().setKuehlung(diagrammDaten.getNutzenergiebedarfKuehlungBefeuchtungDiagramm());
        data.getNutzenergie().setLueftung(diagrammDaten.getNutzenergiebedarfLueftungDiagramm());
        data.getNutzenergie().setWarmwasser(diagrammDaten.getNutzenergiebedarfTrinkwarmwasserDiagramm());
        data.getPrimaerenergie().setBeleuchtung(diagrammDaten.getPrimaerenergiebedarfBeleuchtungDiagramm());
        data.getPrimaerenergie().setHeizung(diagrammDaten.getPrimaerenergiebedarfHeizungDiagramm());
        data.getPrimaerenergie().setKuehlung(diagrammDaten.getPrimaerenergiebedarfKuehlungBefeuchtungDiagramm());
        data.getPrimaerenergie().setLueftung(diagrammDaten.getPrimaerenergiebedarfLueftungDiagramm());
        data.getPrimaerenergie().setWarmwasser(diagrammDaten.getPrimaerenergiebedarfTrinkwarmwasserDiagramm());

        // Index-Werte erzeugen
        BigDecimal maximum = Stream.of(data.getPrimaerenergie().getSumme(), data.getNutzenergie().getSumme(), data.getEndenergie().getSumme())
                .max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
        data.setIndexValues(generateAnlageChartIndexes(maximum));

        // Rückgabe
        return data;
    }

    /**
     * Rounds the maximum up to hundreds and splits it into five equal steps, giving six indexes
     * from 0. Example: 1234.5 becomes 1300, the step is 260, and the indexes are 0, 260, 520, 780,
     * 1040, 1300.
     */
    protected List<Integer> generateAnlageChartIndexes(BigDecimal maximum) {
        // Schrittbreite errechnen
        maximum = maximum.setScale(-2, RoundingMode.UP);
        // A multiple of 100 is always divisible by 5, so the last index equals the rounded maximum
        // exactly.
        int stepsize = maximum.intValue() / 5;

        // Scala mit allen Skalenstufen erzeugen
        return IntStream.range(0, 6).mapToObj(step -> step * stepsize).collect(Collectors.toList());
    }
}
