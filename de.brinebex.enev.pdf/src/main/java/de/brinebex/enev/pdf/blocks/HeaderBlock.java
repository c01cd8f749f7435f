package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.ShapeUtil;

/**
 * Class HeaderBlock represents the top of the pamphlet on a page, job of this class is to place
 * a header on the top of the resulting output.
 *
 */
public class HeaderBlock extends Block {


    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 770;

    /**
     * Renders the header onto the current page
     *
     * @param smallTitle Sub title
     * @throws DocumentException if any error occurs during adding elements to the context
     **/
    public void render(String smallTitle) throws DocumentException {
        // Defaults to the normal, non-grayed header.
        render(false, smallTitle);
    }

    /**
     * Renders the header onto the current page
     *
     * @param maskGray whether the header frame is drawn grayed out
     * @param smallTitle Sub title
     * @throws DocumentException if any error occurs during adding elements to the context
     **/
    public void render(boolean maskGray, String smallTitle) throws DocumentException {
    	setGrayedOut(maskGray);
        // Title
        Phrase textBigTitle = new Phrase(new Chunk("ENERGIEAUSWEIS", FontStyle.FONTBOLD36.getFont()));
        Chunk textSmallTitle = new Chunk(" für " + smallTitle, FontStyle.FONTBOLD16.getFont());
        textBigTitle.add(textSmallTitle);

        // Title under text
        Phrase textSmallUnderTitle = new Phrase(new Chunk("gemäß den §§ 16 ff. der Energieeinsparverordnung (EnEV) vom ¹   18.11.2013",
                FontStyle.FONTNORMAL10.getFont()));

        getContext().add(textBigTitle);
        getContext().add(textSmallUnderTitle);

        // Drawn before the title text below, so the text paints on top of this gray box.
        ShapeUtil.colorRectangle(getContext(), 337, 769, 60, 13, 211, 211, 211);

        // get PdfContentByte to use the ColumnText function
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // Coordinates are absolute PDF points from the bottom-left corner; the sub title sits 18
        // points below the big title.
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, textBigTitle, 40, 790, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, textSmallUnderTitle, 42, 772, 0);

        //draw surrounding rect
        ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2,
                new Float(PageSize.A4.getHeight() - 78).intValue(),
                new Float(PageSize.A4.getWidth() - 53).intValue(), 63, 10, 255, 165, 0, 5);
        // Same geometry as the frame above: on A4 that is x 32, y 842 - 78 = 764, width 595 - 53 =
        // 542, height 63. The grayed variant paints its light gray frame over the same spot.
        if (isGrayedOut()) {
            ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2,
                    new Float(PageSize.A4.getHeight() - 78).intValue(),
                    new Float(PageSize.A4.getWidth() - 53).intValue(), 63, 10, 240, 240, 240, 5);
        } else {
            ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2,
                    new Float(PageSize.A4.getHeight() - 78).intValue(),
                    new Float(PageSize.A4.getWidth() - 53).intValue(), 63, 10, 255, 165, 0, 5);
        }

    }
}
