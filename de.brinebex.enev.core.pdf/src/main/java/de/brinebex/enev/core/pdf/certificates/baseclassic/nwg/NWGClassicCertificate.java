/*
 * Builds the classic energy certificate PDF for a non-residential building by attaching rendering
 * blocks, page by page, to a shared PDF context. render opens the context, writes five fixed
 * pages, then adds overflow pages for energy carriers beyond four, zones beyond seven (45 per
 * page), consumption entries and modernization recommendations. When the data asks for a bill, it
 * adds one bill page chosen by certificate type, then closes the context. Every page is built
 * between a newPage and a finishPage call. The need data's zone and carrier lists are split by
 * index between the main pages and the overflow pages.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.core.pdf.blocks.AbstractBuildingInfoBlock;
import de.brinebex.enev.core.pdf.blocks.AbstractEnergyQualityHintsBlock;
import de.brinebex.enev.core.pdf.blocks.ArrangerBlock;
import de.brinebex.enev.core.pdf.blocks.CO2EmissionsBlock;
import de.brinebex.enev.core.pdf.blocks.FootprintBlock;
import de.brinebex.enev.core.pdf.blocks.HeaderBlock;
import de.brinebex.enev.core.pdf.blocks.PageInfoBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.ClassicCertificate;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills.NWGBuildingInfoBillBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills.NWGCoordinateSystemBillBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills.NWGEnergyNeedBillBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills.NWGFinalEnergyConsumptionElectricityBillBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills.NWGFinalEnergyConsumptionElectricityCheckboxTableBillBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills.NWGFinalEnergyConsumptionWarmthBillBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills.NWGPrimaryEnergyConsumptionBillBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.fifth.NWGCommentsBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.first.NWGBuildingInfoBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.first.NWGEnergyQualityHintsBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second.NWGBuildingZonesBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second.NWGEnergyNeedCalculationInfoBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second.NWGFinalEnergyNeedBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second.NWGFinalNeedExtraBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second.NWGPrimaryEnergyNeedBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second.NWGRenewablesBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third.NWGBuildingUsageBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third.NWGBuildingUsageInfoBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third.NWGConsumptionGatheringBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third.NWGFinalEnergyConsumptionElectricityBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third.NWGFinalEnergyConsumptionElectricityCheckboxTableBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third.NWGFinalEnergyConsumptionWarmthBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third.NWGPrimaryEnergyConsumptionBlock;
import de.brinebex.enev.core.pdf.common.PDFContext;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.model.nwg.EndenergieEnergietraegerDatenPdf;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.core.pdf.model.nwg.ZonenDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;

import java.io.IOException;
import java.util.List;

/**
 * Classic certificate of a non-residential building.
 */
public class NWGClassicCertificate extends ClassicCertificate {
	
	/**
	 * Number of zones printed on the second page; zones from index 7 onward go to zone overflow
	 * pages.
	 */
	private static final int BUILDING_ZONES_ON_MAIN_PAGE = 7;
	/**
	 * Number of zones on each zone overflow page after the second page.
	 */
	private static final int BUILDING_ZONES_PER_OVERFLOW_PAGE = 45;
	/**
	 * Energy carriers shown on the second page; if there are more, the rest go to one extra final
	 * energy need page.
	 */
	private static final int MAX_ENERGY_ITEMS = 4;
	
	public NWGClassicCertificate(PDFContext context, ResourceManager resources, EnEVDatenPdf data) {
		super(context, resources, data);
	}	
	
	/**
	 * Counts zone overflow pages as ceil((zones - 7) / 45), using float so the division is not
	 * truncated. For example, 60 zones give 53 / 45 = 1.18, rounded up to 2 pages. With 7 or fewer
	 * zones the quotient is zero or a small negative fraction, and ceil of that casts to 0, so no
	 * pages.
	 */
	protected int getAmountOfBuildingZonesOverflowPages() {
		float size = data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getZone().size();
		size -= BUILDING_ZONES_ON_MAIN_PAGE; 
		return (int) Math.ceil(size / BUILDING_ZONES_PER_OVERFLOW_PAGE);
	}
	
	/**
	 * Returns the zone slice for overflow page index page (zero based), offset by the 7 zones on
	 * the second page. Page 0 covers indices 7 to 51 and page 1 covers 52 to 96. The upper bound
	 * is capped at the list size, so the last page may hold fewer than 45 zones. The result is a
	 * subList view of the data's zone list.
	 */
	protected List<ZonenDatenPdf> getBuildingZonesForPage(int page) {
		List<ZonenDatenPdf> zonen = data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getZone();
		int minIndex = page * BUILDING_ZONES_PER_OVERFLOW_PAGE + BUILDING_ZONES_ON_MAIN_PAGE;
		int maxIndex = ((page+1) * BUILDING_ZONES_PER_OVERFLOW_PAGE + BUILDING_ZONES_ON_MAIN_PAGE);
		maxIndex = Math.min(maxIndex, zonen.size());
		return zonen.subList(minIndex, maxIndex);
	}
	
	/**
	 * True only when there are more than MAX_ENERGY_ITEMS carriers; render then adds the carrier
	 * overflow page.
	 */
	protected boolean isFinalEnergyNeedOverlowNecessary() {
		if (data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG()
				.getEnergietraegerListe().size() > MAX_ENERGY_ITEMS) {
			return true;
		}
		return false;
	}
	
	@Override
	protected String getBuildingType() {
		return "Nichtwohngebäude";
	}

	/**
	 * Keeps at most the first four carriers for the second page. createFinalEnergyNeedOverflow
	 * prints the rest starting at index 4, so the literal 4 here must stay equal to
	 * MAX_ENERGY_ITEMS.
	 */
	private List<EndenergieEnergietraegerDatenPdf> extractFinalEnergyNeedValues(EnEVDatenPdf data) {
		List<EndenergieEnergietraegerDatenPdf> finalEnergyProviderList = data.getEnergieausweisDaten()
				.getNichtwohngebaeude().getBedarfswerteNWG().getEnergietraegerListe();
		boolean endEnergyProviderOverflow = 4 < finalEnergyProviderList.size();
		if (endEnergyProviderOverflow) {
			finalEnergyProviderList = finalEnergyProviderList.subList(0, 4);
		}
		return finalEnergyProviderList;
	}

	/**
	 * Consumption values of the non-residential building. The third page, the consumption overflow
	 * page and the consumption loop in render all read them.
	 */
	protected NichtwohngebaeudeVerbrauchsDatenPdf getOfficialConsumptionData() {
		return data.getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG();
	}

	/**
	 * Builds the whole document in a fixed order, and page count depends on the data. The context
	 * must be open before the first block and is closed only after the last page.
	 */
	@Override
	public void render() throws DocumentException, IOException {
		getContext().open();
		createFirstPage();
		finishPage();
		newPage();
		createSecondPage();
		finishPage();
		newPage();
		createThirdPage();
		finishPage();
		newPage();
		createFourthPage();
		finishPage();
		newPage();
		createFifthPage();
		finishPage();
		// At most one carrier overflow page is added, holding every carrier from index 4 on.
		if (isFinalEnergyNeedOverlowNecessary()) {
			newPage();
			createFinalEnergyNeedOverflow();
			finishPage();
		}
		// Zone overflow pages are numbered from 0, matching the slicing in
		// getBuildingZonesForPage.
		int buildingZoneOverflowPagesNecessary = getAmountOfBuildingZonesOverflowPages();
		List<ZonenDatenPdf> zonen = data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getZone();
		for (int page = 0; page < buildingZoneOverflowPagesNecessary; page++) {
			newPage();
			createUsageAreaOverflow(zonen, getBuildingZonesForPage(page));
			finishPage();
		}
		// Adds consumption overflow pages until the entry list is empty, so this loop ends only if
		// createConsumptionDataOverflow reduces that list.
		while (getOfficialConsumptionData().getVerbrauchseintraege().size() > 0) {
			newPage();
			createConsumptionDataOverflow();
			finishPage();
		}
		// Same pattern for modernization recommendations: repeats until the list is empty.
		while (data.getEnergieausweisDaten().getModernisierungsempfehlungen().size() > 0) {
			newPage();
			createModernizationsOverflow();
			finishPage();
		}
		// Bill page only when requested. Certificate types other than the two non-residential ones
		// fall to default and add no page.
		if (data.isGenerateBill()) {
			switch (data.getCertificateType()) {
			case NICHT_WOHNGEBAEUDE_VERBRAUCH:
				newPage();
				createNwgConsumptionBillPage();
				finishPage();
				break;
			case NICHT_WOHNGEBAEUDE_BEDARF:
				newPage();
				createNwgNeedBillPage();
				finishPage();
				break;
			default:
				break;
			}
		}
		getContext().close();
	}
	
	/**
	 * Passes the non-residential building info, quality hints and page-one footprint into the
	 * shared first-page layout of the superclass.
	 */
	protected void createFirstPage() throws DocumentException, IOException {
		AbstractBuildingInfoBlock buildingInfo = new NWGBuildingInfoBlock();
		AbstractEnergyQualityHintsBlock energyQualityHints = new NWGEnergyQualityHintsBlock();
		FootprintBlock footprints = new FootprintBlock(75, getResources().FOOTPRINTS.Page1NWG);
		super.createFirstPage(energyQualityHints, buildingInfo, footprints);
	}
	
	@Override
	protected void createSecondPage() throws DocumentException, ResourceManager.ResourceException {
		// Second page shows the calculated need. Every block on it gets isNeedGrayedOut, so the
		// whole page is drawn grayed or not as one.
		attachBlock(new HeaderBlock()).render(data.isNeedGrayedOut(),
				getBuildingType());

		PageInfoBlock rb = attachBlock(new PageInfoBlock(
				data.isNeedGrayedOut()));
		rb.renderPackageWithPageNumber("Berechneter Energiebedarf des Gebäudes",
				getRegistrationNumber());

		// Blocks are attached in this order, top to bottom.
		attachBlock(new CO2EmissionsBlock()).render(
				data.isNeedGrayedOut(), data);
		NWGPrimaryEnergyNeedBlock primaryEnergyNeed = attachBlock(new NWGPrimaryEnergyNeedBlock());
		primaryEnergyNeed.renderMain(data.isNeedGrayedOut(), data
				.getEnergieausweisDaten().getNichtwohngebaeude()
				.getBedarfswerteNWG());
		primaryEnergyNeed.renderRightInfotext(data.isNeedGrayedOut(), data
				.getEnergieausweisDaten().getNichtwohngebaeude());
		primaryEnergyNeed.renderLeftInfotext(data.isNeedGrayedOut(), data);
		
		// Only the first four carriers are passed here, together with the limit MAX_ENERGY_ITEMS;
		// overflowing carriers appear on their own page.
		attachBlock(new NWGFinalEnergyNeedBlock()).render(data.isNeedGrayedOut(),
				extractFinalEnergyNeedValues(data), MAX_ENERGY_ITEMS, 246);
		attachBlock(new NWGFinalNeedExtraBlock()).render(data.isNeedGrayedOut(), data);
		
		NWGRenewablesBlock nwgRenewablesBlock = attachBlock(new NWGRenewablesBlock());
		nwgRenewablesBlock.render(data.isNeedGrayedOut(), data);
		
		List<ZonenDatenPdf> zonen = data.getEnergieausweisDaten().getNichtwohngebaeude()
				.getBedarfswerteNWG().getZone();
		// With more than seven zones, only the first seven are printed here and additionZones
		// tells the block that more follow on overflow pages. For example, 10 zones print indices
		// 0 to 6.
		boolean additionZones = zonen.size() > BUILDING_ZONES_ON_MAIN_PAGE;
		List<ZonenDatenPdf> zonesToPrint = zonen;
		if (additionZones) {
			zonesToPrint = zonen.subList(0, BUILDING_ZONES_ON_MAIN_PAGE);
		}
		// The block gets both the full zone list and the printed slice.
		attachBlock(new NWGBuildingZonesBlock()).render(data.isNeedGrayedOut(), data, zonen, zonesToPrint, additionZones);
		
		attachBlock(new NWGEnergyNeedCalculationInfoBlock()).render(data.isNeedGrayedOut());
		
		attachBlock(new FootprintBlock(50, getResources().FOOTPRINTS.Page2NWG)).render();
		
	}

	@Override
	protected void createThirdPage() throws DocumentException, IOException {
		// Third page shows recorded consumption, so its blocks use isConsumptionGrayedOut instead
		// of the need flag.
		attachBlock(new HeaderBlock()).render(
				data.isConsumptionGrayedOut(), getBuildingType());

		attachBlock(new PageInfoBlock(data.isConsumptionGrayedOut()))
				.renderPackageWithPageNumber(
						"Erfasster Energieverbrauch des Gebäudes",
						getRegistrationNumber());
		NichtwohngebaeudeVerbrauchsDatenPdf nwgConsumptionData = getOfficialConsumptionData();

		attachBlock(new NWGFinalEnergyConsumptionWarmthBlock()).render(data.isConsumptionGrayedOut(),
				nwgConsumptionData);
		attachBlock(new NWGFinalEnergyConsumptionElectricityBlock()).render(data.isConsumptionGrayedOut(), nwgConsumptionData);
		attachBlock(new NWGFinalEnergyConsumptionElectricityCheckboxTableBlock()).render(data.isConsumptionGrayedOut(), nwgConsumptionData);
		
		// Third-page variant of the gathering block; overflow pages use renderForOverflow on the
		// same entry list.
		attachBlock(new NWGConsumptionGatheringBlock()).renderForThirdPage(data.isConsumptionGrayedOut(),
				nwgConsumptionData.getVerbrauchseintraege());
		
		attachBlock(new NWGPrimaryEnergyConsumptionBlock()).render(data.isConsumptionGrayedOut(),
				nwgConsumptionData.getPrimaerenergieverbrauch());

		attachBlock(new NWGBuildingUsageBlock()).render(data.isConsumptionGrayedOut(), nwgConsumptionData);
		attachBlock(new NWGBuildingUsageInfoBlock()).render(data.isConsumptionGrayedOut());
		
		attachBlock(new FootprintBlock(50, getResources().FOOTPRINTS.Page3NWG)).render();
	}
	
	/**
	 * Fifth page: the non-residential comments block and the page-five footprint go into the
	 * shared fifth-page layout.
	 */
	protected void createFifthPage() throws DocumentException, ResourceManager.ResourceException {
		NWGCommentsBlock block = new NWGCommentsBlock();
		super.createFifthPage(block, new FootprintBlock(85, getResources().FOOTPRINTS.Page5));
	}

	/**
	 * One zone overflow page. The header is rendered without a gray flag, while the page info and
	 * zones blocks follow the need flag. The zones block gets the full list and this page's slice.
	 */
	protected void createUsageAreaOverflow(List<ZonenDatenPdf> alleZonen, List<ZonenDatenPdf> forPage) throws DocumentException {
		attachBlock(new HeaderBlock()).render(getBuildingType());
		attachBlock(new PageInfoBlock(data.isNeedGrayedOut()))
			.renderPackageWithPageNumber("Zusatzseite Gebäudezonierung", getRegistrationNumber());
		NWGBuildingZonesBlock buildingZonesBlock = attachBlock(new NWGBuildingZonesBlock());
		buildingZonesBlock.renderOverflow(data.isNeedGrayedOut(), data, alleZonen, forPage);
	}

	/**
	 * Renders the common overflow content from the superclass first, then the non-residential
	 * consumption entries.
	 */
	@Override
	protected void createConsumptionDataOverflow() throws DocumentException {	
		super.createConsumptionDataOverflow();
		attachBlock(new NWGConsumptionGatheringBlock()).renderForOverflow(data.isConsumptionGrayedOut(), getOfficialConsumptionData().getVerbrauchseintraege());
	}

	/**
	 * Prints carriers from index MAX_ENERGY_ITEMS to the end; with six carriers that is indices 4
	 * and 5. render calls this only when there are more than four, so the subList start is within
	 * range.
	 */
	@Override
	protected void createFinalEnergyNeedOverflow() throws DocumentException {
		super.createFinalEnergyNeedOverflow();
		List<EndenergieEnergietraegerDatenPdf> finalEnergy = data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getEnergietraegerListe();
		finalEnergy = finalEnergy.subList(MAX_ENERGY_ITEMS, finalEnergy.size());
		attachBlock(new NWGFinalEnergyNeedBlock()).render(data.isNeedGrayedOut(), finalEnergy, 6, 5);
	}
	
	/**
	 * Need bill page: a header that is never grayed out, validity date, registration number,
	 * attachment note, building info and need values. After those come the diagram steps, called
	 * in this fixed sequence on one coordinate system block built from the building diagram data.
	 */
	private void createNwgNeedBillPage() throws DocumentException, IOException {
		attachBlock(new HeaderBlock()).render(false, "Nichtwohngebäude");
		
		PageInfoBlock pib = attachBlock(new PageInfoBlock());
		pib.renderPageTitleBlock(new StringBuilder("Gültig bis: ").append(
				PdfFormat.format(data.getEnergieausweisDaten().getGueltigBis()))
				.toString(), FontStyle.FONTNORMAL10.getFont(), 0);
		pib.renderRegistrationNumber(data.getEnergieausweisDaten()
				.getRegistriernummer());
		pib.renderAttachmentInfo();
		attachBlock(new NWGBuildingInfoBillBlock()).render(data);
		
		NWGEnergyNeedBillBlock enwp = attachBlock(new NWGEnergyNeedBillBlock());
		enwp.render(data.getEnergieausweisDaten()
				.getNichtwohngebaeude().getBedarfswerteNWG());
		
		// The diagram block gets the NWG diagram data at construction; the calls after it draw
		// onto that one block.
		NWGCoordinateSystemBillBlock nPCS = attachBlock(new NWGCoordinateSystemBillBlock(data.getGebaeudebezogeneDaten().getNWGDiagrammDaten()));
		nPCS.createNWGPosterCoordinateSystem();
		nPCS.createNWGPosterGraphUseEnergy();
		nPCS.createNWGPosterGraphFinalEnergy();
		nPCS.createNWGPosterGraphPrimaryEnergy();
		nPCS.createNWGPosterCoordinateSystemHelper();
		nPCS.createNWGPosterDescriptionText();
		nPCS.createNWGPosterColorBoxes();
		nPCS.createNWGPosterColorBoxesDescription();
		
		attachBlock(new ArrangerBlock()).render(data);
		
		attachBlock(new FootprintBlock(75, getResources().FOOTPRINTS.NWGNeedBill)).render();
	}
	
	/**
	 * Consumption bill page: the same header and title section as the need bill, then heating and
	 * electricity consumption, the electricity checkbox table and primary energy consumption.
	 */
	private void createNwgConsumptionBillPage() throws DocumentException, IOException {
		attachBlock(new HeaderBlock()).render(false, "Nichtwohngebäude");
		
		PageInfoBlock pib = attachBlock(new PageInfoBlock());
		pib.renderPageTitleBlock(new StringBuilder("Gültig bis: ").append(
				PdfFormat.format(data.getEnergieausweisDaten().getGueltigBis()))
				.toString(), FontStyle.FONTNORMAL10.getFont(), 0);
		pib.renderRegistrationNumber(data.getEnergieausweisDaten()
				.getRegistriernummer());
		pib.renderAttachmentInfo();
		attachBlock(new NWGBuildingInfoBillBlock()).render(data);
		
		NWGFinalEnergyConsumptionWarmthBillBlock nCNP = attachBlock(new NWGFinalEnergyConsumptionWarmthBillBlock());
		nCNP.render(data.getEnergieausweisDaten()
				.getNichtwohngebaeude().getVerbrauchswerteNWG());
		NWGFinalEnergyConsumptionElectricityBillBlock nFECEBB = attachBlock(new NWGFinalEnergyConsumptionElectricityBillBlock());
		nFECEBB.render(data.getEnergieausweisDaten()
				.getNichtwohngebaeude().getVerbrauchswerteNWG());
		NWGFinalEnergyConsumptionElectricityCheckboxTableBillBlock nFECECTBB = attachBlock(new NWGFinalEnergyConsumptionElectricityCheckboxTableBillBlock());
		nFECECTBB.render(data);
		NWGPrimaryEnergyConsumptionBillBlock nPECBB = attachBlock(new NWGPrimaryEnergyConsumptionBillBlock());
		nPECBB.render(data.getEnergieausweisDaten()
				.getNichtwohngebaeude().getVerbrauchswerteNWG().getPrimaerenergieverbrauch());
		
		// The arranger block and footprint end the page, as on the need bill page.
		attachBlock(new ArrangerBlock()).render(data);
		
		attachBlock(new FootprintBlock(75, getResources().FOOTPRINTS.NWGNeedBill)).render();
	}
	
}
