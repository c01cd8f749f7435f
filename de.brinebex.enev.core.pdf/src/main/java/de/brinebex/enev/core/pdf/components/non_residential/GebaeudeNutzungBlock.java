/*
 * Renders building-usage rows (usage text, area share and two decimal values) as a table, either
 * in a compact main-page layout or in a larger overflow-page layout. The static factories build a
 * ListingConfig for each layout, and generateCells reads its overflow flag to pick the matching
 * column widths, so the same Data can be drawn by either variant.
 */
package de.brinebex.enev.core.pdf.components.non_residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.ListBlock;
import de.brinebex.enev.core.pdf.components.config.ListingConfig;
import de.brinebex.enev.core.pdf.data.ListBlockData;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.Max;
import javax.validation.constraints.Size;

public class GebaeudeNutzungBlock
		extends ListBlock<ListingConfig, GebaeudeNutzungBlock.Data, GebaeudeNutzungBlock.GebaeudeNutzung> {
	
	/**
	 * Main-page variant: a three-row table with overflow off, so generateCells takes the narrow
	 * column set.
	 */
	public static GebaeudeNutzungBlock normal (Context context) {
		ListingConfig config = new ListingConfig(30, 71, 271, 121);
		config.table(23, 47)
		      .rows(3)
		      .checkbox(11, 11)
		      .overflow(false);
		return new GebaeudeNutzungBlock(context, config);
	}
	/**
	 * Overflow-page variant: 36 rows per page with overflow on, which selects the wide column set.
	 */
	public static GebaeudeNutzungBlock overflow (Context context) {
		ListingConfig config = new ListingConfig(30, 60, 547, 651);
		config.table(32, 566)
		      .rows(36)
		      .checkbox(11, 11)
		      .overflow(true);
		return new GebaeudeNutzungBlock(context, config);
	}

	public GebaeudeNutzungBlock (Context context, ListingConfig config) {
		super(context, config);
	}

	/**
	 * Registers one cell per column in display order through getter references, and only the usage
	 * column passes true. The widths sum to 533 in the overflow layout and 258 in the main layout,
	 * so changing one width means checking the others against the table.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void generateCells () {
		if (config.isOverflow()) {
			cell(366, true, GebaeudeNutzung::getNutzung);
			cell(56, false, GebaeudeNutzung::getFlaechenanteil);
			cell(55, false, GebaeudeNutzung::getWaerme);
			cell(56, false, GebaeudeNutzung::getStrom);
		} else {
			cell(143, true, GebaeudeNutzung::getNutzung);
			cell(39, false, GebaeudeNutzung::getFlaechenanteil);
			cell(38, false, GebaeudeNutzung::getWaerme);
			cell(38, false, GebaeudeNutzung::getStrom);
		}
	}

	/**
	 * getItems returns the backing list itself, not a copy, so rows added to it are the rows the
	 * block renders.
	 */
	public static class Data extends ListBlockData<GebaeudeNutzung> {
		private final List<GebaeudeNutzung> items = new LinkedList<>();
		@Override public List<GebaeudeNutzung> getItems () { return items; }
	}

	public static class GebaeudeNutzung {
		@Size(max = 30)
		private String nutzung;
		@Max(value = 100)
		private Integer flaechenanteil;

		/**
		 * Bean Validation lets null through here, and a set value must lie between 0 and 0.99 with
		 * at most two decimals. For example, 0.5 passes, while 1.00 and 0.125 fail.
		 */
		@DecimalMax(value = "0.99")
		@DecimalMin(value = "0")
		@Digits(integer = 3, fraction = 2)
		private BigDecimal waerme;

		@DecimalMax(value = "0.99")
		@DecimalMin(value = "0")
		@Digits(integer = 3, fraction = 2)
		private BigDecimal strom;

		public String getNutzung () {
			return nutzung;
		}

		public void setNutzung (String nutzung) {
			this.nutzung = nutzung;
		}

		public Integer getFlaechenanteil () {
			return flaechenanteil;
		}

		public void setFlaechenanteil (Integer flaechenanteil) {
			this.flaechenanteil = flaechenanteil;
		}

		public BigDecimal getWaerme () {
			return waerme;
		}

		public void setWaerme (BigDecimal waerme) {
			this.waerme = waerme;
		}

		public BigDecimal getStrom () {
			return strom;
		}

		public void setStrom (BigDecimal strom) {
			this.strom = strom;
		}
	}
}
