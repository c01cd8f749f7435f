/*
 * Supplies consumption values when none are to be shown: numbers are zero rather than null, texts
 * are empty and flags are false.
 */
package de.brinebex.enev.pdf.model.wg;

import de.brinebex.enev.pdf.model.verbrauch.AbstractVerbrauchsDatenPdf;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class WohngebaeudeVerbrauchsDatenEmptyPdf implements WohngebaeudeVerbrauchsDatenPdf {

	@Override
	public boolean isFlaechenermittlungANAusWohnflaeche() {
		return false;
	}

	@Override
	public BigDecimal getMittlererEndenergieverbrauch() {
		return BigDecimal.valueOf(0);
	}

	@Override
	public BigDecimal getMittlererPrimaerenergieverbrauch() {
		return BigDecimal.valueOf(0);
	}

	@Override
	public String getEnergieeffizienzklasse() {
		return "";
	}

	@Override
	public List<AbstractVerbrauchsDatenPdf> getVerbrauchseintraege() {
		// A new list is created on each call, so a caller that adds to it affects no other caller.
		return new LinkedList<AbstractVerbrauchsDatenPdf>();
	}

}
