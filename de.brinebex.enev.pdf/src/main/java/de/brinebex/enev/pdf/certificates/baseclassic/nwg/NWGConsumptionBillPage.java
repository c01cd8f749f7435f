/*
 * Renders the consumption page for a non-residential building as a fixed sequence of blocks. Each
 * block is created, passed through attachBlock, and then rendered with the slice of the
 * certificate data it needs. The sequence runs from the header and the page info down through
 * building info, final-energy warmth and electricity values, the electricity checkbox table and
 * primary energy, then the arranger and the footprint. All blocks read from the data and params
 * held by the Page base class.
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
import de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills.NWGFinalEnergyConsumptionElectricityBillBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills.NWGFinalEnergyConsumptionElectricityCheckboxTableBillBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills.NWGFinalEnergyConsumptionWarmthBillBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills.NWGPrimaryEnergyConsumptionBillBlock;
import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;

import java.io.IOException;

/**
 * page of the nwg bill poster, containing information about building
 * data and energetic consumption
 */
public class NWGConsumptionBillPage extends Page {

	/**
	 * Hands the shared context, resources, creation parameters and certificate data to Page, where
	 * render later reads data and params.
	 */
	public NWGConsumptionBillPage(PDFContext context, ResourceManager resources, PDFCreationParameter params,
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
		// The title reads "Gültig bis: " followed by the validity date as formatted by
		// PdfUtil.asString, in the normal 10 font with no bottom padding.
		pib.renderPageTitleBlock(
				new StringBuilder("Gültig bis: ").append(PdfUtil.asString(data.getEnergieausweisDaten().getGueltigBis()))
						.toString(),
				FontStyle.FONTNORMAL10.getFont(), 0 /*bottomPadding*/);
		pib.renderRegistrationNumber(data.getEnergieausweisDaten().getRegistriernummer());
		pib.renderAttachmentInfo();

		// building information
		NWGBuildingInfoBillBlock nCIP = new NWGBuildingInfoBillBlock();
		// attachBlock returns the block typed as its own class, so the same variable can be used
		// to render it after it is attached.
		nCIP = attachBlock(nCIP);
		nCIP.render(data, params);

		// block: final energy consumption warmth
		NWGFinalEnergyConsumptionWarmthBillBlock nCNP = new NWGFinalEnergyConsumptionWarmthBillBlock();
		nCNP = attachBlock(nCNP);
		// The warmth and electricity blocks both receive the same consumption-values object; if
		// any link in the getter chain returns null, this line throws a NullPointerException.
		nCNP.render(data.getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG());

		// block: final energy consumption electricity
		NWGFinalEnergyConsumptionElectricityBillBlock nFECEBB = new NWGFinalEnergyConsumptionElectricityBillBlock();
		nFECEBB = attachBlock(nFECEBB);
		nFECEBB.render(data.getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG());

		// block: final energy consumption electricity checkbox table
		NWGFinalEnergyConsumptionElectricityCheckboxTableBillBlock nFECECTBB = new NWGFinalEnergyConsumptionElectricityCheckboxTableBillBlock();
		nFECECTBB = attachBlock(nFECECTBB);
		// Unlike its neighbours, the checkbox table receives the whole data object and picks its
		// values itself.
		nFECECTBB.render(data);

		// block: primary energy consumption
		NWGPrimaryEnergyConsumptionBillBlock nPECBB = new NWGPrimaryEnergyConsumptionBillBlock();
		nPECBB = attachBlock(nPECBB);
		// The primary energy block only gets the primary energy consumption value nested inside
		// the consumption values.
		nPECBB.render(data.getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG()
				.getPrimaerenergieverbrauch());

		// block: arranger
		attachBlock(new ArrangerBlock()).render(data, params);

		// footprint
		attachBlock(new FootprintBlock(75, getResources().FOOTPRINTS.NWGNeedBill)).render();
	}

}
