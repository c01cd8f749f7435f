/*
 * Renders the issuer section at the page bottom. It draws two light-brown rounded boxes, the
 * issuer, issue-date and signature labels, and the issue date. It then adds an optional logo, a
 * name-and-address table, and an optional signature. A logo's scaled width pushes the address
 * table right and narrows it, so the logo and address together stay within 270 points. Images are
 * scaled into fixed boxes by scaleToFit, and everything is placed at absolute coordinates on the
 * underlying canvas.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.GebaeudebezDatenPdf;
import de.brinebex.enev.pdf.utils.ImageUtil;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class ArrangerBlock extends Block {

	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 80;

	/**
	 * 
	 * All parameters are mandatory. Tables will be rendered, shapes will be
	 * drawn.
	 * 
	 * @throws DocumentException
	 */
	public void render(EnEVDatenPdf data, PDFCreationParameter params) throws DocumentException, IOException {
		Font defaultFont = FontStyle.FONTNORMAL08.getFont();
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// both boxes
		ShapeUtil.colorRectangleRound(getContext(), OFFSET_X, OFFSET_Y,
				new Float(getContext().getPageSize().getWidth() - 325).intValue(), 71, 10, EnEVColor.COLOR_BROWN_LIGHT);
		ShapeUtil.colorRectangleRound(getContext(), 306, OFFSET_Y,
				new Float(getContext().getPageSize().getWidth() - 325).intValue(), 71, 10, EnEVColor.COLOR_BROWN_LIGHT);

		// issuer label
		Phrase textMaker = new Phrase(new Chunk("Aussteller", defaultFont));
		getContext().add(textMaker);

		// labels for issue date and signature
		Phrase textMakerDate = new Phrase(new Chunk(
				"Ausstellungsdatum                     \tUnterschrift des Ausstellers", defaultFont));
		getContext().add(textMakerDate);

		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, textMaker, 40, 140, 0);
		// Right-aligned so the label text ends at x 525.
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, textMakerDate, 525, 85, 0);
		Phrase date = new Phrase(new Chunk(PdfUtil.asString(data.getEnergieausweisDaten().getAusstellungsdatum())));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, date, 315, 100, 0);

		// DATA (1st) BOX LEFT DATA - logo and issuer attributes
		float baseAddressOffsetLeft = 15;
		float issuerDataTableWidth = 100;
		float issuerLogoAndDataMaxWidth = 270;

		// render logo - optional
		BufferedImage buffLogoImg = getResources().tryLoadBufferedImage(params.getLogoImagePath());
		if (buffLogoImg != null) {
			Image logo = Image.getInstance(Toolkit.getDefaultToolkit().createImage(buffLogoImg.getSource()), null);
			// The returned rectangle is the logo's scaled size, not its box size. Example: a logo
			// scaled to 100 wide gives an offset of 115 and a table width of 270 - 115 = 155.
			baseAddressOffsetLeft += addLogoImage(OFFSET_X, OFFSET_Y, canvas, logo).getWidth();
			issuerDataTableWidth = issuerLogoAndDataMaxWidth - baseAddressOffsetLeft;
		} else {
			// Without a logo the table is 270 - 15 - 30 = 225 wide.
			issuerDataTableWidth = issuerLogoAndDataMaxWidth - baseAddressOffsetLeft - 30;
		}
		
		GebaeudebezDatenPdf gebData = data.getGebaeudebezogeneDaten();

		PdfPTable issuerDataTable = new PdfPTable(1);
		issuerDataTable.addCell(createWrappedTableCell(getTextPhrase(gebData.getAusstellerBezeichnung(), defaultFont)));
		// trim removes the joining space when the first or last name is empty, so no leading or
		// trailing blank remains.
		issuerDataTable.addCell(createWrappedTableCell(getTextPhrase((gebData.getAusstellervorname() + " " + gebData
				.getAusstellername()).trim(), defaultFont)));
		issuerDataTable.addCell(createWrappedTableCell(getTextPhrase(gebData.getAusstellerStrasseNr(), defaultFont)));
		issuerDataTable.addCell(createWrappedTableCell(getTextPhrase((gebData.getAusstellerPLZ() + " " + gebData
				.getAusstellerOrt()).trim(), defaultFont)));

		issuerDataTable.setTotalWidth(issuerDataTableWidth);
		// The table's top edge sits at y 135 and its left edge at x 30 plus the offset.
		issuerDataTable.writeSelectedRows(0, -1, OFFSET_X + baseAddressOffsetLeft,
				135, canvas);

		// Render signature - optional
		Image signature = ImageUtil.optimizeImage(getResources().tryLoadBufferedImage(
				params.getSignatureImagePath()));

		// The signature is drawn only when optimizeImage returns an image.
		if (signature != null) {
			addSignatureImage(OFFSET_X, OFFSET_Y, canvas, signature);
		}

		// issue date and signature labels, drawn again after the signature image
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, textMakerDate, 525, 85, 0);
	}

	private PdfPCell createWrappedTableCell(Phrase content) {
		PdfPCell cell = new PdfPCell(content);
		cell.setNoWrap(false);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setPadding(0.2f);
		cell.setVerticalAlignment(Element.ALIGN_TOP);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		return cell;
	}

	/**
	 * With the default offsets this places a 175x50 box at x 395, top y 148, with the signature
	 * centered horizontally and aligned to the bottom.
	 */
	private Rectangle addSignatureImage(int x, int y, PdfContentByte canvas, Image signature) {
		return addSingleImageTable(x + 365, y + 68, canvas, signature, Element.ALIGN_BOTTOM, Element.ALIGN_CENTER,
				175, 50, Rectangle.NO_BORDER);
	}

	/**
	 * With the default offsets this places a 140x50 box at x 40, top y 135, with the logo aligned
	 * to the top-left.
	 */
	private Rectangle addLogoImage(int x, int y, PdfContentByte canvas, Image logo) {
		return addSingleImageTable(x + 10, y + 55, canvas, logo, Element.ALIGN_TOP, Element.ALIGN_LEFT, 140, 50,
				Rectangle.NO_BORDER);
	}

	/**
	 * Writes a one-cell table of the given size with its top-left corner at xPos, yPos. It returns
	 * the image's scaled dimensions so callers can lay out the content next to it.
	 */
	private Rectangle addSingleImageTable(int xPos, int yPos, PdfContentByte canvas, Image img, int vAlign, int hAlign,
			int tableWidth, int tableHeight, int border) {
		PdfPTable table = new PdfPTable(1);
		scaleToFit(img, tableWidth, tableHeight);
		// The false flag keeps the image at the size set by scaleToFit rather than stretching it
		// to the cell.
		PdfPCell cellImg = new PdfPCell(img, false);
		cellImg.setVerticalAlignment(vAlign);
		cellImg.setHorizontalAlignment(hAlign);
		cellImg.setFixedHeight(tableHeight);
		cellImg.setBorder(border);
		table.addCell(cellImg);
		table.setTotalWidth(tableWidth);
		table.writeSelectedRows(0, -1, xPos, yPos, canvas);
		return new Rectangle(new Float(img.getScaledWidth()).floatValue(), new Float(img.getScaledHeight()).floatValue());
	}

	/**
	 * Scales by the smaller of the width and height ratios, keeping the aspect ratio; small images
	 * are enlarged too. Dividing by the float from getWidth() avoids integer division. Example:
	 * 200x50 into 140x50 gives factors 0.7 and 1.0, so the image becomes 140x35. A 70x25 image is
	 * doubled to 140x50.
	 */
	private void scaleToFit(Image image, int maximalWidth, int maximalHeight) {
		float factorWidth = maximalWidth / image.getWidth();
		float factorHeight = maximalHeight / image.getHeight();

		float factor = Math.min(factorWidth, factorHeight);

		float scaledHeight = image.getHeight() * factor;
		float scaledWidth = image.getWidth() * factor;
		image.scaleAbsolute(scaledWidth, scaledHeight);
	}

	private Phrase getTextPhrase(String content, Font font) {
		return new Phrase(new Chunk(content, font));
	}

}
