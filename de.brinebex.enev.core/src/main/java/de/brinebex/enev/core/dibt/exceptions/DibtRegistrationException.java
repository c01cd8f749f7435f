package de.brinebex.enev.core.dibt.exceptions;

import de.brinebex.enev.common.exceptions.HasExceptionCode;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;

/**
 * Exception to be thrown if the registration at the DIBt failed.
 * <p>
 * In this case it was not possible to register. Therefore an exception is thrown to send the user an
 * error and be able to retry the registration.
 */
public class DibtRegistrationException extends DibtException implements HasExceptionCode<RegistrationResult.ReturnCode> {

  private final RegistrationResult.ReturnCode code;

  /**
   * Has no cause. RegistrationWrapper uses it to reject a request before anything is sent, for
   * example when the issue reason is missing.
   */
  public DibtRegistrationException(RegistrationResult.ReturnCode code) {
    this(code, null);
  }

  public DibtRegistrationException(RegistrationResult.ReturnCode code, Exception cause) {
    super(cause);
    this.code = code;
  }

  @Override
  public RegistrationResult.ReturnCode getCode() {
    return code;
  }

  /**
   * Both accessors dereference the code, so the exception needs a non-null code.
   */
  public String getCodeValue() {
    return code.name();
  }

  public String getCodeDescription() {
    return code.getMessage();
  }
}
