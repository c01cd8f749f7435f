/*
 * Builds a scrollable, titled SWT group that lists energy carrier records, with one
 * EnergietraegerGroup per EnergietraegerDaten below an info text, a hidden error label and a
 * header row whose add button appends a record. bind keeps the caller's list by reference and
 * rebuilds every row from it. Adding and removing rows go through onCreateNewEntry and
 * removeEnergietraeger, which update that list and the entries map together, mark the part dirty,
 * relayout and recheck validity. The area is valid with one to eight carriers when every carrier
 * group is itself valid.
 */
package de.brinebex.enev.ui.parts.base.components.energietraeger;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.model.domain.EnergietraegerDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;

import java.util.LinkedHashMap;
import java.util.List;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class EnergietraegerArea {

	/**
	 * Upper bound on carrier rows, enforced when adding and checked again in isValid.
	 */
	private static final int MAXIMUM_ALLOWED_ROWS = 8;
	/**
	 * Fixed height hint of the group; content taller than this scrolls vertically.
	 */
	private static final int AREA_HEIGHT = 400;
	private final Shell shell;
	private final DataBasePart part;
	private final EnergycarrierBuilder builder;
	private MDirtyable dirty;
	private List<EnergietraegerDaten> values;
	/**
	 * Maps each record to its widgets in insertion order, so removeEnergietraeger can find the
	 * group for the record a row hands back.
	 */
	private LinkedHashMap<EnergietraegerDaten, EnergietraegerGroup> entries = new LinkedHashMap<EnergietraegerDaten, EnergietraegerGroup>();
	private boolean residential;
	private Group group;
	private ScrolledComposite scrollContainer;
	private Composite container;
	private StyledText errorLabel;
	private Composite infoSection;

	public EnergietraegerArea(Shell shell, DataBasePart part, Composite parent, GuiBuilder builder, boolean residential,
			MDirtyable dirty) {
		this.part = part;
		this.shell = shell;
		this.builder = new EnergycarrierBuilder(builder);
		this.dirty = dirty;
		this.residential = residential;
		// The row layout places children in creation order, so the container must exist first and
		// the info text, error label and header row end up above all carrier rows.
		createArea(parent);
		createInfo(container);
		createErrorLabel(container);
		EnergietraegerGroup.createHeaderRow(container, this.builder, this::onCreateNewEntry);
	}

	private void createArea(Composite parent) {
		group = new Group(parent, SWT.NONE);
		group.setText(Messages.EnergietraegerArea_Section);
		group.setLayout(new FillLayout());
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		((GridData) group.getLayoutData()).heightHint = AREA_HEIGHT;

		scrollContainer = new ScrolledComposite(group, SWT.V_SCROLL);
		scrollContainer.setExpandHorizontal(true);
		scrollContainer.setExpandVertical(true);

		container = new Composite(scrollContainer, SWT.NONE);
		scrollContainer.setContent(container);
		container.setLayout(builder.createRowLayout(true));

	}

	private void createInfo(Composite parent) {
		infoSection = new Composite(parent, SWT.NONE);
		infoSection.setLayout(builder.createRowLayout(false));
		builder.createLabel(infoSection, Messages.EnergyConsumptionPart_energyProvider_explanation);
	}

	private void createErrorLabel(Composite parent) {
		errorLabel = new StyledText(parent, SWT.READ_ONLY);
		errorLabel.setEditable(false);
		errorLabel.setEnabled(false);
		// The widget background makes the disabled, read-only StyledText look like a plain label.
		errorLabel.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		errorLabel.setForeground(GuiBuilder.ERROR_COLOR);
		errorLabel.setText(Messages.EnergietraegerArea_Error_NumberOfElements);
		errorLabel.setVisible(false);
		errorLabel.setLayoutData(new RowData());
	}

	public void bind(List<EnergietraegerDaten> values) {
		refresh(values);
	}

	/**
	 * The list is stored by reference and later mutated by prefill, add and remove, so those
	 * changes land in the caller's list.
	 */
	private void refresh(List<EnergietraegerDaten> values) {
		this.values = values;
		// An empty list gets one blank record, so the area always shows at least one row.
		prefillEmptyValues(values);
		// Old rows are disposed before new ones are built, so no stale widgets stay in the
		// container.
		for (EnergietraegerGroup entry : entries.values()) {
			entry.dispose();
		}
		this.group.getParent().requestLayout();
		entries.clear();
		for (int index = 0; index < values.size(); index++) {
			EnergietraegerDaten value = values.get(index);
			EnergietraegerGroup group = new EnergietraegerGroup(this, part, builder, container, residential, value,
					dirty);
			entries.put(value, group);
		}
		layout();
	}

	private void prefillEmptyValues(List<EnergietraegerDaten> values) {
		if (values.isEmpty()) {
			values.add(new EnergietraegerDaten());
		}
	}

	private void onCreateNewEntry(SelectionEvent event) {
		// With eight rows already present, an info dialog is shown and nothing is added.
		if (entries.size() >= MAXIMUM_ALLOWED_ROWS) {
			DialogUtil.info().withTitle(Messages.EnergietraegerArea_Error_Title)
					.withMessage(Messages.EnergietraegerArea_Error_NumberOfEnergietraeger).show();
			return;
		}
		EnergietraegerDaten newEntry = new EnergietraegerDaten();
		EnergietraegerGroup group = new EnergietraegerGroup(this, part, builder, container, residential, newEntry,
				dirty);
		values.add(newEntry);
		entries.put(newEntry, group);
		numberOfValuesChanged();
	}

	void removeEnergietraeger(EnergietraegerDaten value) {
		EnergietraegerGroup group = entries.get(value);
		group.dispose();
		values.remove(value);
		entries.remove(value);
		numberOfValuesChanged();
	}

	void layout() {
		// The minimum size is recomputed from the content so the scroll range follows added,
		// removed or expanded rows.
		scrollContainer.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		container.requestLayout();
	}

	void numberOfValuesChanged() {
		dirty.setDirty(true);
		layout();
		// Called only for its side effects, showing or hiding the error label and relayouting; the
		// result is ignored.
		isValid();
	}

	public boolean isValid() {
		boolean isValid = entries.size() > 0 && entries.size() <= MAXIMUM_ALLOWED_ROWS;
		// reduce consumes the whole stream, so every group's isValid runs; that call can expand
		// the period row of an invalid group. For example, three groups with one invalid give
		// false.
		isValid &= entries.values().stream().map(EnergietraegerGroup::isValid).reduce((a, b) -> a && b).orElse(true);
		errorLabel.setVisible(!isValid);
		layout();
		return isValid;
	}

	public Composite getInfoSection() {
		return infoSection;
	}
}
