/*
 * Assembles a non-residential energy-certificate PDF page by page from a single
 * NonResidentialCertificateData. renderPages writes five fixed pages, then appends overflow pages
 * for each list section while that section still reports unprocessed items, and finally adds
 * optional notice pages. Every page helper follows the same order: create a context from a page
 * template, render the header and certificate info, render the section blocks, add a watermark in
 * preview mode, and close the page stream. A page counter shared across the overflow branches
 * gives continuous numbering after page five.
 */
package de.brinebex.enev.core.pdf.components.non_residential;

import de.brinebex.enev.core.pdf.components.Certificate;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.Pages;
import de.brinebex.enev.core.pdf.components.blocks.AngabenErneuerbareEnergienBlock;
import de.brinebex.enev.core.pdf.components.blocks.AusstellerBlock;
import de.brinebex.enev.core.pdf.components.blocks.EnergieNutzungInfoBlock;
import de.brinebex.enev.core.pdf.components.blocks.ErgaenzendeErlaeuterungenBlock;
import de.brinebex.enev.core.pdf.components.blocks.ErneuerbareEnergienOverflowBlock;
import de.brinebex.enev.core.pdf.components.blocks.GebaeudeInformationBlock;
import de.brinebex.enev.core.pdf.components.blocks.HeaderBlock;
import de.brinebex.enev.core.pdf.components.blocks.HinweiseEnergetischeQualitaetBlock;
import de.brinebex.enev.core.pdf.components.blocks.ModernisierungenBlock;
import de.brinebex.enev.core.pdf.components.blocks.PageNumberBlock;
import de.brinebex.enev.core.pdf.components.blocks.SignatureBlock;
import de.brinebex.enev.core.pdf.components.blocks.VerbrauchserfassungBlock;
import de.brinebex.enev.core.pdf.components.blocks.WatermarkBlock;
import de.brinebex.enev.core.pdf.components.blocks.ZertifikatsInfoBlock;
import de.brinebex.enev.core.pdf.data.NoData;
import de.brinebex.enev.core.pdf.data.certificates.NonResidentialCertificateData;

import java.io.IOException;

public class NonResidentialCertificate extends Certificate<NonResidentialCertificateData> {

	@Override
	protected void renderPages (NonResidentialCertificateData data) throws IOException {
		renderFirstPage(data);
		renderSecondPage(data);
		renderThirdPage(data);
		renderFourthPage(data);
		renderFifthPage(data);
		
		// The counter starts at the last fixed page, and each branch increments it before
		// rendering, so the first overflow page is numbered 6. For example, with two
		// renewable-energy pages and one zone page, the zone page gets 8.
		int currentPage = 5;

		// The renewable-energy section has its own first-page template that also carries the
		// supplementary explanations. That page is rendered at most once, before the continuation
		// loop takes any remaining items.
		if (data.getErneuerbareEnergienOverflow().hasUnprocessedItems()) {
			currentPage++;
			renderErneuerbareEnergienMain(data, currentPage);
		}

		// Each while loop ends only when hasUnprocessedItems turns false, so the render it calls
		// must advance that data. A render that consumes nothing would repeat forever.
		while (data.getErneuerbareEnergienOverflow().hasUnprocessedItems()) {
			currentPage++;
			renderErneuerbareEnergienOverflow(data, currentPage);
		}

		// Sections follow in a fixed order: final energy demand, zones, consumption, usage, then
		// modernisations. Reordering these loops changes both page order and numbering.
		while (data.getEndenergieBedarf().hasUnprocessedItems()) {
			currentPage++;
			renderEndenergiebedarfOverflow(data, currentPage);
		}

		while (data.getGebaeudeZonen().hasUnprocessedItems()) {
			currentPage++;
			renderGebaeudezonenOverflow(data, currentPage);
		}

		while (data.getVerbrauchserfassung().hasUnprocessedItems()) {
			currentPage++;
			renderVerbrauchOverflow(data, currentPage);
		}

		while(data.getGebaeudeNutzung().hasUnprocessedItems()) {
			currentPage++;
			renderGebaeudeNutzungOverflow(data, currentPage);
		}

		while(data.getModernisierungen().hasUnprocessedItems()) {
			currentPage++;
			renderModernisationsOverflow(data, currentPage);
		}
		
		// Notice pages come after every overflow page and get no page number. Each is added only
		// if its own flag is set, so either, both or neither may appear.
		if(data.isGenerateNeedNotice()) renderBedarfAushang(data);
		if(data.isGenerateConsumptionNotice()) renderVerbrauchAushang(data);
	}

	/**
	 * First page: header, certificate info, building info, quality notes, issuer and signature,
	 * with no grayed-out variant.
	 */
	private void renderFirstPage(NonResidentialCertificateData data) throws IOException {
		Context context = createPageContext(Pages.NWG_1);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, true, true, false).render(data.getZertifikatInfo());
		GebaeudeInformationBlock.create(context, GebaeudeInformationBlock.Page.NonResidential).render(data.getGebaeude());
		HinweiseEnergetischeQualitaetBlock.nonResidential(context).render(data.getHinweiseEnergetischeQualitaet());
		AusstellerBlock.nonresidential(context, false, false).render(data.getAussteller());
		SignatureBlock.nonresidential(context, false, false).render(data.getSignature());

		// The watermark is rendered after every content block on the page.
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		// Each helper closes the stream of the context it created, only after its last block.
		context.getStream().close();
	}

	private void renderSecondPage(NonResidentialCertificateData data) throws IOException {
		Context context = createPageContext(Pages.NWG_2);
		// Without need data, the page keeps only the header and certificate info, and the demand
		// blocks and the main-page zone table are skipped. The zone overflow loop in renderPages
		// still checks the zone data afterwards.
		boolean grayed = !data.hasNeedData();
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		if (!grayed) {
			PrimaerenergiebedarfBlock.create(context, false).render(data.getPrimaerenergiebedarf());
			EndenergiebedarfBlock.normal(context).render(data.getEndenergieBedarf());
			EnergieNutzungInfoBlock.create(context, EnergieNutzungInfoBlock.Page.NONRESIDENTIAL_NEED).render(data.getEndenergieBedarfSumme());
			AngabenErneuerbareEnergienBlock.nonResidential(context).render(data.getAngabenErneuerbareEnergien());
			GebaeudeZonenBlock.normal(context).render(data.getGebaeudeZonen());
		}
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	private void renderThirdPage(NonResidentialCertificateData data) throws IOException {
		Context context = createPageContext(Pages.NWG_3);
		// Same pattern keyed to consumption data: the consumption blocks, the consumption table
		// and the main-page usage table are rendered only if hasConsumptionData is true.
		boolean grayed = !data.hasConsumptionData();
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		if (!grayed) {
			EndenergieverbrauchWaermeBlock.create(context, false).render(data.getEndenergieVerbrauchWaerme());
			EndenergieverbrauchStromBlock.create(context, false).render(data.getEndenergieVerbrauchStrom());
			VerbrauchserfassungBlock.nonResidential(context, false).render(data.getVerbrauchserfassung());
			EnergieNutzungInfoBlock.create(context, EnergieNutzungInfoBlock.Page.NONRESIDENTIAL_CONSUMPTION).render(data.getEndenergieVerbrauchSumme());
			GebaeudeNutzungBlock.normal(context).render(data.getGebaeudeNutzung());
		}
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	private void renderFourthPage(NonResidentialCertificateData data) throws IOException {
		Context context = createPageContext(Pages.NWG_4);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		// Both blocks are passed false here, while renderModernisationsOverflow passes true for
		// the same modernisation data.
		ModernisierungenBlock.nonresidential(context, false).render(data.getModernisierungen());
		ErgaenzendeErlaeuterungenBlock.create(context, false).render(data.getErgaenzendeErlaeuterungen());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	private void renderFifthPage(NonResidentialCertificateData data) throws IOException {
		Context context = createPageContext(Pages.NWG_5);
		HeaderBlock.create(context).render(data.getHeaderData());
		// The fifth page renders only the header and certificate info, and it is the one page that
		// passes false as the second certificate-info flag.
		ZertifikatsInfoBlock.main(context, false, false, false).render(data.getZertifikatInfo());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	/**
	 * Overflow pages share one shape: header, certificate info and page number, then the section
	 * block in its overflow variant, bound to the same data object the main page used.
	 */
	private void  renderEndenergiebedarfOverflow(NonResidentialCertificateData data, int currentPage) throws IOException {
		Context context = createPageContext(Pages.NWG_OVERFLOW_ENERGIEBEDARF);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		PageNumberBlock.create(context, currentPage).render(NoData.$);
		EndenergiebedarfBlock.overflow(context).render(data.getEndenergieBedarf());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	private void renderGebaeudezonenOverflow(NonResidentialCertificateData data, int currentPage) throws IOException {
		Context context = createPageContext(Pages.NWG_OVERFLOW_GEBAEUDEZONE);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		PageNumberBlock.create(context, currentPage).render(NoData.$);
		// Uses the 42-row overflow factory, so the zone numbers left blank on page two are printed
		// here.
		GebaeudeZonenBlock.overflow(context).render(data.getGebaeudeZonen());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	private void renderVerbrauchOverflow(NonResidentialCertificateData data, int currentPage) throws IOException {
		Context context = createPageContext(Pages.NWG_OVERFLOW_VERBRAUCH);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		PageNumberBlock.create(context, currentPage).render(NoData.$);
		// Passing true selects the overflow form of the consumption table, against the false used
		// on page three.
		VerbrauchserfassungBlock.nonResidential(context, true).render(data.getVerbrauchserfassung());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	private void renderGebaeudeNutzungOverflow(NonResidentialCertificateData data, int currentPage) throws IOException {
		Context context = createPageContext(Pages.NWG_OVERFLOW_GEBAEUDENUTZUNG);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		PageNumberBlock.create(context, currentPage).render(NoData.$);
		GebaeudeNutzungBlock.overflow(context).render(data.getGebaeudeNutzung());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	private void renderModernisationsOverflow(NonResidentialCertificateData data, int pageNumber) throws IOException {
		Context context = createPageContext(Pages.NWG_OVERFLOW_MODERNISIERUNG);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		PageNumberBlock.create(context, pageNumber).render(NoData.$);
		ModernisierungenBlock.nonresidential(context, true).render(data.getModernisierungen());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	/**
	 * The need notice repeats building info, primary energy demand and a demand breakdown in
	 * notice form. All three certificate-info flags are true here, as on the consumption notice.
	 */
	private void renderBedarfAushang(NonResidentialCertificateData data) throws IOException {
		Context context = createPageContext(Pages.NWG_NOTICE_NEED);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, true, true, true).render(data.getZertifikatInfo());
		GebaeudeInformationBlock.create(context, GebaeudeInformationBlock.Page.NonResidentialNoticeNeed).render(data.getGebaeude());
		PrimaerenergiebedarfBlock.create(context, true).render(data.getPrimaerenergiebedarf());
		AufteilungEnergiebedarfBlock.create(context).render(data.getAufteilungEnergiebedarf());
		AusstellerBlock.nonresidential(context, true, false).render(data.getAussteller());
		SignatureBlock.nonresidential(context, true, false).render(data.getSignature());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	/**
	 * The consumption notice uses the same frame as the need notice but carries the consumption
	 * blocks instead. Issuer and signature are passed true for both flags.
	 */
	private void renderVerbrauchAushang(NonResidentialCertificateData data) throws IOException {
		Context context = createPageContext(Pages.NWG_NOTICE_CONSUMPTION);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, true, true, true).render(data.getZertifikatInfo());
		GebaeudeInformationBlock.create(context, GebaeudeInformationBlock.Page.NonResidentialNoticeConsumption).render(data.getGebaeude());
		EndenergieverbrauchWaermeBlock.create(context, true).render(data.getEndenergieVerbrauchWaerme());
		EndenergieverbrauchStromBlock.create(context, true).render(data.getEndenergieVerbrauchStrom());
		EnergieNutzungInfoBlock.create(context, EnergieNutzungInfoBlock.Page.NONRESIDENTIAL_NOTICE).render(data.getEndenergieVerbrauchSumme());
		AusstellerBlock.nonresidential(context, true, true).render(data.getAussteller());
		SignatureBlock.nonresidential(context, true, true).render(data.getSignature());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	private void renderErneuerbareEnergienMain(NonResidentialCertificateData data, int pageNumber) throws IOException {
		Context context = createPageContext(Pages.NWG_OVERFLOW_ERNEUERBAREENERGIEN_1);
		// The explanations text is claimed from the overflow data before any block renders, then
		// drawn by a separate block on the same page as the first renewable-energy table.
		ErgaenzendeErlaeuterungenBlock.Data erlaeuterungen = new ErgaenzendeErlaeuterungenBlock.Data();
		// This is the only call to claimErgaenzendeErlaeuterungen, and because renderPages calls
		// this method at most once, the text is claimed at most once per document.
		erlaeuterungen.setContent(data.getErneuerbareEnergienOverflow().claimErgaenzendeErlaeuterungen());
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		PageNumberBlock.create(context, pageNumber).render(NoData.$);
		ErneuerbareEnergienOverflowBlock.nonResidentialFirstPage(context).render(data.getErneuerbareEnergienOverflow());
		ErgaenzendeErlaeuterungenBlock.createErneuerbareEnergien(context).render(erlaeuterungen);
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}

	/**
	 * Continuation page for the remaining renewable-energy items. It uses the second template and
	 * the second-page block variant, with no explanations block.
	 */
	private void renderErneuerbareEnergienOverflow(NonResidentialCertificateData data, int pageNumber) throws IOException {
		Context context = createPageContext(Pages.NWG_OVERFLOW_ERNEUERBAREENERGIEN_2);
		HeaderBlock.create(context).render(data.getHeaderData());
		ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
		PageNumberBlock.create(context, pageNumber).render(NoData.$);
		ErneuerbareEnergienOverflowBlock.nonResidentialSecondPage(context).render(data.getErneuerbareEnergienOverflow());
		if(data.isPreview()) WatermarkBlock.create(context).render(NoData.$);
		context.getStream().close();
	}
}
