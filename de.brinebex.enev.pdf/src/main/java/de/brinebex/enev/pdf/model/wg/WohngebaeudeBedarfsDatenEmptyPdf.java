/*
 * Supplies the demand data for consumption certificates: every getter returns a fixed empty
 * answer, and no model object is held.
 */
package de.brinebex.enev.pdf.model.wg;

import de.brinebex.enev.model.enums.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;

public class WohngebaeudeBedarfsDatenEmptyPdf extends WohngebaeudeBedarfsDatenPdf {

	@Override
	public BigDecimal getPrimaerenergiebedarf() {
		return null;
	}

	@Override
	public BigDecimal getFinalEnergyValue() {
		return null;
	}

	@Override
	public BigDecimal getSpezifischerTransmissionswaermeverlustVerschaerft() {
		return null;
	}

	@Override
	public boolean isVerschaerftNachEEWaermeG712Eingehalten() {
		return false;
	}
	
	@Override
	public String getEEWaermeGNutzung1() {
		// Text getters return an empty string rather than null, so text output needs no null
		// check. Numeric getters return null and flags return false.
		return "";
	}
	
	@Override
	public String getEEWaermeGNutzung2() {
		return "";
	}
	
	@Override
	public String getEEWaermeGNutzung3() {
		return "";
	}
	
	@Override
	public Integer getDeckungsanteil1() {
		return null;
	}
	
	@Override
	public Integer getDeckungsanteil2() {
		return null;
	}
	
	@Override
	public Integer getDeckungsanteil3() {
		return null;
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertVerschaerft() {
		return null;
	}

	@Override
	public Integer getVerschaerftNachEEWaermeG8() {
		return null;
	}

	@Override
	public boolean isVerschaerftNachEEWaermeG8() {
		return false;
	}

	@Override
	public boolean isVereinfachteDatenaufnahme() {
		return false;
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
		return null;
	}

	@Override
	public boolean isSommerlicherWaermeschutz() {
		return false;
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
		return null;
	}

	@Override
	public BigDecimal getSpezifischerTransmissionswaermeverlustIst() {
		return null;
	}

	@Override
	public String getEnergieeffizienzklasse() {
		// Returns an empty string, like the EEWaermeG texts, rather than null.
		return "";
	}

	@Override
	public BigDecimal getSpezifischerTransmissionswaermeverlustHoechstwert() {
		return null;
	}

	@Override
	protected WohngebaeudeAnbaugradEnum getAnbauGrad() {
		// A null Anbaugrad makes WohngebaeudeDatenPdf.getGebaeudetyp leave out the comma and the
		// Anbaugrad part.
		return null;
	}

}
