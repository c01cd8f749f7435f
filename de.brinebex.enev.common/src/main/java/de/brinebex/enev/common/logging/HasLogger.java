package de.brinebex.enev.common.logging;

/** Hilfsinterface, um leicht eine Instanz des {@link CustomLogger} zu erhalten. */
public interface HasLogger
{
    /** Erzeugt einen neuen {@link CustomLogger} für die Klasse von {@code this}. */
    public default CustomLogger logger()
    {
        // Each call creates a new instance, and getClass() names the runtime subclass, not the
        // declaring type.
        return new CustomLogger(getClass());
    }

    /** Erzeugt einen neuen {@link CustomLogger} für die übergebene Klasse. */
    public static CustomLogger logger(Class<?> owner)
    {
        return new CustomLogger(owner);
    }
}
