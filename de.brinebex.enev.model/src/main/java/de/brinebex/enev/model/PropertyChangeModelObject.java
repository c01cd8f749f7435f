/*
 * Base for model classes that notify listeners when a property changes. Listeners register for
 * every property or for one name, and subclasses call firePropertyChange with the old and new
 * value. The support field is transient, keeping it out of Java serialization, and XmlTransient
 * keeps this base out of the JAXB type mapping.
 */
package de.brinebex.enev.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Basis der gebundenen Modell-Klassen: meldet Änderungen ihrer Eigenschaften an registrierte Listener.
 */
@XmlTransient
public abstract class PropertyChangeModelObject {

	/**
	 * Events name this object as their source.
	 */
	private final transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(propertyName, listener);
	}

	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		// PropertyChangeSupport skips the event when both values are non-null and equal. Setting
		// "Berlin" over "Berlin" notifies no one, while null over null still fires.
		changeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

}
