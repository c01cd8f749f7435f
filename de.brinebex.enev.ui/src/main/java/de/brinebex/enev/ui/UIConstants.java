/*
 * Holds the shared UI values: the application title, the minimum window size, and the string IDs
 * for commands, perspectives and one event topic. Code looks these IDs up by exact string, so any
 * change must match the ID wherever the command, perspective or topic is declared. SAVE reuses the
 * standard Eclipse save command ID, while the other command and perspective IDs use the
 * application's own prefix.
 */
package de.brinebex.enev.ui;

import org.eclipse.swt.graphics.Point;

/**
 * Konstanten für die UI.<br>
 *
 */
public class UIConstants {

  /** Titel der Applikation. */
  public static final String TITLE = "Druckapplikation";

  /** Minimale Fenstergrösse. */
  public static final Point MIN_APP_WINDOW_SIZE = new org.eclipse.swt.graphics.Point(1080, 690);

  /**
   * IDs für Commands.
   */
  public static class Commands {
    /** Zeige den Dialog für Einstellungen. */
    public static final String SETTINGS = "de.brinebex.enev.ui.command.settings";

    /** Zeige Frequently asked questions an. */
    public static final String OPEN_FAQS = "de.brinebex.enev.ui.command.faqs";

    /** Speichern des Projekts. */
    public static final String SAVE = "org.eclipse.ui.file.save";

    /** Speichern des Projekts als... */
    public static final String SAVE_AS = "de.brinebex.enev.ui.command.saveAsCommand";


    /**
     * These three command IDs have no Javadoc; the constant names and string values are the only
     * description here.
     */
    public static final String NEW_RESIDENTIAL_CERTIFICATE = "de.brinebex.enev.ui.command.residentialBuildingConsumptionCertificate";
    public static final String NEW_OFFICIAL_CERTIFICATE = "de.brinebex.enev.ui.command.officialBuildingConsumptionCertificate";
    public static final String NEW_EASY_CERTIFICATE = "de.brinebex.enev.ui.command.residentialBuildingNeedEasyCertificate";

    /**
     * Command IDs for opening and importing, kept next to the three IDs above.
     */
    public static final String OPEN_PROJECT = "de.brinebex.enev.ui.command.open";
    public static final String IMPORT_PROJECT = "de.brinebex.enev.ui.command.import";

    /** Prüfe auf Programm Updates. */
    public static final String CHECK_FOR_UPDATES = "de.brinebex.enev.ui.command.checkForUpdates";

    /** Migriere Projekt in die neuste Version. */
    public static final String MIGRATE_PROJECT = "de.brinebex.enev.ui.command.migrateProject";
  }

  /**
   * IDs für Perspektiven.
   */
  public static class Perspectives {
    /**
     * Perspective IDs grouped under a residential prefix; each value is a distinct string and must
     * not be reused for another perspective.
     */
    public static final String RESIDENTIAL_NEED_EASY = "de.brinebex.enev.ui.perspective.residential.easy";
    public static final String RESIDENTIAL_NEED = "de.brinebex.enev.ui.perspective.residential.need";
    public static final String RESIDENTIAL_CONSUMPTION = "de.brinebex.enev.ui.perspective.residential.consumption";

    /**
     * The official group follows the same pattern, with "official" in place of "residential" in
     * the ID path.
     */
    public static final String OFFICIAL_NEED = "de.brinebex.enev.ui.perspective.official.need";
    public static final String OFFICIAL_CONSUMPTION = "de.brinebex.enev.ui.perspective.official.consumption";
    /**
     * The dashboard ID sits outside both the residential and official groups.
     */
    public static final String DASHBOARD = "de.brinebex.enev.ui.perspective.dashboard";
  }

  /** Events der UI. */
  public static class Events {

    /**
     * An event broker topic string with no wildcard, so a subscriber must use exactly this value
     * or a pattern that covers it.
     */
    public static final String TOPIC_ISSUER_DEFAULT_IMAGES_CHANGED = "TOPIC_ENEV/ISSUER_DEFAULT_IMAGES";
  }
}
