/*
 * Edits a field whose allowed values come from a fixed array of HasRepresentation items, shown as
 * a read-only combo of their labels. The constructor computes each label once. It keeps the labels
 * in array order for the combo, plus a label-to-item map that toModel uses to turn the chosen
 * label back into its item. toEditor goes the other way through the same label function, so both
 * directions need the labels to be unique.
 */
package de.brinebex.enev.ui.widgets.table.editor;

import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.property.Properties;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;

public class ComboboxEditSupport<M, F extends HasRepresentation> extends AbstractEditSupport<M, F, String> {

    private final Function<F, String> labelGenerator;
    private final Map<String, F> mapping;
    private final List<String> values;
    private final Class<?> type;

    public ComboboxEditSupport(BaseTable<M> table, TableViewer viewer, F[] values, Function<F, String> labelGenerator) {
        super(table, viewer);
        // Needs at least one value, because an empty array throws ArrayIndexOutOfBoundsException
        // here.
        this.type = values[0].getClass();
        this.labelGenerator = labelGenerator;
        // Labels keep the array order. For example, items A and B labelled "a" and "b" appear as
        // "a" then "b" in the dropdown.
        this.values = Stream.of(values)
                .map(v -> this.labelGenerator.apply(v))
                .collect(Collectors.toList());

        // Collectors.toMap throws IllegalStateException on a duplicate key, so two items with the
        // same label fail at construction.
        this.mapping = Stream.of(values)
                .collect(Collectors.toMap(value -> this.labelGenerator.apply(value), Function.identity()));
    }

    @Override
    protected CellEditor createEditor(TableViewer viewer) {
        // READ_ONLY lets the user pick only listed labels, which keeps toModel's map lookup
        // satisfied.
        ComboBoxViewerCellEditor editor = new ComboBoxViewerCellEditor((Composite) getViewer().getControl(), SWT.READ_ONLY);

        IObservableList<Object> energyProviderDataInput =
                Properties.selfList(this.type).observe(new LinkedList<>(this.values));
        editor.setContentProvider(new ObservableListContentProvider());
        editor.setInput(energyProviderDataInput);

        // The mouse listener is added to the CCombo control so that releasing the mouse opens the
        // dropdown. This way a single click shows the choices.
        CCombo combo = (CCombo) editor.getControl();
        combo.addMouseListener(createMouseListener(combo));
        return editor;
    }

    protected MouseListener createMouseListener(CCombo control) {
        return new MouseListener() {

            @Override
            public void mouseUp(MouseEvent e) {
                control.setListVisible(true);
            }

            @Override
            public void mouseDown(MouseEvent e) {
                // not needed
            }

            @Override
            public void mouseDoubleClick(MouseEvent e) {
                // not needed
            }
        };
    }

    @Override
    protected F toModel(String value) {
        // Any label missing from the map, including null, throws instead of returning null.
        if (!this.mapping.containsKey(value)) {
            throw new IllegalStateException("Selected key '" + value + "' "
                    + "was not found in the provided list. "
                    + "This should not happen.");
        }
        else {
            return this.mapping.get(value);
        }
    }

    @Override
    protected String toEditor(F value) {
        // A null model value gives null rather than an empty string.
        return value != null ? this.labelGenerator.apply(value) : null;
    }
}
