package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.XPattern;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Zonen-Daten complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Zonen-Daten"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Zonenbezeichnung" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Nutzung" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Anwenderspezifische_Nutzung_Bezeichnung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Zonenbesonderheiten" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Nettogrundflaeche-Zone" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="mittlere-lichte-Raumhoehe"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal"&gt;
 *               &lt;minInclusive value="0"/&gt;
 *               &lt;maxExclusive value="100"/&gt;
 *               &lt;fractionDigits value="2"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="Sonnenschutz-System" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="50"/&gt;
 *         &lt;element name="Beleuchtungs-System" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="50"/&gt;
 *         &lt;element name="Beleuchtungs-Verteilung" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Praesenzkontrolle-Kunstlicht" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="Tageslichtabhaengige-Kontrollsysteme" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="Endenergiebedarf-Heizung" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Endenergiebedarf-Kuehlung" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Endenergiebedarf-Befeuchtung" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Endenergiebedarf-Trinkwarmwasser" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Endenergiebedarf-Beleuchtung" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Endenergiebedarf-Lufttransport" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Endenergiebedarf-Hilfsenergie" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zonen-Daten", propOrder = { "zonenbezeichnung", "nutzung", "anwenderspezifischeNutzungBezeichnung",
		"zonenbesonderheiten", "nettogrundflaecheZone", "mittlereLichteRaumhoehe", "sonnenschutzSystem",
		"beleuchtungsSystem", "beleuchtungsVerteilung", "praesenzkontrolleKunstlicht",
		"tageslichtabhaengigeKontrollsysteme", "endenergiebedarfHeizung", "endenergiebedarfKuehlung",
		"endenergiebedarfBefeuchtung", "endenergiebedarfTrinkwarmwasser", "endenergiebedarfBeleuchtung",
		"endenergiebedarfLufttransport", "endenergiebedarfHilfsenergie" })
public class ZonenDaten extends PropertyChangeModelObject {

	// Mandatory. The pattern reads as one word character followed by 1 to 39 further characters, 2
	// to 40 in all: "A" does not fit, while "A1" and "Zone 1" do.
	@XmlElement(name = "Zonenbezeichnung", required = true)
	@NotNull(message = "ZonenDaten.zonenbezeichnung {javax.validation.constraints.NotNull.message}")
	@XPattern(regexp = "[\\w].{1,39}")
	protected String zonenbezeichnung;
	// Written to the XML as a string. package-info registers EnumXmlAdapter.NutzungXmlAdapter for
	// the whole package.
	@XmlElement(name = "Nutzung", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "ZonenDaten.nutzung {javax.validation.constraints.NotNull.message}")
	protected NutzungEnum nutzung;
	// Optional (minOccurs="0"). When set, it follows the same 2-to-40-character pattern as
	// zonenbezeichnung.
	@XmlElement(name = "Anwenderspezifische_Nutzung_Bezeichnung")
	@XPattern(regexp = "[\\w].{1,39}")
	protected String anwenderspezifischeNutzungBezeichnung;
	// Optional free text. The pattern allows zero up to 500 characters, so an empty string also
	// matches.
	@XmlElement(name = "Zonenbesonderheiten")
	@XPattern(regexp = ".{0,500}")
	protected String zonenbesonderheiten;
	// Mandatory at validation even though the XmlElement has no required = true. The schema only
	// says int, while DecimalMin and DecimalMax narrow it to 0 through 10,000,000 inclusive, well
	// below Integer.MAX_VALUE (2,147,483,647).
	@XmlElement(name = "Nettogrundflaeche-Zone")
	@NotNull(message = "ZonenDaten.nettogrundflaecheZone {javax.validation.constraints.NotNull.message}")
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected Integer nettogrundflaecheZone;
	// These annotations mirror the schema facets. minInclusive 0 becomes DecimalMin("0"),
	// maxExclusive 100 becomes DecimalMax with inclusive = false, and fractionDigits 2 becomes
	// Digits. Digits also limits the integer part to two digits, so the largest accepted value is
	// 99.99. For example, 2.75 passes, 2.755 fails on the fraction, and 100 fails on both the
	// maximum and the digit count.
	@XmlElement(name = "mittlere-lichte-Raumhoehe", required = true)
	@NotNull(message = "ZonenDaten.mittlereLichteRaumhoehe {javax.validation.constraints.NotNull.message}")
	@DecimalMin("0")
	@DecimalMax(value = "100", inclusive = false)
	@Digits(integer = 2, fraction = 2)
	protected BigDecimal mittlereLichteRaumhoehe;
	// Must hold between 1 and 50 entries, matching maxOccurs="50" and the default minOccurs of 1.
	// Once the getter has run, an unfilled list is empty rather than null, so it fails the Size
	// minimum instead of NotNull. No shown constraint rejects duplicate entries.
	@XmlElement(name = "Sonnenschutz-System", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "ZonenDaten.sonnenschutzSystem {javax.validation.constraints.NotNull.message}")
	@Size(min = 1, max = 50)
	protected List<SonnenschutzEnum> sonnenschutzSystem;
	// The same 1-to-50 rule and the same lazy creation in the getter apply as for
	// sonnenschutzSystem.
	@XmlElement(name = "Beleuchtungs-System", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "ZonenDaten.beleuchtungsSystem {javax.validation.constraints.NotNull.message}")
	@Size(min = 1, max = 50)
	protected List<LampenartEnum> beleuchtungsSystem;
	@XmlElement(name = "Beleuchtungs-Verteilung", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "ZonenDaten.beleuchtungsVerteilung {javax.validation.constraints.NotNull.message}")
	protected BeleuchtungsartEnum beleuchtungsVerteilung;
	// A boxed Boolean, so a missing element stays null and NotNull reports it instead of it
	// silently reading as false. The same holds for tageslichtabhaengigeKontrollsysteme.
	@XmlElement(name = "Praesenzkontrolle-Kunstlicht")
	@NotNull(message = "ZonenDaten.praesenzkontrolleKunstlicht {javax.validation.constraints.NotNull.message}")
	protected Boolean praesenzkontrolleKunstlicht;
	@XmlElement(name = "Tageslichtabhaengige-Kontrollsysteme")
	@NotNull(message = "ZonenDaten.tageslichtabhaengigeKontrollsysteme {javax.validation.constraints.NotNull.message}")
	protected Boolean tageslichtabhaengigeKontrollsysteme;
	// All seven Endenergiebedarf fields share the same rules: mandatory at validation and 0
	// through 100,000,000 inclusive, which fits in an int. Each is checked on its own; no shown
	// code relates them to each other or to nettogrundflaecheZone.
	@XmlElement(name = "Endenergiebedarf-Heizung")
	@NotNull(message = "ZonenDaten.endenergiebedarfHeizung {javax.validation.constraints.NotNull.message}")
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected Integer endenergiebedarfHeizung;
	@XmlElement(name = "Endenergiebedarf-Kuehlung")
	@NotNull(message = "ZonenDaten.endenergiebedarfKuehlung {javax.validation.constraints.NotNull.message}")
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected Integer endenergiebedarfKuehlung;
	@XmlElement(name = "Endenergiebedarf-Befeuchtung")
	@NotNull(message = "ZonenDaten.endenergiebedarfBefeuchtung {javax.validation.constraints.NotNull.message}")
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected Integer endenergiebedarfBefeuchtung;
	@XmlElement(name = "Endenergiebedarf-Trinkwarmwasser")
	@NotNull(message = "ZonenDaten.endenergiebedarfTrinkwarmwasser {javax.validation.constraints.NotNull.message}")
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected Integer endenergiebedarfTrinkwarmwasser;
	@XmlElement(name = "Endenergiebedarf-Beleuchtung")
	@NotNull(message = "ZonenDaten.endenergiebedarfBeleuchtung {javax.validation.constraints.NotNull.message}")
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected Integer endenergiebedarfBeleuchtung;
	@XmlElement(name = "Endenergiebedarf-Lufttransport")
	@NotNull(message = "ZonenDaten.endenergiebedarfLufttransport {javax.validation.constraints.NotNull.message}")
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected Integer endenergiebedarfLufttransport;
	@XmlElement(name = "Endenergiebedarf-Hilfsenergie")
	@NotNull(message = "ZonenDaten.endenergiebedarfHilfsenergie {javax.validation.constraints.NotNull.message}")
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected Integer endenergiebedarfHilfsenergie;

	/**
	 * Ruft den Wert der zonenbezeichnung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getZonenbezeichnung() {
		return zonenbezeichnung;
	}

	/**
	 * Legt den Wert der zonenbezeichnung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setZonenbezeichnung(String value) {
		// Like every setter here, it keeps the old value before assigning and fires afterwards.
		// Listeners get both values and can already read the new one through the getter.
		String oldValue = this.zonenbezeichnung;
		this.zonenbezeichnung = value;
		firePropertyChange("zonenbezeichnung", oldValue, value);
	}

	/**
	 * Ruft den Wert der nutzung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link NutzungEnum }
	 * 
	 */
	public NutzungEnum getNutzung() {
		return nutzung;
	}

	/**
	 * Legt den Wert der nutzung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link NutzungEnum }
	 * 
	 */
	public void setNutzung(NutzungEnum value) {
		NutzungEnum oldValue = this.nutzung;
		this.nutzung = value;
		firePropertyChange("nutzung", oldValue, value);
	}

	/**
	 * Ruft den Wert der anwenderspezifischeNutzungBezeichnung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAnwenderspezifischeNutzungBezeichnung() {
		return anwenderspezifischeNutzungBezeichnung;
	}

	/**
	 * Legt den Wert der anwenderspezifischeNutzungBezeichnung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAnwenderspezifischeNutzungBezeichnung(String value) {
		String oldValue = this.anwenderspezifischeNutzungBezeichnung;
		this.anwenderspezifischeNutzungBezeichnung = value;
		firePropertyChange("anwenderspezifischeNutzungBezeichnung", oldValue, value);
	}

	/**
	 * Ruft den Wert der zonenbesonderheiten-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getZonenbesonderheiten() {
		return zonenbesonderheiten;
	}

	/**
	 * Legt den Wert der zonenbesonderheiten-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setZonenbesonderheiten(String value) {
		String oldValue = this.zonenbesonderheiten;
		this.zonenbesonderheiten = value;
		firePropertyChange("zonenbesonderheiten", oldValue, value);
	}

	/**
	 * Ruft den Wert der nettogrundflaecheZone-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getNettogrundflaecheZone() {
		return nettogrundflaecheZone;
	}

	/**
	 * Legt den Wert der nettogrundflaecheZone-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setNettogrundflaecheZone(Integer value) {
		Integer oldValue = this.nettogrundflaecheZone;
		this.nettogrundflaecheZone = value;
		firePropertyChange("nettogrundflaecheZone", oldValue, value);
	}

	/**
	 * Ruft den Wert der mittlereLichteRaumhoehe-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMittlereLichteRaumhoehe() {
		return mittlereLichteRaumhoehe;
	}

	/**
	 * Legt den Wert der mittlereLichteRaumhoehe-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMittlereLichteRaumhoehe(BigDecimal value) {
		BigDecimal oldValue = this.mittlereLichteRaumhoehe;
		this.mittlereLichteRaumhoehe = value;
		firePropertyChange("mittlereLichteRaumhoehe", oldValue, value);
	}

	/**
	 * Gets the value of the sonnenschutzSystem property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the sonnenschutzSystem property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSonnenschutzSystem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link SonnenschutzEnum }
	 * 
	 * 
	 */
	public List<SonnenschutzEnum> getSonnenschutzSystem() {
		// Creates the list lazily, so this getter never returns null. There is no setter, so
		// callers change the live list directly. Such changes fire no property change event,
		// because only the setters call firePropertyChange.
		if (sonnenschutzSystem == null) {
			sonnenschutzSystem = new ArrayList<SonnenschutzEnum>();
		}
		return this.sonnenschutzSystem;
	}

	/**
	 * Gets the value of the beleuchtungsSystem property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the beleuchtungsSystem property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBeleuchtungsSystem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link LampenartEnum }
	 * 
	 * 
	 */
	public List<LampenartEnum> getBeleuchtungsSystem() {
		// Same lazy creation as getSonnenschutzSystem. Additions to the returned list also fire no
		// change event.
		if (beleuchtungsSystem == null) {
			beleuchtungsSystem = new ArrayList<LampenartEnum>();
		}
		return this.beleuchtungsSystem;
	}

	/**
	 * Ruft den Wert der beleuchtungsVerteilung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BeleuchtungsartEnum }
	 * 
	 */
	public BeleuchtungsartEnum getBeleuchtungsVerteilung() {
		return beleuchtungsVerteilung;
	}

	/**
	 * Legt den Wert der beleuchtungsVerteilung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BeleuchtungsartEnum }
	 * 
	 */
	public void setBeleuchtungsVerteilung(BeleuchtungsartEnum value) {
		BeleuchtungsartEnum oldValue = this.beleuchtungsVerteilung;
		this.beleuchtungsVerteilung = value;
		firePropertyChange("beleuchtungsVerteilung", oldValue, value);
	}

	/**
	 * Ruft den Wert der praesenzkontrolleKunstlicht-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getPraesenzkontrolleKunstlicht() {
		return praesenzkontrolleKunstlicht;
	}

	/**
	 * Legt den Wert der praesenzkontrolleKunstlicht-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setPraesenzkontrolleKunstlicht(Boolean value) {
		Boolean oldValue = this.praesenzkontrolleKunstlicht;
		this.praesenzkontrolleKunstlicht = value;
		firePropertyChange("praesenzkontrolleKunstlicht", oldValue, value);
	}

	/**
	 * Ruft den Wert der tageslichtabhaengigeKontrollsysteme-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getTageslichtabhaengigeKontrollsysteme() {
		return tageslichtabhaengigeKontrollsysteme;
	}

	/**
	 * Legt den Wert der tageslichtabhaengigeKontrollsysteme-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setTageslichtabhaengigeKontrollsysteme(Boolean value) {
		Boolean oldValue = this.tageslichtabhaengigeKontrollsysteme;
		this.tageslichtabhaengigeKontrollsysteme = value;
		firePropertyChange("tageslichtabhaengigeKontrollsysteme", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfHeizung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEndenergiebedarfHeizung() {
		return endenergiebedarfHeizung;
	}

	/**
	 * Legt den Wert der endenergiebedarfHeizung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEndenergiebedarfHeizung(Integer value) {
		Integer oldValue = this.endenergiebedarfHeizung;
		this.endenergiebedarfHeizung = value;
		firePropertyChange("endenergiebedarfHeizung", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfKuehlung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEndenergiebedarfKuehlung() {
		return endenergiebedarfKuehlung;
	}

	/**
	 * Legt den Wert der endenergiebedarfKuehlung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEndenergiebedarfKuehlung(Integer value) {
		Integer oldValue = this.endenergiebedarfKuehlung;
		this.endenergiebedarfKuehlung = value;
		firePropertyChange("endenergiebedarfKuehlung", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfBefeuchtung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEndenergiebedarfBefeuchtung() {
		return endenergiebedarfBefeuchtung;
	}

	/**
	 * Legt den Wert der endenergiebedarfBefeuchtung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEndenergiebedarfBefeuchtung(Integer value) {
		Integer oldValue = this.endenergiebedarfBefeuchtung;
		this.endenergiebedarfBefeuchtung = value;
		firePropertyChange("endenergiebedarfBefeuchtung", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfTrinkwarmwasser-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEndenergiebedarfTrinkwarmwasser() {
		return endenergiebedarfTrinkwarmwasser;
	}

	/**
	 * Legt den Wert der endenergiebedarfTrinkwarmwasser-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEndenergiebedarfTrinkwarmwasser(Integer value) {
		Integer oldValue = this.endenergiebedarfTrinkwarmwasser;
		this.endenergiebedarfTrinkwarmwasser = value;
		firePropertyChange("endenergiebedarfTrinkwarmwasser", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfBeleuchtung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEndenergiebedarfBeleuchtung() {
		return endenergiebedarfBeleuchtung;
	}

	/**
	 * Legt den Wert der endenergiebedarfBeleuchtung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEndenergiebedarfBeleuchtung(Integer value) {
		Integer oldValue = this.endenergiebedarfBeleuchtung;
		this.endenergiebedarfBeleuchtung = value;
		firePropertyChange("endenergiebedarfBeleuchtung", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfLufttransport-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEndenergiebedarfLufttransport() {
		return endenergiebedarfLufttransport;
	}

	/**
	 * Legt den Wert der endenergiebedarfLufttransport-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEndenergiebedarfLufttransport(Integer value) {
		Integer oldValue = this.endenergiebedarfLufttransport;
		this.endenergiebedarfLufttransport = value;
		firePropertyChange("endenergiebedarfLufttransport", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfHilfsenergie-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEndenergiebedarfHilfsenergie() {
		return endenergiebedarfHilfsenergie;
	}

	/**
	 * Legt den Wert der endenergiebedarfHilfsenergie-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEndenergiebedarfHilfsenergie(Integer value) {
		Integer oldValue = this.endenergiebedarfHilfsenergie;
		this.endenergiebedarfHilfsenergie = value;
		firePropertyChange("endenergiebedarfHilfsenergie", oldValue, value);
	}

}
