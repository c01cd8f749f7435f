package de.brinebex.enev.ui.util;

import java.lang.reflect.Field;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Widget;

/**
 * Utility for the assignment of IDs to all fields of Type
 * {@link org.eclipse.swt.widgets.Widget Widget}. The IDs are stored via the
 * {@link WidgetIdUtil#ID_KEY key} String.
 */
public final class WidgetIdUtil {

    private static final Logger LOG = Logger.getLogger(WidgetIdUtil.class);
    public static final String ID_KEY = "org.eclipse.swtbot.widget.key";

    /**
     * Iterates through all {@link Field}s of the Class and its superclasses and assigns all Fields of
     * Type {@link Widget} a {@link WidgetIdUtil#ID_KEY SWTBot WidgetIDKey} with a
     * value of the full qualified classname + fieldname.
     *
     * @param clazz The clazz for which all fields of Type {@link Widget} should be
     *              assigned a {@link WidgetIdUtil#ID_KEY key}
     * @param uiComponent The object that actually contains the Widget fields
     */
    public static void assignWidgetIDs(Class<?> clazz, Object uiComponent) {
        // Only fields declared directly on clazz are read here; inherited fields are handled by
        // the recursive call for the superclass.
        String className = clazz.getName();
        for (Field field : clazz.getDeclaredFields()) {
            try {
                if (Widget.class.isAssignableFrom(field.getType())) {
                    // For a declared field the declaring class is clazz itself, so an inherited
                    // field named okButton gets "<superclass full name>.okButton".
                    String declaringClass = field.getDeclaringClass().getName();
                    String id = String.format("%s.%s", declaringClass, field.getName());
                    // Needed for private fields; without it field.get throws
                    // IllegalAccessException.
                    field.setAccessible(true);
                    Widget widget = (Widget) field.get(uiComponent);

                    // A null field value throws NullPointerException here, which the first catch
                    // logs as an uninitialized field. An existing ID is kept, so a repeated call
                    // never overwrites IDs.
                    if (widget.getData(ID_KEY) == null) {
                        widget.setData(ID_KEY, id);
                    }
                }
            } catch (NullPointerException e) { // NOSONAR field not initialized
                LOG.debug(String.format("Assign WidgetID: Das Feld %s.%s wurde nicht initialisiert!", className,
                        field.getName()));
            } catch (ClassCastException e) { // NOSONAR
                LOG.debug(String.format("Assign WidgetID: Das Feld %s.%s ist kein Widget! Kann ID nicht setzen!",
                        className, field.getName()));
            } catch (IllegalArgumentException e) { // NOSONAR
                LOG.debug(String.format("Assign WidgetID: Fehler beim lesen des Felds %s.%s!", className,
                        field.getName()));
            } catch (IllegalAccessException e) { // NOSONAR field access denied
                LOG.debug(String.format("@WidgetID - Zugriff auf Feld %s.%s untersagt!", className, field.getName()));
            }
        }
        // Recursion stops at Object, whose superclass is null.
        if (clazz.getSuperclass() != null) {
            assignWidgetIDs(clazz.getSuperclass(), uiComponent);
        }
    }
}
