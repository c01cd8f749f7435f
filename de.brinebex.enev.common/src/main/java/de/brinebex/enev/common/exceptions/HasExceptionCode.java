package de.brinebex.enev.common.exceptions;

/**
 * T is the type returned by getCode; TechnicalException returns its Code enum.
 */
public interface HasExceptionCode<T>
{
    /**
     * Gibt den Fehlercode zurück.
     */
    T getCode();

    /**
     * Liefert den Codewert
     */
    String getCodeValue();

    /**
     * Liefert die Beschreibung
     */
    String getCodeDescription();
}
