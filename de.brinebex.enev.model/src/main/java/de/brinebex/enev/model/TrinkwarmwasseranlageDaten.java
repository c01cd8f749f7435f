package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.TrinkwarmwassererzeugerTyp18599Enum;
import de.brinebex.enev.model.enums.TrinkwarmwassererzeugerTyp4701Enum;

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
 * <p>Java-Klasse für Trinkwarmwasseranlage-Daten complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Trinkwarmwasseranlage-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Trinkwarmwassererzeuger-Bauweise-18599" type="Trinkwarmwassererzeuger-Typ-18599-Enum" minOccurs="0"/>
 *         &lt;element name="Trinkwarmwassererzeuger-Bauweise-4701" type="Trinkwarmwassererzeuger-Typ-4701-Enum" minOccurs="0"/>
 *         &lt;element name="Trinkwarmwassererzeuger-Baujahr" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Anzahl-baugleiche" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Trinkwarmwasseranlage-Daten", propOrder = { "trinkwarmwassererzeugerBauweise18599",
		"trinkwarmwassererzeugerBauweise4701", "trinkwarmwassererzeugerBaujahr", "anzahlBaugleiche" })
public class TrinkwarmwasseranlageDaten extends PropertyChangeModelObject {

	// Both Bauweise elements are optional and stay null when absent. Their enum values are written
	// as xs:string.
	@XmlElement(name = "Trinkwarmwassererzeuger-Bauweise-18599")
	@XmlSchemaType(name = "string")
	protected TrinkwarmwassererzeugerTyp18599Enum trinkwarmwassererzeugerBauweise18599;
	@XmlElement(name = "Trinkwarmwassererzeuger-Bauweise-4701")
	@XmlSchemaType(name = "string")
	protected TrinkwarmwassererzeugerTyp4701Enum trinkwarmwassererzeugerBauweise4701;
	// required = true marks the element as mandatory in the XML mapping, and @NotNull reports a
	// missing date at validation.
	@XmlElement(name = "Trinkwarmwassererzeuger-Baujahr", required = true)
	@NotNull
	protected XMLGregorianCalendar trinkwarmwassererzeugerBaujahr;
	// A primitive, so a missing element reads as 0, which the inclusive 0 to 10000 range accepts.
	@XmlElement(name = "Anzahl-baugleiche")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected int anzahlBaugleiche;

	/**
	 * Ruft den Wert der trinkwarmwassererzeugerBauweise18599-Eigenschaft ab.
	 * 
	 * @return possible object is {@link TrinkwarmwassererzeugerTyp18599Enum }
	 * 
	 */
	public TrinkwarmwassererzeugerTyp18599Enum getTrinkwarmwassererzeugerBauweise18599() {
		return trinkwarmwassererzeugerBauweise18599;
	}

	/**
	 * Legt den Wert der trinkwarmwassererzeugerBauweise18599-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link TrinkwarmwassererzeugerTyp18599Enum }
	 * 
	 */
	public void setTrinkwarmwassererzeugerBauweise18599(TrinkwarmwassererzeugerTyp18599Enum value) {
		// The local shadows the field. The old value is captured before the assignment so
		// listeners receive the value being replaced.
		TrinkwarmwassererzeugerTyp18599Enum trinkwarmwassererzeugerBauweise18599 = this.trinkwarmwassererzeugerBauweise18599;
		this.trinkwarmwassererzeugerBauweise18599 = value;
		this.firePropertyChange("trinkwarmwassererzeugerBauweise18599", trinkwarmwassererzeugerBauweise18599, value);
	}

	/**
	 * Ruft den Wert der trinkwarmwassererzeugerBauweise4701-Eigenschaft ab.
	 * 
	 * @return possible object is {@link TrinkwarmwassererzeugerTyp4701Enum }
	 * 
	 */
	public TrinkwarmwassererzeugerTyp4701Enum getTrinkwarmwassererzeugerBauweise4701() {
		return trinkwarmwassererzeugerBauweise4701;
	}

	/**
	 * Legt den Wert der trinkwarmwassererzeugerBauweise4701-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link TrinkwarmwassererzeugerTyp4701Enum }
	 * 
	 */
	public void setTrinkwarmwassererzeugerBauweise4701(TrinkwarmwassererzeugerTyp4701Enum value) {
		TrinkwarmwassererzeugerTyp4701Enum trinkwarmwassererzeugerBauweise4701 = this.trinkwarmwassererzeugerBauweise4701;
		this.trinkwarmwassererzeugerBauweise4701 = value;
		this.firePropertyChange("trinkwarmwassererzeugerBauweise4701", trinkwarmwassererzeugerBauweise4701, value);
	}

	/**
	 * Ruft den Wert der trinkwarmwassererzeugerBaujahr-Eigenschaft ab.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getTrinkwarmwassererzeugerBaujahr() {
		return trinkwarmwassererzeugerBaujahr;
	}

	/**
	 * Legt den Wert der trinkwarmwassererzeugerBaujahr-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setTrinkwarmwassererzeugerBaujahr(XMLGregorianCalendar value) {
		// The calendar is stored by reference, not copied. Changing the passed instance afterwards
		// alters this object without firing a change event.
		XMLGregorianCalendar trinkwarmwassererzeugerBaujahr = this.trinkwarmwassererzeugerBaujahr;
		this.trinkwarmwassererzeugerBaujahr = value;
		this.firePropertyChange("trinkwarmwassererzeugerBaujahr", trinkwarmwassererzeugerBaujahr, value);
	}

	/**
	 * Ruft den Wert der anzahlBaugleiche-Eigenschaft ab.
	 * 
	 */
	public int getAnzahlBaugleiche() {
		return anzahlBaugleiche;
	}

	/**
	 * Legt den Wert der anzahlBaugleiche-Eigenschaft fest.
	 * 
	 */
	public void setAnzahlBaugleiche(int value) {
		// The int is boxed so the old and new values can travel in the event as objects.
		Integer oldValue = this.anzahlBaugleiche;
		this.anzahlBaugleiche = value;
		this.firePropertyChange("anzahlBaugleiche", oldValue, value);
	}

}
