/*
 * Binds six constants to the German labels used as their XML text, with value() returning a label
 * and fromValue() mapping a label back. Each label appears in both @XmlEnumValue and the
 * constructor, and the two must agree.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Trinkwarmwassererzeuger-Typ-4701-enum")
@XmlEnum
public enum TrinkwarmwassererzeugerTyp4701Enum implements HasRepresentation{

	/**
	 * The label begins with a lowercase umlaut, so "Über ..." or "ueber ..." fail in fromValue.
	 */
	@XmlEnumValue("über Heizungsanlage beheizter Speicher")
	UEBER_HEIZUNGSANLAGE_BEHEIZTER_SPEICHER("über Heizungsanlage beheizter Speicher"),
	@XmlEnumValue("Elektro-Speicher")
	ELEKTRO_SPEICHER("Elektro-Speicher"),
	@XmlEnumValue("Direkt beheizter Trinkwarmwasserspeicher (Gas)")
	DIREKT_BEHEIZTER_TRINKWARMWASSERSPEICHER_GAS("Direkt beheizter Trinkwarmwasserspeicher (Gas)"),
	@XmlEnumValue("Elektro-Durchlauferhitzer")
	ELEKTRO_DURCHLAUFERHITZER("Elektro-Durchlauferhitzer"),
	@XmlEnumValue("Solare Trinkwarmwasserbereitung")
	SOLARE_TRINKWARMWASSERBEREITUNG("Solare Trinkwarmwasserbereitung"),
	@XmlEnumValue("Sonstiges")
	SONSTIGES("Sonstiges");
	
	private final String value;

    TrinkwarmwassererzeugerTyp4701Enum(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Scans the six constants in declaration order; unknown text and null both end in
     * IllegalArgumentException carrying the input as its message.
     */
    public static TrinkwarmwassererzeugerTyp4701Enum fromValue(String v) {
        for (TrinkwarmwassererzeugerTyp4701Enum c: TrinkwarmwassererzeugerTyp4701Enum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
