/*
 * Drives one running workbench through an ordered certificate workflow against a DIBt web service
 * that runs as a separate local process, all on a single project file. The setup starts that
 * process, reads the URL it prints as its first output line and hands it to the program through a
 * system property before the GUI starts. The tests depend on each other. The number captured in
 * the second test is checked by the later ones, and the signed state it leaves is what the fourth
 * test's save warning needs. The helpers read the saved project's XML out of its zip and a PDF's
 * text with its form fields flattened.
 */
package de.brinebex.enev.ui.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ProcessBuilder.Redirect;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Create the certificate, export and show the anonymous control data, save of a signed project, against
 * the DIBt stand-in (stubs/dibt, built: its own process; account test@example.org of its accounts.txt: the control file
 * is asked for every time).
 * One workbench, the tests in order on one project.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CertificateTest {

	private static final String COMMAND = "de.brinebex.enev.ui.command.";
	private static final String CREATE = COMMAND + "createCertificate";
	/**
	 * Path of the registration number inside the UI state object, read through Gui.value.
	 */
	private static final String NUMBER = "data.energieausweisDaten.registriernummer";
	private static Path storage;
	private static Process dibt;
	private static Gui gui;
	private static Path project;
	/**
	 * Set only by the second test and reused by the later ones, so running a later test alone
	 * leaves it null.
	 */
	private static String number;

	@BeforeAll
	static void start() throws Exception {
		Path folder = Gui.newUserFolder("general.disclaimerAccepted=true", "general.checkForUpdates=false",
				"certificate.pdfOpenMode=FOLDER");
		// Storage folder handed to the DIBt process: the tests look there for registrierungen.txt
		// and for one XML file per number.
		storage = folder.resolve("dibt");
		Path standIn = Paths.get(System.getProperty("dibt.stand-in", "../../stubs/dibt"));
		// Runs the jar with the same Java as the tests, and the process's error output goes to the
		// test's own.
		dibt = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin/java").toString(), "-jar",
				standIn.resolve("target/dibt-stand-in.jar").toString(), "0", standIn.resolve("accounts.txt").toString(),
				storage.toString()).redirectError(Redirect.INHERIT).start();
		// Blocks until the process prints its first line; null means it ended without output,
		// which the assertion below reports.
		String url = new BufferedReader(new InputStreamReader(dibt.getInputStream())).readLine(); // once it listens
		assertTrue(url != null && url.startsWith("http://127.0.0.1:"), "the DIBt stand-in did not start: " + url);
		// The program is pointed at the local process through this property, which is set before
		// the workbench starts.
		System.setProperty("de.dibt.energieausweis.webservice.url", url);
		gui = Gui.start(folder, List.of());
		// The project file that the second test saves to; it does not exist before then.
		project = folder.resolve("home/wg.da2024");
	}

	@AfterAll
	static void close() throws Exception {
		// The finally block kills the DIBt process even when the exit code assertion fails or the
		// workbench never started.
		try {
			if (gui != null)
				assertEquals(0, gui.close());
		} finally {
			dibt.destroy();
		}
	}

	@Test
	@Order(1)
	void anInvalidProjectStopsBeforeTheDibtIsAsked() {
		// Switches to a fresh project of this type first, so that creating from it ends at the
		// incomplete-input dialog, answered with OK.
		gui.execute(COMMAND + "officialBuildingConsumptionCertificate");
		Map<String, Object> result = gui.execute(CREATE, "OK");
		assertEquals(List.of("Eingaben unvollständig: Nicht alle Pflichtangaben sind vollständig und gültig. Die betroffenen "
				+ "Felder sind markiert, der erste betroffene Bereich wird angezeigt. -> OK"), result.get("dialogs"));
		// No registrations file in storage shows that the DIBt process was never asked.
		assertFalse(Files.exists(storage.resolve("registrierungen.txt")), "no registration");
	}

	@Test
	@Order(2)
	void theCertificateIsRegisteredSignedAndWrittenAsPdf() throws Exception {
		// Removing the whole element leaves the imported project without a number, so creation
		// must request one.
		Path xml = project.resolveSibling("neu.xml"); // the sample without its dummy registration number
		Files.writeString(xml, Files.readString(Gui.SAMPLES.resolve("wg-verbrauch-geg2024.xml"))
				.replaceAll("<Registriernummer>.*</Registriernummer>", ""));
		// Ja answers the import's question, and the empty unusedAnswers shows that no answer was
		// left over.
		assertEquals(List.of(), gui.execute(COMMAND + "import", "Ja", xml.toString()).get("unusedAnswers"));
		assertEquals("WOHNGEBAEUDE_VERBRAUCH", gui.state().get("project"));

		gui.call("fill", "txtUser", "test@example.org");
		gui.call("fill", "txtPassword", "test");
		// save (as), the information, the settings for the missing credentials (checked), the PDF as proposed
		Map<String, Object> result = gui.execute(CREATE, project.toString(), "Ja", "Zugangsdaten prüfen", "OK", "OK", "/", "OK", "OK");
		List<String> dialogs = new ArrayList<>();
		// Keeps only the title and the answer; (?s) lets .* span line breaks, so "Information:
		// a\nb -> OK" becomes "Information -> OK".
		for (Object dialog : (List<?>) result.get("dialogs")) {
			dialogs.add(dialog.toString().replaceAll("(?s):.* ->", " ->"));
		}
		assertEquals(List.of("Dateiauswahl -> " + project, "Energieausweis erstellen -> Ja", "Einstellungen -> Zugangsdaten prüfen",
				"Information -> OK", "Einstellungen -> OK", "Dateiauswahl -> (vorgeschlagen)", "Kontrolldatei angefordert -> OK",
				"Information -> OK"), dialogs, result.toString());
		// The texts stripped above are checked on the raw result instead.
		assertTrue(result.get("dialogs").toString().contains("die Zugangsdaten sind gültig"), result.toString());

		number = String.valueOf(gui.value(Gui.UI_STATE, NUMBER));
		// Two letters, the year and nine digits.
		assertTrue(number.matches("BY-2024-\\d{9}"), number);
		assertTrue(result.get("dialogs").toString().contains("Registriernummer " + number + " wurde erfolgreich bezogen"));
		assertEquals(true, gui.value(Gui.UI_STATE, "signed"));
		// Exactly one line, so exactly one number was requested for this project.
		List<String> registrations = Files.readAllLines(storage.resolve("registrierungen.txt"));
		assertEquals(1, registrations.size());
		assertTrue(registrations.get(0).startsWith(number + ";test@example.org;"), registrations.toString());
		assertTrue(Files.readString(storage.resolve(number + ".xml")).contains(number), "the control file at the DIBt");
		String saved = projectXml();
		// The saved project carries the number and a signature, and the fourth test removes the
		// signature again.
		assertTrue(saved.contains("<Registriernummer>" + number + "</Registriernummer>") && saved.contains("Signature"), saved);

		Path pdf = project.resolveSibling("wg.pdf"); // proposed: the project's name
		assertTrue(pdfText(pdf).contains(number));
		// With pdfOpenMode=FOLDER the PDF's folder, followed by a newline, must appear in the
		// xdg-open log.
		HelpMenuTest.await(() -> HelpMenuTest.opened().contains(pdf.getParent() + "\n"),
				() -> "the PDF's folder opened (pdfOpenMode=FOLDER)");
	}

	@Test
	@Order(3)
	void aSignedProjectGivesThePdfWithoutANewRegistration() throws Exception {
		Path pdf = project.resolveSibling("nochmal.pdf");
		// Only the file dialog appears, with no save, credentials or control file request, because
		// the project is already signed.
		assertEquals(List.of("Dateiauswahl -> " + pdf), gui.execute(CREATE, pdf.toString()).get("dialogs"));
		assertTrue(pdfText(pdf).contains(number));
		// Still one line, so no new number was requested.
		assertEquals(1, Files.readAllLines(storage.resolve("registrierungen.txt")).size());
	}

	@Test
	@Order(4)
	void saveOfTheSignedProjectWarns() throws Exception {
		// Changing a field makes the project dirty, which is what makes save show the warning.
		gui.call("setText", "de.brinebex.enev.ui.part.residential.consumption.buildingdata", "residentialUnitCount", "2");
		Map<String, Object> result = gui.execute("org.eclipse.ui.file.save", "Abbrechen");
		assertEquals(List.of("Warnung: Das Projekt ist bereits registriert und signiert. Werden Änderungen gespeichert, ist die "
				+ "Signatur nicht mehr gültig. -> Abbrechen"), result.get("dialogs"));
		// Cancelling keeps the signature.
		assertEquals(true, gui.value(Gui.UI_STATE, "signed"));

		// Confirming saves, drops the signature and leaves no dirty part.
		gui.execute("org.eclipse.ui.file.save", "OK");
		assertEquals(false, gui.value(Gui.UI_STATE, "signed"));
		assertEquals(List.of(), gui.state().get("dirtyParts"));
		assertFalse(projectXml().contains("Signature"), "saved unsigned");
	}

	@Test
	@Order(5)
	void theAnonymousControlFileIsExportedNextToTheProjectAndShown() throws Exception {
		Map<String, Object> result = gui.execute(COMMAND + "exportAnonymousControlFile", "/", "OK");
		assertEquals(List.of("Dateiauswahl -> (vorgeschlagen)",
				"Export erfolgreich: Die anonymisierte Kontrolldatei wurde erfolgreich exportiert. -> OK"), result.get("dialogs"));
		// The proposed name is derived from the project's, so wg.da2024 gives
		// wg_kontrolldatei_.xml.
		String exported = Files.readString(project.resolveSibling("wg_kontrolldatei_.xml"));
		assertTrue(exported.contains("<Registriernummer>" + number + "</Registriernummer>"), exported);
		// The export keeps the registration number but none of the building data block or the
		// sample's street.
		assertFalse(exported.contains("Gebaeudebezogene-Daten") || exported.contains("Musterstraße"), exported);

		assertEquals(List.of(), gui.execute(COMMAND + "displayAnonData").get("dialogs"));
		// Showing the data opens exactly one window, titled Anonyme Daten, whose content equals
		// the exported file's text.
		assertEquals(Map.of("Anonyme Daten", exported), gui.call("windows"));
	}

	/**
	 * Returns the first .xml entry of the zipped project, read as UTF-8; a project without one
	 * fails the test.
	 */
	private static String projectXml() throws Exception {
		try (ZipFile zip = new ZipFile(project.toFile())) {
			for (ZipEntry entry : Collections.list(zip.entries())) {
				if (entry.getName().endsWith(".xml")) {
					try (InputStream in = zip.getInputStream(entry)) {
						return new String(in.readAllBytes(), StandardCharsets.UTF_8);
					}
				}
			}
		}
		throw new AssertionError("no XML in " + project);
	}

	private static String pdfText(Path pdf) throws Exception {
		try (PDDocument document = PDDocument.load(pdf.toFile())) {
			PDAcroForm form = document.getDocumentCatalog().getAcroForm(); // the certificate's values are form fields
			// Flattening turns field values into page text so PDFTextStripper finds the number; a
			// PDF without a form is read as it is.
			if (form != null)
				form.flatten();
			return new PDFTextStripper().getText(document);
		}
	}
}
