/*
 * Immutable event that BaseTable passes to each registered change listener after a row is added or
 * removed or a cell is edited. Row events use the two-argument constructor, which leaves field and
 * value null. Cell edits use the four-argument one with the field's display name and the converted
 * new value.
 */
package de.brinebex.enev.ui.widgets.table;

/**
 * Event, welcher versandt wird bei Aenderungen an der Tabelle
 * 
 *
 * @param <T> Objekt-Typ der Tabellenzeilen
 */
public class TableChangedEvent<T> {

    /**
     * Definiert die Aktion
     * 
     *
     */
    public enum Type {
        ROW_REMOVED, ROW_ADDED,
        CELL_CHANGED
    }

    private final Type type;
    private final T item;
    private final String field;
    private final Object value;


    /**
     * Package-private, so only classes in this package can create cell-change events that carry a
     * field and value.
     */
    TableChangedEvent(Type type, T item, String field, Object value) {
        this.type = type;
        this.item = item;
        this.field = field;
        this.value = value;
    }

    public TableChangedEvent(Type type, T item) {
        this.type = type;
        this.item = item;
        this.field = null;
        this.value = null;
    }


    public Type getType() {
        return type;
    }


    public T getItem() {
        return item;
    }


    public String getField() {
        return field;
    }


    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.format("{type=%s, field=%s, value=%s, item=%s}", type, field, value, item);
    }
}
