/*
 * Enumerates, as German texts, the ways a hot-water value is determined, from a direct
 * heat-quantity reading through flat allowances to no hot water at all. It converts each way to
 * and from its XML text. JAXB uses the @XmlEnumValue texts, value() returns the matching
 * constructor text, and fromValue maps text back by exact comparison. For this reason each
 * constructor string must stay identical to its annotation.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Warmwasserwertermittlung-enum")
@XmlEnum
public enum WarmwasserwertermittlungEnum
    implements HasRepresentation {

    @XmlEnumValue(value = "direkter Messwert Wärmemenge")
    DIREKTER_MESSWERT_WAERMEMENGE("direkter Messwert Wärmemenge"),
    @XmlEnumValue(value = "Pauschale für dezentrale Warmwasserbereitung (Wohngebäude)")
    PAUSCHALE_FUER_DEZENTRALE_WARMWASSERBEREITUNG_WOHNGEBAEUDE("Pauschale für dezentrale Warmwasserbereitung (Wohngebäude)"),
    @XmlEnumValue(value = "Rechenwert nach Heizkostenverordnung (Wohngebäude)")
    RECHENWERT_NACH_HEIZKOSTENVERORDNUNG_WOHNGEBAEUDE("Rechenwert nach Heizkostenverordnung (Wohngebäude)"),
    @XmlEnumValue(value = "Rechenwert nach GEG / DIN V 18599 (Nichtwohngebäude)")
    RECHENWERT_NACH_GEG_DIN_V_18599_NICHTWOHNGEBAEUDE("Rechenwert nach GEG / DIN V 18599 (Nichtwohngebäude)"),
    @XmlEnumValue(value = "Rechenwert nach Heizkostenverordnung (Nichtwohngebäude)")
    RECHENWERT_NACH_HEIZKOSTENVERORDNUNG_NICHTWOHNGEBAEUDE("Rechenwert nach Heizkostenverordnung (Nichtwohngebäude)"),
    /**
     * The percent sign and the space before it belong to the text but not to the constant name.
     * fromValue needs 'Pauschale 5 % Warmwasserbereitung (Nichtwohngebäude)' in full, and rejects
     * '5%' written without the space.
     */
    @XmlEnumValue(value = "Pauschale 5 % Warmwasserbereitung (Nichtwohngebäude)")
    PAUSCHALE_5_WARMWASSERBEREITUNG_NICHTWOHNGEBAEUDE("Pauschale 5 % Warmwasserbereitung (Nichtwohngebäude)"),
    /**
     * This text differs from the 5 % text only in the number. equals compares whole strings, so
     * neither can be mistaken for the other.
     */
    @XmlEnumValue(value = "Pauschale 50 % Warmwasserbereitung (Nichtwohngebäude)")
    PAUSCHALE_50_WARMWASSERBEREITUNG_NICHTWOHNGEBAEUDE("Pauschale 50 % Warmwasserbereitung (Nichtwohngebäude)"),
    @XmlEnumValue(value = "monatsweise Erfassung Wärmeverbrauch Sommer (Nichtwohngebäude)")
    MONATSWEISE_ERFASSUNG_WAERMEVERBRAUCH_SOMMER_NICHTWOHNGEBAEUDE("monatsweise Erfassung Wärmeverbrauch Sommer (Nichtwohngebäude)"),
    @XmlEnumValue(value = "sonstige Ermittlung des Verbrauchsanteils der Warmwasserbereitung")
    SONSTIGE_ERMITTLUNG_DES_VERBRAUCHSANTEILS_DER_WARMWASSERBEREITUNG("sonstige Ermittlung des Verbrauchsanteils der Warmwasserbereitung"),
    @XmlEnumValue(value = "keine Warmwasserbereitung enthalten")
    KEINE_WARMWASSERBEREITUNG_ENTHALTEN("keine Warmwasserbereitung enthalten");
    private final String value;

    WarmwasserwertermittlungEnum(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Walks values() in declaration order and returns the constant whose text equals v. Unmatched,
     * null or empty input throws IllegalArgumentException with v as its message.
     */
    public static WarmwasserwertermittlungEnum fromValue(String v) {
        for (WarmwasserwertermittlungEnum c: WarmwasserwertermittlungEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
