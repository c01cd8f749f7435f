/*
 * Defines every headless command-line option as a shared constant, collects them and any debug
 * options into one Commons CLI option set, parses the program arguments and answers queries about
 * the result. parseArguments must run before hasOption, getOption, getInputFile or hasInputFile,
 * because those read the parsed command line, which stays null until then. A query looks up an
 * option first by its long name and then by its argName, which for most options matches the short
 * name. The input file is the last argument that is not an option.
 */
package de.brinebex.enev.headless.options;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.ApplicationInfos;
import de.brinebex.enev.core.i18n.Messages;

import java.io.PrintWriter;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.UnrecognizedOptionException;

public class EnEVOptions {
	// Standard options
	public static final Option SHOWLOCATION_OPTION =
		Option.builder()
			.longOpt("showlocation")
			.desc(Messages.headless_internalOnly)
			.argName("")
			.build();

	public static final Option CLEAR_PERSISTED_STATE = Option
		.builder()
		.argName("")
		.longOpt("clearPersistedState")
		.desc(Messages.headless_internalOnly)
		.build();
		
	public static final Option BILL_OPTION = Option
		.builder("b")
		.argName("b")
		.longOpt("bill")
		.desc(Messages.Application_billOptionText)
		.build();
		
	public static final Option CERT_OPTION = Option
		.builder("c")
		.argName("c")
		.longOpt("cert")
		.desc(Messages.Application_certificateOptionText)
		.build();
	
	public static final Option DISPLAY_OPTION = Option
		.builder("d")
		.argName("d")
		.longOpt("display")
		.desc(Messages.Application_displayOptionText)
		.build();

	public static final Option VALIDATE_CREDENTIALS = Option
		.builder("vc")
		.argName("vc")
		.longOpt("validatecredentials")
		.desc(Messages.Application_validateDIBtCredentials)
		.build();

	public static final Option HELP_OPTION = Option
		.builder("h")
		.argName("h")
		.longOpt("help")
		.desc(Messages.Application_helpOptionText)
		.build();
	
	public static final Option OUTPUT_OPTION = Option
		.builder("o")
		.argName("o")
		.longOpt("output")
		.hasArg()
		.desc(Messages.Application_outputOptionText)
		.build();

	public static final Option PASSWORD_OPTION = Option
		.builder("pw")
		.argName("pw")
		.longOpt("password")
		.hasArg()
		.desc(Messages.Application_passwordOptionText)
		.build();
		
	public static final Option USER_OPTION = Option
		.builder("us")
		.argName("us")
		.longOpt("user")
		.hasArg()
		.desc(Messages.Application_usernameOptionText)
		.build();
		
	public static final Option LOGO_OPTION = Option
		.builder("l")
		.argName("l")
		.longOpt("logo")
		.hasArg()
		.desc(Messages.Application_logoOptionText)
		.build();
				
	public static final Option SIGNATURE_OPTION = Option
		.builder("s")
		.argName("s")
		.longOpt("signature")
		.hasArg()
		.desc(Messages.Application_signatureOptionText)
		.build();

	public static final Option FOTO_OPTION = Option
		.builder("i")
		.argName("i")
		.longOpt("image")
		.hasArg()
		.desc(Messages.Application_fotoOptionText)
		.build();

	public static final Option USE_SYSTEM_PROXY = Option
		.builder("sp")
		.argName("sp")
		.longOpt("systemproxy")
		.desc(Messages.headless_useSystemProxyOptionText)
		.build();
	
	public static final Option USE_CUSTOM_PROXY_URL = Option
		.builder("url")
		.argName("url")
		.longOpt("proxy-url")
		.hasArg()
		.desc(Messages.headless_urlOfProxyServerOptionText)
		.build();

	public static final Option USE_CUSTOM_PROXY_PORT = Option
		.builder("port")
		.argName("port")
		.longOpt("proxy-port")
		.hasArg()
		.desc(Messages.headless_portOfProxyServerOptionText)
		.build();

	public static final Option USE_CUSTOM_PROXY_USER = Option
		.builder("pus")
		.argName("pus")
		.longOpt("proxy-user")
		.hasArg()
		.desc(Messages.headless_usernameProxyServerOptionText)
		.build();

	public static final Option USE_CUSTOM_PROXY_PASSWORD = Option
		.builder("ppw")
		.argName("ppw")
		.longOpt("proxy-password")
		.hasArg()
		.desc(Messages.headless_passwordProxyServerOptionText)
		.build();

	public static final Option DIBT_DATA_TRANSMISSION_MODE = Option
		.builder("dtm")
		.argName("dtm")
		.longOpt("data-transmission-mode")
		.hasArg()
		.desc(Messages.headless_dibtDataTransmissionModeText)
		.build();

	public static final Option DISABLE_MESSAGE_DIALOGS = Option
		.builder("dm")
		.argName("dm")
		.longOpt("nomessages")
		.desc(Messages.headless_disableMessageDialogs)
		.build();

	public static final Option SILENTLY_TRANSMIT_DATA = Option
		.builder("st")
		.argName("st")
		.longOpt("silently-transmit")
		.desc(Messages.headless_silentlyTransmitData)
		.build();

	public static final Option DISABLE_ROUNDING_ENERGY_EFFICIENCY_CLASS = Option
		.builder("dr")
		.argName("dr")
		.longOpt("disable-round")
		.desc(Messages.headless_disableRoundEnergyEfficiencyClass)
		.build();

	/**
	 * The help text is formatted once, when the class is initialised, so the application version
	 * is read at that point and not at each help print.
	 */
	public static final Option VERSION_OPTION = Option
		.builder("v")
		.argName("v")
		.longOpt("version")
		.desc(String.format(
			Messages.headless_versionOptionText,
			ApplicationInfos.getVersion().toVersionString(),
			"https://energieausweis.dibt.de/schema/Kontrollsystem-GEG-2024_V1_0.xsd"
		))
		.build();

		public static final Option NO_UPDATE = Option
		.builder()
		.longOpt("no-update")
		.desc("Deaktiviert die Update-Prüfung.")
		.build();

	// All possible options
	
	public static final Option[] OPTIONS = {
		SHOWLOCATION_OPTION,
		CLEAR_PERSISTED_STATE,
		BILL_OPTION,
		CERT_OPTION,
		DISPLAY_OPTION,
		VALIDATE_CREDENTIALS,
		HELP_OPTION,
		OUTPUT_OPTION,
		PASSWORD_OPTION,
		USER_OPTION,
		LOGO_OPTION,
		SIGNATURE_OPTION,
		FOTO_OPTION,
		USE_SYSTEM_PROXY,
		USE_CUSTOM_PROXY_URL,
		USE_CUSTOM_PROXY_PORT,
		USE_CUSTOM_PROXY_USER,
		USE_CUSTOM_PROXY_PASSWORD,
		DIBT_DATA_TRANSMISSION_MODE,
		DISABLE_MESSAGE_DIALOGS,
		SILENTLY_TRANSMIT_DATA,
		DISABLE_ROUNDING_ENERGY_EFFICIENCY_CLASS,
		VERSION_OPTION,
		NO_UPDATE
	};

	/**
	 * Built once in the constructor; addDebugOption adds to this same set, so debug options only
	 * take effect if they are added before parseArguments.
	 */
	private final Options options;
	/**
	 * Null until parseArguments runs; each parse replaces it.
	 */
	private CommandLine commandLine;
	/**
	 * Printed in front of " [options] <inputfile>" on the usage line.
	 */
	private String usageInfo;

	public EnEVOptions(String usageInfo) {
		this.options = this.buildOptions();
		this.usageInfo = usageInfo;
	}

	/**
	 * Registers the entries of OPTIONS in array order.
	 */
	private Options buildOptions() {
		Options options = new Options();
		for(Option option : OPTIONS) {
			options.addOption(option);
		}
		return options;
	}
	
	/**
	 * Adds a flag without an argument, whose short name is opt and whose description is
	 * "DEBUG-Option " plus opt, and returns this so calls can be chained.
	 */
	public EnEVOptions addDebugOption(String opt) {
		this.options.addOption(opt, "DEBUG-Option " + opt);
		return this;
	}
	
	/**
	 * Same as the single-argument form, except that hasArgs decides whether the option takes a
	 * value.
	 */
	public EnEVOptions addDebugOption(String opt, boolean hasArgs) {
		this.options.addOption(opt, hasArgs, "DEBUG-Option " + opt);
		return this;
	}

	public void setUsageInfo(String defaultAppStart) {
		this.usageInfo = defaultAppStart;
	}

	/**
	 * stopAtNonOption is false, so an unknown dash-prefixed token fails the parse and is not kept
	 * as a plain argument. That failure becomes an OptionsException that names the option, and any
	 * other parse error is wrapped with its message.
	 */
	public void parseArguments(String[] applicationArguments) throws OptionsException {
		try {
			CommandLineParser parser = new DefaultParser();
			this.commandLine = parser.parse(options, applicationArguments, false);
		}
		catch(UnrecognizedOptionException e) {
			throw new OptionsException("Die Option `" + e.getOption() + "` ist nicht bekannt.", e);
		}
		catch (ParseException e) {
			throw new OptionsException("Fehler beim Parsen der Optionen: " + e.getMessage(), e);
		}
	}

	public Option[] getOptions() {
		return OPTIONS;
	}

	/**
	 * Matches either spelling: BILL_OPTION counts as present for "--bill" through the long name
	 * "bill" and for "-b" through the argName "b".
	 */
	public boolean hasOption(Option option) {
		if(
			(option.getLongOpt() != null && this.commandLine.hasOption(option.getLongOpt()))
			||
			(option.getArgName() != null && this.commandLine.hasOption(option.getArgName()))
		) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Strips all leading dashes before an exact, case-sensitive comparison, so "--output" becomes
	 * "output" and matches the long name, and "-o" becomes "o" and matches the argName.
	 */
	public boolean isOptionIdentifier(String value, Option option) {
		value = value
			.replaceAll("^-+", "")	// remove leading dashes
			;
		if(option.getArgName().equals(value) || option.getLongOpt().equals(value)) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Checks the same two names in the same order as hasOption and returns the first match's
	 * value. An option that was not given yields an empty string rather than null, so callers can
	 * test it with a blank check.
	 */
	public String getOption(Option option) {
		if(option.getLongOpt() != null && this.commandLine.hasOption(option.getLongOpt())) {
			return this.commandLine.getOptionValue(option.getLongOpt());
		}
		else if(option.getArgName() != null && this.commandLine.hasOption(option.getArgName())) {
			return this.commandLine.getOptionValue(option.getArgName());
		}
		else {
			return "";
		}
	}

	/**
	 * Sets the line width to 200 and passes an empty header and footer with zero left and
	 * description padding, so the help text starts at the margin.
	 */
	public void printUsageInfo(PrintWriter writer) {
		HelpFormatter formatter = new HelpFormatter();
		formatter.setWidth(200);
		formatter.printHelp(
			writer, 
			200, 
			this.usageInfo + " [options] <inputfile>",
			"",
			this.options, 
			0,
			0, 
			""
		);
	}

	/**
	 * getArgList holds only the tokens that were not consumed as options or option values.
	 */
	public String getInputFile() throws OptionsException{
		List<String> left = this.commandLine.getArgList();
		if(left.isEmpty()) {
			// no other arguments were given, so no input file was set
			throw new OptionsException("Parameter Eingabedatei nicht gegeben");
		}
		
		// assume that last argument is input file
		String inputPath = left.get(left.size() - 1);
		// Only the last leftover argument counts. For "a.xml b.xml", "b.xml" is returned and
		// "a.xml" is ignored, and a blank last argument gives null instead of an exception.
		return StringUtils.isNotBlank(inputPath) ? inputPath : null;
	}

	/**
	 * Returns true only when there is at least one leftover argument and the last one is not
	 * blank. Both the missing case, which throws, and the blank case, which gives null, end in
	 * false.
	 */
	public boolean hasInputFile() {
		try {
			if(this.getInputFile() != null) {
				return true;
			}
		}
		catch (OptionsException e) {
			// ignore
		}
		return false;
	}

}
