/*
 * Runs the headless product through ProductHarness against the local SOAP server of DibtStandIn.
 * The server is fed an accounts file with two users and a storage folder, and the program is
 * pointed at it through a system property. All tests of the class share one server and one storage
 * folder, so registrations pile up over the tests in an order JUnit does not fix. For that reason
 * the checks look at the last registration line or search all lines, never at a fixed line count.
 * Results come from the process exit code, the rewritten input XML, the server's registration list
 * and stored control files, and the text of the PDF written next to the input.
 */
package de.brinebex.enev.product;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import de.brinebex.enev.product.ProductHarness.Result;
import de.brinebex.enev.stubs.dibt.DibtStandIn;

/**
 * The credentials check and final certificate in the assembled product against the DIBt stand-in. The program
 * reads the service URL once a JVM (surefire runs each test class in its own JVM), so it is set before the first run.
 */
class DibtRegistrationTest {

	/**
	 * Stored uppercase in the accounts file; credentialsCheck sends it lowercase, so the server's
	 * compare must ignore case.
	 */
	private static final String MD5 = "098F6BCD4621D373CADE4E832627B4F6"; // "test"
	private static final String USER = "kontrolle@example.org"; // control file asked for on every registration
	private static final String EMPTY = "leer@example.org"; // no contingent
	/**
	 * Group 1 is the text between the tags; the same pattern strips the element in unregistered
	 * and reads the number in number.
	 */
	private static final Pattern NUMBER = Pattern.compile("<Registriernummer>([^<]*)</Registriernummer>");

	/**
	 * Static, so all tests of the class share this folder, and with it the accounts file and the
	 * storage.
	 */
	@TempDir
	static Path dibt;
	static Path accounts;
	static Path storage;
	static HttpServer server;

	@BeforeAll
	static void startStandIn() throws Exception {
		// Fields are user, password MD5, contingent and control-file interval: USER may register
		// 10 times with a control file asked for each time, while EMPTY has 0 left, so its first
		// registration fails.
		accounts = Files.writeString(dibt.resolve("accounts.txt"), USER + " " + MD5 + " 10 1\n" + EMPTY + " " + MD5 + " 0 1\n");
		storage = dibt.resolve("ablage");
		// Port 0 lets the system pick a free port; the URL below is built from the port actually
		// bound.
		server = start(0);
		System.setProperty("de.dibt.energieausweis.webservice.url", DibtStandIn.url(server));
	}

	@AfterAll
	static void stopStandIn() {
		server.stop(0);
	}

	@Test
	void credentialsCheck() throws Exception {
		// A correct password in lowercase hex must still pass, with exit code 0 and the success
		// line on standard output.
		Result ok = ProductHarness.run("-dm", "-vc", "-us", USER, "-pw", MD5.toLowerCase());
		assertEquals(0, ok.exitCode, ok.toString());
		assertTrue(ok.out.contains("Benutzerdaten ok."), ok.toString());

		// 32 zero hex digits are a well-formed MD5 value that matches no account, so the
		// credentials check has to fail rather than the argument parsing.
		Result wrong = ProductHarness.run("-dm", "-vc", "-us", USER, "-pw", "00000000000000000000000000000000");
		assertEquals(ProductHarness.errorCode("DIBT_INVALID_CREDENTIALS"), wrong.exitCode, wrong.toString());
	}

	@Test
	void finalCertificateRegistersSignsUploadsAndIsNotRegisteredTwice(@TempDir Path dir) throws Exception {
		// Without a number the program treats the file as a new certificate and asks the server to
		// register it.
		Path input = unregistered("wg-verbrauch-geg2024.xml", dir);

		Result first = ProductHarness.run("-dm", "-c", "-us", USER, "-pw", MD5, input.toString());
		assertEquals(0, first.exitCode, first.toString());
		String xml = Files.readString(input, StandardCharsets.UTF_8);
		String number = number(xml);
		// Land code, issue year and nine digits, as the server builds the number from the
		// Bundesland and issue date of the request.
		assertTrue(number.matches("BY-2024-\\d{9}"), number);
		assertTrue(xml.contains("Signature"), "input not signed");
		List<String> registrations = registrations();
		// Only the last line is checked, since other tests may already have added registrations to
		// the shared file.
		assertTrue(registrations.get(registrations.size() - 1).startsWith(number + ";" + USER + ";"), registrations::toString);
		assertTrue(Files.readString(storage.resolve(number + ".xml")).contains(number), "control file not uploaded");
		Path pdf = dir.resolve("wg-verbrauch-geg2024.pdf");
		String text = PreviewTest.Text.of(pdf).all;
		assertTrue(text.contains(number), text);
		// Whitespace is removed because the watermark text comes out in pieces; a registered
		// certificate must carry no "Vorschau" at all.
		assertFalse(text.replaceAll("\\s", "").contains("Vorschau"), text);

		// the signed file: no second registration, the same number in the new PDF
		Files.delete(pdf);
		Result again = ProductHarness.run("-dm", "-c", "-us", USER, "-pw", MD5, input.toString());
		assertEquals(0, again.exitCode, again.toString());
		assertEquals(number, number(Files.readString(input, StandardCharsets.UTF_8)));
		// An equal list proves the second run added no registration line on the server.
		assertEquals(registrations, registrations());
		assertTrue(PreviewTest.Text.of(pdf).all.contains(number));

		// one value changed after signing: the signature no longer holds
		Files.writeString(input, Files.readString(input, StandardCharsets.UTF_8).replaceFirst("(Baujahr-Gebaeude>)1975<", "$11976<"),
				StandardCharsets.UTF_8);
		// Baujahr is changed from 1975 to 1976 in the signed file; -o writes the preview elsewhere
		// so the earlier PDF is not involved.
		Result tampered = ProductHarness.run("-dm", "-o", dir.resolve("x.pdf").toString(), input.toString());
		assertEquals(ProductHarness.errorCode("SIGNED_XML_NOT_VALID"), tampered.exitCode, tampered.toString());
	}

	@Test
	void neverTransmitKeepsTheRequestedControlFile(@TempDir Path dir) throws Exception {
		Path input = unregistered("nwg-bedarf-geg2024.xml", dir);

		// With -dtm 2 the run still registers but, as the test name says, must not send the
		// control file the server asks for.
		Result result = ProductHarness.run("-dm", "-c", "-dtm", "2", "-us", USER, "-pw", MD5, input.toString());
		assertEquals(0, result.exitCode, result.toString());
		String number = number(Files.readString(input, StandardCharsets.UTF_8));
		assertTrue(number.matches("SN-2024-\\d{9}"), number);
		// ";1;" matches the control-file-requested field of the server's registration line, which
		// is 1 for USER on every registration.
		assertTrue(registrations().stream().anyMatch(line -> line.startsWith(number + ";") && line.contains(";1;")), "control file not requested");
		// No stored NUMBER.xml means the control file was never uploaded.
		assertFalse(Files.exists(storage.resolve(number + ".xml")), "control file transmitted");
	}

	@Test
	void exhaustedContingent(@TempDir Path dir) throws Exception {
		Path input = unregistered("wg-bedarf18599-geg2024.xml", dir);

		Result result = ProductHarness.run("-dm", "-c", "-us", EMPTY, "-pw", MD5, input.toString());
		assertEquals(ProductHarness.errorCode("DIBT_QUOTA_IS_NOT_SUFFICIENT"), result.exitCode, result.toString());
		// A failed registration must not leave a PDF next to the input.
		assertFalse(Files.exists(dir.resolve("wg-bedarf18599-geg2024.pdf")));
	}

	@Test
	void standInDown() throws Exception {
		// The port is kept so the restarted server answers at the URL already set in the system
		// property, which the program reads only once.
		int port = server.getAddress().getPort();
		server.stop(0);
		try {
			Result result = ProductHarness.run("-dm", "-vc", "-us", USER, "-pw", MD5);
			assertEquals(ProductHarness.errorCode("DIBT_CONNECTION_FAILURE"), result.exitCode, result.toString());
		} finally {
			// Restarted in finally, so the tests that run after this one still find the server
			// even when the assertion fails.
			server = start(port);
		}
	}

	/** The stand-in with the JAX-WS runtime of the test class path (the started framework sets its own context class loader). */
	private static HttpServer start(int port) throws Exception {
		// Publishing must find the JAX-WS runtime of the test class path; the started framework
		// leaves its own context class loader on this thread, so it is swapped for the call and
		// restored after.
		Thread thread = Thread.currentThread();
		ClassLoader contextClassLoader = thread.getContextClassLoader();
		thread.setContextClassLoader(DibtStandIn.class.getClassLoader());
		try {
			return DibtStandIn.start(port, accounts, storage);
		} finally {
			thread.setContextClassLoader(contextClassLoader);
		}
	}

	/** A copy of the sample without its dummy registration number, as a program hands in a new certificate. */
	private static Path unregistered(String sample, Path dir) throws Exception {
		Path input = PreviewTest.copy(sample, dir);
		// Removes the whole element including its tags, leaving the rest of the sample unchanged.
		Files.writeString(input, NUMBER.matcher(Files.readString(input, StandardCharsets.UTF_8)).replaceAll(""), StandardCharsets.UTF_8);
		return input;
	}

	private static String number(String xml) {
		Matcher matcher = NUMBER.matcher(xml);
		// Fails the test with the whole XML as its message when no number is present.
		assertTrue(matcher.find(), xml);
		return matcher.group(1);
	}

	private static List<String> registrations() throws Exception {
		// Each line is number;user;building type;certificate type;law;control-file flag;time, as
		// the server appends them.
		return Files.readAllLines(storage.resolve("registrierungen.txt"));
	}
}
