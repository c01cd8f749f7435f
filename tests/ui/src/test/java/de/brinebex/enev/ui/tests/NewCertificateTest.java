/*
 * Creates residential and then official consumption certificates in one running application, with
 * two ordered tests that share its state. The first test leaves the residential building-data part
 * dirty after a valid unit count is typed. The second test relies on that dirty part: "Nein" at
 * the unsaved-changes dialog must keep the residential project, and "Ja" must replace it with a
 * clean official one. Typed numbers are checked in the bound model, which gets an integer or stays
 * null.
 */
package de.brinebex.enev.ui.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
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
 * New consumption certificates through the menu's commands: the project, the perspective with its parts, an
 * input bound to the model with the validation colour, the dirty part; the dirty check before the next new project.
 * One workbench for the class, the tests in order.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NewCertificateTest {

	/**
	 * The prefix shared by the command ids; each call appends a suffix such as
	 * "officialBuildingConsumptionCertificate".
	 */
	private static final String COMMAND = "de.brinebex.enev.ui.command.";
	private static Gui gui;

	@BeforeAll
	static void start() throws Exception {
		gui = Gui.start();
	}

	@AfterAll
	static void close() throws Exception {
		if (gui != null)
			assertEquals(0, gui.close());
	}

	@Test
	@Order(1)
	void newResidentialConsumptionCertificate() {
		// No answers are passed: with nothing changed yet on a fresh workbench, no dialog may
		// open, as the next line checks.
		Map<String, Object> result = gui.execute(COMMAND + "residentialBuildingConsumptionCertificate");
		assertEquals(List.of(), result.get("dialogs"));
		assertProjectWithParts("WOHNGEBAEUDE_VERBRAUCH", "residential.consumption", 6);

		String part = "de.brinebex.enev.ui.part.residential.consumption.buildingdata";
		// "drei" is not a number, so the label is flagged; "3" then clears the flag and stores the
		// integer 3 in the model.
		gui.call("setText", part, "residentialUnitCount", "drei");
		assertEquals(List.of("Anzahl Wohnungen:"), gui.state().get("errorLabels"));
		gui.call("setText", part, "residentialUnitCount", "3");
		Map<String, Object> state = gui.state();
		assertEquals(List.of(), state.get("errorLabels"));
		assertEquals(3, gui.value(Gui.UI_STATE, "data.energieausweisDaten.wohngebaeude.anzahlWohneinheiten"));
		// This dirty part is what makes the next test's command ask before replacing the project.
		assertTrue(((List<?>) state.get("dirtyParts")).contains(part), state.toString());
	}

	@Test
	@Order(2)
	void newOfficialConsumptionCertificateAfterTheDirtyCheck() {
		Map<String, Object> result = gui.execute(COMMAND + "officialBuildingConsumptionCertificate", "Nein");
		// Exactly one dialog: the unsaved-changes question, answered with "Nein".
		assertEquals(1, ((List<?>) result.get("dialogs")).size(), result.toString());
		assertTrue(result.get("dialogs").toString().startsWith("[Ungespeicherte Änderungen: "), result.toString());
		assertEquals("WOHNGEBAEUDE_VERBRAUCH", gui.state().get("project"), "kept after 'Nein'");

		result = gui.execute(COMMAND + "officialBuildingConsumptionCertificate", "Ja");
		// An empty list shows that the "Ja" was consumed by a dialog, so the question really came
		// up.
		assertEquals(List.of(), result.get("unusedAnswers"), result.toString());
		assertProjectWithParts("NICHT_WOHNGEBAEUDE_VERBRAUCH", "official.consumption", 6);
		// The replaced project's dirty mark must not carry over to the new one.
		assertFalse(((List<?>) gui.state().get("dirtyParts")).contains(
				"de.brinebex.enev.ui.part.residential.consumption.buildingdata"));

		gui.call("setText", "de.brinebex.enev.ui.part.official.consumption.buildingdata", "grundflaeche", "480");
		assertEquals(480, gui.value(Gui.UI_STATE, "data.energieausweisDaten.nichtwohngebaeude.nettogrundflaeche"));

		// a number that is not read to its end is refused, not cut off
		gui.call("setText", "de.brinebex.enev.ui.part.official.consumption.energyconsumption", "heatingConsumption", "1 250");
		assertNull(gui.value(Gui.UI_STATE, "data.energieausweisDaten.nichtwohngebaeude.verbrauchswerteNWG.endenergieverbrauchWaerme"));
	}

	/**
	 * Checks the project type, the perspective id built from the suffix and the number of listed
	 * parts, then activates all the parts. Afterwards the created parts must equal the listed
	 * ones; List.equals compares position by position, so the order must match too, and building
	 * them may open no dialog.
	 */
	private static void assertProjectWithParts(String type, String perspective, int parts) {
		Map<String, Object> state = gui.state();
		assertEquals(type, state.get("project"));
		assertEquals("de.brinebex.enev.ui.perspective." + perspective, state.get("perspective"));
		assertEquals(parts, ((List<?>) state.get("parts")).size(), state.toString());
		gui.call("activateParts");
		state = gui.state();
		assertEquals(state.get("parts"), state.get("createdParts"));
		assertEquals(List.of(), gui.dialogs(), "no error while the parts are built");
	}
}
