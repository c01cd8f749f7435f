/*
 * Plain holder for a registration request: user name with a password hash, issue date, county, zip
 * code, certificate type and issue reason. Values are stored as given, without validation, and all
 * fields start as null.
 */
package de.brinebex.enev.core.dibt.dto;

import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.AnlassEnum;

import java.time.LocalDate;

public class RegistrationRequest {

	private String username;
	/**
	 * Unlike ControlFileUploadRequest, this request has a hash field instead of a password field.
	 * The class computes nothing itself.
	 */
	private String passwordHash;
	private LocalDate issueDate;
	private String county;
	private String zipCode;
	private EnEVType type;
	private AnlassEnum issueReason;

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

	public LocalDate getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(LocalDate issueDate) {
		this.issueDate = issueDate;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public EnEVType getType() {
		return type;
	}

	public void setType(EnEVType type) {
		this.type = type;
	}

	public AnlassEnum getIssueReason() {
		return issueReason;
	}

	public void setIssueReason(AnlassEnum issueReason) {
		this.issueReason = issueReason;
	}
}
