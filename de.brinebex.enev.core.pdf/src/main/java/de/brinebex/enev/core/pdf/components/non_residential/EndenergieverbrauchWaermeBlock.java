/*
 * Draws the heat final-energy consumption block: two checkboxes saying whether cooling and warm
 * water are included, then the shared non-residential scale with an arrow at the consumption
 * value. create picks one of two fixed layouts and marks the config with extraPage for the
 * overflow one. render uses that flag to move both checkboxes.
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

public class EndenergieverbrauchWaermeBlock extends AbstractNonResidentialScaleBlock<BlockConfig, EndenergieverbrauchWaermeBlock.Data> {

	public static EndenergieverbrauchWaermeBlock create(Context context, boolean overflow) {
		BlockConfig config;
		ScaleParameter parameter;
		if (overflow) {
			config = BlockConfig.create(30, 338, 547, 135).extraPage(true);
			// Both layouts use the same scale width, upper-part and number settings. Only the
			// block position and height and the scale's vertical offset differ.
			parameter = new ScaleParameter().scale(60, 34, 430, 48).upper(50, 44).numbers(17, 15);
		} else {
			config = BlockConfig.create(30, 540, 547, 145).extraPage(false);
			parameter = new ScaleParameter().scale(60, 40, 430, 48).upper(50, 44).numbers(17, 15);
		}

		return new EndenergieverbrauchWaermeBlock(context, config, parameter);
	}

	public EndenergieverbrauchWaermeBlock(Context context, BlockConfig config, ScaleParameter parameter) {
		super(context, config, parameter);
	}

	@Override
	public void render(Data data) throws IOException {
		outline();

		// On the extra-page layout both checkboxes are shifted by -6 in their vertical offset, so
		// cooling goes from 13 to 7 and warm water from 25 to 19.
		int correction = config.isExtraPage() ? -6 : 0;

		// checkbox
		checkbox(11, 13 + correction).render(data.isKuehlungEnthalten());
		// The warm-water checkbox keeps a fixed distance of 12 in vertical offset from the cooling
		// one in both layouts.
		checkbox(11, 25 + correction).render(data.isWarmwasserEnthalten());

		// non residential scale
		applyNonResidentialScale(data.getScale(), data.getEndenergieverbrauch(), "Endenergieverbrauch Wärme", "kWh/(m²·a)", true);

	}

	public static class Data extends BlockData {
		/**
		 * Values from 0 to 10000 pass validation.
		 */
		@Range(min = 0, max = 10000)
		private BigDecimal endenergieverbrauch;
		@Range(min = 0, max = 10000)
		private BigDecimal vergleichswert;
		private boolean warmwasserEnthalten;
		private boolean kuehlungEnthalten;
		/**
		 * Entries lie between 0 and 1000 and are expected in ascending order, because the last one
		 * becomes the top of the scale.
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

		public boolean isWarmwasserEnthalten() {
			return warmwasserEnthalten;
		}

		public void setWarmwasserEnthalten(boolean warmwasserEnthalten) {
			this.warmwasserEnthalten = warmwasserEnthalten;
		}

		public boolean isKuehlungEnthalten() {
			return kuehlungEnthalten;
		}

		public void setKuehlungEnthalten(boolean kuehlungEnthalten) {
			this.kuehlungEnthalten = kuehlungEnthalten;
		}

		public List<Integer> getScale() {
			return scale;
		}

		public void setScale(List<Integer> scale) {
			this.scale = scale;
		}
	}

}
