/*
 * Builds the PDF certificate for a residential building by opening the shared PDF context, writing
 * five fixed pages and then any overflow and checklist pages, and closing the context. Each page
 * method attaches layout blocks through the inherited attachBlock and renders them with data from
 * the certificate model. Pages two and three use separate gray-out flags, one for need figures and
 * one for consumption figures. The overflow loops read the model lists that the page methods work
 * on, so page order matters.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.wg;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.core.pdf.blocks.AbstractBuildingInfoBlock;
import de.brinebex.enev.core.pdf.blocks.AbstractEnergyQualityHintsBlock;
import de.brinebex.enev.core.pdf.blocks.CO2EmissionsBlock;
import de.brinebex.enev.core.pdf.blocks.FootprintBlock;
import de.brinebex.enev.core.pdf.blocks.HeaderBlock;
import de.brinebex.enev.core.pdf.blocks.PageInfoBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.ClassicCertificate;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.checklist.WGCheckListeEasyBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.fifth.WGCommentsBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.first.WGBuildingInfoBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.first.WGEnergyQualityHintsBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.second.WGEnergyComparisonBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.second.WGEnergyNeedCalculationInfoBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.second.WGEnergyNeedRenewablesBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.second.WGFinalEnergyNeedBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.second.WGPrimaryEnergyNeedBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third.WGConsumptionGatheringBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third.WGEnergyComparisonFullBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third.WGEnergyConsumptionBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third.WGEnergyConsumptionUsageInfoBlock;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third.WGFinalEnergyConsumptionBlock;
import de.brinebex.enev.core.pdf.common.PDFContext;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.model.AnonymeEnEVDatenPdf;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.model.verbrauch.AbstractVerbrauchsDatenPdf;
import de.brinebex.enev.core.pdf.model.wg.WohngebaeudeDatenPdf;
import de.brinebex.enev.core.pdf.model.wg.WohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.model.EnEVType;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Residential variant of the classic certificate; it supplies the residential blocks, footprint
 * images and building type label to the shared page logic in the superclass.
 */
public class WGClassicCertificate extends ClassicCertificate {

	/**
	 * An Ausweis für ein Wohngebäude.
	 * 
	 * @param context
	 * @param resourceManager
	 * @param data
	 */
	public WGClassicCertificate(final PDFContext context,
			final ResourceManager resourceManager, final EnEVDatenPdf data) {
		super(context, resourceManager, data);
	}

	/**
	 * Each page is framed by finishPage and then newPage before the next one, so a new page is
	 * only started after the previous one is finished.
	 */
	@Override
	public void render() throws DocumentException, IOException {
		// The context must be open before any block is attached and is closed only after the last
		// optional page.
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

		// The local variable shadows the field of the same name; it holds the anonymous
		// certificate data reached through the field.
		AnonymeEnEVDatenPdf data = this.data.getEnergieausweisDaten();

		// Loops until the consumption entry list is empty, so each overflow page has to take
		// entries off this list for the loop to end.
		while (data.getWohngebaeude().getVerbrauchswerte()
				.getVerbrauchseintraege().size() > 0) {
			newPage();
			createConsumptionDataOverflow();
			finishPage();
		}
		// Works the same way for modernisation recommendations: pages are added while the list
		// still holds entries.
		while (data.getModernisierungsempfehlungen().size() > 0) {
			newPage();
			createModernizationsOverflow();
			finishPage();
		}

		// The checklist page comes after all overflow pages and only when the condition below
		// holds.
		if (isEnevEasyChecklistRequired()) {
			newPage();
			createCheckListe();
			finishPage();
		}

		getContext().close();
	}

	/**
	 * True only when the certificate type is the easy demand-based residential type and generating
	 * the checklist is switched on; either condition alone gives false.
	 */
	private boolean isEnevEasyChecklistRequired() {
		if (data.getCertificateType() == EnEVType.WOHNGEBAEUDE_BEDARF_EASY
				&& data.isGenerateEnevEasyChecklist()) {
			return true;
		}
		return false;
	}

	/**
	 * Passes residential blocks and the page-one footprint to the superclass, which lays out the
	 * page.
	 */
	protected void createFirstPage() throws DocumentException, IOException {
		final AbstractBuildingInfoBlock buildingInfoBlock = new WGBuildingInfoBlock();
		final AbstractEnergyQualityHintsBlock energyQualityHintsBlock = new WGEnergyQualityHintsBlock();
		final FootprintBlock footprintBlock = new FootprintBlock(75,
				getResources().FOOTPRINTS.Page1WG);

		super.createFirstPage(energyQualityHintsBlock, buildingInfoBlock,
				footprintBlock);
	}

	/**
	 * Page for calculated energy need; every block on it is grayed according to the need flag, not
	 * the consumption flag.
	 */
	@Override
	protected void createSecondPage() throws DocumentException,
			ResourceManager.ResourceException {
		attachBlock(new HeaderBlock()).render(data.isNeedGrayedOut(),
				getBuildingType());

		attachBlock(new PageInfoBlock(data.isNeedGrayedOut()))
				.renderPackageWithPageNumber(
						"Berechneter Energiebedarf des Gebäudes",
						getRegistrationNumber());

		// Residential data is read once and shared by the need blocks below.
		final WohngebaeudeDatenPdf residentialData = data
				.getEnergieausweisDaten().getWohngebaeude();

		attachBlock(new CO2EmissionsBlock()).render(data.isNeedGrayedOut(),
				data);

		// One primary energy block instance renders the top and bottom scales and both info texts;
		// the left text gets the full certificate data, the others only the residential part.
		final WGPrimaryEnergyNeedBlock wgPrimaryEnergyBlockTop = attachBlock(new WGPrimaryEnergyNeedBlock(
				data.getCertificateType(), data.isRoundEfficiencyClass()));
		wgPrimaryEnergyBlockTop.renderWGEnergyNeedTop(data.isNeedGrayedOut(),
				residentialData);
		wgPrimaryEnergyBlockTop.renderWGEnergyNeedBottom(data.isNeedGrayedOut(),
				residentialData);

		wgPrimaryEnergyBlockTop.renderWGEnergyNeedInfoTextRight(
				data.isNeedGrayedOut(), residentialData);
		wgPrimaryEnergyBlockTop.renderWGEnergyNeedInfoTextLeft(
				data.isNeedGrayedOut(), data);

		// The final energy value comes from the need figures and is rounded according to the same
		// efficiency-class rounding flag used by the primary block.
		final BigDecimal finalEnergyNeedValue = residentialData
				.getBedarfswerte().getFinalEnergyValue();
		attachBlock(new WGFinalEnergyNeedBlock()).render(
				data.isNeedGrayedOut(), finalEnergyNeedValue,
				data.isRoundEfficiencyClass());

		attachBlock(new WGEnergyComparisonBlock()).render(
				data.isNeedGrayedOut());

		attachBlock(new WGEnergyNeedCalculationInfoBlock())
				.render(data.isNeedGrayedOut());

		attachBlock(new WGEnergyNeedRenewablesBlock()).render(
				data.isNeedGrayedOut(), residentialData);

		attachBlock(
				new FootprintBlock(85, getResources().FOOTPRINTS.Page2WG))
				.render();
	}

	/**
	 * Page for recorded energy consumption; every block uses the consumption gray-out flag.
	 */
	@Override
	protected void createThirdPage() throws DocumentException,
			ResourceManager.ResourceException {
		final WohngebaeudeDatenPdf residentialData = data
				.getEnergieausweisDaten().getWohngebaeude();
		final WohngebaeudeVerbrauchsDatenPdf consumptionData = residentialData
				.getVerbrauchswerte();
		final boolean isConsumptionGrayedOut = data.isConsumptionGrayedOut();

		attachBlock(new HeaderBlock()).render(isConsumptionGrayedOut,
				getBuildingType());

		attachBlock(new PageInfoBlock(isConsumptionGrayedOut))
				.renderPackageWithPageNumber(
						"Erfasster Energieverbrauch des Gebäudes",
						getRegistrationNumber());

		attachBlock(new WGEnergyConsumptionBlock(data.isRoundEfficiencyClass())).render(isConsumptionGrayedOut,
				consumptionData);

		attachBlock(new WGFinalEnergyConsumptionBlock()).render(
				isConsumptionGrayedOut, consumptionData,
				data.isRoundEfficiencyClass());

		// Receives the same entry list that the overflow loop in render later checks for remaining
		// entries.
		attachBlock(new WGConsumptionGatheringBlock()).renderForThirdPage(
				isConsumptionGrayedOut, consumptionData.getVerbrauchseintraege());

		attachBlock(new WGEnergyComparisonFullBlock()).render(
				isConsumptionGrayedOut);

		attachBlock(new WGEnergyConsumptionUsageInfoBlock()).render(
				isConsumptionGrayedOut);

		attachBlock(new FootprintBlock(65, getResources().FOOTPRINTS.Page3WG))
				.render();
	}

	/**
	 * Adds nothing to the superclass page; it only delegates.
	 */
	@Override
	protected void createFourthPage() throws DocumentException, IOException {
		super.createFourthPage();
	}

	/**
	 * Renders the checklist from the easy-certificate data; it is called only when
	 * isEnevEasyChecklistRequired is true.
	 */
	protected void createCheckListe() throws DocumentException, IOException {
		attachBlock(new WGCheckListeEasyBlock()).renderCheckList(data.getEnevEasy());
	}

	/**
	 * Hands the residential comments block and the page-five footprint to the superclass layout.
	 */
	protected void createFifthPage() throws DocumentException,
			ResourceManager.ResourceException {

		WGCommentsBlock commentsBlock = new WGCommentsBlock();
		FootprintBlock footprint5Block = new FootprintBlock(85,
				getResources().FOOTPRINTS.Page5);

		super.createFifthPage(commentsBlock, footprint5Block);
	}

	/**
	 * The superclass part is rendered first; the consumption table for the remaining entries is
	 * then added on the same page.
	 */
	@Override
	protected void createConsumptionDataOverflow()
			throws DocumentException {
		super.createConsumptionDataOverflow();
		final WohngebaeudeDatenPdf residentialData = data
				.getEnergieausweisDaten().getWohngebaeude();
		final List<AbstractVerbrauchsDatenPdf> consumptionDataList = residentialData
				.getVerbrauchswerte().getVerbrauchseintraege();
		attachBlock(new WGConsumptionGatheringBlock()).renderForOverflow(
				data.isConsumptionGrayedOut(), consumptionDataList);
	}

	/**
	 * Label that the header blocks on pages two and three render for this certificate.
	 */
	@Override
	protected String getBuildingType() {
		return "Wohngebäude";
	}
}
