/*
 * Defines the fixed RGB palette for drawing, stored as 0 to 1 floats and exposed either as a
 * PDFBox PDColor or as a formatted text triple.
 */
package de.brinebex.enev.core.pdf.components.utils;

import java.util.Locale;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;

public enum Color {
    LIGHT_GREEN(144, 238, 144),
    LIGHT_RED(255, 105, 97),
    LIGHT_BLUE(0, 166, 255),
    LIGHT_PINK(234, 0, 255),
    BLACK(0, 0, 0),
    GREY(115, 115, 115),
    FIELD_GREY(223, 223, 221),
    LIGHT_GREY(173, 173, 173),
    LIGHT_ORANGE(255, 225, 156),
    AUSHANG_HEIZUNG(255, 51, 0),
    AUSHANG_WARMWASSER(192, 192, 225),
    AUSHANG_BELEUCHTUNG(255, 255, 0),
    AUSHANG_LUEFTUNG(179, 181, 181),
    AUSHANG_KUEHLUNG(0, 204, 255),
    WHITE(255, 255, 255);

    private final float[] components;

    /**
     * Converts 0 to 255 channel values to the 0 to 1 range, so 144 becomes 144/255 ≈ 0.5647;
     * non-positive values become 0.
     */
    Color(int red, int green, int blue) {
        this.components = new float[]{
                red > 0 ? red * 1.0f / 255 : 0,
                green > 0 ? green * 1.0f / 255 : 0,
                blue > 0 ? blue * 1.0f / 255 : 0
        };
    }

    /**
     * Returns a new DeviceRGB PDColor on each call.
     */
    public PDColor get() {
        return new PDColor(components, PDDeviceRGB.INSTANCE);
    }

    /**
     * Formats with Locale.ROOT so the decimal separator is always a point; LIGHT_GREEN yields
     * "0.564706 0.933333 0.564706".
     */
    public String appearance() {
        return String.format(Locale.ROOT, "%f %f %f", components[0], components[1], components[2]);
    }

}
