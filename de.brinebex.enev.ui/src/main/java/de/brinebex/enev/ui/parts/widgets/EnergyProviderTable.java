/*
 * Builds an editable table of energy-carrier rows (EnergietraegerDaten), where each row names its
 * carrier either by picking an EnergietraegerVerbrauchEnum value in a combo or by typing free
 * text, with a checkbox column choosing between the two. The private isChecked test drives every
 * free-text decision: what the checkbox shows, which editor the label column opens, how that
 * column is validated and how the checkbox writes back to the row. Picking a carrier in the combo
 * resets the row's primary energy factor from PrimaerEnergieFaktorEnum, falling back to 1.2. New
 * rows start with the default carrier, a primary energy factor of 1.2 and a conversion factor of
 * 1.0.
 */
package de.brinebex.enev.ui.parts.widgets;

import de.brinebex.enev.i18n.Messages;
import de.brinebex.enev.model.EnergietraegerDaten;
import de.brinebex.enev.model.enums.EnergietraegerEnum;
import de.brinebex.enev.model.enums.EnergietraegerVerbrauchEnum;
import de.brinebex.enev.model.enums.PrimaerEnergieFaktorEnum;
import de.brinebex.enev.services.IEnEVDataValidation;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.parts.tableviewer.column.BigDecimalColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.BoldColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.ComboWithOptionalStringColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.EmulatedNativeCheckBoxLabelProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.NoDataNumberProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.StringColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.edit.BaseEditSupport;
import de.brinebex.enev.ui.parts.tableviewer.edit.CheckboxEditSupport;
import de.brinebex.enev.ui.parts.tableviewer.edit.ComboboxEditSupport;
import de.brinebex.enev.ui.parts.tableviewer.edit.SwitchEditSupport;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.validator.StringValidator;

import java.math.BigDecimal;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class EnergyProviderTable extends BaseTable {

	private static final String ENERGY_PROVIDER_COLUMN_ENERGY_LABEL = "energietraegerVerbrauch"; //$NON-NLS-1$
	/**
	 * Handed to the base table constructor as this table's element limit.
	 */
	private static final int ELEMENT_LIMIT = 8;

	/**
	 * Used for new rows and as the fallback when no factor is known for the chosen carrier.
	 */
	private static final String PRIMARY_ENERGY_FACTOR_DEFAULT = "1.2";
	private static final String LOWER_CALORIFIC_VALUE_DEFAULT = "1.0";
	/**
	 * Default carrier for new rows and for rows whose free-text checkbox is cleared.
	 */
	private static final EnergietraegerVerbrauchEnum ENERGY_PROVIDER_LABEL_DEFAULT = EnergietraegerVerbrauchEnum.BRAUNKOHLE_IN_K_WH_HEIZWERT;

	/**
	 *
	 * @param enevDataBasePart
	 *            the data base for this table
	 */
	public EnergyProviderTable(EnEVDataBasePart enevDataBasePart, Composite parent, Shell shell, GuiBuilder guiBuilder,
			MDirtyable dirty, IEnEVDataValidation validationService) {
		super(enevDataBasePart, shell, parent, guiBuilder, dirty, ELEMENT_LIMIT, validationService);
		this.shell = shell;
	}

	public TableViewer getTable() {
		return dataTable;
	}

	/**
	 * defines the columns for this table
	 *
	 * @param viewer
	 */
	@Override
	protected void createColumns(final TableViewer viewer) {
		// Both locals are reused for each editable column, so each assignment replaces the
		// previous column's value.
		String errorMsg = null;
		BaseEditSupport editor = null;

		TableViewerColumn number = guiBuilder.createColumn(viewer, Messages.ModernizationsTable_column_number, 31, true);
		number.setLabelProvider(new NoDataNumberProvider(viewer));
		number.getColumn().setToolTipText(Messages.ModernizationsTable_column_number);

		createEnergyProviderLabelColumn(viewer);

		TableViewerColumn energyProviderLabelShort = guiBuilder.createColumn(viewer,
				Messages.EnergyProviderTable__table_energyProvider_column_energyProviderLabel_short, 180, true);
		energyProviderLabelShort.getColumn()
				.setToolTipText(Messages.EnergyProviderTable__table_energyProvider_column_energyProviderLabel_short);
		// Shows the EnergietraegerEnum mapped from the row's selected carrier rather than the
		// carrier itself.
		energyProviderLabelShort.setLabelProvider(new BoldColumnProvider(true) {

			@Override
			public String getText(Object element) {
				EnergietraegerDaten data = (EnergietraegerDaten) element;
				return EnergietraegerVerbrauchEnum.getEnergietraegerForBezeichnung(data.getEnergietraegerVerbrauch()).value();
			}
		});

		TableViewerColumn conversionFactor = guiBuilder.createColumn(viewer,
				Messages.EnergyProviderTable_columnConversionFactor, 120, true);
		conversionFactor.getColumn().setToolTipText(Messages.EnergyProviderTable_columnConversionFactor);
		// The message template takes the range bounds as format arguments, and the same upper
		// bound of 2500 is passed to the editor so the text matches the check.
		errorMsg = String.format(Messages.EnergyProviderTable_columnConversionFactor + ": "
				+ Messages.Error_numberBetweenFloat_2decimal, 0.0, 2500.0);
		editor = columnEditBuilder.createBigDecimalEditor(dirty, viewer, "untererHeizwert", BigDecimal.valueOf(2500.0),
				2, errorMsg, validationService, false);
		conversionFactor.setEditingSupport(editor);
		conversionFactor.setLabelProvider(new BigDecimalColumnProvider(false, "untererHeizwert"));

		TableViewerColumn primaryEnergyFactor = guiBuilder.createColumn(viewer,
				Messages.EnergyProviderTable_columnPrimaryEnergyFactor, 120, true);
		primaryEnergyFactor.getColumn().setToolTipText(Messages.EnergyProviderTable_columnPrimaryEnergyFactor);
		errorMsg = String.format(Messages.EnergyProviderTable_columnPrimaryEnergyFactor + ": "
				+ Messages.Error_numberBetweenFloat_2decimal, 0.0, 9.99);
		// Same pattern as the conversion factor, but capped at 9.99, and the column is rendered
		// with StringColumnProvider instead of BigDecimalColumnProvider.
		editor = columnEditBuilder.createBigDecimalEditor(dirty, viewer, "primaerenergiefaktor", BigDecimal.valueOf(9.99),
				2, errorMsg, validationService, false);
		primaryEnergyFactor.setEditingSupport(editor);
		primaryEnergyFactor.setLabelProvider(new StringColumnProvider(true, "primaerenergiefaktor"));
	}

	private void createEnergyProviderLabelColumn(final TableViewer viewer) {
		// Free text must have 1 to 40 characters, none of them a line break. An empty string
		// fails, so a freshly checked row stays invalid until a name is typed.
		StringValidator nameValidator = new StringValidator(dirty, ".{1,40}", String.format( //$NON-NLS-1$
					Messages.EnergyConsumptionPart_table_energyProvider_column_energyProviderLabel + ": " //$NON-NLS-1$
							+ Messages.Error_upToCharacters, 40));

		final BaseEditSupport stringEditor = columnEditBuilder.createStringEditor(dirty, viewer,
				"sonstigerEnergietraegerVerbrauch");

		final String errorMsg = Messages.EnergyConsumptionPart_table_energyProvider_column_energyProviderLabel + ": " //$NON-NLS-1$
				+ Messages.Error_valueMustBeSelected;
		// The combo offers every enum value, and its change hook runs after a carrier is picked.
		final BaseEditSupport comboEditor = columnEditBuilder.createComboEditor(
				new ComboboxEditSupport(dirty, viewer, "energietraegerVerbrauch", EnergietraegerVerbrauchEnum.values(), //$NON-NLS-1$
						true, errorMsg) {

					@Override
					public void valueChangedEvent(Object element, Object value) {

						EnergietraegerVerbrauchEnum newValue = (EnergietraegerVerbrauchEnum) convertValueToElementObject(value);

						((EnergietraegerDaten) element)
								.setPrimaerenergiefaktor(getDefaultPrimaerEnergieFaktorForEnergietraegerVerbrauch(newValue));
						// Refreshes the whole viewer so the factor and short-label columns show
						// the new values.
						viewer.refresh();
					}
				}, validationService);

		TableViewerColumn energyProviderLabelAsFreeText = guiBuilder.createColumn(viewer,
				Messages.EnergyProviderTable_table_energyProvider_column_energyProvider_others, 28, true);
		energyProviderLabelAsFreeText.getColumn()
				.setToolTipText(Messages.EnergyProviderTable_table_energyProvider_column_energyProvider_others);
		energyProviderLabelAsFreeText.setLabelProvider(new EmulatedNativeCheckBoxLabelProvider(viewer) {

			@Override
			protected boolean isChecked(Object element) {
				return EnergyProviderTable.this.isChecked(element);
			}
		});

		final TableViewerColumn energyProviderLabel = guiBuilder.createColumn(viewer,
				Messages.EnergyConsumptionPart_table_energyProvider_column_energyProviderLabel, 180, true);
		energyProviderLabel.getColumn()
				.setToolTipText(Messages.EnergyConsumptionPart_table_energyProvider_column_energyProviderLabel);

		// Starts with the combo editor and swaps it per row.
		SwitchEditSupport switchSupport = new SwitchEditSupport(comboEditor) {

			@Override
			protected boolean switchColumnEditor(BaseEditSupport currentColumnEditor, Object element) {
				if (EnergyProviderTable.this.isChecked(element)) {
					if (currentColumnEditor.equals(stringEditor)) {
						return false;
					}
				} else {
					if (currentColumnEditor.equals(comboEditor)) {
						return false;
					}
				}
				return true;
			}

			@Override
			protected BaseEditSupport getColumnEditor(Object element) {
				return EnergyProviderTable.this.isChecked(element) ? stringEditor : comboEditor;
			}

			@Override
			protected IStatus doValidate(Object element, Object value, boolean isFinalValidation) {
				// A null element counts as valid.
				IStatus status = ValidationStatus.ok();
				if (null != element) {
					EnergietraegerDaten energ = (EnergietraegerDaten) element;
					// Free-text rows are checked against the length rule. Combo rows fail only
					// when no carrier is selected.
					if (EnergyProviderTable.this.isChecked(element)) {
						status = nameValidator.doValidate(energ.getSonstigerEnergietraegerVerbrauch(),
								isFinalValidation);
					} else {
						if (null == energ.getEnergietraegerVerbrauch()) {
							status = ValidationStatus.error(comboEditor.getFailureMessage());
						}
					}
				}
				return status;
			}

			@Override
			public boolean updateFailureMessage(String msg) {
				// A null or blank message clears the failure state and returns false. Any other
				// message is shown and returns true.
				if (null != msg && !msg.trim().isEmpty()) {
					updateFailureMessage(true, msg);
					return true;
				}
				updateFailureMessage(false, ""); //$NON-NLS-1$
				return false;
			}
		};
		energyProviderLabel.setEditingSupport(switchSupport);
		// Registers the switching editor with the validation service, so table-wide validation
		// covers the label column in whichever mode it is in.
		validationService.addTableValidator(columnEditBuilder.getEnEVDataBasePart(), this, switchSupport);
		energyProviderLabel.setLabelProvider(new ComboWithOptionalStringColumnProvider());

		energyProviderLabelAsFreeText.setEditingSupport(new CheckboxEditSupport(viewer) {
			protected Object getValue(Object element) {
				return EnergyProviderTable.this.isChecked(element);
			}

			protected void setValue(Object element, Object value) {
				// Null or non-Boolean values are ignored and do not mark the part dirty.
				if (null != value) {
					if (value instanceof Boolean) {
						Boolean isChecked = (Boolean) value;
						EnergyProviderTable.this.dirty.setDirty(true);
						EnergietraegerDaten data = (EnergietraegerDaten) element;
						// Checking the box sets the free text to "" rather than null, because
						// isChecked treats a non-null free text as checked. With null, the row
						// would read as unchecked again right away.
						if (isChecked) {
							data.setEnergietraegerVerbrauch(null);
							data.setSonstigerEnergietraegerVerbrauch("");
						} else {
							// Unchecking restores the default carrier and nulls the free text,
							// which flips isChecked back to false.
							data.setEnergietraegerVerbrauch(ENERGY_PROVIDER_LABEL_DEFAULT);
							data.setSonstigerEnergietraegerVerbrauch(null);
						}
						// Installs a fresh label provider before refreshing, so the label column
						// redraws in the row's new mode.
						energyProviderLabel.setLabelProvider(new ComboWithOptionalStringColumnProvider());
						viewer.refresh();
					}
				}
			}
		});
	}

	/**
	 * Accepts row objects as well as cell values. Null and String count as free text and an enum
	 * value does not. Anything else is cast to EnergietraegerDaten and counts as free text when
	 * its free-text field is non-null.
	 */
	private boolean isChecked(Object element) {

		boolean isChecked;

		if (null == element) {
			isChecked = true;
		} else {
			if (element instanceof String) {
				return true;
			}
			if (element instanceof EnergietraegerVerbrauchEnum) {
				isChecked = false;
			} else {
				if (null != ((EnergietraegerDaten) element).getSonstigerEnergietraegerVerbrauch())
					isChecked = true;
				else
					isChecked = false;
			}
		}

		return isChecked;
	}

	@Override
	public Object createNewObject() {

		// Sets both factors explicitly, so new rows display the defaults rather than empty cells.
		EnergietraegerDaten energD = new EnergietraegerDaten();
		energD.setEnergietraegerVerbrauch(ENERGY_PROVIDER_LABEL_DEFAULT);
		energD.setPrimaerenergiefaktor(new BigDecimal(PRIMARY_ENERGY_FACTOR_DEFAULT));
		energD.setUntererHeizwert(new BigDecimal(LOWER_CALORIFIC_VALUE_DEFAULT));

		return energD;
	}

	/**
	 * Maps the carrier to its EnergietraegerEnum, then looks up that carrier's factor. When the
	 * lookup gives null, a new BigDecimal of 1.2 is returned.
	 */
	private BigDecimal getDefaultPrimaerEnergieFaktorForEnergietraegerVerbrauch(
			EnergietraegerVerbrauchEnum energietraegerVerbrauch) {

		EnergietraegerEnum energietraeger = EnergietraegerVerbrauchEnum.getEnergietraegerForBezeichnung(energietraegerVerbrauch);

		BigDecimal primaerenergieFaktor = PrimaerEnergieFaktorEnum.getPrimaerenergieFaktor(energietraeger);

		return primaerenergieFaktor != null ? primaerenergieFaktor : new BigDecimal(PRIMARY_ENERGY_FACTOR_DEFAULT);
	}

}
