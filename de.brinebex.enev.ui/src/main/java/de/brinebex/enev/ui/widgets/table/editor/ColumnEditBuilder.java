package de.brinebex.enev.ui.widgets.table.editor;

import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.util.function.Function;

import org.eclipse.jface.viewers.TableViewer;

/**
 * Factory for column editors of one table. Each call returns a new, unbound instance; bind must be
 * called on it before use.
 */
public class ColumnEditBuilder<T> {

    private final BaseTable<T> table;
    private final TableViewer viewer;


    public ColumnEditBuilder(BaseTable<T> table, TableViewer viewer) {
        super();
        this.table = table;
        this.viewer = viewer;
    }


    /**
     * Bearbeiten der String-Werte
     * 
     * @return String Build
     */
    public StringEditSupport<T> string() {
        return new StringEditSupport<>(table, viewer);
    }

    /**
     * Bearbeiten und darstellen von Datum-Werten
     * 
     * @return Date Build
     */
    public CalendarEditSupport<T> date() {
        return new CalendarEditSupport<>(table, viewer);
    }

    /**
     * Darstellen als Dropdownliste, die ueber den Enum als Range verwendet wird
     * 
     * @param values Werte, welche vorhanden sein sollen
     * @return Combo Build
     */
    public <F extends HasRepresentation> ComboboxEditSupport<T, F> combo(F[] values) {
        // The default label is HasRepresentation.value(), the same text TypeBasedValueProvider
        // shows for such values. As a result, the combo entries match the displayed cell text.
        return combo(values, HasRepresentation::value);
    }

    /**
     * Darstellen als Dropdownliste, die ueber den Enum als Range verwendet wird
     * 
     * @param values Werte, welche vorhanden sein sollen
     * @param labelGenerator Funktion, die die Beschriftung eines Wertes erzeugt
     * @return Combo Build
     */
    public <F extends HasRepresentation> ComboboxEditSupport<T, F> combo(F[] values, Function<F, String> labelGenerator) {
        return new ComboboxEditSupport<>(table, viewer, values, labelGenerator);
    }


    /**
     * Erzeugt einen Editor, der nur Ganzzahlen speichert
     * 
     * @return Integer Build
     */
    public IntegerEditSupport<T> integer() {
        return new IntegerEditSupport<>(table, viewer);
    }

    /**
     * Erzeugt einen Editor, der nur BigDecimals speichert
     * 
     * @return BigDecimal Build
     */
    public BigDecimalEditSupport<T> bigDecimal() {
        return new BigDecimalEditSupport<>(table, viewer);
    }

}
