/*
 * Produces a one-page PDF holding only the easy checklist. render opens the context and starts a
 * page. It then attaches a checklist block and renders it from the getEnevEasy part of the
 * certificate data. Finally it finishes the page and closes the context.
 */
package de.brinebex.enev.pdf.certificates.checklist;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.certificates.Certificate;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.checklist.WGCheckListeEasyBlock;
import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;

import java.io.IOException;
import java.net.MalformedURLException;

public class EnevEasyChecklisteCertificate extends Certificate{

    public EnevEasyChecklisteCertificate(PDFContext pdfContext, ResourceManager resourceManager, PDFCreationParameter pdfCreationParameter, EnEVDatenPdf enevDatenPdf) {
        super(pdfContext, resourceManager, pdfCreationParameter, enevDatenPdf);
    }

    /**
     * Renders the checklist on a single page.
     * @throws IOException
     * @throws DocumentException
     * @throws ResourceManager.ResourceException
     */
    
    @Override
    public void render() throws DocumentException, ResourceManager.ResourceException, IOException {
        //open file
        getContext().open();

        // The context must already be open at this point, and nothing may be drawn after the close
        // that follows finishPage.
        newPage();
        creatCheckListe();
        finishPage();

        getContext().close();
    }

    private void creatCheckListe() throws MalformedURLException, IOException, DocumentException {

        // attachBlock returns the block with the type that was passed in, so renderCheckList can
        // be called on it directly.
        WGCheckListeEasyBlock checkListBlock = attachBlock(new WGCheckListeEasyBlock());
        checkListBlock.renderCheckList(data.getEnevEasy());

    }

}
