/*
 * Checked exception for technical failures in DIBt communication, tagged with one of four codes.
 * Each code holds a German description in the enum. Callers can read the code itself, its constant
 * name or that description. The message and optional cause given at construction go to Exception
 * and are separate from the code's text.
 */
package de.brinebex.enev.core.dibt.exceptions;

import de.brinebex.enev.common.exceptions.HasExceptionCode;

/**
 * Exception that represents a technical error while communicating with the DIBt service.
 */
public class DibtServiceException extends DibtException implements HasExceptionCode<DibtServiceException.Code> {

  private final Code code;

  /**
   * Leaves the cause null, so getCause returns null.
   */
  public DibtServiceException(Code code, String message) {
    this(code, message, null);
  }

  public DibtServiceException(Code code, String message, Exception cause) {
    super(message, cause);
    this.code = code;
  }

  @Override
  public Code getCode() {
    return code;
  }

  public String getCodeValue() {
    return code.name();
  }

  /**
   * Returns the fixed German text attached to the code, whatever message was passed to the
   * constructor.
   */
  public String getCodeDescription() {
    return code.description;
  }

  /**
   * Each constant holds a fixed German description, and the constant names are what getCodeValue
   * returns.
   */
  public enum Code {
    INVALID_CREDENTIALS("Die Angabe der Benutzerdaten (Benutzername und/oder Passwort) für die Registrierstelle des" +
      " DIBt fehlen oder wurden von der DIBt-Schnittstelle als ungültig abgelehnt. Bitte prüfen Sie die angegebenen" +
      " Benutzerdaten.\n" +
      "\n" +
      "Bei einer direkten Nutzung der Druckapplikation können diese in den Einstellungen gesetzt werden, bei einer" +
      " Nutzung über eine Berechnungssoftware müssen sie dort gesetzt werden. Der Benutzername ist immer die" +
      " E-Mail-Adresse, mit der das Konto beim DIBt angelegt wurde.\n" +
      "Die notwendigen Benutzerdaten sind im Normalfall identisch mit den Login-Informationen, die zum Anmelden in" +
      " der Webverwaltung für Registriernummern des DIBt genutzt werden."),
    GENERAL_TECHNICAL_ERROR("Es ist ein technischer Fehler aufgetreten."),
    INVALID_RESPONSE("Die Antwort des DIBt-Service entsprach nicht dem erwarteten Format. Die Antwort konnte nicht ausgewertet werden."),
    CONNECTION_FAILURE("Die Verbindung zum Web-Service des DIBt konnte nicht aufgebaut werden.\n" +
      "Entweder der Service selber ist momentan nicht erreichbar, oder die Druckapplikation kann keine" +
      " Verbindung ins Internet aufbauen. Prüfen Sie Ihre Internetverbindung oder eventuell notwendige" +
      "Proxy- und/oder Firewall-Einstellungen.");

    /**
     * Assigned once by the constructor below from the text given to each constant.
     */
    String description;

    Code(String description) {
      this.description = description;
    }
  }
}
