/*
 * Draws the poster chart of how energy demand splits among cooling, ventilation, lighting, hot
 * water and heating, with one stacked bar each for use, final and primary energy, all on the PDF
 * canvas taken from the inherited context. The constructor builds the scale once from the summed
 * final and primary energy values and keeps it in chartIndexValues. Each public create method then
 * draws one piece at fixed A4 coordinates: the header and Y axis labels, the axes with arrow head
 * and frame, the three bars, their captions, and the colour legend with its labels. Methods share
 * only that scale list and the data object.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills;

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

import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.nwg.NWGAushangDatenPdf;
import de.brinebex.enev.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NWGCoordinateSystemBillBlock extends AbstractBaseEnergyBlock {
	/**
	 * Scale values from EnergyScaleUtil, read by position: index 5 is the top of the scale,
	 * indices 1 to 4 label the lower grid lines, and index 0 is never shown.
	 */
	private List<Integer> chartIndexValues;
	private final NWGAushangDatenPdf data;
	private static final int COORDINATE_X_VALUE = 35;
	private static final int X_AXIS_OFFSET = 28;
	/**
	 * Distance from the top of an A4 page (842 pt high) to the top of both axis tables, so their
	 * top edge sits at y = 842 - 508 = 334.
	 */
	private static final int COORDINATE_Y_VALUE = 508;
	private static final int GRAPH_DESCRIPTION_VALUE = 167;

	private static final int GRAPH_USEENERGY_X_VALUE = 100;
	private static final int GRAPH_USEENERGY_DESCRIPTION_X_VALUE = GRAPH_USEENERGY_X_VALUE - 14;

	private static final int GRAPH_FINALENERGY_X_VALUE = GRAPH_USEENERGY_X_VALUE + 80;
	private static final int GRAPH_FINALENERGY_DESCRIPTION_X_VALUE = GRAPH_FINALENERGY_X_VALUE - 14;

	private static final int GRAPH_PRIMARYENERGY_X_VALUE = GRAPH_USEENERGY_X_VALUE + 160;
	private static final int GRAPH_PRIMARYENERGY_DESCRIPTION_X_VALUE = GRAPH_PRIMARYENERGY_X_VALUE - 14;

	private static final int HEADER_Y_VALUE = 472;
	private static final int COORDINATE_Y_RECTANGLE = 685;
	private static final int HEIGHT_RECTANGLE = 215;

	private static final int COLOR_BOXES_Y_VALUE = 296;
	private static final int COLOR_BOXES_X_VALUE = 370;
	/**
	 * Six cells of 25.5 pt give TOTAL_CHART_TABLE_HEIGHT (6 * 25.5 = 153), so the chart's bottom
	 * edge is 334 - 153 = 181, the value the bars start from.
	 */
	private static final float CHART_CELL_HEIGHT = 25.5f;
	private static final int NUMBER_CHART_TABLE_CELLS = 6;
	private static final float TOTAL_CHART_TABLE_HEIGHT = 153;

	public NWGCoordinateSystemBillBlock(NWGAushangDatenPdf data) {
		this.data = data;

		// Any failure in the sums or the scale, including a null BigDecimal getter, leaves six
		// zeros, so getChartPixelPart returns 0 and every bar has zero height.
		try{
			Double finalEnergyValue = calculateTotalFinalEnergyValue();
			Double primaryEnergyValue = calculateTotalPrimaryEnergyValue();
			chartIndexValues = EnergyScaleUtil.generateIndexForBarChart(finalEnergyValue, primaryEnergyValue);
		}catch(Exception e){
			// In case of failure reset chart to zero
			chartIndexValues = Arrays.asList(0,0,0,0,0,0);
		}
	}

	private Double calculateTotalFinalEnergyValue() {
		// Sums the five final-energy parts; together with the primary total this is the only input
		// to the scale, so use-energy bars are drawn against a scale built from the other two
		// columns.
		return data.getEndenergiebedarfKuehlungBefeuchtungDiagramm().doubleValue()
				+ data.getEndenergiebedarfLueftungDiagramm().doubleValue()
				+ data.getEndenergiebedarfBeleuchtungDiagramm().doubleValue()
				+ data.getEndenergiebedarfTrinkwarmwasserDiagramm().doubleValue()
				+ data.getEndenergiebedarfHeizungDiagramm().doubleValue();
	}

	private Double calculateTotalPrimaryEnergyValue() {		
		return data.getPrimaerenergiebedarfKuehlungBefeuchtungDiagramm().doubleValue()
				+ data.getPrimaerenergiebedarfLueftungDiagramm().doubleValue()
				+ data.getPrimaerenergiebedarfBeleuchtungDiagramm().doubleValue()
				+ data.getPrimaerenergiebedarfTrinkwarmwasserDiagramm().doubleValue()
				+ data.getPrimaerenergiebedarfHeizungDiagramm().doubleValue();
	}

	/**
	 * Creates whole coordinate system for the bill.
	 * @throws DocumentException
	 */
	public void createNWGPosterCoordinateSystem() throws DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// Header Table
		createHeaderTable(canvas);
		
		// Y Axis
		PdfPTable basicEnergyNeedTable = new PdfPTable(1);
		ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();
		// One cell per grid band, top to bottom; the label table is 31 wide, matching the left
		// column of the axis table drawn in createNWGPosterCoordinateSystemHelper.
		for (int i = 0; i < NUMBER_CHART_TABLE_CELLS; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setFixedHeight(CHART_CELL_HEIGHT);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorder(Rectangle.NO_BORDER);
			basicEnergyNeedTable.addCell(cell);
			cellsTable.add(cell);
		}

		// A negative rise pushes each label 15 pt below its cell's baseline, toward the grid line
		// beneath it.
		float xAxisTextRise = -15;
		// Labels run from the top value in cell 0 down to index 1 in cell 4; cell 5, the bottom
		// band, stays empty.
		cellsTable.get(0).getPhrase().add(new Chunk(chartIndexValues.get(5).toString(), 
				FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		cellsTable.get(1).getPhrase().add(new Chunk(chartIndexValues.get(4).toString(), 
				FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		cellsTable.get(2).getPhrase().add(new Chunk(chartIndexValues.get(3).toString(), 
				FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		cellsTable.get(3).getPhrase().add(new Chunk(chartIndexValues.get(2).toString(), 
				FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		cellsTable.get(4).getPhrase().add(new Chunk(chartIndexValues.get(1).toString(), 
				FontStyle.FONTNORMAL12.getFont()).setTextRise(xAxisTextRise));
		basicEnergyNeedTable.setTotalWidth(31);
		basicEnergyNeedTable.setHorizontalAlignment(Element.ALIGN_CENTER);			
		getContext().add(basicEnergyNeedTable);
		basicEnergyNeedTable.writeSelectedRows(0, -1, COORDINATE_X_VALUE, 
				new Float(PageSize.A4.getHeight() - COORDINATE_Y_VALUE).intValue(), canvas);
		
		// Cross lines for chart
		for(int i = 1; i < NUMBER_CHART_TABLE_CELLS; i++){
			// Lines start at x = 67, just right of the Y axis at 35 + 31, and run 278 pt across
			// the bars.
			drawLine(canvas, 67, new Float(PageSize.A4.getHeight() - COORDINATE_Y_VALUE - TOTAL_CHART_TABLE_HEIGHT) 
					+ i * CHART_CELL_HEIGHT, 278);
		}
	}
	
	private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
		PdfPTable header = new PdfPTable(1);			
		PdfPCell head = new PdfPCell(new Paragraph("Aufteilung Energiebedarf", 
				FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6f);
		head.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
		head.setBorder(0);
		// Total width 539 is placed one point left of the chart's x (34) so the bar spans the
		// whole block.
		header.setTotalWidth(539);
		header.addCell(head);
		getContext().add(header);
		header.writeSelectedRows(0, -1, COORDINATE_X_VALUE - 1, 
				new Float(PageSize.A4.getHeight() - HEADER_Y_VALUE).intValue(), canvas);
	}
	
	/**
	 * calculate the pixel part of each parts on the bar chart. The bar chart height
	 * is 127.5 px.
	 * @param bdValue
	 * @return pixel part of the energy needed on the bar
	 */
	private Double getChartPixelPart(BigDecimal bdValue) {
		// Maps a value onto the 127.5 pt from the chart bottom (181) to the top grid line, which
		// is five bands of 25.5. With a top scale value of 200 and a value of 50, it returns 127.5
		// * 50 / 200 = 31.875.
		Double value = bdValue.doubleValue();
		// A zero top value, which includes the fallback scale, would divide by zero, so every part
		// gets no height instead.
		if (chartIndexValues.get(5).intValue() == 0) {
			return 0.0;
		}
		return  127.5 * value / chartIndexValues.get(5).intValue();
	}

	/**
	 * Draw the use energy column.
	 * @throws DocumentException
	 */
	public void createNWGPosterGraphUseEnergy() throws DocumentException {		
		// Arguments are cooling, ventilation, lighting, hot water, heating, in the parameter order
		// of createEnergyValueChartColumn, not the stacking order.
		createEnergyValueChartColumn(GRAPH_USEENERGY_X_VALUE,
				getChartPixelPart(data.getNutzenergiebedarfKuehlungBefeuchtungDiagramm()), 
				getChartPixelPart(data.getNutzenergiebedarfLueftungDiagramm()), 
				getChartPixelPart(data.getNutzenergiebedarfBeleuchtungDiagramm()),
				getChartPixelPart(data.getNutzenergiebedarfTrinkwarmwasserDiagramm()),
				getChartPixelPart(data.getNutzenergiebedarfHeizungDiagramm()));
	}

	/**
	 * Draw the final energy column.
	 * @throws DocumentException
	 */
	public void createNWGPosterGraphFinalEnergy() throws DocumentException {
		createEnergyValueChartColumn(GRAPH_FINALENERGY_X_VALUE,
				getChartPixelPart(data.getEndenergiebedarfKuehlungBefeuchtungDiagramm()),
				getChartPixelPart(data.getEndenergiebedarfLueftungDiagramm()), 
				getChartPixelPart(data.getEndenergiebedarfBeleuchtungDiagramm()),
				getChartPixelPart(data.getEndenergiebedarfTrinkwarmwasserDiagramm()),
				getChartPixelPart(data.getEndenergiebedarfHeizungDiagramm()));
	}

	/**
	 * Draw the primary energy column.
	 * @throws DocumentException
	 */
	public void createNWGPosterGraphPrimaryEnergy() throws DocumentException {
		createEnergyValueChartColumn(GRAPH_PRIMARYENERGY_X_VALUE,
				getChartPixelPart(data.getPrimaerenergiebedarfKuehlungBefeuchtungDiagramm()),
				getChartPixelPart(data.getPrimaerenergiebedarfLueftungDiagramm()), 
				getChartPixelPart(data.getPrimaerenergiebedarfBeleuchtungDiagramm()),
				getChartPixelPart(data.getPrimaerenergiebedarfTrinkwarmwasserDiagramm()),
				getChartPixelPart(data.getPrimaerenergiebedarfHeizungDiagramm()));
	}

	/**
	 * Stacks five rectangles of width 25 upward from y = 181, each starting where the previous one
	 * ended, so the bar's total height is the sum of the parts.
	 */
	private void createEnergyValueChartColumn(int position, double cooling, double ventilation, 
			double lighting, double warmwater, double heating) throws DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		int width = 25;
		float positionBottom = 181;
		// Heating is drawn first at the bottom and cooling last on top. This bottom-to-top order
		// matches the legend in createNWGPosterColorBoxes read upward (red, light blue, yellow,
		// grey, blue).
		drawEnergyRectangle(canvas, EnEVColor.COLOR_RED_CHART, position, positionBottom, width, heating);
		// The cast to float happens after adding the double part, so each segment starts exactly
		// at the previous segment's top.
		positionBottom = (float)(positionBottom + heating);
		drawEnergyRectangle(canvas, EnEVColor.COLOR_LIGHTBLUE_CHART, position, positionBottom, width, warmwater);
		positionBottom = (float)(positionBottom + warmwater);
		drawEnergyRectangle(canvas, EnEVColor.COLOR_YELLOW_CHART, position, positionBottom, width, lighting);
		positionBottom = (float)(positionBottom + lighting);
		drawEnergyRectangle(canvas, EnEVColor.COLOR_GREY_CHART, position, positionBottom, width, ventilation);
		positionBottom = (float)(positionBottom + ventilation);
		drawEnergyRectangle(canvas, EnEVColor.COLOR_BLUE_CHART, position, positionBottom, width, cooling);

	}

	/**
	 * Creates the coordinate axes, the arrow head and the surrounding frame.
	 * @throws DocumentException
	 * @throws ResourceManager.ResourceException
	 */
	public void createNWGPosterCoordinateSystemHelper() throws DocumentException, ResourceManager.ResourceException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		
		//Coordinate Table
		PdfPTable basicEnergyHelper = new PdfPTable(2);
		ArrayList<PdfPCell> cellsTableHelper = new ArrayList<PdfPCell>();
		// Twelve cells in two columns give six rows of 25.5 pt, lining up with the label table and
		// the grid lines.
		int numberOfCellsTableEfficiencyHelper = 12;
		for (int i = 0; i < numberOfCellsTableEfficiencyHelper; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setFixedHeight(CHART_CELL_HEIGHT);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBorder(Rectangle.NO_BORDER);
			// Odd indices fall in the right column; their 3 pt left border forms the vertical axis
			// through all six rows.
			if (i%2 != 0) cell.setBorderWidthLeft(3f);
			if (i == (numberOfCellsTableEfficiencyHelper-1)) {
				// The last cell, bottom row on the right, gets left (4) plus bottom (2) borders;
				// its 3 pt bottom edge is the horizontal axis.
				cell.setBorder(2 + 4); // left and bottom
				cell.setBorderWidthBottom(3f);
			}
			basicEnergyHelper.addCell(cell);
			cellsTableHelper.add(cell);
		}

		basicEnergyHelper.setTotalWidth(310);
		basicEnergyHelper.setHorizontalAlignment(Element.ALIGN_CENTER);
		getContext().add(basicEnergyHelper);
		// Relative widths 10:90 of the 310 total give 31 and 279. The left column matches the 31
		// pt label table, so the axis lines up with x = 66.
		float[] columnWidthsHelper = new float[] { 10, 90 };
		basicEnergyHelper.setWidths(columnWidthsHelper);
		basicEnergyHelper.writeSelectedRows(0, -1, COORDINATE_X_VALUE, 
				new Float(PageSize.A4.getHeight() - COORDINATE_Y_VALUE).intValue(), 
				canvas);

		//Arrow Head
		Image arrowHead = getResources().loadImageResource("/poster_arrowhead.png");
		arrowHead.scaleToFit(20, 25);
		PdfPTable arrowHeadTable = new PdfPTable(1);			
		PdfPCell arrowHeadCell = new PdfPCell(arrowHead, false);
		arrowHeadCell.setBorder(0);
		arrowHeadCell.setFixedHeight(25);
		arrowHeadCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		arrowHeadTable.addCell(arrowHeadCell);			
		arrowHeadTable.setTotalWidth(50);
		getContext().add(arrowHeadTable);
		arrowHeadTable.writeSelectedRows(0, -1, COORDINATE_X_VALUE + 8, 
				new Float(PageSize.A4.getHeight() - COORDINATE_Y_VALUE + 11).intValue(), canvas);

		//Rectangle Border with Round Corners 
		ShapeUtil.drawRectangleFrame(getContext(), 32,	new Float(PageSize.A4.getHeight()
				- COORDINATE_Y_RECTANGLE).intValue(), new Float(PageSize.A4.getWidth() - 53).intValue(),
				HEIGHT_RECTANGLE, 10, EnEVColor.COLOR_ORANGE_FRAME, 5);
	}

	/**
	 * Creates text beneath the energy column.
	 * @throws DocumentException
	 */
	public void createNWGPosterDescriptionText() throws DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		
		Phrase useEnergy = new Phrase(new Chunk("Nutzenergie", 
				FontStyle.FONTNORMAL10.getFont()));
		// Each caption starts 14 pt left of its bar's x (86, 166, 246) at y = 167, which is 14 pt
		// below the chart bottom at 181.
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, useEnergy, 
				GRAPH_USEENERGY_DESCRIPTION_X_VALUE, GRAPH_DESCRIPTION_VALUE, 0);
		Phrase finalEnergy = new Phrase(new Chunk("Endenergie", 
				FontStyle.FONTNORMAL10.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergy, 
				GRAPH_FINALENERGY_DESCRIPTION_X_VALUE, GRAPH_DESCRIPTION_VALUE, 0);
		Phrase primaryEnergy = new Phrase(new Chunk("Primärenergie", 
				FontStyle.FONTNORMAL10.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergy, 
				GRAPH_PRIMARYENERGY_DESCRIPTION_X_VALUE, GRAPH_DESCRIPTION_VALUE, 0);
	}
	
	/**
	 * Creates colored boxes to describe colors on bill.
	 * @throws DocumentException
	 */
	public void createNWGPosterColorBoxes() throws DocumentException {
		// Legend boxes are stacked 30 pt apart downward from y = 296, top to bottom: cooling,
		// ventilation, lighting, hot water and heating colours. This matches each bar read from
		// the top.
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, COLOR_BOXES_Y_VALUE, 
				new Float(PageSize.A4.getWidth() - 410).intValue(),
				25, 10, EnEVColor.COLOR_BLUE_CHART);
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, COLOR_BOXES_Y_VALUE - 30, 
				new Float(PageSize.A4.getWidth() - 410).intValue(),
				25, 10, EnEVColor.COLOR_GREY_CHART);
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, COLOR_BOXES_Y_VALUE - 60, 
				new Float(PageSize.A4.getWidth() - 410).intValue(),
				25, 10, EnEVColor.COLOR_YELLOW_CHART);
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, COLOR_BOXES_Y_VALUE - 90, 
				new Float(PageSize.A4.getWidth() - 410).intValue(),
				25, 10, EnEVColor.COLOR_LIGHTBLUE_CHART);
		ShapeUtil.colorRectangleRound(getContext(), COLOR_BOXES_X_VALUE, COLOR_BOXES_Y_VALUE - 120, 
				new Float(PageSize.A4.getWidth() - 410).intValue(),
				25, 10, EnEVColor.COLOR_RED_CHART);
	}
	
	/**
	 * Creates text to describe colored boxes.
	 * @throws DocumentException
	 */
	
	public void createNWGPosterColorBoxesDescription() throws DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		
		Phrase cooling = new Phrase(new Chunk("Kühlung einschließlich Befeuchtung", 
				FontStyle.FONTBOLD10.getFont()));
		Phrase ventilation = new Phrase(new Chunk("Lüftung", 
				FontStyle.FONTBOLD10.getFont()));
		Phrase light = new Phrase(new Chunk("Eingebaute Beleuchtung", 
				FontStyle.FONTBOLD10.getFont()));
		Phrase warmwater = new Phrase(new Chunk("Warmwasser", 
				FontStyle.FONTBOLD10.getFont()));
		Phrase heating = new Phrase(new Chunk("Heizung", 
				FontStyle.FONTBOLD10.getFont()));
		// Each label sits 9 pt above its box's y value (305 over 296, and so on), with its x
		// chosen separately for each text.
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, cooling, 375, 305, 0);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, ventilation, 440, 275, 0);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, light, 407, 245, 0);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, warmwater, 430, 215, 0);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, heating, 440, 185, 0);
	}


	/**
	 * Draws a filled black rectangle 1 pt high; width is the horizontal length, not a stroke
	 * width.
	 */
	private void drawLine(PdfContentByte canvas, int positionX, float positionY, int width) {
		Rectangle rect = new Rectangle(positionX, positionY, positionX + width, positionY + 1);
		rect.setBackgroundColor(Color.BLACK);
		rect.setBorder(Rectangle.NO_BORDER);
		canvas.rectangle(rect);
	}

	/**
	 * A zero height still creates a rectangle, but one with no height.
	 */
	private void drawEnergyRectangle(PdfContentByte canvas, Color color, int positionX, float positionY, int width, double height) {
		float positionTop = (float) (positionY + height);
		float positionRight = positionX + width;
		// The lower-left corner is (positionX, positionY); the rectangle grows up by height and
		// right by width.
		Rectangle rect = new Rectangle(positionX, positionY, positionRight, positionTop);
		rect.setBackgroundColor(color);
		rect.setBorder(Rectangle.NO_BORDER);
		canvas.rectangle(rect);
	}
}
