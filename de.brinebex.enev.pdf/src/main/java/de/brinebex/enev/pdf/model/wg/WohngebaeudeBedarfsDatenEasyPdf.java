/*
 * Adapts the simplified residential demand model to the WohngebaeudeBedarfsDatenPdf contract,
 * reading from one wrapped model object. Where the model offers a matching value, it is passed
 * through under the contract's name. The tightened limits, the existing-building limit, the
 * EEWaermeG checks and the simplified data capture flag have fixed answers here: null for values
 * and false for flags.
 */
package de.brinebex.enev.pdf.model.wg;

import de.brinebex.enev.model.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.enums.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;

public class WohngebaeudeBedarfsDatenEasyPdf extends WohngebaeudeBedarfsDatenPdf {

	private WohngebaeudeBedarfsDatenEasy data;

	public WohngebaeudeBedarfsDatenEasyPdf(WohngebaeudeBedarfsDatenEasy bedarfswerteEasy) {
		this.data = bedarfswerteEasy;
	}

	@Override
	public BigDecimal getPrimaerenergiebedarf() {
		// The model's actual (Ist) primary energy value is reported as the demand.
		return data.getPrimaerenergiebedarfIstWert();
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertVerschaerft() {
		return null;
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
		// The model's single requirement value is reported as the new-building limit, while the
		// existing-building limit below stays null.
		return data.getPrimaerenergiebedarfAnforderungswert();
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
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
	public boolean isSommerlicherWaermeschutz() {
		return data.isSommerlicherWaermeschutz();
	}

	@Override
	public BigDecimal getSpezifischerTransmissionswaermeverlustIst() {
		// The energetic quality actual value fills the transmission heat loss slot, and its
		// requirement value fills the Hoechstwert slot below.
		return data.getEnergetischeQualitaetIstWert();
	}

	@Override
	public String getEnergieeffizienzklasse() {
		return data.getEnergieeffizienzklasse();
	}

	@Override
	public BigDecimal getSpezifischerTransmissionswaermeverlustHoechstwert() {
		return data.getEnergetischeQualitaetAnforderungsWert();
	}

	@Override
	public BigDecimal getFinalEnergyValue() {
		// Taken directly from the model, with no summing of auxiliary energy and heat as in the
		// other demand adapters.
		return data.getEndenergiebedarf();
	}

	@Override
	protected WohngebaeudeAnbaugradEnum getAnbauGrad() {
		return data.getWohngebaeudeAnbaugrad();
	}

}
