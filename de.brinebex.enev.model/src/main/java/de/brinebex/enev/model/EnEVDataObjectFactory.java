package de.brinebex.enev.model;

import de.brinebex.enev.model.enev.AnonymeEnEVDaten;
import de.brinebex.enev.model.enev.BauteilDachDaten;
import de.brinebex.enev.model.enev.BauteilOpakDaten;
import de.brinebex.enev.model.enev.BauteilTransparentDaten;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.enev.EndenergieEnergietraegerDaten;
import de.brinebex.enev.model.enev.EnergietraegerDaten;
import de.brinebex.enev.model.enev.GebaeudebezDaten;
import de.brinebex.enev.model.enev.HeizungsanlageDaten;
import de.brinebex.enev.model.enev.KaelteanlageDaten;
import de.brinebex.enev.model.enev.KuehlzuschlagDaten;
import de.brinebex.enev.model.enev.LeerstandszuschlagBekanntmachungDaten;
import de.brinebex.enev.model.enev.LeerstandszuschlagHeizungDaten;
import de.brinebex.enev.model.enev.LeerstandszuschlagStromDaten;
import de.brinebex.enev.model.enev.LeerstandszuschlagWarmwasserDaten;
import de.brinebex.enev.model.enev.Modernisierungszeile;
import de.brinebex.enev.model.enev.NWGAushangDaten;
import de.brinebex.enev.model.enev.NichtwohngebaeudeBedarfsDaten;
import de.brinebex.enev.model.enev.NichtwohngebaeudeDaten;
import de.brinebex.enev.model.enev.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.enev.RLTAnlagenDaten;
import de.brinebex.enev.model.enev.Signature;
import de.brinebex.enev.model.enev.TrinkwarmwasseranlageDaten;
import de.brinebex.enev.model.enev.WarmwasserzuschlagDaten;
import de.brinebex.enev.model.enev.WohngebaeudeBedarfsDaten18599;
import de.brinebex.enev.model.enev.WohngebaeudeBedarfsDaten41084701;
import de.brinebex.enev.model.enev.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.enev.WohngebaeudeDaten;
import de.brinebex.enev.model.enev.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.enev.ZeitraumDaten;
import de.brinebex.enev.model.enev.ZeitraumStromDaten;
import de.brinebex.enev.model.enev.ZonenDaten;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

/**
 * Registers this class with JAXB as the object factory for the model. JAXB uses its create methods
 * and the element declaration below to map the root element.
 */
@XmlRegistry
public class EnEVDataObjectFactory {

    /**
     * Year written into every record as the EnEV version by createEnEVVersion.
     */
    public static final int ENEV_VERSION = 2013;
    private static final Logger LOG = Logger.getLogger(EnEVDataObjectFactory.class);
    private static final QName ENEVENERGIEAUSWEIS_QNAME = new QName("https://energieausweis.dibt.de/schema/Kontrollsystem_Versionsstand_2016-06-30.xsd", "EnEV-Energieausweis");


    //<editor-fold desc="Residental Consumption">
    /**
     * Create a energy data record for a residential consumption certificate
     * @return an energy data record
     */
    public EnEVDaten createResidentialConsumptionData() {
        // The building object must be set before the next line reads it back through
        // getWohngebaeude(). Swapping the two lines would dereference an unset building.
        EnEVDaten data = createBaseData();
        data.getEnergieausweisDaten().setWohngebaeude(addBaseResidential());
        data.getEnergieausweisDaten().getWohngebaeude().setVerbrauchswerte(addResidentialConsumptionData());
        return data;
    }
    //</editor-fold>

    //<editor-fold desc="Residental Need 18599">
    public EnEVDaten createResidentialNeed18599() {
        // Same order as the other variants: set the residential object first, then attach only the
        // 18599 need block.
        EnEVDaten data = createBaseData();
        data.getEnergieausweisDaten().setWohngebaeude(addBaseResidential());
        data.getEnergieausweisDaten().getWohngebaeude().setBedarfswerte18599(addResidentialNeed18599Data());
        return data;
    }
    //</editor-fold>

    //<editor-fold desc="Residental Need 41084701">
    public EnEVDaten createResidentialNeed41084701(){
        // Only the 41084701 need block is attached. The other value blocks of the residential
        // object stay unset.
        EnEVDaten data = createBaseData();
        data.getEnergieausweisDaten().setWohngebaeude(addBaseResidential());
        data.getEnergieausweisDaten().getWohngebaeude().setBedarfswerte41084701(addResidentialNeed4108Data());
        return data;
    }
    //</editor-fold>

    //<editor-fold desc="Residental Need Easy">
    public EnEVDaten createResidentialNeedEasy(){
        // Only the simplified need block is attached. Consumption and the other need variants stay
        // unset.
        EnEVDaten data = createBaseData();
        data.getEnergieausweisDaten().setWohngebaeude(addBaseResidential());
        data.getEnergieausweisDaten().getWohngebaeude().setBedarfswerteEasy(addResidentialNeedEasyData());
        return data;
    }
    //</editor-fold>

    //<editor-fold desc="Official Consumption">
    public EnEVDaten createOfficialConsumption(){
        // The non-residential object must be set before getNichtwohngebaeude() is called on the
        // next line. This record gets only the consumption block.
        EnEVDaten data = createBaseData();
        data.getEnergieausweisDaten().setNichtwohngebaeude(addBaseOfficialData());
        data.getEnergieausweisDaten().getNichtwohngebaeude().setVerbrauchswerteNWG(addOfficialConsumptionData());
        return data;
    }
    //</editor-fold>

    //<editor-fold desc="Official Need">
    public EnEVDaten createOfficialNeed(){
        // Like the consumption variant, but only the need block is attached to the non-residential
        // object.
        EnEVDaten data = createBaseData();
        data.getEnergieausweisDaten().setNichtwohngebaeude(addBaseOfficialData());
        data.getEnergieausweisDaten().getNichtwohngebaeude().setBedarfswerteNWG(addOfficialNeedData());
        return data;
    }
    //</editor-fold>

    //<editor-fold desc="Static methods">
    public static XMLGregorianCalendar createEnEVVersion(){
        // DatatypeFactory.newInstance() can fail with a DatatypeConfigurationException, which is
        // handled by the catch below.
        try {
            XMLGregorianCalendar c = DatatypeFactory.newInstance().newXMLGregorianCalendar();
            // Only the year is set and every other field stays undefined, so the value serialises
            // as a bare year, e.g. "2013".
            c.setYear(ENEV_VERSION);
            return c;
        } catch (Exception e) {
            LOG.error("Failed to set enev version", e);
        }
        // On failure the caller gets null. createBaseData stores it unchecked, so the record then
        // has no version.
        return null;
    }
    //</editor-fold>

    //<editor-fold desc="Hidden and internal methods">

    /**
     * Base wrapper data - the same for all types of certificates is filled
     * @return a new EnEVDaten with a general wrapper
     */
    private EnEVDaten createBaseData(){
        // Shared skeleton for every certificate type. All create methods depend on
        // getEnergieausweisDaten() being non-null afterwards.
        EnEVDaten data = new EnEVDaten();
        data.setGebaeudebezogeneDaten(new GebaeudebezDaten());
        // The flag defaults to false. Callers that attach extra information must switch it on
        // themselves.
        data.getGebaeudebezogeneDaten().setZusatzinfosBeigefuegt(false);
        AnonymeEnEVDaten anonData = new AnonymeEnEVDaten();
        anonData.setEnEVVersion(createEnEVVersion());
        // Modernisation sheet and recommendations both start disabled.
        anonData.setExtrablattModernisierung(false);
        anonData.setEmpfehlungenMoeglich(false);

        // The anonymous part is attached only after its version and flags are filled. Callers
        // receive it fully initialised.
        data.setEnergieausweisDaten(anonData);
        return data;
    }

   //<editor-fold desc="Residential Consumption">
    private WohngebaeudeDaten addBaseResidential() {
        // Returns an empty building object. The caller attaches exactly one value block to it.
        WohngebaeudeDaten wohnData = new WohngebaeudeDaten();
        return  wohnData;
    }

   /**
    * Add residental consumption wrapper data
    * @return new wohngebaeudeVerbrauchsdaten with vacancy settings
    */
   private WohngebaeudeVerbrauchsDaten addResidentialConsumptionData(){
       WohngebaeudeVerbrauchsDaten wgVerbrauchsDaten = new WohngebaeudeVerbrauchsDaten();

       LeerstandszuschlagHeizungDaten leerstandszuschlagHeizungDaten = new LeerstandszuschlagHeizungDaten();
       // The no-vacancy defaults come from DomainModelConstants. The same constants are used for
       // the non-residential consumption record, so both types start out alike.
       leerstandszuschlagHeizungDaten.setKeinLeerstand(DomainModelConstants.CONSUMPTION_DATA_NO_VACANCY_HEATING);
       wgVerbrauchsDaten.setLeerstandszuschlagHeizung(leerstandszuschlagHeizungDaten);

       LeerstandszuschlagWarmwasserDaten leerstandszuschlagWarmwasserDaten = new LeerstandszuschlagWarmwasserDaten();
       leerstandszuschlagWarmwasserDaten.setKeinLeerstand(DomainModelConstants.CONSUMPTION_DATA_NO_VACANCY_WARMWATER);
       wgVerbrauchsDaten.setLeerstandszuschlagWarmwasser(leerstandszuschlagWarmwasserDaten);

       return wgVerbrauchsDaten;
   }
    //</editor-fold>

   //<editor-fold desc="Residentail Need 18599">
    /**
     * create new instance of a wohngebaeude bedarfdaten according to EN18599
     * @return new 18599 data
     */
    private WohngebaeudeBedarfsDaten18599 addResidentialNeed18599Data(){
        // Returns an empty 18599 need block. Nothing is preset.
        WohngebaeudeBedarfsDaten18599 bedarf18599 = new WohngebaeudeBedarfsDaten18599();
        return bedarf18599;
   }
    //</editor-fold>

   //<editor-fold desc="Residential Need 41084701">
    private WohngebaeudeBedarfsDaten41084701 addResidentialNeed4108Data(){
       WohngebaeudeBedarfsDaten41084701 wgBedarfsDaten41084701 = new WohngebaeudeBedarfsDaten41084701();
       return wgBedarfsDaten41084701;
   }
    //</editor-fold>

    //<editor-fold desc="Residential Need Easy">
    private WohngebaeudeBedarfsDatenEasy addResidentialNeedEasyData(){
       WohngebaeudeBedarfsDatenEasy wgBedarfsDatenEasy = new WohngebaeudeBedarfsDatenEasy();
       return wgBedarfsDatenEasy;
   }
    //</editor-fold>

    //<editor-fold desc="Official Consumption">
    private NichtwohngebaeudeDaten addBaseOfficialData(){
        NichtwohngebaeudeDaten nwgVerbrauchsDaten = new NichtwohngebaeudeDaten();
        return nwgVerbrauchsDaten;
    }

    /**
     * Builds the non-residential consumption block with warm water excluded, an empty electricity
     * block and all three vacancy surcharges preset.
     */
    private NichtwohngebaeudeVerbrauchsDaten addOfficialConsumptionData(){
        NichtwohngebaeudeVerbrauchsDaten nwgVerbrauchsDaten = new NichtwohngebaeudeVerbrauchsDaten();

        // Warm water is treated as not included in the recorded consumption unless a caller
        // changes it.
        nwgVerbrauchsDaten.setWarmwasserEnthalten(false);

        nwgVerbrauchsDaten.getEnergietraeger();

        // An empty electricity block is always present, so callers can fill it without creating it
        // first.
        nwgVerbrauchsDaten.setStromDaten(new NichtwohngebaeudeVerbrauchsDaten.StromDaten());

        LeerstandszuschlagHeizungDaten leerstandszuschlagHeizungDaten = new LeerstandszuschlagHeizungDaten();
        leerstandszuschlagHeizungDaten.setKeinLeerstand(DomainModelConstants.CONSUMPTION_DATA_NO_VACANCY_HEATING);
        nwgVerbrauchsDaten.setLeerstandszuschlagHeizung(leerstandszuschlagHeizungDaten);

        LeerstandszuschlagStromDaten leerstandszuschlagStromDaten = new LeerstandszuschlagStromDaten();
        // The electricity vacancy surcharge exists only in the non-residential record. The
        // residential consumption block sets heating and warm water only.
        leerstandszuschlagStromDaten.setKeinLeerstand(DomainModelConstants.CONSUMPTION_DATA_NO_VACANCY_ENERGY);
        nwgVerbrauchsDaten.setLeerstandszuschlagStrom(leerstandszuschlagStromDaten);

        LeerstandszuschlagWarmwasserDaten leerstandszuschlagWarmwasserDaten = new LeerstandszuschlagWarmwasserDaten();
        leerstandszuschlagWarmwasserDaten.setKeinLeerstand(DomainModelConstants.CONSUMPTION_DATA_NO_VACANCY_WARMWATER);
        // Warm water use is not marked as absent by default.
        leerstandszuschlagWarmwasserDaten.setKeineNutzungVonWW(false);
        nwgVerbrauchsDaten.setLeerstandszuschlagWarmwasser(leerstandszuschlagWarmwasserDaten);

        return nwgVerbrauchsDaten;
    }
    //</editor-fold>

    //<editor-fold desc="Official Need">
    private NichtwohngebaeudeBedarfsDaten addOfficialNeedData(){
        // Returns an empty non-residential need block. Nothing is preset.
        NichtwohngebaeudeBedarfsDaten bedarfsData = new NichtwohngebaeudeBedarfsDaten();

        return bedarfsData;
    }
    //</editor-fold>

    //</editor-fold>

    /**
     * Create an instance of {@link NichtwohngebaeudeVerbrauchsDaten }
     *
     */
    public NichtwohngebaeudeVerbrauchsDaten createNichtwohngebaeudeVerbrauchsDaten() {
        return new NichtwohngebaeudeVerbrauchsDaten();
    }

    /**
     * Create an instance of {@link EnEVDaten }
     *
     */
    public EnEVDaten createEnEVDaten() {
        return new EnEVDaten();
    }

    /**
     * Create an instance of {@link WohngebaeudeDaten }
     *
     */
    public WohngebaeudeDaten createWohngebaeudeDaten() {
        return new WohngebaeudeDaten();
    }

    /**
     * Create an instance of {@link EndenergieEnergietraegerDaten }
     *
     */
    public EndenergieEnergietraegerDaten createEndenergieEnergietraegerDaten() {
        return new EndenergieEnergietraegerDaten();
    }

    /**
     * Create an instance of {@link NWGAushangDaten }
     *
     */
    public NWGAushangDaten createNWGAushangDaten() {
        return new NWGAushangDaten();
    }

   /**
    * Returns a plain instance with nothing preset, the same as addResidentialNeedEasyData.
    */
   public WohngebaeudeBedarfsDatenEasy createWohngebaeudeBedarfsDatenEasy() {
       WohngebaeudeBedarfsDatenEasy datenEasy = new WohngebaeudeBedarfsDatenEasy();
       return datenEasy;
    }

    /**
     * Create an instance of {@link ZeitraumStromDaten }
     *
     */
    public ZeitraumStromDaten createZeitraumStromDaten() {
        return new ZeitraumStromDaten();
    }

    /**
     * Create an instance of {@link NichtwohngebaeudeDaten }
     *
     */
    public NichtwohngebaeudeDaten createNichtwohngebaeudeDaten() {
        return new NichtwohngebaeudeDaten();
    }

    /**
     * Create an instance of {@link ZeitraumDaten }
     *
     */
    public ZeitraumDaten createZeitraumDaten() {
        return new ZeitraumDaten();
    }

    /**
     * Create an instance of {@link TrinkwarmwasseranlageDaten }
     *
     */
    public TrinkwarmwasseranlageDaten createTrinkwarmwasseranlageDaten() {
        return new TrinkwarmwasseranlageDaten();
    }

    /**
     * Create an instance of {@link GebaeudebezDaten }
     *
     */
    public GebaeudebezDaten createGebaeudebezDaten() {
        return new GebaeudebezDaten();
    }

    /**
     * Create an instance of {@link BauteilTransparentDaten }
     *
     */
    public BauteilTransparentDaten createBauteilTransparentDaten() {
        return new BauteilTransparentDaten();
    }

    /**
     * Create an instance of {@link RLTAnlagenDaten }
     *
     */
    public RLTAnlagenDaten createRLTAnlagenDaten() {
        return new RLTAnlagenDaten();
    }

    /**
     * Create an instance of {@link WohngebaeudeBedarfsDaten41084701 }
     *
     */
    public WohngebaeudeBedarfsDaten41084701 createWohngebaeudeBedarfsDaten41084701() {
        return new WohngebaeudeBedarfsDaten41084701();
    }

    /**
     * Create an instance of {@link BauteilOpakDaten }
     *
     */
    public BauteilOpakDaten createBauteilOpakDaten() {
        return new BauteilOpakDaten();
    }

    /**
     * Create an instance of {@link NichtwohngebaeudeBedarfsDaten }
     *
     */
    public NichtwohngebaeudeBedarfsDaten createNichtwohngebaeudeBedarfsDaten() {
        return new NichtwohngebaeudeBedarfsDaten();
    }

    /**
     * Create an instance of {@link KuehlzuschlagDaten }
     *
     */
    public KuehlzuschlagDaten createKuehlzuschlagDaten() {
        return new KuehlzuschlagDaten();
    }

    /**
     * Create an instance of {@link Modernisierungszeile }
     *
     */
    public Modernisierungszeile createModernisierungszeile() {
        return new Modernisierungszeile();
    }

    /**
     * Create an instance of {@link WohngebaeudeVerbrauchsDaten }
     *
     */
    public WohngebaeudeVerbrauchsDaten createWohngebaeudeVerbrauchsDaten() {
        return new WohngebaeudeVerbrauchsDaten();
    }

    /**
     * Create an instance of {@link LeerstandszuschlagBekanntmachungDaten }
     *
     */
    public LeerstandszuschlagBekanntmachungDaten createLeerstandszuschlagBekanntmachungDaten() {
        return new LeerstandszuschlagBekanntmachungDaten();
    }

    /**
     * Create an instance of {@link BauteilDachDaten }
     *
     */
    public BauteilDachDaten createBauteilDachDaten() {
        return new BauteilDachDaten();
    }

    /**
     * Create an instance of {@link WarmwasserzuschlagDaten }
     *
     */
    public WarmwasserzuschlagDaten createWarmwasserzuschlagDaten() {
        return new WarmwasserzuschlagDaten();
    }

    /**
     * Create an instance of {@link HeizungsanlageDaten }
     *
     */
    public HeizungsanlageDaten createHeizungsanlageDaten() {
        return new HeizungsanlageDaten();
    }

    /**
     * Create an instance of {@link ZonenDaten }
     *
     */
    public ZonenDaten createZonenDaten() {
        return new ZonenDaten();
    }

    /**
     * Create an instance of {@link WohngebaeudeBedarfsDaten18599 }
     *
     */
    public WohngebaeudeBedarfsDaten18599 createWohngebaeudeBedarfsDaten18599() {
        return new WohngebaeudeBedarfsDaten18599();
    }

    /**
     * Create an instance of {@link KaelteanlageDaten }
     *
     */
    public KaelteanlageDaten createKaelteanlageDaten() {
        return new KaelteanlageDaten();
    }

    /**
     * Create an instance of {@link AnonymeEnEVDaten }
     *
     */
    public AnonymeEnEVDaten createAnonymeEnEVDaten() {
        return new AnonymeEnEVDaten();
    }

    /**
     * Create an instance of {@link EnergietraegerDaten }
     *
     */
    public EnergietraegerDaten createEnergietraegerDaten() {
        return new EnergietraegerDaten();
    }

    /**
     * Create an instance of {@link Signature }
     *
     */
    public Signature createSignature() {
        return new Signature();
    }

    /**
     * Create an instance of {@link NichtwohngebaeudeVerbrauchsDaten.StromDaten }
     *
     */
    public NichtwohngebaeudeVerbrauchsDaten.StromDaten createNichtwohngebaeudeVerbrauchsDatenStromDaten() {
        return new NichtwohngebaeudeVerbrauchsDaten.StromDaten();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnEVDaten }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "https://energieausweis.dibt.de/schema/Kontrollsystem_Versionsstand_2016-06-30.xsd", name = "EnEV-Energieausweis")
    public JAXBElement<EnEVDaten> createEnEVEnergieausweis(EnEVDaten value) {
        // A null scope makes this a global element. The value is wrapped as EnEVDaten under
        // ENEVENERGIEAUSWEIS_QNAME.
        return new JAXBElement<>(ENEVENERGIEAUSWEIS_QNAME, EnEVDaten.class, null, value);
    }

}
