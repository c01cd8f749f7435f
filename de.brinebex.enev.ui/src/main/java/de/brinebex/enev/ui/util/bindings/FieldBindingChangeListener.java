package de.brinebex.enev.ui.util.bindings;

/**
 * Listener welcher beim wechseln des Modelwertes gefeuert wird
 *
 * @param <T> Datentyp
 */
@FunctionalInterface
public interface FieldBindingChangeListener<T> {

	/**
	 * Wird gefeuert wenn der Wert in der Modelklasse aktualisiert wurde
	 * 
	 * @param event
	 */
	public void changed(BindingChangeEvent<T> event);
}
