/*
 * Defines the read-only view of residential demand values that the PDF layer consumes.
 * WohngebaeudeDatenPdf picks one subclass per certificate type. The 18599, 41084701 and Easy
 * variants fill it from their own model, and the Empty variant returns fixed empty answers.
 */
package de.brinebex.enev.pdf.model.wg;

import de.brinebex.enev.model.enums.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;

public abstract class WohngebaeudeBedarfsDatenPdf {
	public abstract BigDecimal getPrimaerenergiebedarf();
	public abstract BigDecimal getSpezifischerTransmissionswaermeverlustVerschaerft();
	public abstract boolean isVerschaerftNachEEWaermeG712Eingehalten();
	public abstract String getEEWaermeGNutzung1();
	public abstract String getEEWaermeGNutzung2();
	public abstract String getEEWaermeGNutzung3();
	public abstract Integer getDeckungsanteil1();
	public abstract Integer getDeckungsanteil2();
	public abstract Integer getDeckungsanteil3();
	public abstract BigDecimal getPrimaerenergiebedarfHoechstwertVerschaerft();
	public abstract Integer getVerschaerftNachEEWaermeG8();
	public abstract boolean isVerschaerftNachEEWaermeG8();
	public abstract boolean isVereinfachteDatenaufnahme();
	public abstract BigDecimal getPrimaerenergiebedarfHoechstwertNeubau();
	public abstract boolean isSommerlicherWaermeschutz();
	public abstract BigDecimal getPrimaerenergiebedarfHoechstwertBestand();
	public abstract BigDecimal getSpezifischerTransmissionswaermeverlustIst();
	public abstract String getEnergieeffizienzklasse();
	public abstract BigDecimal getSpezifischerTransmissionswaermeverlustHoechstwert();
	public abstract BigDecimal getFinalEnergyValue();
	/**
	 * Protected, so only subclasses and classes in this package, such as WohngebaeudeDatenPdf when
	 * it builds the building type text, can ask for the Anbaugrad.
	 */
	protected abstract WohngebaeudeAnbaugradEnum getAnbauGrad();
}
