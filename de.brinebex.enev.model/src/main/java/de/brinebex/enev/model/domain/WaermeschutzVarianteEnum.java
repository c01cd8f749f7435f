/*
 * Lists the four thermal-protection variants A to D and converts between each constant and its XML
 * text. That text is the one JAXB uses through @XmlEnumValue, the one value() returns and the one
 * fromValue matches exactly.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Waermeschutz-Variante-enum")
@XmlEnum
public enum WaermeschutzVarianteEnum
    implements HasRepresentation {

    @XmlEnumValue(value = "Wärmeschutz-Variante A")
    WAERMESCHUTZ_VARIANTE_A("Wärmeschutz-Variante A"),
    @XmlEnumValue(value = "Wärmeschutz-Variante B")
    WAERMESCHUTZ_VARIANTE_B("Wärmeschutz-Variante B"),
    @XmlEnumValue(value = "Wärmeschutz-Variante C")
    WAERMESCHUTZ_VARIANTE_C("Wärmeschutz-Variante C"),
    @XmlEnumValue(value = "Wärmeschutz-Variante D")
    WAERMESCHUTZ_VARIANTE_D("Wärmeschutz-Variante D");
    private final String value;

    WaermeschutzVarianteEnum(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Only an exact match works: 'Wärmeschutz-Variante B' gives WAERMESCHUTZ_VARIANTE_B, while 'B'
     * or a lowercase form throws IllegalArgumentException.
     */
    public static WaermeschutzVarianteEnum fromValue(String v) {
        for (WaermeschutzVarianteEnum c: WaermeschutzVarianteEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
