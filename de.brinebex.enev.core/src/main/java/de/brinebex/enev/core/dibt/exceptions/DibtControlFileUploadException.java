/*
 * Checked exception that carries a control-file upload return code and exposes it as the enum
 * constant, as the constant's name and as its message.
 */
package de.brinebex.enev.core.dibt.exceptions;

import de.brinebex.enev.common.exceptions.HasExceptionCode;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadResult;

public class DibtControlFileUploadException extends DibtException implements HasExceptionCode<ControlFileUploadResult.ReturnCode> {

  private final ControlFileUploadResult.ReturnCode code;

  public DibtControlFileUploadException(ControlFileUploadResult.ReturnCode code) {
    // Passing null gives this exception neither a message nor a cause, so all detail comes from
    // the code.
    super(null);
    this.code = code;
  }

  @Override
  public ControlFileUploadResult.ReturnCode getCode() {
    return code;
  }

  /**
   * Throws NullPointerException if the exception was built with a null code; getCodeDescription
   * does the same.
   */
  public String getCodeValue() {
    return code.name();
  }

  public String getCodeDescription() {
    return code.getMessage();
  }
}
