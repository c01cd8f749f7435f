/*
 * Builds the multi-page energy certificate PDF for a residential building by filling the page
 * hooks of the classic certificate base class. render drives the whole sequence. It opens the
 * context and emits five fixed pages. It then adds overflow pages while consumption entries or
 * modernisation recommendations remain, adds an optional checklist page, and closes the context.
 * Each page method attaches blocks to the current page and renders them from the shared data and
 * params fields. The need or consumption grayed-out flag is passed to every block on its page.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.blocks.AbstractBuildingInfoBlock;
import de.brinebex.enev.pdf.blocks.AbstractEnergyQualityHintsBlock;
import de.brinebex.enev.pdf.blocks.CO2EmissionsBlock;
import de.brinebex.enev.pdf.blocks.FootprintBlock;
import de.brinebex.enev.pdf.blocks.HeaderBlock;
import de.brinebex.enev.pdf.blocks.PageInfoBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.ClassicCertificate;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.checklist.WGCheckListeEasyBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.fifth.WGCommentsBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.first.WGBuildingInfoBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.first.WGEnergyQualityHintsBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second.WGEnergyComparisonBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second.WGEnergyNeedCalculationInfoBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second.WGEnergyNeedRenewablesBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second.WGFinalEnergyNeedBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second.WGPrimaryEnergyNeedBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third.WGConsumptionGatheringBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third.WGEnergyComparisonFullBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third.WGEnergyConsumptionBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third.WGEnergyConsumptionUsageInfoBlock;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third.WGFinalEnergyConsumptionBlock;
import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.model.AnonymeEnEVDatenPdf;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.verbrauch.AbstractVerbrauchsDatenPdf;
import de.brinebex.enev.pdf.model.wg.WohngebaeudeDatenPdf;
import de.brinebex.enev.pdf.model.wg.WohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.services.data.EnEVType;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Supplies the residential blocks, the footprint resources and the building-type label that the
 * base class page flow expects.
 */
public class WGClassicCertificate extends ClassicCertificate {

	public WGClassicCertificate(PDFContext context, ResourceManager resources, PDFCreationParameter params, EnEVDatenPdf data) {
		super(context, resources, params, data);
	}
	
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
		
		// The overflow loops below re-read the list sizes on every pass through this same object.
		// If a list is already empty at this point, its loop body never runs and no overflow page
		// is added.
		AnonymeEnEVDatenPdf energieausweisDaten = data.getEnergieausweisDaten();
		
		// overflow pages consume the remaining entries until none are left
		while(energieausweisDaten.getWohngebaeude().getVerbrauchswerte().getVerbrauchseintraege().size() > 0) {
			newPage();
			createConsumptionDataOverflow();
			finishPage();
		}

		// The loop ends only once createModernizationsOverflow has left the recommendation list
		// empty. A path that never shrinks the list would keep adding pages.
		while(energieausweisDaten.getModernisierungsempfehlungen().size() > 0) {
			newPage();
			createModernizationsOverflow();
			finishPage();
		}

		// Placed after all overflow pages, so the checklist is the last page when it is produced.
		if(isEnevEasyChecklistRequired()) {
			newPage();
			createCheckListe();
			finishPage();
		}
		getContext().close();
	}
	
	/**
	 * Both conditions must hold. For example, a consumption certificate with the checklist flag
	 * set still yields false, as does an easy need certificate without the flag.
	 */
	private boolean isEnevEasyChecklistRequired() {
		if(params.getCertificateType() == EnEVType.WOHNGEBAEUDE_BEDARF_EASY && params.isGenerateEnevEasyChecklist()) {
			return true;
		}
		return false;
	}

	/**
	 * Only the residential block instances and the page-one footprint are chosen here. Layout and
	 * rendering happen in the base class method.
	 */
	protected void createFirstPage() throws DocumentException, IOException {
		AbstractBuildingInfoBlock buildingInfo = new WGBuildingInfoBlock();
		AbstractEnergyQualityHintsBlock energyQualityHints = new WGEnergyQualityHintsBlock();
		FootprintBlock footprints = new FootprintBlock(75, getResources().FOOTPRINTS.Page1WG);
		super.createFirstPage(energyQualityHints, buildingInfo, footprints);
	}
	
	@Override
	protected void createSecondPage() throws DocumentException, ResourceManager.ResourceException {
		// Every block on this page receives data.isNeedGrayedOut(), so the whole calculated-need
		// page switches state together.
		attachBlock(new HeaderBlock()).render(data.isNeedGrayedOut(), getBuildingType());
		attachBlock(new PageInfoBlock(data.isNeedGrayedOut())).renderPackageWithPageNumber("Berechneter Energiebedarf des Gebäudes", getRegistrationNumber());
		
		WohngebaeudeDatenPdf residentialData = data.getEnergieausweisDaten().getWohngebaeude();

		
		attachBlock(new CO2EmissionsBlock()).render(data.isNeedGrayedOut(), data);

		
		// One block instance draws four separate parts. The left info text receives the full data,
		// while the other three parts get only residentialData.
		WGPrimaryEnergyNeedBlock primaryEnergyBlock = attachBlock(new WGPrimaryEnergyNeedBlock(params.getCertificateType(),  params.isRoundEfficiencyClass()));
		primaryEnergyBlock.renderWGEnergyNeedTop(data.isNeedGrayedOut(), residentialData);
		primaryEnergyBlock.renderWGEnergyNeedBottom(data.isNeedGrayedOut(), residentialData);
		primaryEnergyBlock.renderWGEnergyNeedInfoTextRight(data.isNeedGrayedOut(), residentialData);
		primaryEnergyBlock.renderWGEnergyNeedInfoTextLeft(data.isNeedGrayedOut(), data);
		
		// The final energy value comes from the need values (Bedarfswerte). It is passed together
		// with the rounding flag, which also configures the primary energy block above.
		BigDecimal finalEnergyNeedValue = residentialData.getBedarfswerte().getFinalEnergyValue();
		attachBlock(new WGFinalEnergyNeedBlock()).render(data.isNeedGrayedOut(), finalEnergyNeedValue, params.isRoundEfficiencyClass());
		attachBlock(new WGEnergyComparisonBlock()).render(data.isNeedGrayedOut());
		attachBlock(new WGEnergyNeedCalculationInfoBlock()).render(data.isNeedGrayedOut());
		attachBlock(new WGEnergyNeedRenewablesBlock()).render(data.isNeedGrayedOut(), residentialData);
		attachBlock(new FootprintBlock(85, getResources().FOOTPRINTS.Page2WG)).render();
	}
	
	@Override
	protected void createThirdPage() throws DocumentException, ResourceManager.ResourceException {
		// The consumption flag is read once and reused for every block, so the third page cannot
		// mix states.
		WohngebaeudeDatenPdf residentialData = data.getEnergieausweisDaten().getWohngebaeude();
		WohngebaeudeVerbrauchsDatenPdf consumptionData = residentialData.getVerbrauchswerte();
		boolean consumptionGrayedOut = data.isConsumptionGrayedOut();
		
		attachBlock(new HeaderBlock()).render(consumptionGrayedOut, getBuildingType());
		attachBlock(new PageInfoBlock(consumptionGrayedOut)).renderPackageWithPageNumber("Erfasster Energieverbrauch des Gebäudes", getRegistrationNumber());
		
		attachBlock(new WGEnergyConsumptionBlock(params.isRoundEfficiencyClass())).render(consumptionGrayedOut, consumptionData);
		attachBlock(new WGFinalEnergyConsumptionBlock()).render(consumptionGrayedOut, consumptionData, params.isRoundEfficiencyClass());
		// The entry list is reached through the same getter chain that render later checks when
		// deciding on consumption overflow pages.
		attachBlock(new WGConsumptionGatheringBlock()).renderForThirdPage(consumptionGrayedOut, consumptionData.getVerbrauchseintraege());
		attachBlock(new WGEnergyComparisonFullBlock()).render(consumptionGrayedOut);
		
		attachBlock(new WGEnergyConsumptionUsageInfoBlock()).render(consumptionGrayedOut);
		attachBlock(new FootprintBlock(65, getResources().FOOTPRINTS.Page3WG)).render();
	}
	
	@Override
	protected void createFourthPage() throws DocumentException, IOException {
		// Delegates unchanged, so the fourth page has no residential-specific content.
		super.createFourthPage();
	}
	
	protected void createCheckListe() throws DocumentException, IOException {
		// The checklist content comes solely from data.getEnevEasy(). render calls this only when
		// isEnevEasyChecklistRequired is true.
		attachBlock(new WGCheckListeEasyBlock()).renderCheckList(data.getEnevEasy());
	}
	
	protected void createFifthPage() throws DocumentException, ResourceManager.ResourceException {
		// Unlike pages one to three, the fifth page uses the Page5 footprint resource without a WG
		// suffix.
		WGCommentsBlock block = new WGCommentsBlock();
		super.createFifthPage(block, new FootprintBlock(85, getResources().FOOTPRINTS.Page5));
	}
	
	@Override
	protected void createConsumptionDataOverflow() throws DocumentException
	{
		// The base overflow content is drawn first, then the residential gathering block is
		// appended from the current entry list. render repeats this while that list is non-empty,
		// so each call must shrink it.
		super.createConsumptionDataOverflow();
		WohngebaeudeDatenPdf verbrauchsDaten = data.getEnergieausweisDaten().getWohngebaeude();
		
		List<AbstractVerbrauchsDatenPdf> verbrauchseintraege = verbrauchsDaten.getVerbrauchswerte().getVerbrauchseintraege();
		attachBlock(new WGConsumptionGatheringBlock()).renderForOverflow(data.isConsumptionGrayedOut(), verbrauchseintraege);
	}
	
	@Override
	protected String getBuildingType() {
		// This label is passed to every HeaderBlock on the second and third pages.
		return "Wohngebäude";
	}
}
