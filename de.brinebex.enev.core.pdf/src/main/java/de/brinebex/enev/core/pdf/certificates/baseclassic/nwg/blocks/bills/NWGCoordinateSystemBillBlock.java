/*
 * Draws a stacked bar chart that splits energy demand into cooling, ventilation, lighting, warm
 * water and heating, for useful, final and primary energy, at fixed A4 coordinates. The
 * constructor derives a scale list from the three totals. The axis labels and getChartPixelPart,
 * which turns each demand value into a bar height, both read that shared list. Separate public
 * methods draw the title and scale labels, the axes with arrow head and frame, the three bar
 * columns, their captions, and the colour legend with its texts.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.nwg.NWGAushangDatenPdf;
import de.brinebex.enev.core.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NWGCoordinateSystemBillBlock extends AbstractBaseEnergyBlock {

	/**
	 * Index 5 labels the top row and is the chart maximum, and index 1 labels the fifth row, so
	 * the list needs at least six entries, as the fallback provides.
	 */
	private List<Integer> chartIndexValues;
	private final NWGAushangDatenPdf data;

	private static final int COORDINATE_X_VALUE  = 35;
	private static final int X_AXIS_OFFSET       = 28;
	/**
	 * Several Y constants are distances from the top of the 842-point A4 page and are subtracted
	 * from its height, e.g. 842 - 508 = 334 is the top of the scale and axis tables.
	 */
	private static final int COORDINATE_Y_VALUE  = 508;
	private static final int GRAPH_DESCRIPTION_VALUE = 167;
	private static final int GRAPH_USEENERGY_X_VALUE = 100;
	private static final int GRAPH_USEENERGY_DESCRIPTION_X_VALUE = 86;
	private static final int GRAPH_FINALENERGY_X_VALUE = 180;
	/**
	 * This value also sets the bar baseline: 166 + 15 = 181, which is 334 - 153, the bottom of the
	 * scale table.
	 */
	private static final int GRAPH_FINALENERGY_DESCRIPTION_X_VALUE = 166;
	private static final int GRAPH_PRIMARYENERGY_X_VALUE = 260;
	private static final int GRAPH_PRIMARYENERGY_DESCRIPTION_X_VALUE = 246;
	private static final int HEADER_Y_VALUE		         = 472;
	private static final int COORDINATE_Y_RECTANGLE		 = 685;
	private static final int HEIGHT_RECTANGLE = 215;
	private static final int COLOR_BOXES_Y_VALUE = 296;
	private static final int COLOR_BOXES_X_VALUE = 370;


	private static final float CHART_CELL_HEIGHT          = 25.5F;
	private static final int   NUMBER_CHART_TABLE_CELLS   = 6;
	/**
	 * 6 * 25.5 = 153 points in total; the top five rows, 127.5 points, are the bar range used by
	 * getChartPixelPart.
	 */
	private static final float TOTAL_CHART_TABLE_HEIGHT   = CHART_CELL_HEIGHT * NUMBER_CHART_TABLE_CELLS;



	public NWGCoordinateSystemBillBlock(final NWGAushangDatenPdf data) {
		this.data = data;
		// Any exception while building the scale, including from the three total calculations,
		// falls back to six zeros, which makes getChartPixelPart return 0 for every bar.
		try {
			chartIndexValues = EnergyScaleUtil.generateIndexForBarChart(data.calculateTotalFinalEnergyValue(), data.calculateTotalPrimaryEnergyValue(), data.calculateTotalUsageEnergyValue());
		} catch (Exception e) {
			chartIndexValues = Arrays.asList(0, 0, 0, 0, 0, 0);
		}
	}

	public void createNWGPosterCoordinateSystem() throws DocumentException {

		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		createHeaderTable(canvas);

		// One column of six fixed 25.5-point rows holds the scale labels; the bottom row gets no
		// label.
		PdfPTable basicEnergyNeedTable = new PdfPTable(1);
		ArrayList<PdfPCell> cellsTable = new ArrayList<>();

		// Create Table
		for (int i = 0; i < NUMBER_CHART_TABLE_CELLS; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setFixedHeight(CHART_CELL_HEIGHT);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorder(Rectangle.NO_BORDER);
			basicEnergyNeedTable.addCell(cell);
			cellsTable.add(cell);
		}

        // The negative rise lowers each label 15 points inside its cell, toward the grid line at
        // that cell's bottom edge.
        float xAxisTextRise = -15F;

        // Scale labels along the vertical axis
		cellsTable.get(0).getPhrase().add(new Chunk(chartIndexValues.get(5).toString(), FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		cellsTable.get(1).getPhrase().add(new Chunk(chartIndexValues.get(4).toString(), FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		cellsTable.get(2).getPhrase().add(new Chunk(chartIndexValues.get(3).toString(), FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		cellsTable.get(3).getPhrase().add(new Chunk(chartIndexValues.get(2).toString(), FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		cellsTable.get(4).getPhrase().add(new Chunk(chartIndexValues.get(1).toString(), FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));

		basicEnergyNeedTable.setTotalWidth(31);
		basicEnergyNeedTable.setHorizontalAlignment(Element.ALIGN_CENTER);
		getContext().add(basicEnergyNeedTable);

		basicEnergyNeedTable.writeSelectedRows(0, -1, COORDINATE_X_VALUE, new Float((PageSize.A4.getHeight() - COORDINATE_Y_VALUE)).intValue(), canvas);
		
		// Draw horizontal coordinate grid
		for (int i = 1; i < 6; i++) {

			// For i = 1..5 the line lies at 181 + i * 25.5, i.e. 206.5 up to 308.5, the bottom
			// edges of label cells 4 to 0. It runs 278 points from x 67 to x 345.
			drawLine(canvas, X_AXIS_OFFSET + 39, new Float((PageSize.A4.getHeight() - COORDINATE_Y_VALUE) - TOTAL_CHART_TABLE_HEIGHT) + (i * CHART_CELL_HEIGHT), 278);

		}
	}


	private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
		PdfPTable header = new PdfPTable(1);
		PdfPCell head = new PdfPCell(new Paragraph("Aufteilung Energiebedarf", FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6);
		head.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
		head.setBorder(Rectangle.NO_BORDER);
		header.setTotalWidth(539);

		// start add cells
		header.addCell(head);
		getContext().add(header);

		// The title's top edge is at 842 - 472 = 370, above the chart tables, which start at 334.
		header.writeSelectedRows(0, -1, 34, new Float(PageSize.A4.getHeight() - HEADER_Y_VALUE).intValue(), canvas);
	}


	/**
	 * Maps a value linearly so that the top scale value fills 127.5 points (five rows). For
	 * example, a top of 500 and a value of 200 give 127.5 * 200 / 500 = 51.0 points. A top of 0
	 * returns 0 instead of dividing by zero.
	 */
	private Double getChartPixelPart(BigDecimal bdValue) {

		final Double value = bdValue.doubleValue();

		final int topScaleValue = chartIndexValues.get(5);
		if (topScaleValue == 0) {
			return 0.0;
		}

		final Double currentPixelValue = (127.5 * value / topScaleValue);

		return currentPixelValue;
	}


	public void createNWGPosterGraphUseEnergy() throws DocumentException {
		// The argument order cooling, ventilation, lighting, warm water, heating must match
		// createEnergyValueChartColumn; the final and primary columns at x 180 and 260 follow the
		// same pattern.
		createEnergyValueChartColumn(GRAPH_USEENERGY_X_VALUE, getChartPixelPart(data.getNutzenergiebedarfKuehlungBefeuchtungDiagramm()),
				getChartPixelPart(data.getNutzenergiebedarfLueftungDiagramm()), getChartPixelPart(data.getNutzenergiebedarfBeleuchtungDiagramm()), getChartPixelPart(data.getNutzenergiebedarfTrinkwarmwasserDiagramm()),
				getChartPixelPart(data.getNutzenergiebedarfHeizungDiagramm()));
	}

	public void createNWGPosterGraphFinalEnergy() throws DocumentException {
		createEnergyValueChartColumn(GRAPH_FINALENERGY_X_VALUE, getChartPixelPart(data.getEndenergiebedarfKuehlungBefeuchtungDiagramm()),
				getChartPixelPart(data.getEndenergiebedarfLueftungDiagramm()), getChartPixelPart(data.getEndenergiebedarfBeleuchtungDiagramm()), getChartPixelPart(data.getEndenergiebedarfTrinkwarmwasserDiagramm()),
				getChartPixelPart(data.getEndenergiebedarfHeizungDiagramm()));
	}

	public void createNWGPosterGraphPrimaryEnergy() throws DocumentException {
		createEnergyValueChartColumn(GRAPH_PRIMARYENERGY_X_VALUE, getChartPixelPart(data.getPrimaerenergiebedarfKuehlungBefeuchtungDiagramm()),
				getChartPixelPart(data.getPrimaerenergiebedarfLueftungDiagramm()), getChartPixelPart(data.getPrimaerenergiebedarfBeleuchtungDiagramm()),
				getChartPixelPart(data.getPrimaerenergiebedarfTrinkwarmwasserDiagramm()), getChartPixelPart(data.getPrimaerenergiebedarfHeizungDiagramm()));
	}

	/**
	 * Stacks five 25-point-wide bars upward from the baseline y 181, each starting where the
	 * previous one ends, from heating at the bottom to cooling at the top. For example, heating 40
	 * and warm water 10 put warm water from 221 to 231.
	 */
	private void createEnergyValueChartColumn(int position, double cooling, double ventilation, double lighting, double warmwater, double heating) throws DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		float positionBottom = GRAPH_FINALENERGY_DESCRIPTION_X_VALUE + 15;
		drawEnergyRectangle(canvas, EnEVColor.COLOR_RED_CHART, position, positionBottom, 25, heating);
		positionBottom += heating;

		drawEnergyRectangle(canvas, EnEVColor.COLOR_LIGHTBLUE_CHART, position, positionBottom, 25, warmwater);
		positionBottom += warmwater;

		drawEnergyRectangle(canvas, EnEVColor.COLOR_YELLOW_CHART, position, positionBottom, 25, lighting);
		positionBottom += lighting;

		drawEnergyRectangle(canvas, EnEVColor.COLOR_GREY_CHART, position, positionBottom, 25, ventilation);
		positionBottom += ventilation;

		drawEnergyRectangle(canvas, EnEVColor.COLOR_BLUE_CHART, position, positionBottom, 25, cooling);
	}

	/**
	 * Six 25.5-point rows, 310 points wide from x 35 with the top at y 334, split 10:90 into 31
	 * and 279 points. The right-column cells get a 3-point left width, so their stacked left edges
	 * at x 66 form the vertical axis, and cell 11 adds a 3-point bottom border at y 181, the bar
	 * baseline.
	 */
	public void createNWGPosterCoordinateSystemHelper() throws DocumentException, ResourceManager.ResourceException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		PdfPTable basicEnergyHelper = new PdfPTable(2);
		ArrayList<PdfPCell> cellsTableHelper = new ArrayList<>();
		int numberOfCellsTableEfficiencyHelper = 12;

		for (int i = 0; i < numberOfCellsTableEfficiencyHelper; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setFixedHeight(CHART_CELL_HEIGHT);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorder(Rectangle.NO_BORDER);
			if (i % 2 != 0) {
				cell.setBorderWidthLeft(3);
			}
			if (i == 11) {
				cell.setBorder(Rectangle.LEFT | Rectangle.BOTTOM);
				cell.setBorderWidthBottom(3);
			}
			basicEnergyHelper.addCell(cell);
			cellsTableHelper.add(cell);
		}

		basicEnergyHelper.setTotalWidth(310);
		basicEnergyHelper.setHorizontalAlignment(Element.ALIGN_CENTER);
		getContext().add(basicEnergyHelper);
		float[] columnWidthsHelper = { 10f, 90f }; // Column widths for the axis helper table
		basicEnergyHelper.setWidths(columnWidthsHelper);
		basicEnergyHelper.writeSelectedRows(0, -1, X_AXIS_OFFSET + 7, new Float((PageSize.A4.getHeight() - COORDINATE_Y_VALUE)).intValue(), canvas);

		// Arrow head for energy charts
		Image arrowHead = getResources().loadImageResource("/poster_arrowhead.png");
		arrowHead.scaleToFit(20, 25);
		PdfPTable arrowHeadTable = new PdfPTable(1);
		PdfPCell arrowHeadCell = new PdfPCell(arrowHead, false);
		arrowHeadCell.setBorder(Rectangle.NO_BORDER);
		arrowHeadCell.setFixedHeight(25);
		arrowHeadCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		arrowHeadTable.addCell(arrowHeadCell);
		arrowHeadTable.setTotalWidth(50);
		getContext().add(arrowHeadTable);
		arrowHeadTable.writeSelectedRows(0, -1, 43, new Float((PageSize.A4.getHeight() - 507) + 10).intValue(),
				canvas);

		// Frame for poster
		ShapeUtil.drawRectangleFrame(this.getContext(), X_AXIS_OFFSET + 4, new Float((PageSize.A4.getHeight() - COORDINATE_Y_RECTANGLE)).intValue(), new Float((PageSize.A4.getWidth() - 53)).intValue(), HEIGHT_RECTANGLE, 10,
				EnEVColor.COLOR_ORANGE_FRAME, 5);
	}


	/**
	 * Writes the description texts below the chart columns
	 *
	 * @throws DocumentException
	 */
	public void createNWGPosterDescriptionText() throws DocumentException {
		// Captions sit at y 167, 14 points below the baseline 181, and each starts 14 points left
		// of its bar (86/100, 166/180, 246/260).
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		Phrase useEnergy = new Phrase(new Chunk("Nutzenergie", FontStyle.FONTNORMAL10.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, useEnergy, GRAPH_USEENERGY_DESCRIPTION_X_VALUE, GRAPH_DESCRIPTION_VALUE, 0);
		Phrase finalEnergy = new Phrase(new Chunk("Endenergie", FontStyle.FONTNORMAL10.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergy, GRAPH_FINALENERGY_DESCRIPTION_X_VALUE, GRAPH_DESCRIPTION_VALUE, 0);
		Phrase primaryEnergy = new Phrase(new Chunk("Primärenergie", FontStyle.FONTNORMAL10.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergy, GRAPH_PRIMARYENERGY_DESCRIPTION_X_VALUE, GRAPH_DESCRIPTION_VALUE, 0);
	}

	/**
	 * Draws colored boxes for energy distribution description
	 * @throws DocumentException
	 */
	public void createNWGPosterColorBoxes() throws DocumentException {

		// Boxes are 595 - 410 = 185 points wide and 25 high, stepping down 30 from y 296 to 266,
		// 236, 206 and 176. Their colours from top to bottom repeat the bar stacking from top
		// (cooling) to bottom (heating).
		int currentYValue = COLOR_BOXES_Y_VALUE;

		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, currentYValue, new Float((PageSize.A4.getWidth() - 410)).intValue(), 25, 10, EnEVColor.COLOR_BLUE_CHART);
		currentYValue = currentYValue - 30;
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, currentYValue, new Float((PageSize.A4.getWidth() - 410)).intValue(), 25, 10, EnEVColor.COLOR_GREY_CHART);
		currentYValue = currentYValue - 30;
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, currentYValue, new Float((PageSize.A4.getWidth() - 410)).intValue(), 25, 10, EnEVColor.COLOR_YELLOW_CHART);
		currentYValue = currentYValue - 30;
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, currentYValue, new Float((PageSize.A4.getWidth() - 410)).intValue(), 25, 10, EnEVColor.COLOR_LIGHTBLUE_CHART);
		currentYValue = currentYValue - 30;
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, currentYValue, new Float((PageSize.A4.getWidth() - 410)).intValue(), 25, 10, EnEVColor.COLOR_RED_CHART);

	}

	/**
	 * Draws paragraphs for energy distribution description
	 * @throws DocumentException
	 */
	public void createNWGPosterColorBoxesDescription() throws DocumentException {

		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		// Starts at 305, 9 points above the first box, and steps down 30 like the boxes, so each
		// text keeps that offset from its box. The x offsets are set separately for each text.
		int currentYValue = COLOR_BOXES_Y_VALUE + 9;

		Phrase cooling = new Phrase(new Chunk("Kühlung einschließlich Befeuchtung", FontStyle.FONTBOLD10.getFont()));
		Phrase ventilation = new Phrase(new Chunk("Lüftung", FontStyle.FONTBOLD10.getFont()));
		Phrase light = new Phrase(new Chunk("Eingebaute Beleuchtung", FontStyle.FONTBOLD10.getFont()));
		Phrase warmwater = new Phrase(new Chunk("Warmwasser", FontStyle.FONTBOLD10.getFont()));
		Phrase heating = new Phrase(new Chunk("Heizung", FontStyle.FONTBOLD10.getFont()));

		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, cooling, COLOR_BOXES_X_VALUE + 5, currentYValue, 0);
		currentYValue = currentYValue - 30;
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, ventilation, COLOR_BOXES_X_VALUE + 70, currentYValue, 0);
		currentYValue = currentYValue - 30;
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, light, COLOR_BOXES_X_VALUE + 37, currentYValue, 0);
		currentYValue = currentYValue - 30;
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, warmwater, COLOR_BOXES_X_VALUE + 60, currentYValue, 0);
		currentYValue = currentYValue - 30;
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, heating, COLOR_BOXES_X_VALUE + 70, currentYValue, 0);

	}



	/**
	 * A line is a black filled rectangle exactly 1 point high, from positionY to positionY + 1.
	 */
	private void drawLine(PdfContentByte canvas, int positionX, float positionY, int width) {
		Rectangle rect = new Rectangle(positionX, positionY, positionX + width, positionY + 1);
		rect.setBackgroundColor(Color.BLACK);
		rect.setBorder(Rectangle.NO_BORDER);
		canvas.rectangle(rect);
	}

	/**
	 * The height is in points as produced by getChartPixelPart, so a zero value still adds a
	 * rectangle of zero height at positionY.
	 */
	private void drawEnergyRectangle(PdfContentByte canvas, Color color, int positionX, float positionY, int width, double height) {
		float positionTop = (float) (positionY + height);
		float positionRight = positionX + width;
		Rectangle rect = new Rectangle(positionX, positionY, positionRight, positionTop);
		rect.setBackgroundColor(color);
		rect.setBorder(Rectangle.NO_BORDER);
		canvas.rectangle(rect);
	}
}
