/*
 * Holds the data of one drinking-water heating system as a JAXB-bound bean. Its fields are
 * marshalled directly in the propOrder sequence, and the validation annotations state which values
 * are required and what ranges they must fall in. Each setter notifies property-change listeners
 * after it stores the new value. The constraints are checked only when a Bean Validation validator
 * runs on the object, so the setters accept null and out-of-range values.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.DateRange;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * data for a Trinkwarmwasser-system
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Trinkwarmwasseranlage-Daten", propOrder = {
		"trinkwarmwassererzeugerBauweise18599",
		"trinkwarmwassererzeugerBaujahr",
		"anzahlBaugleiche"
})
public class TrinkwarmwasseranlageDaten extends PropertyChangeModelObject {

	// Marked required for the XML element and declared as xs:string in the schema.
	@XmlElement(name = "Trinkwarmwassererzeuger-Bauweise-18599", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "TrinkwarmwasseranlageDaten.trinkwarmwassererzeugerBauweise18599 {javax.validation.constraints.NotNull.message}")
	protected TrinkwarmwassererzeugerTyp18599Enum trinkwarmwassererzeugerBauweise18599;
	// The whole XMLGregorianCalendar is stored, and the DateRange constraint is given 1800-01-01
	// and 2100-12-31 as its limits.
	@XmlElement(name = "Trinkwarmwassererzeuger-Baujahr", required = true)
	@NotNull(message = "TrinkwarmwasseranlageDaten.trinkwarmwassererzeugerBaujahr {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "1800-01-01", max = "2100-12-31")
	protected XMLGregorianCalendar trinkwarmwassererzeugerBaujahr;
	// The range is inclusive from 0 to 10000, so 0 passes validation; the XML element is optional,
	// but the NotNull constraint still requires a value.
	@XmlElement(name = "Anzahl-baugleiche")
	@NotNull(message = "TrinkwarmwasseranlageDaten.anzahlBaugleiche {javax.validation.constraints.NotNull.message}")
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer anzahlBaugleiche;

	/**
	 * type of drinking warm water heater
	 */
	public TrinkwarmwassererzeugerTyp18599Enum getTrinkwarmwassererzeugerBauweise18599() {
		return trinkwarmwassererzeugerBauweise18599;
	}

	/**
	 * type of drinking warm water heater
	 */
	public void setTrinkwarmwassererzeugerBauweise18599(TrinkwarmwassererzeugerTyp18599Enum value) {
		// The previous value is saved before it is overwritten so that listeners can be given both
		// the old and the new value.
		TrinkwarmwassererzeugerTyp18599Enum oldValue = this.trinkwarmwassererzeugerBauweise18599;
		this.trinkwarmwassererzeugerBauweise18599 = value;
		this.firePropertyChange("trinkwarmwassererzeugerBauweise18599", oldValue, value);
	}

	/**
	 * Baujahr des Trinkwarmwassererzeugers
	 */
	public XMLGregorianCalendar getTrinkwarmwassererzeugerBaujahr() {
		return trinkwarmwassererzeugerBaujahr;
	}

	/**
	 * Baujahr des Trinkwarmwassererzeugers
	 */
	public void setTrinkwarmwassererzeugerBaujahr(XMLGregorianCalendar value) {
		XMLGregorianCalendar oldValue = this.trinkwarmwassererzeugerBaujahr;
		this.trinkwarmwassererzeugerBaujahr = value;
		this.firePropertyChange("trinkwarmwassererzeugerBaujahr", oldValue, value);
	}

	/**
	 * number of same systems
	 */
	public Integer getAnzahlBaugleiche() {
		return anzahlBaugleiche;
	}

	/**
	 * number of same systems
	 */
	public void setAnzahlBaugleiche(Integer value) {
		Integer oldValue = this.anzahlBaugleiche;
		this.anzahlBaugleiche = value;
		this.firePropertyChange("anzahlBaugleiche", oldValue, value);
	}

}
