/*
 * Draws a stacked bar chart of energy demand broken down by use. A left column holds up to six
 * index labels with grid lines, and three further columns show Nutzenergie, Endenergie and
 * Primärenergie. render takes the largest index value as the full-height reference. Each
 * Requirement's five parts are scaled against it and stacked bottom-up in a fixed color order.
 * When no index values are given, nothing beyond the frames is drawn.
 */
package de.brinebex.enev.core.pdf.components.non_residential;

import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.components.fields.VerticalAlignment;
import de.brinebex.enev.core.pdf.components.utils.Box;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.components.utils.ContentHelper;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.core.pdf.data.constraints.ScaleList;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

public class AufteilungEnergiebedarfBlock extends Block<BlockConfig, AufteilungEnergiebedarfBlock.Data> {

	/**
	 * Boxes are in block-relative coordinates; renderSquare adds the block's left and bottom
	 * offsets when filling.
	 */
	private final Box scala;
	private final Box lines;

	private final Box nutzenergie;
	private final Box endenergie;
	private final Box primaerenergie;

	public static AufteilungEnergiebedarfBlock create(Context context) {
		return new AufteilungEnergiebedarfBlock(context, BlockConfig.create(30, 136, 547, 180));
	}

	public AufteilungEnergiebedarfBlock(Context context, BlockConfig config) {
		super(context, config);

		lines = new Box(37, 26, 273, 120);
		scala = new Box(7, 26, 28, 120);
		nutzenergie = new Box(86, 26, 30, 100);
		endenergie = new Box(171, 26, 30, 100);
		primaerenergie = new Box(252, 26, 30, 100);
	}

	@Override
	public void render(Data data) throws IOException {
		outline();
		outline(scala);

		outline(nutzenergie);
		outline(endenergie);
		outline(primaerenergie);

		if (data.indexValues == null || data.indexValues.isEmpty()) {
			return;
		}

		// Bar heights are relative to the largest index value, not to the sum of the parts. A part
		// equal to that maximum fills the whole column height.
		int maximum = Collections.max(data.indexValues);

		// render index values and lines
		renderScalaAndLines(data.indexValues);

		// render energy requirements
		renderRequirement(nutzenergie, data.getNutzenergie(), maximum);
		renderRequirement(endenergie, data.getEndenergie(), maximum);
		renderRequirement(primaerenergie, data.getPrimaerenergie(), maximum);
	}

	private void renderScalaAndLines(List<Integer> indexValues) throws IOException {
		float start = scala.getBottom();
		// The scale column is split into six equal slots, matching the six entries the ScaleList
		// constraint on indexValues asks for.
		double height = scala.getHeight() / 6d;
		double alignmentShift = height / 2;
		for (int index = 0; index < indexValues.size(); index++) {
			// Shifts each label box down by half a slot so the text is centered on start + index *
			// slot. With a scale height of 120 the slot is 20, and index 2 gets a box starting 30
			// above the bottom with its middle at 40.
			int bottom = (int) Math.round(start - alignmentShift + index * height);
			int middle = bottom + (int) Math.round(height / 2);

			text(scala.getLeft(), bottom, scala.getWidth(), (int) Math.round(height)).alignment(HorizontalAlignment.Right, VerticalAlignment.Middle)
					.fontsize(8).render(indexValues.get(index));
			// Index 0 gets only its label and no grid line.
			if (index <= 0) {
				continue;
			}

			horizontalLine(Color.BLACK, lines.getLeft(), middle, lines.getWidth(), 0.2f);
		}
	}

	private void renderRequirement(Box column, Requirement requirement, int maximum) throws IOException {
		// Each part is rounded separately, so the stacked total can differ by a unit or two from
		// rounding the sum.
		int h = calculateHeight(requirement.getHeizung(), maximum, column.getHeight());
		int ww = calculateHeight(requirement.getWarmwasser(), maximum, column.getHeight());
		int b = calculateHeight(requirement.getBeleuchtung(), maximum, column.getHeight());
		int l = calculateHeight(requirement.getLueftung(), maximum, column.getHeight());
		int k = calculateHeight(requirement.getKuehlung(), maximum, column.getHeight());

		// Heating is stacked at the bottom, then warm water, lighting, ventilation and cooling on
		// top. acc tracks the top of the stack so far, so each square starts where the previous
		// one ended.
		float acc = column.getBottom();
		renderSquare(Color.AUSHANG_HEIZUNG, column.getLeft(), acc, column.getWidth(), h);
		acc += h;
		renderSquare(Color.AUSHANG_WARMWASSER, column.getLeft(), acc, column.getWidth(), ww);
		acc += ww;
		renderSquare(Color.AUSHANG_BELEUCHTUNG, column.getLeft(), acc, column.getWidth(), b);
		acc += b;
		renderSquare(Color.AUSHANG_LUEFTUNG, column.getLeft(), acc, column.getWidth(), l);
		acc += l;
		renderSquare(Color.AUSHANG_KUEHLUNG, column.getLeft(), acc, column.getWidth(), k);
	}

	private void renderSquare(Color color, float left, float bottom, float width, float height) throws IOException {
		ContentHelper.filledRect(stream, color, config.getLeft() + left, config.getBottom() + bottom, width, height);
	}

	/**
	 * Scales linearly: value 150 with maximum 300 in a column of height 100 gives 50. A null part
	 * takes no height.
	 */
	private int calculateHeight(BigDecimal value, int maximum, float availableHeight) {
		if (value != null) {
			return (int) Math.round(1d * value.doubleValue() / maximum * availableHeight);
		} else {
			return 0;
		}
	}

	public static class Data extends BlockData {
		@ScaleList(entries = 6, min = 0, max = 1000)
		private List<Integer> indexValues;

		/**
		 * Defaults to empty Requirements so render finds non-null objects, unless a setter stores
		 * null.
		 */
		private Requirement nutzenergie = new Requirement();
		private Requirement endenergie = new Requirement();
		private Requirement primaerenergie = new Requirement();

		public List<Integer> getIndexValues() {
			return indexValues;
		}

		public void setIndexValues(List<Integer> indexValues) {
			this.indexValues = indexValues;
		}

		public Requirement getNutzenergie() {
			return nutzenergie;
		}

		public void setNutzenergie(Requirement nutzenergie) {
			this.nutzenergie = nutzenergie;
		}

		public Requirement getEndenergie() {
			return endenergie;
		}

		public void setEndenergie(Requirement endenergie) {
			this.endenergie = endenergie;
		}

		public Requirement getPrimaerenergie() {
			return primaerenergie;
		}

		public void setPrimaerenergie(Requirement primaerenergie) {
			this.primaerenergie = primaerenergie;
		}
	}

	public static class Requirement {
		@DecimalMax("10000")
		@DecimalMin("0")
		private BigDecimal kuehlung;
		@DecimalMax("10000")
		@DecimalMin("0")
		private BigDecimal lueftung;
		@DecimalMax("10000")
		@DecimalMin("0")
		private BigDecimal beleuchtung;
		@DecimalMax("10000")
		@DecimalMin("0")
		private BigDecimal warmwasser;
		@DecimalMax("10000")
		@DecimalMin("0")
		private BigDecimal heizung;

		public BigDecimal getKuehlung() {
			return kuehlung;
		}

		public void setKuehlung(BigDecimal kuehlung) {
			this.kuehlung = kuehlung;
		}

		public BigDecimal getLueftung() {
			return lueftung;
		}

		public void setLueftung(BigDecimal lueftung) {
			this.lueftung = lueftung;
		}

		public BigDecimal getBeleuchtung() {
			return beleuchtung;
		}

		public void setBeleuchtung(BigDecimal beleuchtung) {
			this.beleuchtung = beleuchtung;
		}

		public BigDecimal getWarmwasser() {
			return warmwasser;
		}

		public void setWarmwasser(BigDecimal warmwasser) {
			this.warmwasser = warmwasser;
		}

		public BigDecimal getHeizung() {
			return heizung;
		}

		public void setHeizung(BigDecimal heizung) {
			this.heizung = heizung;
		}

		/**
		 * Sums only the parts that are set; if all five are null the result is zero.
		 */
		public BigDecimal getSumme() {
			return Stream.of(heizung, warmwasser, kuehlung, beleuchtung, lueftung).filter(Objects::nonNull).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
		}
	}
}
