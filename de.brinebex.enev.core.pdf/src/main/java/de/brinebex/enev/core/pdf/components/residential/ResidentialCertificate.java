/*
 * Renders a residential energy certificate as a sequence of PDF pages: five fixed pages first,
 * then as many overflow pages as the renewable-energy, consumption-capture and modernisation data
 * still need. Each page method gets a fresh context from createPageContext with its own page
 * template, lets a fixed series of blocks draw into it, adds a watermark in preview mode and
 * closes the context's stream. The overflow data objects are state shared between pages. The loops
 * keep adding pages while hasUnprocessedItems reports work left, so each loop ends only when that
 * data reports nothing remaining.
 */
package de.brinebex.enev.core.pdf.components.residential;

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
import de.brinebex.enev.core.pdf.data.certificates.ResidentialCertificateData;

import java.io.IOException;

/**
 * Certificate subclass that binds the page layout to ResidentialCertificateData through its single
 * override, renderPages.
 */
public class ResidentialCertificate extends Certificate<ResidentialCertificateData> {

    /**
     * Order matters here. Pages 1 to 5 are always rendered, and overflow pages follow in a fixed
     * sequence: renewable energies, then consumption capture, then modernisations, numbered
     * consecutively from 6. For example, two pages of renewable-energy overflow and one of
     * modernisations give pages 6 and 7 for renewables and page 8 for modernisations.
     */
    @Override
    protected void renderPages(ResidentialCertificateData data) throws IOException {
        renderFirstPage(data);
        renderSecondPage(data);
        renderThirdPage(data);
        renderFourthPage(data);
        renderFifthPage(data);

        // Counts the pages already emitted; each overflow page increments it first, so the value
        // passed down is that page's own number.
        int currentPage = 5;

        // The first renewable-energy overflow page uses its own template and also carries the
        // supplementary explanations, so it is rendered at most once, before the loop that handles
        // any remainder with the second template.
        if (data.getErneuerbareEnergienOverflow().hasUnprocessedItems()) {
            currentPage++;
            renderErneuerbareEnergienMain(data, currentPage);
        }

        // Each of these loops ends only once its data reports no unprocessed items, so every page
        // rendered inside it has to reduce what is left.
        while (data.getErneuerbareEnergienOverflow().hasUnprocessedItems()) {
            currentPage++;
            renderErneuerbareEnergienOverflow(data, currentPage);
        }

        while (data.getVerbrauchserfassung().hasUnprocessedItems()) {
            currentPage++;
            renderVerbrauchserfassungOverflow(data, currentPage);
        }

        while (data.getModernisierungen().hasUnprocessedItems()) {
            currentPage++;
            renderModernisationsOverflow(data, currentPage);
        }
    }

    /**
     * Page 1 always draws the building, notes, issuer and signature blocks whatever data is
     * present; it is the only page that passes true as the first ZertifikatsInfoBlock flag.
     */
    private void renderFirstPage(ResidentialCertificateData data) throws IOException {
        var context = createPageContext(Pages.WG_1);

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, true, true, false).render(data.getZertifikatInfo());
        GebaeudeInformationBlock.create(context, GebaeudeInformationBlock.Page.Residential).render(data.getGebaeude());
        HinweiseEnergetischeQualitaetBlock.residential(context).render(data.getHinweiseEnergetischeQualitaet());
        AusstellerBlock.residential(context).render(data.getAussteller());
        SignatureBlock.residential(context).render(data.getSignature());

        // Drawn after the content blocks so that, on the same stream, it is painted over them.
        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        // Closing the stream ends drawing for this page, so any block added to it has to be
        // rendered before this call.
        context.getStream().close();
    }

    /**
     * Page 2 holds the need-based blocks. Without need data the page is still emitted with only
     * header and certificate info, so the fixed pages always number five.
     */
    private void renderSecondPage(ResidentialCertificateData data) throws IOException {
        var grayed = !data.hasNeedData();
        var context = createPageContext(Pages.WG_2);

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());

        if (!grayed) {
            EnergiebedarfBlock.residential(context).render(data.getEnergiebedarf());
            EnergieNutzungInfoBlock.create(context, EnergieNutzungInfoBlock.Page.RESIDENTIAL_NEED).render(data.getEndenergiebedarf());
            AngabenErneuerbareEnergienBlock.residential(context).render(data.getAngabenErneuerbareEnergien());
        }

        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        context.getStream().close();
    }

    /**
     * Page 3 mirrors page 2 for consumption data; the VerbrauchserfassungBlock here gets false,
     * while the overflow pages pass true for the same data.
     */
    private void renderThirdPage(ResidentialCertificateData data) throws IOException {
        var grayed = !data.hasConsumptionData();
        var context = createPageContext(Pages.WG_3);

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());

        if (!grayed) {
            EnergieverbrauchBlock.create(context).render(data.getEnergieverbrauch());
            EnergieNutzungInfoBlock.create(context, EnergieNutzungInfoBlock.Page.RESIDENTIAL_CONSUMPTION).render(data.getEndenergieverbrauch());
            VerbrauchserfassungBlock.residential(context, false).render(data.getVerbrauchserfassung());
        }

        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        context.getStream().close();
    }

    /**
     * Page 4 draws the modernisation block with false plus the supplementary explanations;
     * modernisation overflow pages reuse the same block with true.
     */
    private void renderFourthPage(ResidentialCertificateData data) throws IOException {
        var context = createPageContext(Pages.WG_4);

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
        ModernisierungenBlock.residential(context, false).render(data.getModernisierungen());
        ErgaenzendeErlaeuterungenBlock.create(context, true).render(data.getErgaenzendeErlaeuterungen());

        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        context.getStream().close();
    }

    /**
     * Page 5 carries only header and certificate info, and is the only page that passes false as
     * the second ZertifikatsInfoBlock flag.
     */
    private void renderFifthPage(ResidentialCertificateData data) throws IOException {
        var context = createPageContext(Pages.WG_5);

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, false, false, false).render(data.getZertifikatInfo());

        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        context.getStream().close();
    }

    /**
     * Overflow pages, unlike pages 1 to 5, draw a PageNumberBlock with the number computed in
     * renderPages.
     */
    private void renderVerbrauchserfassungOverflow(ResidentialCertificateData data, int pageNumber) throws IOException {
        var context = createPageContext(Pages.WG_OVERFLOW_VERBRAUCH);

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
        PageNumberBlock.create(context, pageNumber).render(NoData.$);
        VerbrauchserfassungBlock.residential(context, true).render(data.getVerbrauchserfassung());

        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        context.getStream().close();
    }

    private void renderErneuerbareEnergienMain(ResidentialCertificateData data, int pageNumber) throws IOException {
        var context = createPageContext(Pages.WG_OVERFLOW_ERNEUERBAREENERGIEN_1);

        // The explanations are moved out of the overflow data into a fresh
        // ErgaenzendeErlaeuterungenBlock.Data before any block draws, so the block receives them
        // as plain content.
        var erlaeuterungen = new ErgaenzendeErlaeuterungenBlock.Data();
        erlaeuterungen.setContent(data.getErneuerbareEnergienOverflow().claimErgaenzendeErlaeuterungen());

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
        PageNumberBlock.create(context, pageNumber).render(NoData.$);
        ErneuerbareEnergienOverflowBlock.residentialFirstPage(context).render(data.getErneuerbareEnergienOverflow());
        ErgaenzendeErlaeuterungenBlock.createErneuerbareEnergien(context).render(erlaeuterungen);

        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        context.getStream().close();
    }

    /**
     * Used for every renewable-energy overflow page after the first, through residentialSecondPage
     * on the second template.
     */
    private void renderErneuerbareEnergienOverflow(ResidentialCertificateData data, int pageNumber) throws IOException {
        var context = createPageContext(Pages.WG_OVERFLOW_ERNEUERBAREENERGIEN_2);

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
        PageNumberBlock.create(context, pageNumber).render(NoData.$);
        ErneuerbareEnergienOverflowBlock.residentialSecondPage(context).render(data.getErneuerbareEnergienOverflow());

        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        context.getStream().close();
    }

    /**
     * Renders one page of modernisation overflow; renderPages calls it repeatedly until the
     * modernisation data has no unprocessed items.
     */
    private void renderModernisationsOverflow(ResidentialCertificateData data, int pageNumber) throws IOException {
        var context = createPageContext(Pages.WG_OVERFLOW_MODERNISIERUNG);

        HeaderBlock.create(context).render(data.getHeaderData());
        ZertifikatsInfoBlock.main(context, false, true, false).render(data.getZertifikatInfo());
        PageNumberBlock.create(context, pageNumber).render(NoData.$);
        ModernisierungenBlock.residential(context, true).render(data.getModernisierungen());

        if (data.isPreview()) {
            WatermarkBlock.create(context).render(NoData.$);
        }

        context.getStream().close();
    }

}
