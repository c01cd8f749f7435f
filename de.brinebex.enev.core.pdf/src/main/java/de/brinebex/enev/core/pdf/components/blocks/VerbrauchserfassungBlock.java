/*
 * Renders the energy consumption records table for residential and non-residential certificates,
 * each in a short in-page variant or a tall overflow page. The factories build a ListingConfig
 * with position, table area, checkbox size, row count and flags, and generateCells reads the
 * residential flag to choose the columns. Each row is one Verbrauch period; rendering of the rows
 * is left entirely to ListBlock.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.ListBlock;
import de.brinebex.enev.core.pdf.components.config.ListingConfig;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.core.pdf.data.ListBlockData;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedList;
import java.util.List;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Range;

public class VerbrauchserfassungBlock extends
		ListBlock<ListingConfig, VerbrauchserfassungBlock.VerbrauchserfassungData, VerbrauchserfassungBlock.Verbrauch> {
	/**
	 * Overflow holds up to 50 rows on a near full-page block (height 640); the in-page variant at
	 * bottom 340 holds 6 rows.
	 */
	public static VerbrauchserfassungBlock residential(Context context, boolean overflow) {
		ListingConfig config;
		if(overflow) {
			config = new ListingConfig(30, 72, 547, 640);
			config.table(27, 550).checkbox(11,11);
		}
		else {
			config = new ListingConfig(30, 340, 547, 165);
			config.table(19, 85).checkbox(11, 6);		
		}
		// Overflow and row count are set after the branch here, whereas nonResidential sets them
		// inside each branch; the resulting config is the same either way.
		config.overflow(overflow).rows(overflow? 50 : 6).residential(true);
		return new VerbrauchserfassungBlock(context, config);
	}
	
	/**
	 * Non-residential: 40 rows on the overflow page, 3 rows in the compact in-page block (height
	 * 119).
	 */
	public static VerbrauchserfassungBlock nonResidential(Context context, boolean overflow) {
		ListingConfig config;
		if(overflow) {
			config = new ListingConfig(30, 48, 547, 666);
			config.table(32, 566).rows(40).checkbox(11,14).overflow(true);		
		}		
		else {
			config = new ListingConfig(30, 246, 547, 119);
			config.overflow(false).table(18, 43).rows(3).checkbox(11, 5);
		}	
		config.residential(false);
		return new VerbrauchserfassungBlock(context, config);
	}
	
	protected VerbrauchserfassungBlock(Context context, ListingConfig config) {
		super(context, config);
	}

	/**
	 * Both layouts begin with the period start and end dates. Residential widths:
	 * 45+47+221+34+50+50+50+32 = 529. Non-residential narrows the carrier column to 125 and adds
	 * cooling and electricity columns: 45+47+125+34+50+50+50+50+27+50 = 528. Column order must
	 * follow the printed form headings. The lambdas read private fields directly, which Java
	 * allows because Verbrauch is nested in this class.
	 */
	@Override
	public void generateCells() {
		cell(45, false, data -> data.von);
		cell(47, false, data -> data.bis);
		// Residential rows omit anteilKaelte and energieverbrauchStrom; those values are ignored
		// there even when set.
		if(config.isResidential()) {
			cell(221, true, data -> data.energietraeger);
			cell(34, false, data -> data.primaerenergiefaktor);
			cell(50, false, data -> data.energieverbrauch);
			cell(50, false,data -> data.anteilWarmwasser);
			cell(50, false,data-> data.anteilHeizung);
			cell(32, false, data -> data.klimafaktor);
		}
		else {
			cell(125, true, data -> data.energietraeger);
			cell(34, false, data -> data.primaerenergiefaktor);
			cell(50, false, data -> data.energieverbrauch);
			cell(50, false,data -> data.anteilWarmwasser);
			cell(50, false,data-> data.anteilKaelte);
			cell(50, false,data-> data.anteilHeizung);
			cell(27, false, data -> data.klimafaktor);
			cell(50, false, data -> data.energieverbrauchStrom);
		}
		
	}
	
	/**
	 * Wraps the rows; unlike ModernisierungsData, no Size limit is placed on the list.
	 */
	public static class VerbrauchserfassungData extends ListBlockData<Verbrauch> {
		private List<Verbrauch> items = new LinkedList<>();

		@Override
		public List<Verbrauch> getItems() {
			return items;
		}
	}
	

	/**
	 * One consumption period. von and bis bound the period; the integer amounts are restricted to
	 * 0 to 100,000,000 by Range.
	 */
	public static class Verbrauch extends BlockData {
		private LocalDate von;
		private LocalDate bis;
		@Size(max = 100)
		private String energietraeger;
		/**
		 * Factor must lie in 0..9 with at most 2 integer and 2 fraction digits: 1.10 passes, 9.5
		 * fails DecimalMax, 1.234 fails Digits.
		 */
		@DecimalMin("0")
		@DecimalMax("9")
		@Digits(integer = 2, fraction=2)
		private BigDecimal primaerenergiefaktor;
		@Range(min = 0, max = 100000000)
		private Integer energieverbrauch;
		@Range(min = 0, max = 100000000)
		private Integer anteilWarmwasser;
		@Range(min = 0, max = 100000000)
		private Integer anteilHeizung;
		@Range(min = 0, max = 100000000)
		private Integer anteilKaelte;
		@DecimalMin("0")
		@DecimalMax("9")
		@Digits(integer = 2, fraction=2)
		private BigDecimal klimafaktor;
		@Range(min = 0, max = 100000000)
		private Integer energieverbrauchStrom;
		
		public LocalDate getVon() {
			return von;
		}

		public void setVon(LocalDate von) {
			this.von = von;
		}

		public LocalDate getBis() {
			return bis;
		}

		public void setBis(LocalDate bis) {
			this.bis = bis;
		}

		public String getEnergietraeger() {
			return energietraeger;
		}

		public void setEnergietraeger(String energietraeger) {
			this.energietraeger = energietraeger;
		}

		public BigDecimal getPrimaerenergiefaktor() {
			return primaerenergiefaktor;
		}

		public void setPrimaerenergiefaktor(BigDecimal primaerenergiefaktor) {
			this.primaerenergiefaktor = primaerenergiefaktor;
		}

		public Integer getEnergieverbrauch() {
			return energieverbrauch;
		}

		public void setEnergieverbrauch(Integer energieverbrauch) {
			this.energieverbrauch = energieverbrauch;
		}

		public Integer getAnteilWarmwasser() {
			return anteilWarmwasser;
		}

		public void setAnteilWarmwasser(Integer anteilWarmwasser) {
			this.anteilWarmwasser = anteilWarmwasser;
		}

		public Integer getAnteilHeizung() {
			return anteilHeizung;
		}

		public void setAnteilHeizung(Integer anteilHeizung) {
			this.anteilHeizung = anteilHeizung;
		}

		public Integer getAnteilKaelte() {
			return anteilKaelte;
		}

		public void setAnteilKaelte(Integer anteilKaelte) {
			this.anteilKaelte = anteilKaelte;
		}

		public BigDecimal getKlimafaktor() {
			return klimafaktor;
		}

		public void setKlimafaktor(BigDecimal klimafaktor) {
			this.klimafaktor = klimafaktor;
		}

		public Integer getEnergieverbrauchStrom() {
			return energieverbrauchStrom;
		}

		public void setEnergieverbrauchStrom(Integer energieverbrauchStrom) {
			this.energieverbrauchStrom = energieverbrauchStrom;
		}
	}
}
