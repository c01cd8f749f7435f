/*
 * Draws the electricity final-energy consumption block: six checkboxes for the uses the
 * electricity figure covers, followed by the shared non-residential scale with an arrow at the
 * consumption value. create chooses one of two fixed layouts depending on the overflow flag and
 * stores that choice in the config as extraPage. render reads the flag back to adapt positions.
 * The arrow is drawn only when endenergieverbrauch is set, and the scale only when scale has
 * entries.
 */
package de.brinebex.enev.core.pdf.components.non_residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.blocks.scales.ScaleParameter;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.core.pdf.data.constraints.ScaleList;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import org.hibernate.validator.constraints.Range;

public class EndenergieverbrauchStromBlock extends AbstractNonResidentialScaleBlock<BlockConfig, EndenergieverbrauchStromBlock.Data> {

	public static EndenergieverbrauchStromBlock create(Context context, boolean overflow) {
		BlockConfig config;
		ScaleParameter parameter;
		if (overflow) {
			config = BlockConfig.create(30, 175, 547, 160);
			// The two layouts differ in block position and height and in the scale's vertical
			// placement and height. The width, upper-part and number settings are nearly the same
			// in both.
			parameter = new ScaleParameter().scale(60, 64, 430, 48).upper(50, 44).numbers(16, 16);
		} else {
			config = BlockConfig.create(30, 370, 547, 165);
			parameter = new ScaleParameter().scale(60, 69, 430, 47).upper(49, 44).numbers(16, 16);
		}

		// render reads this flag back through config.isExtraPage to shift the lighting checkbox.
		config.extraPage(overflow);

		return new EndenergieverbrauchStromBlock(context, config, parameter);
	}

	public EndenergieverbrauchStromBlock(Context context, BlockConfig config, ScaleParameter parameter) {
		super(context, config, parameter);
	}

	@Override
	public void render(Data data) throws IOException {
		outline();

		// checkbox
		checkbox(12, 8).render(data.isEnthaeltZusatzheizung());
		// All six checkboxes share the same vertical offset of 8 and differ only in horizontal
		// position.
		checkbox(101, 8).render(data.isEnthaeltWarmwasser());
		checkbox(189, 8).render(data.isEnthaeltLueftung());
		// The lighting checkbox moves one unit right on the extra-page layout.
		checkbox(config.isExtraPage() ? 251 : 250, 8).render(data.isEnthaeltBeleuchtung());
		checkbox(393, 8).render(data.isEnthaeltKuehlung());
		checkbox(461, 8).render(data.isEnthaeltSonstiges());

		// non residential scale
		applyNonResidentialScale(data.getScale(), data.getEndenergieverbrauch(), "Endenergieverbrauch Strom", "kWh/(m²·a)", true);
	}

	public static class Data extends BlockData {
		/**
		 * Values from 0 to 10000 pass validation.
		 */
		@Range(min = 0, max = 10000)
		private BigDecimal endenergieverbrauch;
		@Range(min = 0, max = 10000)
		private BigDecimal vergleichswert;
		private boolean enthaeltZusatzheizung;
		private boolean enthaeltWarmwasser;
		private boolean enthaeltLueftung;
		private boolean enthaeltBeleuchtung;
		private boolean enthaeltKuehlung;
		private boolean enthaeltSonstiges;
		/**
		 * Scale entries must lie between 0 and 1000. applyNonResidentialScale reads them as
		 * ascending and takes the last one as the top.
		 */
		@ScaleList(min = 0, max = 1000)
		private List<Integer> scale;

		public BigDecimal getEndenergieverbrauch() {
			return endenergieverbrauch;
		}

		public void setEndenergieverbrauch(BigDecimal endenergieverbrauch) {
			this.endenergieverbrauch = endenergieverbrauch;
		}

		public BigDecimal getVergleichswert() {
			return vergleichswert;
		}

		public void setVergleichswert(BigDecimal vergleichswert) {
			this.vergleichswert = vergleichswert;
		}

		public boolean isEnthaeltZusatzheizung() {
			return enthaeltZusatzheizung;
		}

		public void setEnthaeltZusatzheizung(boolean enthaeltZusatzheizung) {
			this.enthaeltZusatzheizung = enthaeltZusatzheizung;
		}

		public boolean isEnthaeltWarmwasser() {
			return enthaeltWarmwasser;
		}

		public void setEnthaeltWarmwasser(boolean enthaeltWarmwasser) {
			this.enthaeltWarmwasser = enthaeltWarmwasser;
		}

		public boolean isEnthaeltLueftung() {
			return enthaeltLueftung;
		}

		public void setEnthaeltLueftung(boolean enthaeltLueftung) {
			this.enthaeltLueftung = enthaeltLueftung;
		}

		public boolean isEnthaeltBeleuchtung() {
			return enthaeltBeleuchtung;
		}

		public void setEnthaeltBeleuchtung(boolean enthaeltBeleuchtung) {
			this.enthaeltBeleuchtung = enthaeltBeleuchtung;
		}

		public boolean isEnthaeltKuehlung() {
			return enthaeltKuehlung;
		}

		public void setEnthaeltKuehlung(boolean enthaeltKuehlung) {
			this.enthaeltKuehlung = enthaeltKuehlung;
		}

		public boolean isEnthaeltSonstiges() {
			return enthaeltSonstiges;
		}

		public void setEnthaeltSonstiges(boolean enthaeltSonstiges) {
			this.enthaeltSonstiges = enthaeltSonstiges;
		}

		public List<Integer> getScale() {
			return scale;
		}

		public void setScale(List<Integer> scale) {
			this.scale = scale;
		}
	}

}
