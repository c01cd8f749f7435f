/*
 * Draws a page number centred in a small filled box near the top right of the page (left 548,
 * bottom 720, 28 by 28). create builds the fixed position; render outlines the block, paints a
 * light orange rectangle and writes the number in bold 14 pt over it. The fill must come before
 * the text, or it would cover the digits.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.components.fields.VerticalAlignment;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.components.utils.ContentHelper;
import de.brinebex.enev.core.pdf.data.NoData;

import java.io.IOException;

public class PageNumberBlock extends Block<PageNumberBlock.Config, NoData> {
    public static PageNumberBlock create(Context context, int number) {
        return new PageNumberBlock(context, new Config(548, 720, 28, 28, number));
    }

    public PageNumberBlock(Context context, Config config) {
        super(context, config);
    }

    @Override
    public void render(NoData data) throws IOException {
        outline();
        
        // The rectangle uses page coordinates (block origin plus 6, 8), while fixedText takes the
        // same 6, 8, 16, 12 relative to the block, so the text is centred exactly on the fill.
        ContentHelper.filledRect(stream, Color.LIGHT_ORANGE, config.getLeft() + 6f, config.getBottom() + 8f, 16, 12);

        fixedText(6f, 8f, 16f, 12f).fontsize(14)
                .alignment(HorizontalAlignment.Center, VerticalAlignment.Middle).bold()
                .render(config.page);
    }

    /**
     * Extends the plain block geometry with the page number that render prints.
     */
    public static class Config extends BlockConfig {
        private final int page;

        public Config(int left, int bottom, int width, int height, int page) {
            super(left, bottom, width, height);
            this.page = page;
        }
    }
}
