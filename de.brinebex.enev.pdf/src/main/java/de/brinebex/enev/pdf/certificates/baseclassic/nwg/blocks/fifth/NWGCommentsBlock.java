/*
 * Builds the German explanatory notes for an energy certificate's comments page as OpenPDF phrases
 * and passes them, one section at a time, to the inherited addExplanation together with the table
 * each hook receives. The two overridden hooks of AbstractCommentsBlock cover the left and the
 * right column, and each builds its sections in a fixed order of calls. Every section follows the
 * same pattern: a new Phrase, a bold underlined heading chunk ending in two line breaks, then one
 * or more body chunks in a smaller normal font. No state is kept between sections or calls, so
 * nothing here depends on which hook runs first.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.fifth;

import com.lowagie.text.Chunk;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.AbstractCommentsBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;

/**
 * Declares no fields; all content is fixed text, so the output depends only on the table passed in
 * and the fonts that FontStyle returns.
 */
public class NWGCommentsBlock extends AbstractCommentsBlock {

    /**
     * Adds six sections in this order of calls: building part, renewable energies, energy demand,
     * primary energy demand, thermal protection and mandatory details for property adverts. Any
     * ResourceManager.ResourceException raised on the way propagates and stops the method, so
     * sections already handed over stay in the table while later ones are skipped.
     */
    @Override
    protected void addExplanationsForLeftColumn(PdfPTable table) throws ResourceManager.ResourceException {
        // Angabe Gebäudeteil
        Phrase explanation = new Phrase();
        // setUnderline(0.1f, -1) draws a 0.1-point line one point below the baseline, and the
        // trailing \n\n leaves an empty line before the body text. Every heading repeats these
        // settings, so all headings look alike.
        explanation.add(new Chunk("Angabe Gebäudeteil - Seite 1\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        // The body uses FONTNORMAL08, next to the FONTBOLD09 heading. The literals joined with +
        // form one compile-time constant string, so the space at the end of each piece is what
        // keeps the words apart at the seams.
        explanation.add(new Chunk("Bei Nichtwohngebäuden, die zu einem nicht unerheblichen Anteil zu Wohnzwecken " +
                "genutzt werden, ist die Ausstellung des Energieausweises gemäß dem Muster nach Anlage 7 auf " +
                "den Gebäudeteil zu beschränken, der getrennt als Nichtwohngebäude zu behandeln ist " +
                "(siehe im Einzelnen § 22 EnEV). Dies wird im Energieausweis durch die Angabe \"Gebäudeteil\" " +
                "deutlich gemacht.",
                FontStyle.FONTNORMAL08.getFont()));

        // The phrase is complete before this call, because the next section starts from a new
        // Phrase instead of adding to this one.
        addExplanation(table, explanation);

        // Erneuerbare Energien
        explanation = new Phrase();
        explanation.add(new Chunk("Erneuerbare Energien - Seite 1\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        // This body points the reader to page 2, whose EEWärmeG section is added by
        // addExplanationsForRightColumn.
        explanation.add(new Chunk("Hier wird darüber informiert, wofür und in welcher Art erneuerbare Energien genutzt werden. Bei Neubauten enthält" +
                " Seite 2 (Angaben zum EEWärmeG) dazu weitere Angaben.",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);

        // Energiebedarf
        explanation = new Phrase();
        explanation.add(new Chunk("Energiebedarf - Seite 2\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        // A single chunk, so the whole paragraph shares one font. Page references such as "Seite
        // 2" in the headings are plain text, not links.
        explanation.add(new Chunk("Der Energiebedarf wird hier durch den Jahres-Primärenergiebedarf und den Endenergiebedarf " +
                "für die Anteile Heizung, Warmwasser, eingebaute Beleuchtung, Lüftung und Kühlung dargestellt. " +
                "Diese Angaben werden rechnerisch ermittelt. Die angegebenen Werte werden auf der Grundlage der " +
                "Bauunterlagen bzw. gebäudebezogener Daten und unter Annahme von standardisierten Randbedingungen " +
                "(z.B. standardisierte Klimadaten, definiertes Nutzerverhalten, standardisierte Innentemperatur " +
                "und innere Wärmegewinne) berechnet. So lässt sich die energetische Qualität des Gebäudes " +
                "unabhängig vom Nutzerverhalten und von der Wetterlage beurteilen. Insbesondere wegen der " +
                "standardisierten Randbedingungen erlauben die angegebenen Werte keine Rückschlüsse auf " +
                "den tatsächlichen Energieverbrauch.",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);

        // Primärenergiebedarf
        explanation = new Phrase();
        explanation.add(new Chunk("Primärenergiebedarf - Seite 2\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        // The primary energy text is split into three chunks around the subscript: this one ends
        // with "CO", the next holds the lowered "2", and the third begins with "-Emissionen". No
        // space may be added at these seams, or the printed word would break apart.
        explanation.add(new Chunk("Der Primärenergiebedarf bildet die Energieeffizienz des Gebäudes ab. Er berücksichtigt " +
                "neben der Endenergie auch die so genannte \"Vorkette\" (Erkundung, Gewinnung, Verteilung, Umwandlung) " +
                "der jeweils eingesetzten Energieträger (z.B. Heizöl, Gas, Strom, erneuerbare Energien etc.). " +
                "Ein kleiner Wert signalisiert einen geringen Bedarf und damit eine hohe Energieeffizienz sowie " +
                "eine die Ressourcen und die Umwelt schonende Energienutzung. Die angegebenen Vergleichswerte " +
                "geben für das Gebäude die Anforderungen der EnEV an, die zum Zeitpunkt der Ausstellung " +
                "des Energieausweises galt. Sie sind im Fall eines Neubaus oder einer Modernisierung " +
                "des Gebäudes, die nach den Vorgaben des § 9 Absatz 1 Satz 2 EnEV durchgeführt wird, einzuhalten. " +
                "Bei Bestandsgebäuden dienen sie zur Orientierung hinsichtlich der energetischen Qualität des Gebäudes." +
                " Zusätzlich können die mit dem Energiebedarf verbundenen CO",

                FontStyle.FONTNORMAL08.getFont()));

        // Tiefgestellte 2 für CO2
        explanation.add(new Chunk("2", FontStyle.FONTNORMAL06.getFont()).setTextRise(-3f));

        // After the subscript the sentence resumes in the body font again. The embedded \n starts
        // a new line inside the same section for the note on the scale's end value.
        explanation.add(new Chunk("-Emissionen des Gebäudes freiwillig angegeben werden.\nDer Endwert der " +
                "Skala zum Primärenergiebedarf beträgt, auf die Zehnerstelle gerundet, das Dreifache des " +
                "Vergleichswerts \"EnEV Anforderungswert modernisieter Altbau\" (140 % des \"EnEV Anforderungswerts Neubau\").",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);

        // Wärmeschutz
        explanation = new Phrase();
        explanation.add(new Chunk("Wärmeschutz - Seite 2\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        explanation.add(new Chunk("Die EnEV stellt bei Neubauten und bestimmten baulichen Änderungen auch Anforderungen " +
                "an die energetische Qualität aller wärmeübertragenden Umfassungsflächen (Außenwände, Decken, Fenster etc.) " +
                "sowie bei Neubauten an den sommerlichen Wärmeschutz (Schutz vor Überhitzung) eines Gebäudes.",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);

        // Pflichtangaben für Immobilienanzeigen
        explanation = new Phrase();
        // The heading names two pages because, as the body says, the required figures come from
        // page 2 or page 3 depending on the certificate type.
        explanation.add(new Chunk("Pflichtangaben für Immobilienanzeigen - Seite 2 und 3\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        explanation.add(new Chunk("Nach der EnEV besteht die Pflicht, in Immobilienanzeigen die in " +
                "§ 16a Absatz 1 genannten Angaben zu machen. Die dafür erforderlichen " +
                "Angaben sind dem Energieausweis zu entnehmen, je nach Ausweisart der Seite 2 oder 3.",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);

    }

    /**
     * Adds four sections in this order of calls: final energy demand, EEWärmeG details, final
     * energy consumption and primary energy consumption. Like the left hook, it lets
     * ResourceManager.ResourceException propagate and keeps no state.
     */
    @Override
    protected void addExplanationsForRightColumn(PdfPTable table) throws ResourceManager.ResourceException {

        // Endenergiebedarf
        Phrase explanation = new Phrase();
        explanation.add(new Chunk("Endenergiebedarf - Seite 2\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        explanation.add(new Chunk("Der Endenergiebedarf gibt die nach technischen Regeln berechnete, jährlich benötigte " +
                "Energiemenge für Heizung, Warmwasser, eingebaute Beleuchtung, Lüftung und Kühlung an. " +
                "Er wird unter Standardklima und Standardnutzungsbedingungen errechnet und ist " +
                "ein Indikator für die Energieeffizienz eines Gebäudes und seiner Anlagentechik. " +
                "Der Endenergiebedarf ist die Energiemenge, die dem Gebäude unter Annahme von standardisierten " +
                "Bedingungen und unter Berücksichtigung der Energieverluste zugeführt werden muss, " +
                "damit die standardisierte Innentemperatur, der Warmwasserbedarf, die notwendige Lüftung und " +
                "eingebaute Beleuchtung sichergestellt werden können. Ein kleiner Wert signalisiert " +
                "einen geringen Bedarf und damit eine hohe Energieeffizienz.",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);

        // Angaben zum EEWärmeG
        explanation = new Phrase();
        // Same heading and body pattern. The body names the fields "Angaben zum EEWärmeG" and
        // "Ersatzmaßnahmen" in escaped quotes, which print as ordinary double quotes.
        explanation.add(new Chunk("Angaben zum EEWärmeG - Seite 2\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        explanation.add(new Chunk("Nach dem EEWärmeG müssen Neubauten in bestimmtem Umfang erneuerbare Energien zur Deckung " +
                "des Wärme- und Kältebedarfs nutzen. In dem Feld \"Angaben zum EEWärmeG\" sind " +
                "die Art der eingesetzten erneuerbaren Energien und der prozentuale Anteil " +
                "der Pflichterfüllung abzulesen. Das Feld \"Ersatzmaßnahmen\" wird ausgefüllt, " +
                "wenn die Anforderungen des EEWärmeG teilweise oder vollständig durch Maßnahmen " +
                "zur Einsparung von Energie erfüllt werden. Die Angaben dienen gegenüber der zuständigen Behörde " +
                "als Nachweis des Umfangs der Pflichterfüllung durch die Ersatzmaßnahme und " +
                "der Einhaltung der für das Gebäude geltenden verschärften Anforderungswerte der EnEV.",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);

        // Endenergieverbrauch
        explanation = new Phrase();
        explanation.add(new Chunk("Endenergieverbrauch - Seite 3\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        // This is the longest body. Its two embedded \n breaks split it into three paragraphs
        // inside one section: the basis of the consumption figures, the surcharge for vacancies,
        // and the comparison values with the scale ends.
        explanation.add(new Chunk("Die Angaben zum Endenergieverbrauch von Wärme und Strom werden für das Gebäude " +
                "auf der Basis der Abrechnungen von Heizkosten bzw. der Abrechnungen von Energielieferanten ermittelt. " +
                "Dabei werden die Energieverbrauchsdaten des gesamten Gebäudes und nicht der einzelnen Nutzeinheiten " +
                "zugrunde gelegt. Die so ermittelten Werte sind spezifische Werte pro Quadratmeter " +
                "Nettogrundfläche nach der EnEV. Der erfasste Energieverbrauch für die Heizung " +
                "wird anhand der konkreten örtlichen Wetterdaten und mithilfe von Klimafaktoren " +
                "auf einen deutschlandweiten Mittelwert umgerechnet. " +
                "Die Angaben zum Endenergieverbrauch geben Hinweise auf die energetische Qualität des Gebäudes. " +
                "Ein kleiner Wert signalisiert einen geringen Verbrauch. Ein Rückschluss " +
                "auf den künftig zu erwartenden Verbrauch ist jedoch nicht möglich. Der tatsächliche " +
                "Verbrauch einer Nutzungseinheit oder eines Gebäudes weicht insbesondere wegen des Witterungseinflusses " +
                "und sich ändernden Nutzerverhaltens oder sich ändernder Nutzungen vom angegebenen Endenergieverbrauch ab.\n" +
                "Im Fall längerer Leerstände wird hierfür ein pauschaler Zuschlag rechnerisch bestimmt " +
                "und in die Verbrauchserfassung einbezogen. Ob und inwieweit derartige Pauschalen " +
                "in die Erfassung eingegangen sind, ist der Tabelle \"Verbrauchserfassung\" zu entnehmen.\n" +
                "Die Vergleichswerte ergeben sich durch die Beurteilung gleichartiger Gebäude. Kleinere Verbrauchswerte " +
                "als der Vergleichswert signalisieren eine gute energetische Qualität im Vergleich zum Gebäudebestand " +
                "dieses Gebäudetyps. Die Endwerte der beiden Skalen zum Endenergieverbrauch betragen, auf die Zehnerstelle " +
                "gerundet, das Doppelte des jeweiligen Vergleichswerts.",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);

        // Primärenergieverbrauch
        explanation = new Phrase();
        explanation.add(new Chunk("Primärenergieverbrauch - Seite 3\n\n",
                        FontStyle.FONTBOLD09.getFont())
                .setUnderline(0.1f, -1));

        // The last section of the right column, describing primary energy consumption. After this
        // phrase is handed over, the method returns with the table holding whatever addExplanation
        // made of the four phrases.
        explanation.add(new Chunk("Der Primärenergieverbrauch geht aus dem für das Gebäude insgesamt ermittelten " +
                "Endenergieverbrauch für Wärme und Strom hervor. Wie der " +
                "Primärenergiebedarf wird er mithilfe von Umrechnungsfaktoren ermittelt, die die Vorkette " +
                "der jeweils eingesetzten Energieträger berücksichtigen.",
                FontStyle.FONTNORMAL08.getFont()));

        addExplanation(table, explanation);
    }
}
