package de.brinebex.enev.pdf.common.constants;

import com.lowagie.text.html.WebColors;

import java.awt.Color;

/**
 * Class that contains all colors which are used within the PDF creation
 */
public class EnEVColor {

    //preventing utility class initialization
    private EnEVColor() {
    }

    /**
     * Gray box color, e.g. used for texts
     */
    public final static Color COLOR_GRAY_BOXES = WebColors.getRGBColor("#d3d3d3");

    /**
     * Light brown for header (title of page)
     */
    public final static Color COLOR_BROWN_LIGHT = WebColors.getRGBColor("#ffdaa3");

    /**
     * Light gray color
     */
    public final static Color COLOR_GRAY_LIGHT = WebColors.getRGBColor("#DEDEDE");

    /**
     * white background color
     */
    public final static Color COLOR_WHITE_BACKGROUND = WebColors.getRGBColor("#ffffff");
    /**
     * orange frame color for description
     *
     */
    public final static Color COLOR_ORANGE_FRAME = WebColors.getRGBColor("#ffa500");
    /**
     * gray frame color for overflow and recommendations
     */
    public final static Color COLOR_GRAY_FRAME = WebColors.getRGBColor("#F0F0F0");
    
    /**
     * blue color when proof is realized
     */
    public final static Color COLOR_BLUE_CHART = WebColors.getRGBColor("#00CCFF");

    /**
     * gray colors when proof is standby
     */
    public final static Color COLOR_GREY_CHART = WebColors.getRGBColor("#C0C0C0");
    
    /**
     * yellow color for proofs that are not realized
     */
    public final static Color COLOR_YELLOW_CHART = WebColors.getRGBColor("#FFFF00");
    
    /**
     * Lightblue alternative color for proofs that are not realized
     */
    public final static Color COLOR_LIGHTBLUE_CHART = WebColors.getRGBColor("#CCCCFF");	
    
    /**
     * red for madatory elevated elements of proof
     */
    public final static Color COLOR_RED_CHART = WebColors.getRGBColor("#FF3300");
}
