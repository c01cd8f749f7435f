/*
 * Shared constants for file names, the registration-number format and project and control-file
 * name suffixes. DISCLAIMER_FILE_PATH is computed once, at class load, from the platform's install
 * location.
 */
package de.brinebex.enev.core.constants;

import java.io.File;

import org.eclipse.core.runtime.Platform;

public class EnEVConstants {

	public static final String DISCLAIMER_FILE_NAME = "DISCLAIMER.TXT";

	public static final String DISCLAIMER_FILE_PATH = Platform.getInstallLocation().getURL().getPath() + File.separator + DISCLAIMER_FILE_NAME;

	/**
	 * Matches two capital letters, "20" plus two digits, then nine digits, e.g.
	 * "AB-2024-123456789".
	 */
	public static final String REG_NO_PATTERN = "[A-Z]{2}\\-20\\d{2}\\-\\d{9}";

	public static final String ZIP_PROJECT_ENDING = ".da2024";

	public static final String ANONYMIZED_CONTROLFILE_APPENDIX = "_kontrolldatei_";
}
