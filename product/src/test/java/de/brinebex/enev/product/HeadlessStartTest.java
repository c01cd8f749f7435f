/*
 * Calls the headless Application through ProductHarness with arguments that need no project file:
 * help, version, a bad option, a missing or unreadable input, a broken XML and the proxy options.
 * Each test checks the exit code and parts of the captured standard output. Error exit codes are
 * looked up by ErrorCode name through ProductHarness.errorCode, so the tests do not depend on
 * their numbers.
 */
package de.brinebex.enev.product;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Authenticator;
import java.net.Authenticator.RequestorType;
import java.net.PasswordAuthentication;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.brinebex.enev.product.ProductHarness.Result;

/** The headless application in the assembled product, jobs that need no project file. */
class HeadlessStartTest {

	/**
	 * The first line the program prints for help and usage errors; the tests find it in standard
	 * output.
	 */
	private static final String USAGE = "usage: Druckapplikation2024 -application de.brinebex.enev.headless.application";

	@Test
	void helpWithOptionAndWithoutArguments() throws Exception {
		Result help = ProductHarness.run("-dm", "-h");
		assertEquals(0, help.exitCode, help.toString());
		assertTrue(help.out.contains(USAGE) && help.out.contains("--proxy-url"), help.toString());

		// No arguments at all prints the usage with exit code 0, whereas "-dm" alone counts as a
		// missing input file below.
		Result none = ProductHarness.run();
		assertEquals(0, none.exitCode, none.toString());
		assertTrue(none.out.contains(USAGE), none.toString());
	}

	@Test
	void versionFromTheCoreBundle() throws Exception {
		Result result = ProductHarness.run("-dm", "-v");
		assertEquals(0, result.exitCode, result.toString());
		// Only major, minor and micro are compared, so the bundle's qualifier need not appear in
		// the output.
		org.osgi.framework.Version version = ProductHarness.bundle("de.brinebex.enev.core").getVersion();
		assertTrue(result.out.contains("Version " + version.getMajor() + "." + version.getMinor() + "." + version.getMicro()),
				result.toString());
		// The version output must also name the control file schema.
		assertTrue(result.out.contains("Kontrollsystem-GEG-2024_V1_0.xsd"), result.toString());
	}

	@Test
	void unknownOptionIsInvalidCommandArgs() throws Exception {
		Result result = ProductHarness.run("-dm", "-xyz");
		// An unknown option must be echoed back with the error name and the usage.
		assertEquals(ProductHarness.errorCode("INVALID_COMMAND_ARGS"), result.exitCode, result.toString());
		assertTrue(result.out.contains("INVALID_COMMAND_ARGS") && result.out.contains("-xyz") && result.out.contains(USAGE),
				result.toString());
	}

	@Test
	void inputFileMissing() throws Exception {
		Result notGiven = ProductHarness.run("-dm");
		assertEquals(ProductHarness.errorCode("INVALID_COMMAND_ARGS"), notGiven.exitCode, notGiven.toString());

		Result notFound = ProductHarness.run("-dm", "/nonexistent/Energieausweis.xml");
		assertEquals(ProductHarness.errorCode("READ_FILE_ERROR"), notFound.exitCode, notFound.toString());
		assertTrue(notFound.out.contains("READ_FILE_ERROR") && notFound.out.contains("/nonexistent/Energieausweis.xml"),
				notFound.toString());
	}

	@Test
	void inputThatIsNoCertificate(@TempDir Path dir) throws Exception {
		// Unclosed elements, so reading fails while unmarshalling rather than on a missing file.
		Path broken = Files.writeString(dir.resolve("kaputt.xml"), "<GEG-Energieausweis><Energieausweis-Daten>");
		Result result = ProductHarness.run("-dm", "-o", dir.resolve("x.pdf").toString(), broken.toString());
		assertEquals(ProductHarness.errorCode("UNMARSHAL_ERROR"), result.exitCode, result.toString());
	}

	@Test
	void proxyOptionsSetTheJvmProxy() throws Exception {
		try {
			// -v ends the run after the options are applied, so no input file is needed to see the
			// proxy settings.
			Result result = ProductHarness.run("-dm", "-url", "proxy.example", "-port", "3128", "-pus", "anna", "-ppw", "geheim", "-v");
			assertEquals(0, result.exitCode, result.toString());
			for (String protocol : new String[] { "http", "https" }) {
				assertEquals("proxy.example", System.getProperty(protocol + ".proxyHost"));
				assertEquals("3128", System.getProperty(protocol + ".proxyPort"));
			}
			// Asks the default Authenticator, which the run must have installed, for proxy
			// credentials for this host and port.
			PasswordAuthentication login = Authenticator.requestPasswordAuthentication("proxy.example", null, 3128, "http",
					"", "basic", null, RequestorType.PROXY);
			assertEquals("anna", login.getUserName());
			assertEquals("geheim", new String(login.getPassword()));
		} finally {
			// Cleared in finally because ProductHarness runs the program in this JVM, and leftover
			// proxy settings would reach every later test.
			for (String key : new String[] { "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort" })
				System.clearProperty(key);
			Authenticator.setDefault(null);
		}
	}
}
