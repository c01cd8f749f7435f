/*
 * Starts one application with a residential consumption sample passed as its argument, and the two
 * ordered tests share that instance. The first test checks that the import opened no dialog,
 * produced a residential consumption project with its perspective and registration number, and
 * passes validation. The second test replaces that project with an empty one, so it must run after
 * the first; it then expects validation to fail, name the missing labels and show the first
 * incomplete part.
 */
package de.brinebex.enev.ui.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * A file named on the command line is imported by ImportProcessor, and the input validation: the imported
 * sample passes, a new empty project lists what is missing. One workbench for the class, the tests in order.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class InputValidationTest {

	/**
	 * Both tests run this command, and the argument after it answers the dialog the validation
	 * opens.
	 */
	private static final String VALIDATE = "de.brinebex.enev.ui.command.validateInput";
	/**
	 * Static, so the workbench started once in start is shared by both tests; it stays null if
	 * start throws, which close guards against.
	 */
	private static Gui gui;

	@BeforeAll
	static void start() throws Exception {
		// The sample is handed over as an absolute path string, so it names the same file whatever
		// folder the started program resolves relative paths against.
		gui = Gui.start(Gui.SAMPLES.resolve("wg-verbrauch-geg2024.xml").toAbsolutePath().toString());
	}

	@AfterAll
	static void close() throws Exception {
		if (gui != null)
			assertEquals(0, gui.close());
	}

	@Test
	@Order(1)
	void theSampleNamedOnTheCommandLineIsImportedAndValid() {
		// An empty list here means the import at startup opened no dialog.
		assertEquals(List.of(), gui.dialogs());
		Map<String, Object> state = gui.state();
		assertEquals("WOHNGEBAEUDE_VERBRAUCH", state.get("project"));
		assertEquals("de.brinebex.enev.ui.perspective.residential.consumption", state.get("perspective"));
		assertEquals("BY-2024-000000001", gui.value(Gui.UI_STATE, "data.energieausweisDaten.registriernummer"));

		Map<String, Object> result = gui.execute(VALIDATE, "OK");
		assertEquals(List.of("Information: Die Eingaben wurden geprüft, es wurden keine Fehler gefunden. -> OK"),
				result.get("dialogs"));
	}

	@Test
	@Order(2)
	void aNewEmptyProjectListsWhatIsMissing() {
		// The imported project has no project file and so counts as unsaved; "Ja" confirms that
		// the new project may replace it.
		gui.execute("de.brinebex.enev.ui.command.residentialBuildingConsumptionCertificate", "Ja");
		Map<String, Object> result = gui.execute(VALIDATE, "OK");
		// Only the start of the message is pinned; on failure the whole result is printed.
		assertTrue(result.get("dialogs").toString().startsWith("[Eingaben unvollständig: Nicht alle Pflichtangaben"),
				result.toString());
		Map<String, Object> state = gui.state();
		List<?> missing = (List<?>) state.get("errorLabels");
		// containsAll, not equals: these four labels must be among the missing ones, and others
		// may follow.
		assertTrue(missing.containsAll(List.of("Anlass der Ausstellung:", "Gebäudetyp:", "PLZ:", "Baujahr Gebäude:")),
				missing.toString());
		assertEquals("de.brinebex.enev.ui.part.residential.consumption.generalinformation", state.get("activePart"),
				"the first part with missing input is shown");
	}
}
