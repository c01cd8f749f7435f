package de.brinebex.enev.core.pdf.blocks;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.model.EnEVType;

import java.io.IOException;

/**
 * Liste Hinweise zur energetischen Qualitaet des Gebaeudes
 * 
 */
public abstract class AbstractEnergyQualityHintsBlock extends Block {

    /**
     * Same value as the constant in AbstractBuildingInfoBlock but declared separately; changing
     * one does not change the other.
     */
    protected static final int DEFAULT_CHECKBOX_SCALE = 15;

    protected static final int OFFSET_X = 30;

    protected static final int OFFSET_Y = 370;

    /**
     * Muessen fuer jeden Energieausweistyp alle Hinweise gedruckt werden, nur bestimmte oder gar keine
     * 
     * @param type
     *            Energieausweis-Typ
     * @param data
     *            neutral gehaltene Datenstruktur
     * @throws IOException
     * @throws DocumentException
     */
    public abstract void render(EnEVType type, EnEVDatenPdf data) throws IOException, DocumentException;

}
