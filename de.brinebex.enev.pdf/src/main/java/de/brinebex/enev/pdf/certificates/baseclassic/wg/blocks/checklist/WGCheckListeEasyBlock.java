/*
 * Renders a checklist as a two-column table of justified-style text rows and checkbox rows, filled
 * from the one data object passed to renderCheckList. renderCheckList creates the table, then
 * calls the section helpers in a fixed order; each helper appends cells, so that order is the
 * visual order on the page. Full-width rows span both columns, while checkbox rows put a state
 * image in the narrow left column and text in the wide right one. Checkbox state comes from
 * boolean getters on the data object, and the numbers in the text go through asString, so a null
 * value prints as "...". The finished table is written onto the page canvas at a fixed position.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.checklist;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnevEasyChecklistePDF;
import de.brinebex.enev.pdf.utils.PdfUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.util.stream.Stream;

/**
 * Holds no state of its own beyond the constants; all rendering goes through getContext() and
 * getResources() inherited from Block, and every helper appends to the table passed in.
 */
public class WGCheckListeEasyBlock extends Block {

    /**
     * The y coordinate handed to writeSelectedRows, which places the table's top edge there; PDF y
     * grows upward from the bottom, so on A4 (842 points high) this leaves 42 points above the
     * table.
     */
    private static final int OFFSET_BOTTOM = 800;
    /**
     * Left x position of the table, also used on both sides to derive WIDTH.
     */
    private static final int OFFSET_LEFT = 34;
    /**
     * A4 is 595 points wide, so the table is 595 - 2 * 34 = 527 points, leaving equal 34-point
     * margins.
     */
    private static final float WIDTH = PageSize.A4.getWidth() - (OFFSET_LEFT * 2);

    public WGCheckListeEasyBlock() {}

    /**
     * The helpers below must be called in this order because rows are appended; a checkbox row
     * adds exactly two cells and every other row a single cell spanning both columns, which keeps
     * each row complete.
     */
    public void renderCheckList(EnevEasyChecklistePDF data) throws MalformedURLException, IOException, DocumentException{
        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        // Column 0 holds checkbox images, column 1 holds the text.
        PdfPTable table = new PdfPTable(2);
        table.setTotalWidth(WIDTH);
        // Relative widths 1:10 split the 527 points into about 47.9 for the checkbox column and
        // 479.1 for the text column.
        table.setWidths(new float[]{1, 10});

        getContext().add(table);

        // Überschrift
        addHeaderSection(data, table);

        // Leerzeilen
        addSpacingRow(table);
        // Two 15-point spacers give a 30-point gap below the heading.
        addSpacingRow(table);

        // Adresse
        addAddress(data, table);
        addSpacingRow(table);

        // Abschnitt Prüfung der Anwendungsvoraussetzungen
        addAllgemeineAnwendungsanforderungen(data, table);
        addSpacingRow(table);
        addGeometischeAnwendungsvoraussetzungen(data, table);
        addSpacingRow(table);

        // Auswahl der Anlagenvariante
        addSelectedAnlagenvariante(data, table);
        addSpacingRow(table);

        // Ablesen der möglichen Varianten des baulichen Wärmeschutzes
        addMoeglicheWaermeschutzVarianten(data, table);
        addSpacingRow(table);

        // Auswahl der Wärmeschutzvariante
        addSelectedWaermeschutzvariante(data, table);

        // Row range 0 to -1 writes every row added above, with the top-left corner at (34, 800) on
        // the underlying canvas; rows added after this call would not be drawn.
        table.writeSelectedRows(0, -1, OFFSET_LEFT, OFFSET_BOTTOM, canvas);
    }


    private void addHeaderSection(EnevEasyChecklistePDF data, PdfPTable table) throws DocumentException, IOException {
        final String content = "Checkliste für die Anwendung des Modellgebäudeverfahrens nach § 3 Absatz 5 EnEV bei zu errichtenden Wohngebäuden";
        addRow(table, content, FontStyle.FONTBOLD14.getFont());
    }

    /**
     * Label and value share one paragraph so they flow on one line in one full-width cell, with
     * the label bold and the value in normal weight.
     */
    private void addAddress(EnevEasyChecklistePDF data, PdfPTable table) throws DocumentException, IOException {
        Paragraph address = new Paragraph();
        address.add(new Chunk("Gebäudeanschrift: ", FontStyle.FONTBOLD10.getFont()));
        address.add(new Chunk(data.getAddress(), FontStyle.FONTNORMAL10.getFont()));
        addRow(table, address);
    }

    private void addAllgemeineAnwendungsanforderungen(EnevEasyChecklistePDF data, PdfPTable table)
            throws DocumentException, IOException{
        addRow(table, "Prüfung der allgemeinen Anwendungsvoraussetzungen: ", FontStyle.FONTBOLD10.getFont());

        // The first condition is always shown as checked; it does not read the data object.
        addCheckboxWithTextRow(table, true,
                "Das Gebäude ist ein Wohngebäude im Sinne von § 2 Nummer 1 EnEV.");

        // Each of the following rows takes its checkbox state from the data object while the text
        // stays fixed, so an unchecked box sits next to a statement that the condition holds.
        addCheckboxWithTextRow(table, data.isAnlageZurKuehlung(),
                "Das Gebäude wird nicht mit anlagentechnischen Einrichtungen (Klimaanlage) gekühlt.");

        addCheckboxWithTextRow(table, data.isWaermebruecken(),
                "Die Wärmebrücken, die im Rahmen rechnerischer Nachweise zu berücksichtigen wären, sind so ausgeführt, dass sie mindestens gleichwertig zu den Musterlösungen der DIN 4108 Beiblatt 2: 2006-03 sind. (Für Wärmebrücken, bei denen die angrenzenden Bauteile kleinere Wärmedurchgangskoeffizienten aufweisen, als in den Musterlösungen zugrunde gelegt sind, sind Gleichwertigkeitsnachweise nicht erforderlich [§ 7 Absatz 3 Satz 2 EnEV].) ");

        addCheckboxWithTextRow(table, data.isGebaeudedichtheit(),
                "Die Dichtheit wurde/wird nach § 6 Absatz 1 Satz 2 in Verbindung mit Anlage 4 EnEV geprüft; die dort genannten Grenzwerte werden eingehalten. ");

        addCheckboxWithTextRow(table, data.isSommerlicherWaermeschutz(),
                "Das Gebäude erfüllt die Voraussetzungen, unter denen der sommerliche Wärmeschutz auch ohne rechnerischen Nachweis als ausreichend angesehen werden kann. ");
    }

    private void addGeometischeAnwendungsvoraussetzungen(EnevEasyChecklistePDF data, PdfPTable table)
            throws DocumentException, IOException {
        addRow(table, "Prüfung der geometrischen Anwendungsvoraussetzungen ", FontStyle.FONTBOLD10.getFont());
        // A Paragraph is built by hand here, instead of using the String overload, because the
        // text needs a subscript chunk in a smaller font.
        Paragraph bruttoGeschossflaecheContent = new Paragraph();
        // Leading is 1 fixed point plus 1 times the font size, so about 9 points for this 8-point
        // text.
        bruttoGeschossflaecheContent.setLeading(1, 1);
        bruttoGeschossflaecheContent.setAlignment(4);
        bruttoGeschossflaecheContent.add(new Chunk("Die aufsummierte beheizte Bruttogeschossfläche A", FontStyle.FONTNORMAL08.getFont()));
        // The 6-point "GS" is lowered 2 points with a negative text rise, so it renders as a
        // subscript of the preceding "A".
        bruttoGeschossflaecheContent.add(new Chunk("GS", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2));
        // asString here resolves to the overload matching the getter's declared type; a null value
        // prints as "..." inside the sentence.
        bruttoGeschossflaecheContent.add(new Chunk(" (Gebäudegröße) beträgt "+ asString(data.getAufsummierteBruttogeschossflaeche())
                + " m² und liegt damit im Anwendungsbereich (115 bis 2300 m²). ", FontStyle.FONTNORMAL08.getFont()));
        addCheckboxWithTextRow(table, data.isAufsummierteBruttoGeschossflaecheInRange(), bruttoGeschossflaecheContent);

        // The String overload formats the text with String.format, so %s is replaced by asString
        // of each argument in order; with a null height the sentence reads "beträgt ...  m".
        addCheckboxWithTextRow(table, data.isMittlereGeschosshoeheInRange(),
                "Die mittlere Geschosshöhe des Gebäudes beträgt %s  m und liegt damit im "
                      + "Anwendungsbereich (2,5 bis 3,0 m).", data.getMittlereGeschosshoehe());

        Paragraph geschossUmfangContent = new Paragraph();
        geschossUmfangContent.setLeading(1, 1);
        geschossUmfangContent.setAlignment(4);
        geschossUmfangContent.add(new Chunk("Der Umfang u der beheizten Bruttogeschossfläche beträgt bei den Normalgeschossen "
                + asString(data.getGeschossBruttogeschossflaechenumfang())
                + " m, die Bruttogeschossfläche A", FontStyle.FONTNORMAL08.getFont()));
        geschossUmfangContent.add(new Chunk("G", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2));
        geschossUmfangContent.add(new Chunk(" der Normalgeschosse beträgt "
                + asString(data.getGeschossBruttogeschossflaeche())
                +" m²; der Umfang u der beheizten Bruttogeschossfläche " +
                "beträgt bei dem Dachgeschoss "
                + asString(data.getDachBruttogeschossflaechenumfang())
                +" m,"
                + "die Bruttogeschossfläche A", FontStyle.FONTNORMAL08.getFont()));
        geschossUmfangContent.add(new Chunk("G", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2));
        geschossUmfangContent.add(new Chunk(" des Dachgeschosses beträgt "
                + asString(data.getDachBruttogeschossflaeche())
                +" m²;"
                +"die Bedingung u² ", FontStyle.FONTNORMAL08.getFont()));
        // The comparison sign is drawn as an image scaled to fit a 6 x 6 box rather than as a font
        // glyph.
        Image lessthanImage = getResources().loadImageResource("/lessOrequal.png");
        lessthanImage.scaleToFit(6, 6);
        // Offsets 0, 0 keep the image on the text baseline, and false stops the image from
        // changing the line's leading, so a line containing it keeps the same spacing as its
        // neighbours.
        Chunk lessthan = new Chunk(lessthanImage, 0, 0, false);
        geschossUmfangContent.add(lessthan);
        geschossUmfangContent.add(new Chunk(" 20 · A", FontStyle.FONTNORMAL08.getFont()));
        geschossUmfangContent.add(new Chunk("G", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2));
        geschossUmfangContent.add(new Chunk(" ist damit erfüllt.", FontStyle.FONTNORMAL08.getFont()));

        // The whole compactness sentence, including subscripts and the image, goes into one text
        // cell beside a single checkbox.
        addCheckboxWithTextRow(table, data.isKompaktheit(), geschossUmfangContent);

        addCheckboxWithTextRow(table, data.isDeckungsgleichheit(),
                "Die beheizten Bruttogeschossflächen aller Geschosse sind ohne Vor- oder Rücksprünge "
                        + "deckungsgleich; nur das oberste Geschoss weist gegebenenfalls eine kleinere Bruttogeschossfläche auf. ");

        // Example: with 3 floors and a valid flag, the row shows a checked box and "insgesamt 3
        // beheizte Geschosse", with the 3 formatted by PdfUtil.asString.
        addCheckboxWithTextRow(table, data.isAnzahlGeschosseValid(),
                "Das Gebäude hat insgesamt %s beheizte Geschosse und liegt damit im Anwendungsbereich "
                        + "(bis sechs beheizte Geschosse).", data.getAnzahlGeschosse());

        // Because the text goes through String.format, literal percent signs are written as %%; a
        // single % would be parsed as a format specifier.
        addCheckboxWithTextRow(table, data.isValidAnteilFensterflaecheGesamt(),
                "Die Fensterfläche des Gebäudes insgesamt beträgt %s m², mithin %s %% (Höchstwert für zweiseitig angebaute Gebäude:"
                        + " 35 %%, ansonsten 30 %%) der Fassadenfläche des Gebäudes insgesamt von %s m².",
                data.getFensterflaechenGesamt(), data.getFensterflaechenanteil(), data.getFassadenflaecheGesamt());

        // The variant appears both here and in the following rows as the second argument, so each
        // of these rows pairs a measured share with the limit for that variant.
        addCheckboxWithTextRow(table, data.isvalidateFensterflaechenanteilNordostBisNordwest(),
                "Die Fensterfläche der Fassaden, die zwischen Nordwest über Nord bis Nordost orientiert sind, beträgt %s %%"
                        + " (Höchstwert bei Wärmeschutzvariante %s: %s %% der zu diesen Himmelsrichtungen ausgerichteten Fassaden).",
                data.getFensterflaechenanteilNordostNordNordwest(), data.getWaermeschutzVariante(), data.getMaximalFensterflaechenanteilNordostNordNordwest());

        addCheckboxWithTextRow(table, data.isValidateAnteilSpezielleFenstertueren(),
                "Der Flächenanteil von speziellen Fenstertüren beträgt %s %% (Höchstwert bei Wärmeschutzvariante %s: %s %%).",
                data.getSpezielleFenstertuerenFlaechenanteil(), data.getWaermeschutzVariante(), data.getMaximalSpezielleFenstertuerenFlaechenanteil());

        addCheckboxWithTextRow(table, data.isValidateAnteilDachFensterflaechen(),
                "Der Flächenanteil von Dachflächenfenstern beträgt %s %% (Höchstwert bei Wärmeschutzvariante %s: %s %%).",
                data.getDachflaechenfensterFlaechenanteil(), data.getWaermeschutzVariante(), data.getMaximalAnteilDachFensterflaechen());

        addCheckboxWithTextRow(table, data.isValidateAnteilLichtkuppeln(),
                "Der Flächenanteil von Lichtkuppeln und ähnlichen Bauteilen im Dachbereich beträgt %s %% (Höchstwert bei Wärmeschutzvariante %s: %s %%).",
                data.getLichtkuppelnFlaechenanteil(), data.getWaermeschutzVariante(), data.getMaximalLichtkuppelnFlaechenanteil());

        addCheckboxWithTextRow(table, data.isValidateAnteilAussentueren(),
                "Der Flächenanteil der Außentüren beträgt %s m² und ist damit kleiner als der Maximalwert (%s m²) für diese Gebäudegröße.",
                data.getAussenturen(), data.getMaximalWertAussentuerenFlaechenanteil());

    }

    private void addSelectedAnlagenvariante(EnevEasyChecklistePDF data, PdfPTable table) throws DocumentException, IOException {
        Paragraph content = new Paragraph();
        content.add(new Chunk("Auswahl der Anlagenveriante: ", FontStyle.FONTBOLD10.getFont()));
        content.add(new Chunk(data.getAnlagenvariante(), FontStyle.FONTNORMAL10.getFont()));
        addRow(table, content);
    }

    private void addMoeglicheWaermeschutzVarianten(EnevEasyChecklistePDF data, PdfPTable table)
            throws DocumentException, IOException {
        addRow(table, "Ablesen der möglichen Varianten des baulichen Wärmeschutzes ", FontStyle.FONTBOLD10.getFont());
        Paragraph specialParagraph = new Paragraph();
        specialParagraph.setAlignment(4);
        specialParagraph.add(new Chunk("nach Maßgabe der aufsummierten beheizten Bruttogeschossfläche A", FontStyle.FONTNORMAL08.getFont()));
        specialParagraph.add(new Chunk("GS", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2));
        // The valid variants are joined by plain string concatenation, not asString, so a null
        // value appears as "null" rather than "...".
        specialParagraph.add(new Chunk(" des Gebäudes und der Anbausituation aus Zeile 1, 8 oder 15 der entsprechenden"
                        +" Tabelle der Anlage 1 für die gewählte anlagentechnische Ausstattungsvariante mögliche Varianten des baulichen"
                        +" Wärmeschutzes " + data.getValidWaermeschutzVarianten() + ".",
                FontStyle.FONTNORMAL08.getFont()));
        addRow(table, specialParagraph);
    }

    private void addSelectedWaermeschutzvariante(EnevEasyChecklistePDF data, PdfPTable table) throws DocumentException, IOException {
        addRow(table, "Auswahl der Wärmeschutzvariante ", FontStyle.FONTBOLD10.getFont());
        Paragraph text = new Paragraph();
        // The chosen variant is also concatenated directly into the sentence instead of going
        // through asString.
        text.add(new Chunk("Überprüfung, ob und welche der möglichen Varianten des baulichen Wärmeschutzes auf Grund der "
                        + "zulässigen Maximalanteile von Fenster, Fenstertüren, speziellen Fenstertüren, Dachflächenfenstern sowie "
                        + "Lichtkuppeln und ähnlichen transparenten Bauteilen für das Gebäude in Betracht kommen; "
                        + "Auswahl Variante "+data.getWaermeschutzVariante()+".",
                FontStyle.FONTNORMAL08.getFont()));
        addRow(table, text);
    }

    /**
     * Adds exactly two cells, which fills one table row: the checkbox image, then the text.
     */
    private void addCheckboxWithTextRow(PdfPTable table, boolean checked, Paragraph content)
            throws DocumentException, IOException {
        PdfPCell checkbox = createImageCell(checked);
        table.addCell(checkbox);
        table.addCell(createCell(content));
    }

    /**
     * Convenience overload for plain text: formats the text, wraps it in an 8-point paragraph and
     * delegates to the Paragraph overload.
     */
    private void addCheckboxWithTextRow(PdfPTable table, boolean checked, String paragraph, Object... parameter)
            throws DocumentException, IOException {
        // Each argument is mapped through asString(Object), which routes BigDecimal and Integer
        // values to PdfUtil; calls with no arguments still pass through String.format, so any % in
        // such text must also be doubled.
        String content = String.format(paragraph, Stream.of(parameter).map(this::asString).toArray());
        Paragraph p = new Paragraph(content, FontStyle.FONTNORMAL08.getFont());
        p.setAlignment(4);
        addCheckboxWithTextRow(table, checked, p);
    }

    /**
     * Full-width heading or text row in the given font; the colspan of 2 keeps a lone cell from
     * leaving the row half filled.
     */
    private void addRow(PdfPTable table, String text, Font font) throws DocumentException, IOException {
        Paragraph p = new Paragraph(text, font);
        p.setAlignment(4);
        p.setFont(font);
        PdfPCell cell = createCell(p);
        cell.setColspan(2);
        table.addCell(cell);
    }

    private void addRow(PdfPTable table, Paragraph content) throws DocumentException, IOException {
        PdfPCell cell = createCell(content);
        cell.setColspan(2);
        table.addCell(cell);
    }

    /**
     * Empty borderless cell across both columns, used as vertical spacing between sections.
     */
    private void addSpacingRow(PdfPTable table) {
        PdfPCell cell = new PdfPCell();
        cell.setColspan(2);
        cell.setBorder(0);
        cell.setPaddingLeft(10);
        // A fixed height keeps the gap at 15 points even though the cell has no content.
        cell.setFixedHeight(15);
        table.addCell(cell);
    }

    /**
     * Shared factory for text cells: borderless, with 10 points of left padding.
     */
    private PdfPCell createCell(Paragraph content) {
        PdfPCell cell = new PdfPCell();
        // Adding the paragraph with addElement puts the cell in composite mode, so the paragraph's
        // own alignment and leading govern layout rather than the cell's settings.
        cell.addElement(content);
        cell.setBorder(0);
        cell.setPaddingLeft(10);
        return cell;
    }

    /**
     * Builds the checkbox cell from an image supplied by the resources helper for the given state,
     * centered and borderless.
     */
    private PdfPCell createImageCell(boolean checked)
            throws DocumentException, IOException {
        // The image comes from getResources() and depends only on the checked flag and the size
        // argument 8.
        Image isChecked = getResources().isChecked(checked, 8);
        PdfPCell cell = new PdfPCell(isChecked);
        cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setBorder(0);
        // The 8 points of top padding move the image down within the row.
        cell.setPaddingTop(8);
        return cell;
    }

    /**
     * Null-safe wrapper: non-null values are formatted by PdfUtil and null becomes the "..."
     * placeholder; the BigDecimal overload below follows the same rule.
     */
    private String asString(Integer value) {
        return value != null ? PdfUtil.asString(value) : "...";
    }

    private String asString(BigDecimal value) {
        return value != null ? PdfUtil.asString(value) : "...";
    }

    /**
     * Arguments from the formatting stream are typed Object, so without these instanceof checks a
     * BigDecimal or Integer would fall through to toString and skip PdfUtil's formatting.
     */
    private String asString(Object value) {
        if (value instanceof BigDecimal) {
            return asString((BigDecimal) value);
        }
        if (value instanceof Integer) {
            return asString((Integer) value);
        }
        // Any other type, such as a String, is printed with toString, and null again becomes
        // "...".
        return value != null ? value.toString() : "...";
    }

}
