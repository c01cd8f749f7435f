/*
 * Draws an outlined box holding a single free-text area inset 5 units from its left and bottom
 * edges. create chooses the box's bottom edge by building type, and createErneuerbareEnergien
 * makes a shorter box. The text comes from Data and is validated to at most 5000 characters.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;

import javax.validation.constraints.Size;

public class ErgaenzendeErlaeuterungenBlock extends Block<BlockConfig, ErgaenzendeErlaeuterungenBlock.Data> {

    private final int fieldWidth;
    private final int fieldHeight;

    public static ErgaenzendeErlaeuterungenBlock create(Context context, boolean residential) {
        // Residential pages put the box 5 units higher (bottom 49 instead of 44); the size is the
        // same in both cases.
        return new ErgaenzendeErlaeuterungenBlock(context, BlockConfig.create(30, residential ? 49 : 44, 547, 232));
    }

    public static ErgaenzendeErlaeuterungenBlock createErneuerbareEnergien(Context context) {
        return new ErgaenzendeErlaeuterungenBlock(context, BlockConfig.create(30, 56, 547, 210));
    }

    /**
     * The text area is 10 narrower and 35 lower than the box, leaving 5 on each side and 30 above
     * it: the 547x232 box from create yields a 537x197 area.
     */
    public ErgaenzendeErlaeuterungenBlock(Context context, BlockConfig config) {
        super(context, config);
        fieldWidth = config.getWidth()-10;
        fieldHeight = config.getHeight()-35;
    }

    @Override
    public void render(Data data) throws IOException {
        outline();
        textarea(5,5,fieldWidth,fieldHeight).render(data.getContent());
    }

    public static class Data extends BlockData {

        @Size(max = 5000)
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean hasContent() {
            return StringUtils.isNotBlank(content);
        }
    }
}
