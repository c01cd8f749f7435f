/*
 * Binds the German labels for energy carriers and their metering units to enum constants, so JAXB
 * can read and write them as the schema type "Energietraeger-Verbrauch-enum". Each constant keeps
 * its label in a final field that value() returns through the HasRepresentation contract.
 * fromValue goes the other way, turning a label back into its constant by a linear scan. JAXB
 * needs no call order, and the constants hold no shared mutable state.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB writes and parses each constant using the text of its XmlEnumValue, not its Java name. The
 * XmlType name ties the enum to the schema's simple type.
 */
@SuppressWarnings ( {"javadoc"} )
@XmlType ( name = "Energietraeger-Verbrauch-enum" )
@XmlEnum
public enum EnergietraegerVerbrauchEnum implements HasRepresentation
{
    // Each label appears twice: once in XmlEnumValue for JAXB and once as the constructor argument
    // for value() and fromValue. The two copies must stay identical, character for character,
    // including umlauts, "³", commas and parentheses. If they differ, JAXB's output and fromValue
    // disagree about the same constant. All labels in the list are distinct; a duplicate would
    // make fromValue return the earlier of the two.
    @XmlEnumValue ( "Heizöl in Liter" )
    HEIZOEL_IN_LITER( "Heizöl in Liter" ),
    @XmlEnumValue ( "Heizöl in kWh Heizwert" )
    HEIZOEL_IN_K_WH_HEIZWERT( "Heizöl in kWh Heizwert" ),
    @XmlEnumValue ( "Heizöl in kWh Brennwert" )
    HEIZOEL_IN_K_WH_BRENNWERT( "Heizöl in kWh Brennwert" ),
    @XmlEnumValue ( "Erdgas in m³" )
    ERDGAS_IN_M( "Erdgas in m³" ),
    @XmlEnumValue ( "Erdgas in kWh Heizwert" )
    ERDGAS_IN_K_WH_HEIZWERT( "Erdgas in kWh Heizwert" ),
    @XmlEnumValue ( "Erdgas in kWh Brennwert" )
    ERDGAS_IN_K_WH_BRENNWERT( "Erdgas in kWh Brennwert" ),
    @XmlEnumValue ( "Flüssiggas in m³ gasförmig" )
    FLUESSIGGAS_IN_M_GASFOERMIG( "Flüssiggas in m³ gasförmig" ),
    @XmlEnumValue ( "Flüssiggas in Liter flüssig" )
    FLUESSIGGAS_IN_LITER_FLUESSIG( "Flüssiggas in Liter flüssig" ),
    @XmlEnumValue ( "Flüssiggas in kg" )
    FLUESSIGGAS_IN_KG( "Flüssiggas in kg" ),
    @XmlEnumValue ( "Flüssiggas in kWh Heizwert" )
    FLUESSIGGAS_IN_K_WH_HEIZWERT( "Flüssiggas in kWh Heizwert" ),
    @XmlEnumValue ( "Steinkohle in kg" )
    STEINKOHLE_IN_KG( "Steinkohle in kg" ),
    @XmlEnumValue ( "Steinkohle in kWh Heizwert" )
    STEINKOHLE_IN_K_WH_HEIZWERT( "Steinkohle in kWh Heizwert" ),
    @XmlEnumValue ( "Braunkohle in kg" )
    BRAUNKOHLE_IN_KG( "Braunkohle in kg" ),
    @XmlEnumValue ( "Braunkohle in kWh Heizwert" )
    BRAUNKOHLE_IN_K_WH_HEIZWERT( "Braunkohle in kWh Heizwert" ),
    @XmlEnumValue ( "Biogas in m³" )
    BIOGAS_IN_M( "Biogas in m³" ),
    @XmlEnumValue ( "Biogas in kWh Heizwert" )
    BIOGAS_IN_K_WH_HEIZWERT( "Biogas in kWh Heizwert" ),
    @XmlEnumValue ( "Biogas in kWh Brennwert" )
    BIOGAS_IN_K_WH_BRENNWERT( "Biogas in kWh Brennwert" ),
    @XmlEnumValue ( "Biogas, gebäudenah erzeugt in m³" )
    BIOGAS_GEBAEUDENAH_ERZEUGT_IN_M( "Biogas, gebäudenah erzeugt in m³" ),
    @XmlEnumValue ( "Biogas, gebäudenah erzeugt in kWh Heizwert" )
    BIOGAS_GEBAEUDENAH_ERZEUGT_IN_K_WH_HEIZWERT( "Biogas, gebäudenah erzeugt in kWh Heizwert" ),
    @XmlEnumValue ( "Biogas, gebäudenah erzeugt in kWh Brennwert" )
    BIOGAS_GEBAEUDENAH_ERZEUGT_IN_K_WH_BRENNWERT( "Biogas, gebäudenah erzeugt in kWh Brennwert" ),
    @XmlEnumValue ( "biogenes Flüssiggas in m³ gasförmig" )
    BIOGENES_FLUESSIGGAS_IN_M_GASFOERMIG( "biogenes Flüssiggas in m³ gasförmig" ),
    @XmlEnumValue ( "biogenes Flüssiggas in Liter flüssig" )
    BIOGENES_FLUESSIGGAS_IN_LITER_FLUESSIG( "biogenes Flüssiggas in Liter flüssig" ),
    @XmlEnumValue ( "biogenes Flüssiggas in kg" )
    BIOGENES_FLUESSIGGAS_IN_KG( "biogenes Flüssiggas in kg" ),
    @XmlEnumValue ( "biogenes Flüssiggas in kWh Heizwert" )
    BIOGENES_FLUESSIGGAS_IN_K_WH_HEIZWERT( "biogenes Flüssiggas in kWh Heizwert" ),
    @XmlEnumValue ( "Bioöl in Liter" )
    BIOOEL_IN_LITER( "Bioöl in Liter" ),
    @XmlEnumValue ( "Bioöl in kWh Heizwert" )
    BIOOEL_IN_K_WH_HEIZWERT( "Bioöl in kWh Heizwert" ),
    @XmlEnumValue ( "Bioöl in kWh Brennwert" )
    BIOOEL_IN_K_WH_BRENNWERT( "Bioöl in kWh Brennwert" ),
    @XmlEnumValue ( "Bioöl, gebäudenah erzeugt in Liter" )
    BIOOEL_GEBAEUDENAH_ERZEUGT_IN_LITER( "Bioöl, gebäudenah erzeugt in Liter" ),
    @XmlEnumValue ( "Bioöl, gebäudenah erzeugt in kWh Heizwert" )
    BIOOEL_GEBAEUDENAH_ERZEUGT_IN_K_WH_HEIZWERT( "Bioöl, gebäudenah erzeugt in kWh Heizwert" ),
    @XmlEnumValue ( "Bioöl, gebäudenah erzeugt in kWh Brennwert" )
    BIOOEL_GEBAEUDENAH_ERZEUGT_IN_K_WH_BRENNWERT( "Bioöl, gebäudenah erzeugt in kWh Brennwert" ),
    @XmlEnumValue ( "Holz in Raummeter" )
    HOLZ_IN_RAUMMETER( "Holz in Raummeter" ),
    @XmlEnumValue ( "Holz in kg" )
    HOLZ_IN_KG( "Holz in kg" ),
    @XmlEnumValue ( "Holz in kWh Heizwert" )
    HOLZ_IN_K_WH_HEIZWERT( "Holz in kWh Heizwert" ),
    @XmlEnumValue ( "Holz in kWh Brennwert" )
    HOLZ_IN_K_WH_BRENNWERT( "Holz in kWh Brennwert" ),
    @XmlEnumValue ( "Holz in Schüttraummeter" )
    HOLZ_IN_SCHUETTRAUMMETER( "Holz in Schüttraummeter" ),
    @XmlEnumValue ( "Strom netzbezogen in kWh" )
    STROM_NETZBEZOGEN_IN_K_WH( "Strom netzbezogen in kWh" ),
    @XmlEnumValue ( "Strom gebäudenah erzeugt (aus Photovoltaik, Windkraft) in kWh" )
    STROM_GEBAEUDENAH_ERZEUGT_AUS_PHOTOVOLTAIK_WINDKRAFT_IN_K_WH( "Strom gebäudenah erzeugt (aus Photovoltaik, Windkraft) in kWh" ),
    @XmlEnumValue ( "Verdrängungsstrommix für KWK in kWh" )
    VERDRAENGUNGSSTROMMIX_FUER_KWK_IN_K_WH( "Verdrängungsstrommix für KWK in kWh" ),
    @XmlEnumValue ( "Wärme (Erdwärme, Geothermie, Solarthermie, Umgebungswärme) in kWh" )
    WAERME_ERDWAERME_GEOTHERMIE_SOLARTHERMIE_UMGEBUNGSWAERME_IN_K_WH( "Wärme (Erdwärme, Geothermie, Solarthermie, Umgebungswärme) in kWh" ),
    @XmlEnumValue ( "Kälte (Erdkälte, Umgebungskälte) in kWh" )
    KAELTE_ERDKAELTE_UMGEBUNGSKAELTE_IN_K_WH( "Kälte (Erdkälte, Umgebungskälte) in kWh" ),
    @XmlEnumValue ( "Abwärme aus Prozessen (prod) in kWh" )
    ABWAERME_AUS_PROZESSEN_PROD_IN_K_WH( "Abwärme aus Prozessen (prod) in kWh" ),
    @XmlEnumValue ( "Abwärme aus Prozessen (out) in kWh" )
    ABWAERME_AUS_PROZESSEN_OUT_IN_K_WH( "Abwärme aus Prozessen (out) in kWh" ),
    @XmlEnumValue ( "Wärme aus KWK, gebäudeintegriert oder gebäudenah in kWh" )
    WAERME_AUS_KWK_GEBAEUDEINTEGRIERT_ODER_GEBAEUDENAH_IN_K_WH( "Wärme aus KWK, gebäudeintegriert oder gebäudenah in kWh" ),
    @XmlEnumValue ( "Wärme aus Verbrennung von Siedlungsabfällen in kWh" )
    WAERME_AUS_VERBRENNUNG_VON_SIEDLUNGSABFAELLEN_IN_K_WH( "Wärme aus Verbrennung von Siedlungsabfällen in kWh" ),
    @XmlEnumValue ( "Nah-/Fernwärme aus KWK, fossiler Brennstoff (Stein-/Braunkohle) bzw. Energieträger in kWh" )
    NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_STEIN_BRAUNKOHLE_BZW_ENERGIETRAEGER_IN_K_WH( "Nah-/Fernwärme aus KWK, fossiler Brennstoff (Stein-/Braunkohle) bzw. Energieträger in kWh" ),
    @XmlEnumValue ( "Nah-/Fernwärme aus KWK, fossiler Brennstoff (Gasförmige und flüssige Brennstoffe) bzw. Energieträger in kWh" )
    NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_GASFOERMIGE_UND_FLUESSIGE_BRENNSTOFFE_BZW_ENERGIETRAEGER_IN_K_WH( "Nah-/Fernwärme aus KWK, fossiler Brennstoff (Gasförmige und flüssige Brennstoffe) bzw. Energieträger in kWh" ),
    @XmlEnumValue ( "Nah-/Fernwärme aus KWK, erneuerbarer Brennstoff bzw. Energieträger in kWh" )
    NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF_BZW_ENERGIETRAEGER_IN_K_WH( "Nah-/Fernwärme aus KWK, erneuerbarer Brennstoff bzw. Energieträger in kWh" ),
    @XmlEnumValue ( "Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff (Stein-/Braunkohle) bzw. Energieträger in kWh" )
    NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_STEIN_BRAUNKOHLE_BZW_ENERGIETRAEGER_IN_K_WH( "Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff (Stein-/Braunkohle) bzw. Energieträger in kWh" ),
    @XmlEnumValue ( "Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff (Gasförmige und flüssige Brennstoffe) bzw. Energieträger in kWh" )
    NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_GASFOERMIGE_UND_FLUESSIGE_BRENNSTOFFE_BZW_ENERGIETRAEGER_IN_K_WH( "Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff (Gasförmige und flüssige Brennstoffe) bzw. Energieträger in kWh" ),
    @XmlEnumValue ( "Nah-/Fernwärme aus Heizwerken, erneuerbarer Brennstoff bzw. Energieträger in kWh" )
    NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF_BZW_ENERGIETRAEGER_IN_K_WH( "Nah-/Fernwärme aus Heizwerken, erneuerbarer Brennstoff bzw. Energieträger in kWh" );

    // Set once from a string literal, so it is never null. fromValue can therefore call equals on
    // it without a null check.
    private final String value;

    // Enum constructors run only for the declared constants, so this is the single place the label
    // is stored.
    EnergietraegerVerbrauchEnum ( String v )
    {
        value = v;
    }

    // Returns the exact label the constant was declared with, such as "Holz in kg" for HOLZ_IN_KG.
    // It is the same text JAXB uses for that constant in XML.
    @Override
    public String value()
    {
        return value;
    }

    // Reverse lookup of value(). It compares the whole label exactly, so case, spacing and special
    // characters must match. For example, "Erdgas in m³" skips the three Heizöl constants and
    // returns ERDGAS_IN_M on the fourth check. "erdgas in m³" matches nothing and throws.
    public static EnergietraegerVerbrauchEnum fromValue ( String v )
    {
        // values() returns a new array in declaration order on every call, so each lookup costs up
        // to one comparison per constant, at most once each.
        for ( EnergietraegerVerbrauchEnum c : EnergietraegerVerbrauchEnum.values() ) {
            // Calls equals on the stored label, not on the argument. A null argument therefore
            // compares false for every constant instead of throwing NullPointerException here.
            if ( c.value.equals( v ) ) {
                // Returns on the first match; with distinct labels this is the only match.
                return c;
            }
        }
        // Reached when no label matches, including empty or null input. The unmatched string
        // becomes the exception message, so a null argument yields an IllegalArgumentException
        // whose message is null.
        throw new IllegalArgumentException( v );
    }

}
