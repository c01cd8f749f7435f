/*
 * Lays out a horizontal scale for the non-residential blocks. applyNonResidentialScale first draws
 * the frames. It then stretches the top value of the given ascending scale list by 5 percent and
 * turns the list into labelled sections whose widths are proportional to each gap. Finally it
 * places the arrow for the measured value against that same maximum. Subclasses call it from
 * render with their own data.
 */
package de.brinebex.enev.core.pdf.components.non_residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.blocks.scales.AbstractScaleBlock;
import de.brinebex.enev.core.pdf.components.blocks.scales.ScalaSection;
import de.brinebex.enev.core.pdf.components.blocks.scales.ScaleParameter;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractNonResidentialScaleBlock<T extends BlockConfig, D extends BlockData> extends AbstractScaleBlock<T, D> {

	protected AbstractNonResidentialScaleBlock(Context context, T config, ScaleParameter parameter) {
		super(context, config, parameter);
	}

	/**
	 * Takes the last entry as the top of the scale, so the list must be in ascending order. A null
	 * or empty list gives Integer.MAX_VALUE.
	 */
	protected int getScaleMaximum(List<Integer> numbers) {
		if (numbers == null || numbers.size() <= 0) {
			return Integer.MAX_VALUE;
		}

		return numbers.get(numbers.size() - 1);
	}

	protected void applyScaleNumbers(List<Integer> numbers, int maximum, boolean equalOrLarger) throws IOException {
		List<ScalaSection> sections = calculateNumberSections(numbers, maximum, equalOrLarger);
		renderSections(parameter.getNumbers(), sections);
	}

	protected void applyNonResidentialScale(List<Integer> scale, BigDecimal value, String paramName, String unit, boolean pflichtangabe) throws IOException {
		outline();
		outline(parameter.getScale());
		outline(parameter.getNumbers());
		outline(parameter.getUpper());

		if (scale == null || scale.size() < 1) {
			return;
		}

		// Leaves 5 percent headroom past the last scale number, truncated to int. A last entry of
		// 400 gives 420, so the final open-ended section gets 20/420 of the width.
		int maximum = (int) (getScaleMaximum(scale) * 1.05);

		applyScaleNumbers(scale, maximum, true);

		if (value != null) {
			applyArrowBlock(value, maximum, parameter.getUpper(), true, paramName, unit, pflichtangabe);
		}
	}

	/**
	 * Each section spans from one number to the next, with width = gap / maximum * parameter
	 * width, and is labelled with its lower bound. For [0, 100, 200], maximum 210 and width 430,
	 * the sections are about 204.8, 204.8 and 20.5 wide. The widths add up to (maximum - first) /
	 * maximum of the full width, so only a scale starting at 0 fills it.
	 */
	protected List<ScalaSection> calculateNumberSections(List<Integer> numbers, int maximum, boolean equalOrLarger) {
		if (numbers == null || numbers.isEmpty()) {
			return new LinkedList<>();
		}

		float scalaWidth = parameter.getWidth();
		List<ScalaSection> sections = new LinkedList<>();

		for (int i = 0; i < numbers.size() - 1; i++) {
			int lower = numbers.get(i);
			int upper = numbers.get(i + 1);
			int range = (upper - lower);
			float width = (range * 1f / maximum) * scalaWidth;
			String label = "" + lower;
			sections.add(ScalaSection.create(label, width).bold(true).position(HorizontalAlignment.Line));

		}

		int last = numbers.get(numbers.size() - 1);
		int range = (maximum - last);
		float width = (range * 1f / maximum) * scalaWidth;
		// When equalOrLarger is set, the last label is prefixed by the character with code 8805,
		// otherwise by '>'. The two cases are also positioned differently.
		String label = (equalOrLarger ? "" + (char) 8805 : ">") + last;
		sections.add(ScalaSection.create(label, width).bold(true).position(equalOrLarger ? HorizontalAlignment.Line : HorizontalAlignment.Left));

		return sections;
	}

}
