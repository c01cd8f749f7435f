/*
 * Renders the energy-need page for a non-residential building, reusing the same header, page info,
 * building info, arranger and footprint blocks as the consumption page. Between these it places
 * the need values and a diagram. The diagram block is built from the building's diagram data and
 * then drawn by a series of calls in a fixed order. Every block is attached to the page before it
 * is rendered, and each one reads from the data and params held by Page.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.Page;
import de.brinebex.enev.pdf.blocks.ArrangerBlock;
import de.brinebex.enev.pdf.blocks.FootprintBlock;
import de.brinebex.enev.pdf.blocks.HeaderBlock;
import de.brinebex.enev.pdf.blocks.PageInfoBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills.NWGBuildingInfoBillBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills.NWGCoordinateSystemBillBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills.NWGEnergyNeedBillBlock;
import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;

import java.io.IOException;

/**
 * page of the nwg bill poster, containing the energy need values and the data graph
 */
public class NWGNeedBillPage extends Page {

	/**
	 * Passes the context, resources, parameters and certificate data unchanged to Page.
	 */
	public NWGNeedBillPage(PDFContext context, ResourceManager resources, PDFCreationParameter params,
			EnEVDatenPdf data) {
		super(context, resources, params, data);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void render() throws DocumentException, IOException {
		attachBlock(new HeaderBlock()).render(false, "Nichtwohngebäude");
		// render page info block
		PageInfoBlock pib = attachBlock(new PageInfoBlock());
		pib.renderPageTitleBlock(
				new StringBuilder("Gültig bis: ").append(PdfUtil.asString(data.getEnergieausweisDaten().getGueltigBis()))
						.toString(),
				FontStyle.FONTNORMAL10.getFont(), 0 /*bottomPadding*/);
		pib.renderRegistrationNumber(data.getEnergieausweisDaten().getRegistriernummer());
		pib.renderAttachmentInfo();

		// building information
		NWGBuildingInfoBillBlock nCIP = new NWGBuildingInfoBillBlock();
		nCIP = attachBlock(nCIP);
		// This is the same building info block used on the consumption page, so both pages show an
		// identical building section.
		nCIP.render(data, params);

		// block: energy need
		NWGEnergyNeedBillBlock enwp = new NWGEnergyNeedBillBlock();
		enwp = attachBlock(enwp);
		// The need block receives only the demand values of the non-residential building part.
		enwp.render(data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG());

		// block: coordinate system etc.
		NWGCoordinateSystemBillBlock nPCS = new NWGCoordinateSystemBillBlock(
				data.getGebaeudebezogeneDaten().getNWGDiagrammDaten());
		nPCS = attachBlock(nPCS);
		// The diagram is drawn by successive calls on one block: the coordinate system first, then
		// the use, final and primary energy graphs, then helpers, text, colour boxes and their
		// labels. Later PDF content is painted over earlier content, so reordering these calls
		// changes what covers what.
		nPCS.createNWGPosterCoordinateSystem();
		nPCS.createNWGPosterGraphUseEnergy();
		nPCS.createNWGPosterGraphFinalEnergy();
		nPCS.createNWGPosterGraphPrimaryEnergy();
		nPCS.createNWGPosterCoordinateSystemHelper();
		nPCS.createNWGPosterDescriptionText();
		nPCS.createNWGPosterColorBoxes();
		nPCS.createNWGPosterColorBoxesDescription();

		// block: arranger
		attachBlock(new ArrangerBlock()).render(data, params);

		// footprint
		attachBlock(new FootprintBlock(75, getResources().FOOTPRINTS.NWGNeedBill)).render();
	}

}
