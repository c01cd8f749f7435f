package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Lampenart-enum.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Lampenart-enum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Gl&#xFC;hlampen und Halogengl&#xFC;hlampe"/>
 *     &lt;enumeration value="Leuchtstofflampen-stabf&#xF6;rmig-KVG/VVG"/>
 *     &lt;enumeration value="Leuchtstofflampen-stabf&#xF6;rmig-EVG"/>
 *     &lt;enumeration value="Leuchtstofflampen-T5-stabf&#xF6;rmig-EVG-effiziente Reflektoren"/>
 *     &lt;enumeration value="Leuchtstofflampen-kompakt-externes VG-alle VG"/>
 *     &lt;enumeration value="Leuchtstofflampen-kompakt-integriertes EVG"/>
 *     &lt;enumeration value="Hochdruckentladungslampen-alle VG"/>
 *     &lt;enumeration value="LED-Leuchten"/>
 *     &lt;enumeration value="LED-Ersatzlampen (stab- und kolbenf&#xF6;rmig)"/>
 *     &lt;enumeration value="keine Bewertung der Beleuchtung (Zone: Wohnen)"/>
 *     &lt;enumeration value="Fachplanung"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Lampenart-enum")
@XmlEnum
public enum LampenartEnum implements HasRepresentation {

	@XmlEnumValue("Gl\u00fchlampen und Halogengl\u00fchlampe")
	GLUEHLAMPEN_UND_HALOGENGLUEHLAMPE("Gl\u00fchlampen und Halogengl\u00fchlampe"), @XmlEnumValue("Leuchtstofflampen-stabf\u00f6rmig-KVG/VVG")
	LEUCHTSTOFFLAMPEN_STABFOERMIG_KVG_VVG("Leuchtstofflampen-stabf\u00f6rmig-KVG/VVG"), @XmlEnumValue("Leuchtstofflampen-stabf\u00f6rmig-EVG")
	LEUCHTSTOFFLAMPEN_STABFOERMIG_EVG("Leuchtstofflampen-stabf\u00f6rmig-EVG"), @XmlEnumValue("Leuchtstofflampen-T5-stabf\u00f6rmig-EVG-effiziente Reflektoren")
	LEUCHTSTOFFLAMPEN_T_5_STABFOERMIG_EVG_EFFIZIENTE_REFLEKTOREN("Leuchtstofflampen-T5-stabf\u00f6rmig-EVG-effiziente Reflektoren"), @XmlEnumValue("Leuchtstofflampen-kompakt-externes VG-alle VG")
	LEUCHTSTOFFLAMPEN_KOMPAKT_EXTERNES_VG_ALLE_VG("Leuchtstofflampen-kompakt-externes VG-alle VG"), @XmlEnumValue("Leuchtstofflampen-kompakt-integriertes EVG")
	LEUCHTSTOFFLAMPEN_KOMPAKT_INTEGRIERTES_EVG("Leuchtstofflampen-kompakt-integriertes EVG"), @XmlEnumValue("Hochdruckentladungslampen-alle VG")
	HOCHDRUCKENTLADUNGSLAMPEN_ALLE_VG("Hochdruckentladungslampen-alle VG"), @XmlEnumValue("LED-Leuchten")
	LED_LEUCHTEN("LED-Leuchten"), @XmlEnumValue("LED-Ersatzlampen (stab- und kolbenf\u00f6rmig)")
	LED_ERSATZLAMPEN_STAB_UND_KOLBENFOERMIG("LED-Ersatzlampen (stab- und kolbenf\u00f6rmig)"), @XmlEnumValue("keine Bewertung der Beleuchtung (Zone: Wohnen)")
	KEINE_BEWERTUNG_DER_BELEUCHTUNG_ZONE_WOHNEN("keine Bewertung der Beleuchtung (Zone: Wohnen)"), @XmlEnumValue("Fachplanung")
	FACHPLANUNG("Fachplanung");
	private final String value;

	LampenartEnum(String v) {
		value = v;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Matches the schema strings exactly and case-sensitively. Null or any other text throws
	 * IllegalArgumentException, with the input as the message.
	 */
	public static LampenartEnum fromValue(String v) {
		for (LampenartEnum c : LampenartEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
