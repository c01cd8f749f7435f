/*
 * Shows a read-only summary page for the simplified residential demand data. createUserInterface
 * builds a two-column layout of groups whose text fields are all disabled, and onActivation fills
 * them each time the page is shown. The values come from two sources: the EasyState created in
 * bindValues, and the anonymous certificate data held in the shared UiState. So bindValues must
 * have run before onActivation, or the easy field is still null. Two private toString overloads
 * turn one or more possibly-null values into a comma-joined string, so missing values show as
 * empty fields rather than the text null.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.domain.WohngebaeudeDaten;
import de.brinebex.enev.model.modellgebaeude.ArtDerLueftungEnum;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.UIUtil;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SummaryPart extends DataBasePart {
   /**
    * Resource path that createInfoTable loads into the group showing the overview of heat
    * protection variants.
    */
   private static final String HEAT_PROTECTION_IMAGE = "images/waermeschutzvarianten.png";

   /**
    * Created in bindValues and read in onActivation. It supplies the easy demand data and the
    * requirement list for the chosen heating system.
    */
   private EasyState easy;

   private Group grpAnforderungenVariante;
   /**
    * Built in createCaption as a bold label spanning both columns; it serves as the page caption
    * naming the heating system variant.
    */
   private StyledText anlagenvariante;

   private Group grpWesentlicheEnergietraeger;
   private Text wesentlicheEnergietraegerHeizung;
   private Text wesentlicheEnergietraegerWarmwasser;

   private Group grpErneuerbareEnergien;
   private Text erneuerbareEnergieArt;
   private Text erneuerbareEnergieVerwendung;

   private Group grpLueftung;
   private Text artDerLueftung;
   private Group grpNutzung;
   private Text nutzungArt;
   private Text nutzungDeckungsanteil;
   private Text nutzungPflichterfuellung;

   private Group grpEnergiebedarf;
   private Text gebaeudenutzflaeche;
   private Text waermeschutzvariante;
   private Text endenergiebedarf;
   private Text energieeffizienzklasse;
   private Text primaerenergiebedarfIst;
   private Text primaerenergiebedarfAnforderung;
   private Text masseCo2;
   private Text gebaeudehuelleIst;
   private Text gebaeudehuelleAnforderung;

   /**
    * Multiline label inside grpAnforderungenVariante that lists each requirement as a dash bullet.
    */
   private StyledText anforderungen;

   private Group grpWaermeschutzvarianten;

   @Inject
   public SummaryPart(MApplication application, UiState state) {
      super(application, state);
   }

   @Override
   public void createUserInterface(Composite parent, MApplication application) {
      // Two equal-width columns. The caption spans both, then the variant requirements sit beside
      // the image overview, then the wrapper with four small groups sits beside the energy demand
      // group.
      GridLayout layout = builder.createDefaultLayout(2, true);
      layout.horizontalSpacing = 5;
      parent.setLayout(layout);

      createCaption(parent);
      createAnforderungenVariante(parent);
      createInfoTable(parent);

      // Stacks four small groups in one grid cell so they stay beside the energy demand group;
      // zero vertical spacing keeps them tight.
      Composite wrapper = builder.container(parent).verticalSpacing(0).get();

      createWesentlicheEnergietraeger(wrapper);
      createErneuerbareEnergien(wrapper);
      createArtDerLueftung(wrapper);
      createAngabeNutzungErneuerbareEnergien(wrapper);

      createEnergiebedarf(parent);

      // Only the groups holding fields take part in tab order and label width alignment; the
      // requirement group and the image group are left out.
      Group[] groups = { grpWesentlicheEnergietraeger, grpErneuerbareEnergien, grpLueftung, grpNutzung, grpEnergiebedarf };
      builder.automateTabOrder(groups);
      builder.equalizeLabelSizes(groups);
   }


   @Override
   protected void createLegend(Composite parent, String... additionalBulletPoints) {
      // no legend, since no user input is possible on this page
   }

	private void createCaption(Composite container) {
		// Starts with empty text; onActivation sets the caption.
		anlagenvariante = builder.label(container, "").font(9, SWT.BOLD).span(2, 1).get();
	}

   private void createAnforderungenVariante(Composite container) {
      grpAnforderungenVariante = builder.group(container, "Anforderung an die Anlagenvariante").columns(1).bold().get();
      // Gives the multiline label a preferred width of 600 so long requirement texts wrap within
      // it instead of widening the column.
      anforderungen = builder.multilineLabel(grpAnforderungenVariante, "").widthHint(600).get();
   }

   /**
    * Labels and disabled text fields alternate, so in the group's grid each label sits beside its
    * value.
    */
   private void createEnergiebedarf(Composite container) {
      grpEnergiebedarf = builder.group(container, "Energiebedarf").bold().verticalSpacing(3).get();
      builder.label(grpEnergiebedarf, "Gebäudenutzfläche A<sub>N</sub> in m²").get();
      gebaeudenutzflaeche = builder.text(grpEnergiebedarf).enabled(false).get();
      builder.label(grpEnergiebedarf, "Wärmeschutzvariante").get();
      waermeschutzvariante = builder.text(grpEnergiebedarf).enabled(false).get();
      builder.label(grpEnergiebedarf, "Endenergiebedarf in kWh/m²a").get();
      endenergiebedarf = builder.text(grpEnergiebedarf).enabled(false).get();
      builder.label(grpEnergiebedarf, "Energieeffizienzklasse").get();
      energieeffizienzklasse = builder.text(grpEnergiebedarf).enabled(false).get();
      builder.label(grpEnergiebedarf, "Primärenergiebedarf Ist-Wert in kWh/m²a").get();
      primaerenergiebedarfIst = builder.text(grpEnergiebedarf).enabled(false).get();
      builder.label(grpEnergiebedarf, "Primärenergiebedarf Anforderungswert in kWh/m²a").get();
      primaerenergiebedarfAnforderung = builder.text(grpEnergiebedarf).enabled(false).get();
      builder.label(grpEnergiebedarf, "Masse an CO<sub>2</sub>-Äquivalent in kg/m²a").get();
      masseCo2 = builder.text(grpEnergiebedarf).placeholder("TODO: Binding").enabled(false).get();
      // The embedded newline splits this long label over two lines.
      builder.label(grpEnergiebedarf, "energetische Qualität der Gebäudehülle HT'\nIst-Wert in W/m²a").get();
      gebaeudehuelleIst = builder.text(grpEnergiebedarf).enabled(false).get();
      builder.label(grpEnergiebedarf, "energetische Qualität der Gebäudehülle HT'\nAnforderungswert in W/m²a").get();
      gebaeudehuelleAnforderung = builder.text(grpEnergiebedarf).enabled(false).get();
   }

   private void createWesentlicheEnergietraeger(Composite container) {
      grpWesentlicheEnergietraeger = builder.group(container, "Wesentliche Energieträger").verticalSpacing(3).bold().get();
      builder.label(grpWesentlicheEnergietraeger, "Heizung:").get();
      wesentlicheEnergietraegerHeizung = builder.text(grpWesentlicheEnergietraeger).enabled(false).get();
      builder.label(grpWesentlicheEnergietraeger, "Warmwasser:").get();
      wesentlicheEnergietraegerWarmwasser = builder.text(grpWesentlicheEnergietraeger).enabled(false).get();
   }

   private void createErneuerbareEnergien(Composite container) {
      grpErneuerbareEnergien = builder.group(container, "Erneuerbare Energien").bold().verticalSpacing(3).get();
      builder.label(grpErneuerbareEnergien, "Art:").get();
      erneuerbareEnergieArt = builder.text(grpErneuerbareEnergien).enabled(false).get();
      builder.label(grpErneuerbareEnergien, "Verwendung:").get();
      erneuerbareEnergieVerwendung = builder.text(grpErneuerbareEnergien).enabled(false).get();
   }

   private void createArtDerLueftung(Composite container) {
      grpLueftung = builder.group(container, "Art der Lüftung").bold().verticalSpacing(3).get();
      builder.label(grpLueftung, "Art:").get();
      artDerLueftung = builder.text(grpLueftung).enabled(false).get();
   }

   private void createAngabeNutzungErneuerbareEnergien(Composite container) {
      grpNutzung = builder.group(container, "Angabe Nutzung erneuerbare Energien").verticalSpacing(3).bold().get();
      builder.label(grpNutzung, "Art:").get();
      nutzungArt = builder.text(grpNutzung).enabled(false).get();
      builder.label(grpNutzung, "Deckungsanteil:").get();
      nutzungDeckungsanteil = builder.text(grpNutzung).enabled(false).get();
      builder.label(grpNutzung, "Pflichterfüllung:").get();
      nutzungPflichterfuellung = builder.text(grpNutzung).enabled(false).get();
	}

   private void createInfoTable(Composite parent) {
      // Holds only a static image; onActivation updates nothing in this group.
      grpWaermeschutzvarianten = builder.group(parent, "Übersicht Wärmeschutzvarianten").get();
      Label imageContainer = new Label(grpWaermeschutzvarianten, SWT.NONE);
      imageContainer.setImage(UIUtil.getImageResource(HEAT_PROTECTION_IMAGE));
	}

   @Override
   protected void bindValues() {
      // Creates the state object that onActivation reads, built from the same dirty flag and
      // UiState data that the input pages pass to their own EasyState.
      easy = new EasyState(dirty, uiState.getData());
   }

   @Override
   public void onActivation() {
      // Everything is reread on each activation, so edits made on other pages appear when this
      // page is shown again.
      WohngebaeudeBedarfsDatenEasy data = easy.getData();
      AnonymeGEGDaten anon = uiState.getData().getEnergieausweisDaten();
      WohngebaeudeDaten wg = anon.getWohngebaeude();

      // If the display text for the selected system is blank, a fixed fallback caption is shown
      // instead.
      String caption = StringUtils.defaultIfBlank(EasyState.getDisplayTextForHeizwaermeSystem(data.getHeizWarmwassersystem()), "Kein Heizwärmesystem ausgewählt");
      anlagenvariante.setText(caption);

      // Each requirement becomes a line starting with a dash, with a blank line between entries.
      // With two requirements A and B the text is "- A", an empty line, then "- B". An empty list
      // gives an empty label.
      anforderungen.setText(easy.getHeizwaermeErzeugerAnforderungen().stream()
            .map(e -> new StringBuilder("- ").append(e.getDescription()).toString())
            .collect(Collectors.joining("\n\n")));

      wesentlicheEnergietraegerHeizung.setText(toString(anon.getWesentlicheEnergietraegerHeizung()));
      wesentlicheEnergietraegerWarmwasser.setText(toString(anon.getWesentlicheEnergietraegerWarmwasser()));

      erneuerbareEnergieArt.setText(toString(anon.getErneuerbareArt()));
      erneuerbareEnergieVerwendung.setText(toString(anon.getErneuerbareVerwendung()));

      gebaeudenutzflaeche.setText(toString(wg.getGebaeudenutzflaeche()));
      // Both ventilation flags are checked with Boolean.TRUE.equals, so null counts as not set. If
      // both flags are true the field shows both enum values comma-joined; if neither is true it
      // stays empty.
      artDerLueftung.setText(toString((Boolean.TRUE.equals(anon.getLueftungsartAnlageMWRG()) ? ArtDerLueftungEnum.LueftungsanlageMitRueckgewinnung : null),
            (Boolean.TRUE.equals(anon.getLueftungsartFensterlueftung()) ? ArtDerLueftungEnum.Fensterlueftung : null)));
      // Each of these fields holds up to two entries. A null entry is dropped, so a single value
      // shows without a stray comma.
      nutzungArt.setText(toString(data.getArtDerNutzungErneuerbarenEnergie1(), data.getArtDerNutzungErneuerbarenEnergie2()));
      nutzungDeckungsanteil.setText(toString(data.getDeckungsanteil1(), data.getDeckungsanteil2()));
      nutzungPflichterfuellung.setText(toString(data.getAnteilDerPflichterfuellung1(), data.getAnteilDerPflichterfuellung2()));

      waermeschutzvariante.setText(toString(data.getWaermeschutzVariante()));
      endenergiebedarf.setText(toString(data.getEndenergiebedarf()));
      energieeffizienzklasse.setText(toString(data.getEnergieeffizienzklasse()));
      primaerenergiebedarfIst.setText(toString(data.getPrimaerenergiebedarfIstWert()));
      primaerenergiebedarfAnforderung.setText(toString(data.getPrimaerenergiebedarfAnforderungswert()));
      masseCo2.setText(toString(anon.getTreibhausgasemissionen()));
      gebaeudehuelleIst.setText(toString(data.getEnergetischeQualitaetIstWert()));
      gebaeudehuelleAnforderung.setText(toString(data.getEnergetischeQualitaetAnforderungsWert()));

      // The texts change after the first layout, so the resized multiline requirement label and
      // the caption need a fresh layout to show their new sizes.
      grpAnforderungenVariante.requestLayout();
      anforderungen.requestLayout();
      anlagenvariante.requestLayout();
   }

   /**
    * Drops nulls and joins the rest with a comma and no space, using each value's own toString.
    * For example, (5, null, 7) gives "5,7", and all-null arguments give an empty string.
    */
   private String toString(Object... value) {
      return Stream.of(value).filter(v -> v != null).map(v -> v.toString()).collect(Collectors.joining(","));
   }

   /**
    * Java picks this overload over the Object one when every argument is a HasRepresentation,
    * since it is more specific. Such values then show their value() text rather than toString.
    */
   private String toString(HasRepresentation... value) {
      return Stream.of(value).filter(v -> v != null).map(v -> v.value()).collect(Collectors.joining(","));
   }

   @Override
   protected Control getFocusedElement() {
      return null;
   }

}
