/*
 * Adapts one WohngebaeudeBedarfsDaten41084701 record to the WohngebaeudeBedarfsDatenWrapper
 * interface, so PDF conversion code can read residential demand figures through one shared set of
 * getters. Most methods pass a field through unchanged. A few map it to a differently named
 * interface getter, turn a nullable flag into plain true or false, or add two end-energy figures.
 * The record is fixed at construction and read on every call.
 */
package de.brinebex.enev.core.pdf.converter.residential;

import de.brinebex.enev.model.domain.AngabenErneuerbareEnergien65EERegelDaten;
import de.brinebex.enev.model.domain.AngabenErneuerbareEnergienDaten;
import de.brinebex.enev.model.domain.ArtDerNutzungErneuerbarenEnergieEnum;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDaten41084701;

import java.math.BigDecimal;
import java.util.List;

public class WohngebaeudeBedarfsDaten41084701Wrapper implements WohngebaeudeBedarfsDatenWrapper {

	/**
	 * Final, so each getter reads the same record that was passed to the constructor.
	 */
	private final WohngebaeudeBedarfsDaten41084701 data;

	public WohngebaeudeBedarfsDaten41084701Wrapper(WohngebaeudeBedarfsDaten41084701 bedarfswerte41084701) {

		data = bedarfswerte41084701;
	}

	@Override
	public WohngebaeudeAnbaugradEnum getAnbauGrad() {
		return data.getWohngebaeudeAnbaugrad();
	}

	public ArtDerNutzungErneuerbarenEnergieEnum getErneuerbareArt1() {

		return data.getArtDerNutzungErneuerbarenEnergie1();
	}

	public ArtDerNutzungErneuerbarenEnergieEnum getErneuerbareArt2() {

		return data.getArtDerNutzungErneuerbarenEnergie2();
	}

	public Integer getDeckungsanteil1() {
		return data.getDeckungsanteil1();
	}

	public Integer getDeckungsanteil2() {
		return data.getDeckungsanteil2();
	}

	public Integer getAnteilDerPflichterfuellung1() {
		return data.getAnteilDerPflichterfuellung1();
	}

	public Integer getAnteilDerPflichterfuellung2() {
		return data.getAnteilDerPflichterfuellung2();
	}

	public Boolean isAnforderungenGegP45Eingehalten() {
		// Boolean.TRUE.equals turns a missing (null) flag into false, so this never returns null
		// despite the Boolean return type.
		return Boolean.TRUE.equals(data.getVerschaerftNachGEG45Eingehalten());
	}

	public Boolean isMassnahmenP34Vorhanden() {

		// Only presence counts: any non-null value, including 0, yields true, and null yields
		// false.
		if (data.getVerschaerftNachGEG34() != null) {
			return true;
		} else {
			return false;
		}
	}

	public Integer getErneuerbareMassnahmenUnterschritten() {

		return data.getAnforderungNachGEG16Unterschritten();
	}

	/**
	 * Returns the same field whose presence isMassnahmenP34Vorhanden tests.
	 */
	public Integer getErneuerbareMassnahmenPflichterfuellung() {

		return data.getVerschaerftNachGEG34();
	}

	@Override
	public List<AngabenErneuerbareEnergien65EERegelDaten> getAngabenErneuerbareEnergien65EERegel() {
		// This record has no such list, so the method returns null and callers must check for null
		// before iterating.
		return null;
	}

	@Override
	public List<AngabenErneuerbareEnergienDaten> getAngabenErneuerbareEnergienKeine65EERegel() {
		return null;
	}

	@Override
	public boolean getWeitereAngabenInAnlage() {
		return false;
	}

	@Override
	public BigDecimal getEndenergieBedarf() {
		// End-energy demand is built from auxiliary energy plus heat, for example 5 + 120 gives
		// 125.
		return sum(data.getEndenergiebedarfHilfsenergieAN(), data.getEndenergiebedarfWaermeAN());
	}

	@Override
	public BigDecimal getPrimaerenergiebedarf() {
		return data.getPrimaerenergiebedarf();
	}

	@Override
	public EnergieeffizienzklasseEnum getEnergieeffizienzklasse() {
		return data.getEnergieeffizienzklasse();
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
		return data.getPrimaerenergiebedarfHoechstwertBestand();
	}

	@Override
	public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
		return data.getPrimaerenergiebedarfHoechstwertNeubau();
	}

	@Override
	public BigDecimal getEnergetischeQualitaetIst() {
		// The interface's actual-quality value is filled from the specific transmission heat loss,
		// paired with its maximum in the next getter.
		return data.getSpezifischerTransmissionswaermeverlustIst();
	}

	@Override
	public BigDecimal getEnergetischeQualitaetAnforderung() {
		return data.getSpezifischerTransmissionswaermeverlustHoechstwert();
	}

	@Override
	public boolean isVereinfachteDatenaufnahme() {
		// As with the other flags, null reads as false.
		return Boolean.TRUE.equals(data.getVereinfachteDatenaufnahme());
	}

	@Override
	public boolean isSommerlicherWaermeschutz() {
		return Boolean.TRUE.equals(data.getSommerlicherWaermeschutz());
	}

	@Override
	public BigDecimal getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten() {

		return data.getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten();
	}

}
