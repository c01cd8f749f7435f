/*
 * Lets a checkbox act as a table cell. prepareRender reads the item's boolean through the getter,
 * and render draws a CheckboxField at the row's position. Each render needs its own prepareRender
 * first: render throws without one and clears the flag afterwards.
 */
package de.brinebex.enev.core.pdf.components.fields;

import java.io.IOException;
import java.util.function.Function;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

public class CheckboxCellField<ITEM> extends Field<CheckboxCellField<ITEM>> implements CellField<ITEM> {
	private final PDPageContentStream stream;
	private final Function<ITEM, Boolean> getter;
	private boolean checked;
	private boolean prepared = false;

	public CheckboxCellField(PDPageContentStream stream, Function<ITEM, Boolean> getter) {
		this.stream = stream;
		this.getter = getter;
	}

	@Override
	public void prepareCell(float left, float textLinesPerRow) {
		this.left = left;
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public void prepareRender(ITEM next) {
		// A null from the getter counts as unchecked.
		this.checked = Boolean.TRUE.equals(getter.apply(next));
		this.prepared = true;
	}

	@Override
	public int getRequiredRows() {
		return 1;
	}

	@Override
	public void render(float bottom, float cellHeight) throws IOException {
		if (!prepared) {
			throw new IllegalStateException(".prepare was not yet called for this cell!");
		}

		this.bottom = bottom;
		renderOutline(stream);

		// The box is placed 4 points left of the cell centre and 12 points below the cell top. A
		// cell with bottom 100 and height 20 puts it at 108.
		new CheckboxField(stream).blockStart(blockLeft, blockBottom)
				.start(left + width / 2 - 4, this.bottom + cellHeight - 12).render(checked);

		// Clearing the flag makes sure stale data from the last item is never drawn again.
		this.prepared = false;
	}

	@Override
	protected CheckboxCellField<ITEM> self() {
		return this;
	}
}
