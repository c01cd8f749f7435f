package de.brinebex.enev.ui.widgets.table;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.widgets.table.editor.AbstractEditSupport;
import de.brinebex.enev.ui.widgets.table.editor.ColumnEditBuilder;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.property.Properties;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Basisklasse, uber die gewisse Aktionen auf der Tabelle ausgefuehrt werden koennen.
 * 
 * Die Zeilen haben einen eigenen Renderer, so dass die Werte auch beschrieben
 * werden koennen.
 * 
 * <p>
 * Die Klasse bietet grundlegende Funktionen an:
 * <ul>
 * <li>Buttons um Zeilen anzufuegen und zu entfernen</li>
 * <li>Defaultwerte binden</li>
 * </ul>
 * </p>
 * 
 * 
 *
 * @param <T> Objekt-Typ, welches in der Tabelle angezeigt wird
 */
public abstract class BaseTable<T> implements HasLogger {

    /**
     * Key under which the error field is stored on the viewer, where updateErrorLabel looks it up.
     */
    private static final String ERROR_LABEL = "ERROR_LABEL";


    private List<TableViewerColumn> columns = new LinkedList<>();
    private List<AbstractEditSupport<T, ?, ?>> columnEditors = new LinkedList<>();
    private List<Consumer<TableChangedEvent<T>>> changeListener = new LinkedList<>();
    private ColumnEditBuilder<T> columnEditBuilder;

    protected final DataBasePart part;
    protected final GuiBuilder builder;
    protected final Class<T> type;

    /**
     * This is set by bind. addNewRow, removeSelectedRow and validate need bind to have run first.
     */
    protected List<T> items;
    /**
     * This is the row the remove button acts on. It is null when nothing is selected.
     */
    protected T selected = null;

    private Button btnRemove;
    private Text lblErrors;
    private TableViewer table;

    /**
     * No widgets are created here. createTable must run before createColumn or bind.
     */
    public BaseTable(Class<T> type, DataBasePart part, GuiBuilder builder) {
        this.type = type;
        this.part = part;
        this.builder = builder;
    }


    /**
     * Erzeugt Defaultelemente der Tabelle
     * 
     * @param parent Composite, in das die Tabelle eingefuegt wird
     */
    protected void createTable(Composite parent) {
        // Four grid columns: the add button, the remove button, the error field spanning two
        // columns, and below them the table spanning all four.
        Composite container = this.builder.grid(parent, 4).get();

        this.builder.button(container, UIUtil.getImageResource("icons/add_16x16.png"))
        .listener(this::addNewRow)
        .widthHint(40)
        .tooltip("Zeile hinzufügen")
        .get();

        btnRemove = this.builder.button(container, UIUtil.getImageResource("icons/delete.png"))
                .listener(this::removeSelectedRow)
                .widthHint(40)
                .tooltip("Selektierte Zeile entfernen")
                .get();

        lblErrors = new Text(container, SWT.NONE);
        lblErrors.setVisible(false);
        lblErrors.setEditable(false);
        lblErrors.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_RED));
        lblErrors.setText("");
        lblErrors.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

        table = new TableViewer(container, SWT.FULL_SELECTION | SWT.HIDE_SELECTION);
        GridData gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false, 4, 1);

        // The table is sized to show four rows, using the item height of its font.
        gridData.heightHint = table.getTable().getItemHeight() * 4;
        table.getTable().setLayoutData(gridData);
        table.getTable().setHeaderVisible(true);
        table.getTable().setLinesVisible(true);
        table.setData(ERROR_LABEL, lblErrors);

        // The builder must exist before createTableColumns, because subclasses reach it through
        // editor() while creating columns.
        columnEditBuilder = new ColumnEditBuilder<>(this, table);
        createTableColumns(table);
        BaseTableKeyNavigation.addKeyboardNavigation(table);

        table.addSelectionChangedListener(new ISelectionChangedListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // An empty selection yields null, which disables the remove button.
                T selected = (T) ((IStructuredSelection) event.getSelection()).getFirstElement();
                BaseTable.this.selectionChanged(selected);
            }
        });

        // The content provider must be set before setTableDataSource calls setInput, so bind only
        // works after createTable.
        table.setContentProvider(new ObservableListContentProvider());
    }

    /**
     * Aufgerufen beim Erzeugen der Tabelle im UI
     * 
     * Alle Spalten der Tabelle werden hier erzeugt und verbunden
     * 
     * @param table {@link TableViewer}, welches die Spalten garantiert bekommen soll
     */
    protected abstract void createTableColumns(TableViewer table);


    /**
     * Erzeugt eine Spalte der Tabelle
     * 
     * Es wird ein Standard-Renderer der Spalte hinzugefuegt und an das uebergebene Feld gebunden.
     * 
     * Da nur die Daten angezeigt werden, ist keine Bearbeitungsmoeglichkeit vorhanden.
     * 
     * 
     * @param columnTitle Titel der Spalte
     * @param widthHint Breite der Spalte
     * @param field Name des gebundenen Feldes
     * @return Erzeugte Spalte
     * 
     */
    protected <F> TableViewerColumn createColumn(String columnTitle, int widthHint, String field) {
        return createColumn(columnTitle, null, widthHint, field, null);
    }

    /**
     * Erzeugt eine Spalte der Tabelle
     * 
     * Es wird ein Standard-Renderer zum anzeigen und ein uebergebener Editor verwendet
     * 
     * 
     * @param columnTitle Titel der Spalte
     * @param widthHint Breite der Spalte
     * @param field Name des gebundenen Feldes
     * @param editor Editor zum bearbeiten der Daten
     * @return Erzeugte Spalte
     */
    protected <F> TableViewerColumn createColumn(String columnTitle, int widthHint, String field, AbstractEditSupport<T, ?, ?> editor) {
        return createColumn(columnTitle, null, widthHint, field, editor);
    }

    /**
     * 
     * Erzeugt eine Spalte der Tabelle
     * 
     * Es wird ein Standard-Renderer zum anzeigen und ein uebergebener Editor verwendet
     * 
     * 
     * @param columnTitle Titel der Spalte
     * @param tooltip Optionaler Tooltip der Spalte
     * @param widthHint Breite der Spalte
     * @param field Name des gebundenen Feldes
     * @param editor Editor zum bearbeiten der Daten
     * @return Erzeugte Spalte
     */
    protected <F> TableViewerColumn createColumn(String columnTitle, String tooltip, int widthHint, String field,
            AbstractEditSupport<T, F, ?> editor) {

        return createColumn(columnTitle, tooltip, widthHint, field, editor, null);
    }

    /**
     * 
     * Erzeugt eine Spalte der Tabelle
     * 
     * Es wird ein Standard-Renderer zum anzeigen und ein uebergebener Editor verwendet
     * 
     * Ueber labelProvider kann man spezielle Ausgaben der Daten erreichen
     * 
     * 
     * @param columnTitle Titel der Spalte
     * @param tooltip Optionaler Tooltip der Spalte
     * @param widthHint Breite der Spalte
     * @param field Name des gebundenen Feldes
     * @param editor Editor zum bearbeiten der Daten
     * @param labelProvider Funktion, die im Falle von speziellen Ausgaben der Spaltenwerte
     * ueberschrieben wird
     * @return Erzeugte Spalte
     */
    protected <F> TableViewerColumn createColumn(String columnTitle, String tooltip, int widthHint, String field,
            AbstractEditSupport<T, F, ?> editor, Function<F, String> labelProvider) {

        // This needs the viewer from createTable, so columns can only be created from
        // createTableColumns or later.
        TableViewerColumn column = new TableViewerColumn(this.table, SWT.LEFT);
        column.getColumn().setText(columnTitle);
        column.getColumn().setWidth(widthHint);
        column.getColumn().setResizable(true);
        column.setLabelProvider(new TypeBasedValueProvider<>(type, field, labelProvider));

        if (tooltip != null) {
            column.getColumn().setToolTipText(tooltip);
        }
        if (editor != null) {
            editor.bind(columnTitle, type, field);
            column.setEditingSupport(editor);
            // Only columns that have an editor take part in validate().
            columnEditors.add(editor);
        }
        columns.add(column);

        return column;
    }

    protected ColumnEditBuilder<T> editor() {
        return this.columnEditBuilder;
    }

    /**
     * Fuegt einen Listener auf alle Aenderungen innerhalb der Tabelle hinzu
     * 
     * @param listener Listener, der aufgerufen wird
     */
    public void addChangeListener(Consumer<TableChangedEvent<T>> listener) {
        this.changeListener.add(listener);
    }

    protected void addNewRow(SelectionEvent event) {
        if (canCreateNewRow(part.getShell(), items)) {
            T newRow = createNewRow();
            this.items.add(newRow);
            // Direct changes to items are not announced to the viewer, so the input is set again
            // after each addition.
            setTableDataSource(this.items);
            // The new row is always appended at the end. Selecting on the SWT table fires no
            // viewer selection event, so selectionChanged is called directly.
            this.table.getTable().setSelection(this.items.size() - 1);
            selectionChanged(newRow);

            part.getDirty().setDirty(true);

            TableChangedEvent<T> changeEvent = new TableChangedEvent<>(TableChangedEvent.Type.ROW_ADDED, newRow);
            this.changeListener.forEach(l -> l.accept(changeEvent));

            validate();
        }
    }

    /**
     * Erzeugt neues Objekt, welches als Reihe eingefuegt wird
     * 
     * @return Neue Reihe
     */
    protected abstract T createNewRow();

    /**
     * Entscheidet, ob eine neue Reihe angelegt werden darf
     * 
     * @param parent Shell, die als Parent fuer Dialoge verwendet werden sollte
     * @param items Liste mit bisherigen Reihen
     * @return true, wenn eine neue Reihe angelegt werden darf
     */
    protected abstract boolean canCreateNewRow(Shell parent, List<T> items);

    protected void removeSelectedRow(SelectionEvent event) {
        if (selected == null) {
            return;
        }
        // Only a result of 0 counts as confirmation. Any other result keeps the row.
        boolean confirmed = DialogUtil.confirm(part.getShell())
                .withMessage("Zeile wirklich löschen?")
                .show() == 0;
        if (!confirmed) {
            return;
        }

        this.items.remove(selected);
        this.table.remove(selected);
        // The listeners receive the removed item before selected is cleared.
        rowWasRemoved(selected);
        this.selected = null;
        // deselectAll fires no selection event, so selected is cleared by hand just before.
        this.table.getTable().deselectAll();
        this.table.refresh();

        validate();
    }

    /**
     * Subclasses overriding this must keep marking the part dirty and notifying listeners.
     */
    protected void rowWasRemoved(T item) {
        this.part.getDirty().setDirty(true);

        TableChangedEvent<T> evt = new TableChangedEvent<>(TableChangedEvent.Type.ROW_REMOVED, item);
        this.changeListener.forEach(l -> l.accept(evt));
    }

    /**
     * Bindet eine Liste an das UI
     * 
     * Die Tabelle wird dabei als Validator beim Part registriert, der die Zeilen auf korrekte
     * Daten prueft.
     * 
     * @param items Liste der anzuzeigenden Zeilen
     */
    public void bind(List<T> items) {
        this.part.addValidator(this);
        this.items = items;
        setTableDataSource(this.items);
        // This resets the selection and disables the remove button for the new list.
        selectionChanged(null);
        this.table.getTable().deselectAll();
    }

    @SuppressWarnings("unchecked")
    private void setTableDataSource(List<T> items) {
        // The element class is taken from the first row. An empty list falls back to Object.
        IObservableList<T> dataSource = Properties.<T>selfList(!items.isEmpty() ? (Class<T>) items.get(0).getClass() : (Class<T>) Object.class)
                .observe(items);
        this.table.setInput(dataSource);
        this.table.refresh();
    }

    protected void selectionChanged(T selected) {
        this.selected = selected;
        this.btnRemove.setEnabled(this.selected != null);
    }

    /**
     * This returns true for an empty list or when no column has an editor.
     */
    public boolean validate() {
        // Errorlabel zuruecksetzen
        updateErrorLabel(true, null, null);

        for (T item : items) {
            for (AbstractEditSupport<T, ?, ?> editor : columnEditors) {
                if (!editor.validate(item)) {
                    // Checking stops at the first failing cell, rows first and then columns, so at
                    // most one error is shown.
                    return false;
                }
            }
        }
        return true;
    }

    public void updateErrorLabel(boolean valid, String label, String error) {
        // For example, label "Breite" and error "fehlt" give "Breite: fehlt". A null label appears
        // as "null".
        updateErrorLabel(valid, String.format("%s: %s", label, error));
    }


    public void updateErrorLabel(boolean valid, String error) {
        Text failureLabel = (Text) this.table.getData(ERROR_LABEL);

        // This fails once the table's composite has been disposed.
        if (failureLabel.isDisposed()) {
            throw new IllegalStateException("Fehler-Label wurde schon abgeraeumt.");
        }

        failureLabel.setVisible(!valid);
        String newText = valid ? "" : error;
        failureLabel.setText(newText);
        // Showing or hiding the field and changing its text alter its size, so the parent has to
        // lay out again.
        failureLabel.getParent().layout();
    }

    /**
     * Wird bei Aenderung einer Zelle aufgerufen
     * 
     * Setzt die Form auf dirty und benachrichtigt die registrierten Listener
     * 
     * @param field Betroffenes Feld des Objektes
     * @param item Betroffenes Objekt
     * @param value Neuer Wert des Objektes
     */
    public void cellChanged(String field, T item, Object value) {

        this.part.getDirty().setDirty(true);

        TableChangedEvent<T> evt = new TableChangedEvent<>(TableChangedEvent.Type.CELL_CHANGED, item, field, value);
        this.changeListener.forEach(l -> l.accept(evt));
    }
}
