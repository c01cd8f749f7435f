/*
 * Holds the consumption-based data set of a non-residential building as a bean that JAXB maps
 * field by field to XML and that Bean Validation checks through the field annotations. Every
 * setter reads the current value, stores the new one and then hands property name, old value and
 * new value to the inherited firePropertyChange. The two lists, the Energietraeger entries and the
 * periods inside the nested StromDaten, have no setter: each is created empty on first get and
 * filled in place, which fires no event. Up to three usages are carried side by side, the first
 * mandatory and the second and third optional.
 */
package de.brinebex.enev.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly and bypass the getters and setters,
 * so unmarshalling fires no change events and never runs the lazy list getters. propOrder fixes
 * the order of child elements on output and must name every mapped field, so a field added or
 * renamed here needs a matching entry in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Nichtwohngebaeude-Verbrauchs-Daten", propOrder = {
    "energietraeger",
    "warmwasserEnthalten",
    "stromDaten",
    "leerstandszuschlagHeizung",
    "leerstandszuschlagWarmwasser",
    "leerstandszuschlagStrom",
    "nutzung1",
    "flaechenanteilNutzung1",
    "vergleichswertHeizungTWW1",
    "vergleichswertStrom1",
    "nutzung2",
    "flaechenanteilNutzung2",
    "vergleichswertHeizungTWW2",
    "vergleichswertStrom2",
    "nutzung3",
    "flaechenanteilNutzung3",
    "vergleichswertHeizungTWW3",
    "vergleichswertStrom3",
    "endenergieverbrauchWaerme",
    "endenergieverbrauchStrom",
    "endenergieverbrauchWaermeVergleichswert",
    "endenergieverbrauchStromVergleichswert",
    "primaerenergieverbrauch"
})
public class NichtwohngebaeudeVerbrauchsDaten extends PropertyChangeModelObject {

    // Validates only with 1 to 8 entries: the empty list the getter creates fails @Size until at
    // least one entry is added, and @Valid carries the check into each element.
    @XmlElement(name = "Energietraeger", required = true)
    @NotNull
    @Size(min=1,max=8)
    @Valid
    protected List<EnergietraegerDaten> energietraeger;
    // As a primitive it can never be null, so the element is always written, with false when
    // nothing was set.
    @XmlElement(name = "Warmwasser-enthalten")
    @NotNull
    protected boolean warmwasserEnthalten;
    // @Valid makes validation descend into the StromDaten instance, including its own rule of 1 to
    // 40 periods.
    @XmlElement(name = "Strom-Daten", required = true)
    @NotNull
    @Valid
    protected StromDaten stromDaten;
    // Like the two vacancy-surcharge fields after it, this must be present and is validated into
    // through @Valid.
    @XmlElement(name = "Leerstandszuschlag-Heizung", required = true)
    @NotNull
    @Valid
    protected LeerstandszuschlagHeizungDaten leerstandszuschlagHeizung;
    @XmlElement(name = "Leerstandszuschlag-Warmwasser", required = true)
    @NotNull
    @Valid
    protected LeerstandszuschlagWarmwasserDaten leerstandszuschlagWarmwasser;
    @XmlElement(name = "Leerstandszuschlag-Strom", required = true)
    @NotNull
    @Valid
    protected LeerstandszuschlagStromDaten leerstandszuschlagStrom;
    // Needs 5 to 40 characters, and the regex dot does not match line terminators, so text
    // containing a newline fails; "Buero" with 5 characters passes, "Amt" with 3 fails.
    @XmlElement(name = "Nutzung-1", required = true)
    @NotNull
    @Pattern(regexp = ".{5,40}")
    protected String nutzung1;
    // Accepts 0 to 100 inclusive; as a primitive int an unset share reads 0, which is inside the
    // range.
    @XmlElement(name = "Flaechenanteil-Nutzung-1")
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    protected int flaechenanteilNutzung1;
    // Must lie between 0 and 99999 with at most one decimal place: 12345.6 passes, 12345.67 fails
    // @Digits, and 100000 fails @DecimalMax although @Digits alone would allow six integer digits.
    // The same bounds repeat on every BigDecimal field below.
    @XmlElement(name = "Vergleichswert-Heizung-TWW-1", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal vergleichswertHeizungTWW1;
    @XmlElement(name = "Vergleichswert-Strom-1", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal vergleichswertStrom1;
    // Optional second usage: without @NotNull a null value passes, since Bean Validation treats
    // null as valid for @Pattern, and JAXB leaves the element out. Unlike the first usage an empty
    // string also passes.
    @XmlElement(name = "Nutzung-2")
    @Pattern(regexp = ".{0,40}")
    protected String nutzung2;
    // Boxed Integer so the share can be absent; when present it must lie in 0 to 100.
    @XmlElement(name = "Flaechenanteil-Nutzung-2")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer flaechenanteilNutzung2;
    // Same numeric bounds as for the first usage, but null is allowed and the element is then
    // omitted from the XML.
    @XmlElement(name = "Vergleichswert-Heizung-TWW-2")
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal vergleichswertHeizungTWW2;
    @XmlElement(name = "Vergleichswert-Strom-2")
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal vergleichswertStrom2;
    // Third usage follows the same rules as the second; it is set independently of the second
    // usage and nothing in this class links the two.
    @XmlElement(name = "Nutzung-3")
    @Pattern(regexp = ".{0,40}")
    protected String nutzung3;
    @XmlElement(name = "Flaechenanteil-Nutzung-3")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer flaechenanteilNutzung3;
    @XmlElement(name = "Vergleichswert-Heizung-TWW-3")
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal vergleichswertHeizungTWW3;
    @XmlElement(name = "Vergleichswert-Strom-3")
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal vergleichswertStrom3;
    // required on the XmlElement shapes the schema JAXB generates, while the null check at
    // validation time comes from @NotNull; the same holds for the other result values down to the
    // primary energy figure.
    @XmlElement(name = "Endenergieverbrauch-Waerme", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal endenergieverbrauchWaerme;
    @XmlElement(name = "Endenergieverbrauch-Strom", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal endenergieverbrauchStrom;
    @XmlElement(name = "Endenergieverbrauch-Waerme-Vergleichswert", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal endenergieverbrauchWaermeVergleichswert;
    @XmlElement(name = "Endenergieverbrauch-Strom-Vergleichswert", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal endenergieverbrauchStromVergleichswert;
    @XmlElement(name = "Primaerenergieverbrauch", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal primaerenergieverbrauch;


    // Returns the live list, not a copy, creating it on first call, so callers add entries
    // directly to it; such additions bypass firePropertyChange, and an unmarshalled instance
    // already holds the list JAXB filled through the field.
    public List<EnergietraegerDaten> getEnergietraeger() {
        if (energietraeger == null) {
            energietraeger = new ArrayList<EnergietraegerDaten>();
        }
        return this.energietraeger;
    }

    public boolean isWarmwasserEnthalten() {
        return warmwasserEnthalten;
    }

    // The old value is captured and boxed before the field is overwritten; reading it after the
    // assignment would report the new value as both old and new.
    public void setWarmwasserEnthalten(boolean value) {
        Boolean oldValue = this.warmwasserEnthalten;
        this.warmwasserEnthalten = value;
        firePropertyChange("warmwasserEnthalten", oldValue, value);
    }

    public StromDaten getStromDaten() {
        return stromDaten;
    }

    // Replacing the nested object fires one event for the reference; later changes inside the
    // StromDaten instance are reported by that instance's own setters, not here.
    public void setStromDaten(StromDaten value) {
        StromDaten oldValue = this.stromDaten;
        this.stromDaten = value;
        firePropertyChange("stromDaten", oldValue, value);
    }

    public LeerstandszuschlagHeizungDaten getLeerstandszuschlagHeizung() {
        return leerstandszuschlagHeizung;
    }

    public void setLeerstandszuschlagHeizung(LeerstandszuschlagHeizungDaten value) {
        LeerstandszuschlagHeizungDaten oldValue = this.leerstandszuschlagHeizung;
        this.leerstandszuschlagHeizung = value;
        firePropertyChange("leerstandszuschlagHeizung", oldValue, value);
    }

    public LeerstandszuschlagWarmwasserDaten getLeerstandszuschlagWarmwasser() {
        return leerstandszuschlagWarmwasser;
    }

    public void setLeerstandszuschlagWarmwasser(LeerstandszuschlagWarmwasserDaten value) {
        LeerstandszuschlagWarmwasserDaten oldValue = this.leerstandszuschlagWarmwasser;
        this.leerstandszuschlagWarmwasser = value;
        firePropertyChange("leerstandszuschlagWarmwasser", oldValue, value);
    }

    public LeerstandszuschlagStromDaten getLeerstandszuschlagStrom() {
        return leerstandszuschlagStrom;
    }

    public void setLeerstandszuschlagStrom(LeerstandszuschlagStromDaten value) {
        LeerstandszuschlagStromDaten oldValue = this.leerstandszuschlagStrom;
        this.leerstandszuschlagStrom = value;
        firePropertyChange("leerstandszuschlagStrom", oldValue, value);
    }

    public String getNutzung1() {
        return nutzung1;
    }

    // Setters do no checking: a three-character name is stored and announced, and only a later
    // validator run rejects it against the pattern.
    public void setNutzung1(String value) {
        String oldValue = this.nutzung1;
        this.nutzung1 = value;
        firePropertyChange("nutzung1", oldValue, value);
    }

    public int getFlaechenanteilNutzung1() {
        return flaechenanteilNutzung1;
    }

    // The primitive int is boxed into an Integer so it can be passed together with the new value.
    public void setFlaechenanteilNutzung1(int value) {
        Integer oldValue = this.flaechenanteilNutzung1;
        this.flaechenanteilNutzung1 = value;
        firePropertyChange("flaechenanteilNutzung1", oldValue, value);
    }

    public BigDecimal getVergleichswertHeizungTWW1() {
        return vergleichswertHeizungTWW1;
    }

    public void setVergleichswertHeizungTWW1(BigDecimal value) {
        BigDecimal oldValue = this.vergleichswertHeizungTWW1;
        this.vergleichswertHeizungTWW1 = value;
        firePropertyChange("vergleichswertHeizungTWW1", oldValue, value);
    }

    public BigDecimal getVergleichswertStrom1() {
        return vergleichswertStrom1;
    }

    public void setVergleichswertStrom1(BigDecimal value) {
        BigDecimal oldValue = this.vergleichswertStrom1;
        this.vergleichswertStrom1 = value;
        firePropertyChange("vergleichswertStrom1", oldValue, value);
    }

    public String getNutzung2() {
        return nutzung2;
    }

    public void setNutzung2(String value) {
        String oldValue = this.nutzung2;
        this.nutzung2 = value;
        firePropertyChange("nutzung2", oldValue, value);
    }

    public Integer getFlaechenanteilNutzung2() {
        return flaechenanteilNutzung2;
    }

    // Passing null clears the optional share, and the event then carries null as the new value.
    public void setFlaechenanteilNutzung2(Integer value) {
        Integer oldValue = this.flaechenanteilNutzung2;
        this.flaechenanteilNutzung2 = value;
        firePropertyChange("flaechenanteilNutzung2", oldValue, value);
    }

    public BigDecimal getVergleichswertHeizungTWW2() {
        return vergleichswertHeizungTWW2;
    }

    public void setVergleichswertHeizungTWW2(BigDecimal value) {
        BigDecimal oldValue = this.vergleichswertHeizungTWW2;
        this.vergleichswertHeizungTWW2 = value;
        firePropertyChange("vergleichswertHeizungTWW2", oldValue, value);
    }

    public BigDecimal getVergleichswertStrom2() {
        return vergleichswertStrom2;
    }

    public void setVergleichswertStrom2(BigDecimal value) {
        BigDecimal oldValue = this.vergleichswertStrom2;
        this.vergleichswertStrom2 = value;
        firePropertyChange("vergleichswertStrom2", oldValue, value);
    }


    public String getNutzung3() {
        return nutzung3;
    }

    // Null clears the third usage, which JAXB then omits on the next marshal.
    public void setNutzung3(String value) {
        String oldValue = this.nutzung3;
        this.nutzung3 = value;
        firePropertyChange("nutzung3", oldValue, value);
    }

    public Integer getFlaechenanteilNutzung3() {
        return flaechenanteilNutzung3;
    }

    // Like the second share, a boxed value that may be null to mark the usage as absent.
    public void setFlaechenanteilNutzung3(Integer value) {
        Integer oldValue = this.flaechenanteilNutzung3;
        this.flaechenanteilNutzung3 = value;
        firePropertyChange("flaechenanteilNutzung3", oldValue, value);
    }

    public BigDecimal getVergleichswertHeizungTWW3() {
        return vergleichswertHeizungTWW3;
    }

    public void setVergleichswertHeizungTWW3(BigDecimal value) {
        BigDecimal oldValue = this.vergleichswertHeizungTWW3;
        this.vergleichswertHeizungTWW3 = value;
        firePropertyChange("vergleichswertHeizungTWW3", oldValue, value);
    }

    public BigDecimal getVergleichswertStrom3() {
        return vergleichswertStrom3;
    }

    public void setVergleichswertStrom3(BigDecimal value) {
        BigDecimal oldValue = this.vergleichswertStrom3;
        this.vergleichswertStrom3 = value;
        firePropertyChange("vergleichswertStrom3", oldValue, value);
    }


    public BigDecimal getEndenergieverbrauchWaerme() {
        return endenergieverbrauchWaerme;
    }

    // Stores the value as given; range and scale are checked only by validation, so 123.45 is kept
    // here but fails @Digits later.
    public void setEndenergieverbrauchWaerme(BigDecimal value) {
        BigDecimal oldValue = this.endenergieverbrauchWaerme;
        this.endenergieverbrauchWaerme = value;
        firePropertyChange("endenergieverbrauchWaerme", oldValue, value);
    }

    public BigDecimal getEndenergieverbrauchStrom() {
        return endenergieverbrauchStrom;
    }

    public void setEndenergieverbrauchStrom(BigDecimal value) {
        BigDecimal oldValue = this.endenergieverbrauchStrom;
        this.endenergieverbrauchStrom = value;
        firePropertyChange("endenergieverbrauchStrom", oldValue, value);
    }

    public BigDecimal getEndenergieverbrauchWaermeVergleichswert() {
        return endenergieverbrauchWaermeVergleichswert;
    }

    public void setEndenergieverbrauchWaermeVergleichswert(BigDecimal value) {
        BigDecimal oldValue = this.endenergieverbrauchWaermeVergleichswert;
        this.endenergieverbrauchWaermeVergleichswert = value;
        firePropertyChange("endenergieverbrauchWaermeVergleichswert", oldValue, value);
    }

    public BigDecimal getEndenergieverbrauchStromVergleichswert() {
        return endenergieverbrauchStromVergleichswert;
    }

    public void setEndenergieverbrauchStromVergleichswert(BigDecimal value) {
        BigDecimal oldValue = this.endenergieverbrauchStromVergleichswert;
        this.endenergieverbrauchStromVergleichswert = value;
        firePropertyChange("endenergieverbrauchStromVergleichswert", oldValue, value);
    }

    public BigDecimal getPrimaerenergieverbrauch() {
        return primaerenergieverbrauch;
    }

    // Last setter of the outer class, following the same capture, assign and fire order as all the
    // others.
    public void setPrimaerenergieverbrauch(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergieverbrauch;
        this.primaerenergieverbrauch = value;
        firePropertyChange("primaerenergieverbrauch", oldValue, value);
    }



    // Groups which consumers the metered electricity covers with the list of metering periods. The
    // empty XmlType name makes it an anonymous type, so its content is declared inline inside the
    // Strom-Daten element instead of as a named type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "stromverbrauchEnthaeltZusatzheizung",
        "stromverbrauchEnthaeltWarmwasser",
        "stromverbrauchEnthaeltLueftung",
        "stromverbrauchEnthaeltBeleuchtung",
        "stromverbrauchEnthaeltKuehlung",
        "stromverbrauchEnthaeltSonstiges",
        "zeitraumStrom"
    })
    public static class StromDaten extends PropertyChangeModelObject {

        // The six flags are primitive booleans, so each is always marshalled and reads false until
        // set.
        @XmlElement(name = "Stromverbrauch-enthaelt-Zusatzheizung")
        @NotNull
        protected boolean stromverbrauchEnthaeltZusatzheizung;
        @XmlElement(name = "Stromverbrauch-enthaelt-Warmwasser")
        @NotNull
        protected boolean stromverbrauchEnthaeltWarmwasser;
        @XmlElement(name = "Stromverbrauch-enthaelt-Lueftung")
        @NotNull
        protected boolean stromverbrauchEnthaeltLueftung;
        @XmlElement(name = "Stromverbrauch-enthaelt-Beleuchtung")
        @NotNull
        protected boolean stromverbrauchEnthaeltBeleuchtung;
        @XmlElement(name = "Stromverbrauch-enthaelt-Kuehlung")
        @NotNull
        protected boolean stromverbrauchEnthaeltKuehlung;
        @XmlElement(name = "Stromverbrauch-enthaelt-Sonstiges")
        @NotNull
        protected boolean stromverbrauchEnthaeltSonstiges;
        // Needs 1 to 40 periods, and an empty list as the getter creates it fails @Size; @Valid
        // checks each period as well.
        @XmlElement(name = "Zeitraum-Strom", required = true)
        @NotNull
        @Size(min=1,max=40)
        @Valid
        protected List<ZeitraumStromDaten> zeitraumStrom;

        public boolean isStromverbrauchEnthaeltZusatzheizung() {
            return stromverbrauchEnthaeltZusatzheizung;
        }

        // Same setter order as the outer class, but events fire from this StromDaten instance, so
        // observers of the enclosing object do not see flag changes.
        public void setStromverbrauchEnthaeltZusatzheizung(boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltZusatzheizung;
            this.stromverbrauchEnthaeltZusatzheizung = value;
            firePropertyChange("stromverbrauchEnthaeltZusatzheizung", oldValue, value);
        }

        public boolean isStromverbrauchEnthaeltWarmwasser() {
            return stromverbrauchEnthaeltWarmwasser;
        }

        public void setStromverbrauchEnthaeltWarmwasser(boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltWarmwasser;
            this.stromverbrauchEnthaeltWarmwasser = value;
            firePropertyChange("stromverbrauchEnthaeltWarmwasser", oldValue, value);
        }

        public boolean isStromverbrauchEnthaeltLueftung() {
            return stromverbrauchEnthaeltLueftung;
        }

        public void setStromverbrauchEnthaeltLueftung(boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltLueftung;
            this.stromverbrauchEnthaeltLueftung = value;
            firePropertyChange("stromverbrauchEnthaeltLueftung", oldValue, value);
        }

        public boolean isStromverbrauchEnthaeltBeleuchtung() {
            return stromverbrauchEnthaeltBeleuchtung;
        }

        public void setStromverbrauchEnthaeltBeleuchtung(boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltBeleuchtung;
            this.stromverbrauchEnthaeltBeleuchtung = value;
            firePropertyChange("stromverbrauchEnthaeltBeleuchtung", oldValue, value);
        }

        public boolean isStromverbrauchEnthaeltKuehlung() {
            return stromverbrauchEnthaeltKuehlung;
        }

        public void setStromverbrauchEnthaeltKuehlung(boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltKuehlung;
            this.stromverbrauchEnthaeltKuehlung = value;
            firePropertyChange("stromverbrauchEnthaeltKuehlung", oldValue, value);
        }

        public boolean isStromverbrauchEnthaeltSonstiges() {
            return stromverbrauchEnthaeltSonstiges;
        }

        public void setStromverbrauchEnthaeltSonstiges(boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltSonstiges;
            this.stromverbrauchEnthaeltSonstiges = value;
            firePropertyChange("stromverbrauchEnthaeltSonstiges", oldValue, value);
        }

        // Lazily creates and returns the live list like getEnergietraeger; adding or removing
        // periods through it fires no event.
        public List<ZeitraumStromDaten> getZeitraumStrom() {
            if (zeitraumStrom == null) {
                zeitraumStrom = new ArrayList<ZeitraumStromDaten>();
            }
            return this.zeitraumStrom;
        }
    }
}
