package de.brinebex.enev.model.domain;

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
 * Java class for GEG-Daten complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GEG-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Gebaeudebezogene-Daten" minOccurs="0"/>
 *         &lt;element ref="{}Energieausweis-Daten"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@SuppressWarnings ( {"javadoc", "hiding"} )
@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType ( name = "GEG-Daten", propOrder = {"gebaeudebezogeneDaten", "energieausweisDaten"} )
@XmlRootElement ( name = "GEG-Energieausweis" )
public class GEGDaten extends PropertyChangeModelObject
{
    // propOrder writes this optional element before Energieausweis-Daten, following the schema
    // sequence. Renaming the field means updating propOrder too. @Valid cascades validation into
    // the nested object only when it is present.
    @XmlElement ( name = "Gebaeudebezogene-Daten" )
    @Valid
    protected GebaeudebezDaten gebaeudebezogeneDaten;
    // This element is required in XML and NotNull for bean validation, yet the setter accepts
    // null. A missing value is reported only when the object is validated.
    @XmlElement ( name = "Energieausweis-Daten", required = true )
    @Valid
    @NotNull ( message = "GEGDaten.energieausweisDaten {javax.validation.constraints.NotNull.message}" )
    protected AnonymeGEGDaten energieausweisDaten;

    /**
     * Gets the value of the gebaeudebezogeneDaten property.
     *
     * @return possible object is {@link GebaeudebezDaten }
     */
    public GebaeudebezDaten getGebaeudebezogeneDaten()
    {
        return gebaeudebezogeneDaten;
    }

    /**
     * Sets the value of the gebaeudebezogeneDaten property.
     *
     * @param value allowed object is {@link GebaeudebezDaten }
     */
    public void setGebaeudebezogeneDaten ( final GebaeudebezDaten value )
    {
        // The old value is captured before assignment so that listeners receive both old and new.
        // The event name equals the field name.
        final GebaeudebezDaten old = gebaeudebezogeneDaten;
        gebaeudebezogeneDaten = value;

        firePropertyChange( "gebaeudebezogeneDaten", old, value );
    }

    /**
     * Gets the value of the energieausweisDaten property.
     *
     * @return possible object is {@link AnonymeGEGDaten }
     */
    public AnonymeGEGDaten getEnergieausweisDaten()
    {
        return energieausweisDaten;
    }

    /**
     * Sets the value of the energieausweisDaten property.
     *
     * @param value allowed object is {@link AnonymeGEGDaten }
     */
    public void setEnergieausweisDaten ( final AnonymeGEGDaten value )
    {
        // Same pattern as above: capture the old value, assign, then fire under the field name.
        final AnonymeGEGDaten old = energieausweisDaten;
        energieausweisDaten = value;

        firePropertyChange( "energieausweisDaten", old, value );
    }

}
