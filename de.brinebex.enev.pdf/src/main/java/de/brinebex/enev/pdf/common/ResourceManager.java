/*
 * Supplies resources for PDF generation: the library's default font, UTF-8 text files turned into
 * a single unescaped string, iText images taken from the classpath or a file path, and checkbox
 * images scaled on request. Every classpath lookup goes through ResourceManager.class. Most image
 * loaders try the classpath first and, on any exception, fall back to treating the same name as a
 * file name or URL. Failures surface either as the IOException subtype ResourceException or, in
 * the try* helpers, as a null result. Fixed German footnote texts for each page live in the nested
 * FOOTPRINTS, WGComments and NWGComments classes.
 */
package de.brinebex.enev.pdf.common;

import com.lowagie.text.BadElementException;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.BaseFont;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

public class ResourceManager {
	/**
	 * The logger is built from getClass(), so a subclass instance logs under its own runtime class
	 * name rather than ResourceManager.
	 */
	protected Logger log = Logger.getLogger(getClass());

	/**
	 * Because it extends IOException, callers that already catch IOException also catch it, and
	 * the original failure is kept as the cause.
	 */
	public static final class ResourceException extends IOException {
		private static final long serialVersionUID = 1L;

		public ResourceException(String msg, Throwable e) {
			super(msg, e);
		}
	}
	/**
	 * A public instance field that has the same name as its nested type, so code reaches the
	 * footnote arrays through a ResourceManager instance, as in manager.FOOTPRINTS.Page2WG.
	 */
	public FOOTPRINTS FOOTPRINTS = new FOOTPRINTS();

	/**
	 * BaseFont.createFont() with no arguments gives iText's built-in default font, Helvetica with
	 * CP1252 encoding and not embedded. Both checked exceptions are wrapped in the same way.
	 */
	public BaseFont createDefaultFont() throws ResourceException {
		try {
			return BaseFont.createFont();
		} catch (DocumentException e) {
			throw new ResourceException("Unable to create default font", e);
		} catch (IOException e) {
			throw new ResourceException("Unable to create default font", e);
		}
	}

	/**
	 * Has an empty body here, so nothing is set up unless a subclass overrides it.
	 */
	protected void initLanguageData() {}

	/**
	 * Hands back the key itself, so any lookup text passes through untranslated unless a subclass
	 * overrides this method.
	 */
	public String lang(String key) { return key; }

	/**
	 * The stream comes from loadResourceAsStream, so the file name follows
	 * Class.getResourceAsStream rules. An IOException from reading or decoding is wrapped in a
	 * ResourceException.
	 */
	public String getText(String file) throws ResourceException {
		try {
			return createContentInput(loadResourceAsStream(file)); 
		} catch (IOException e) {
			throw new ResourceException("unable to load text-file", e);
		}
	}

	// joins all lines without separators and resolves Java escape sequences
	public String createContentInput(InputStream fileStream) throws IOException {
	// Closing this reader in finally also closes the stream it wraps, so the caller's stream is
	// consumed and closed even when reading fails.
	BufferedReader explanationReader = new BufferedReader(new InputStreamReader(fileStream, "UTF-8"));
	try {

		StringBuilder explanationStringBuilder = new StringBuilder();
		// readLine strips the line terminators, so the text of consecutive lines runs together
		// with nothing between them.
		for(String explanation = explanationReader.readLine(); explanation != null; explanation = explanationReader.readLine()) {
			explanationStringBuilder.append(explanation);
		}
		String explanationReaderUnescapeMe = explanationStringBuilder.toString();
		// Escape sequences written literally in the file become real characters, so any line
		// breaks in the result come only from these escapes. For example, the lines "Satz eins.\n"
		// and "Satz zwei." become "Satz eins." and "Satz zwei." separated by a real newline.
		String explanationReaderOutput = StringEscapeUtils.unescapeJava(explanationReaderUnescapeMe);
		return explanationReaderOutput;
	} finally {
		explanationReader.close();
	}
	}

	/**
	 * Loads an image for the given name, or for defaultResource when the name is null or empty,
	 * first from the classpath and then as a file name or URL. Only the second attempt's failure
	 * is reported, as a ResourceException.
	 */
	public Image loadImageResource(String resource, String defaultResource) throws ResourceException {
		Image img = null;
		if (resource == null || resource.isEmpty())
            resource = defaultResource;
		try {
			// Any exception here falls through to the second attempt, including the failure that
			// follows when getResource finds nothing and returns null.
			img = Image.getInstance(ResourceManager.class.getResource(resource));
		} catch (Exception e) {
			try {
				// The same string is now handed to iText directly, which reads it as a file path
				// or URL instead of a classpath name.
				img = Image.getInstance(resource);
			} catch (BadElementException | IOException e1) {
				throw new ResourceException("unable to load image-resource", e1);
			}
		}
		return img;
	}

	/**
	 * Scales the checkbox image to a square of absoluteSize by absoluteSize points, whatever its
	 * natural proportions.
	 */
	public Image isChecked(boolean checked, float absoluteSize) throws DocumentException, IOException {
		Image image = getIsChecked(checked);
		image.scaleAbsolute(absoluteSize, absoluteSize);
		return image;
    }

	/**
	 * Scales width and height by the same percentage. For example, 50 halves both and 200 doubles
	 * both.
	 */
	public Image isChecked(boolean checked, int scalePercent) throws ResourceException {
		Image image = getIsChecked(checked);
		// A value of zero leaves the image at its natural size rather than shrinking it to
		// nothing.
		if (scalePercent != 0)
			image.scalePercent(scalePercent);
		return image;
    }

	/**
	 * Picks one of two fixed image names from the flag and loads it the same way loadImageResource
	 * does, classpath first and then as a file name.
	 */
	private Image getIsChecked(boolean checked) throws ResourceException {
		// The leading slash makes Class.getResource look from the classpath root instead of
		// relative to this class's package.
		final String filename = checked ? "/box_checked.png" : "/box_unchecked.png";
		try {
			return Image.getInstance(ResourceManager.class.getResource(filename));
		} catch (Exception e) {
			try {
				return Image.getInstance(filename);
			} catch (BadElementException | IOException e1) {
				throw new ResourceException("unable to load image-resource", e1);
			}
		}
	}

	/**
	 * Passes null as the default, so a null or empty name stays null and is handed on as is.
	 */
	public Image loadImageResource(String resource) throws ResourceException {
		return loadImageResource(resource, null);
	}

	/**
	 * Turns every ResourceException into a null return, so callers must check for null before
	 * using the image.
	 */
	public Image tryLoadImage(String resourcename) {
		try {
			return loadImageResource(resourcename);
		} catch (ResourceException e) {
			return null;
		}
	}

	/**
	 * Returns a java.awt image rather than an iText one: classpath first, then a file of the same
	 * name, and null if both fail. ImageIO.read also returns null when no registered reader
	 * understands the data.
	 */
	public BufferedImage tryLoadBufferedImage(String resourcename) {
		try {
			// ImageIO.read rejects a null URL with an exception, so a missing classpath resource
			// moves on to the file attempt.
			return ImageIO.read(getResource(resourcename));
		} catch (Exception e) {
			try {
				return ImageIO.read(new File(resourcename));
			} catch (Exception e1) {
				return null;
			}
		}
	}

	/**
	 * Class.getResourceAsStream resolves names without a leading slash relative to this class's
	 * package and returns null when nothing matches, so a null here means the resource was not
	 * found.
	 */
	public InputStream loadResourceAsStream(String fileName) {
		InputStream stream =
			ResourceManager.class.getResourceAsStream(fileName);
		return stream;
	}

	/**
	 * Follows the same resolution rules as loadResourceAsStream and returns null for a missing
	 * resource.
	 */
	public URL getResource(String name) {
		return ResourceManager.class.getResource(name);
	}

	/**
	 * Holds, for each page variant, an array of footnote texts and a companion int with the
	 * matching name. Array order is footnote order, since later entries refer back to footnotes 1
	 * and 2 by number.
	 */
	public static final class FOOTPRINTS {
		/**
		 * The first entry corresponds to footnote 1 and the second to footnote 2, which the texts
		 * in the later page arrays refer to.
		 */
		public final String[] Page1WG = {
			"Datum der angewendeten EnEV, gegebenenfalls angewendeten Änderungsverordnung zur EnEV",
			"Bei nicht rechtzeitiger Zuteilung der Registriernummer (§ 17 Absatz 4 Satz 4 und 5 EnEV) ist das Datum der Antragstellung einzutragen; die Registriernummer ist nach deren Eingang nachträglich einzusetzen.",
			"Mehrfachangaben möglich",
			"bei Wärmenetzen Baujahr der Übergabestation"};
		/**
		 * Each array has an int field named after it, taken as a fixed value. Its use lies with
		 * the code that reads these fields.
		 */
		public final int PAGE1WG_Y = 75;
		public final String[] Page1NWG = {
			"Datum der angewendeten EnEV, gegebenenfalls angewendeten Änderungsverordnung zur EnEV",
			"Bei nicht rechtzeitiger Zuteilung der Registriernummer (§ 17 Absatz 4 Satz 4 und 5 EnEV) ist das Datum der Antragstellung einzutragen; die Registriernummer ist nach deren Eingang nachträglich einzusetzen.",
			"Mehrfachangaben möglich",
			"bei Wärmenetzen Baujahr der Übergabestation                                               ",
			"Nettogrundfläche ist im Sinne der EnEV ausschließlich der beheizte/gekühlte Teil der Nettogrundfläche"};
		public final int Page1NWG_Y = 75;
		public final String[] Page2WG = {
			"siehe Fußnote 1 auf Seite 1 des Energieausweises",
			"siehe Fußnote 2 auf Seite 1 des Energieausweises",
			"freiwillige Angabe",
			"nur bei Neubau sowie bei Modernisierung im Fall des § 16 Absatz 1 Satz 3 EnEV",
			"nur bei Neubau                                    ",
			"nur bei Neubau im Fall der Anwendung von § 7 Absatz 1 Nummer 2 EEWärmeG",
			"EFH: Einfamilienhaus, MFH: Mehrfamilienhaus"};
		public final int Page2WG_Y = 85;
		public final String[] Page2NWG = {
			"siehe Fußnote 1 auf Seite 1 des Energieausweises",
			"siehe Fußnote 2 auf Seite 1 des Energieausweises",
			"freiwillige Angabe",
			"nur bei Neubau sowie bei Modernisierung im Fall des § 16 Absatz 1 Satz 3 EnEV",
			"nur Hilfsenergiebedarf",
			"nur bei Neubau",
			"nur bei Neubau im Fall der Anwendung von § 7 Absatz 1 Nummer 2 EEWärmeG"};
		public final int Page2NWG_Y = 50;
		public final String[] Page3WG = {
			"siehe Fußnote 1 auf Seite 1 des Energieausweises",
			"siehe Fußnote 2 auf Seite 1 des Energieausweises",
			"gegebenenfalls auch Leerstandszuschläge, Warmwasser- oder Kühlpauschale in kWh",
			"EFH: Einfamilienhaus, MFH: Mehrfamilienhaus"};
		public final int Page3WG_Y = 65;
		public final String[] Page3NWG = {
			"siehe Fußnote 1 auf Seite 1 des Energieausweises",
			"siehe Fußnote 2 auf Seite 1 des Energieausweises",
			"veröffentlicht unter www.bbsr-energieeinsparung.de durch das Bundesministerium für Verkehr, Bau und Stadtentwicklung im Einvernehmen mit dem Bundesministerium für Wirtschaft und Technologie",
			"gegebenenfalls auch Leerstandszuschläge in kWh"};
		public final int Page3NWG_Y = 50;
		public final String[] Page4 = {
				"siehe Fußnote 1 auf Seite 1 des Energieausweises",
				"siehe Fußnote 2 auf Seite 1 des Energieausweises"};
		public final int Page4_Y = 70;
		public final String[] Page5 = {
				"siehe Fußnote 1 auf Seite 1 des Energieausweises"};
		public final int Page5_Y = 85;
		public final String[] NWGNeedBill = {
				"Datum der angewendeten EnEV, gegebenenfalls angewendeten Änderungsverordnung zur EnEV",
				"Bei nicht rechtzeitiger Zuteilung der Registriernummer (§ 17 Absatz 4 Satz 4 und 5 EnEV) ist das Datum der Antragstellung einzutragen; die Registriernummer ist nach deren Eingang nachträglich einzusetzen."
		};
		public final int NWGNeedBill_Y = 75;
	}
	/**
	 * Each constant holds one German explanatory paragraph for the WG variant, numbered in
	 * sequence.
	 */
	public static final class WGComments {
		public static final String COMMENT_01 = "Bei Wohngebäuden, die zu einem nicht unerheblichen Anteil zu anderen als Wohnzwecken genutzt werden, ist die Ausstellung des Energieausweises gemäß dem Muster nach Anlage 6 auf den Gebäudeteil zu beschränken, der getrennt als Wohngebäude zu behandeln ist (siehe im Einzelnen § 22 EnEV). Dies wird im Energieausweis durch die Angabe \"Gebäudeteil\" deutlich gemacht.";
		public static final String COMMENT_02 = "Hier wird darüber informiert, wofür und in welcher Art erneuerbare Energien genutzt werden. Bei Neubauten enthält Seite 2 (Angaben zum EEWärmeG) dazu weitere Angaben.";
		public static final String COMMENT_03 = "Der Energiebedarf wird hier durch den Jahres-Primärenergiebedarf und den Endenergiebedarf dargestellt. Diese Angaben werden rechnerisch ermittelt. Die angegebenen Werte werden auf der Grundlage der Bauunterlagen bzw. gebäudebezogener Daten und unter Annahme von standardisierten Randbedingungen (z.B. standardisierte Klimadaten, definiertes Nutzerverhalten, standardisierte Innentemperatur und innere Wärmegewinne usw.) berechnet. So lässt sich die energetische Qualität des Gebäudes unabhängig vom Nutzerverhalten und von der Wetterlage beurteilen. Insbesondere wegen der standardisierten Randbedingungen erlauben die angegebenen Werte keine Rückschlüsse auf den tatsächlichen Energieverbrauch.";
        /**
         * The A part ends just before a character that is not part of the text, and the B part
         * carries on from there. The two are meant to be printed one after the other with other
         * content placed between them.
         */
        public static final String COMMENT_04_A = "Der Primärenergiebedarf bildet die Energieeffizienz des Gebäudes ab. Er berücksichtigt neben der Endenergie auch die so genannte \"Vorkette\" (Erkundung, Gewinnung, Verteilung, Umwandlung) der jeweils eingesetzten Energieträger (z.B. Heizöl, Gas, Strom, erneuerbare Energien etc.). Ein kleiner Wert signalisiert einen geringen Bedarf und damit eine hohe Energieeffizienz sowie eine die Ressourcen und die Umwelt schonende Energienutzung. Zusätzlich können die mit dem Energiebedarf verbundenen CO";
		public static final String COMMENT_04_B = "-Emissionen des Gebäudes freiwillig angegeben werden.";
		/**
		 * Split in the same way as COMMENT_04: the A part ends at a formula symbol and the B part
		 * resumes right after the content inserted between them.
		 */
		public static final String COMMENT_05_A = "Angegeben ist der spezifische, auf die wärmeübertragende Umfassungsfläche bezogene Transmissionswärmeverlust (Formelzeichen in der EnEV: H";
		public static final String COMMENT_05_B = "´). Er beschreibt die durchschnittliche energetische Qualität aller wärmeübertragenden Umfassungsflächen (Außenwände, Decken, Fenster etc.) eines Gebäudes. Ein kleiner Wert signalisiert einen guten baulichen Wärmeschutz. Außerdem stellt die EnEV Anforderungen an den sommerlichen Wärmeschutz (Schutz vor Überhitzung) eines Gebäudes.";
		public static final String COMMENT_06 = "Der Endenergiebedarf gibt die nach technischen Regeln berechnete, jährlich benötigte Energiemenge für Heizung, Lüftung und Warmwasserbereitung an. Er wird unter Standardklima- und Standardnutzungsbedingungen errechnet und ist ein Indikator für die Energieeffizienz eines Gebäudes und seiner Anlagentechnik. Der Endenergiebedarf ist die Energiemenge, die dem Gebäude unter der Annahme von standardisierten Bedingungen und unter Berücksichtigung der Energieverluste zugeführt werden muss, damit die standardisierte Innentemperatur, der Warmwasserbedarf und die notwendige Lüftung sichergestellt werden können. Ein kleiner Wert signalisiert einen geringen Bedarf und damit eine hohe Energieeffizienz.";
		public static final String COMMENT_07 = "Nach dem EEWärmeG müssen Neubauten in bestimmtem Umfang erneuerbare Energien zur Deckung des Wärme- und Kältebedarfs nutzen. In dem Feld \"Angaben zum EEWärmeG\" sind die Art der eingesetzten erneuerbaren Energien und der prozentuale Anteil der Pflichterfüllung abzulesen. Das Feld \"Ersatzmaßnahmen\" wird ausgefüllt, wenn die Anforderungen des EEWärmeG teilweise oder vollständig durch Maßnahmen zur Einsparung von Energie erfüllt werden. Die Angaben dienen gegenüber der zuständigen Behörde als Nachweis des Umfangs der Pflichterfüllung durch die Ersatzmaßnahme und der Einhaltung der für das Gebäude geltenden verschärften Anforderungswerte der EnEV.";
		/**
		 * The embedded \n starts a second paragraph within the single string.
		 */
		public static final String COMMENT_08 = "Der Endenergieverbrauch wird für das Gebäude auf der Basis der Abrechnungen von Heiz- und Warmwasserkosten nach der Heizkostenverordnung oder auf Grund anderer geeigneter Verbrauchsdaten ermittelt. Dabei werden die Energieverbrauchsdaten des gesamten Gebäudes und nicht der einzelnen Wohneinheiten zugrunde gelegt. Der erfasste Energieverbrauch für die Heizung wird anhand der konkreten örtlichen Wetterdaten und mithilfe von Klimafaktoren auf einen deutschlandweiten Mittelwert umgerechnet. So führt beispielsweise ein hoher Verbrauch in einem einzelnen harten Winter nicht zu einer schlechteren Beurteilung des Gebäudes. Der Endenergieverbrauch gibt Hinweise auf die energetische Qualität des Gebäudes und seiner Heizungsanlage. Ein kleiner Wert signalisiert einen geringen Verbrauch. Ein Rückschluss auf den künftig zu erwartenden Verbrauch ist jedoch nicht möglich; insbesondere können die Verbrauchsdaten einzelner Wohneinheiten stark differieren, weil sie von der Lage der Wohneinheiten im Gebäude, von der jeweiligen Nutzung und dem individuellen Verhalten der Bewohner abhängen.\nIm Fall längerer Leerstände wird hierfür ein pauschaler Zuschlag rechnerisch bestimmt und in die Verbrauchserfassung einbezogen. Im Interesse der Vergleichbarkeit wird bei dezentralen, in der Regel elektrisch betriebenen Warmwasseranlagen der typische Verbrauch über eine Pauschale berücksichtigt: Gleiches gilt für den Verbrauch von eventuell vorhandenen Anlagen zur Raumkühlung. Ob und inwieweit die genannten Pauschalen in die Erfassung eingegangen sind, ist der Tabelle \"Verbrauchserfassung\" zu entnehmen.";
		public static final String COMMENT_09 = "Der Primärenergieverbrauch geht aus dem für das Gebäude ermittelten Endenergieverbrauch hervor. Wie der Primärenergiebedarf wird er mithilfe von Umrechnungsfaktoren ermittelt, die die Vorkette der jeweils eingesetzten Energieträger berücksichtigen.";
		public static final String COMMENT_10 = "Nach der EnEV besteht die Pflicht, in Immobilienanzeigen die in § 16a Absatz 1 genannten Angaben zu machen. Die dafür erforderlichen Angaben sind dem Energieausweis zu entnehmen, je nach Ausweisart der Seite 2 oder 3.";
		public static final String COMMENT_11 = "Die Vergleichswerte auf Endenergieebene sind modellhaft ermittelte Werte und sollen lediglich Anhaltspunkte für grobe Vergleiche der Werte dieses Gebäudes mit den Vergleichswerten anderer Gebäude sein. Es sind Bereiche angegeben, innerhalb derer ungefähr die Werte für die einzelnen Vergleichskategorien liegen.";
	}
	/**
	 * The NWG counterpart of WGComments. Its numbering does not line up one to one with
	 * WGComments, since COMMENT_05 here is a single string and the later topics shift position.
	 */
	public static final class NWGComments {
		public static final String COMMENT_01 = "Bei Nichtwohngebäuden, die zu einem nicht unerheblichen Anteil zu Wohnzwecken genutzt werden, ist die Ausstellung des Energieausweises gemäß dem Muster nach Anlage 7 auf den Gebäudeteil zu beschränken, der getrennt als Nichtwohngebäude zu behandeln ist (siehe im Einzelnen § 22 EnEV). Dies wird im Energieausweis durch die Angabe \"Gebäudeteil\" deutlich gemacht.";
		public static final String COMMENT_02 = "Hier wird darüber informiert, wofür und in welcher Art erneuerbare Energien genutzt werden. Bei Neubauten enthält Seite 2 (Angaben zum EEWärmeG) dazu weitere Angaben.";
		public static final String COMMENT_03 = "Der Energiebedarf wird hier durch den Jahres-Primärenergiebedarf und den Endenergiebedarf für die Anteile Heizung, Warmwasser, eingebaute Beleuchtung, Lüftung und Kühlung dargestellt. Diese Angaben werden rechnerisch ermittelt. Die angegebenen Werte werden auf der Grundlage der Bauunterlagen bzw. gebäudebezogener Daten und unter Annahme von standardisierten Randbedingungen (z.B. standardisierte Klimadaten, definiertes Nutzerverhalten, standardisierte Innentemperatur und innere Wärmegewinne) berechnet. So lässt sich die energetische Qualität des Gebäudes unabhängig vom Nutzerverhalten und von der Wetterlage beurteilen. Insbesondere wegen der standardisierten Randbedingungen erlauben die angegebenen Werte keine Rückschlüsse auf den tatsächlichen Energieverbrauch.";
        /**
         * Split at the same point as WGComments.COMMENT_04_A, with a B part that adds a second
         * paragraph after its embedded \n.
         */
        public static final String COMMENT_04_A = "Der Primärenergiebedarf bildet die Energieeffizienz des Gebäudes ab. Er berücksichtigt neben der Endenergie auch die so genannte \"Vorkette\" (Erkundung, Gewinnung, Verteilung, Umwandlung) der jeweils eingesetzten Energieträger (z.B. Heizöl, Gas, Strom, erneuerbare Energien etc.). Ein kleiner Wert signalisiert einen geringen Bedarf und damit eine hohe Energieeffizienz sowie eine die Ressourcen und die Umwelt schonende Energienutzung. Die angegebenen Vergleichswerte geben für das Gebäude die Anforderungen der EnEV an, die zum Zeitpunkt der Ausstellung des Energieausweises galt. Sie sind im Fall eines Neubaus oder einer Modernisierung des Gebäudes, die nach den Vorgaben des § 9 Absatz 1 Satz 2 EnEV durchgeführt wird, einzuhalten. Bei Bestandsgebäuden dienen sie zur Orientierung hinsichtlich der energetischen Qualität des Gebäudes. Zusätzlich können die mit dem Energiebedarf verbundenen CO";
		public static final String COMMENT_04_B = "-Emissionen des Gebäudes freiwillig angegeben werden.\nDer Endwert der Skala zum Primärenergiebedarf beträgt, auf die Zehnerstelle gerundet, das Dreifache des Vergleichswerts \"EnEV Anforderungswert modernisieter Altbau\" (140 % des \"EnEV Anforderungswerts Neubau\").";
		public static final String COMMENT_05 = "Die EnEV stellt bei Neubauten und bestimmten baulichen Änderungen auch Anforderungen an die energetische Qualität aller wärmeübertragenden Umfassungsflächen (Außenwände, Decken, Fenster etc.) sowie bei Neubauten an den sommerlichen Wärmeschutz (Schutz vor Überhitzung) eines Gebäudes.";
		public static final String COMMENT_06 = "Nach der EnEV besteht die Pflicht, in Immobilienanzeigen die in § 16a Absatz 1 genannten Angaben zu machen. Die dafür erforderlichen Angaben sind dem Energieausweis zu entnehmen, je nach Ausweisart der Seite 2 oder 3.";
		public static final String COMMENT_07 = "Der Endenergiebedarf gibt die nach technischen Regeln berechnete, jährlich benötigte Energiemenge für Heizung, Warmwasser, eingebaute Beleuchtung, Lüftung und Kühlung an. Er wird unter Standardklima und Standardnutzungsbedingungen errechnet und ist ein Indikator für die Energieeffizienz eines Gebäudes und seiner Anlagentechik. Der Endenergiebedarf ist die Energiemenge, die dem Gebäude unter Annahme von standardisierten Bedingungen und unter Berücksichtigung der Energieverluste zugeführt werden muss, damit die standardisierte Innentemperatur, der Warmwasserbedarf, die notwendige Lüftung und eingebaute Beleuchtung sichergestellt werden können. Ein kleiner Wert signalisiert einen geringen Bedarf und damit eine hohe Energieeffizienz.";
        public static final String COMMENT_08 = "Nach dem EEWärmeG müssen Neubauten in bestimmtem Umfang erneuerbare Energien zur Deckung des Wärme- und Kältebedarfs nutzen. In dem Feld \"Angaben zum EEWärmeG\" sind die Art der eingesetzten erneuerbaren Energien und der prozentuale Anteil der Pflichterfüllung abzulesen. Das Feld \"Ersatzmaßnahmen\" wird ausgefüllt, wenn die Anforderungen des EEWärmeG teilweise oder vollständig durch Maßnahmen zur Einsparung von Energie erfüllt werden. Die Angaben dienen gegenüber der zuständigen Behörde als Nachweis des Umfangs der Pflichterfüllung durch die Ersatzmaßnahme und der Einhaltung der für das Gebäude geltenden verschärften Anforderungswerte der EnEV.";
		/**
		 * Two embedded \n characters break this text into three paragraphs.
		 */
		public static final String COMMENT_09 = "Die Angaben zum Endenergieverbrauch von Wärme und Strom werden für das Gebäude auf der Basis der Abrechnungen von Heizkosten bzw. der Abrechnungen von Energielieferanten ermittelt. Dabei werden die Energieverbrauchsdaten des gesamten Gebäudes und nicht der einzelnen Nutzeinheiten zugrunde gelegt. Die so ermittelten Werte sind spezifische Werte pro Quadratmeter Nettogrundfläche nach der EnEV. Der erfasste Energieverbrauch für die Heizung wird anhand der konkreten örtlichen Wetterdaten und mithilfe von Klimafaktoren auf einen deutschlandweiten Mittelwert umgerechnet. Die Angaben zum Endenergieverbrauch geben Hinweise auf die energetische Qualität des Gebäudes. Ein kleiner Wert signalisiert einen geringen Verbrauch. Ein Rückschluss auf den künftig zu erwartenden Verbrauch ist jedoch nicht möglich. Der tatsächliche Verbrauch einer Nutzungseinheit oder eines Gebäudes weicht insbesondere wegen des Witterungseinflusses und sich ändernden Nutzerverhaltens oder sich ändernder Nutzungen vom angegebenen Endenergieverbrauch ab.\nIm Fall längerer Leerstände wird hierfür ein pauschaler Zuschlag rechnerisch bestimmt und in die Verbrauchserfassung einbezogen. Ob und inwieweit derartige Pauschalen in die Erfassung eingegangen sind, ist der Tabelle \"Verbrauchserfassung\" zu entnehmen.\nDie Vergleichswerte ergeben sich durch die Beurteilung gleichartiger Gebäude. Kleinere Verbrauchswerte als der Vergleichswert signalisieren eine gute energetische Qualität im Vergleich zum Gebäudebestand dieses Gebäudetyps. Die Endwerte der beiden Skalen zum Endenergieverbrauch betragen, auf die Zehnerstelle gerundet, das Doppelte des jeweiligen Vergleichswerts.";
        public static final String COMMENT_10 = "Der Primärenergieverbrauch geht aus dem für das Gebäude insgesamt ermittelten Endenergieverbrauch für Wärme und Strom hervor. Wie der Primärenergiebedarf wird er mithilfe von Umrechnungsfaktoren ermittelt, die die Vorkette der jeweils eingesetzten Energieträger berücksichtigen.";
	}
}
