/*
 * Runs the help menu commands in order against one workbench and checks the dialogs they produce
 * or the effects they cause outside the program. The setup reads the product version from the core
 * bundle jar's manifest. The update check compares it with a version.txt that the test writes, and
 * the about dialog must show its first three parts. Opening the log folder and the help window
 * shows no dialog, so their effects are awaited instead: the xdg-open log for the folder, and the
 * driver's window list for the help page. The opened and await helpers are also used by
 * CertificateTest.
 */
package de.brinebex.enev.ui.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Supplier;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The help menu: check for updates, about, FAQ, the log folder, the help window. One workbench, the
 * tests in order (the help window last: it stays open).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HelpMenuTest {

	private static final String COMMAND = "de.brinebex.enev.ui.command.";
	private static Gui gui;
	private static String version; // of the product: the core bundle's

	@BeforeAll
	static void start() throws Exception {
		gui = Gui.start();
		// product.dir has no default here, unlike in Gui, so the property must be set.
		try (JarFile core = new JarFile(Paths.get(System.getProperty("product.dir"), "plugins/de.brinebex.enev.core.jar").toFile())) {
			version = core.getManifest().getMainAttributes().getValue("Bundle-Version");
		}
	}

	@AfterAll
	static void close() throws Exception {
		if (gui != null)
			assertEquals(0, gui.close());
	}

	@Test
	@Order(1)
	void updateAnswersForANewerAndAnEqualVersion() throws Exception {
		Path location = Files.createDirectories(gui.userFolder().resolve("update"));
		// The update location is set to this folder before both checks.
		System.setProperty("de.brinebex.enev.update", location.toString());
		String[] parts = version.split("\\.");
		// Bumps the third part, so version 1.2.3 gives a file holding 1.2.4, which must be
		// reported as newer; the third part must be numeric.
		Files.writeString(location.resolve("version.txt"), parts[0] + "." + parts[1] + "." + (Integer.parseInt(parts[2]) + 1) + "\n");
		assertEquals(List.of("Update: Es ist eine neue Version der Druckapplikation verfügbar! Aktualisierte Downloads zur neue "
				+ "Versionen der Druckapplikation finden Sie auf der Webseite des BBSR. -> OK"),
				gui.execute(COMMAND + "checkForUpdates", "OK").get("dialogs"));

		// An equal version counts as up to date.
		Files.writeString(location.resolve("version.txt"), version + "\n");
		assertEquals(List.of("Update: Ihre Druckapplikation ist auf dem neuesten Stand! -> OK"),
				gui.execute(COMMAND + "checkForUpdates", "OK").get("dialogs"));
	}

	@Test
	@Order(2)
	void aboutShowsTheVersions() {
		List<?> dialogs = (List<?>) gui.execute("org.eclipse.ui.help.aboutAction", "OK").get("dialogs");
		assertEquals(1, dialogs.size(), dialogs.toString());
		String about = dialogs.get(0).toString();
		assertTrue(about.startsWith("Über die Druckapplikation: ") && about.endsWith("-> OK"), about);
		// Only major.minor.micro is shown, so 1.2.3.qualifier must appear as 1.2.3.
		assertTrue(about.contains("Produktversion: " + version.replaceAll("^(\\d+\\.\\d+\\.\\d+).*", "$1")), about);
		assertTrue(about.contains("Schemaversion: https://energieausweis.dibt.de/schema/Kontrollsystem-GEG-2024_V1_0.xsd"), about);
	}

	@Test
	@Order(3)
	void faqOpens() {
		List<?> dialogs = (List<?>) gui.execute(COMMAND + "faqs", "OK").get("dialogs");
		assertEquals(1, dialogs.size(), dialogs.toString());
		String faq = dialogs.get(0).toString();
		assertTrue(faq.startsWith("Häufige Fragen (FAQ): Verbrauchsausweis für Wohngebäude | ") && faq.endsWith("-> OK"), faq);
	}

	@Test
	@Order(4)
	void theLogFolderIsOpened() throws Exception {
		// No dialog appears, so the folder opening is checked through the xdg-open log.
		assertEquals(List.of(), gui.execute(COMMAND + "showLogFile").get("dialogs"));
		String logs = gui.userFolder().resolve("logs").toString();
		await(() -> opened().contains(logs + "\n"), () -> "xdg-open " + logs);
	}

	@Test
	@Order(5)
	void helpWindowShowsTheHelpPages() throws Exception {
		// Searches at most two levels under /usr/lib for the WebKitGTK library; without it the
		// test is skipped rather than failed.
		try (Stream<Path> libraries = Files.find(Paths.get("/usr/lib"), 2,
				(file, attributes) -> file.getFileName().toString().startsWith("libwebkit2gtk-4.1.so"))) {
			assumeTrue(libraries.findAny().isPresent(), "no WebKitGTK (libwebkit2gtk-4.1-0): SWT's Browser cannot be made");
		}
		assertEquals(List.of(), gui.execute(COMMAND + "help").get("dialogs"));
		String index = Paths.get(System.getProperty("product.dir"), "help/html/index.html").toAbsolutePath().normalize().toUri().getPath();
		// Polled rather than checked once, because the window may appear after the command
		// returns.
		await(() -> String.valueOf(gui.call("windows")).contains("Hilfe=file://" + index),
				() -> "the help window on " + index + ": " + gui.call("windows"));
	}

	/** What the program opened with xdg-open (src/test/bin/xdg-open). */
	static String opened() {
		try {
			// XDG_OPEN_LOG names the file the xdg-open script writes to, and a missing file means
			// nothing has been opened yet; an unset variable ends in the IllegalStateException.
			Path file = Paths.get(System.getenv("XDG_OPEN_LOG"));
			return Files.exists(file) ? Files.readString(file) : "";
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static void await(Supplier<Boolean> condition, Supplier<String> what) throws InterruptedException {
		// Polls every 100 ms for at most 20 seconds, and the failure message is built only when
		// the time is up.
		for (long end = System.currentTimeMillis() + 20_000; !condition.get(); Thread.sleep(100)) {
			assertTrue(System.currentTimeMillis() < end, () -> "waited in vain for " + what.get());
		}
	}
}
