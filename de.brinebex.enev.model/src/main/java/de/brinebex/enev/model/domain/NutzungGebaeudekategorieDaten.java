package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;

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

/**
 * With field access, JAXB writes the fields directly when unmarshalling, so the setters and their
 * change events are bypassed when reading XML. propOrder fixes the element order on output and has
 * to name every mapped field.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Nutzung-Gebaeudekategorie-Daten", propOrder = {
		"gebaeudekategorie",
		"flaechenanteilNutzung",
		"vergleichswertWaerme",
		"vergleichswertStrom"
} )
public class NutzungGebaeudekategorieDaten extends PropertyChangeModelObject {

	// required = true only affects the schema and XML mapping. The @NotNull check is a separate
	// Bean Validation rule and runs only when validation is invoked.
	@XmlElement( name = "Gebaeudekategorie", required = true )
	@XmlSchemaType( name = "string" )
	@NotNull( message = "NutzungGebaeudekategorieDaten.gebaeudekategorie {javax.validation.constraints.NotNull.message}" )
	protected NutzungGebaeudekategorieEnum	gebaeudekategorie;

	// This element is not marked required, so a missing element unmarshals to null and is caught
	// only by @NotNull. The allowed range is 0 to 100 inclusive.
	@XmlElement( name = "Flaechenanteil-Nutzung" )
	@NotNull( message = "NutzungGebaeudekategorieDaten.flaechenanteilNutzung {javax.validation.constraints.NotNull.message}" )
	@DecimalMax( "100" )
	@DecimalMin( "0" )
	protected Integer						flaechenanteilNutzung;

	// The value must be at least 0 and strictly below 100000, with at most five integer digits and
	// one fraction digit. For example, 99999.9 and 0 pass, while 100000 and 12.34 fail.
	@XmlElement( name = "Vergleichswert-Waerme", required = true )
	@NotNull( message = "NutzungGebaeudekategorieDaten.vergleichswertWaerme {javax.validation.constraints.NotNull.message}" )
	@DecimalMin( "0" )
	@DecimalMax(value = "100000", inclusive = false)
	@Digits( integer = 5, fraction = 1 )
	protected BigDecimal					vergleichswertWaerme;

	// Same bounds as vergleichswertWaerme: 0 inclusive up to 100000 exclusive, with one fraction
	// digit at most.
	@XmlElement( name = "Vergleichswert-Strom", required = true )
	@NotNull( message = "NutzungGebaeudekategorieDaten.vergleichswertStrom {javax.validation.constraints.NotNull.message}" )
	@DecimalMin( "0" )
	@DecimalMax(value = "100000", inclusive = false)
	@Digits( integer = 5, fraction = 1 )
	protected BigDecimal					vergleichswertStrom;

	/**
	 * Gets the value of the gebaeudekategorie property.
	 *
	 * @return
	 *         possible object is
	 *         {@link NutzungGebaeudekategorieEnum }
	 *
	 */
	public NutzungGebaeudekategorieEnum getGebaeudekategorie() {
		return this.gebaeudekategorie;
	}

	/**
	 * Sets the value of the gebaeudekategorie property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link NutzungGebaeudekategorieEnum }
	 *
	 */
	public void setGebaeudekategorie( NutzungGebaeudekategorieEnum value ) {
		// The old value is captured before the assignment so the event can report both the
		// previous and the new value to listeners.
		NutzungGebaeudekategorieEnum oldValue = this.gebaeudekategorie;
		this.gebaeudekategorie = value;
		this.firePropertyChange( "gebaeudekategorie", oldValue, value );
	}

	/**
	 * Gets the value of the flaechenanteilNutzung property.
	 *
	 * @return
	 *         possible object is
	 *         {@link Integer }
	 *
	 */
	public Integer getFlaechenanteilNutzung() {
		return this.flaechenanteilNutzung;
	}

	/**
	 * Sets the value of the flaechenanteilNutzung property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Integer }
	 *
	 */
	public void setFlaechenanteilNutzung( Integer value ) {
		Integer oldValue = this.flaechenanteilNutzung;
		this.flaechenanteilNutzung = value;
		this.firePropertyChange( "flaechenanteilNutzung", oldValue, value );
	}

	/**
	 * Gets the value of the vergleichswertWaerme property.
	 *
	 * @return
	 *         possible object is
	 *         {@link BigDecimal }
	 *
	 */
	public BigDecimal getVergleichswertWaerme() {
		return this.vergleichswertWaerme;
	}

	/**
	 * Sets the value of the vergleichswertWaerme property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigDecimal }
	 *
	 */
	public void setVergleichswertWaerme( BigDecimal value ) {
		BigDecimal oldValue = this.vergleichswertWaerme;
		this.vergleichswertWaerme = value;
		this.firePropertyChange( "vergleichswertWaerme", oldValue, value );
	}

	/**
	 * Gets the value of the vergleichswertStrom property.
	 *
	 * @return
	 *         possible object is
	 *         {@link BigDecimal }
	 *
	 */
	public BigDecimal getVergleichswertStrom() {
		return this.vergleichswertStrom;
	}

	/**
	 * Sets the value of the vergleichswertStrom property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigDecimal }
	 *
	 */
	public void setVergleichswertStrom( BigDecimal value ) {
		BigDecimal oldValue = this.vergleichswertStrom;
		this.vergleichswertStrom = value;
		this.firePropertyChange( "vergleichswertStrom", oldValue, value );
	}

}
