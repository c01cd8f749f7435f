/*
 * Contract for a table cell. It is placed horizontally once, then for each row it takes the item,
 * reports the lines it needs and draws.
 */
package de.brinebex.enev.core.pdf.components.fields;

import java.io.IOException;

public interface CellField<ITEM> {
	void prepareCell(float left, float textLinesPerRow);

	float getWidth();

	void prepareRender(ITEM next);

	int getRequiredRows();

	void render(float bottom, float cellHeight) throws IOException;
}
