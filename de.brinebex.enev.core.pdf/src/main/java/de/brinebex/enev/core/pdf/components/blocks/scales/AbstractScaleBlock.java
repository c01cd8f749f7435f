/*
 * Draws horizontal scale graphics on a PDF page: a row of labelled sections laid side by side, and
 * arrows that mark a value with a label block beside them. applyArrowBlock maps a value onto the
 * container width through calculatePosition, then renderArrow draws the arrow image and stacks the
 * label, an optional notice line, the value field and the unit next to it. The arrow image is
 * loaded from a classpath resource for every arrow drawn. The ScaleParameter given at construction
 * carries the layout boxes for subclasses.
 */
package de.brinebex.enev.core.pdf.components.blocks.scales;

import de.brinebex.enev.common.ImageUtil;
import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.components.utils.Box;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public abstract class AbstractScaleBlock<T extends BlockConfig, D extends BlockData> extends Block<T, D> {
	protected final ScaleParameter parameter;

	protected AbstractScaleBlock(Context context, T config, ScaleParameter parameter) {
		super(context, config);
		this.parameter = parameter;
	}

	/**
	 * The label block is always 200 wide. For example, value 150, maximum 300 and container width
	 * 400 put the arrow tip at 200.
	 */
	protected void applyArrowBlock(BigDecimal value, int maximum, Box container, boolean upper, String label, String unit, boolean pflichtangabe) throws IOException {
		float left = calculatePosition(value, maximum, container.getWidth());
		renderArrow(container, left, 200, upper, label, value, unit, pflichtangabe);
	}

	protected void renderSections(Box container, List<ScalaSection> sections) throws IOException {
		float left = container.getLeft();
		// Each section starts where the previous one ended, so the sum of the widths decides how
		// far the row reaches.
		for (ScalaSection section : sections) {
			renderSection(container, left, section);
			left += section.getWidth();
		}
	}

	private void renderSection(Box container, float left, ScalaSection section) throws IOException {
		fixedText((int) left, container.getBottom(), (int) section.getWidth(), container.getHeight()).bold(section.isBold()).alignment(section.getPosition())
				.fontsize(section.getFontSize()).render(section.getLabel());
	}

	protected void renderArrow(Box container, float left, int labelWidth, boolean upper, String label, BigDecimal value, String unit, boolean pflichtangabe)
			throws IOException {
		PDImageXObject arrow = getArrowResource(upper);

		float targetWidth = 25;
		float targetHeight = 34;
		float marginLeftArrow = targetWidth / 2;
		// An upper arrow sits at the container bottom. A lower arrow sits at its top, the
		// container height minus the 34 point image height.
		float marginBottomArrow = upper ? 0 : container.getHeight() - targetHeight;

		// The image is drawn straight to the stream, so the config and container offsets are both
		// added here. Subtracting half the image width centres the tip on the computed position.
		stream.drawImage(arrow, config.getLeft() + container.getLeft() + left - marginLeftArrow, config.getBottom() + container.getBottom() + marginBottomArrow,
				targetWidth, targetHeight);

		// An arrow in the right half gets its text on its left, right-aligned. Otherwise the text
		// goes on its right, left-aligned. With width 400, a position of 200 already counts as the
		// right half.
		boolean leftOfText = left >= container.getWidth() / 2f;

		// This position is relative to the block, with no config offset. Example: container left
		// 10, position 300 and label width 200 give 10 + 300 - 12.5 - 200 = 97.5, cut to 97.
		float labelContainerLeft = leftOfText
				? container.getLeft() + left - marginLeftArrow - labelWidth
				: container.getLeft() + left + marginLeftArrow;

		Box labelContainer = new Box((int) labelContainerLeft, container.getBottom(), labelWidth, container.getHeight());
		outline(labelContainer);

		int rowHeight = 14;
		// Upper blocks stack their rows downward and lower blocks upward, so the value row is the
		// lowest in an upper block and the highest in a lower one. With the notice line, an upper
		// label starts two rows up and a lower label starts at the bottom.
		float currentBottom = upper
				? labelContainer.getBottom() + rowHeight * (pflichtangabe ? 2 : 1)
				: labelContainer.getBottom() + rowHeight * (pflichtangabe ? 0 : 1);

		fixedText(labelContainer.getLeft(), currentBottom, labelWidth, rowHeight).alignment(leftOfText ? HorizontalAlignment.Right : HorizontalAlignment.Left)
				.fontsize(12).bold().render(label);

		if (pflichtangabe) {
			currentBottom += upper ? -rowHeight : rowHeight;
			fixedText(labelContainer.getLeft(), currentBottom, labelWidth, rowHeight).alignment(leftOfText ? HorizontalAlignment.Right : HorizontalAlignment.Left)
					.fontsize(12).render("[Pflichtangabe in Immobilienanzeigen]");
		}

		currentBottom += upper ? -rowHeight : rowHeight;
		// The 60 wide value field and the 55 wide unit leave a 5 point gap between them. On the
		// left side they are packed against the label's right edge, and on the right side against
		// its left edge.
		formText(leftOfText ? labelContainer.getLeft() + labelContainer.getWidth() - 120 : labelContainer.getLeft(), currentBottom, 60, rowHeight)
				.alignment(HorizontalAlignment.Right).background(Color.FIELD_GREY).fontsize(12).bold().render(value);

		fixedText(leftOfText ? labelContainer.getLeft() + labelContainer.getWidth() - 55 : labelContainer.getLeft() + 65, currentBottom, 55, rowHeight).fontsize(10)
				.bold().render(unit);
	}

	protected PDImageXObject getArrowResource(boolean upper) throws IOException {
		// An upper arrow uses the downward pointing image and a lower arrow the upward one.
		String resource = upper ? "/scale_arrow_down.png" : "/scale_arrow_up.png";
		ImageUtil imageUtil = ImageUtil.fromResource(this.getClass(), resource);
		return PDImageXObject.createFromByteArray(document, imageUtil.asBytes(), "arrow");
	}

	protected float calculatePosition(BigDecimal value, int maximum, float width) {
		// Clamping the maximum to 1 avoids a division by zero for a maximum of 0 or less. Values
		// above the maximum stop at the full width: value 500 with maximum 300 and width 400 gives
		// 400.
		maximum = Math.max(maximum, 1);
		float bound = Math.min(value.floatValue(), maximum);
		return (bound / maximum) * width;
	}
}
