/*
 * Wraps a JFace TableViewer over a caller-owned list, with Add and Delete buttons and a hidden red
 * failure text above it, plus arrow-key cell navigation that skips zero-width columns. Subclasses
 * supply row objects through createNewObject and columns through createColumns. Callers run
 * construct, directly or through the full constructor, set any listeners, call instantiate to
 * build the widgets, then call setListOfElements; the selection-changed listener is read only
 * while instantiate runs. The Add and Delete callbacks change listOfElemts in place, enforce the
 * row limit and refresh the viewer, so the list and the rows stay in step.
 */
package de.brinebex.enev.ui.parts.widgets;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.parts.tableviewer.IBeforeDeleteListener;
import de.brinebex.enev.ui.parts.tableviewer.ICreateNewObject;
import de.brinebex.enev.ui.parts.tableviewer.IOnNewObjectCreated;
import de.brinebex.enev.ui.parts.tableviewer.TableAddButton;
import de.brinebex.enev.ui.parts.tableviewer.TableDeleteButton;
import de.brinebex.enev.ui.parts.tableviewer.edit.BaseEditSupport;
import de.brinebex.enev.ui.parts.tableviewer.edit.ColumnEditBuilder;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.property.Properties;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.CellNavigationStrategy;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerRow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public abstract class BaseTable {

	protected Logger log = Logger.getLogger(getClass());

	protected Composite parent;
	protected TableViewer dataTable;
	protected GuiBuilder guiBuilder;
	protected ColumnEditBuilder columnEditBuilder;

	protected MDirtyable dirty;
	protected IBeforeDeleteListener beforeDeleteListener;
	protected Runnable afterDeleteListener;
	protected ISelectionChangedListener selectionChangedListener;
	protected IOnNewObjectCreated newObjectCreatedListener;
	protected ICreateNewObject newObjectCreator;

	protected TableDeleteButton deleteButton;
	protected TableAddButton addButton;

	/**
	 * Updated by the viewer's selection listener and set to the first row whenever non-empty input
	 * is set; null before that.
	 */
	protected Object currentSelection;

	/*
	 * Required for validation
	 */
	protected List<Object> listOfElemts;
	protected Shell shell;
	protected UIValidationBindings validationService;

	/**
	 * Maximum row count for Add; it stays 0 with the no-argument constructor, so Add then always
	 * shows the limit dialog.
	 */
	private int limit = 0;

	/**
	 * constructor, can be used if the object is created as a ViewerCellEditor
	 * if this constructor is used this table is only a wrapper for the logic of
	 * the table data
	 */
	public BaseTable() {

	}

	/**
	 * 
	 * @param enevDataBasePart
	 * @param shell
	 * @param parent
	 * @param builder
	 * @param dirty
	 * @param limit
	 *            constraint to the elements in the table maximum can be
	 *            {@link Integer#MAX_VALUE}
	 * @param validationService
	 */
	public BaseTable(EnEVDataBasePart enevDataBasePart, Shell shell, Composite parent, GuiBuilder builder,
			MDirtyable dirty, int limit, UIValidationBindings validationService) {
		construct(enevDataBasePart, shell, parent, builder, dirty, limit, validationService);
	}

	public void construct(EnEVDataBasePart enevDataBasePart, Shell shell, Composite parent, GuiBuilder builder,
			MDirtyable dirty, int limit, UIValidationBindings validationService) {
		// Only stores collaborators; no widgets are built until instantiate runs.
		this.shell = shell;
		this.parent = parent;
		this.guiBuilder = builder;
		this.dirty = dirty;
		this.limit = limit;
		this.validationService = validationService;
		this.columnEditBuilder = new ColumnEditBuilder(enevDataBasePart, this);
	}

	public abstract Object createNewObject();

	protected abstract void createColumns(TableViewer viewer);

	public void instantiate() {
		// Needs construct to have run first, since table creation uses parent, dirty and
		// guiBuilder.
		createDataTable(parent);
	}

	public void setListOfElements(List<Object> listOfElements) {
		this.listOfElemts = listOfElements;
		// The same list object is kept and later changed in place by the Add and Delete callbacks.
		setTableInput(listOfElements);
	}

	/**
	 * read data input and stores it
	 * 
	 * @param data
	 */
	public void setTableInput(List<Object> data) {
		if (data != null && !data.isEmpty()) {
			// The element type is taken from the class of the first element, and the observable
			// wrapper is what the ObservableListContentProvider reads.
			IObservableList consumptionDataInput = Properties.selfList(data.get(0).getClass()).observe(data);
			dataTable.setInput(consumptionDataInput);
			// Table.setSelection on the widget sends no selection event, so currentSelection is
			// set by hand to match row 0.
			this.currentSelection = consumptionDataInput.get(0);
			dataTable.getTable().setSelection(0);
			dataTable.refresh();
		} else {
			// A null or empty list only removes the rows; the viewer input set earlier is left in
			// place.
			resetTable();
		}
	}

	/**
	 * creates a table with empty header columns
	 * 
	 * @param parent
	 */
	protected void createDataTable(Composite parent) {
		dataTable = createTable(parent, dirty, newObjectCreator, beforeDeleteListener);
		// Added before the optional external listener, so currentSelection is already updated when
		// that listener runs.
		dataTable.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				currentSelection = ((IStructuredSelection) event.getSelection()).getFirstElement();
			}
		});
		if (selectionChangedListener != null) {
			dataTable.addSelectionChangedListener(selectionChangedListener);
		}

		// Create the columns of this table
		createColumns(dataTable);
		// The content provider is set after the columns; rows appear only once setTableInput
		// supplies input.
		dataTable.setContentProvider(new ObservableListContentProvider());
	}

	/**
	 * notifies the listener about the creation of a new object
	 * 
	 * @param o
	 *            the new object
	 */
	protected void newObjectCreated(Object o) {
		if (newObjectCreatedListener != null)
			newObjectCreatedListener.onNewObjectCreated(o);
	}

	public boolean isValid() {
		// An empty list counts as invalid, while no list at all counts as valid.
		return listOfElemts == null || !listOfElemts.isEmpty();
	}

	/**
	 * constructs a table and adds the buttons necessary
	 * 
	 * @param parent
	 * @param dirty
	 * @param creator
	 * @param beforeDeleteListener
	 * @return
	 */
	public TableViewer createTable(Composite parent, MDirtyable dirty, ICreateNewObject creator,
			IBeforeDeleteListener beforeDeleteListener) {
		this.newObjectCreator = creator;
		this.beforeDeleteListener = beforeDeleteListener;

		// Three grid columns hold the Add button, the Delete button and the failure text.
		Composite buttonPanel = guiBuilder.createGridPanel(parent, 3, false);
		buttonPanel.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));

		// The buttons get the internal callbacks rather than the caller's, so the limit check,
		// list update and refresh always run; the caller's beforeDeleteListener is invoked from
		// inside the delete callback.
		addButton = new TableAddButton(dirty, baseNewObjectCreator);
		guiBuilder.createButton(buttonPanel, Messages.Add, addButton);

		deleteButton = new TableDeleteButton(dirty, baseBeforeDeleteListener);
		guiBuilder.createButton(buttonPanel, Messages.Delete, deleteButton);

		Text failureMessage = new Text(buttonPanel, SWT.NONE);
		// Starts hidden and empty; it is stored on the viewer under the key failureLabel, so code
		// holding only the viewer can fetch it.
		failureMessage.setVisible(false);
		failureMessage.setEditable(false);
		failureMessage.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_RED));
		failureMessage.setText("");

		// set layout for error message label
		GridData gridDataFailureMessage = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		failureMessage.setLayoutData(gridDataFailureMessage);

		final TableViewer viewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.HIDE_SELECTION);

		addKeyboardNavigation(viewer);

		GridData gridData = new GridData(SWT.FILL, SWT.BEGINNING, false, false);
		// Sizes the table to four rows.
		gridData.heightHint = viewer.getTable().getItemHeight() * 4;
		viewer.getTable().setLayoutData(gridData);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		viewer.setData("failureLabel", failureMessage);

		// The buttons are linked to the viewer only after it has been created.
		addButton.setTableViewer(viewer);
		deleteButton.setTableViewer(viewer);
		return viewer;
	}

	private final ICreateNewObject baseNewObjectCreator = new ICreateNewObject() {

		@Override
		public Object createNewObject() {
			// Without a list there is nowhere to store a row, so nothing is created and no dialog
			// is shown.
			if (listOfElemts == null)
				return null;

			// The limit is compared with the rows shown; for example, limit 3 with 3 rows skips
			// creation, shows the error dialog and returns null.
			if (dataTable.getTable().getItemCount() < getLimit()) {
				Object newObject = BaseTable.this.createNewObject();
				listOfElemts.add(newObject);
				if (listOfElemts.size() == 1) {
					// the first element requires the table input to be set
					setTableInput(listOfElemts);
				}
				// The part is marked dirty before listeners hear of the new object.
				dirty.setDirty(true);
				newObjectCreated(newObject);
				dataTable.refresh();
				// The new object was appended, so the last row is selected.
				dataTable.getTable().setSelection(listOfElemts.size() - 1);
				return newObject;
			}
			UIUtil.openOkDialog(shell, Messages.Failure,
					String.format(Messages.Error_notMoreThan_value_ElementsAllowed, getLimit()), SWT.ICON_ERROR);

			return null;
		}

	};

	private final IBeforeDeleteListener baseBeforeDeleteListener = new IBeforeDeleteListener() {

		@Override
		public void beforeDelete(int index, Object toDelete) {
			// The caller's listener runs first and still finds the element in the list.
			if (BaseTable.this.beforeDeleteListener != null)
				BaseTable.this.beforeDeleteListener.beforeDelete(index, toDelete);
			// remove(Object) drops the first element equal to toDelete, matched by equals rather
			// than by index.
			BaseTable.this.listOfElemts.remove(toDelete);
			if (afterDeleteListener != null)
				afterDeleteListener.run();
			dataTable.refresh();
		}

	};

	public List<?> getListOfElements() {
		return listOfElemts;
	}

	/**
	 * returns the selected object
	 * 
	 * @return the selected object
	 */
	public Object getSelection() {
		return currentSelection;
	}

	/**
	 * remove all rows of the table
	 */
	public void resetTable() {
		// Removes only the table items; listOfElemts and the viewer input are unchanged.
		dataTable.getTable().removeAll();
	}

	/**
	 * get the listener that is notified before an object is deleted
	 * 
	 * @return a listener notified before an object is deleted
	 */
	public IBeforeDeleteListener getBeforeDeleteListener() {
		return beforeDeleteListener;
	}

	/**
	 * set the listener that is notified before an object is deleted
	 * 
	 * @param beforeDeleteListener
	 *            a listener who will be notified before an object is deleted
	 */
	public void setBeforeDeleteListener(IBeforeDeleteListener beforeDeleteListener) {
		this.beforeDeleteListener = beforeDeleteListener;
	}

	public ISelectionChangedListener getSelectionChangedListener() {
		return selectionChangedListener;
	}

	public void setSelectionChangedListener(ISelectionChangedListener selectionChangedListener) {
		this.selectionChangedListener = selectionChangedListener;
	}

	public Object getNewObjectCreatedListener() {
		return newObjectCreatedListener;
	}

	public void setNewObjectCreatedListener(final IOnNewObjectCreated newObjectCreatedListener) {
		this.newObjectCreatedListener = newObjectCreatedListener;
	}

	/**
	 * get the maximum amount of rows that can be added to this {@link BaseTable}
	 * 
	 * @return the maximum amount of rows that can be added to this Table
	 */
	protected int getLimit() {
		return limit;
	}

	public Runnable getAfterDeleteListener() {
		return afterDeleteListener;
	}

	public void setAfterDeleteListener(Runnable afterDeleteListener) {
		this.afterDeleteListener = afterDeleteListener;
	}

	/**
	 * Helper method for keyboard navigation!
	 * 
	 * @param key
	 * @return <code>true</code> if it is a relevant key
	 */
	private boolean isEditKey(int key) {
		// Only Enter and F2 count as edit keys.
		if (key != SWT.CR && key != SWT.F2) {
			return false;
		} else
			return true;
	}

	/**
	 * add the Keyboard navigation feature to navigate through the table with
	 * the arrow keys
	 * 
	 * @param viewer
	 *            the {@link TableViewer} the keyboard navigation should be
	 *            enabled for
	 */
	private void addKeyboardNavigation(final TableViewer viewer) {
		ColumnViewerEditorActivationStrategy actStrategy = new ColumnViewerEditorActivationStrategy(viewer) {
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				// Sets the shared static flag BaseEditSupport.onEnter whenever Enter or F2 reaches
				// this check, before any decision is made; nothing here resets it.
				if (isEditKey(event.keyCode)) {
					BaseEditSupport.onEnter = true;
				}
				// The editor opens for the three event types listed by number or for an edit key;
				// any other event, including arrow keys, does not open it.
				if (event.eventType == 5
						|| event.eventType == 3
						|| event.eventType == 2
						|| (isEditKey(event.keyCode) && event.keyCode != SWT.ARROW_DOWN && event.keyCode != SWT.ARROW_UP))
					return true;
				return false;
			}
		};

		CellNavigationStrategy naviStrat = new CellNavigationStrategy() {
			// Maps each arrow key to a neighbor cell: up and down move rows in the same column,
			// left and right move columns; any other key or a null current cell yields null.
			private ViewerCell internalFindSelectedCell(ColumnViewer viewer, ViewerCell currentSelectedCell, Event event) {

				switch (event.keyCode) {
				case SWT.ARROW_UP:
					if (currentSelectedCell != null) {
						ViewerCell neighbor = getNeighbor(currentSelectedCell, ViewerCell.ABOVE, false);

						return neighbor;
					}
					break;
				case SWT.ARROW_DOWN:
					if (currentSelectedCell != null) {
						ViewerCell neighbor = getNeighbor(currentSelectedCell, ViewerCell.BELOW, false);

						return neighbor;
					}
					break;
				case SWT.ARROW_LEFT:
					if (currentSelectedCell != null) {
						ViewerCell neighbor = getNeighbor(currentSelectedCell, ViewerCell.LEFT, true);
						return neighbor;
					}
					break;
				case SWT.ARROW_RIGHT:
					if (currentSelectedCell != null) {
						ViewerCell neighbor = getNeighbor(currentSelectedCell, ViewerCell.RIGHT, true);
						return neighbor;
					}
					break;
				default:
					break;
				}
				return null;
			}

			// always include hidden columns
			@Override
			public ViewerCell findSelectedCell(final ColumnViewer viewer, ViewerCell currentSelectedCell, Event event) {
				ViewerCell cell = internalFindSelectedCell(viewer, currentSelectedCell, event);
				if (cell != null) {
					// Scrolls the table so the newly focused column is in view.
					TableColumn t = dataTable.getTable().getColumn(cell.getColumnIndex());
					dataTable.getTable().showColumn(t);
				}
				return cell;
			}
		};
		TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(viewer, new FocusCellOwnerDrawHighlighter(
				viewer));

		// replace the private navigation strategy of the focus cell manager
		try {
			// The focus cell manager keeps its navigation strategy in a private field of its
			// superclass, so reflection swaps in naviStrat; if that fails, the error is logged and
			// the field keeps its previous strategy.
			Field f = focusCellManager.getClass().getSuperclass().getDeclaredField("navigationStrategy");
			f.setAccessible(true);
			f.set(focusCellManager, naviStrat);
		} catch (Exception e) {
			log.error("Tablenavigation failure", e);
		}

		// Installs cell editing on the viewer using the focus manager and activation strategy
		// built above.
		TableViewerEditor.create(viewer, focusCellManager, actStrategy, 53);
	}

	private static ViewerCell getNeighbor(final ViewerCell currentCell, final int directionMask, final boolean sameLevel) {
		// First we get vertical neighbor if direction is up or down
		ViewerRow row;
		// ABOVE and BELOW select a different row, while LEFT and RIGHT keep the current row.
		if ((directionMask & ViewerCell.ABOVE) == ViewerCell.ABOVE) {
			row = currentCell.getViewerRow().getNeighbor(ViewerRow.ABOVE, sameLevel);
		} else if ((directionMask & ViewerCell.BELOW) == ViewerCell.BELOW) {
			row = currentCell.getViewerRow().getNeighbor(ViewerRow.BELOW, sameLevel);
		} else {
			row = currentCell.getViewerRow();
		}

		// Check if next row exists
		if (row != null) {
			// Works in visual positions, so left and right follow the column order shown on screen
			// rather than creation order.
			int columnIndex = getVisualIndex(row, currentCell.getColumnIndex());
			int modifier = 0;
			if ((directionMask & ViewerCell.LEFT) == ViewerCell.LEFT) {
				modifier = -1;
			} else if ((directionMask & ViewerCell.RIGHT) == ViewerCell.RIGHT) {
				modifier = 1;
			}
			// get all columns of the table, also hidden columns

			columnIndex = columnIndex + modifier;

			// borders
			if (columnIndex >= 0 && columnIndex < row.getColumnCount()) {
				// Example: with column order [0, 2, 1], a cell in creation column 2 sits at visual
				// position 1; RIGHT gives visual position 2, which maps to creation column 1.
				ViewerCell cell = getCellAtVisualIndex(row, columnIndex);
				if (cell != null) {
					while (true) {
						if (cell == null) {
							break;
						}
						// Stops on a visible cell or at the first or last visual column, so
						// stepping never leaves the valid range; a zero-width column at an edge is
						// still returned.
						if (columnIndex >= row.getColumnCount() - 1 || columnIndex <= 0 || isVisible(cell)) {
							break;
						}
						columnIndex = columnIndex + modifier;
						cell = getCellAtVisualIndex(row, columnIndex);
					}
				}

				return cell;
			}
		}
		return null;
	}

	private static ViewerCell getCell(final ViewerRow row, final int index) {
		return row.getCell(index);
	}

	private static boolean isVisible(ViewerCell cell) {
		if (getWidth(cell) > 0) {
			return true;
		}
		return false;
	}

	private static int getWidth(ViewerCell cell) {
		// Reads the width of the cell's column; zero width is how a hidden column is recognized
		// here.
		TableItem item = (TableItem) cell.getViewerRow().getItem();
		return item.getParent().getColumn(cell.getColumnIndex()).getWidth();
	}

	private static ViewerCell getCellAtVisualIndex(final ViewerRow row, final int visualIndex) {
		return getCell(row, getCreationIndex(row, visualIndex));
	}

	private static int getVisualIndex(final ViewerRow row, final int creationIndex) {
		TableItem item = (TableItem) row.getItem();

		int[] order;
		order = item.getParent().getColumnOrder();

		for (int i = 0; i < order.length; i++) {
			if (order[i] == creationIndex) {
				return i;
			}
		}
		// A creation index that is not found in the column order is returned unchanged.
		return creationIndex;
	}

	private static int getCreationIndex(final ViewerRow row, final int visualIndex) {
		TableItem item = (TableItem) row.getItem();

		int index = visualIndex;
		// Without a live item, the visual index is used as the creation index.
		if (item != null && !item.isDisposed()) {
			int[] order = item.getParent().getColumnOrder();
			index = order[index];
		}
		return index;
	}
}
