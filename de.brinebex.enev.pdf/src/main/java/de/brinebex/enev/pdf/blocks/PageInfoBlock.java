/*
 * Draws the strip at the top of each page: a rounded title bar, an optional registration number
 * line and, at the right end, either a page number in a circle or an "Aushang" label. The
 * constructor picks a gray or a brown/orange colour scheme, which the title bar and the
 * page-number circle use. The tri-state pageNumberRendered field allows only one of
 * renderPageNumber or renderAttachmentInfo per instance. renderPackageWithPageNumber runs the
 * usual sequence: title, then the registration number if there is one, then the page number.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.awt.Color;

/**
 * Class PageInfoBlock represents the data that gets printed on every Page 
 *
 */
public class PageInfoBlock extends Block {

    protected static final int OFFSET_X = 30;
    protected static final int OFFSET_Y = 717;
    protected static final int MOVE_PER_DIGIT = 6;
    private Color background;
    private Color framecolor;
    /**
     * null means neither corner element has been drawn yet, true means the page number was drawn
     * and false means the attachment label was drawn.
     */
    private Boolean pageNumberRendered = null;

    /**
     * The gray variant swaps both the fill colour and the circle frame colour.
     */
    public PageInfoBlock(boolean renderGray) {
        if (renderGray) {
            background = EnEVColor.COLOR_GRAY_LIGHT;
            framecolor = EnEVColor.COLOR_GRAY_FRAME;
        } else {
            background = EnEVColor.COLOR_BROWN_LIGHT;
            framecolor = EnEVColor.COLOR_ORANGE_FRAME;
        }
    }

    public PageInfoBlock() {
        this(false);
    }

    /**
     * Renders the page title block onto the current page
     */
    public void renderPageTitleBlock(String title, Font font, int offset) throws DocumentException {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // The width is the A4 width (595 pt) minus 2*30+55, which gives 480, so the bar stops
        // short of the right-hand corner element.
        ShapeUtil.colorRectangleRound(getContext(), OFFSET_X, OFFSET_Y,
                new Float(PageSize.A4.getWidth() - (2 * OFFSET_X + 55)).intValue(),
                35, 10, background);

        //small title
        Phrase smallTitle = new Phrase(new Chunk(title, font));
        getContext().add(smallTitle);
        // The text sits 12 points inside the bar, and offset moves it upward. With the default
        // offset of 8, the baseline is at y = 717+4+8 = 729.
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, smallTitle, 12 + OFFSET_X, 4 + OFFSET_Y + offset, 0);
    }

    private void renderPageTitleBlock(String title) throws DocumentException {
        renderPageTitleBlock(title, FontStyle.FONTBOLD13.getFont(), 8);
    }

    public void renderRegistrationNumber(String registrationNumber) throws DocumentException {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // reg number with info
        Phrase textRegNum = new Phrase(new Chunk("Registriernummer ²    " + registrationNumber, FontStyle.FONTBOLD09.getFont()));
        Phrase textRegInfo = new Phrase(new Chunk("(oder: " + "\"Registriernummer wurde beantragt am ...\")", FontStyle.FONTNORMAL08.getFont()));
        getContext().add(textRegNum);
        getContext().add(textRegInfo);

        // The gray box starts at x=410 and y=736 and is drawn before the text, so the number
        // written from x=320 overlaps it.
        ShapeUtil.colorRectangle(getContext(), 320 + 90, OFFSET_Y + 19, 90, 12, EnEVColor.COLOR_GRAY_BOXES);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, textRegNum, 320, 21 + OFFSET_Y, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, textRegInfo, 320, 6 + OFFSET_Y, 0);
    }

    public void renderPageNumber() throws DocumentException {
        // A second call, or a call after renderAttachmentInfo, throws an exception before anything
        // is drawn.
        if (pageNumberRendered != null) {
            throw new IllegalStateException("pagenumber / attachment already rendered!");
        }
        pageNumberRendered = true;

        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        //page number
        int circleX = 512 + 33;
        // The circle is centred at x=545, y=735. centerPageNumber uses the same x so that the
        // digits line up with the circle.
        ShapeUtil.colorCircle(getContext(), circleX, OFFSET_Y + 17 + 1, 18,
                background,
                framecolor,
                5);

        Integer pageNumber = new Integer(getContext().getCurrentPageNumber());
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(new Chunk(pageNumber.toString(),
                        FontStyle.FONTBOLD20.getFont())),
                centerPageNumber(pageNumber, circleX), 11 + OFFSET_Y, 0
        );
    }

    /**
     * Starts 6 points left of the centre and moves 6 more for each extra digit. For page 12 that
     * is 545-6=539, then 12 becomes 1 and the result is 533. A three-digit page gives 527.
     */
    private int centerPageNumber(Integer pageNumber, int center) {
        int posX = center - MOVE_PER_DIGIT;
        int leftover = pageNumber;
        while (leftover >= 10) {
            leftover = leftover / 10;
            posX -= MOVE_PER_DIGIT;
        }
        return posX;
    }

    public void renderAttachmentInfo() throws DocumentException {
        if (pageNumberRendered != null) {
            throw new IllegalStateException("pagenumber / attachment already rendered!");
        }
        // Setting false, not true, marks that the attachment label took the corner slot.
        pageNumberRendered = false;
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // The box starts at x=512 and is 595-531=64 points wide. It always uses the brown fill,
        // whatever colour scheme was chosen.
        ShapeUtil.colorRectangleRound(getContext(), 512, OFFSET_Y,
                new Float(PageSize.A4.getWidth() - 531).intValue(),
                35, 10, EnEVColor.COLOR_BROWN_LIGHT);

        //small title
        Phrase nwgPoster = new Phrase(new Chunk("Aushang",
                FontStyle.FONTBOLD13.getFont()));
        getContext().add(nwgPoster);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, nwgPoster, 512 + 5,
                14 + OFFSET_Y, 0);
    }

    public void renderPackageWithPageNumber(String title) throws DocumentException {
        renderPackageWithPageNumber(title, null);
    }

    /**
     * Calling this twice on one instance draws the title again and then fails in renderPageNumber
     * with IllegalStateException.
     */
    public void renderPackageWithPageNumber(String title, String registrationNumber) throws DocumentException {
        renderPageTitleBlock(title);
        if (registrationNumber != null) {
            renderRegistrationNumber(registrationNumber);
        }
        renderPageNumber();
    }

}
