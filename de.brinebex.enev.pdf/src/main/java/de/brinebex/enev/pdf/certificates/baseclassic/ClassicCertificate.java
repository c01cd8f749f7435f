/*
 * Provides the shared page layouts of the classic certificate, which a concrete subclass's render
 * calls in sequence. Each page builder attaches blocks to the current page via attachBlock and
 * renders them in call order. The first, fourth and fifth pages are built here from blocks that
 * are fixed or supplied by the subclass, while the second and third pages and the building-type
 * label are left abstract. Overflow pages get only a header and page info here, and subclass
 * overrides append their content. In preview mode finishPage stamps a watermark on each page it is
 * called for.
 */
package de.brinebex.enev.pdf.certificates.baseclassic;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.blocks.AbstractBuildingInfoBlock;
import de.brinebex.enev.pdf.blocks.AbstractCommentsBlock;
import de.brinebex.enev.pdf.blocks.AbstractEnergyQualityHintsBlock;
import de.brinebex.enev.pdf.blocks.AdditionalExplanationsBlock;
import de.brinebex.enev.pdf.blocks.ArrangerBlock;
import de.brinebex.enev.pdf.blocks.FootprintBlock;
import de.brinebex.enev.pdf.blocks.HeaderBlock;
import de.brinebex.enev.pdf.blocks.PageInfoBlock;
import de.brinebex.enev.pdf.blocks.TableModernizationBlock;
import de.brinebex.enev.pdf.blocks.UsageHintsBlock;
import de.brinebex.enev.pdf.blocks.WatermarkBlock;
import de.brinebex.enev.pdf.certificates.Certificate;
import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;

import java.io.IOException;
import java.net.MalformedURLException;

public abstract class ClassicCertificate extends Certificate {
    
    public ClassicCertificate(PDFContext context, ResourceManager resources, PDFCreationParameter params, EnEVDatenPdf data){
        super(context, resources, params, data);
    }

    @Override
    abstract public void render() throws DocumentException, ResourceManager.ResourceException, IOException;
	
	/**
	 * The caller supplies the type-specific building info, energy-quality hints and footprint
	 * blocks. The header, page info, usage hints and arranger blocks are the same for all
	 * subclasses, and the blocks are attached and rendered in this order.
	 */
	protected void createFirstPage(AbstractEnergyQualityHintsBlock energyqualityHints, AbstractBuildingInfoBlock buildingInfo, FootprintBlock footprints) 
			throws DocumentException, MalformedURLException, IOException {
		    attachBlock(new HeaderBlock()).render(getBuildingType());
		
			PageInfoBlock pib = attachBlock(new PageInfoBlock());
			// The title shows the certificate's validity date, formatted by PdfUtil, in the 10pt
			// normal font.
			pib.renderPageTitleBlock("Gültig bis: " + PdfUtil.asString(data.getEnergieausweisDaten().getGueltigBis()), 
					FontStyle.FONTNORMAL10.getFont(), 0);
			pib.renderRegistrationNumber(getRegistrationNumber());
			pib.renderPageNumber();
			
			attachBlock(buildingInfo)
				.render(data, params);
			
			attachBlock(energyqualityHints)
				.render(params.getCertificateType(), data);
			
			attachBlock(new UsageHintsBlock())
				.render();

			attachBlock(new ArrangerBlock())
				.render(data, params);

			attachBlock(footprints)
				.render();		
	}

	/**
	 * Create the second Page of the PDF.
	 * 
	 * @throws DocumentException
	 * @throws ResourceManager.ResourceException
	 * @throws IOException
	 */
	abstract protected void createSecondPage() throws DocumentException, ResourceManager.ResourceException, IOException;

	
	abstract protected void createThirdPage() throws DocumentException, ResourceManager.ResourceException, IOException;

	/**
	 * Creates the fourth page of the PDF. Page number is maintained automatically.
	 * 
	 * @throws DocumentException
	 * @throws IOException - signals that adding modernization hins recommendation block failed.
	 */
	protected void createFourthPage()throws DocumentException, IOException {
		attachBlock(new HeaderBlock()).render(false, getBuildingType());
		attachBlock(new PageInfoBlock())
			.renderPackageWithPageNumber("Empfehlungen des Ausstellers",getRegistrationNumber());
		
		// The fourth page passes true here, while the modernization overflow page passes false for
		// the same data.
		attachBlock(new TableModernizationBlock())
			.createTableModernization(data,true);

		attachBlock(new AdditionalExplanationsBlock())
		    .render(data.getGebaeudebezogeneDaten().getErgaenzdendeErlaeuterungen());

		// The offset and footprint resource are fixed for this page, unlike the first and fifth
		// pages, where the subclass chooses them.
		attachBlock(new FootprintBlock(70, getResources().FOOTPRINTS.Page4))
			.render();
	}

	/**
	 * Creates the fifth page of the PDF. Page number is maintained automatically.
	 * 
	 * @throws DocumentException
	 * @throws ResourceManager.ResourceException
	 */
	protected void createFifthPage(AbstractCommentsBlock comments, FootprintBlock footprints)throws DocumentException,ResourceManager.ResourceException {
		attachBlock(new HeaderBlock()).render(false, getBuildingType());
		
		// Unlike the other pages, this page info is rendered without the registration number.
		attachBlock(new PageInfoBlock())
			.renderPackageWithPageNumber("Erläuterungen");
		
		attachBlock(comments).render();
		attachBlock(footprints).render();

	}
	
	/**
	 * Builds the header, the page info and a modernization table, and subclasses call it once per
	 * overflow page.
	 */
	protected void createModernizationsOverflow() throws DocumentException, IOException {
		attachBlock(new HeaderBlock()).render(getBuildingType());
		attachBlock(new PageInfoBlock()).renderPackageWithPageNumber("Zusatzseite Modernisierungsempfehlungen", getRegistrationNumber());
		
		attachBlock(new TableModernizationBlock()).createTableModernization(data, false);
	}

    /**
     * This label is passed to every header block built here.
     */
    protected abstract String getBuildingType();
    
    /**
     * The registration number shown in the page info of the first page and of the later pages is
     * read from the certificate data.
     */
    protected String getRegistrationNumber() {
    	return data.getEnergieausweisDaten().getRegistriernummer();
    }
    
    /**
     * Renders only the header and the titled page info; subclass overrides append the overflowing
     * entries.
     */
    protected void createConsumptionDataOverflow() throws DocumentException {
        attachBlock(new HeaderBlock()).render(getBuildingType());
        attachBlock(new PageInfoBlock()).renderPackageWithPageNumber("Zusatzseite Verbrauchserfassung", getRegistrationNumber());
    }
    
    protected void createFinalEnergyNeedOverflow() throws DocumentException {
        attachBlock(new HeaderBlock()).render(getBuildingType());
        attachBlock(new PageInfoBlock()).renderPackageWithPageNumber("Zusatzseite Endenergiebedarf", getRegistrationNumber());
    }

    /**
     * Runs after each page's content. In PREVIEW creation mode a watermark block is drawn over the
     * page; otherwise nothing is added.
     */
    @Override
    protected void finishPage() throws DocumentException, IOException {
        if (params.getCreationType() == PDFCreationParameter.PDFCreationType.PREVIEW) {
            attachBlock(new WatermarkBlock()).render("ENTWURF", 72.0F, 3);
        }
    }
}
