/*
 * Lets one runnable react to changes in several named properties across models: withUpdate stores
 * the runnable, and each chained addListener registers a listener that runs it, ignoring event
 * details.
 */
package de.brinebex.enev.eneveasy;

import de.brinebex.enev.model.PropertyChangeModelObject;

/**
 * Simple change listener class setting one runnable for all listener.
 */
class UpdateListener {

    private Runnable onChange = null;

    private UpdateListener(Runnable onChange) {
        this.onChange = onChange;
    }

    protected static UpdateListener withUpdate(Runnable onChange) {
        return new UpdateListener(onChange);
    }

    protected UpdateListener addListener(PropertyChangeModelObject model, String field) {
        model.addPropertyChangeListener(field, e -> this.onChange.run());
        return this;
    }
}
