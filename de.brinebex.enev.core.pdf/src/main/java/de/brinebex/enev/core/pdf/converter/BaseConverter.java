/*
 * Turns certificate data (GEGDaten) and generation parameters into the data objects that the PDF
 * blocks render: header, certificate info, building, issuer, signature, notes, modernisation tips,
 * consumption rows and renewable-energy tables. Subclasses implement convert and call the
 * protected helpers; none of them keeps state between calls. The getters read
 * getEnergieausweisDaten() and getGebaeudebezogeneDaten() without null checks, so callers are
 * expected to pass data that went through prepare first. Small null-tolerant helpers (isTrue,
 * toRepresentation, toDate, round) let absent optional values become false or null rather than
 * failing. The renewable-energy row mappers feed both the main block and its overflow block, so
 * both show identical rows.
 */
package de.brinebex.enev.core.pdf.converter;

import de.brinebex.enev.common.ImageUtil;
import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.StreamUtils;
import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.pdf.GenerateParameter;
import de.brinebex.enev.core.pdf.components.blocks.AngabenErneuerbareEnergienBlock;
import de.brinebex.enev.core.pdf.components.blocks.AusstellerBlock;
import de.brinebex.enev.core.pdf.components.blocks.ErgaenzendeErlaeuterungenBlock;
import de.brinebex.enev.core.pdf.components.blocks.ErneuerbareEnergienOverflowBlock;
import de.brinebex.enev.core.pdf.components.blocks.ErneuerbareEnergienOverflowBlockList;
import de.brinebex.enev.core.pdf.components.blocks.GebaeudeInformationBlock;
import de.brinebex.enev.core.pdf.components.blocks.HeaderBlock;
import de.brinebex.enev.core.pdf.components.blocks.HinweiseEnergetischeQualitaetBlock;
import de.brinebex.enev.core.pdf.components.blocks.ModernisierungenBlock;
import de.brinebex.enev.core.pdf.components.blocks.SignatureBlock;
import de.brinebex.enev.core.pdf.components.blocks.VerbrauchserfassungBlock;
import de.brinebex.enev.core.pdf.components.blocks.ZertifikatsInfoBlock;
import de.brinebex.enev.model.DomainMapper;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.AngabenErneuerbareEnergien65EERegelDaten;
import de.brinebex.enev.model.domain.AngabenErneuerbareEnergienDaten;
import de.brinebex.enev.model.domain.AnlassEnum;
import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.EnergietraegerDaten;
import de.brinebex.enev.model.domain.EnergietraegerEnum;
import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.GebaeudebezDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagHeizungDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagStromDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagThermischErzeugteKaelteDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagWarmwasserDaten;
import de.brinebex.enev.model.domain.ModernisierungKombiEnum;
import de.brinebex.enev.model.domain.Modernisierungszeile;
import de.brinebex.enev.model.domain.ZeitraumDaten;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Base Functionality for all converters
 * <p>
 */
public abstract class BaseConverter<T> {

    public enum VerbrauchsWerteSource {
        Primary, Additional, None
    }

    /**
     * Validity period in years that getZertifikatData adds to the issue date to get the expiry
     * date.
     */
    public static final int VALID_YEARS = 10;

    /**
     * Entry point for subclasses: builds the output of type T from the parameters and certificate
     * data, typically by combining the helpers below.
     */
    public abstract T convert(GenerateParameter parameter, GEGDaten eneV);

    /**
     * Builds a new GEGDaten holding only the two sections the getters dereference. A missing
     * section becomes an empty instance, so later getter calls see empty fields instead of hitting
     * a null section. Nothing else from orig is copied, so a converter that needs more must read
     * it from orig.
     */
    protected GEGDaten prepare(GEGDaten orig) {
        GEGDaten prepared = new GEGDaten();

        prepared.setEnergieausweisDaten(orig.getEnergieausweisDaten() != null ? orig.getEnergieausweisDaten()
                : new AnonymeGEGDaten());

        prepared.setGebaeudebezogeneDaten(orig.getGebaeudebezogeneDaten() != null ? orig.getGebaeudebezogeneDaten()
                : new GebaeudebezDaten());

        return prepared;
    }

    /**
     * Treats null as false, so an absent optional checkbox in the input shows up as unchecked.
     */
    protected boolean isTrue(Boolean bool) {
        return Boolean.TRUE.equals(bool);
    }

    /**
     * True only when the issuing reason is set and equals one of the given values. A null reason
     * or an empty argument list gives false. Needs the certificate section to be non-null.
     */
    protected boolean isIssuingReason(GEGDaten enev, AnlassEnum... anlaesse) {
        AnlassEnum currentAnlass = enev.getEnergieausweisDaten().getAusstellungsanlass();

        if (currentAnlass != null && Stream.of(anlaesse).anyMatch(a -> a == currentAnlass)) {
            return true;
        }

        return false;
    }

    /**
     * Loads the image, scales it to the given size and returns it Base64-encoded; a null path
     * means no image and yields null.
     */
    protected String toBase64(Path path, int width, int height) {
        if (path == null) {
            return null;
        }

        return ImageUtil.fromFile(path).resize(width, height).asBase64();
    }

    /**
     * Computes value as a percentage of whole. Null inputs or whole = 0 give null, which avoids
     * division by zero. The quotient keeps the scale of value*100, which is 0, so the result is
     * rounded half-up to a whole number: 1 of 3 gives 100/3 = 33.33 → 33, and 2 of 3 gives 66.67 →
     * 67.
     */
    protected BigDecimal toPercentage(Integer value, Integer whole) {
        if (value == null || whole == null || whole == 0) {
            return null;
        }

        return BigDecimal.valueOf(value)
                .multiply(BigDecimal.valueOf(100))
                .divide(BigDecimal.valueOf(whole), RoundingMode.HALF_UP);
    }

    /**
     * Gives the display text of a representable enum, or null when no value is set.
     */
    protected String toRepresentation(HasRepresentation enumeration) {
        return enumeration != null ? enumeration.value() : null;
    }

    /**
     * Null-tolerant wrapper around XmlDateHelper for optional XML dates.
     */
    protected LocalDate toDate(XMLGregorianCalendar calendar) {
        return calendar != null ? XmlDateHelper.toLocalDate(calendar) : null;
    }

    /**
     * With rounded set the value is rounded half-up to whole numbers, otherwise to one decimal:
     * 123.45 becomes 123 or 123.5.
     */
    protected BigDecimal roundEndenergiebedarf(BigDecimal value, boolean rounded) {
        return round(value, rounded ? 0 : 1);
    }

    protected BigDecimal round(BigDecimal value) {
        return round(value, 0);
    }

    /**
     * Half-up rounding to the given scale, passing null through.
     */
    protected BigDecimal round(BigDecimal value, int scale) {
        return value != null ? value.setScale(scale, RoundingMode.HALF_UP) : null;
    }

    /**
     * Adds the non-null values only; 3, null, 4 gives 7. If every value is null, or none is
     * passed, the result is null, not 0, so an empty column stays blank.
     */
    protected Integer sum(Integer... values) {
        return Stream.of(values)
                .filter(Objects::nonNull)
                .reduce((a, b) -> a + b)
                .orElse(null);
    }

    /**
     * Header data carries a fixed version string set here; the certificate data is not read.
     */
    protected HeaderBlock.HeaderData getHeader(GEGDaten enev) {
        HeaderBlock.HeaderData header = new HeaderBlock.HeaderData();
        header.setEnEvVersion("16.10.2023");

        return header;
    }

    /**
     * The expiry date is the issue date plus VALID_YEARS years; without an issue date it stays
     * null. LocalDate.plusYears moves a leap day to the last day of February in a non-leap target
     * year.
     */
    protected ZertifikatsInfoBlock.Data getZertifikatData(GEGDaten enev) {
        ZertifikatsInfoBlock.Data data = new ZertifikatsInfoBlock.Data();

        data.setCertificateNumber(enev.getEnergieausweisDaten().getRegistriernummer());

        data.setValidUntil(Optional.ofNullable(enev.getEnergieausweisDaten().getAusstellungsdatum())
                .map(XmlDateHelper::toLocalDate)
                .map(date -> date.plusYears(VALID_YEARS))
                .orElse(null));

        return data;
    }

    /**
     * Copies address, building and system details into the building block; the image comes from
     * the parameters, not from the certificate data. Boolean checkboxes go through isTrue, so null
     * means unticked.
     */
    protected GebaeudeInformationBlock.GebaeudeInformationData getGebaeudeInformation(GenerateParameter parameter, GEGDaten enev) {
        GebaeudeInformationBlock.GebaeudeInformationData data = new GebaeudeInformationBlock.GebaeudeInformationData();

        data.setFoto(parameter.getBuildingImagePath());

        data.setStrasse(enev.getGebaeudebezogeneDaten().getGebaeudeadresseStrasseNr());
        data.setPlz(enev.getGebaeudebezogeneDaten().getGebaeudeadressePostleitzahl());
        data.setStadt(enev.getGebaeudebezogeneDaten().getGebaeudeadresseOrt());

        data.setGebaeudeteil(toRepresentation(enev.getEnergieausweisDaten().getGebaeudeteil()));
        data.setBaujahrGebaeude(enev.getEnergieausweisDaten().getBaujahrGebaeude());
        data.setBaujahrWaermeerzeuger(enev.getEnergieausweisDaten().getBaujahrWaermeerzeuger());
        data.setWesentlicheEnergietraegerHeizung(enev.getEnergieausweisDaten().getWesentlicheEnergietraegerHeizung());
        data.setWesentlicheEnergietraegerWarmwasser(enev.getEnergieausweisDaten()
                .getWesentlicheEnergietraegerWarmwasser());

        data.setErneuerbareArt(enev.getEnergieausweisDaten().getErneuerbareArt());
        data.setErneuerbareVerwendung(enev.getEnergieausweisDaten().getErneuerbareVerwendung());

        data.setLueftungFenster(isTrue(enev.getEnergieausweisDaten().getLueftungsartFensterlueftung()));
        data.setLueftungMitGewinnung(isTrue(enev.getEnergieausweisDaten().getLueftungsartAnlageMWRG()));
        data.setLueftungOhneGewinnung(isTrue(enev.getEnergieausweisDaten().getLueftungsartAnlageOWRG()));
        data.setLueftungSchacht(isTrue(enev.getEnergieausweisDaten().getLueftungsartSchachtlueftung()));

        data.setKuehlungGeliefert(isTrue(enev.getEnergieausweisDaten().getKuehlungsartGelieferteKaelte()));
        data.setKuehlungPassiv(isTrue(enev.getEnergieausweisDaten().getKuehlungsartPassiveKuehlung()));
        data.setKuehlungStrom(isTrue(enev.getEnergieausweisDaten().getKuehlungsartStrom()));
        data.setKuehlungWaerme(isTrue(enev.getEnergieausweisDaten().getKuehlungsartWaerme()));

        data.setKlimaanlagenInspektion(toDate(enev.getEnergieausweisDaten().getFaelligkeitsdatumInspektion()));
        data.setKlimaanlagenAnzahl(enev.getEnergieausweisDaten().getAnzahlKlimanlagen());

        // One flag is set per issuing-reason value, so at most one is true; a null reason or any
        // other value leaves all five false.
        AnlassEnum anlass = enev.getEnergieausweisDaten().getAusstellungsanlass();
        data.setAnlassNeubau(anlass == AnlassEnum.NEUBAU);
        data.setAnlassModernisiert(anlass == AnlassEnum.MODERNISIERUNG_ERWEITERUNG);
        data.setAnlassVermietung(anlass == AnlassEnum.VERMIETUNG_VERKAUF);
        data.setAnlassPflicht(anlass == AnlassEnum.AUSHANGPFLICHT);
        data.setAnlassSonstige(anlass == AnlassEnum.SONSTIGES);

        return data;
    }

    /**
     * Combines the signature image from the parameters with the certificate's issue date.
     */
    protected SignatureBlock.SignatureData getSignatureData(GenerateParameter parameter, GEGDaten enev) {
        SignatureBlock.SignatureData data = new SignatureBlock.SignatureData();

        data.setSignature(parameter.getSignatureImagePath());
        data.setIssueDate(XmlDateHelper.toLocalDate(enev.getEnergieausweisDaten().getAusstellungsdatum()));

        return data;
    }

    /**
     * Issuer fields all come from the building-related section; only the logo comes from the
     * parameters.
     */
    protected AusstellerBlock.Data getAusstellerData(GenerateParameter parameter, GEGDaten enev) {
        GebaeudebezDaten gebaeudebezDaten = enev.getGebaeudebezogeneDaten();

        AusstellerBlock.Data data = new AusstellerBlock.Data();
        data.setLogo(parameter.getLogoImagePath());
        data.setFirstName(gebaeudebezDaten.getAusstellervorname());
        data.setLastName(gebaeudebezDaten.getAusstellername());
        data.setDescription(gebaeudebezDaten.getAusstellerBezeichnung());
        data.setStreet(gebaeudebezDaten.getAusstellerStrasseNr());
        data.setZipcode(gebaeudebezDaten.getAusstellerPLZ());
        data.setCity(gebaeudebezDaten.getAusstellerOrt());

        return data;
    }

    /**
     * Whether this is a consumption or a demand certificate follows from the certificate type in
     * the parameters, not from the data; type must be non-null.
     */
    protected HinweiseEnergetischeQualitaetBlock.Data getHinweiseEnergetischeQualitaet(GenerateParameter parameter, GEGDaten enev) {
        EnEVType type = parameter.getType();

        HinweiseEnergetischeQualitaetBlock.Data data = new HinweiseEnergetischeQualitaetBlock.Data();
        data.setErhebungAussteller(isTrue(enev.getEnergieausweisDaten().getDatenerhebungAussteller()));
        data.setErhebungEigentuemer(isTrue(enev.getEnergieausweisDaten().getDatenerhebungEigentuemer()));
        data.setVerbrauchsausweis(type.isConsumption());
        data.setBedarfsausweis(type.isNeed());
        data.setZusaetzlicheInformationen(isTrue(enev.getGebaeudebezogeneDaten().getZusatzinfosBeigefuegt()));

        return data;
    }

    /**
     * Fills the modernisation block; the flag and the source hint come from different sections.
     */
    protected ModernisierungenBlock.ModernisierungsData getModernisierungen(GEGDaten enev) {
        ModernisierungenBlock.ModernisierungsData data = new ModernisierungenBlock.ModernisierungsData();
        data.setEmpfehlungMoeglich(isTrue(enev.getEnergieausweisDaten().getEmpfehlungenMoeglich()));
        data.setAngabenErhaeltlichUnter(enev.getGebaeudebezogeneDaten().getAngabenErhaeltlich());

        // Each recommendation row becomes one proposal in list order; a missing recommendation
        // list gives no rows.
        List<ModernisierungenBlock.Vorschlag> items = StreamUtils.ofNullable(enev.getEnergieausweisDaten()
                        .getModernisierungsempfehlungen())
                .flatMap(Collection::stream)
                .map(this::mapModernisierung)
                .collect(Collectors.toList());

        data.setItems(items);

        return data;
    }

    /**
     * Maps one recommendation row; the component goes through its enum display text.
     */
    protected ModernisierungenBlock.Vorschlag mapModernisierung(Modernisierungszeile modernisierungszeile) {
        ModernisierungenBlock.Vorschlag vorschlag = new ModernisierungenBlock.Vorschlag();

        vorschlag.setNummer(modernisierungszeile.getNummer());
        vorschlag.setAnlagenteil(toRepresentation(modernisierungszeile.getBauteilAnlagenteil()));

        vorschlag.setBeschreibung(modernisierungszeile.getMassnahmenbeschreibung());
        // Both flags compare the same combination value, so at most one is true; a null
        // combination leaves both false.
        vorschlag.setMitGroessererModernisierung(Objects.equals(modernisierungszeile.getModernisierungskombination(),
                ModernisierungKombiEnum.IN_ZUSAMMENHANG_MIT_GROESSERER_MODERNISIERUNG));
        vorschlag.setEinzelModernisierung(Objects.equals(modernisierungszeile.getModernisierungskombination(),
                ModernisierungKombiEnum.ALS_EINZELMASSNAHME));

        vorschlag.setAmortisationszeit(modernisierungszeile.getAmortisation());
        vorschlag.setKostenProEinsparung(modernisierungszeile.getSpezifischeKosten());

        return vorschlag;
    }

    /**
     * Passes the free-text explanations through unchanged.
     */
    protected ErgaenzendeErlaeuterungenBlock.Data getErgaenzendeErlaeuterungen(GEGDaten enev) {
        ErgaenzendeErlaeuterungenBlock.Data data = new ErgaenzendeErlaeuterungenBlock.Data();

        data.setContent(enev.getGebaeudebezogeneDaten().getErgaenzdendeErlaeuterungen());

        return data;
    }

    /**
     * Produces one consumption row per pair of energy carrier and period, ordered by carrier and
     * then by period. Two carriers with three and one periods give four rows.
     */
    protected List<VerbrauchserfassungBlock.Verbrauch> mapVerbrauchEnergietraeger(List<EnergietraegerDaten> energietraeger) {
        List<VerbrauchserfassungBlock.Verbrauch> items = StreamUtils.ofNullable(energietraeger)
                .flatMap(Collection::stream)
                .flatMap(m -> m.getZeitraum().stream().map(z -> Pair.of(m, z)))
                .map(m -> mapVerbrauchEnergietraeger(m.getFirst(), m.getSecond()))
                .collect(Collectors.toList());

        return items;
    }

    /**
     * Builds one consumption row from a carrier and one of its periods: carrier data sets name and
     * factor, the period sets dates, amounts, shares and climate factor.
     */
    protected VerbrauchserfassungBlock.Verbrauch mapVerbrauchEnergietraeger(EnergietraegerDaten model, ZeitraumDaten z) {
        VerbrauchserfassungBlock.Verbrauch item = new VerbrauchserfassungBlock.Verbrauch();

        // A non-blank free-text carrier name takes precedence; only otherwise is the carrier enum
        // mapped through DomainMapper to its display text.
        if (StringUtils.isNotBlank(model.getSonstigerEnergietraegerVerbrauch())) {
            item.setEnergietraeger(model.getSonstigerEnergietraegerVerbrauch());
        } else {
            EnergietraegerEnum energietraeger = DomainMapper.mapEnergietraegerVerbrauchEnum(
                    model.getEnergietraegerVerbrauch());

            item.setEnergietraeger(toRepresentation(energietraeger));
        }

        item.setPrimaerenergiefaktor(model.getPrimaerenergiefaktor());

        item.setVon(XmlDateHelper.toLocalDate(z.getStartdatum()));
        item.setBis(XmlDateHelper.toLocalDate(z.getEnddatum()));

        item.setEnergieverbrauch(z.getEnergieverbrauch());
        item.setAnteilWarmwasser(z.getEnergieverbrauchsanteilWarmwasserZentral());
        item.setAnteilKaelte(z.getEnergieverbrauchsanteilThermischErzeugteKaelte());
        item.setAnteilHeizung(z.getEnergieverbrauchsanteilHeizung());
        item.setKlimafaktor(z.getKlimafaktor());
        item.setEnergieverbrauchStrom(z.getVerbrauchswertKWhStrom());

        return item;
    }

    /**
     * Adds a vacancy surcharge row for heating only when data exists, the no-vacancy marker is
     * blank and announcement values are present; otherwise the Optional is empty. The surcharge
     * kWh goes into both the total and the heating share, and every other share and the climate
     * factor stay null.
     */
    protected Optional<VerbrauchserfassungBlock.Verbrauch> mapVerbrauchLeerstandszuschlagHeizung(LeerstandszuschlagHeizungDaten leerstandszuschlag) {
        if (leerstandszuschlag != null && !StringUtils.isNotBlank(leerstandszuschlag.getKeinLeerstand()) && leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung() != null) {
            VerbrauchserfassungBlock.Verbrauch item = new VerbrauchserfassungBlock.Verbrauch();
            item.setEnergietraeger("Leerstandszuschlag Heizung");
            item.setPrimaerenergiefaktor(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getPrimaerenergiefaktor());

            item.setVon(XmlDateHelper.toLocalDate(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getStartdatum()));
            item.setBis(XmlDateHelper.toLocalDate(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getEnddatum()));

            item.setEnergieverbrauch(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh());
            item.setEnergieverbrauchStrom(null);
            item.setAnteilHeizung(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh());
            item.setAnteilWarmwasser(null);
            item.setAnteilKaelte(null);

            item.setKlimafaktor(null);

            return Optional.of(item);
        }
        return Optional.empty();
    }

    /**
     * Same rules as the heating variant, but the surcharge kWh is booked as the warm-water share.
     */
    protected Optional<VerbrauchserfassungBlock.Verbrauch> mapVerbrauchLeerstandszuschlagWarmwasser(LeerstandszuschlagWarmwasserDaten leerstandszuschlag) {
        if (leerstandszuschlag != null && !StringUtils.isNotBlank(leerstandszuschlag.getKeinLeerstand()) && leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung() != null) {
            VerbrauchserfassungBlock.Verbrauch item = new VerbrauchserfassungBlock.Verbrauch();
            item.setEnergietraeger("Leerstandszuschlag Warmwasser");
            item.setPrimaerenergiefaktor(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getPrimaerenergiefaktor());

            item.setVon(XmlDateHelper.toLocalDate(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getStartdatum()));
            item.setBis(XmlDateHelper.toLocalDate(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getEnddatum()));

            item.setEnergieverbrauch(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh());
            item.setEnergieverbrauchStrom(null);
            item.setAnteilHeizung(null);
            item.setAnteilWarmwasser(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh());
            item.setAnteilKaelte(null);

            item.setKlimafaktor(null);

            return Optional.of(item);
        }
        return Optional.empty();
    }

    /**
     * Same rules as the heating variant. Here the surcharge kWh also fills the electricity
     * consumption column, and every share column stays null.
     */
    protected Optional<VerbrauchserfassungBlock.Verbrauch> mapVerbrauchLeerstandszuschlagStrom(LeerstandszuschlagStromDaten leerstandszuschlag) {
        if (leerstandszuschlag != null && !StringUtils.isNotBlank(leerstandszuschlag.getKeinLeerstand()) && leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung() != null) {
            VerbrauchserfassungBlock.Verbrauch item = new VerbrauchserfassungBlock.Verbrauch();
            item.setEnergietraeger("Leerstandszuschlag Strom");
            item.setPrimaerenergiefaktor(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getPrimaerenergiefaktor());

            item.setVon(XmlDateHelper.toLocalDate(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getStartdatum()));
            item.setBis(XmlDateHelper.toLocalDate(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getEnddatum()));

            item.setEnergieverbrauch(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh());
            item.setEnergieverbrauchStrom(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh());
            item.setAnteilKaelte(null);
            item.setAnteilHeizung(null);
            item.setAnteilWarmwasser(null);

            item.setKlimafaktor(null);

            return Optional.of(item);
        }
        return Optional.empty();
    }

    /**
     * Same rules as the heating variant, but the surcharge kWh is booked as the share of thermally
     * generated cooling.
     */
    protected Optional<VerbrauchserfassungBlock.Verbrauch> mapVerbrauchLeerstandszuschlagKaelte(LeerstandszuschlagThermischErzeugteKaelteDaten leerstandszuschlag) {
        if (leerstandszuschlag != null && !StringUtils.isNotBlank(leerstandszuschlag.getKeinLeerstand()) && leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung() != null) {
            VerbrauchserfassungBlock.Verbrauch item = new VerbrauchserfassungBlock.Verbrauch();
            item.setEnergietraeger("Leerstandszuschlag thermisch erzeugte Kälte");
            item.setPrimaerenergiefaktor(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getPrimaerenergiefaktor());

            item.setVon(XmlDateHelper.toLocalDate(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getStartdatum()));
            item.setBis(XmlDateHelper.toLocalDate(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getEnddatum()));

            item.setEnergieverbrauch(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh());
            item.setAnteilKaelte(leerstandszuschlag.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh());
            item.setEnergieverbrauchStrom(null);
            item.setAnteilHeizung(null);
            item.setAnteilWarmwasser(null);

            item.setKlimafaktor(null);

            return Optional.of(item);
        }
        return Optional.empty();
    }

    /**
     * Fills the main renewable-energy block. Usage checkboxes come from the anonymous data; the
     * two tables are built from the lists with and without the 65 percent rule. hasOverflow is
     * only passed on, while the full rows are still set here.
     */
    protected AngabenErneuerbareEnergienBlock.Data getAngabenErneuerbareEnergien(GebaeudebezDaten gebaeude, AnonymeGEGDaten anonym, boolean hasOverflow, List<AngabenErneuerbareEnergien65EERegelDaten> data65erRegel, List<AngabenErneuerbareEnergienDaten> dataOh65erRegel) {
        AngabenErneuerbareEnergienBlock.Data data = new AngabenErneuerbareEnergienBlock.Data();

        data.setNutzungFuerHeizung(isTrue(anonym.getEEAngabeHeizung()));
        data.setNutzungFuerWarmwasser(isTrue(anonym.getEEAngabeWarmwasser()));
        data.setNutzungErfuellung65Regel(isTrue(anonym.getNutzungZurErfuellungVonEENeueAnlage()));
        // The flat-rate flag is true only when the new-plant rule is claimed and at least one of
        // the eight technology options is ticked.
        data.setP65RegelDurchPauschale((isTrue(anonym.getNutzungZurErfuellungVonEENeueAnlage()) && isAnyAngabenErneuerbareEnergienChecked(anonym)));

        data.setHausuebergabestation(isTrue(anonym.getHausuebergabestation()));
        data.setWaermepumpe(isTrue(anonym.getWaermepumpe()));
        data.setStromdirektheizung(isTrue(anonym.getStromdirektheizung()));
        data.setSolarthermischeAnlage(isTrue(anonym.getSolarthermischeAnlage()));
        data.setHeizungsanlageBiomasseWasserstoffWasserstoffderivale(isTrue(anonym.getHeizungsanlageBiomasseWasserstoffWasserstoffderivale()));
        data.setWaermepumpenHybridheizung(isTrue(anonym.getWaermepumpenHybridheizung()));
        data.setSolarthermieHybridheizung(isTrue(anonym.getSolarthermieHybridheizung()));
        data.setDezentralElektrischeWarmwasserbereitung(isTrue(anonym.getDezentralElektrischeWarmwasserbereitung()));

        List<AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow> rows65r = getErneuerbareEnergienMitP65(data65erRegel);
        // The case-by-case flag follows from the table: true exactly when at least one row with
        // the 65 percent rule exists.
        data.setP65RegelDurchEinzelfall(!rows65r.isEmpty());
        data.setEinzelfallErneuerbareEnergien(rows65r);
        // Adds the non-null total shares; 40, null and 25 give 65. An empty table or only null
        // shares gives null rather than 0.
        data.setEinzelfallSumme(rows65r.stream().map(e -> e.getAnteilGesamt()).filter(e -> e != null).reduce((a, b) -> a + b).orElse(null));

        List<AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow> rows = getErneuerbareEnergienOhneP65(dataOh65erRegel);
        // Same scheme for the table without the 65 percent rule: flag set when rows exist, sum of
        // non-null total shares or null.
        data.setNichtP65Regel(!rows.isEmpty());
        data.setNichtRegelErneuerbareEnergien(rows);
        data.setNichtRegelSumme(rows.stream().map(e -> e.getAnteilGesamt()).filter(e -> e != null).reduce((a, b) -> a + b).orElse(null));

        data.setHasOverflow(hasOverflow);

        return data;
    }

    /**
     * True when at least one of the eight technology flags is TRUE; null counts as unticked. The
     * nested negations reduce to an OR over all eight flags.
     */
    protected boolean isAnyAngabenErneuerbareEnergienChecked(AnonymeGEGDaten anonym) {
        return !(
                (!isTrue(anonym.getHausuebergabestation()) && !isTrue(anonym.getWaermepumpe())) && (
                        !isTrue(anonym.getStromdirektheizung()) && !isTrue(anonym.getSolarthermischeAnlage())
                                && (!isTrue(anonym.getHeizungsanlageBiomasseWasserstoffWasserstoffderivale())
                                && !isTrue(anonym.getWaermepumpenHybridheizung()) && !isTrue(anonym.getSolarthermieHybridheizung())) && !isTrue(anonym.getDezentralElektrischeWarmwasserbereitung())
                        )
        );
    }

    /**
     * Builds the overflow page data for the renewable-energy tables. Without needOverflow it
     * returns an empty Data with no lists or text set; otherwise both tables are rebuilt with the
     * same row mappers as the main block.
     */
    protected ErneuerbareEnergienOverflowBlock.Data getErneuerbareEnergienOverflow(
            GebaeudebezDaten gebaeude,
            boolean needOverflow,
            List<AngabenErneuerbareEnergien65EERegelDaten> data65erRegel,
            List<AngabenErneuerbareEnergienDaten> dataOh65erRegel
    ) {
        ErneuerbareEnergienOverflowBlock.Data data = new ErneuerbareEnergienOverflowBlock.Data();

        if (!needOverflow) {
            return data;
        }

        ErneuerbareEnergienOverflowBlockList.Data blockList65p = new ErneuerbareEnergienOverflowBlockList.Data();
        blockList65p.setItems(getErneuerbareEnergienMitP65(data65erRegel));
        data.setMit65PRegel(blockList65p);

        ErneuerbareEnergienOverflowBlockList.Data blockListOh65p = new ErneuerbareEnergienOverflowBlockList.Data();
        blockListOh65p.setItems(getErneuerbareEnergienOhneP65(dataOh65erRegel));
        data.setOhne65PRegel(blockListOh65p);

        // A null building section leaves the additional renewable-energy explanation empty instead
        // of failing.
        data.setErgaenzendeErlaeuterungen((gebaeude != null) ? gebaeude.getErgaenzdendeErlaeuterungenEE() : null);

        return data;
    }

    /**
     * Maps rows under the 65 percent rule with all five columns; null or empty input gives a new
     * empty, modifiable list.
     */
    protected List<AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow> getErneuerbareEnergienMitP65(List<AngabenErneuerbareEnergien65EERegelDaten> data) {
        if (data == null || data.size() == 0) {
            return new LinkedList<>();
        }

        return data.stream().map(e -> {
            AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow row = new AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow();
            row.setArtDerNutzung(toRepresentation(e.getArtDerNutzungErneuerbarenEnergie()));
            row.setBauweiseAnlage(toRepresentation(e.getWaermeerzeugerBauweise18599()));
            row.setAnteilWaermebereitung(e.getDeckungsanteil());
            row.setAnteilEinzelanlage(e.getAnteilDerPflichterfuellungAnlage());
            row.setAnteilGesamt(e.getAnteilDerPflichterfuellungGesamt());

            return row;
        }).collect(Collectors.toList());
    }

    /**
     * Maps rows without the 65 percent rule. Only type, design and total share are set, and the
     * total comes from the plant's renewable share. Heat-supply and single-plant shares stay
     * unset. Null or empty input gives a new empty list.
     */
    protected List<AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow> getErneuerbareEnergienOhneP65(List<AngabenErneuerbareEnergienDaten> data) {
        if (data == null || data.size() == 0) {
            return new LinkedList<>();
        }

        return data.stream().map(e -> {
            AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow row = new AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow();
            row.setArtDerNutzung(toRepresentation(e.getArtDerNutzungErneuerbarenEnergie()));
            row.setBauweiseAnlage(toRepresentation(e.getWaermeerzeugerBauweise18599()));
            row.setAnteilGesamt(e.getAnteilEEAnlage());

            return row;
        }).collect(Collectors.toList());
    }
}
