package de.brinebex.enev.stubs.dibt;

import de.brinebex.enev.core.dibt.client.AntwortOffeneKontrolldateien;
import de.brinebex.enev.core.dibt.client.AntwortRestkontingent;
import de.brinebex.enev.core.dibt.client.ArrayOfAusweis;
import de.brinebex.enev.core.dibt.client.ArrayOfEvaluationResult;
import de.brinebex.enev.core.dibt.client.Ausweis;
import de.brinebex.enev.core.dibt.client.Datenregistratur;
import de.brinebex.enev.core.dibt.client.DatenregistraturResponse;
import de.brinebex.enev.core.dibt.client.DibtEnergieAusweisServiceSoap;
import de.brinebex.enev.core.dibt.client.EvaluationResult;
import de.brinebex.enev.core.dibt.client.EvaluationResultList;
import de.brinebex.enev.core.dibt.client.KontrolldateiPruefen;
import de.brinebex.enev.core.dibt.client.ZusatzdatenErfassung;
import de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadResult;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the DIBt web service {@code DibtEnergieAusweisService} (SOAP 1.1), for local runs and tests: the
 * real service cannot be reached from here. It implements the client's own SEI with the five operations the program
 * calls and is published with JAX-WS ({@link Endpoint}) on the JDK HTTP server at
 * {@code http://127.0.0.1:PORT/sandbox/WebServiceEnergieausweis/DibtEnergieAusweisService.asmx} (also {@code ?wsdl}).
 * <p>
 * State, no canned answers:
 * <ul>
 * <li>Accounts come from the accounts file, one a line: {@code USER MD5-HEX CONTINGENT EVERY} ({@code #} starts a
 * comment). The MD5 hex of the password is compared case-insensitively.</li>
 * <li>Each registration uses up one unit of the account's contingent (code 11 when none is left).</li>
 * <li>Registration numbers: {@code LAND-YEAR-NNNNNNNNN}, the Land code from the Bundesland of the request, the year of
 * the issue date and nine digits counting up over all accounts.</li>
 * <li>Control file requests ({@code Datendatei}): the stand-in asks for the control file on every EVERY-th
 * registration of an account (1 = every registration, 0 = never).</li>
 * <li>The storage folder keeps the registrations ({@code registrierungen.txt}) and the received control files
 * ({@code NUMBER.xml}), so a restart goes on where it stopped.</li>
 * </ul>
 */
@WebService(serviceName = "DibtEnergieAusweisService", portName = "DibtEnergieAusweisServiceSoap",
		targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService",
		endpointInterface = "de.brinebex.enev.core.dibt.client.DibtEnergieAusweisServiceSoap")
public class DibtStandIn implements DibtEnergieAusweisServiceSoap {

	public static final String PATH = "/sandbox/WebServiceEnergieausweis/DibtEnergieAusweisService.asmx";

	private static final String CONTROL_FILE_NS = "https://energieausweis.dibt.de/schema/Kontrollsystem-";
	private static final String RESIDENTIAL = "Wohngebäude";
	private static final String NON_RESIDENTIAL = "Nichtwohngebäude";
	private static final String NEED = "Energiebedarfsausweis";
	private static final String CONSUMPTION = "Energieverbrauchsausweis";
	private static final String REGISTRATIONS_FILE = "registrierungen.txt";
	private static final Map<String, String> LAND_CODES = Map.ofEntries(Map.entry("Baden-Württemberg", "BW"), Map.entry("Bayern", "BY"),
			Map.entry("Berlin", "BE"), Map.entry("Brandenburg", "BB"), Map.entry("Bremen", "HB"), Map.entry("Hamburg", "HH"),
			Map.entry("Hessen", "HE"), Map.entry("Mecklenburg-Vorpommern", "MV"), Map.entry("Niedersachsen", "NI"),
			Map.entry("Nordrhein-Westfalen", "NW"), Map.entry("Rheinland-Pfalz", "RP"), Map.entry("Saarland", "SL"),
			Map.entry("Sachsen", "SN"), Map.entry("Sachsen-Anhalt", "ST"), Map.entry("Schleswig-Holstein", "SH"), Map.entry("Thüringen", "TH"));

	private final Map<String, Account> accounts = new HashMap<>();
	private final Map<String, Registration> registrations = new LinkedHashMap<>();
	private final Path storage;
	private long lastNumber;

	public static void main(String[] args) throws IOException {
		if (args.length != 3) {
			System.err.println("Aufruf: java -jar dibt-stand-in.jar PORT(0 = frei) KONTEN-DATEI SPEICHER-ORDNER");
			System.exit(2);
		}
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]));
		System.out.println(url(server));
	}

	/** Publishes a stand-in on 127.0.0.1 (port 0 = a free port) and starts the server. */
	public static HttpServer start(int port, Path accountsFile, Path storage) throws IOException {
		DibtStandIn service = new DibtStandIn(accountsFile, storage);
		// the endpoint first: a JAX-WS failure must not leave a bound port that never answers
		Endpoint endpoint = Endpoint.create(service);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		endpoint.publish(server.createContext(PATH));
		server.start();
		return server;
	}

	public static String url(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	DibtStandIn(Path accountsFile, Path storage) throws IOException {
		this.storage = Files.createDirectories(storage);
		for (String line : Files.readAllLines(accountsFile, StandardCharsets.UTF_8)) {
			String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
			if (fields.length == 4) {
				accounts.put(fields[0], new Account(fields[1], Integer.parseInt(fields[2]), Integer.parseInt(fields[3])));
			}
		}
		Path file = storage.resolve(REGISTRATIONS_FILE);
		if (Files.exists(file)) {
			for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
				Registration registration = Registration.parse(line);
				registrations.put(registration.number, registration);
				lastNumber = Math.max(lastNumber, Long.parseLong(registration.number.substring(8)));
			}
		}
	}

	@Override
	public synchronized AntwortRestkontingent restkontingent(String username, String passwort) {
		AntwortRestkontingent answer = new AntwortRestkontingent();
		if (authenticate(username, passwort)) {
			answer.setKontingent(remaining(username));
		} else {
			answer.setFehler("Benutzername oder Passwort falsch");
		}
		return answer;
	}

	@Override
	public synchronized DatenregistraturResponse.DatenregistraturResult datenregistratur(Datenregistratur.Doc doc) {
		Document document = newDocument();
		Element answer = document.createElement("Webservice-Antwort");
		RegistrationResult.ReturnCode code = register(firstElement(doc == null ? null : doc.getContent()), answer);
		append(answer, "Bemerkung", code.getMessage().trim());
		append(append(answer, "Rueckgabewert", null), "id", String.valueOf(code.getCode()));

		DatenregistraturResponse.DatenregistraturResult result = new DatenregistraturResponse.DatenregistraturResult();
		result.getContent().add(answer);
		return result;
	}

	private RegistrationResult.ReturnCode register(Element root, Element answer) {
		String user = root != null ? text(root, "Aussteller_ID_DIBT") : null;
		if (root == null || !authenticate(user, text(root, "Aussteller_PWD_DIBT"))) {
			return RegistrationResult.ReturnCode.WRONG_CREDENTIALS;
		} else if (first(root, "Nachweis-Daten") == null || first(root, "Energieausweis-Daten") == null) {
			return RegistrationResult.ReturnCode.DATA_INVALID;
		}
		LocalDate issueDate;
		try {
			issueDate = LocalDate.parse(String.valueOf(text(root, "Ausstellungsdatum")));
		} catch (DateTimeParseException e) {
			return RegistrationResult.ReturnCode.ISSUEDATE_INVALID;
		}
		if (issueDate.isAfter(LocalDate.now())) {
			return RegistrationResult.ReturnCode.ISSUEDATE_IN_FUTURE;
		}
		String land = LAND_CODES.get(text(root, "Bundesland"));
		String law = String.valueOf(text(root, "Gesetzesgrundlage"));
		String buildingType = text(root, "Gebaeudeart");
		String certificateType = text(root, "Art");
		if (land == null) {
			return RegistrationResult.ReturnCode.COUNTY_INVALID;
		} else if (!String.valueOf(text(root, "Postleitzahl")).matches("\\d{5}")) {
			return RegistrationResult.ReturnCode.ZIPCODE_INVALID;
		} else if (!law.matches("(EnEV|GEG)-20\\d{2}")) {
			return RegistrationResult.ReturnCode.GESETZESGRUNDLAGE_INVALID;
		} else if (!Set.of(RESIDENTIAL, NON_RESIDENTIAL).contains(buildingType)) {
			return RegistrationResult.ReturnCode.BUILDINGTYPE_INVALID;
		} else if (!Set.of(NEED, CONSUMPTION).contains(certificateType)) {
			return RegistrationResult.ReturnCode.DOCUMENTTYPE_INVALID;
		} else if (!Set.of("0", "1").contains(text(root, "Neubau"))) {
			return RegistrationResult.ReturnCode.NEWBUILDING_INVALID;
		}
		int remaining = remaining(user);
		if (remaining <= 0) {
			append(answer, "Restkontingent", "0");
			return RegistrationResult.ReturnCode.INSUFFICIENT_REMAINING;
		}

		int every = accounts.get(user).controlFileEvery;
		long ofAccount = registrations.values().stream().filter(r -> r.user.equals(user)).count() + 1;
		Registration registration = new Registration(String.format("%s-%d-%09d", land, issueDate.getYear(), ++lastNumber), user,
				buildingType, certificateType, law, every > 0 && ofAccount % every == 0, LocalDateTime.now());
		registrations.put(registration.number, registration);
		write(() -> Files.write(storage.resolve(REGISTRATIONS_FILE), Collections.singletonList(registration.toString()), StandardCharsets.UTF_8,
				StandardOpenOption.CREATE, StandardOpenOption.APPEND));

		append(answer, "Registriernummer", registration.number);
		append(answer, "Restkontingent", String.valueOf(remaining - 1));
		append(answer, "Datendatei", registration.controlFileRequested ? "1" : "0");
		return RegistrationResult.ReturnCode.SUCCESS;
	}

	@Override
	public synchronized AntwortOffeneKontrolldateien offeneKontrolldateien(String username, String passwort, boolean nurPersonenbezogeneAusweiseErmitteln) {
		AntwortOffeneKontrolldateien answer = new AntwortOffeneKontrolldateien();
		if (!authenticate(username, passwort)) {
			answer.setFehler("Benutzername oder Passwort falsch");
			return answer;
		}
		ArrayOfAusweis list = new ArrayOfAusweis();
		for (Registration registration : registrations.values()) {
			if (registration.user.equals(username) && registration.controlFileRequested && !Files.exists(controlFile(registration.number))) {
				Ausweis ausweis = new Ausweis();
				ausweis.setRegistriernummer(registration.number);
				ausweis.setAussteller(registration.user);
				try {
					ausweis.setNummerErzeugtAm(DatatypeFactory.newInstance().newXMLGregorianCalendar(registration.createdAt.toString()));
				} catch (DatatypeConfigurationException e) {
					throw new IllegalStateException(e);
				}
				list.getAusweis().add(ausweis);
			}
		}
		answer.setAusweise(list);
		return answer;
	}

	@Override
	public synchronized EvaluationResultList kontrolldateiPruefen(String username, String passwort, String ausweisnummer,
			KontrolldateiPruefen.Kontrolldatei kontrolldatei, boolean schemapruefung, boolean inhaltpruefung) {
		List<Finding> findings = check(username, passwort, ausweisnummer, firstElement(kontrolldatei == null ? null : kontrolldatei.getContent()),
				schemapruefung, inhaltpruefung);
		ArrayOfEvaluationResult list = new ArrayOfEvaluationResult();
		for (Finding finding : findings) {
			EvaluationResult entry = new EvaluationResult();
			entry.setKey(String.valueOf(finding.code.getCode()));
			entry.setCheckOn(finding.checkOn);
			entry.setResult(finding.code.getMessage().trim());
			entry.setErrorWarning("Fehler");
			entry.setTagPath(finding.tagPath);
			list.getEvaluationResult().add(entry);
		}
		EvaluationResultList result = new EvaluationResultList();
		result.setEvaluationList(list);
		result.setErrorsDetected(!findings.isEmpty());
		return result;
	}

	@Override
	public synchronized ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult zusatzdatenErfassung(ZusatzdatenErfassung.Doc doc, String ausweisnummer,
			String username, String passwort) {
		Element file = firstElement(doc == null ? null : doc.getContent());
		List<Finding> findings = check(username, passwort, ausweisnummer, file, true, true);
		ControlFileUploadResult.ReturnCode code = findings.isEmpty() ? ControlFileUploadResult.ReturnCode.SUCCESS : findings.get(0).code;
		if (findings.isEmpty() && Files.exists(controlFile(ausweisnummer))) {
			code = ControlFileUploadResult.ReturnCode.CONTROL_FILE_ALREADY_PRESENT;
		} else if (findings.isEmpty()) {
			write(() -> TransformerFactory.newInstance().newTransformer().transform(new DOMSource(file), new StreamResult(controlFile(ausweisnummer).toFile())));
		}
		Element answer = newDocument().createElement("Webservice-Antwort");
		append(append(answer, "Rueckgabewert", null), "id", String.valueOf(code.getCode()));

		ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult result = new ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult();
		result.getContent().add(answer);
		return result;
	}

	/** Checks a control file for its registration number; an empty list means the file may be stored. */
	private List<Finding> check(String user, String password, String number, Element file, boolean schema, boolean content) {
		List<Finding> findings = new ArrayList<>();
		Registration registration = number != null ? registrations.get(number.trim()) : null;
		if (!authenticate(user, password)) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.WRONG_CREDENTIALS, "Authentifizierung", null));
			return findings;
		} else if (registration == null || !registration.user.equals(user)) {
			// no number, not one the DIBt gave out, or one of another account
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.REGISTRATON_NUMBER_MISSING_OR_INVALID, "Ausweisnummer", null));
			return findings;
		}

		Element data = file != null ? first(file, "Energieausweis-Daten") : null;
		boolean residential = data != null && first(data, "Wohngebaeude") != null;
		boolean nonResidential = data != null && first(data, "Nichtwohngebaeude") != null;
		boolean consumption = data != null && (first(data, "Verbrauchswerte") != null || first(data, "Verbrauchswerte-NWG") != null);
		boolean need = data != null && (first(data, "Bedarfswerte-easy") != null || first(data, "Bedarfswerte-18599") != null
				|| first(data, "Bedarfswerte-NWG") != null);
		String namespace = file != null ? String.valueOf(file.getNamespaceURI()) : "";
		if (file == null || !"GEG-Energieausweis".equals(file.getLocalName()) || !namespace.startsWith(CONTROL_FILE_NS)) {
			if (schema) {
				findings.add(new Finding(ControlFileUploadResult.ReturnCode.CONTROL_FILE_HAS_INVALID_SCHEMA, "Schema", "/"));
			}
			return findings;
		} else if (schema && (residential == nonResidential || consumption == need)) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.CONTROL_FILE_DOES_NOT_MATCH_SCHEMA, "Schema", "/GEG-Energieausweis/Energieausweis-Daten"));
		}
		if (!content) {
			return findings;
		}

		NodeList numbers = file.getElementsByTagNameNS("*", "Registriernummer");
		String path = "/GEG-Energieausweis/Energieausweis-Daten/Registriernummer";
		if (numbers.getLength() == 0) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.REGISTRATION_NUMBER_MISSING, "Inhalt", path));
		} else if (numbers.getLength() > 1) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.REGISTRATION_NUMBER_HAS_MULTIPLE_OCCURANCES, "Inhalt", path));
		} else if (!registration.number.equals(numbers.item(0).getTextContent().trim())) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.REGISTRATION_NUMBER_MISMATCH, "Inhalt", path));
		}
		if (registration.law.startsWith("EnEV")) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.GESETZESGRUNDLAGE_ENEV_INVALID, "Inhalt", "/GEG-Energieausweis"));
		} else if (!namespace.startsWith(CONTROL_FILE_NS + registration.law + "_")) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.GESETZESGRUNDLAGE_GEG_INVALID, "Inhalt", "/GEG-Energieausweis"));
		}
		path = "/GEG-Energieausweis/Energieausweis-Daten";
		if (registration.certificateType.equals(CONSUMPTION) && need) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.MISMATCHING_TYPE_NEED, "Inhalt", path));
		} else if (registration.certificateType.equals(NEED) && consumption) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.MISMATCHING_TYPE_CONSUMPTION, "Inhalt", path));
		}
		if (registration.buildingType.equals(RESIDENTIAL) && nonResidential) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.MISMATCHING_TYPE_NONRESIDENTIAL, "Inhalt", path));
		} else if (registration.buildingType.equals(NON_RESIDENTIAL) && residential) {
			findings.add(new Finding(ControlFileUploadResult.ReturnCode.MISMATCHING_TYPE_RESIDENTIAL, "Inhalt", path));
		}
		return findings;
	}

	private boolean authenticate(String user, String passwordMd5) {
		Account account = user != null ? accounts.get(user) : null;
		return account != null && account.passwordMd5.equalsIgnoreCase(String.valueOf(passwordMd5).trim());
	}

	private int remaining(String user) {
		return accounts.get(user).contingent - (int) registrations.values().stream().filter(r -> r.user.equals(user)).count();
	}

	private Path controlFile(String number) {
		return storage.resolve(number.trim() + ".xml");
	}

	private static Element firstElement(List<Object> content) {
		return content == null ? null : (Element) content.stream().filter(Element.class::isInstance).findFirst().orElse(null);
	}

	/** First element of that local name below {@code root}, in any namespace or none. */
	private static Element first(Element root, String localName) {
		NodeList nodes = root.getElementsByTagNameNS("*", localName);
		return nodes.getLength() > 0 ? (Element) nodes.item(0) : null;
	}

	private static String text(Element root, String localName) {
		Element element = first(root, localName);
		return element != null ? element.getTextContent().trim() : null;
	}

	private static Element append(Element parent, String name, String text) {
		Element child = parent.getOwnerDocument().createElement(name);
		if (text != null) {
			child.setTextContent(text);
		}
		parent.appendChild(child);
		return child;
	}

	private static Document newDocument() {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void write(StorageAction action) {
		try {
			action.run();
		} catch (IOException | TransformerException e) {
			throw new IllegalStateException("Speichern im Ablageordner fehlgeschlagen", e);
		}
	}

	private interface StorageAction {
		void run() throws IOException, TransformerException;
	}

	private static final class Account {
		final String passwordMd5;
		final int contingent;
		final int controlFileEvery;

		Account(String passwordMd5, int contingent, int controlFileEvery) {
			this.passwordMd5 = passwordMd5;
			this.contingent = contingent;
			this.controlFileEvery = controlFileEvery;
		}
	}

	private static final class Registration {
		final String number, user, buildingType, certificateType, law;
		final boolean controlFileRequested;
		final LocalDateTime createdAt;

		Registration(String number, String user, String buildingType, String certificateType, String law, boolean controlFileRequested,
				LocalDateTime createdAt) {
			this.number = number;
			this.user = user;
			this.buildingType = buildingType;
			this.certificateType = certificateType;
			this.law = law;
			this.controlFileRequested = controlFileRequested;
			this.createdAt = createdAt;
		}

		static Registration parse(String line) {
			String[] f = line.split(";");
			return new Registration(f[0], f[1], f[2], f[3], f[4], "1".equals(f[5]), LocalDateTime.parse(f[6]));
		}

		@Override
		public String toString() {
			return String.join(";", number, user, buildingType, certificateType, law, controlFileRequested ? "1" : "0", createdAt.toString());
		}
	}

	private static final class Finding {
		final ControlFileUploadResult.ReturnCode code;
		final String checkOn, tagPath;

		Finding(ControlFileUploadResult.ReturnCode code, String checkOn, String tagPath) {
			this.code = code;
			this.checkOn = checkOn;
			this.tagPath = tagPath;
		}
	}
}
