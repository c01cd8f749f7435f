/*
 * Defines the table columns for one renewable-energy list of the overflow appendix, taking each
 * cell's value from an EneuerbareEnergieRow. Config.mit65pRegel chooses between a five-column and
 * a three-column layout. Data supplies the rows, validated to at most 100.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.ListBlock;
import de.brinebex.enev.core.pdf.components.config.ListingConfig;
import de.brinebex.enev.core.pdf.data.ListBlockData;

import java.util.LinkedList;
import java.util.List;

import javax.validation.constraints.Size;

public class ErneuerbareEnergienOverflowBlockList extends ListBlock<ErneuerbareEnergienOverflowBlockList.Config, ErneuerbareEnergienOverflowBlockList.Data, AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow> {

    public ErneuerbareEnergienOverflowBlockList(Context context, Config config) {
        super(context, config);
    }

    @Override
    protected void generateCells() {
        // The five widths add up to 519, within the 522-wide mit65PRegel table, and the three in
        // the else branch add up to 425, within the 426-wide ohne65PRegel table; a wider column
        // would exceed the widths set in ErneuerbareEnergienOverflowBlock.
        if (config.mit65pRegel) {
            cell(189,true, item -> item.getArtDerNutzung());
            cell(189,true, item -> item.getBauweiseAnlage());
            cell(44,false, item -> item.getAnteilWaermebereitung());
            cell(50,false, item -> item.getAnteilEinzelanlage());
            cell(47,false, item -> item.getAnteilGesamt());
        } else {
            cell(189,true, item -> item.getArtDerNutzung());
            cell(189,true, item -> item.getBauweiseAnlage());
            cell(47,false, item -> item.getAnteilGesamt());
        }
    }

    public static class Data  extends ListBlockData<AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow> {
        @Size(max = 100)
        private List<AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow> items = new LinkedList<>();

        /**
         * Returns the field itself rather than a copy, so callers that add or remove rows change
         * this Data directly.
         */
        @Override
        public List<AngabenErneuerbareEnergienBlock.EneuerbareEnergieRow> getItems() {
            return items;
        }
    }

    public static class Config extends ListingConfig {
        public boolean mit65pRegel;

        public Config(int left, int bottom, int width, int height, boolean mit65PRegel) {
            super(left, bottom, width, height);
            this.mit65pRegel = mit65PRegel;
        }
    }
}
