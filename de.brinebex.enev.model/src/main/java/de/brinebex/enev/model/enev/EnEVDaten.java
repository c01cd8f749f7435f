/*
 * Forms the root element EnEV-Energieausweis, nesting building data, certificate data and a
 * checksum in that order. @Valid on each field cascades bean validation into the nested objects,
 * and each setter reports old and new values via firePropertyChange.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EnEV-Daten complex type.
 *
 */
@XmlRootElement(name = "EnEV-Energieausweis")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnEV-Daten", propOrder = { "gebaeudebezogeneDaten", "energieausweisDaten", "pruefsumme" })
public class EnEVDaten extends PropertyChangeModelObject {

	// Optional in XML and allowed to be null; when present, its own constraints are checked
	// through @Valid.
	@XmlElement(name = "Gebaeudebezogene-Daten")
	@Valid
	protected GebaeudebezDaten gebaeudebezogeneDaten;

	// The only required child: null fails @NotNull, and a present value is validated recursively.
	@XmlElement(name = "Energieausweis-Daten", required = true)
	@NotNull
	@Valid
	protected AnonymeEnEVDaten energieausweisDaten;

	// May be null; this class neither computes nor verifies it, only stores and binds it.
	@XmlElement(name = "Pruefsumme")
	@Valid
	protected Signature pruefsumme;

	public GebaeudebezDaten getGebaeudebezogeneDaten() {
		return gebaeudebezogeneDaten;
	}

	public void setGebaeudebezogeneDaten(GebaeudebezDaten value) {
		GebaeudebezDaten old = this.gebaeudebezogeneDaten;
		this.gebaeudebezogeneDaten = value;
		this.firePropertyChange("gebaeudebezogeneDaten", old, this.gebaeudebezogeneDaten);
	}

	public AnonymeEnEVDaten getEnergieausweisDaten() {
		return energieausweisDaten;
	}

	public void setEnergieausweisDaten(AnonymeEnEVDaten value) {
		AnonymeEnEVDaten old = this.energieausweisDaten;
		this.energieausweisDaten = value;
		this.firePropertyChange("energieausweisDaten", old, this.energieausweisDaten);
	}

	public Signature getPruefsumme() {
		return pruefsumme;
	}

	public void setPruefsumme(Signature value) {
		Signature old = this.pruefsumme;
		this.pruefsumme = value;
		this.firePropertyChange("pruefsumme", old, this.pruefsumme);
	}

}
