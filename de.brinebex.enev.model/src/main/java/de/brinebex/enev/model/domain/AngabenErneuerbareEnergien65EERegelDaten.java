/*
 * Bean holding a heat generator type, a kind of renewable use and three integer shares. Because
 * access is by field, JAXB reads and writes the fields directly in propOrder sequence, so
 * unmarshalling bypasses the setters and fires no change events. Bean Validation annotations state
 * presence and ranges when a validator is run. Each setter stores the new value and then passes
 * the previous and new values to firePropertyChange from PropertyChangeModelObject.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order in written XML and must name existing fields, so renaming a
 * field means updating this list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Angaben-erneuerbare-Energien-65EE-Regel-Daten", propOrder = { "waermeerzeugerBauweise18599", "artDerNutzungErneuerbarenEnergie",
		"deckungsanteil", "anteilDerPflichterfuellungAnlage", "anteilDerPflichterfuellungGesamt" })
public class AngabenErneuerbareEnergien65EERegelDaten extends PropertyChangeModelObject {

	// required = true only shapes the schema; JAXB itself leaves a missing element as null, and
	// NotNull is what reports the absence.
	@XmlElement(name = "Waermeerzeuger-Bauweise-18599", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "AngabenErneuerbareEnergien65EERegelDaten.waermeerzeugerBauweise18599 {javax.validation.constraints.NotNull.message}")
	protected HeizwaermeerzeugerTyp18599Enum waermeerzeugerBauweise18599;

	@XmlElement(name = "Art-der-Nutzung-erneuerbaren-Energie", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "AngabenErneuerbareEnergien65EERegelDaten.artDerNutzungErneuerbarenEnergie {javax.validation.constraints.NotNull.message}")
	protected ArtDerNutzungErneuerbarenEnergieEnum artDerNutzungErneuerbarenEnergie;

	// Inclusive range 0 to 100; DecimalMin and DecimalMax accept null, so a missing value is
	// caught only by NotNull.
	@XmlElement(name = "Deckungsanteil")
	@NotNull(message = "AngabenErneuerbareEnergien65EERegelDaten.deckungsanteil {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "100")
	@DecimalMin(value = "0")
	protected Integer deckungsanteil;

	// Upper bound is 999 here, unlike deckungsanteil's 100, so for example 150 passes while 1000
	// fails.
	@XmlElement(name = "Anteil-der-Pflichterfuellung-Anlage")
	@NotNull(message = "AngabenErneuerbareEnergien65EERegelDaten.anteilDerPflichterfuellungAnlage {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "999")
	@DecimalMin(value = "0")
	protected Integer anteilDerPflichterfuellungAnlage;

	// Same 0 to 999 range and null handling as the Anlage share.
	@XmlElement(name = "Anteil-der-Pflichterfuellung-Gesamt")
	@NotNull(message = "AngabenErneuerbareEnergien65EERegelDaten.anteilDerPflichterfuellungGesamt {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "999")
	@DecimalMin(value = "0")
	protected Integer anteilDerPflichterfuellungGesamt;

	public HeizwaermeerzeugerTyp18599Enum getWaermeerzeugerBauweise18599() {
		return this.waermeerzeugerBauweise18599;
	}

	// The old value is kept in a local before assignment; reading the field afterwards would pass
	// the new value as both old and new.
	public void setWaermeerzeugerBauweise18599(final HeizwaermeerzeugerTyp18599Enum value) {
		final HeizwaermeerzeugerTyp18599Enum waermeerzeugerBauweise18599 = this.waermeerzeugerBauweise18599;
		this.waermeerzeugerBauweise18599 = value;
		firePropertyChange("waermeerzeugerBauweise18599", waermeerzeugerBauweise18599, value);
	}

	public ArtDerNutzungErneuerbarenEnergieEnum getArtDerNutzungErneuerbarenEnergie() {
		return this.artDerNutzungErneuerbarenEnergie;
	}

	public void setArtDerNutzungErneuerbarenEnergie(final ArtDerNutzungErneuerbarenEnergieEnum value) {
		final ArtDerNutzungErneuerbarenEnergieEnum artDerNutzungErneuerbarenEnergie = this.artDerNutzungErneuerbarenEnergie;
		this.artDerNutzungErneuerbarenEnergie = value;
		firePropertyChange("artDerNutzungErneuerbarenEnergie", artDerNutzungErneuerbarenEnergie, value);
	}

	public Integer getDeckungsanteil() {
		return this.deckungsanteil;
	}

	// Same capture-then-fire order; the property name literal is not tied to the field, so a
	// rename must update it by hand.
	public void setDeckungsanteil(final Integer value) {
		final Integer deckungsanteil = this.deckungsanteil;
		this.deckungsanteil = value;
		firePropertyChange("deckungsanteil", deckungsanteil, value);
	}

	public Integer getAnteilDerPflichterfuellungAnlage() {
		return this.anteilDerPflichterfuellungAnlage;
	}

	public void setAnteilDerPflichterfuellungAnlage(final Integer value) {
		final Integer anteilDerPflichterfuellungAnlage = this.anteilDerPflichterfuellungAnlage;
		this.anteilDerPflichterfuellungAnlage = value;
		firePropertyChange("anteilDerPflichterfuellungAnlage", anteilDerPflichterfuellungAnlage, value);
	}

	public Integer getAnteilDerPflichterfuellungGesamt() {
		return this.anteilDerPflichterfuellungGesamt;
	}

	// Same pattern; values set here bypass the range checks until a validator runs.
	public void setAnteilDerPflichterfuellungGesamt(final Integer value) {
		final Integer anteilDerPflichterfuellungGesamt = this.anteilDerPflichterfuellungGesamt;
		this.anteilDerPflichterfuellungGesamt = value;
		firePropertyChange("anteilDerPflichterfuellungGesamt", anteilDerPflichterfuellungGesamt, value);
	}

}
