/*
 * Plain data holder for a control-file check. It carries a username, a password hash, a
 * registration number, two validation switches and the control data as a single string. It has no
 * JAXB annotations and no behaviour beyond accessors and toString.
 */
package de.brinebex.enev.core.dibt.dto;

public class ControlFileCheckRequest {

	private String username;
	private String passwordHash;
	private String registrationNumber;
	/**
	 * Primitive flags, so a request whose setters were never called carries false for both checks
	 * rather than null.
	 */
	private boolean validateSchema;
	private boolean validateContent;
	private String anonymousControlData;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPasswordHash() {
		return passwordHash;
	}

	public void setPasswordHash(String passwordHash) {
		this.passwordHash = passwordHash;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public boolean isValidateSchema() {
		return validateSchema;
	}

	public void setValidateSchema(boolean validateSchema) {
		this.validateSchema = validateSchema;
	}

	public boolean isValidateContent() {
		return validateContent;
	}

	public void setValidateContent(boolean validateContent) {
		this.validateContent = validateContent;
	}

	public String getAnonymousControlData() {
		return anonymousControlData;
	}

	public void setAnonymousControlData(String anonymousControlData) {
		this.anonymousControlData = anonymousControlData;
	}

	/**
	 * Lists every field except anonymousControlData, so the control data itself never appears in
	 * the text. The password hash is printed as it stands.
	 */
	@Override
	public String toString() {
		return "ControlFileCheckRequest{" +
				"username='" + username + '\'' +
				", passwordHash='" + passwordHash + '\'' +
				", registrationNumber='" + registrationNumber + '\'' +
				", validateSchema=" + validateSchema +
				", validateContent=" + validateContent +
				'}';
	}
}
