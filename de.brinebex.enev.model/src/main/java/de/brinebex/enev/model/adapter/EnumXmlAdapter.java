/*
 * Generic JAXB adapter that maps enum constants to and from the string their
 * HasRepresentation.value() returns. Each nested no-argument subclass binds one enum class through
 * the protected constructor. Both directions then work on that stored class.
 */
package de.brinebex.enev.model.adapter;

import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.AltersklasseEnum;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.HeizkreisauslegungstemperaturEnum;
import de.brinebex.enev.model.domain.KaelteTemperaturniveauEnum;
import de.brinebex.enev.model.domain.NutzungEnum;
import de.brinebex.enev.model.domain.NutzungGebaeudekategorieEnum;

import java.util.EnumSet;
import java.util.Objects;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class EnumXmlAdapter<E extends Enum<E>> extends XmlAdapter<String, E> {

	private final Class<E> type;

	protected EnumXmlAdapter(final Class<E> type) {
		super();
		this.type = type;
	}

	@Override
	public E unmarshal(final String v) throws Exception {
		// Scans every constant of the bound enum in declaration order and returns the first whose
		// value() equals v. An unmatched string yields null rather than an exception. The cast
		// requires the enum to implement HasRepresentation.
		return EnumSet.allOf(this.type).stream().filter(e -> Objects.equals(v, ((HasRepresentation) e).value())).findFirst().orElse(null);
	}

	@Override
	public String marshal(final E v) throws Exception {
		// Null passes through as null, mirroring unmarshal's null for unmatched text.
		return (v != null) ? ((HasRepresentation) v).value() : null;
	}

	public static class EnergieeffizienzXmlAdapter extends EnumXmlAdapter<EnergieeffizienzklasseEnum> {
		protected EnergieeffizienzXmlAdapter() {
			super(EnergieeffizienzklasseEnum.class);
		}
	}

	public static class AltersklasseXmlAdapter extends EnumXmlAdapter<AltersklasseEnum> {
		protected AltersklasseXmlAdapter() {
			super(AltersklasseEnum.class);
		}
	}

	public static class HeizkreisauslegungstemperaturXmlAdapter extends EnumXmlAdapter<HeizkreisauslegungstemperaturEnum> {
		protected HeizkreisauslegungstemperaturXmlAdapter() {
			super(HeizkreisauslegungstemperaturEnum.class);
		}
	}

	public static class KaelteTemperaturniveauXmlAdapter extends EnumXmlAdapter<KaelteTemperaturniveauEnum> {
		protected KaelteTemperaturniveauXmlAdapter() {
			super(KaelteTemperaturniveauEnum.class);
		}
	}

	public static class NutzungXmlAdapter extends EnumXmlAdapter<NutzungEnum> {
		protected NutzungXmlAdapter() {
			super(NutzungEnum.class);
		}
	}

	public static class NutzungGebaeudekategorieXmlAdapter extends EnumXmlAdapter<NutzungGebaeudekategorieEnum> {
		protected NutzungGebaeudekategorieXmlAdapter() {
			super(NutzungGebaeudekategorieEnum.class);
		}
	}

}
