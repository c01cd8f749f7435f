/*
 * A checked exception that carries a Code: MISSING_PERSPECTIVE or COMMAND_FAILED. The message
 * constructors build their text with String.format, and the code-only constructor passes an empty
 * message.
 */
package de.brinebex.enev.ui;

public class UIException extends Exception {

  public enum Code {
    MISSING_PERSPECTIVE, COMMAND_FAILED
  }

  private final Code code;


  public UIException(Code code, String message, Object... args) {
    this(code, null, message, args);
  }


  public UIException(Code code) {
    this(code, "");
  }


  public UIException(Code code, Throwable cause, String message, Object... parameter) {
    super(String.format(message, parameter), cause);
    this.code = code;
  }


  public UIException(Code code, Throwable cause) {
    super(cause);
    this.code = code;
  }

  public Code getCode() {
    return code;
  }

}
