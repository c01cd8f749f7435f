/*
 * Shared helpers for energy tables: cell factories that build bordered 8-point cells from one or
 * more strings, with optional 6-point superscript suffixes, plus checkbox images and display text
 * for values and energy sources. Row cells are 20 points high with top and left borders; header
 * cells are 40 points high with a left border only.
 */
package de.brinebex.enev.pdf.blocks.energyneed;

import com.lowagie.text.Chunk;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;

import de.brinebex.enev.model.enums.EnergietraegerVerbrauchEnum;
import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnergietraegerDatenPdf;

public abstract class AbstractBaseEnergyBlock extends Block {

	public static final String HOT_WATER_PROVIDER_VALUE = "Warmwasserzuschlag";
	public static final String VACANCY_SURCHARGE = "Leerstandszuschlag";
	public static final String COOLED_BUILDING_SURCHARGE = "Kühlzuschlag";

	protected static final int DEFAULT_CHECKBOX_SCALE = 20;

	protected Image isChecked(final boolean value) throws ResourceManager.ResourceException {
		return getResources().isChecked(value, DEFAULT_CHECKBOX_SCALE);
	}

	/**
	 * The font is set on the phrase before any text is added, so each string joins in 8-point; all
	 * values are concatenated into one phrase with no separator.
	 */
	private PdfPCell createCell(int height, final String... values) {
		Phrase p = new Phrase();
		p.setFont(FontStyle.FONTNORMAL08.getFont());

		PdfPCell cell = new PdfPCell(p);
		cell.setPaddingLeft(3f);
		cell.setFixedHeight(height);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		cell.setBorder(PdfPCell.TOP + PdfPCell.LEFT);

		for (final String value : values) {
			p.add(value);
		}

		return cell;
	}

	/**
	 * Zero is passed to getValue as null, so it is shown the same way as a missing value; null and
	 * non-zero values pass through unchanged.
	 */
	protected String prepareConsumptionListValue(final Integer value) {
		// Value 0 will be displayed as "no values". // so null.
		Integer valueOrNull = null;
		if (value == null || value != 0) {
			valueOrNull = value;
		}
		return getValue(valueOrNull);
	}

	/**
	 * The superscript is appended after the values as a 6-point chunk raised by 3 points.
	 */
	protected PdfPCell createCellWithTrailingSuperscript(final int height, final String superScript, final String... values) {
		final PdfPCell cell = createCell(height, values);
		final Chunk trail = new Chunk(superScript);
		trail.setFont(FontStyle.FONTNORMAL06.getFont());
		cell.getPhrase().add(trail.setTextRise(3f));
		return cell;
	}

	protected PdfPCell createRowCell(final String... values) {
		return createCell(20, values);
	}

	protected PdfPCell createHeaderCell(final String... content) {
		final PdfPCell cell = createCell(40, content);
		// Replaces the default top+left border, so header cells draw no top line.
		cell.setBorder(PdfPCell.LEFT);
		return cell;
	}

	protected PdfPCell createHeaderCellWithTrailingSuperscript(final String superScript, final String... content) {
		final PdfPCell cell = createCellWithTrailingSuperscript(40, superScript, content);
		cell.setBorder(PdfPCell.LEFT);
		return cell;
	}

	/**
	 * Non-blank free text for another energy carrier takes precedence; otherwise the enum's
	 * display value is looked up.
	 */
	protected String findEnergySourceName(final EnergietraegerDatenPdf energyProvider) {
		if (energyProvider.getSonstigerEnergietraegerVerbrauch() == null || energyProvider.getSonstigerEnergietraegerVerbrauch().trim().isEmpty()) {
			final EnergietraegerVerbrauchEnum energySource = energyProvider.getEnergietraegerVerbrauch();
			return EnergietraegerVerbrauchEnum.getEnergietraegerForBezeichnung(energySource).value();
		} else {
			return energyProvider.getSonstigerEnergietraegerVerbrauch();
		}
	}
}
