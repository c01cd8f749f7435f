/*
 * Plain holder for a control file upload: user name, password, registration number and the
 * anonymous control data as a single string. No value is checked or encoded here.
 */
package de.brinebex.enev.core.dibt.dto;

public class ControlFileUploadRequest {

	private String username;
	private String password;
	private String registrationNumber;
	private String anonymousControlData;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getAnonymousControlData() {
		return anonymousControlData;
	}

	public void setAnonymousControlData(String anonymousControlData) {
		this.anonymousControlData = anonymousControlData;
	}
}
