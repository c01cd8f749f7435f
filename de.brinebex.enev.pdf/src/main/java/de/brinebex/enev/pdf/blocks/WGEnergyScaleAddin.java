/*
 * Draws an energy-efficiency scale onto the page's underlying canvas, anchored at (offsetLeft,
 * offsetTop): a background scale image, a row of nine class labels, a row of numeric tick labels,
 * and an x-offset helper for arrows. Every horizontal position maps a value in
 * 0..MAX_VALUE_DISPLAYED linearly onto actualScalaWidth, which starts LEFT_PADDING points right of
 * offsetLeft. Each render method builds its own table, adds it to the context and writes it at
 * absolute coordinates, so the methods share only the constructor's fields and the fixed class
 * tables.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;

import java.util.ArrayList;

public class WGEnergyScaleAddin extends Block {
	private static final int NUMBER_OF_ENERGY_CLASSES = 9;
	public static final int MAX_VALUE_DISPLAYED = 268;
	private static final int LEFT_PADDING = 14; //belegtfläche bergrößern
	private static final int RIGHT_PADDING = 10;

	/**
	 * Width units per class; they sum to 268, which equals MAX_VALUE_DISPLAYED, so they serve both
	 * as relative column widths and as shares of the scale.
	 */
	private final int[] CLASS_SIZES 		= new int[]{30, 20, 25, 25, 30, 30, 40, 50, 18};
	/**
	 * Running totals of CLASS_SIZES, so each entry is the upper edge of a class; entry i-1 is the
	 * left edge of class i.
	 */
	private final int[] CLASS_BORDER 		= new int[]{30, 50, 75, 100, 130, 160, 200, 250, 268};
	private final String[] CLASS_NAMES = new String[]{ "A+", "A", "B", "C", "D", "E", "F", "G", "H"};

	private final int offsetLeft;
	private final int offsetTop;
	private final boolean grayedOut;
	private final int fullScalaWidth;
	private final int actualScalaWidth;

	public WGEnergyScaleAddin(int offsetX, int offsetY, boolean grayedOut, int scalaWidth) {
		this.offsetLeft = offsetX;
		this.offsetTop = offsetY;
		this.grayedOut = grayedOut;
		fullScalaWidth = scalaWidth;
		// Drawable width between the paddings, e.g. a scalaWidth of 500 gives 476.
		actualScalaWidth = fullScalaWidth - LEFT_PADDING - RIGHT_PADDING;
	}

	//todo: create enum for A+, A, B,...
	private int getIndexForEnergyclass(String energyClassIdentifier) {
		// Exact, case-sensitive match; a null or unknown identifier falls through and yields index
		// 0, the A+ class.
		for	(int i = 0; i < NUMBER_OF_ENERGY_CLASSES; i++) {
			if (CLASS_NAMES[i].equals(energyClassIdentifier)) {
				return i;
			}
		}
		return 0;
	}

    public void renderColorScala() throws ResourceManager.ResourceException, DocumentException {
    	PdfContentByte canvas = getContext().getUnderlyingCanvas();
    	PdfPTable energyScalaTable = new PdfPTable(1);

    	final String baseScalaIdentifier = grayedOut ? "/scale_wg_large_blank_grey.png" : "/scale_wg_large_blank.png";
        final Image scala = getResources().loadImageResource(baseScalaIdentifier);
        //verkleinerung scala
        scala.scaleToFit(445, 60); //Dokumentenbreite

        // Passing false keeps the image at its scaled size instead of stretching it to the cell.
        final PdfPCell energyScaleCell = new PdfPCell(scala, false);
        energyScaleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        energyScaleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        energyScaleCell.setBorder(PdfPCell.NO_BORDER);
        //zelle in die tabelle
        energyScalaTable.addCell(energyScaleCell);
        // The image table spans the full width, while the label and number rows use only the
        // padded width.
        energyScalaTable.setTotalWidth(this.fullScalaWidth);
        energyScalaTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        getContext().add(energyScalaTable);

        // Rows 0 to -1 write every row, with the table's top-left corner at the given point.
        energyScalaTable.writeSelectedRows(0, -1, offsetLeft, offsetTop, canvas);
    }

    /**
     * Only a right border is set, so adjacent cells draw one divider between classes.
     */
    private PdfPCell createCell() {
        PdfPCell cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL12.getFont());
        cell.setBorder(PdfPCell.RIGHT);
        cell.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(16);

        return cell;
    }

    public void renderEfficiencyClasses(String energyEfficiencyClass, double primaryEnergyValue) throws DocumentException {
    	PdfContentByte canvas = getContext().getUnderlyingCanvas();

    	final PdfPTable consumptionLetter = new PdfPTable(NUMBER_OF_ENERGY_CLASSES);

        final ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

        for (int i = 0; i < NUMBER_OF_ENERGY_CLASSES; i++) {
            PdfPCell cell = createCell();
            // the active class is left blank here, it is drawn separately in bold
			if (energyEfficiencyClass == null
					|| !energyEfficiencyClass.trim().equals(CLASS_NAMES[i])) {
				// The active class is left empty so its bold label drawn by
				// renderActiveEfficiencyClass does not overlap a normal-weight copy.
				cell.getPhrase().add(CLASS_NAMES[i]);
			}
            // The last class gets no right border, so no divider appears after H.
            if (i == NUMBER_OF_ENERGY_CLASSES - 1) {
                cell.setBorder(PdfPCell.NO_BORDER);
            }
            consumptionLetter.addCell(cell);
            cellsTable.add(cell);
        }
		// A null or blank class skips the bold label, leaving all nine names in normal weight.
		if (!(energyEfficiencyClass == null || energyEfficiencyClass.trim().equals(""))) {
			renderActiveEfficiencyClass(energyEfficiencyClass.trim());
		}

        consumptionLetter.setTotalWidth(this.actualScalaWidth);
        // Column i gets actualScalaWidth * CLASS_SIZES[i] / 268, matching the sizes
        // renderActiveEfficiencyClass computes.
        consumptionLetter.setWidths(CLASS_SIZES);
        getContext().add(consumptionLetter);

        // Shifted right by LEFT_PADDING to sit on the same value mapping as the arrows.
        consumptionLetter.writeSelectedRows(0, -1, this.offsetLeft + LEFT_PADDING, this.offsetTop - 1, canvas);
    }

    private void renderActiveEfficiencyClass(String activeEfficiencyClass) {
        final int activeClassIndex = getIndexForEnergyclass(activeEfficiencyClass);
		final float offsetToClassBorder;

		// Class A+ starts at the left padding; any other class starts at its predecessor's border
		// mapped onto the drawable width.
		if (activeClassIndex == 0) {
			offsetToClassBorder = LEFT_PADDING;
		} else {
			// Integer arithmetic truncates: for class C with width 476, 476*75/268 = 133, so the
			// offset is 147.
			offsetToClassBorder = LEFT_PADDING + ((actualScalaWidth * CLASS_BORDER[activeClassIndex - 1]) / MAX_VALUE_DISPLAYED);
		}
		// Also truncated: for C, 476*25/268 = 44.
		final float activeClassSize = (actualScalaWidth * CLASS_SIZES[activeClassIndex]) / MAX_VALUE_DISPLAYED;

		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();
		// Centre of the class, one point left; for C this is 147 + 22 - 1 = 168.
		final float position = offsetToClassBorder + activeClassSize / 2 - 1;
		//todo:outsource string constants
		Phrase repr = new Phrase(activeEfficiencyClass,FontStyle.FONTBOLD20.getFont());
		// Centre-aligned with no rotation, 16 points below the top edge.
		ColumnText.showTextAligned (canvas, Element.ALIGN_CENTER, repr, offsetLeft+position, offsetTop-16, 0);
	}

    private PdfPCell createNumberCell(String text) {
        final PdfPCell cell = new PdfPCell(new Phrase());
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.getPhrase().setFont(FontStyle.FONTBOLD12.getFont());
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(16);

        cell.getPhrase().add(text);
        return cell;
	}

    public void renderNumbers() throws DocumentException {
    	PdfContentByte canvas = getContext().getUnderlyingCanvas();

    	// Points per value unit, e.g. 476/268 ≈ 1.776.
    	final float widthPerStep = (actualScalaWidth / (float)MAX_VALUE_DISPLAYED);
    	final int numberOfSteps = 12;
        final int unitsInStep = 25;

        // Twelve 25-unit steps cover 300 units, about 532.8 points for that width; leftShift is
        // half a step (≈22.2) so each label centres on its tick.
        final float neededTableWidth = numberOfSteps * unitsInStep * widthPerStep;
        final float leftShift = (unitsInStep * widthPerStep) / 2;

        final PdfPTable numberTable = new PdfPTable(numberOfSteps);

        final float[] widthOfColumn = new float[numberOfSteps];

        // The first ten columns get labels 0, 25, ..., 225 at weight 1 each, one step wide.
        for (int i = 0; i < numberOfSteps-2; i++) {
            final PdfPCell cell = createNumberCell(String.format("%d", i * unitsInStep));
            widthOfColumn[i] = 1;
            numberTable.addCell(cell);
        }
        // ">250" spans the last two columns; weight 2 on column 10 and the default 0 on column 11
        // keep the total at 12, so the pair is two steps wide.
        PdfPCell cell = createNumberCell(">250");
        cell.setPaddingLeft(10);
        cell.setColspan(2);
        widthOfColumn[10] = 2;
        numberTable.addCell(cell);

        numberTable.setTotalWidth(neededTableWidth);
        numberTable.setWidths(widthOfColumn);
        getContext().add(numberTable);
        // Shifting left by half a step puts the centre of the "0" cell at the scale's origin.
        numberTable.writeSelectedRows(0, -1, this.offsetLeft + LEFT_PADDING - leftShift, this.offsetTop - 18, canvas);
	}

    @Deprecated
    public void renderNumberScalaRaster() throws DocumentException {
    	final int stepsTo250 = 10;
    	// Ten equal boxed cells across the drawable width less 29 points, written at offsetLeft
    	// with no left padding.
    	final int widthTo250 = actualScalaWidth - 29;

    	PdfContentByte canvas = getContext().getUnderlyingCanvas();

        final PdfPTable consumptionLetter = new PdfPTable(stepsTo250);
        float[] columnWidthsTableconsumptionLetter = new float[stepsTo250];

        for (int i = 0; i < stepsTo250; i++) {
            PdfPCell cell = createCell();
            cell.setBorder(PdfPCell.TOP + PdfPCell.RIGHT + PdfPCell.BOTTOM + PdfPCell.LEFT);
            columnWidthsTableconsumptionLetter[i] = 1;
            cell.getPhrase().add("");
            consumptionLetter.addCell(cell);
        }
        consumptionLetter.setTotalWidth(widthTo250);
        consumptionLetter.setWidths(columnWidthsTableconsumptionLetter);
        getContext().add(consumptionLetter);

        consumptionLetter.writeSelectedRows(0, -1, this.offsetLeft, this.offsetTop - 18, canvas);
	}



    public float calculateOffsetForArrows(double arrowWidth, double energyValue) {
		// Values outside 0..268 are clamped so arrows stay on the scale.
		if (energyValue > MAX_VALUE_DISPLAYED) {
			energyValue = MAX_VALUE_DISPLAYED;
		}else if (energyValue < 0) {
			energyValue = 0;
		}
		// The local offsetLeft shadows the field and holds only the mapped x; the field is not
		// added, so the result is relative to the block's left edge.
		final float offsetLeft = (float) ((energyValue * actualScalaWidth) / MAX_VALUE_DISPLAYED);
		final double arrowOffset = (arrowWidth / 2.0) - 2;
		// E.g. value 134, width 476, arrowWidth 20 gives 238 + 14 - 8 = 244; a value of 300 clamps
		// to 268 and gives 476 + 14 - 8 = 482.
		return (float) (offsetLeft + LEFT_PADDING - arrowOffset);
	}

}
