package de.brinebex.enev.pdf.utils;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.xml.simpleparser.EntitiesToSymbol;

import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeBedarfsDatenPdf;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Util-Klasse für Skalen im ENEV PDF. Berechnet die Startwerte der Skalen und die Anzeigewerte in den Indizes.
 */
public class EnergyScaleUtil {

	private EnergyScaleUtil() {
	}

	public enum ScaleType {
		CONSUMPTION_SCALE_TYPE,
		NEED_SCALE_TYPE
	}

	//DIN A4: 595.27x841.89 (in pt)
	/**Breite des linken Teils, wo nix ist. Gehört noch zum PDF dazu, aber wird nicht für das Chart verwendet.*/
    public static final int SCALE_LEFT_OFFSET = 92;
    /**Gesamte Breite des Charts*/
    public static final int SCALE_CHART_TOTAL_WIDTH = 445;
    /**Breite des Charts, in dem die Berechnungen stattfinden. Muss evtl noch reduziert werden, weil Rand gebraucht wird*/
	public static final int SCALE_CHART_CALCULATION_BASE = 415;
	/**
	 * Upper clamp for computed offsets, three points beyond the full 100% position of 415.
	 */
	public static final int SCALE_CHART_MAX_PIXEL_OFFSET = 418;

	/** Wert der Skala fuer WG PDF. */
	public final static double WG_SCALE_MAX_VALUE = 250;

    private static void addScaleIndexValue(PDFContext ctx, String value, int xPosition, int yPosition)
            throws DocumentException {
        addScaleIndexValue(ctx, new Chunk(value, new Font(PdfUtil.getBaseFont())), xPosition, yPosition);
    }

    private static void addScaleIndexValue(PDFContext ctx, Chunk value, int xPosition, int yPosition)
            throws DocumentException {
        addScaleIndexValue(ctx, new Phrase(value), xPosition, yPosition);
    }

    private static void addScaleIndexValue(PDFContext ctx, Phrase value, int xPosition, int yPosition)
            throws DocumentException {
		// Drawn at an absolute position on the canvas, independent of the document flow.
		ColumnText.showTextAligned(ctx.getUnderlyingCanvas(), Element.ALIGN_LEFT, value, xPosition, yPosition, 0);
        ctx.add(value);
    }

	/**
	 * Erzeugt einen festgenormten Indexwert fuer WG.
	 *
	 * @param ctx
	 * @param yPosition Die Position auf der Y-Achse im Dokument.
	 * @param scaleOffsetY Der Offset auf der Y-Achse, falls Index zu positionieren ist.
	 * @throws DocumentException
	 */
	public static void applyResidentialIndexToScaleChart(PDFContext ctx, int yPosition, int scaleOffsetY, ScaleType type) throws DocumentException {
		// Fixed labels 0 to 250 in steps of 25 match WG_SCALE_MAX_VALUE, so 250 sits at the right
		// end with ≥.
		List<Integer> indexValues = new ArrayList<Integer>(11);
		indexValues.add(0);
        indexValues.add(25);
        indexValues.add(50);
        indexValues.add(75);
        indexValues.add(100);
        indexValues.add(125);
        indexValues.add(150);
        indexValues.add(175);
        indexValues.add(200);
        indexValues.add(225);
        indexValues.add(250);
		EnergyScaleUtil.applyIndexToScaleChart(ctx, indexValues, EnergyScaleUtil.WG_SCALE_MAX_VALUE, yPosition, scaleOffsetY);
	}

	/**
     * Erzeugt den Index fuer eine Skala. Also die Anzeige der Werte unter der Skala.
     *
     * @param ctx
     * @param scaleList Liste an Integer-Werten, die in der Skala angezeigt werden sollen.
     * @param maxValue Der maximale Wert der Skala.
     * @param yPosition Die Position auf der Y-Achse im Dokument.
     * @param scaleOffsetY Der Offset auf der Y-Achse, falls Index zu positionieren ist.
     * @throws DocumentException
     */
    public static void applyIndexToScaleChart(PDFContext ctx, List<Integer> scaleList, double maxValue, int yPosition,
            int scaleOffsetY) throws DocumentException {

        Double pixelOffset = Double.valueOf(SCALE_LEFT_OFFSET);
        for (Integer i = 0; i < scaleList.size() - 1; i++) {
            Integer cValue = scaleList.get(i);
            String content = cValue.toString();
            pixelOffset = Double.valueOf(SCALE_LEFT_OFFSET
                    + calculatePixelOffsetForScaleChart(0, cValue.doubleValue(), maxValue));
            // Half the text width is subtracted so the label is centred on its scale position.
            addScaleIndexValue(ctx, content, pixelOffset.intValue() - fontWidth(ctx, content), yPosition - scaleOffsetY);
        }

        // The last list entry is drawn separately with a ≥ prefix. An empty list fails here on
        // get(-1).
        Phrase maxIndex = new Phrase();
        maxIndex.add(getGreaterEqualChunk());
        maxIndex.add(new Chunk(scaleList.get(scaleList.size() - 1).toString()));
        Integer cValue = scaleList.get(scaleList.size() - 1);
        String content = maxIndex.getContent();
        pixelOffset = Double.valueOf(SCALE_LEFT_OFFSET
                + calculatePixelOffsetForScaleChart(0, cValue.doubleValue(), maxValue));
        addScaleIndexValue(ctx, maxIndex, pixelOffset.intValue() - fontWidth(ctx, content), yPosition - scaleOffsetY);

    }

	/**
	 * Erzeugt den Index (Anzeige) fuer eine Skala
	 *
	 * @param ctx			Der Kontext der PDF-Datei.
	 * @param comparisonValue 	Vergleichswert.
	 * @param maxValue		Maximalwert.
	 * @param yPosition  	Die Position auf der Y-Achse im Dokument.
	 * @param scaleOffsetY 	Der Offset auf der Y-Achse.
	 * @param type 			Info darueber, welche Berechnungsmethode fuer die Skala verwendet werden soll.
	 * @throws 				DocumentException
	 */
	public static void applyIndexToScaleChart(PDFContext ctx, Double comparisonValue, double maxValue, int yPosition, int scaleOffsetY, ScaleType type) throws DocumentException {

		List<Integer> scaleIndex = generateScaleIndex(comparisonValue, type);
		applyIndexToScaleChart(ctx, scaleIndex, maxValue, yPosition, scaleOffsetY);
	}

    /**
     * Berechnet die Breite eines Strings als {@link Integer}. Außerdem durch zwei geteilt, weil Text zentriert werden
     * soll.
     *
     * @param ctx
     * @param content
     * @return
     */
    private static int fontWidth(final PDFContext ctx, final String content) {
        PdfContentByte bytes = new PdfContentByte(ctx.getWriter());
        bytes.setFontAndSize(PdfUtil.getBaseFont(), new Font(PdfUtil.getBaseFont()).getCalculatedSize());

        // Halved because callers centre text on a point. The result is truncated to int.
        return new Double(bytes.getEffectiveStringWidth(content, false) / 2).intValue();
    }

    private static Chunk getGreaterEqualChunk() {
        return EntitiesToSymbol.get("ge", new Font(PdfUtil.getBaseFont()));
    }

	/**
	 * Calculate the offset in pixels where a value is appearing in the scale chart.
	 * <p>
	 * <b>Furthermore it also adds an offset to the value because the rectangle (square or circle) that
	 * implements the scale value needs to be displayed at the same point, either to left or to
	 * right, depending on the dimension of a specific scale field. So don't use this function for
	 * other things.</b><br>
	 * Also values that would go out of range will be corrected to appear at minimum at 0 and at
	 * maximum 418 (SCALE_CHART_MAX_PIXEL_OFFSET)
	 *
	 * @param width         rectangle width
	 * @param energyValue   value that should be displayed in the scale chart
	 * @param scaleMaxValue the highest value of the scale
	 * @return the offset in pixels as part of the 445 px length of the scale chart
	 */
	public static int calculatePixelOffsetForScaleChart(double width, Double energyValue,
			Double scaleMaxValue) {

		double offsetWidth = width / 6;
		//transform to percentage
		Double percentage = energyValue * (100.0 / scaleMaxValue);
		int result = new Double(Math.ceil(
				Double.valueOf(SCALE_CHART_CALCULATION_BASE) / 100.0 * percentage))
				.intValue();
		// Clamps to 0..418. The width/6 shift applies only in range and above width/6. Example:
		// 125 of 250 gives 50%, ceil(207.5) = 208, and width 30 gives 203.
		if (result < 0) {
			result = 0;
		} else if (result > SCALE_CHART_MAX_PIXEL_OFFSET) {
			result = SCALE_CHART_MAX_PIXEL_OFFSET;
		} else if (result > offsetWidth) {
			result = (int) (result - offsetWidth);
		}
		return result;
	}

	/**
	 * Berechnet den Wert des Maximums der Skala fuer NWG, Endenergieverbrauch (= 1/2 vom Maximum).
	 *
	 * @return
	 */
	public static Double calculateMaxValueForNWGConsumptionScale(Double comparisonValue) {
		return roundNwgNeedSkalaMaxValue(comparisonValue, comparisonValue * 2);
	}

	/**
	 * Berechnet den Wert des Maximums der Skala fuer NWG, Primaerenergiebedarf (= 1/3 vom
	 * Maximum).
	 *
	 * @return
	 */
	public static Double calculateMaxValueForNWGNeedScale(double primaryenergyHighestValueOldBuilding) {
		return roundNwgNeedSkalaMaxValue(primaryenergyHighestValueOldBuilding, primaryenergyHighestValueOldBuilding * 3);
	}

	/**
	 * Rundet den anzuzeigenden Skalenmaximalwert.
	 *
	 * @param scaleValue		Der eigentliche Wert, auf den die Skala angewendet werden soll.
	 * @param valueToRound		Der Wert, der gerundet werden soll.
	 *
	 * @return <code>double</code>	Der gerundete Wert der Skala.
	 */
	private static double roundNwgNeedSkalaMaxValue(double scaleValue, double valueToRound) {

		BigDecimal tmp = BigDecimal.valueOf(valueToRound);

		// The threshold tests scaleValue, not the multiplied value. Example: 151 * 3 = 453 rounds
		// up to 460, and 12345 * 2 = 24690 rounds up to 24700.
		if (scaleValue > 10000) {
			return tmp.setScale(-2, RoundingMode.UP).doubleValue();
		}
		else if (scaleValue > 100) {
			return tmp.setScale(-1, RoundingMode.UP).doubleValue();
		}
		else {
			return tmp.setScale(0, RoundingMode.UP).doubleValue();
		}
	}

	/**
	 * Creates an index for a (sub) result of an ac chart based on the highest energy value.
	 *
	 * @param finalEnergyValue
	 * @param primaryEnergyValue
	 * @return
	 */
	public static List<Integer> generateIndexForBarChart(Double finalEnergyValue, Double primaryEnergyValue) {
		List<Integer> result = new ArrayList<>();

		Double maxValue = Math.max(finalEnergyValue, primaryEnergyValue);
		// Always lifts to the next hundred above, so an exact multiple moves one more step. 300
		// becomes 400, 230 becomes 300.
		maxValue = maxValue + (100 - (maxValue % 100));

		// The double step is narrowed to int by +=. Example: max 230 becomes 300, step 60, giving
		// 0, 60, 120, 180, 240, 300.
		for(int i = 0 ; i <= maxValue ; i+=(maxValue/5))
			result.add(i);

		return result;
	}

	/**
	 * Berechnet dynamisch die Index-Werte der Skala, also jene Werte, die unter der Skala stehen.
	 * <p>
	 * 0 = erster Skalenwert.<br>
	 * Jeder Skalenabschnitt wird vom vorhergehenden nur durch ein Trennzeichen unterschieden,<br>
	 * nur das Maximum wird mit >= begonnen
	 *
	 * @param primaryEnergyHighestValueOldBuilding
	 * @param type Info darueber, welche Berechnungsmethode fuer die Skala verwendet werden soll.
	 * @return
	 */
	public static List<Integer> generateScaleIndex(Double primaryEnergyHighestValueOldBuilding, ScaleType type) {
		List<Integer> result = new ArrayList<>();

		Double baseValue = null;
		if (type == ScaleType.CONSUMPTION_SCALE_TYPE) {
			baseValue = calculateMaxValueForNWGConsumptionScale(primaryEnergyHighestValueOldBuilding);
		} else {
			baseValue = calculateMaxValueForNWGNeedScale(primaryEnergyHighestValueOldBuilding);
		}
		// Truncates the rounded maximum, so a fractional part is dropped before choosing the step
		// width.
		int maxVal = baseValue.intValue();

		result.add(0);

		// je Zeile: Obergrenze des Maximalwerts, Schrittweite, Anzeigegrenze in Prozent
		int[][] scalaStepsPerEndvalue = {
		                {70,      5, 100},
		                {100,     10, 91},
		                {230,     20, 91},
		                {350,     30, 91},
		                {590,     50, 91},
		                {1050,    100, 91},
		                {1900,    200, 89},
		                {4760,    500, 89},
		                {9520,    1000, 89},
		                {10000,   2000, 89}
		};
		//Defaultwerte reserviert für Werte ab 10000
		int stepWidth = 2000;
		int displayLimit = 89;
		// The first row whose bound exceeds maxVal wins. At 10000 or more no row matches and the
		// defaults 2000/89 apply.
		for (int i = 0; i < scalaStepsPerEndvalue.length; i++) {
			if (maxVal < scalaStepsPerEndvalue[i][0]) {
				stepWidth = scalaStepsPerEndvalue[i][1];
				displayLimit = scalaStepsPerEndvalue[i][2];
				break;
			}
		}
		// Only steps strictly below maxVal that stay under displayLimit percent of it are kept.
		// Example: 80 on a need scale gives max 240, step 30, labels 0, 30 … 210, then 240.
		for (int step = stepWidth; step < maxVal; step += stepWidth) {
		    if ((double) step / maxVal < displayLimit / 100f) {
		        result.add(step);
		    }
		}

		// The last label is rounded up to a multiple of ten and is later printed with the ≥
		// prefix.
		result.add((maxVal % 10 != 0) ? (maxVal + (10 - (maxVal % 10))) : maxVal);

		return result;
	}

	public static double roundToNextTen(double value){

		// First rounds half up to a whole number, then up to the next ten. Example: 40.4 gives 40,
		// and 40.6 gives 50.
		long v = Math.round(value);

		v = (v % 10 != 0)? v + (10 - (v % 10)) : v;

		return v;
	}

	/**
	 * Berechnet den Primaerenergiebedarf.
	 * <p>
	 * Entweder wird das der Bestand, der Neubau oder der verschaerfte Wert genommen, und zwar in
	 * dieser festgelegten Prioritaet.
	 *
	 * @param nwgBedarfsDaten
	 */
	public static double calculatePrimaryEnergyHighestValue(NichtwohngebaeudeBedarfsDatenPdf nwgBedarfsDaten) {

		// Stays 0.0 when all three values are null. Bestand takes priority over Neubau, and Neubau
		// over Verschaerft.
		double primaerenergiebedarfHoechstwert = 0.0;

		if (nwgBedarfsDaten.getPrimaerenergiebedarfHoechstwertBestand() != null) {
			primaerenergiebedarfHoechstwert = nwgBedarfsDaten.getPrimaerenergiebedarfHoechstwertBestand().doubleValue();
		} else if (nwgBedarfsDaten.getPrimaerenergiebedarfHoechstwertNeubau() != null) {
			primaerenergiebedarfHoechstwert = nwgBedarfsDaten.getPrimaerenergiebedarfHoechstwertNeubau().doubleValue();
		} else if (nwgBedarfsDaten.getPrimaerenergiebedarfHoechstwertVerschaerft() != null) {
			primaerenergiebedarfHoechstwert = nwgBedarfsDaten.getPrimaerenergiebedarfHoechstwertVerschaerft().doubleValue();
		}

		return primaerenergiebedarfHoechstwert;
	}

}
