/*
 * Drives one running application through settings, save, import, open, save as and exit, in six
 * tests that must run in order. Settings saved in the first test fill the issuer name of the
 * project it creates. The second test writes p1 with 3 units and then 4 units, and the fourth test
 * reopens it after the third test's import, expecting 4 units and the issuer name. The fifth test
 * saves under p2 next to p1, and the sixth leaves an unsaved edit so that exit asks before
 * closing.
 */
package de.brinebex.enev.ui.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Settings, save, save as, import, open, exit through the menu's commands: settings saved and used
 * by a new project, the project written and reopened equal, the dirty checks. One workbench, the tests in order (the
 * exit last).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ProjectFileTest {

	private static final String COMMAND = "de.brinebex.enev.ui.command.";
	private static final String SAVE = "org.eclipse.ui.file.save";
	private static final String BUILDING_DATA = "de.brinebex.enev.ui.part.residential.consumption.buildingdata";
	private static final String UNITS = "data.energieausweisDaten.wohngebaeude.anzahlWohneinheiten";
	private static Gui gui;
	/**
	 * Set in start inside this run's user folder; the second test creates the file, and the fourth
	 * test reads it back.
	 */
	private static Path p1;

	@BeforeAll
	static void start() throws Exception {
		gui = Gui.start();
		p1 = gui.userFolder().resolve("home/p1.da2024");
	}

	@AfterAll
	static void close() throws Exception {
		if (gui != null)
			assertEquals(0, gui.close());
	}

	@Test
	@Order(1)
	void settingsAreSavedAndUsedByANewProject() throws Exception {
		// Both fields are filled before the settings command runs, and its dialog is then
		// confirmed with "OK".
		gui.call("fill", "txtIssuerName", "Muster");
		gui.call("fill", "btnCheckForUpdates", "true");
		Map<String, Object> result = gui.execute(COMMAND + "settings", "OK");
		List<?> dialogs = (List<?>) result.get("dialogs");
		assertTrue(dialogs.size() == 1 && dialogs.get(0).toString().startsWith("Einstellungen: "), dialogs.toString());
		// Each value is checked twice: in the settings service, and as a key line in its
		// properties file.
		assertEquals("Muster", gui.value(Gui.SETTINGS_SERVICE, "guiSettings.issuerLastname"));
		assertEquals(true, gui.value(Gui.SETTINGS_SERVICE, "commonSettings.checkForUpdates"));
		Path configuration = gui.userFolder().resolve("configuration");
		assertTrue(Files.readAllLines(configuration.resolve("gui.properties")).contains("issuer.lastname=Muster"));
		assertTrue(Files.readAllLines(configuration.resolve("common.properties")).contains("general.checkForUpdates=true"));

		gui.execute(COMMAND + "residentialBuildingConsumptionCertificate");
		// The issuer name comes from the saved settings, not from any input in the project.
		assertEquals("Muster", gui.value(Gui.UI_STATE, "data.gebaeudebezogeneDaten.ausstellername"));
	}

	@Test
	@Order(2)
	void saveOfANewProjectAsksForItsFileThenSavesIntoIt() {
		gui.call("setText", BUILDING_DATA, "residentialUnitCount", "3");
		// The new project has no file yet, so save opens the file chooser, and the path string
		// answers it.
		Map<String, Object> result = gui.execute(SAVE, p1.toString());
		assertEquals(List.of("Dateiauswahl -> " + p1), result.get("dialogs"));
		assertTrue(Files.isRegularFile(p1));
		assertEquals("p1.da2024", gui.state().get("projectName"));
		assertEquals(List.of(), gui.state().get("dirtyParts"));

		gui.call("setText", BUILDING_DATA, "residentialUnitCount", "4");
		// No answers are passed: the project now has its file, so save opens no dialog, and the
		// file holds 4 units.
		result = gui.execute(SAVE);
		assertEquals(List.of(), result.get("dialogs"));
		assertEquals(List.of(), gui.state().get("dirtyParts"));
	}

	@Test
	@Order(3)
	void importOfANeedCertificate() {
		Path xml = Gui.SAMPLES.resolve("nwg-bedarf-geg2024.xml").toAbsolutePath();
		Map<String, Object> result = gui.execute(COMMAND + "import", xml.toString());
		assertEquals(List.of("Dateiauswahl -> " + xml), result.get("dialogs"));
		Map<String, Object> state = gui.state();
		assertEquals("NICHT_WOHNGEBAEUDE_BEDARF", state.get("project"));
		assertEquals("de.brinebex.enev.ui.perspective.official.need", state.get("perspective"));
		// Still dirty after the import, which is why the next test's open asks first.
		assertTrue(!((List<?>) state.get("dirtyParts")).isEmpty(), "an import has no project file yet");
	}

	@Test
	@Order(4)
	void openAfterTheDirtyCheckReadsTheSavedProjectBack() {
		// "Nein" declines the question before opening, so the imported project stays.
		Map<String, Object> result = gui.execute(COMMAND + "open", "Nein");
		assertTrue(result.get("dialogs").toString().startsWith("[Projekt öffnen: "), result.toString());
		assertEquals("NICHT_WOHNGEBAEUDE_BEDARF", gui.state().get("project"), "kept after 'Nein'");

		// Two answers, in order: "Ja" to the question, then p1 to the file chooser; the empty
		// unusedAnswers shows that both were used.
		result = gui.execute(COMMAND + "open", "Ja", p1.toString());
		assertEquals(List.of(), result.get("unusedAnswers"), result.toString());
		Map<String, Object> state = gui.state();
		assertEquals("WOHNGEBAEUDE_VERBRAUCH", state.get("project"));
		assertEquals("de.brinebex.enev.ui.perspective.residential.consumption", state.get("perspective"));
		assertEquals(List.of(), state.get("dirtyParts"));
		// 4, from the second save in the second test, not the 3 written first.
		assertEquals(4, gui.value(Gui.UI_STATE, UNITS));
		assertEquals("Muster", gui.value(Gui.UI_STATE, "data.gebaeudebezogeneDaten.ausstellername"));
	}

	@Test
	@Order(5)
	void saveAsGoesOnWithTheNewFile() {
		Path p2 = p1.resolveSibling("p2.da2024");
		Map<String, Object> result = gui.execute(COMMAND + "saveAsCommand", p2.toString());
		assertEquals(List.of("Dateiauswahl -> " + p2), result.get("dialogs"));
		assertTrue(Files.isRegularFile(p2));
		assertEquals("p2.da2024", gui.state().get("projectName"));
		// Save as keeps the model as it is and only changes the project's file, so the value is
		// still 4.
		assertEquals(4, gui.value(Gui.UI_STATE, UNITS));
	}

	@Test
	@Order(6)
	void exitAsksForTheUnsavedChanges() throws Exception {
		// The edit to 5 makes the project unsaved, so exit has something to ask about.
		gui.call("setText", BUILDING_DATA, "residentialUnitCount", "5");
		Map<String, Object> result = gui.execute("org.eclipse.ui.file.exit", "Nein");
		assertTrue(result.get("dialogs").toString().startsWith("[Beenden: "), result.toString());
		// A null exit code means the application did not exit within the given wait.
		assertNull(gui.exitCode(500), "still running after 'Nein'");
		assertEquals("WOHNGEBAEUDE_VERBRAUCH", gui.state().get("project"));

		gui.execute("org.eclipse.ui.file.exit", "Ja");
		// The longer wait gives the shutdown time to finish, and it must end with exit code 0.
		assertEquals(0, gui.exitCode(60_000));
	}
}
