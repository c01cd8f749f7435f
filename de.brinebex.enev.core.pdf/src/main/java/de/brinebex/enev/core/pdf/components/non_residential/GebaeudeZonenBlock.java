/*
 * Renders building-zone rows (number, zone name, area, share) as a table in a five-row main-page
 * layout or a 42-row overflow layout. The factories fix the layout in a ListingConfig, and
 * generateCells branches on its overflow flag to choose column widths and whether the number
 * column shows data.
 */
package de.brinebex.enev.core.pdf.components.non_residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.ListBlock;
import de.brinebex.enev.core.pdf.components.config.ListingConfig;
import de.brinebex.enev.core.pdf.data.ListBlockData;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Range;

public class GebaeudeZonenBlock
		extends ListBlock<ListingConfig, GebaeudeZonenBlock.Data, GebaeudeZonenBlock.GebaeudeZone> {
	
	public static GebaeudeZonenBlock normal (Context context) {
		ListingConfig config = new ListingConfig(305, 215, 271, 120);
		config.table(16, 71)
		      .rows(5)
		      .checkbox(13, 6)
		      .overflow(false);
		return new GebaeudeZonenBlock(context, config);
	}
	public static GebaeudeZonenBlock overflow (Context context) {
		ListingConfig config = new ListingConfig(30, 50, 547, 663);
		config.table(29, 593)
		      .rows(42)
		      .checkbox(12, 12)
		      .overflow(true);
		return new GebaeudeZonenBlock(context, config);
	}

	public GebaeudeZonenBlock (Context context, ListingConfig config) {
		super(context, config);
	}
	
	/**
	 * Column order is the same in both layouts, so a row's fields keep their positions. The
	 * overflow widths sum to 534 (27+407+50+50) and the main widths to 257 (16+143+49+49).
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void generateCells () {
		if (config.isOverflow()) {
			cell(27, false, GebaeudeZone::getNumber);
			cell(407, true, GebaeudeZone::getZone);
			cell(50, false, GebaeudeZone::getFlaeche);
			cell(50, false, GebaeudeZone::getAnteil);
		} else {
			// the number column stays empty on the main page
			cell(16, false, x -> "");
			cell(143, true, GebaeudeZone::getZone);
			cell(49, false, GebaeudeZone::getFlaeche);
			cell(49, false, GebaeudeZone::getAnteil);
		}
	}

	public static class Data extends ListBlockData<GebaeudeZone> {
		/**
		 * getItems hands out this list directly, so callers fill it in place.
		 */
		private List<GebaeudeZone> items = new LinkedList<>();
		@Override public List<GebaeudeZone> getItems () { return items; }
	}
	
	public static class GebaeudeZone {
		/**
		 * Range is inclusive and accepts null, so 0 and 100 are valid and an unset number passes.
		 */
		@Range(min=0, max = 100)
		private Integer number = null;

		@Size(max = 35)
		private String zone = null;

		@Range(min=0, max = 10_000_000)
		private Integer flaeche = null;

		/**
		 * On this BigDecimal share, 100 is allowed but 100.5 fails. No limit on decimal places is
		 * set here.
		 */
		@Range(min=0, max = 100)
		private BigDecimal anteil = null;

		public Integer getNumber () {
			return number;
		}

		public void setNumber (Integer number) {
			this.number = number;
		}

		public String getZone () {
			return zone;
		}

		public void setZone (String zone) {
			this.zone = zone;
		}

		public Integer getFlaeche () {
			return flaeche;
		}

		public void setFlaeche (Integer flaeche) {
			this.flaeche = flaeche;
		}

		public BigDecimal getAnteil () {
			return anteil;
		}

		public void setAnteil (BigDecimal anteil) {
			this.anteil = anteil;
		}
	}
}
