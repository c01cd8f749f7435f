/*
 * Holds the shared Helvetica and Helvetica Bold fonts. The certificate registers both as AcroForm
 * default resources under their font names.
 */
package de.brinebex.enev.core.pdf;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Schriften des GEG-Renderers (Base-14, keine Schriftdatei noetig).
 */
public final class PdfConstants {

	public static final PDFont FONT_NORMAL = PDType1Font.HELVETICA;

	public static final PDFont FONT_BOLD = PDType1Font.HELVETICA_BOLD;

	private PdfConstants() {
	}
}
