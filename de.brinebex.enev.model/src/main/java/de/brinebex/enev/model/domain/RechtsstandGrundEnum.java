/*
 * Maps a fixed set of German legal-basis reasons to the exact texts used in the XML and back
 * again. JAXB reads the XmlEnumValue strings, while value() and fromValue use the same strings
 * stored in each constant.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Rechtsstand-Grund-enum")
@XmlEnum
public enum RechtsstandGrundEnum implements HasRepresentation {

	/**
	 * Each constant's constructor argument must match its XmlEnumValue character for character,
	 * umlauts and section sign included, or fromValue and the XML mapping would disagree.
	 */
	@XmlEnumValue("Bauantrag bei genehmigungspflichtigen Vorhaben (Ausstellungsanlässe Neubau und Modernisierung)")
	BAUANTRAG_BEI_GENEHMIGUNGSPFLICHTIGEN_VORHABEN_AUSSTELLUNGSANLAESSE_NEUBAU_UND_MODERNISIERUNG("Bauantrag bei genehmigungspflichtigen Vorhaben (Ausstellungsanlässe Neubau und Modernisierung)"),
	@XmlEnumValue("Bauanzeige bei anzeigepflichtigen Vorhaben (Ausstellungsanlässe Neubau und Modernisierung)")
	BAUANZEIGE_BEI_ANZEIGEPFLICHTIGEN_VORHABEN_AUSSTELLUNGSANLAESSE_NEUBAU_UND_MODERNISIERUNG("Bauanzeige bei anzeigepflichtigen Vorhaben (Ausstellungsanlässe Neubau und Modernisierung)"),
	@XmlEnumValue("Baubeginn (Ausstellungsanlass Modernisierung)")
	BAUBEGINN_AUSSTELLUNGSANLASS_MODERNISIERUNG("Baubeginn (Ausstellungsanlass Modernisierung)"),
	@XmlEnumValue("Wunsch des Bauherrn neues Recht anzuwenden (gemäß GEG § 111 Absatz 3)")
	WUNSCH_DES_BAUHERRN_NEUES_RECHT_ANZUWENDEN_GEMAESS_GEG_111_ABSATZ_3("Wunsch des Bauherrn neues Recht anzuwenden (gemäß GEG § 111 Absatz 3)"),
	@XmlEnumValue("Ausweisausstellung (bei Verbrauchsausweisen und alle anderen Fälle)")
	AUSWEISAUSSTELLUNG_BEI_VERBRAUCHSAUSWEISEN_UND_ALLE_ANDEREN_FAELLE("Ausweisausstellung (bei Verbrauchsausweisen und alle anderen Fälle)");
	private final String value;

	RechtsstandGrundEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the constants in declaration order with case-sensitive equals, so any text that does
	 * not match exactly, including null or text with extra spaces, ends in an
	 * IllegalArgumentException carrying the input.
	 */
	public static RechtsstandGrundEnum fromValue(String v) {
		for (RechtsstandGrundEnum c : RechtsstandGrundEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
