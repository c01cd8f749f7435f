/*
 * Bean with the same generator type and renewable-use fields as
 * AngabenErneuerbareEnergien65EERegelDaten, but one share, anteilEEAnlage, in place of its three
 * shares. JAXB binds the fields directly in propOrder order. The validation annotations require
 * all three fields and bound the share. Each setter fires a property change with the old and new
 * values after assigning.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Angaben-erneuerbare-Energien-Daten", propOrder = { "waermeerzeugerBauweise18599", "artDerNutzungErneuerbarenEnergie",
		"anteilEEAnlage" })
public class AngabenErneuerbareEnergienDaten extends PropertyChangeModelObject {

	// required = true only shapes the schema; a missing element leaves the field null, which
	// NotNull then reports.
	@XmlElement(name = "Waermeerzeuger-Bauweise-18599", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "AngabenErneuerbareEnergienDaten.waermeerzeugerBauweise18599 {javax.validation.constraints.NotNull.message}")
	protected HeizwaermeerzeugerTyp18599Enum waermeerzeugerBauweise18599;

	@XmlElement(name = "Art-der-Nutzung-erneuerbaren-Energie", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "AngabenErneuerbareEnergienDaten.artDerNutzungErneuerbarenEnergie {javax.validation.constraints.NotNull.message}")
	protected ArtDerNutzungErneuerbarenEnergieEnum artDerNutzungErneuerbarenEnergie;

	// Inclusive range 0 to 100: 100 passes and 101 fails. Null passes the range checks and fails
	// only NotNull.
	@XmlElement(name = "Anteil-EE-Anlage")
	@NotNull(message = "AngabenErneuerbareEnergienDaten.anteilEEAnlage {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "100")
	@DecimalMin(value = "0")
	protected Integer anteilEEAnlage;

	public HeizwaermeerzeugerTyp18599Enum getWaermeerzeugerBauweise18599() {
		return this.waermeerzeugerBauweise18599;
	}

	// The previous value is captured before assignment so that firePropertyChange receives the old
	// and new values in that order.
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

	public Integer getAnteilEEAnlage() {
		return this.anteilEEAnlage;
	}

	// Same capture-then-fire pattern; JAXB unmarshalling writes the field directly and fires no
	// event.
	public void setAnteilEEAnlage(final Integer value) {
		final Integer anteilEEAnlage = this.anteilEEAnlage;
		this.anteilEEAnlage = value;
		firePropertyChange("anteilEEAnlage", anteilEEAnlage, value);
	}

}
