/*
 * A table widget on top of BaseTable that lists and edits ZeitraumStromDaten rows, each with a
 * start date, an end date and an integer electricity consumption. The full constructor and
 * construct both forward the part, shell, parent, builder, dirty handle and validation bindings to
 * the base class with a fixed limit of 40 rows. The overrides createColumns and createNewObject
 * supply the three columns and the defaults for a new row. Each column links its editor and its
 * label provider to the model through the same property name string.
 */
package de.brinebex.enev.ui.parts.widgets;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.enev.ZeitraumStromDaten;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.parts.tableviewer.column.BigDecimalColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.XMLCalendarColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.edit.BaseEditSupport;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.util.GregorianCalendar;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Widget for handling {@link ZeitraumStromDaten}.
 */
public class EnergyDataTable extends BaseTable {

  /**
   * Row limit that the full constructor and construct both pass to BaseTable.
   */
  private static final int ELEMENT_LIMIT = 40;

  /**
   * Builds nothing itself; construct takes the same inputs as the full constructor and forwards
   * them with the same limit, so the table can be set up after this form is used.
   */
  public EnergyDataTable() {
    super();
  }

  public EnergyDataTable(EnEVDataBasePart enevDataBasePart, Shell shell, Composite parent, GuiBuilder builder, MDirtyable dirty,
      UIValidationBindings validationService) {
    super(enevDataBasePart, shell, parent, builder, dirty, ELEMENT_LIMIT, validationService);
  }

  public void construct(EnEVDataBasePart enevDataBasePart, Shell shell, Composite parent, GuiBuilder builder, MDirtyable dirty,
      UIValidationBindings validationService) {
    super.construct(enevDataBasePart, shell, parent, builder, dirty, ELEMENT_LIMIT, validationService);
  }

  @Override
  public Object createNewObject() {
    // Every column has a value before the user edits: both dates are set to the current date,
    // converted from a fresh GregorianCalendar by UIUtil, and consumption is set to zero.
    ZeitraumStromDaten data = new ZeitraumStromDaten();
    data.setStartdatum(UIUtil.createXMLGregorianCalendarDate(new GregorianCalendar()));
    data.setEnddatum(UIUtil.createXMLGregorianCalendarDate(new GregorianCalendar()));
    data.setEnergieverbrauchStrom(0);
    return data;
  }
  
  @Override
  protected void createColumns(TableViewer viewer) {
    // Columns are added in this order, so the table shows start date, end date, consumption from
    // left to right.
    columnStartDateViewer(viewer);
    columnEndDateViewer(viewer);
    columnEnergyConsumption(viewer);
  }
    
  private void columnStartDateViewer(TableViewer viewer) {
    // The editor and the label provider both reach the model through this name, so it must match
    // the property of ZeitraumStromDaten.
    String fieldName = "startdatum";
    TableViewerColumn startDate = guiBuilder.createColumn(viewer, Messages.EnergyConsumptionPart_table_energyConsumption_column_startDate,
        80, true);
    startDate.getColumn().setToolTipText(Messages.EnergyConsumptionPart_table_energyConsumption_column_startDate);
    startDate.setEditingSupport(columnEditBuilder.createXMLCalendarEditor(dirty, viewer, fieldName));
    startDate.setLabelProvider(new XMLCalendarColumnProvider(true, fieldName));
  }

  private void columnEndDateViewer(TableViewer viewer) {
    // Same setup as the start date column with a different property and header; only the field
    // name decides which date is shown and edited.
    String fieldName = "enddatum";
    TableViewerColumn startDate = guiBuilder.createColumn(viewer,
        Messages.EnergyConsumptionPart_table_energyConsumption_column_endDate, 80, true);
    startDate.getColumn().setToolTipText(Messages.EnergyConsumptionPart_table_energyConsumption_column_endDate);
    startDate.setEditingSupport(columnEditBuilder.createXMLCalendarEditor(dirty, viewer, fieldName));
    startDate.setLabelProvider(new XMLCalendarColumnProvider(true, fieldName));
  }

  private void columnEnergyConsumption(TableViewer viewer) {
    String fieldName = "energieverbrauchStrom";
    TableViewerColumn consumptionValue = guiBuilder.createColumn(viewer,
        Messages.EnergyConsumptionPart_table_energyConsumption_column_consumptionValue, 280, true);
    consumptionValue.getColumn()
        .setToolTipText(Messages.EnergyConsumptionPart_table_energyConsumption_column_consumptionValue);
    // The message is the column title, a colon and the integer-only text, and it is handed to the
    // int editor for input it rejects.
    String errorMsg = Messages.EnergyConsumptionPart_table_energyConsumption_column_consumptionValue + ": ";
    errorMsg += Messages.Error_onlyIntegerForEnergyConsumptionAllowed;
    BaseEditSupport editor = columnEditBuilder.createIntEditor(dirty, viewer, fieldName, errorMsg);
    consumptionValue.setEditingSupport(editor);
    // The label is rendered through the BigDecimal column provider, while edits go through the int
    // editor, and both use the same property name.
    consumptionValue.setLabelProvider(new BigDecimalColumnProvider(true, fieldName));
  }
}
