/*
 * Represents one Heizungsanlage record as a JAXB-bound bean: two optional type enums, an int
 * Nennleistung, a calendar Baujahr, a count of identical units, an Energietraeger enum and a
 * decimal factor. Bean Validation constraints on the fields limit ranges and precision. JAXB fills
 * the fields directly in propOrder order, bypassing the setters. Each setter captures the old
 * value, stores the new one and reports both through the inherited firePropertyChange.
 */
package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.EnergietraegerEnum;
import de.brinebex.enev.model.enums.HeizwaermeerzeugerTyp18599Enum;
import de.brinebex.enev.model.enums.HeizwaermeerzeugerTyp4701Enum;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Heizungsanlage-Daten", propOrder = { "waermeerzeugerBauweise18599", "waermeerzeugerBauweise4701", "nennleistung", "waermeerzeugerBaujahr", "anzahlBaugleiche", "energietraeger", "primaerenergiefaktor" })
public class HeizungsanlageDaten extends PropertyChangeModelObject {

	// Neither type field carries a constraint, so either, both or neither may be set.
	// @XmlSchemaType maps the enum to an XML string.
	@XmlElement(name = "Waermeerzeuger-Bauweise-18599")
	@XmlSchemaType(name = "string")
	protected HeizwaermeerzeugerTyp18599Enum waermeerzeugerBauweise18599;

	@XmlElement(name = "Waermeerzeuger-Bauweise-4701")
	@XmlSchemaType(name = "string")
	protected HeizwaermeerzeugerTyp4701Enum waermeerzeugerBauweise4701;

	// Only a lower bound of 0 applies, with no maximum. The primitive int defaults to 0, and
	// @NotNull cannot fail on it.
	@XmlElement(name = "Nennleistung")
	@NotNull
	@DecimalMin("0")
	protected int nennleistung;

	@XmlElement(name = "Waermeerzeuger-Baujahr", required = true)
	@NotNull
	protected XMLGregorianCalendar waermeerzeugerBaujahr;

	// Must lie between 0 and 10000 inclusive.
	@XmlElement(name = "Anzahl-baugleiche")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected int anzahlBaugleiche;

	@XmlElement(name = "Energietraeger", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected EnergietraegerEnum energietraeger;

	// @DecimalMax caps the value at 9 and @Digits allows at most two decimal places. For example,
	// 1.25 passes, 1.255 fails the digit rule and 9.5 fails the maximum. Null is rejected by
	// @NotNull.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("9")
	@Digits(integer = 3, fraction = 2)
	protected BigDecimal primaerenergiefaktor;

	public HeizwaermeerzeugerTyp18599Enum getWaermeerzeugerBauweise18599() {
		return waermeerzeugerBauweise18599;
	}

	public void setWaermeerzeugerBauweise18599(HeizwaermeerzeugerTyp18599Enum value) {
		HeizwaermeerzeugerTyp18599Enum waermeerzeugerBauweise18599 = this.waermeerzeugerBauweise18599;
		this.waermeerzeugerBauweise18599 = value;
		firePropertyChange("waermeerzeugerBauweise18599", waermeerzeugerBauweise18599, value);
	}

	public HeizwaermeerzeugerTyp4701Enum getWaermeerzeugerBauweise4701() {
		return waermeerzeugerBauweise4701;
	}

	public void setWaermeerzeugerBauweise4701(HeizwaermeerzeugerTyp4701Enum value) {
		HeizwaermeerzeugerTyp4701Enum waermeerzeugerBauweise4701 = this.waermeerzeugerBauweise4701;
		this.waermeerzeugerBauweise4701 = value;
		firePropertyChange("waermeerzeugerBauweise4701", waermeerzeugerBauweise4701, value);
	}

	public int getNennleistung() {
		return nennleistung;
	}

	// The int is boxed into an Integer before being overwritten, so firePropertyChange receives
	// object values for both old and new.
	public void setNennleistung(int value) {
		Integer oldNennleistung = this.nennleistung;
		this.nennleistung = value;
		firePropertyChange("nennleistung", oldNennleistung, value);
	}

	public XMLGregorianCalendar getWaermeerzeugerBaujahr() {
		return waermeerzeugerBaujahr;
	}

	// The reference passed in is stored as is. Later changes made to that calendar object show
	// through the getter without a new event.
	public void setWaermeerzeugerBaujahr(XMLGregorianCalendar value) {
		XMLGregorianCalendar waermeerzeugerBaujahr = this.waermeerzeugerBaujahr;
		this.waermeerzeugerBaujahr = value;
		firePropertyChange("waermeerzeugerBaujahr", waermeerzeugerBaujahr, value);
	}

	public int getAnzahlBaugleiche() {
		return anzahlBaugleiche;
	}

	public void setAnzahlBaugleiche(int value) {
		Integer oldAnzahlBaugleiche = this.anzahlBaugleiche;
		this.anzahlBaugleiche = value;
		firePropertyChange("anzahlBaugleiche", oldAnzahlBaugleiche, value);
	}

	public EnergietraegerEnum getEnergietraeger() {
		return energietraeger;
	}

	public void setEnergietraeger(EnergietraegerEnum value) {
		EnergietraegerEnum energietraeger = this.energietraeger;
		this.energietraeger = value;
		firePropertyChange("energietraeger", energietraeger, value);
	}

	public BigDecimal getPrimaerenergiefaktor() {
		return primaerenergiefaktor;
	}

	public void setPrimaerenergiefaktor(BigDecimal value) {
		BigDecimal primaerenergiefaktor = this.primaerenergiefaktor;
		this.primaerenergiefaktor = value;
		firePropertyChange("primaerenergiefaktor", primaerenergiefaktor, value);
	}

}
