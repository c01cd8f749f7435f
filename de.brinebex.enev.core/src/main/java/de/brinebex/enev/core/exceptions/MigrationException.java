/*
 * Checked exception that reports, through one of two codes, why an import cannot be migrated
 * automatically. It has no message and no cause, so getMessage yields null and the only
 * explanation is the German description of the code.
 */
package de.brinebex.enev.core.exceptions;

import de.brinebex.enev.common.exceptions.HasExceptionCode;

public class MigrationException extends Exception implements HasExceptionCode<MigrationException.Code> {

	private Code code;

	public enum Code {
		SIGNED("Für die gegebene Datei wurde bereits nach dem alten Schema eine Registriernummer bezogen und das Projekt abgeschlossen. Ein automatischer Import abgeschlossener Projekte ist nicht möglich."),
		NEED_BASED("Bei dem zu importierenden Ausweis handelt es sich um einen Bedarfsausweise. Bedarfsausweise jeglicher Art können nicht automatisch migriert werden, da mögliche Änderungen der Energieausweisdaten nachträglich nicht mehr über die grafische Oberfläche geprüft oder angepasst werden können.");

		String description;

		private Code(String description) {
			this.description = description;
		}

	}

	/**
	 * The code is the only state. It is not final, but nothing here reassigns it after
	 * construction.
	 */
	public MigrationException(Code code) {
		this.code = code;
	}

	@Override
	public Code getCode() {
		return code;
	}

	public String getCodeValue() {
		return code.name();
	}

	public String getCodeDescription() {
		return code.description;
	}
}
