/*
 * Holds nine values bound to the XML type Kaelteanlage-Daten, with field access and an element
 * order fixed by propOrder. Every field carries @NotNull, so a complete validation fails until all
 * of them are set, even where the XML mapping marks an element as optional. Three enum fields are
 * written as strings, one String field is limited to a fixed list of texts, and numeric fields
 * have range limits. Each setter keeps the old value, assigns the new one and then fires a change
 * event with both.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.EnergietraegerEnum;
import de.brinebex.enev.model.enev.enums.KaelteerzeugerRegelungEnum;
import de.brinebex.enev.model.enev.enums.KaelteerzeugerTypEnum;
import de.brinebex.enev.model.enev.enums.RueckkuehlungEnum;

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
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kaelteanlage-Daten", propOrder = { "kaelteerzeugerBauweise", "kaelteerzeugerRegelung",
		"rueckkuehlungBauweise", "kaelteverteilungPrimaerkreisTemperatur", "nennkaelteleistung",
		"kaelteerzeugerBaujahr", "anzahlBaugleiche", "energietraeger", "primaerenergiefaktor" })
public class KaelteanlageDaten extends PropertyChangeModelObject {

	// Like the two enum fields after it, this one is required both in the XML mapping and by
	// @NotNull, and its constant is written as a string.
	@XmlElement(name = "Kaelteerzeuger-Bauweise", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected KaelteerzeugerTypEnum kaelteerzeugerBauweise;

	@XmlElement(name = "Kaelteerzeuger-Regelung", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected KaelteerzeugerRegelungEnum kaelteerzeugerRegelung;

	@XmlElement(name = "Rueckkuehlung-Bauweise", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected RueckkuehlungEnum rueckkuehlungBauweise;

	// The value must equal one of five fixed strings in full: 'über 8/14' passes, while 'ueber
	// 8/14', '8/14' or the same text with extra spaces fails. The alternatives contain umlauts and
	// '/', so the match depends on those exact characters.
	@XmlElement(name = "Kaelteverteilung-Primaerkreis-Temperatur", required = true)
	@NotNull
    @Pattern(regexp="(direktverdampfend)|" + 
    		"(6/12 oder kälter)|" +
    		"(über 6/12 bis 8/14)|" +
    		"(über 8/14)|" +
    		"(bedarfsgeregelt)")
	protected String kaelteverteilungPrimaerkreisTemperatur;

	// The range is 0 to 1000000 inclusive. @NotNull applies even though the XML mapping does not
	// mark this element as required.
	@XmlElement(name = "Nennkaelteleistung")
	@NotNull
	@DecimalMax("1000000")
	@DecimalMin("0")
	protected Integer nennkaelteleistung;

	// Required by the mapping and by @NotNull, but no range is set, so any date value passes
	// validation.
	@XmlElement(name = "Kaelteerzeuger-Baujahr", required = true)
	@NotNull
	protected XMLGregorianCalendar kaelteerzeugerBaujahr;

	// The range is 0 to 10000 inclusive, and a null value fails validation although the element
	// may be absent from the XML.
	@XmlElement(name = "Anzahl-baugleiche")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer anzahlBaugleiche;

	@XmlElement(name = "Energietraeger", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected EnergietraegerEnum energietraeger;

	// Allows 0 inclusive up to but not including 10, with at most two decimal places: 0.5 and 9.99
	// pass, 10 fails the maximum, and 2.345 fails @Digits.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value="10", inclusive=false)
	@Digits(integer = 3, fraction = 2)
	protected BigDecimal primaerenergiefaktor;

	public KaelteerzeugerTypEnum getKaelteerzeugerBauweise() {
		return kaelteerzeugerBauweise;
	}

	public void setKaelteerzeugerBauweise(KaelteerzeugerTypEnum value) {
		KaelteerzeugerTypEnum kaelteerzeugerBauweise = this.kaelteerzeugerBauweise;
		this.kaelteerzeugerBauweise = value;
		firePropertyChange("kaelteerzeugerBauweise", kaelteerzeugerBauweise, value);
	}

	public KaelteerzeugerRegelungEnum getKaelteerzeugerRegelung() {
		return kaelteerzeugerRegelung;
	}

	public void setKaelteerzeugerRegelung(KaelteerzeugerRegelungEnum value) {
		KaelteerzeugerRegelungEnum kaelteerzeugerRegelung = this.kaelteerzeugerRegelung;
		this.kaelteerzeugerRegelung = value;
		firePropertyChange("kaelteerzeugerRegelung", kaelteerzeugerRegelung, value);
	}

	public RueckkuehlungEnum getRueckkuehlungBauweise() {
		return rueckkuehlungBauweise;
	}

	public void setRueckkuehlungBauweise(RueckkuehlungEnum value) {
		RueckkuehlungEnum rueckkuehlungBauweise = this.rueckkuehlungBauweise;
		this.rueckkuehlungBauweise = value;
		firePropertyChange("rueckkuehlungBauweise", rueckkuehlungBauweise, value);
	}

	public String getKaelteverteilungPrimaerkreisTemperatur() {
		return kaelteverteilungPrimaerkreisTemperatur;
	}

	// The new value is stored unchecked, and the pattern on the field applies only when the bean
	// is validated, so a listener may see a value that later fails validation.
	public void setKaelteverteilungPrimaerkreisTemperatur(String value) {
		String kaelteverteilungPrimaerkreisTemperatur = this.kaelteverteilungPrimaerkreisTemperatur;
		this.kaelteverteilungPrimaerkreisTemperatur = value;
		firePropertyChange("kaelteverteilungPrimaerkreisTemperatur", kaelteverteilungPrimaerkreisTemperatur, value);
	}

	public Integer getNennkaelteleistung() {
		return nennkaelteleistung;
	}

	public void setNennkaelteleistung(Integer value) {
		Integer nennkaelteleistung = this.nennkaelteleistung;
		this.nennkaelteleistung = value;
		firePropertyChange("nennkaelteleistung", nennkaelteleistung, value);
	}

	public XMLGregorianCalendar getKaelteerzeugerBaujahr() {
		return kaelteerzeugerBaujahr;
	}

	public void setKaelteerzeugerBaujahr(XMLGregorianCalendar value) {
		XMLGregorianCalendar kaelteerzeugerBaujahr = this.kaelteerzeugerBaujahr;
		this.kaelteerzeugerBaujahr = value;
		firePropertyChange("kaelteerzeugerBaujahr", kaelteerzeugerBaujahr, value);
	}

	public Integer getAnzahlBaugleiche() {
		return anzahlBaugleiche;
	}

	public void setAnzahlBaugleiche(Integer value) {
		Integer anzahlBaugleiche = this.anzahlBaugleiche;
		this.anzahlBaugleiche = value;
		firePropertyChange("anzahlBaugleiche", anzahlBaugleiche, value);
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

	// The value is stored as given, and its range and digit limits are checked only when the bean
	// is validated, not at assignment.
	public void setPrimaerenergiefaktor(BigDecimal value) {
		BigDecimal primaerenergiefaktor = this.primaerenergiefaktor;
		this.primaerenergiefaktor = value;
		firePropertyChange("primaerenergiefaktor", primaerenergiefaktor, value);
	}
}
