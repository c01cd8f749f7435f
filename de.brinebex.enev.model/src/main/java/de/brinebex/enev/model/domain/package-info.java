/**
 * Binds every JAXB-mapped class in this package, such as ZonenDaten and ZeitraumStromDaten, to one
 * schema namespace, and QUALIFIED makes each local element carry that namespace as well. The
 * package-level adapters apply to every property here whose type they are declared for, so those
 * values are converted through them on marshalling and unmarshalling.
 */
@XmlSchema(namespace = "https://energieausweis.dibt.de/schema/Kontrollsystem-GEG-2024_V1_0.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlJavaTypeAdapters({@XmlJavaTypeAdapter(CustomIntegerXmlAdapter.class),
        @XmlJavaTypeAdapter(EnumXmlAdapter.EnergieeffizienzXmlAdapter.class),
        @XmlJavaTypeAdapter(EnumXmlAdapter.AltersklasseXmlAdapter.class),
        @XmlJavaTypeAdapter(EnumXmlAdapter.HeizkreisauslegungstemperaturXmlAdapter.class),
        @XmlJavaTypeAdapter(EnumXmlAdapter.KaelteTemperaturniveauXmlAdapter.class),
        @XmlJavaTypeAdapter(EnumXmlAdapter.NutzungXmlAdapter.class),
        @XmlJavaTypeAdapter(EnumXmlAdapter.NutzungGebaeudekategorieXmlAdapter.class)})
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.adapter.CustomIntegerXmlAdapter;
import de.brinebex.enev.model.adapter.EnumXmlAdapter;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapters;
