package de.brinebex.enev.core.pdf.certificates.checklist;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.core.pdf.certificates.Certificate;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.checklist.WGCheckListeEasyBlock;
import de.brinebex.enev.core.pdf.common.PDFContext;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * This class builds the EnEV Easy checklist PDF certificate.
 * 
 */
public class EnevEasyChecklisteCertificate extends Certificate {

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param resources
	 * @param data
	 */
	public EnevEasyChecklisteCertificate(PDFContext context, ResourceManager resources,
			EnEVDatenPdf data) {
		super(context, resources, data);
	}

	@Override
	public void render() throws DocumentException, ResourceManager.ResourceException, IOException {

		// The document must be open before the first page, and closing comes last because nothing
		// can be added to a closed document.
		this.getContext().open();
		newPage();
		creatCheckListe();
		this.finishPage();
		this.getContext().close();		

	}

	/**
	 * Creates the checklist block.
	 * 
	 * @throws DocumentException
	 * @throws IOException
	 * @throws MalformedURLException
	 */
	private void creatCheckListe() throws MalformedURLException, IOException, DocumentException {

		// This must run between newPage and finishPage, which render does in that order.
		attachBlock(new WGCheckListeEasyBlock())
				.renderCheckList(data.getEnevEasy());
	}

}
