package de.brinebex.enev.common.logging;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Wrapper um {@link Logger} mit der Möglichkeit, direkt reguläre Strings via Format-Platzhalter an das Log anzuhängen.
 * 
 * <br><br>Verwendung direkt mit Platzhaltern und Format-Strings:<br>
 * {@code log.info("Eine Nachricht %s", parameter1)}<br>
 * {@code log.error(exception, "Eine Nachricht %s", parameter1)}
 */
public class CustomLogger
{
    private final Logger logger;

    public CustomLogger(Class<?> owner)
    {
        // Runs before the first logger is obtained so that log.target is already set when log4j
        // reads its configuration.
        LoggingUtil.checkSetup();
        this.logger = LogManager.getLogger(owner); 
    }

    public void info(String message, Object... params)
    {
        this.logger.info(build(message, params));
    }

    public void warn(String message, Object... params)
    {
        this.logger.warn(build(message, params));
    }

    public void warn(Exception e, String message, Object... params)
    {
        this.logger.warn(build(message, params), e);
    }

    public void error(String message, Object... params)
    {
        this.logger.error(build(message, params));
    }

    public void error(Exception cause, String message, Object... params)
    {
        this.logger.error(build(message, params), cause);
    }

    public void debug(String message, Object... params)
    {
        this.logger.debug(build(message, params));
    }

    /**
     * Without parameters the message is passed unchanged, so a literal "%" needs no escaping. With
     * parameters String.format applies and a placeholder without a matching argument throws.
     */
    private String build(String message, Object... params)
    {
        if (params.length == 0)
            return message;

        // Formatting happens before log4j checks the level, so disabled debug messages are still
        // formatted.
        return String.format(message, params);
    }
}
