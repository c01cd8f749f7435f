/*
 * Holds an EnEV error code and message, handed to EnEVBaseException, plus a free-text XML error
 * detail string that both constructors store and the setter can replace.
 */
package de.brinebex.enev.exception;

/**
 * Diese Klasse enthält die detaillierte Fehlerbeschreibung, die beim zurück
 * marshallen des XML-Objektes zurückgegeben wurde.
 *
 */
public class EnEVXmlProcessingException extends EnEVBaseException {

	private static final long serialVersionUID = 3331939024815434677L;
	/**
	 * Not final, so setXmlErrorDetails can overwrite the value given at construction.
	 */
	private String xmlErrorDetails;


	public EnEVXmlProcessingException(int code, String message,
			String xmlErrorDetails) {
		super(code, message);
		this.xmlErrorDetails = xmlErrorDetails;
	}

	public EnEVXmlProcessingException(int code, String message, Throwable cause,
			String xmlErrorDetails) {
		super(code, message, cause);
		this.xmlErrorDetails = xmlErrorDetails;
	}

	public String getXmlErrorDetails() {
		return xmlErrorDetails;
	}

	public void setXmlErrorDetails(String xmlErrorDetails) {
		this.xmlErrorDetails = xmlErrorDetails;
	}


}
