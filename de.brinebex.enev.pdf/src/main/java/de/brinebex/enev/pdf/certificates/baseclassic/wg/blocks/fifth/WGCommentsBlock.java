/*
 * Fills the two columns of the explanatory-notes section of a residential-building energy
 * certificate PDF with fixed German text. Each explanation is built as a Phrase made of one
 * heading Chunk and one or more body Chunks, then handed to the inherited addExplanation together
 * with the table. The left column covers the building part, renewable energy and the demand-based
 * values. The right column covers the renewable-heat law, the consumption-based values, mandatory
 * advertisement details and comparison values. The class supplies only the content: the table
 * passed in and the addExplanation helper come from AbstractCommentsBlock, so cell layout is
 * decided there.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.fifth;

import com.lowagie.text.Chunk;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.AbstractCommentsBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;

/**
 * Overrides only the two column hooks of AbstractCommentsBlock and adds no state of its own, so
 * every call produces the same text for any certificate.
 */
public class WGCommentsBlock extends AbstractCommentsBlock {
    /**
     * Builds six explanations and passes each to addExplanation right after it is built, so the
     * order of the blocks below is the order in which they reach the left-column table; moving a
     * block changes that order.
     */
    @Override
    protected void addExplanationsForLeftColumn(PdfPTable table) throws ResourceManager.ResourceException {
        
        // Every block follows the same pattern: a heading Chunk ending in two newlines, so a blank
        // line separates heading and body, then the body text in the normal font constant.
        Phrase buildingPart = new Phrase();
        buildingPart.add(new Chunk("Angabe Gebäudeteil - Seite 1\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        buildingPart.add(new Chunk("Bei Wohngebäuden, die zu einem nicht unerheblichen Anteil zu anderen als Wohnzwecken genutzt werden, ist die Ausstellung des Energieausweises gemäß dem Muster nach Anlage 6 auf den Gebäudeteil zu beschränken, der getrennt als Wohngebäude zu behandeln ist (siehe im Einzelnen § 22 EnEV). Dies wird im Energieausweis durch die Angabe \"Gebäudeteil\" deutlich gemacht.", FontStyle.FONTNORMAL08.getFont()));
        // The Phrase is complete before this call, because everything it holds at this point is
        // what gets passed to addExplanation.
        addExplanation(table, buildingPart);

        Phrase renewableEnergy = new Phrase();
        renewableEnergy.add(new Chunk("Erneuerbare Energien - Seite 1\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        renewableEnergy.add(new Chunk("Hier wird darüber informiert, wofür und in welcher Art erneuerbare Energien genutzt werden. Bei Neubauten enthält Seite 2 (Angaben zum EEWärmeG) dazu weitere Angaben.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, renewableEnergy);

        Phrase energyDemand = new Phrase();
        energyDemand.add(new Chunk("Energiebedarf - Seite 2\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        energyDemand.add(new Chunk("Der Energiebedarf wird hier durch den Jahres-Primärenergiebedarf und den Endenergiebedarf dargestellt. Diese Angaben werden rechnerisch ermittelt. Die angegebenen Werte werden auf der Grundlage der Bauunterlagen bzw. gebäudebezogener Daten und unter Annahme von standardisierten Randbedingungen (z.B. standardisierte Klimadaten, definiertes Nutzerverhalten, standardisierte Innentemperatur und innere Wärmegewinne usw.) berechnet. So lässt sich die energetische Qualität des Gebäudes unabhängig vom Nutzerverhalten und von der Wetterlage beurteilen. Insbesondere wegen der standardisierten Randbedingungen erlauben die angegebenen Werte keine Rückschlüsse auf den tatsächlichen Energieverbrauch.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, energyDemand);

        // The body of this block is split into three Chunks so that the digit in "CO2" can get its
        // own font and baseline.
        Phrase primaryEnergyDemand = new Phrase();
        primaryEnergyDemand.add(new Chunk("Primärenergiebedarf - Seite 2\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        // This Chunk ends exactly at "CO" with no trailing space, so the next Chunk's digit is
        // placed directly after the letters.
        primaryEnergyDemand.add(new Chunk("Der Primärenergiebedarf bildet die Energieeffizienz des Gebäudes ab. Er berücksichtigt neben der Endenergie auch die so genannte \"Vorkette\" (Erkundung, Gewinnung, Verteilung, Umwandlung) der jeweils eingesetzten Energieträger (z.B. Heizöl, Gas, Strom, erneuerbare Energien etc.). Ein kleiner Wert signalisiert einen geringen Bedarf und damit eine hohe Energieeffizienz sowie eine die Ressourcen und die Umwelt schonende Energienutzung. Zusätzlich können die mit dem Energiebedarf verbundenen CO", FontStyle.FONTNORMAL08.getFont()));
        // setTextRise(-3) moves this Chunk's baseline 3 units down, and the smaller font constant
        // together with the lowered baseline renders the digit as a subscript.
        primaryEnergyDemand.add(new Chunk("2", FontStyle.FONTNORMAL06.getFont()).setTextRise(-3));
        // Starts with the hyphen and no leading space, so the text reads "CO2-Emissionen" as one
        // word once the subscript is in place.
        primaryEnergyDemand.add(new Chunk("-Emissionen des Gebäudes freiwillig angegeben werden.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, primaryEnergyDemand);

        // Uses the same three-Chunk split as the primary-energy block, here to write the "T" of
        // the symbol H with T as a subscript.
        Phrase buildingQuality = new Phrase();
        buildingQuality.add(new Chunk("Energetische Qualität der Gebäudehülle - Seite 2\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        // This Chunk ends at "H" so that the subscript letter follows it without a gap.
        buildingQuality.add(new Chunk("Angegeben ist der spezifische, auf die wärmeübertragende Umfassungsfläche bezogene Transmissionswärmeverlust (Formelzeichen in der EnEV: H", FontStyle.FONTNORMAL08.getFont()));
        // Same subscript treatment as the CO2 digit: the smaller font constant and a baseline
        // lowered by 3 units.
        buildingQuality.add(new Chunk("T", FontStyle.FONTNORMAL06.getFont()).setTextRise(-3));
        // Begins with the prime mark and the closing parenthesis, which completes the symbol after
        // the subscript before the explanatory sentences continue.
        buildingQuality.add(new Chunk("´). Er beschreibt die durchschnittliche energetische Qualität aller wärmeübertragenden Umfassungsflächen (Außenwände, Decken, Fenster etc.) eines Gebäudes. Ein kleiner Wert signalisiert einen guten baulichen Wärmeschutz. Außerdem stellt die EnEV Anforderungen an den sommerlichen Wärmeschutz (Schutz vor Überhitzung) eines Gebäudes.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, buildingQuality);

        // Last block of the left column; after this call the left column receives nothing more
        // from this method.
        Phrase endEnergyDemand = new Phrase();
        endEnergyDemand.add(new Chunk("Endenergiebedarf - Seite 2\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        endEnergyDemand.add(new Chunk("Der Endenergiebedarf gibt die nach technischen Regeln berechnete, jährlich benötigte Energiemenge für Heizung, Lüftung und Warmwasserbereitung an. Er wird unter Standardklima- und Standardnutzungsbedingungen errechnet und ist ein Indikator für die Energieeffizienz eines Gebäudes und seiner Anlagentechnik. Der Endenergiebedarf ist die Energiemenge, die dem Gebäude unter der Annahme von standardisierten Bedingungen und unter Berücksichtigung der Energieverluste zugeführt werden muss, damit die standardisierte Innentemperatur, der Warmwasserbedarf und die notwendige Lüftung sichergestellt werden können. Ein kleiner Wert signalisiert einen geringen Bedarf und damit eine hohe Energieeffizienz.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, endEnergyDemand);

    }

    /**
     * Builds five explanations for the right column in the same heading-plus-body form and passes
     * each to addExplanation in the order they appear.
     */
    @Override
    protected void addExplanationsForRightColumn(PdfPTable table) throws ResourceManager.ResourceException {

        // Explains the renewable-heat field shown on page 2; it is the counterpart of the left
        // column's renewable-energy note, which points to this page.
        Phrase eewarmeg = new Phrase();
        eewarmeg.add(new Chunk("Angaben zum EEWärmeG - Seite 2\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        eewarmeg.add(new Chunk("Nach dem EEWärmeG müssen Neubauten in bestimmtem Umfang erneuerbare Energien zur Deckung des Wärme- und Kältebedarfs nutzen. In dem Feld \"Angaben zum EEWärmeG\" sind die Art der eingesetzten erneuerbaren Energien und der prozentuale Anteil der Pflichterfüllung abzulesen. Das Feld \"Ersatzmaßnahmen\" wird ausgefüllt, wenn die Anforderungen des EEWärmeG teilweise oder vollständig durch Maßnahmen zur Einsparung von Energie erfüllt werden. Die Angaben dienen gegenüber der zuständigen Behörde als Nachweis des Umfangs der Pflichterfüllung durch die Ersatzmaßnahme und der Einhaltung der für das Gebäude geltenden verschärften Anforderungswerte der EnEV.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, eewarmeg);

        // The longest body text of the section; it is still a single Chunk, so it is passed to
        // addExplanation as one piece.
        Phrase energyConsumption = new Phrase();
        energyConsumption.add(new Chunk("Endenergieverbrauch - Seite 3\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        // The embedded "\n" before "Im Fall längerer Leerstände" forces a line break inside the
        // body, so the second paragraph starts on a new line within the same Chunk and font.
        energyConsumption.add(new Chunk("Der Endenergieverbrauch wird für das Gebäude auf der Basis der Abrechnungen von Heiz- und Warmwasserkosten nach der Heizkostenverordnung oder auf Grund anderer geeigneter Verbrauchsdaten ermittelt. Dabei werden die Energieverbrauchsdaten des gesamten Gebäudes und nicht der einzelnen Wohneinheiten zugrunde gelegt. Der erfasste Energieverbrauch für die Heizung wird anhand der konkreten örtlichen Wetterdaten und mithilfe von Klimafaktoren auf einen deutschlandweiten Mittelwert umgerechnet. So führt beispielsweise ein hoher Verbrauch in einem einzelnen harten Winter nicht zu einer schlechteren Beurteilung des Gebäudes. Der Endenergieverbrauch gibt Hinweise auf die energetische Qualität des Gebäudes und seiner Heizungsanlage. Ein kleiner Wert signalisiert einen geringen Verbrauch. Ein Rückschluss auf den künftig zu erwartenden Verbrauch ist jedoch nicht möglich; insbesondere können die Verbrauchsdaten einzelner Wohneinheiten stark differieren, weil sie von der Lage der Wohneinheiten im Gebäude, von der jeweiligen Nutzung und dem individuellen Verhalten der Bewohner abhängen.\nIm Fall längerer Leerstände wird hierfür ein pauschaler Zuschlag rechnerisch bestimmt und in die Verbrauchserfassung einbezogen. Im Interesse der Vergleichbarkeit wird bei dezentralen, in der Regel elektrisch betriebenen Warmwasseranlagen der typische Verbrauch über eine Pauschale berücksichtigt: Gleiches gilt für den Verbrauch von eventuell vorhandenen Anlagen zur Raumkühlung. Ob und inwieweit die genannten Pauschalen in die Erfassung eingegangen sind, ist der Tabelle \"Verbrauchserfassung\" zu entnehmen.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, energyConsumption);

        Phrase primaryEnergyConsumption = new Phrase();
        primaryEnergyConsumption.add(new Chunk("Primärenergieverbrauch - Seite 3\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        primaryEnergyConsumption.add(new Chunk("Der Primärenergieverbrauch geht aus dem für das Gebäude ermittelten Endenergieverbrauch hervor. Wie der Primärenergiebedarf wird er mithilfe von Umrechnungsfaktoren ermittelt, die die Vorkette der jeweils eingesetzten Energieträger berücksichtigen.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, primaryEnergyConsumption);

        // The heading names two pages, because the notice about the required details applies to
        // both the demand page and the consumption page.
        Phrase advertisements = new Phrase();
        advertisements.add(new Chunk("Pflichtangaben für Immobilienanzeigen - Seite 2 und 3\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        advertisements.add(new Chunk("Nach der EnEV besteht die Pflicht, in Immobilienanzeigen die in § 16a Absatz 1 genannten Angaben zu machen. Die dafür erforderlichen Angaben sind dem Energieausweis zu entnehmen, je nach Ausweisart der Seite 2 oder 3.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, advertisements);

        // Final block; with it the right column is finished, and no other content is added by this
        // class.
        Phrase comparisonValues = new Phrase();
        comparisonValues.add(new Chunk("Vergleichswerte - Seite 2 und 3\n\n", FontStyle.FONTBOLD09.getFont()).setUnderline(0.1f, -1));
        comparisonValues.add(new Chunk("Die Vergleichswerte auf Endenergieebene sind modellhaft ermittelte Werte und sollen lediglich Anhaltspunkte für grobe Vergleiche der Werte dieses Gebäudes mit den Vergleichswerten anderer Gebäude sein. Es sind Bereiche angegeben, innerhalb derer ungefähr die Werte für die einzelnen Vergleichskategorien liegen.", FontStyle.FONTNORMAL08.getFont()));
        addExplanation(table, comparisonValues);
    }
}
