/*
 * Abstract checked base for the DIBt exceptions, passing either a cause, or a message and a cause,
 * on to Exception.
 */
package de.brinebex.enev.core.dibt.exceptions;

public abstract class DibtException extends Exception {

  public DibtException(Exception cause) {
    super(cause);
  }

  public DibtException(String message, Exception cause) {
    super(message, cause);
  }
}
