/*
 * Renders the final-energy-demand table as a ListBlock, with one row per energy carrier showing
 * its demand per use and the building total. Two factory layouts exist. normal gives a small table
 * with two rows, while overflow gives a larger table with forty rows marked as overflow. The base
 * class builds the rows from the cell extractors registered in generateCells and the items held in
 * Data.
 */
package de.brinebex.enev.core.pdf.components.non_residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.ListBlock;
import de.brinebex.enev.core.pdf.components.config.ListingConfig;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.core.pdf.data.ListBlockData;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.validation.constraints.Digits;
import javax.validation.constraints.Size;

public class EndenergiebedarfBlock extends ListBlock<ListingConfig, EndenergiebedarfBlock.Data, EndenergiebedarfBlock.EndenergieBedarf> {

	public static EndenergiebedarfBlock normal(Context context) {
		ListingConfig config = new ListingConfig(30, 385, 547, 95);
		// This layout takes two rows; the overflow layout below takes forty.
		config.table(11, 28).rows(2).checkbox(11, 2);
		return new EndenergiebedarfBlock(context, config);
	}

	public static EndenergiebedarfBlock overflow(Context context) {
		ListingConfig config = new ListingConfig(30, 48, 547, 666);
		config.table(29, 578).rows(40).checkbox(11, 11).overflow(true);
		return new EndenergiebedarfBlock(context, config);
	}

	public EndenergiebedarfBlock(Context context, ListingConfig config) {
		super(context, config);
	}

	@Override
	protected void generateCells() {
		cell(214, true, item -> item.energietraeger);
		cell(41, false, item -> item.heizung);
		cell(56, false, item -> item.warmwasser);
		cell(56, false, item -> item.eingebauteBeleuchtung);
		cell(46, false, item -> item.lueftung);
		cell(65, false, item -> item.kuehlungBefeuchtung);
		cell(54, false, item -> item.gebaeudeTotal);
	}

	public static class Data extends ListBlockData<EndenergieBedarf> {
		/**
		 * The list is final and getItems hands out the list itself, so callers add items through
		 * it rather than replacing it.
		 */
		private final List<EndenergieBedarf> items = new LinkedList<>();

		@Override
		public List<EndenergieBedarf> getItems() {
			return items;
		}
	}

	public static class EndenergieBedarf extends BlockData {
		/**
		 * At most 35 characters pass validation.
		 */
		@Size(max = 35)
		private String energietraeger;
		/**
		 * Each numeric value allows up to five integer digits and one fractional digit, for
		 * example 12345.6.
		 */
		@Digits(integer = 5, fraction = 1)
		private BigDecimal heizung;
		@Digits(integer = 5, fraction = 1)
		private BigDecimal warmwasser;
		@Digits(integer = 5, fraction = 1)
		private BigDecimal eingebauteBeleuchtung;
		@Digits(integer = 5, fraction = 1)
		private BigDecimal lueftung;
		@Digits(integer = 5, fraction = 1)
		private BigDecimal kuehlungBefeuchtung;
		@Digits(integer = 5, fraction = 1)
		private BigDecimal gebaeudeTotal;

		public String getEnergietraeger() {
			return energietraeger;
		}

		public void setEnergietraeger(String energietraeger) {
			this.energietraeger = energietraeger;
		}

		public BigDecimal getHeizung() {
			return heizung;
		}

		public void setHeizung(BigDecimal heizung) {
			this.heizung = heizung;
		}

		public BigDecimal getWarmwasser() {
			return warmwasser;
		}

		public void setWarmwasser(BigDecimal warmwasser) {
			this.warmwasser = warmwasser;
		}

		public BigDecimal getEingebauteBeleuchtung() {
			return eingebauteBeleuchtung;
		}

		public void setEingebauteBeleuchtung(BigDecimal eingebauteBeleuchtung) {
			this.eingebauteBeleuchtung = eingebauteBeleuchtung;
		}

		public BigDecimal getLueftung() {
			return lueftung;
		}

		public void setLueftung(BigDecimal lueftung) {
			this.lueftung = lueftung;
		}

		public BigDecimal getKuehlungBefeuchtung() {
			return kuehlungBefeuchtung;
		}

		public void setKuehlungBefeuchtung(BigDecimal kuehlungBefeuchtung) {
			this.kuehlungBefeuchtung = kuehlungBefeuchtung;
		}

		public BigDecimal getGebaeudeTotal() {
			return gebaeudeTotal;
		}

		public void setGebaeudeTotal(BigDecimal gebaeudeTotal) {
			this.gebaeudeTotal = gebaeudeTotal;
		}
	}

}
