/*
 * Holds one transparent building element's designation, area, U-value, g-value and orientation for
 * XML binding, written in propOrder sequence. JAXB binds straight to the fields, and each setter
 * stores the new value and then passes old and new values to the inherited firePropertyChange.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.AusrichtungEnum;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Bauteil-Transparent-Daten complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bauteil-Transparent-Daten", propOrder = { "flaechenbezeichnung", "flaeche", "uWert", "gWert", "ausrichtung" })
public class BauteilTransparentDaten extends PropertyChangeModelObject {

	// Null fails @NotNull, and the pattern allows 0 to 500 characters; since '.' does not match
	// line terminators, a value containing a newline fails.
	@XmlElement(name = "Flaechenbezeichnung", required = true)
	@NotNull
	@Pattern(regexp = ".{0,500}")
	protected String flaechenbezeichnung;

	// Not marked required in XML, yet @NotNull makes a missing area fail bean validation; 0 to
	// 10000000 inclusive.
	@XmlElement(name = "Flaeche")
	@NotNull
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected Integer flaeche;

	// 0 inclusive to 10 exclusive with at most three decimals: 1.300 passes, 9.9995 fails @Digits,
	// 10 fails @DecimalMax.
	@XmlElement(name = "U-Wert", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(fraction = 3, integer = 4)
	protected BigDecimal uWert;

	// 0 to 0.99 inclusive with at most two decimals, so 0.60 passes and 0.995 fails.
	@XmlElement(name = "g-Wert", required = true)
	@NotNull
	@DecimalMax("0.99")
	@DecimalMin("0")
	@Digits(fraction = 2, integer = 3)
	protected BigDecimal gWert;

	@XmlElement(name = "Ausrichtung", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected AusrichtungEnum ausrichtung;

	public String getFlaechenbezeichnung() {
		return flaechenbezeichnung;
	}

	public void setFlaechenbezeichnung(String value) {
		String old = this.flaechenbezeichnung;
		this.flaechenbezeichnung = value;
		this.firePropertyChange("flaechenbezeichnung", old, this.flaechenbezeichnung);
	}

	public Integer getFlaeche() {
		return flaeche;
	}

	public void setFlaeche(Integer value) {
		Integer old = this.flaeche;
		this.flaeche = value;
		this.firePropertyChange("flaeche", old, this.flaeche);
	}

	public BigDecimal getUWert() {
		return uWert;
	}

	public void setUWert(BigDecimal value) {
		BigDecimal old = this.uWert;
		this.uWert = value;
		// The event name is "UWert", and "GWert" below, so listeners must register under these
		// spellings, not the field names.
		this.firePropertyChange("UWert", old, this.uWert);
	}

	public BigDecimal getGWert() {
		return gWert;
	}

	public void setGWert(BigDecimal value) {
		BigDecimal old = this.gWert;
		this.gWert = value;
		this.firePropertyChange("GWert", old, this.gWert);
	}

	public AusrichtungEnum getAusrichtung() {
		return ausrichtung;
	}

	public void setAusrichtung(AusrichtungEnum value) {
		AusrichtungEnum old = this.ausrichtung;
		this.ausrichtung = value;
		this.firePropertyChange("ausrichtung", old, this.ausrichtung);
	}

}
