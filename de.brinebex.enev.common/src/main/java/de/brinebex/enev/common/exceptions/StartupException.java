package de.brinebex.enev.common.exceptions;

/** Wird geworfen, wenn die Anwendung oder ein Teil davon nicht gestartet werden kann. */
public class StartupException extends RuntimeException
{
    /**
     * Unchecked, so it passes through startup code without throws clauses; the cause is kept for
     * the log.
     */
    public StartupException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
