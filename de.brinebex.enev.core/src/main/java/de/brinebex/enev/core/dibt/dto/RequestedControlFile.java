/*
 * Mutable holder for an issuer, a registration number and an issue timestamp; each field starts as
 * null and changes only through its setter.
 */
package de.brinebex.enev.core.dibt.dto;

import java.time.LocalDateTime;

public class RequestedControlFile {
  private String issuer;

  private String registrationNumber;

  /**
   * Local date and time with no time zone; the setter stores the value it is given, including
   * null.
   */
  private LocalDateTime issuedOn;

  public void setIssuer(String issuer) {
    this.issuer = issuer;
  }

  public String getIssuer() {
    return issuer;
  }

  public String getRegistrationNumber() {
    return registrationNumber;
  }

  public void setRegistrationNumber(String registrationNumber) {
    this.registrationNumber = registrationNumber;
  }

  public LocalDateTime getIssuedOn() {
    return issuedOn;
  }

  public void setIssuedOn(LocalDateTime issuedOn) {
    this.issuedOn = issuedOn;
  }

  @Override
  public String toString() {
    // Null fields print as the text null, and the two string fields are wrapped in single quotes.
    return "ControlFileRequest{" +
      "issuer='" + issuer + '\'' +
      ", registrationNumber='" + registrationNumber + '\'' +
      ", issuedOn=" + issuedOn +
      '}';
  }
}
