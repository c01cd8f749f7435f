package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Kaelteerzeuger-Regelung-enum.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Kaelteerzeuger-Regelung-enum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ein-aus"/>
 *     &lt;enumeration value="Hei&#xDF;gasbypass oder &#xE4;hnliches"/>
 *     &lt;enumeration value="mehrstufig schaltend"/>
 *     &lt;enumeration value="invertergeregelt"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Kaelteerzeuger-Regelung-enum")
@XmlEnum
public enum KaelteerzeugerRegelungEnum implements HasRepresentation {

	@XmlEnumValue("ein-aus")
	EIN_AUS("ein-aus"), @XmlEnumValue("Hei\u00dfgasbypass oder \u00e4hnliches")
	HEISSGASBYPASS_ODER_AEHNLICHES("Hei\u00dfgasbypass oder \u00e4hnliches"), @XmlEnumValue("mehrstufig schaltend")
	MEHRSTUFIG_SCHALTEND("mehrstufig schaltend"), @XmlEnumValue("invertergeregelt")
	INVERTERGEREGELT("invertergeregelt");
	private final String value;

	KaelteerzeugerRegelungEnum(String v) {
		value = v;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Finds a constant by its exact schema string, including case and umlauts. An unknown string
	 * or null ends in IllegalArgumentException, with the input as the message.
	 */
	public static KaelteerzeugerRegelungEnum fromValue(String v) {
		for (KaelteerzeugerRegelungEnum c : KaelteerzeugerRegelungEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
