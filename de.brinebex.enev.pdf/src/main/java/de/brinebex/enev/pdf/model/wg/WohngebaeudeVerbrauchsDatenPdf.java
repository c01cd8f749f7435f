package de.brinebex.enev.pdf.model.wg;

import de.brinebex.enev.pdf.model.verbrauch.AbstractVerbrauchsDatenPdf;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interface fuer Zugriff auf Verbrauchsdaten eines {@link WohngebaeudeVerbrauchsDaten} innerhalb eines
 * {@link WohngebaeudeDatenPdf} Objektes.
 *
 */
public interface WohngebaeudeVerbrauchsDatenPdf {

    /**
     * Read-only view: the interface declares getters only, so the PDF layer cannot change the
     * consumption data through it.
     */
    boolean isFlaechenermittlungANAusWohnflaeche();

    BigDecimal getMittlererEndenergieverbrauch();

	BigDecimal getMittlererPrimaerenergieverbrauch();

	String getEnergieeffizienzklasse();

    List<AbstractVerbrauchsDatenPdf> getVerbrauchseintraege();

}
