/*
 * Adapts the 41084701 residential demand model to the WohngebaeudeBedarfsDatenPdf contract used by
 * the PDF layer, keeping one wrapped model object and answering each getter from it. Most getters
 * map one to one onto the model's getters of the same name. The exceptions are the final energy
 * value, which is derived from the auxiliary energy and heat demand values, and the two EEWaermeG
 * §8 methods, which filter out non-positive values.
 */
package de.brinebex.enev.pdf.model.wg;

import de.brinebex.enev.model.WohngebaeudeBedarfsDaten41084701;
import de.brinebex.enev.model.enums.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;

public class WohngebaeudeBedarfsDaten41084701Pdf extends WohngebaeudeBedarfsDatenPdf {

	/**
	 * The model object is supplied to the constructor, read on every call and never replaced
	 * afterwards.
	 */
	private WohngebaeudeBedarfsDaten41084701 data;

	public WohngebaeudeBedarfsDaten41084701Pdf(WohngebaeudeBedarfsDaten41084701 bedarfswerte41084701) {
		this.data = bedarfswerte41084701;
	}

	@Override
	public BigDecimal getPrimaerenergiebedarf() {
		// Unlike the 18599 adapter, the primary energy demand comes from the plain getter rather
		// than an AN variant.
		return data.getPrimaerenergiebedarf();
	}

	@Override
	public BigDecimal getFinalEnergyValue() {
		BigDecimal hilfsenergie = data.getEndenergiebedarfHilfsenergieAN();
		BigDecimal waerme = data.getEndenergiebedarfWaermeAN();
		// Both parts must be present; a missing one yields null instead of a partial total.
		if (hilfsenergie != null && waerme != null) {
			// The sum is computed in double and converted back with BigDecimal.valueOf, e.g. 40.25
			// plus 2.5 gives 42.75.
			return BigDecimal.valueOf(hilfsenergie.doubleValue() + waerme.doubleValue());
		} else {
			return null;
		}
	}

	@Override
	public BigDecimal getSpezifischerTransmissionswaermeverlustVerschaerft() {
		return data.getSpezifischerTransmissionswaermeverlustVerschaerft();
	}

	@Override
	public boolean isVerschaerftNachEEWaermeG712Eingehalten() {
		return data.isVerschaerftNachEEWaermeG712Eingehalten();
	}
	
	@Override
	public String getEEWaermeGNutzung1() {
		return data.getEEWaermeGNutzung1();
	}
	
	@Override
	public String getEEWaermeGNutzung2() {
		return data.getEEWaermeGNutzung2();
	}
	
	@Override
	public String getEEWaermeGNutzung3() {
		return data.getEEWaermeGNutzung3();
	}
	
	@Override
	public Integer getDeckungsanteil1() {
		return data.getDeckungsanteil1();
	}
	
	@Override
	public Integer getDeckungsanteil2() {
		return data.getDeckungsanteil2();
	}
	
	@Override
	public Integer getDeckungsanteil3() {
		return data.getDeckungsanteil3();
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertVerschaerft() {
		return data.getPrimaerenergiebedarfHoechstwertVerschaerft();
	}

	@Override
	public Integer getVerschaerftNachEEWaermeG8() {
		// Null, zero and negative values are all reported as null, so only a positive figure such
		// as 20 reaches the PDF.
		if (data.getVerschaerftNachEEWaermeG8() != null && data.getVerschaerftNachEEWaermeG8() > 0) {
			return data.getVerschaerftNachEEWaermeG8();
		} else {
			return null;
		}
	}

	@Override
	public boolean isVerschaerftNachEEWaermeG8() {
		// True exactly when getVerschaerftNachEEWaermeG8 returns a non-null value, because both
		// methods apply the same positive check.
		if (data.getVerschaerftNachEEWaermeG8() != null && data.getVerschaerftNachEEWaermeG8() > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isVereinfachteDatenaufnahme() {
		return data.isVereinfachteDatenaufnahme();
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
		return data.getPrimaerenergiebedarfHoechstwertNeubau();
	}

	@Override
	public boolean isSommerlicherWaermeschutz() {
		return data.isSommerlicherWaermeschutz();
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
		return data.getPrimaerenergiebedarfHoechstwertBestand();
	}

	@Override
	public BigDecimal getSpezifischerTransmissionswaermeverlustIst() {
		return data.getSpezifischerTransmissionswaermeverlustIst();
	}

	@Override
	public String getEnergieeffizienzklasse() {
		return data.getEnergieeffizienzklasse();
	}

	@Override
	public BigDecimal getSpezifischerTransmissionswaermeverlustHoechstwert() {
		return data.getSpezifischerTransmissionswaermeverlustHoechstwert();
	}

	@Override
	protected WohngebaeudeAnbaugradEnum getAnbauGrad() {
		return data.getWohngebaeudeAnbaugrad();
	}

}
