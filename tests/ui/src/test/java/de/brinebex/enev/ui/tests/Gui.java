package de.brinebex.enev.ui.tests;

import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Starts the assembled GUI product (product/target/product) in this JVM, as its start script does, with the test
 * driver (fragment de.brinebex.enev.ui.tests, this module's target/classes) added: the framework on the test's thread,
 * the application (E4Application) on a thread "gui" of its own, whose display the driver watches for dialogs.
 * <p>
 * Usage: {@code Gui gui = Gui.start(); gui.execute("de.brinebex.enev.ui.command.validateInput", "OK");
 * gui.state(); gui.close();} - one product a JVM at a time (surefire: one JVM a test class).
 * <p>
 * The user's folder is a temporary one: configuration/ (the Equinox configuration area and the program's settings
 * folder: gui.properties), logs/, workspace/, home/ (user.home, so the default projects folder lies there too).
 */
public final class Gui {

	public static final String UI_STATE = "de.brinebex.enev.ui.UiState";
	public static final String SETTINGS_SERVICE = "de.brinebex.enev.core.settings.SettingsService";
	/** The folder of the sample XML files (de.brinebex.enev.core.pdf/src/test/resources). */
	public static final Path SAMPLES = Paths.get(System.getProperty("samples.dir", "../../de.brinebex.enev.core.pdf/src/test/resources"));

	/**
	 * Relative defaults resolve from this module's folder, the working directory of the test run.
	 */
	private static final Path PRODUCT = Paths.get(System.getProperty("product.dir", "../../product/target/product"));
	private static final Path DRIVER = Paths.get(System.getProperty("driver.bundle", "target/classes"));

	private final Path userFolder;
	private final Thread thread;
	private final BiFunction<String, Object[], Object> driver;
	/**
	 * Written by thread "gui", read by the test's thread.
	 */
	private volatile Object exitCode;

	private Gui(Path userFolder, Thread thread, BiFunction<String, Object[], Object> driver) {
		this.userFolder = userFolder;
		this.thread = thread;
		this.driver = driver;
	}

	/**
	 * A new user folder (deleted when the JVM ends) whose gui.properties holds these lines; none: no gui.properties
	 * (the first start of a user).
	 */
	public static Path newUserFolder(String... settings) throws IOException {
		Path folder = Files.createTempDirectory("druckapplikation2024-gui");
		// Sorted in reverse, each file comes before its folder, which can only be deleted once
		// empty; failed deletes are ignored.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try (Stream<Path> files = Files.walk(folder)) {
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			} catch (IOException e) {
				// left for the system's temp cleanup
			}
		}));
		Files.createDirectories(folder.resolve("configuration"));
		if (settings.length > 0) {
			// ISO 8859-1 is the encoding Properties.load(InputStream) reads.
			Files.write(folder.resolve("configuration/gui.properties"), List.of(settings), StandardCharsets.ISO_8859_1);
		}
		return folder;
	}

	/** Starts the GUI in a new user folder that has accepted the disclaimer and checks for no updates. */
	public static Gui start(String... applicationArgs) throws Exception {
		return start(newUserFolder("general.disclaimerAccepted=true", "general.checkForUpdates=false"), List.of(),
				applicationArgs);
	}

	/**
	 * Starts the GUI in this user folder and waits until the workbench is up.
	 *
	 * @param answers button labels for the dialogs during the start (e.g. the disclaimer's)
	 * @param applicationArgs the program's arguments (e.g. a file to open)
	 */
	public static Gui start(Path userFolder, List<String> answers, String... applicationArgs) throws Exception {
		// Skips rather than fails when no X display is there.
		assumeTrue(System.getenv("DISPLAY") != null, "no X display (run the GUI tests under xvfb-run)");

		// what the start script does: config.ini into the user's configuration folder, here with the driver added
		Path configuration = userFolder.resolve("configuration");
		Properties config = new Properties();
		try (InputStream in = Files.newInputStream(PRODUCT.resolve("configuration/config.ini"))) {
			config.load(in);
		}
		// A "reference:" URL makes Equinox use the folder where it lies, so the driver's classes
		// are taken from target/classes as built.
		config.setProperty("osgi.bundles",
				config.getProperty("osgi.bundles") + ",reference:" + DRIVER.toAbsolutePath().toUri());
		try (OutputStream out = Files.newOutputStream(configuration.resolve("config.ini"))) {
			config.store(out, "product config.ini + GUI test driver");
		}
		// JVM-wide settings, so only one product can run in a JVM at a time; they are set before
		// the framework starts.
		System.setProperty("log.path", userFolder.resolve("logs").toString());
		System.setProperty("eclipse.e4.inject.javax.warning", "false");
		System.setProperty("user.home", Files.createDirectories(userFolder.resolve("home")).toString());

		Map<String, String> properties = new HashMap<>();
		properties.put("osgi.install.area", PRODUCT.toAbsolutePath().toUri().toString());
		properties.put("osgi.configuration.area", configuration.toUri().toString());
		properties.put("osgi.syspath", PRODUCT.resolve("plugins").toAbsolutePath().toString());
		properties.put("osgi.framework", PRODUCT.resolve("plugins/org.eclipse.osgi.jar").toAbsolutePath().toUri().toString());
		// Clears the cached framework state, so the config.ini written above is read on every
		// start.
		properties.put("osgi.clean", "true");
		properties.put("osgi.instance.area", userFolder.resolve("workspace").toUri().toString());
		EclipseStarter.setInitialProperties(properties);
		// Starts the framework only; the application runs later on thread "gui".
		BundleContext context = EclipseStarter.startup(applicationArgs, null);

		Bundle ui = null;
		for (Bundle bundle : context.getBundles()) {
			if ("de.brinebex.enev.ui".equals(bundle.getSymbolicName()))
				ui = bundle;
		}
		// The driver is a fragment of this bundle, so its class is loaded through it; the cast to
		// BiFunction works because that JDK type is shared by both class loaders.
		ui.start(Bundle.START_ACTIVATION_POLICY);
		@SuppressWarnings("unchecked")
		BiFunction<String, Object[], Object> driver = (BiFunction<String, Object[], Object>) ui
				.loadClass("de.brinebex.enev.ui.tests.GuiDriver").getConstructor().newInstance();
		// Queued before the application runs, so dialogs during the start, such as the disclaimer,
		// find their answers.
		for (String answer : answers) {
			driver.apply("answer", new Object[] { answer });
		}

		// An array because the thread's lambda needs the Gui, which in turn needs the thread.
		Gui[] gui = new Gui[1];
		Thread thread = new Thread(() -> {
			try {
				// Holds either the application's return value or the exception it ended with.
				gui[0].exitCode = EclipseStarter.run(null);
			} catch (Exception e) {
				gui[0].exitCode = e;
			}
		}, "gui");
		gui[0] = new Gui(userFolder, thread, driver);
		// Watched before it starts, so no dialog of the start goes unseen.
		driver.apply("watch", new Object[] { thread });
		thread.start();
		// At most 120 waits of one second each, ending early once the thread has died.
		for (int second = 0; second < 120 && thread.isAlive(); second++) {
			if ((Boolean) driver.apply("awaitStartup", new Object[] { 1 })) {
				return gui[0];
			}
		}
		// fail always throws; the return only satisfies the compiler.
		return fail("The workbench did not start: " + gui[0].exitCode + "\n" + gui[0].log());
	}

	/** Calls the driver's method (see GuiDriver). */
	public Object call(String method, Object... args) {
		return driver.apply(method, args);
	}

	/**
	 * Executes the command as the menu does, answering its dialogs with these button labels in turn. Result:
	 * canExecute, result, dialogs ("title: texts -> answer"), unusedAnswers.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> execute(String commandId, String... answers) {
		// Queued first: the command's dialogs block the gui thread and take these in turn.
		for (String answer : answers) {
			call("answer", answer);
		}
		return (Map<String, Object>) call("execute", commandId);
	}

	/** See GuiDriver.state: perspective, parts, createdParts, activePart, dirtyParts, project, title, errorLabels. */
	@SuppressWarnings("unchecked")
	public Map<String, Object> state() {
		return (Map<String, Object>) call("state");
	}

	/** The dialogs seen since the last call ("title: texts -> answer"). */
	@SuppressWarnings("unchecked")
	public List<String> dialogs() {
		return (List<String>) call("dialogs");
	}

	/** See GuiDriver.value, e.g. value(UI_STATE, "data.energieausweisDaten.registriernummer"). */
	public Object value(String className, String path) {
		return call("value", className, path);
	}

	public Path userFolder() {
		return userFolder;
	}

	/** The log of this run. */
	public String log() throws IOException {
		Path log = userFolder.resolve("logs/druckapplikation.log");
		return Files.exists(log) ? Files.readString(log) : "(no log)";
	}

	/** Waits for the application's end (e.g. after the exit command): its exit code, null while it runs. */
	public Object exitCode(long millis) throws InterruptedException {
		thread.join(millis);
		// Null while the thread still runs.
		return thread.isAlive() ? null : exitCode;
	}

	/** Closes the workbench if it still runs and stops the framework; returns the application's exit code. */
	public Object close() throws Exception {
		// Only a running workbench is closed, with a wait of at most 60 s; the framework is shut
		// down in any case.
		if (thread.isAlive()) {
			call("closeWorkbench");
			thread.join(60_000);
		}
		EclipseStarter.shutdown();
		return exitCode;
	}
}
