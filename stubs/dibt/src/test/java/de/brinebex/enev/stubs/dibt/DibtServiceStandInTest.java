package de.brinebex.enev.stubs.dibt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.core.constants.AppContext;
import de.brinebex.enev.core.dibt.DibtServiceImpl;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadRequest;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadResult;
import de.brinebex.enev.core.dibt.dto.RegistrationRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.exceptions.DibtControlFileUploadException;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.AnlassEnum;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

/** The program's DIBt client ({@link DibtServiceImpl}, pointed at the stand-in through {@link AppContext}). */
class DibtServiceStandInTest {

	private static final String USER = "a@example.org";
	private static final String MD5 = "098F6BCD4621D373CADE4E832627B4F6";

	@TempDir
	static Path dir;
	static HttpServer server;
	static DibtServiceImpl service;

	@BeforeAll
	static void start() throws Exception {
		Path accounts = Files.writeString(dir.resolve("accounts.txt"), USER + " 098f6bcd4621d373cade4e832627b4f6 2 1\n");
		server = DibtStandIn.start(0, accounts, dir.resolve("store"));
		System.setProperty("de.dibt.energieausweis.webservice.url", DibtStandIn.url(server));
		service = new DibtServiceImpl(new AppContext());
	}

	@AfterAll
	static void stop() {
		System.clearProperty("de.dibt.energieausweis.webservice.url");
		server.stop(0);
	}

	@Test
	void validatesCredentials() throws Exception {
		assertTrue(service.validateCredentials(USER, MD5));
		assertFalse(service.validateCredentials(USER, "00000000000000000000000000000000"));
	}

	@Test
	void registersUploadsTheControlFileOnceAndStopsWhenTheContingentIsUsedUp() throws Exception {
		RegistrationResult first = service.retrieveRegistration(registration());
		assertTrue(first.getRegistrationNumber().matches("BE-2024-\\d{9}"), first.getRegistrationNumber());
		assertEquals(1, first.getRemaining());
		assertTrue(first.isControlFileRequested());

		ControlFileUploadRequest upload = new ControlFileUploadRequest();
		upload.setUsername(USER);
		upload.setPassword(MD5);
		upload.setRegistrationNumber(first.getRegistrationNumber());
		upload.setAnonymousControlData("<?xml version=\"1.0\" encoding=\"UTF-8\"?><GEG-Energieausweis xmlns=\"https://energieausweis.dibt.de/schema/Kontrollsystem-GEG-2024_V1_0.xsd\">"
				+ "<Energieausweis-Daten><Registriernummer>" + first.getRegistrationNumber() + "</Registriernummer>"
				+ "<Wohngebaeude><Bedarfswerte-18599/></Wohngebaeude></Energieausweis-Daten></GEG-Energieausweis>");
		service.uploadControlFile(upload);
		DibtControlFileUploadException again = assertThrows(DibtControlFileUploadException.class, () -> service.uploadControlFile(upload));
		assertEquals(ControlFileUploadResult.ReturnCode.CONTROL_FILE_ALREADY_PRESENT, again.getCode());

		assertEquals(0, service.retrieveRegistration(registration()).getRemaining());
		DibtRegistrationException exhausted = assertThrows(DibtRegistrationException.class, () -> service.retrieveRegistration(registration()));
		assertEquals(RegistrationResult.ReturnCode.INSUFFICIENT_REMAINING, exhausted.getCode());
	}

	private static RegistrationRequest registration() {
		RegistrationRequest request = new RegistrationRequest();
		request.setUsername(USER);
		request.setPasswordHash(MD5);
		request.setIssueDate(LocalDate.of(2024, 5, 2));
		request.setCounty("Berlin");
		request.setZipCode("10115");
		request.setType(EnEVType.WOHNGEBAEUDE_BEDARF_18599);
		request.setIssueReason(AnlassEnum.NEUBAU);
		return request;
	}
}
