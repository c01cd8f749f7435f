/*
 * Static helpers for the PDF: German-locale number and date formatting, BigDecimal and double
 * rounding, and loading the Helvetica base font. All number output goes through clones of one
 * shared NumberFormat, so callers never touch its state directly.
 */
package de.brinebex.enev.pdf.utils;

import com.lowagie.text.pdf.BaseFont;

import de.brinebex.enev.pdf.model.wg.WohngebaeudeDatenPdf;
import de.brinebex.enev.services.data.EnEVType;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Diverse Pdf Helferfunktionen
 */
public final class PdfUtil {
 
    private static final String DATE_FORMAT = "dd.MM.yyyy";
    /**
     * Locale.GERMAN gives a comma as decimal separator. Grouping is switched off in the static
     * block, so 1234.5 prints as "1234,5".
     */
    private static final NumberFormat ENEV_NUMBER_FORMAT = NumberFormat.getInstance(Locale.GERMAN);

    static {
        ENEV_NUMBER_FORMAT.setGroupingUsed(false);
    }

    private PdfUtil() {
    }

    /**
     * Cloning per call keeps the shared format from being used concurrently, since NumberFormat is
     * not synchronized.
     */
    private static NumberFormat numberFormat() {
        return (NumberFormat) ENEV_NUMBER_FORMAT.clone();
    }

    /**
     * Endenergiebedarf runden.
     */
    public static BigDecimal roundFinalEnergyValue(final BigDecimal finalEnergyNeedValue, final boolean round) {

        // A null input yields 0 instead of an exception.
        if (finalEnergyNeedValue == null) {
            return BigDecimal.valueOf(0L);
        }
        //HALF_UP ist kaufm. Rundung
        return round(finalEnergyNeedValue, BigDecimal.ROUND_HALF_UP, round ? 0 : 1);
    }

    public static double parseDouble(String value) {
        try {
            // Any parse failure, including null input, ends in 0.0.
            return numberFormat().parse(value).doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Primaerenergiebedarf pruefen.
     */
    public static Double checkPrimaryEnergyValue(final WohngebaeudeDatenPdf data, EnEVType type) {
        BigDecimal value = data.getBedarfswerte().getPrimaerenergiebedarf();
        // A null, zero or negative value becomes 0.
        return value != null && value.doubleValue() > 0 ? value.doubleValue() : 0d;
    }

    /**
     * Runden und als String zurückliefern
     * 
     * @param val
     * @return gerundetes {@link BigDecimal} als {@link String}
     */
    public static String roundToString(BigDecimal val) {
        if (val != null) {
            // Math.round rounds half up to a long, so 12.5 gives "13". A null value gives an empty
            // string.
            return numberFormat().format(Math.round(val.doubleValue()));
        }
        return "";
    }

    /*
     * Wert runden
     */
    public static BigDecimal round(final BigDecimal value) {
        // The value must not be null. Math.round rounds halves toward positive infinity, so -2.5
        // becomes -2.
        return BigDecimal.valueOf((Math.round(value.doubleValue())));
    }
    
    public static String round(double value) {
        return numberFormat().format((Math.round(value)));
    }

    
    /*
     * Zahl runden. (mode: 0 = ROUND_UP, 1 = ROUND_DOWN, 2 = ROUND_CEILING, 3 = ROUND_FLOOR, 4 = ROUND_HALF_UP).
     */
    private static BigDecimal round(final BigDecimal value, final int mode, final int scale) {
        // The scale gives the decimal places kept. With round false, roundFinalEnergyValue passes
        // 1 with HALF_UP, so 12.35 becomes 12.4.
        return value.setScale(scale, mode);
    }

    /*
     * Zahl runden. (mode: 0 = ROUND_UP, 1 = ROUND_DOWN, 2 = ROUND_CEILING, 3 = ROUND_FLOOR, 4 = ROUND_HALF_UP).
     */
    public static Double round(final Double value, final int mode, final int scale) {
        return round(BigDecimal.valueOf(value.doubleValue()), mode,scale).doubleValue();
    }

	/**
	 * Stellt PDF-Base-Font
	 * 
	 * @return {@link BaseFont}
	 */
	public static BaseFont getBaseFont() {
		try {
			// Any exception is swallowed and null is returned instead.
			return BaseFont.createFont("Helvetica", BaseFont.CP1252, true);
		} catch (Exception e) {
			return null;
		}
  	}
	
	/**
	 * Liefert das Datum in einem String-Format zurueck.
	 * 
	 * @param d	Datum
	 * @return	String im Format DD.MM.YYYY
	 */
	public static String asString(Date d) {
		// A new SimpleDateFormat is built on every call; null gives an empty string.
		return d!=null? new SimpleDateFormat(DATE_FORMAT).format(d) : "";
	}
	
    public static String asString(BigDecimal v) {
        // Formats via doubleValue, so digits beyond double precision are lost.
        return v!=null? numberFormat().format(v.doubleValue()) : "";
    }

    public static String asString(Integer v) {
        return v!=null? numberFormat().format(v) : "";
    }

    public static String asString(Double v) {
        return v!=null? numberFormat().format(v) : "";
    }

}
