/*
 * Draws the building-information section of a page in one of three layouts, selected by a Page
 * value. A caller passes a Page to create, which builds a Config holding the block's box (left,
 * bottom, width, height) plus a residential flag and a notice flag. render draws the outline,
 * reads those two flags and calls one of three private layout methods. Each layout places fields
 * from GebaeudeInformationData at its own hard-coded positions through textarea, image, text and
 * checkbox, and all three use getAdress for the address text. The data class carries Bean
 * Validation limits on text lengths and numbers.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.common.ObjectUtils;
import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.constraints.Max;
import javax.validation.constraints.Size;

/**
 * The type parameters tie this block to its own Config and GebaeudeInformationData, so render
 * receives the typed data object and config exposes the two layout flags directly.
 */
public class GebaeudeInformationBlock extends Block<GebaeudeInformationBlock.Config, GebaeudeInformationBlock.GebaeudeInformationData> {

  /**
   * The two notice pages share one layout and differ only in the block's bottom edge, 498 versus
   * 499.
   */
  public enum Page {
    Residential, NonResidential, NonResidentialNoticeNeed, NonResidentialNoticeConsumption
  }

  /**
   * Arguments are in the order left, bottom, width, height, residential, notice. Residential sets
   * only residential, NonResidential sets neither flag, and both notice pages set only notice. A
   * null page matches no branch and reaches the exception, whose message then reads Unknown page
   * null.
   */
  public static GebaeudeInformationBlock create(Context context, Page page) {
    Config config;

    if (page == Page.Residential) {
      // Example: left 30 and bottom 395 with height 319 put the top edge at 395 + 319 = 714, and
      // width 547 puts the right edge at 577.
      config = new Config(30, 395, 547, 319, true, false);
    }
    else if (page == Page.NonResidential) {
      config = new Config(30, 408, 547, 306, false, false);
    }
    else if (page == Page.NonResidentialNoticeNeed) {
      config = new Config(30, 498, 547, 215, false, true);

    }
    else if (page == Page.NonResidentialNoticeConsumption) {
      config = new Config(30, 499, 547, 215, false, true);

    }
    else {
      throw new IllegalArgumentException("Unknown page " + page);
    }

    return new GebaeudeInformationBlock(context, config);
  }

  /**
   * Config's constructor is private, so code outside this class can obtain a Config only from
   * create, and this constructor receives one of the four page boxes.
   */
  public GebaeudeInformationBlock(Context context, Config config) {
    super(context, config);
  }

  /**
   * The outline is drawn before the fields. The residential flag is tested first, so notice only
   * matters for non-residential boxes.
   */
  @Override
  public void render(GebaeudeInformationData data) throws IOException {
    outline();

    if (config.residential) {
      renderResidential(data);
    }
    else if (!config.notice) {
      renderNonResidentialMain(data);
    }
    else {
      renderNonResidentialNotice(data);
    }
  }

  /**
   * Only this layout draws the number of dwellings and the checkbox for a calculated usable floor
   * area. Its occasion row has four checkboxes and does not draw anlassPflicht.
   */
  private void renderResidential(GebaeudeInformationData data) throws IOException {
    textarea(178, 270, 253, 26).multiline().render(data.getBezeichnung());

    image(430, 159, 111, 137).render(data.getFoto());
    textarea(178, 243, 253, 26).multiline().render(getAdress(data));
    textarea(178, 229, 253, 13).multiline().render(data.getGebaeudeteil());
    textarea(178, 215, 253, 13).multiline().render(data.getBaujahrGebaeude());
    textarea(178, 188, 253, 26).multiline().render(data.getBaujahrWaermeerzeuger());
    textarea(178, 172, 253, 14).multiline().render(data.getAnzahlWohnungen());
    // The area field is 61 wide here, against 253 in the non-residential main layout, and shares
    // its row with the floor-area checkbox.
    textarea(178, 158, 61, 14).multiline().render(data.getFlaeche());
    checkbox(245, 162).render(data.isGebaeudenutzflaecheBerechnet());
    textarea(178, 145, 364, 13).multiline().render(data.getWesentlicheEnergietraegerHeizung());
    textarea(178, 131, 364, 13).multiline().render(data.getWesentlicheEnergietraegerWarmwasser());

    // The label is printed even when no value is set. defaultIfNull supplies an empty-string
    // fallback before concatenation, because concatenating a null String would print the word
    // null.
    textarea(178, 104, 144, 26).multiline().render("Art: " + ObjectUtils.defaultIfNull(data.getErneuerbareArt(), ""));
    textarea(324, 104, 216, 26).multiline()
        .render("Verwendung: " + ObjectUtils.defaultIfNull(data.getErneuerbareVerwendung(), ""));

    checkbox(183, 92).render(data.isLueftungFenster());
    checkbox(325, 92).render(data.isLueftungMitGewinnung());
    checkbox(183, 80).render(data.isLueftungSchacht());
    checkbox(325, 80).render(data.isLueftungOhneGewinnung());

    checkbox(183, 63).render(data.isKuehlungPassiv());
    checkbox(325, 63).render(data.isKuehlungStrom());
    checkbox(183, 52).render(data.isKuehlungGeliefert());
    checkbox(325, 52).render(data.isKuehlungWaerme());

    // The count and inspection date go through text instead of textarea. The date is passed as a
    // LocalDate rather than as a formatted string.
    text(212, 33, 55, 11).multiline().render(data.getKlimaanlagenAnzahl());
    text(430, 33, 50, 11).multiline().render(data.getKlimaanlagenInspektion());

    checkbox(183, 20).render(data.isAnlassNeubau());
    checkbox(183, 9).render(data.isAnlassVermietung());
    checkbox(315, 20).render(data.isAnlassModernisiert());
    checkbox(435, 20).render(data.isAnlassSonstige());
  }

  /**
   * Compared with the residential layout, fields are shifted by a few units, and the dwelling
   * count and floor-area checkbox are left out. anlassPflicht takes the slot at (434, 20), and
   * anlassSonstige moves to the row below at (434, 9).
   */
  private void renderNonResidentialMain(GebaeudeInformationData data) throws IOException {
    textarea(178, 256, 253, 27).multiline().render(data.getBezeichnung());

    image(431, 159, 110, 124).render(data.getFoto());
    textarea(178, 229, 253, 27).multiline().render(getAdress(data));
    textarea(178, 216, 253, 13).multiline().render(data.getGebaeudeteil());
    textarea(178, 202, 253, 13).multiline().render(data.getBaujahrGebaeude());
    textarea(178, 174, 253, 27).multiline().render(data.getBaujahrWaermeerzeuger());
    // The area is the only field in this layout drawn without multiline.
    textarea(178, 160, 253, 13).render(data.getFlaeche());
    textarea(178, 146, 364, 13).multiline().render(data.getWesentlicheEnergietraegerHeizung());
    textarea(178, 132, 364, 13).multiline().render(data.getWesentlicheEnergietraegerWarmwasser());

    textarea(178, 104, 144, 26).multiline().render("Art: " + ObjectUtils.defaultIfNull(data.getErneuerbareArt(), ""));
    textarea(324, 104, 216, 26).multiline()
        .render("Verwendung: " + ObjectUtils.defaultIfNull(data.getErneuerbareVerwendung(), ""));

    checkbox(184, 92).render(data.isLueftungFenster());
    checkbox(325, 92).render(data.isLueftungMitGewinnung());
    checkbox(184, 81).render(data.isLueftungSchacht());
    checkbox(325, 81).render(data.isLueftungOhneGewinnung());

    checkbox(184, 64).render(data.isKuehlungPassiv());
    checkbox(325, 64).render(data.isKuehlungStrom());
    checkbox(184, 53).render(data.isKuehlungGeliefert());
    checkbox(325, 53).render(data.isKuehlungWaerme());

    text(212, 34, 55, 13).multiline().render(data.getKlimaanlagenAnzahl());
    text(430, 34, 50, 13).multiline().render(data.getKlimaanlagenInspektion());

    checkbox(183, 20).render(data.isAnlassNeubau());
    checkbox(183, 9).render(data.isAnlassVermietung());
    checkbox(315, 20).render(data.isAnlassModernisiert());
    checkbox(434, 20).render(data.isAnlassPflicht());
    checkbox(434, 9).render(data.isAnlassSonstige());
  }

  /**
   * Used for both notice pages. It uses shorter boxes and draws no heat-generator year, dwelling
   * count, air-conditioning or occasion fields. The renewable-energy boxes sit at y 6, beneath the
   * ventilation and cooling checkboxes.
   */
  private void renderNonResidentialNotice(GebaeudeInformationData data) throws IOException {
    // Sums such as 21 + 1 and differences such as 432 - 0 are compile-time constants, so editing
    // one term moves or resizes the box by exactly that amount.
    textarea(180, 172, 252, 21 + 1).multiline().render(data.getBezeichnung());

    image(432 - 0, 102, 110, 92).render(data.getFoto());

    textarea(180, 152, 252, 20 + 1).multiline().render(getAdress(data));
    textarea(180, 138, 252, 13).multiline().render(data.getGebaeudeteil());
    textarea(180, 117, 252, 19 + 1).multiline().render(data.getBaujahrGebaeude());

    textarea(180, 102, 252, 13 + 1).multiline().render(data.getFlaeche());

    textarea(180, 89, 362, 13).multiline().render(data.getWesentlicheEnergietraegerHeizung());
    textarea(180, 75, 362, 13).multiline().render(data.getWesentlicheEnergietraegerWarmwasser());

    // 006 is an octal literal equal to 6. A value with a leading zero followed by the digit 8 or 9
    // would not compile.
    textarea(180, 006, 165, 20 + 1).multiline().render("Art: " + ObjectUtils.defaultIfNull(data.getErneuerbareArt(), ""));
    textarea(346, 006, 195, 20 + 1).multiline()
        .render("Verwendung: " + ObjectUtils.defaultIfNull(data.getErneuerbareVerwendung(), ""));

    checkbox(185, 64 - 0).render(data.isLueftungFenster());
    checkbox(351, 64 - 0).render(data.isLueftungMitGewinnung());
    checkbox(185, 53 - 0).render(data.isLueftungSchacht());
    checkbox(351, 53 - 0).render(data.isLueftungOhneGewinnung());

    checkbox(185, 40 - 0).render(data.isKuehlungPassiv());
    checkbox(351, 40 - 0).render(data.isKuehlungStrom());
    checkbox(185, 30 - 0).render(data.isKuehlungGeliefert());
    checkbox(351, 30 - 0).render(data.isKuehlungWaerme());
  }

  /**
   * Builds at most two lines: the street, then postal code and city combined by
   * StringUtils.nullSafeJoin with a space separator. Parts rejected by StringUtils.isNotBlank are
   * dropped before joining with a newline, so a missing street leaves no empty first line. With
   * both parts dropped, Collectors.joining returns an empty string.
   */
  private String getAdress(GebaeudeInformationData data) {
    return Stream.of(data.getStrasse(), StringUtils.nullSafeJoin(" ", data.getPlz(), data.getStadt())).filter(StringUtils::isNotBlank)
        .collect(Collectors.joining("\n"));
  }

  /**
   * Both flags are final and set only through the private constructor, so a config's layout choice
   * cannot change after create builds it.
   */
  public static class Config extends BlockConfig {

    private final boolean residential;
    private final boolean notice;

    private Config(int left, int bottom, int width, int height, boolean residential, boolean notice) {
      super(left, bottom, width, height);
      this.residential = residential;
      this.notice = notice;
    }
  }

  public static class GebaeudeInformationData extends BlockData {

    /**
     * Shared length limits. LARGE_COLUMN goes to the two energy-carrier fields, which the first
     * two layouts draw 364 wide. SMALL_COLUMN goes to fields drawn 253 wide.
     */
    static final int SMALL_COLUMN = 65;
    static final int LARGE_COLUMN = 97;

    /**
     * 195 is written as a literal, so changing SMALL_COLUMN does not change this limit.
     */
    @Size(max = 195)
    private String bezeichnung;// Bezeichnung des Gebäudes oder der Wohnanlage

    @Size(max = SMALL_COLUMN)
    private String strasse;

    /**
     * Only the length is limited to five characters; the content is not checked.
     */
    @Size(max = 5)
    private String plz;

    @Size(max = 60)
    private String stadt;

    /**
     * Passed to image in every layout. It carries no validation constraint.
     */
    private Path foto;

    @Size(max = SMALL_COLUMN)
    private String gebaeudeteil;

    @Size(max = SMALL_COLUMN)
    private String baujahrGebaeude;

    /**
     * 130 is a literal and does not follow SMALL_COLUMN. The notice layout does not draw this
     * field.
     */
    @Size(max = 130)
    private String baujahrWaermeerzeuger;

    /**
     * Drawn only by the residential layout, and it has no upper bound.
     */
    private Integer anzahlWohnungen;

    /**
     * Bounds only the upper end at 10,000,000. Negative areas are not rejected by this annotation.
     */
    @Max(10000000)
    private Integer flaeche;

    /**
     * Drawn only in the residential layout, as the checkbox beside the area field.
     */
    private boolean gebaeudenutzflaecheBerechnet;

    @Size(max = LARGE_COLUMN)
    private String wesentlicheEnergietraegerHeizung;

    @Size(max = LARGE_COLUMN)
    private String wesentlicheEnergietraegerWarmwasser;

    @Size(max = 75)
    private String erneuerbareArt;

    @Size(max = 75)
    private String erneuerbareVerwendung;

    // Art der Lüftungsanlage
    private boolean lueftungFenster;
    private boolean lueftungSchacht;
    private boolean lueftungMitGewinnung;
    private boolean lueftungOhneGewinnung;

    // Kühlung
    private boolean kuehlungPassiv;
    private boolean kuehlungGeliefert;
    private boolean kuehlungStrom;
    private boolean kuehlungWaerme;

    /**
     * At most 9999. Neither this count nor the inspection date is drawn by the notice layout.
     */
    @Max(9999L)
    private Integer klimaanlagenAnzahl;
    private LocalDate klimaanlagenInspektion;

    // Anlass der Ausstellung
    private boolean anlassNeubau;
    private boolean anlassVermietung;
    private boolean anlassModernisiert;
    /**
     * Drawn only by the non-residential main layout. The residential and notice layouts ignore it.
     */
    private boolean anlassPflicht;
    private boolean anlassSonstige;

    public String getBezeichnung() {
      return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
      this.bezeichnung = bezeichnung;
    }

    public String getStrasse() {
      return strasse;
    }

    public void setStrasse(String strasse) {
      this.strasse = strasse;
    }

    public String getPlz() {
      return plz;
    }

    public void setPlz(String plz) {
      this.plz = plz;
    }

    public String getStadt() {
      return stadt;
    }

    public void setStadt(String stadt) {
      this.stadt = stadt;
    }

    public String getGebaeudeteil() {
      return gebaeudeteil;
    }

    public void setGebaeudeteil(String gebaeudeteil) {
      this.gebaeudeteil = gebaeudeteil;
    }

    public String getBaujahrGebaeude() {
      return baujahrGebaeude;
    }

    public void setBaujahrGebaeude(String baujahrGebaeude) {
      this.baujahrGebaeude = baujahrGebaeude;
    }

    public String getBaujahrWaermeerzeuger() {
      return baujahrWaermeerzeuger;
    }

    public void setBaujahrWaermeerzeuger(String baujahrWaermeerzeuger) {
      this.baujahrWaermeerzeuger = baujahrWaermeerzeuger;
    }

    public Integer getAnzahlWohnungen() {
      return anzahlWohnungen;
    }

    public void setAnzahlWohnungen(Integer anzahlWohnungen) {
      this.anzahlWohnungen = anzahlWohnungen;
    }

    public Integer getFlaeche() {
      return flaeche;
    }

    public void setFlaeche(Integer flaeche) {
      this.flaeche = flaeche;
    }

    public String getWesentlicheEnergietraegerHeizung() {
      return wesentlicheEnergietraegerHeizung;
    }

    public void setWesentlicheEnergietraegerHeizung(String wesentlicheEnergietraeger) {
      this.wesentlicheEnergietraegerHeizung = wesentlicheEnergietraeger;
    }

    public String getWesentlicheEnergietraegerWarmwasser() {
      return wesentlicheEnergietraegerWarmwasser;
    }

    public void setWesentlicheEnergietraegerWarmwasser(String wesentlicheEnergietraeger) {
      this.wesentlicheEnergietraegerWarmwasser = wesentlicheEnergietraeger;
    }

    public String getErneuerbareArt() {
      return erneuerbareArt;
    }

    public void setErneuerbareArt(String erneuerbareArt) {
      this.erneuerbareArt = erneuerbareArt;
    }

    public String getErneuerbareVerwendung() {
      return erneuerbareVerwendung;
    }

    public void setErneuerbareVerwendung(String erneuerbareVerwendung) {
      this.erneuerbareVerwendung = erneuerbareVerwendung;
    }

    public Path getFoto() {
      return foto;
    }

    public void setFoto(Path foto) {
      this.foto = foto;
    }

    public boolean isGebaeudenutzflaecheBerechnet() {
      return gebaeudenutzflaecheBerechnet;
    }

    public void setGebaeudenutzflaecheBerechnet(boolean gebaeudenutzflaecheBerechnet) {
      this.gebaeudenutzflaecheBerechnet = gebaeudenutzflaecheBerechnet;
    }

    public boolean isLueftungFenster() {
      return lueftungFenster;
    }

    public void setLueftungFenster(boolean lueftungFenster) {
      this.lueftungFenster = lueftungFenster;
    }

    public boolean isLueftungMitGewinnung() {
      return lueftungMitGewinnung;
    }

    public void setLueftungMitGewinnung(boolean lueftungMitGewinnung) {
      this.lueftungMitGewinnung = lueftungMitGewinnung;
    }

    public boolean isKuehlungPassiv() {
      return kuehlungPassiv;
    }

    public void setKuehlungPassiv(boolean kuehlungPassiv) {
      this.kuehlungPassiv = kuehlungPassiv;
    }

    public boolean isLueftungSchacht() {
      return lueftungSchacht;
    }

    public void setLueftungSchacht(boolean lueftungSchacht) {
      this.lueftungSchacht = lueftungSchacht;
    }

    public boolean isLueftungOhneGewinnung() {
      return lueftungOhneGewinnung;
    }

    public void setLueftungOhneGewinnung(boolean lueftungOhneGewinnung) {
      this.lueftungOhneGewinnung = lueftungOhneGewinnung;
    }

    public boolean isAnlassNeubau() {
      return anlassNeubau;
    }

    public void setAnlassNeubau(boolean anlassNeubau) {
      this.anlassNeubau = anlassNeubau;
    }

    public boolean isAnlassSonstige() {
      return anlassSonstige;
    }

    public void setAnlassSonstige(boolean anlassSonstige) {
      this.anlassSonstige = anlassSonstige;
    }

    public boolean isAnlassVermietung() {
      return anlassVermietung;
    }

    public void setAnlassVermietung(boolean anlassVermietung) {
      this.anlassVermietung = anlassVermietung;
    }

    public boolean isAnlassModernisiert() {
      return anlassModernisiert;
    }

    public void setAnlassModernisiert(boolean anlassModernisiert) {
      this.anlassModernisiert = anlassModernisiert;
    }

    public boolean isAnlassPflicht() {
      return anlassPflicht;
    }

    public void setAnlassPflicht(boolean anlassPflicht) {
      this.anlassPflicht = anlassPflicht;
    }

    public boolean isKuehlungGeliefert() {
      return kuehlungGeliefert;
    }

    public void setKuehlungGeliefert(boolean kuehlungGeliefert) {
      this.kuehlungGeliefert = kuehlungGeliefert;
    }

    public boolean isKuehlungStrom() {
      return kuehlungStrom;
    }

    public void setKuehlungStrom(boolean kuehlungStrom) {
      this.kuehlungStrom = kuehlungStrom;
    }

    public boolean isKuehlungWaerme() {
      return kuehlungWaerme;
    }

    public void setKuehlungWaerme(boolean kuehlungWaerme) {
      this.kuehlungWaerme = kuehlungWaerme;
    }

    public Integer getKlimaanlagenAnzahl() {
      return klimaanlagenAnzahl;
    }

    public void setKlimaanlagenAnzahl(Integer klimaanlagenAnzahl) {
      this.klimaanlagenAnzahl = klimaanlagenAnzahl;
    }

    public LocalDate getKlimaanlagenInspektion() {
      return klimaanlagenInspektion;
    }

    public void setKlimaanlagenInspektion(LocalDate klimaanlagenInspektion) {
      this.klimaanlagenInspektion = klimaanlagenInspektion;
    }
  }
}
