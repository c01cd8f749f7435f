/*
 * Holds the java.awt.Color constants used when drawing certificates. Each colour is parsed once
 * from a hex string by WebColors when the class loads, and every caller shares that instance.
 */
package de.brinebex.enev.core.pdf.common.constants;

import com.lowagie.text.html.WebColors;

import java.awt.Color;

/**
 * This class holds all the colors used in drawing on a pdf certificate.
 * 
 */
public class EnEVColor {

	/**
	 * Private, so the class only serves as a holder of static constants.
	 */
	private EnEVColor() {

	}

	/**
	 * Used as the fill of the value and unit cells in the final-energy table.
	 */
	public static final Color COLOR_GRAY_BOXES = WebColors.getRGBColor("#d3d3d3");
	public static final Color COLOR_BROWN_LIGHT = WebColors.getRGBColor("#ffdaa3");
	public static final Color COLOR_GRAY_LIGHT = WebColors.getRGBColor("#DEDEDE");
	public static final Color COLOR_WHITE_BACKGROUND = WebColors.getRGBColor("#ffffff");
	public static final Color COLOR_ORANGE_FRAME = WebColors.getRGBColor("#ffa500");
	public static final Color COLOR_GRAY_FRAME = WebColors.getRGBColor("#F0F0F0");
	public static final Color COLOR_BLUE_CHART = WebColors.getRGBColor("#00CCFF");
	public static final Color COLOR_GREY_CHART = WebColors.getRGBColor("#C0C0C0");
	public static final Color COLOR_YELLOW_CHART = WebColors.getRGBColor("#FFFF00");
	public static final Color COLOR_LIGHTBLUE_CHART = WebColors.getRGBColor("#CCCCFF");
	public static final Color COLOR_RED_CHART = WebColors.getRGBColor("#FF3300");
	
}
