/*
 * Lays out the page sequence shared by classic energy certificates. Each create method builds one
 * page by attaching blocks and rendering them one after another, so the attach order is the order
 * in which content is drawn. Subclasses supply render, the second and third pages, and the
 * building-type text that every header repeats. They also pass in the variant-specific
 * building-info, hints, comments and footprint blocks. The validity date and registration number
 * are read from the same data object the blocks render from, and finishPage adds a watermark when
 * that data marks a preview run.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.core.pdf.PDFCreationParameter;
import de.brinebex.enev.core.pdf.blocks.AbstractBuildingInfoBlock;
import de.brinebex.enev.core.pdf.blocks.AbstractCommentsBlock;
import de.brinebex.enev.core.pdf.blocks.AbstractEnergyQualityHintsBlock;
import de.brinebex.enev.core.pdf.blocks.AdditionalExplanationsBlock;
import de.brinebex.enev.core.pdf.blocks.ArrangerBlock;
import de.brinebex.enev.core.pdf.blocks.FootprintBlock;
import de.brinebex.enev.core.pdf.blocks.HeaderBlock;
import de.brinebex.enev.core.pdf.blocks.PageInfoBlock;
import de.brinebex.enev.core.pdf.blocks.TableModernizationBlock;
import de.brinebex.enev.core.pdf.blocks.UsageHintsBlock;
import de.brinebex.enev.core.pdf.blocks.WatermarkBlock;
import de.brinebex.enev.core.pdf.certificates.Certificate;
import de.brinebex.enev.core.pdf.common.PDFContext;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;

import java.io.IOException;
import java.net.MalformedURLException;

public abstract class ClassicCertificate extends Certificate {

	public ClassicCertificate(PDFContext context, ResourceManager resources, EnEVDatenPdf data) {
		super(context, resources, data);
	}

	@Override
	abstract public void render() throws DocumentException, ResourceManager.ResourceException, IOException;

	/**
	 * Builds page one from three caller-built block variants, so one layout serves different
	 * certificate types. The header, page info, building info, energy-quality hints, usage hints,
	 * arranger and footprints are attached and rendered in that order.
	 */
	protected void createFirstPage(AbstractEnergyQualityHintsBlock energyqualityHints, AbstractBuildingInfoBlock buildingInfo, FootprintBlock footprints) throws DocumentException, MalformedURLException, IOException {

		final HeaderBlock headerBlock = attachBlock(new HeaderBlock());
		headerBlock.render(getBuildingType());

		final PageInfoBlock pib = attachBlock(new PageInfoBlock());
		// The title line holds the validity date formatted by PdfFormat behind a German label, in
		// the FONTNORMAL10 style, with 0 as the last argument.
		pib.renderPageTitleBlock("Gültig bis: " + PdfFormat.format(data.getEnergieausweisDaten().getGueltigBis()), FontStyle.FONTNORMAL10.getFont(), 0);
        pib.renderRegistrationNumber(getRegistrationNumber());
		pib.renderPageNumber();

		final AbstractBuildingInfoBlock buildingInfoBlock = attachBlock(buildingInfo);
		buildingInfoBlock.render(data);

        final AbstractEnergyQualityHintsBlock eqHBlock = attachBlock(energyqualityHints);
        eqHBlock.render(data.getCertificateType(), data);

        final UsageHintsBlock usageHintsBlock = attachBlock(new UsageHintsBlock());
        usageHintsBlock.render();

        final ArrangerBlock arrangerBlock = attachBlock(new ArrangerBlock());
        arrangerBlock.render(data);

        final FootprintBlock footprintBlock = attachBlock(footprints);
        footprintBlock.render();

	}

	/**
	 * Pages two and three differ per certificate variant, so subclasses build them entirely.
	 */
	protected abstract void createSecondPage() throws DocumentException, ResourceManager.ResourceException, IOException;

	protected abstract void createThirdPage() throws DocumentException, ResourceManager.ResourceException, IOException;

	/**
	 * Page four holds the issuer's recommendations. Its header gets an extra false argument that
	 * page one does not pass, and its footprint block is created here with 70 and the Page4
	 * footprint resource instead of being passed in.
	 */
	protected void createFourthPage() throws DocumentException, IOException {
		final HeaderBlock headerBlock = attachBlock(new HeaderBlock());
		headerBlock.render(false, getBuildingType());

		final PageInfoBlock pageInfoBlock = attachBlock(new PageInfoBlock());
		pageInfoBlock.renderPackageWithPageNumber("Empfehlungen des Ausstellers", getRegistrationNumber());

		final TableModernizationBlock tableModernizationBlock = attachBlock(new TableModernizationBlock());
		// Passes true here, while the modernization overflow page passes false for the same data;
		// that flag is the only difference between the two table calls.
		tableModernizationBlock.createTableModernization(this.data, true);

		final AdditionalExplanationsBlock additionalExplanationsBlock = attachBlock(new AdditionalExplanationsBlock());
		// The supplementary explanations text comes from the building-related part of the data.
		additionalExplanationsBlock.render(this.data.getGebaeudebezogeneDaten().getErgaenzdendeErlaeuterungen());

		final FootprintBlock footprintBlock = attachBlock(new FootprintBlock(70, this.getResources().FOOTPRINTS.Page4));
		footprintBlock.render();

	}

	/**
	 * Page five renders the caller's comments and footprint blocks. Its page-info call takes only
	 * the title, without the registration number used on page four and on the overflow pages.
	 */
	protected void createFifthPage(AbstractCommentsBlock comments, FootprintBlock footprints) throws DocumentException, ResourceManager.ResourceException {
		final HeaderBlock headerBlock = attachBlock(new HeaderBlock());
		headerBlock.render(false, getBuildingType());

		final PageInfoBlock pageInfoBlock = attachBlock(new PageInfoBlock());
		pageInfoBlock.renderPackageWithPageNumber("Erläuterungen");

		final AbstractCommentsBlock commentsBlock = attachBlock(comments);
		commentsBlock.render();

		final FootprintBlock footprintBlock = attachBlock(footprints);
		footprintBlock.render();
	}

	/**
	 * Extra page for modernization recommendations. It repeats the plain header and the page info
	 * with the registration number, then renders the table again with false.
	 */
	protected void createModernizationsOverflow() throws DocumentException, IOException {
		final HeaderBlock headerBlock = attachBlock(new HeaderBlock());
		headerBlock.render(getBuildingType());

		final PageInfoBlock pageInfoBlock = attachBlock(new PageInfoBlock());
		pageInfoBlock.renderPackageWithPageNumber("Zusatzseite Modernisierungsempfehlungen", getRegistrationNumber());

		final TableModernizationBlock tableModernizationBlock = attachBlock(new TableModernizationBlock());
		tableModernizationBlock.createTableModernization(this.data, false);

		// todo: footprints?!
	}

	/**
	 * Like the final-energy-need overflow below, it draws only a header and a titled page info
	 * with the registration number, and no body block.
	 */
	protected void createConsumptionDataOverflow() throws DocumentException {
		final HeaderBlock headerBlock = attachBlock(new HeaderBlock());
		headerBlock.render(getBuildingType());

		final PageInfoBlock pageInfoBlock = attachBlock(new PageInfoBlock());
		pageInfoBlock.renderPackageWithPageNumber("Zusatzseite Verbrauchserfassung", getRegistrationNumber());

		// todo: footprints?!
	}

	protected void createFinalEnergyNeedOverflow() throws DocumentException {
		final HeaderBlock headerBlock = attachBlock(new HeaderBlock());
		headerBlock.render(getBuildingType());

		final PageInfoBlock pageInfoBlock = attachBlock(new PageInfoBlock());
		pageInfoBlock.renderPackageWithPageNumber("Zusatzseite Endenergiebedarf", getRegistrationNumber());

		// todo: footprints?!
	}

	abstract protected String getBuildingType();

	/**
	 * Read fresh from the certificate data on each call, so every page shows whatever value the
	 * data currently holds.
	 */
	protected String getRegistrationNumber() {
		return data.getEnergieausweisDaten().getRegistriernummer();
	}

    @Override
    protected void finishPage() throws DocumentException, IOException {
        // Only preview creation adds the watermark, so other creation types finish the page with
        // nothing extra. The check runs for each page finished through this hook.
        if (this.data.getCreationType() == PDFCreationParameter.PDFCreationType.PREVIEW) {
            final WatermarkBlock watermarkBlock = attachBlock(new WatermarkBlock());
            // Draws the text ENTWURF, passing 72.0F and 3 to WatermarkBlock.
            watermarkBlock.render("ENTWURF", 72.0F, 3);
        }
    }


}
