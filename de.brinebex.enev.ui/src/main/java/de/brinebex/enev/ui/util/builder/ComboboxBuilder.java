/*
 * Builds a read-only drop-down whose entries are `HasRepresentation` objects rather than plain
 * strings. The item list and a label function are kept on the `Combo` itself through `setData`
 * under two keys. `refreshLabels` turns them into the displayed strings, so the list index and the
 * combo index match. The label function must be stored before any items are set, because
 * `refreshLabels` reads both.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.ui.util.GuiBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

public class ComboboxBuilder extends BaseBuilder<Combo, ComboboxBuilder> {

	private static final String PROVIDER_KEY = "labelProvider";
	private static final String ITEMS_KEY = "items";

	/**
	 * Static, so the items of any combo built here can be swapped later; the labels are recomputed
	 * at once from the stored provider.
	 */
	public static void setItems(Combo combo, List<? extends HasRepresentation> items) {
		combo.setData(ITEMS_KEY, items);
		refreshLabels(combo);
	}

	@SuppressWarnings("unchecked")
	private static void refreshLabels(Combo combo) {
		List<HasRepresentation> items = (List<HasRepresentation>) combo.getData(ITEMS_KEY);
		Function<HasRepresentation, String> labelProvider = (Function<HasRepresentation, String>) combo.getData(PROVIDER_KEY);
		String[] representations = items.stream().map(labelProvider::apply).toArray(String[]::new);
		combo.setItems(representations);
	}

	public ComboboxBuilder(GuiBuilder builder, Composite parent, HasRepresentation[] values) {
		super(builder);
		component = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		// The visible item count equals the number of values, so with 5 values all 5 show without
		// scrolling.
		component.setVisibleItemCount(values.length);
		component.setLayoutData(createGridData(GridPositions.Full));

		// By default each entry is labelled with its `value()`.
		Function<HasRepresentation, String> provider = t -> t.value();
		component.setData(PROVIDER_KEY, provider);

		// Runs only after the provider is stored, since `refreshLabels` applies it to each item.
		setItems(component, Arrays.asList(values));

	}

	@Override
	protected ComboboxBuilder self() {
		return this;
	}

	@Override
	protected GridData createGridData(GridPositions position) {
		GridData data = super.createGridData(position);
		if (position == GridPositions.Full) {
			// In `Full` mode the combo gets a 100 px width hint, which also applies to the
			// `GridData` set in the constructor.
			data.widthHint = 100;
		}
		return data;
	}

	public ComboboxBuilder labelProvider(Function<HasRepresentation, String> generator) {
		// Replacing the provider relabels the existing items at once, keeping their order.
		component.setData(PROVIDER_KEY, generator);
		refreshLabels(component);
		return this;
	}

	public ComboboxBuilder selected(HasRepresentation value) {
		// the items are stored as a list, see setItems
		HasRepresentation[] items = ((List<?>) component.getData(ITEMS_KEY)).toArray(new HasRepresentation[0]);
		// The array keeps the stored list order, so positions line up with the combo's entries.
		GuiBuilder.setComboboxSelection(component, items, value);
		return this;
	}

}
