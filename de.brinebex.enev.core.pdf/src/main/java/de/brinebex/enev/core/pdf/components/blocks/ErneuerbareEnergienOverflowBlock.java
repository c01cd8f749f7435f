/*
 * Draws the renewable-energy appendix box with two tables, one for mit65PRegel rows and one for
 * ohne65PRegel rows, each with its own checkbox, plus a final checkbox for leftover content. The
 * constructor reads config.isExtraPage to build both ErneuerbareEnergienOverflowBlockList children
 * with first-page or second-page geometry. render reads the same flag to draw the matching
 * checkbox positions, so the two layouts must be kept in step. Data holds both row lists and a
 * supplementary text; the text only affects the leftover state until it is claimed.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;

/**
 * EnEV, appendix page: details of renewable energy.
 * The appendix consists of two pages; the first page renders up to 15 rows per list,
 * the second page up to 25 rows per list.
 * That is the reason for switching between layouts based on the page.
 */
public class ErneuerbareEnergienOverflowBlock extends Block<BlockConfig, ErneuerbareEnergienOverflowBlock.Data> {

    private ErneuerbareEnergienOverflowBlockList mit65PRegel;
    private ErneuerbareEnergienOverflowBlockList ohne65PRegel;

    /**
     * The residential and non-residential factories build the same geometry and differ only in the
     * residential flag: first pages are 438 high at bottom 272, second pages are 653 high at
     * bottom 57.
     */
    public static ErneuerbareEnergienOverflowBlock residentialFirstPage(Context context) {
        BlockConfig config = BlockConfig.create(30, 272, 547, 438)
                .extraPage(false)
                .residential(true);
        return new ErneuerbareEnergienOverflowBlock(context, config);
    }

    public static ErneuerbareEnergienOverflowBlock residentialSecondPage(Context context) {
        BlockConfig config = BlockConfig.create(30, 57, 547, 653)
                .extraPage(true)
                .residential(true);
        return new ErneuerbareEnergienOverflowBlock(context, config);
    }

    public static ErneuerbareEnergienOverflowBlock nonResidentialFirstPage(Context context) {
        BlockConfig config = BlockConfig.create(30, 272, 547, 438)
                .extraPage(false)
                .residential(false);
        return new ErneuerbareEnergienOverflowBlock(context, config);
    }

    public static ErneuerbareEnergienOverflowBlock nonResidentialSecondPage(Context context) {
        BlockConfig config = BlockConfig.create(30, 57, 547, 653)
                .extraPage(true)
                .residential(false);
        return new ErneuerbareEnergienOverflowBlock(context, config);
    }

    /**
     * createConfig reads this.config, so the lists can only be built after super; render uses both
     * list fields, so each layout branch must set both.
     */
    public ErneuerbareEnergienOverflowBlock(Context context, BlockConfig config) {
        super(context, config);
        if (config.isExtraPage()) {
            createForSecondPage(context);
        } else {
            createForFirstPage(context);
        }
    }

    private void createForFirstPage(Context context) {
        mit65PRegel = new ErneuerbareEnergienOverflowBlockList(context, createConfig(11,212, 522,149, 15,true));
        ohne65PRegel = new ErneuerbareEnergienOverflowBlockList(context, createConfig(11,24, 426,148, 15,false));
    }

    private void createForSecondPage(Context context) {
        mit65PRegel = new ErneuerbareEnergienOverflowBlockList(context, createConfig(11,316, 522,260, 25,true));
        ohne65PRegel = new ErneuerbareEnergienOverflowBlockList(context, createConfig(11,17, 426,260, 25,false));
    }

    /**
     * left and bottom are offsets inside this block and are made absolute by adding the block's
     * own left and bottom: on the first page the mit65PRegel list starts at 30+11=41 and
     * 272+212=484. The table then fills the whole list area from its own 0,0 with the given number
     * of rows.
     */
    private ErneuerbareEnergienOverflowBlockList.Config createConfig(int left, int bottom, int width, int height, int rows, boolean mitP65) {
        ErneuerbareEnergienOverflowBlockList.Config config = new ErneuerbareEnergienOverflowBlockList.Config(this.config.getLeft() + left, this.config.getBottom() + bottom, width, height, mitP65);
        config.table(0,0,width,height).rows(rows);
        return config;
    }

    @Override
    public void render(Data data) throws IOException {
        outline();
        if (config.isExtraPage()) {
            renderAsSecondPage(data);
        } else {
            renderAsFirstPage(data);
        }
    }

    /**
     * Each list's checkbox is evaluated before that list renders, and the bottom checkbox after
     * both; if rendering changes what counts as unprocessed, reordering these calls changes which
     * boxes are ticked.
     */
    private void renderAsFirstPage(Data data) throws IOException {
        checkbox(12,397).render(data.mit65PRegel.hasUnprocessedItems());
        mit65PRegel.render(data.mit65PRegel);
        checkbox(12,192).render(data.ohne65PRegel.hasUnprocessedItems());
        ohne65PRegel.render(data.ohne65PRegel);
        checkbox(17,11).render(data.hasUnprocessedItems());
    }

    /**
     * Same call order as the first page; only the checkbox positions differ, to match the taller
     * layout.
     */
    private void renderAsSecondPage(Data data) throws IOException {
        checkbox(11,612).render(data.mit65PRegel.hasUnprocessedItems());
        mit65PRegel.render(data.mit65PRegel);
        checkbox(13,297).render(data.ohne65PRegel.hasUnprocessedItems());
        ohne65PRegel.render(data.ohne65PRegel);
        checkbox(19,6).render(data.hasUnprocessedItems());
    }

    /**
     * Both lists start out empty rather than null, so render and hasUnprocessedItems work on a
     * fresh Data without any setter being called.
     */
    public static class Data extends BlockData {
        private ErneuerbareEnergienOverflowBlockList.Data mit65PRegel = new ErneuerbareEnergienOverflowBlockList.Data();
        private ErneuerbareEnergienOverflowBlockList.Data ohne65PRegel = new ErneuerbareEnergienOverflowBlockList.Data();
        private String ergaenzendeErlaeuterungen;

        public ErneuerbareEnergienOverflowBlockList.Data getMit65PRegel() {
            return mit65PRegel;
        }

        public void setMit65PRegel(ErneuerbareEnergienOverflowBlockList.Data mit65pRegel) {
            mit65PRegel = mit65pRegel;
        }

        public ErneuerbareEnergienOverflowBlockList.Data getOhne65PRegel() {
            return ohne65PRegel;
        }

        public void setOhne65PRegel(ErneuerbareEnergienOverflowBlockList.Data ohne65pRegel) {
            ohne65PRegel = ohne65pRegel;
        }

        public void setErgaenzendeErlaeuterungen(String value) {
            this.ergaenzendeErlaeuterungen = value;
        }

        public String getErgaenzendeErlaeuterungen() {
            return this.ergaenzendeErlaeuterungen;
        }

        /**
         * Returns the text and clears it, so a second call gets null and hasUnprocessedItems stops
         * counting the text; this block never draws the text itself.
         */
        public String claimErgaenzendeErlaeuterungen() {
            String tmp = ergaenzendeErlaeuterungen;
            ergaenzendeErlaeuterungen = null;
            return tmp;
        }

        /**
         * True while either list reports unprocessed items or the supplementary text is still
         * unclaimed and not blank; this result sets the bottom checkbox.
         */
        public boolean hasUnprocessedItems() {
            return mit65PRegel.hasUnprocessedItems() || ohne65PRegel.hasUnprocessedItems() || StringUtils.isNotBlank(ergaenzendeErlaeuterungen);
        }
    }
}
