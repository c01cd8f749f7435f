/*
 * A table of Modernisierungszeile rows with a read-only number column and five editable columns.
 * It allows 10 rows, or 30 when a checkbox is ticked. createDataTable adds that checkbox and a
 * "(limit/max)" label to the composite that super.createDataTable places first in the parent.
 * getLimit reads the checkbox each time, so the limit follows it at once. Unticking while more
 * than 10 rows exist asks for confirmation and then deletes rows from the end. New rows get the
 * number size + 1. After each delete, the registered runnable renumbers all rows 1..n in list
 * order, so the numbers stay consecutive.
 */
package de.brinebex.enev.ui.parts.widgets;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.enev.Modernisierungszeile;
import de.brinebex.enev.model.enev.enums.ModernisierungKombiEnum;
import de.brinebex.enev.model.enev.enums.ModernisierungTeilEnum;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.parts.tableviewer.column.ComboboxColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.StringColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.edit.BaseEditSupport;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.util.List;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * A DataTable to manage List of {@link Modernisierungszeile}
 *
 */
public class ModernizationsTable extends BaseTable {

  /**
   * Row limit while the checkbox is unticked; it is also the initial limit passed to the base
   * class.
   */
  private static final int DEFAULT_ELEMENT_LENGTH = 10;
  /**
   * Row limit while the checkbox is ticked, and the fixed second number in the label.
   */
  private static final int MAX_ELEMENT_LENGTH = 30;

  private Button moreElementsOnNextPage;
  private StyledText currentMaxElements;

  public ModernizationsTable(EnEVDataBasePart enevDataBasePart, Composite parent, Shell shell, GuiBuilder builder, MDirtyable dirty,
      UIValidationBindings validationService) {
    super(enevDataBasePart, shell, parent, builder, dirty, DEFAULT_ELEMENT_LENGTH, validationService);
    this.shell = shell;
    // The renumbering runnable is registered with the base class to run after a delete.
    setAfterDeleteListener(changeNumberAfterDelete);
  }

  @Override
  protected void createDataTable(Composite parent) {
    super.createDataTable(parent);
    // The first child of parent is taken as the row of controls built by super.createDataTable, so
    // this depends on that child order.
    Composite func = (Composite) parent.getChildren()[0];
    moreElementsOnNextPage = guiBuilder.createCheckbox(func, Messages.ModernizationsTable_table_moreElementsOnSeperatePaper_message);
    ((GridData) moreElementsOnNextPage.getLayoutData()).verticalAlignment = SWT.CENTER;
    ((GridLayout) func.getLayout()).numColumns = 5;
    // The checkbox is placed before the third existing child of the control row.
    moreElementsOnNextPage.moveAbove(func.getChildren()[2]);
    moreElementsOnNextPage.addSelectionListener(new SelectionListener() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        // This runs after the selection has changed, so getLimit already returns the new limit.
        // Only unticking can make the size exceed it. For example, with 14 rows, unticking gives a
        // limit of 10 and 14 > 10, so the question is asked.
        if (listOfElemts.size() > getLimit()) {
          int answer = UIUtil.openYesNoDialog(shell, Messages.Warning,
              Messages.ModernizationsTable_table_decreaseList_warningMessage, SWT.ICON_QUESTION);
          // 0 is the index of the "yes" button
          if (answer != 0) {
            moreElementsOnNextPage.setSelection(true);
            return;
          }
          // Rows are deleted from the end down to 10. With 14 rows, indices 13, 12, 11 and 10 go,
          // and rows 1 to 10 stay.
          for (int i = listOfElemts.size(); i > DEFAULT_ELEMENT_LENGTH; i--) {
            deleteButton.delete(listOfElemts.get(i - 1));
          }
        }
        // Shows the current limit against the maximum: "(30/30)" when ticked, "(10/30)" when not.
        currentMaxElements.setText(String.format("(%d/%d)", getLimit(), MAX_ELEMENT_LENGTH));
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {}
    });

    // The initial text assumes the checkbox starts unticked, giving "(10/30)".
    currentMaxElements = guiBuilder.createLabel(func, String.format("(%d/%d)", DEFAULT_ELEMENT_LENGTH, MAX_ELEMENT_LENGTH));
    currentMaxElements.setLayoutData(new GridData(GridData.BEGINNING, GridData.CENTER, true, false));
    // The label is kept directly after the checkbox in the control row.
    currentMaxElements.moveBelow(moreElementsOnNextPage);
  }

  public Button getButtonMoreElementsOnNextPage() {
    return moreElementsOnNextPage;
  }

  @Override
  protected void createColumns(TableViewer viewer) {
    // The message and editor variables are reused for each column in turn.
    String errorMsg = "";
    BaseEditSupport editor = null;

    // Number
    TableViewerColumn number = guiBuilder.createColumn(viewer, Messages.ModernizationsTable_column_number, 28, true);
    // No editing support is set, so numbers come only from createNewObject and the renumbering
    // runnable.
    number.setLabelProvider(new StringColumnProvider(true, "nummer"));

    // Components
    TableViewerColumn component = guiBuilder.createColumn(viewer, Messages.ModernizationsTable_column_component, 120, true);
    errorMsg = Messages.ModernizationsTable_column_component + ": ";
    errorMsg += Messages.Error_valueMustBeSelected;
    editor = columnEditBuilder.createComboEditor(dirty, viewer, "bauteilAnlagenteil", ModernisierungTeilEnum.values(),
        validationService, false, errorMsg);
    component.setEditingSupport(editor);
    component.setLabelProvider(new ComboboxColumnProvider(true, "bauteilAnlagenteil"));

    // Measure description
    TableViewerColumn measureDescription = guiBuilder.createColumn(viewer, Messages.ModernizationsTable_column_measureDescription, 330, true);
    errorMsg = Messages.ModernizationsTable_column_measureDescription + ": ";
    errorMsg += Messages.Error_upToCharacters;
    // Error_upToCharacters is used as a format string, and the character limit that matches the
    // regex is filled in here.
    errorMsg = String.format(errorMsg, 1024);
    // The pattern requires 1 to 1024 characters.
    editor = columnEditBuilder.createStringEditor(dirty, viewer, "massnahmenbeschreibung", ".{1,1024}", errorMsg, validationService, false);
    measureDescription.setEditingSupport(editor);
    measureDescription.setLabelProvider(new StringColumnProvider(true, "massnahmenbeschreibung"));

    // Combination modernization
    TableViewerColumn combinationModernization = guiBuilder.createColumn(viewer, Messages.ModernizationsTable_column_combinationModernization, 170,
        true);
    errorMsg = Messages.ModernizationsTable_column_combinationModernization + ": ";
    errorMsg += Messages.Error_valueMustBeSelected;
    editor = columnEditBuilder.createComboEditor(dirty, viewer, "modernisierungskombination",
        ModernisierungKombiEnum.values(), validationService, false, errorMsg);
    combinationModernization.setEditingSupport(editor);
    combinationModernization.setLabelProvider(new ComboboxColumnProvider(true, "modernisierungskombination"));

    // Amortization
    TableViewerColumn amortization = guiBuilder.createColumn(viewer, Messages.ModernizationsTable_column_amortization, 85, true);
    errorMsg = Messages.ModernizationsTable_column_amortization + ": ";
    errorMsg += Messages.Error_upToCharacters;
    errorMsg = String.format(errorMsg, 20);
    // Zero characters are allowed here, so an empty value passes, up to a maximum of 20.
    editor = columnEditBuilder.createStringEditor(dirty, viewer, "amortisation", ".{0,20}", errorMsg,
        validationService, true);
    amortization.setEditingSupport(editor);
    amortization.setLabelProvider(new StringColumnProvider(true, "amortisation"));

    // Specific costs
    TableViewerColumn specificCosts = guiBuilder.createColumn(viewer, Messages.ModernizationsTable_column_specificCosts, 110, true);
    errorMsg = Messages.ModernizationsTable_column_specificCosts + ": ";
    errorMsg += Messages.Error_upToCharacters;
    errorMsg = String.format(errorMsg, 40);
    // Allows from zero to 40 characters.
    editor = columnEditBuilder.createStringEditor(dirty, viewer, "spezifischeKosten", ".{0,40}", errorMsg,
        validationService, true);
    specificCosts.setEditingSupport(editor);
    specificCosts.setLabelProvider(new StringColumnProvider(true, "spezifischeKosten"));
  }

  @Override
  public Object createNewObject() {
    // The enum fields get fixed defaults, the description starts empty, and the two optional text
    // fields start null. The number follows the current size, so a table with 3 rows creates row
    // 4.
    Modernisierungszeile zeile = new Modernisierungszeile();
    zeile.setBauteilAnlagenteil(ModernisierungTeilEnum.DACH);
    zeile.setMassnahmenbeschreibung("");
    zeile.setModernisierungskombination(ModernisierungKombiEnum.ALS_EINZELMASSNAHME);
    zeile.setNummer(listOfElemts.size() + 1);
    zeile.setAmortisation(null);
    zeile.setSpezifischeKosten(null);
    return zeile;
  }

  @Override
  protected int getLimit() {
    // The limit is read from the checkbox on every call instead of being stored.
    if (moreElementsOnNextPage.getSelection())
      return MAX_ELEMENT_LENGTH;
    return DEFAULT_ELEMENT_LENGTH;
  }

  /**
   * Numbers are reassigned from list position. Deleting row 2 of rows 1, 2, 3 leaves the rows
   * numbered 1 and 2.
   */
  private final Runnable changeNumberAfterDelete = new Runnable() {
    @Override
    public void run() {
      List<Object> modernizations = listOfElemts;
      Modernisierungszeile mz;
      for (int i = 0; i < modernizations.size(); i++) {
        mz = (Modernisierungszeile) modernizations.get(i);
        mz.setNummer(i + 1);
      }
    }
  };
}
