/*
 * Runtime exception that pairs a Code constant with arbitrary detail objects and appends those
 * details to its message; the HasExceptionCode methods expose the constant, its name and its
 * description text.
 */
package de.brinebex.enev.common.exceptions;

import java.util.Arrays;
import java.util.stream.Collectors;

/** Wird bei technischen Fehlern geworfen. */
public class TechnicalException extends RuntimeException implements HasExceptionCode
{
    public enum Code
    {
        CREATE_WORKSPACE("Ein temporärer Arbeitsordner konnte nicht angelegt werden."),
        MODIFY_WORKSPACE("Eine Modifikation an einem temporären Arbeitsordner ist fehlgeschlagen."),
        UNSPECIFIED("Ein unbekannter technischer Fehler ist aufgetreten.");

        Code(String description)
        {
            this.description = description;
        }
        
        String description;
    }

    private final Object[] details;
    private final Code code;

    /** Kurzform, die den Namen des Codes als Nachricht verwendet. */
    public TechnicalException(Code code, Throwable cause, Object... details)
    {
        // The constant's name, such as CREATE_WORKSPACE, becomes the message.
        this(code, code.name(), cause, details);
    }

    /** Kurzform ohne Ursache und ohne Details. */
    public TechnicalException(Code code, String message)
    {
        // No details are passed, so the varargs array is empty and getMessage ends in "(Details:
        // )".
        this(code, message, null);
    }

    /** Standardkonstruktor. */
    public TechnicalException(Code code, String message, Throwable cause, Object... details)
    {
        super(message, cause);
        this.details = details;
        this.code = code;
    }

    @Override
    public String getMessage()
    {
        // Null entries are rendered as the text "null" instead of being skipped.
        String details = Arrays
                .stream(this.details)
                .map(d -> d != null ? d.toString() : "null")
                .collect(Collectors.joining("; "));
        // No space precedes the bracket, so message "X" with details {1, null} yields "X(Details:
        // 1; null)".
        return super.getMessage() + "(Details: " + details + ")";
    }

    public Object[] getDetails()
    {
        return this.details;
    }

    @Override
    public Code getCode()
    {
        return code;
    }

    @Override
    public String getCodeValue()
    {
        return this.code.name();
    }

    @Override
    public String getCodeDescription()
    {
        // Reads the enum's package-private field directly.
        return this.code.description;
    }

}
