/*
 * Adds a free-text XML error detail to the base exception; it is kept separately and is not
 * appended to the message.
 */
package de.brinebex.enev.model.exceptions;

public class EnEVXmlProcessingException extends EnEVBaseException {
	
	private static final long serialVersionUID = 3331939024815434677L;
	
	private String xmlErrorDetails;

	/**
	 * Neither constructor checks the details, so the getter returns exactly what was passed, null
	 * included.
	 */
	public EnEVXmlProcessingException(final ErrorCode errorCode, final String message, final String xmlErrorDetails) {
		super(errorCode, message);
		this.xmlErrorDetails = xmlErrorDetails;

	}

	public EnEVXmlProcessingException(final ErrorCode errorCode, final String message, final Throwable cause,
			String xmlErrorDetails) {
		super(errorCode, message, cause);
		this.xmlErrorDetails = xmlErrorDetails;

	}

	public String getXmlErrorDetails() {
		return xmlErrorDetails;
	}

}
