package de.brinebex.enev.ui.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The start of the GUI (GuiStartup, the dashboard) in a new user folder, and the start after it. */
class StartTest {

	@Test
	void firstStartShowsTheDisclaimerOnceAndTheDashboard() throws Exception {
		Path folder = Gui.newUserFolder(); // a new user: no gui.properties
		// 'Akzeptieren' answers the disclaimer shown on a first start.
		Gui gui = Gui.start(folder, List.of("Akzeptieren"));
		try {
			List<String> dialogs = gui.dialogs();
			assertEquals(1, dialogs.size(), dialogs.toString());
			assertTrue(dialogs.get(0).startsWith("Haftungsausschluss: ") && dialogs.get(0).endsWith("-> Akzeptieren"),
					dialogs.get(0));
			assertEquals("de.brinebex.enev.ui.perspective.dashboard", gui.state().get("perspective"));
			Path projects = Path.of(gui.value(Gui.SETTINGS_SERVICE, "guiSettings.projectsFolder").toString());
			// The default projects folder lies under the user folder's home.
			assertEquals(folder.resolve("home/Documents/Druckapplikation"), projects);
			assertTrue(Files.isDirectory(projects), "the projects folder is created");
			Path settings = folder.resolve("configuration/gui.properties");
			assertTrue(Files.readAllLines(settings).contains("general.disclaimerAccepted=true"));

			// the next start: no disclaimer; the settings check reports an issuer logo that cannot be read
			Files.writeString(settings, "issuer.logo=" + folder.resolve("fehlt.png") + "\n", StandardOpenOption.APPEND);
			// The start runs again in the same workbench. general.disclaimerAccepted=true keeps
			// the disclaimer away, so the single dialog is the settings error.
			gui.call("runStartupAgain");
			dialogs = gui.dialogs();
			assertEquals(1, dialogs.size(), dialogs.toString());
			assertTrue(dialogs.get(0).startsWith("Fehler - Einstellungen validieren: ") && dialogs.get(0).contains("fehlt.png"),
					dialogs.get(0));
		} finally {
			// In finally, so the workbench is closed even when an assertion above fails.
			assertEquals(0, gui.close());
		}
	}
}
