/*
 * Draws an outlined strip with one or two right-aligned, bold, 10-point numeric fields, placed
 * according to the Page constant chosen at creation. create wraps a Page in a Config, which fixes
 * the strip at left 30 and width 547, with a height of one or two field heights. render then draws
 * the first value, and on two-field pages also the second value below it. Both values are
 * validated as non-negative, with at most three integer and two fraction digits.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;

public class EnergieNutzungInfoBlock extends Block<EnergieNutzungInfoBlock.Config, EnergieNutzungInfoBlock.Data> {

    /**
     * Each constant fixes the strip's bottom edge, the fields' x position and size, and whether
     * one or two fields are drawn; fieldHeight also sets the strip height in Config, so the two
     * always change together.
     */
    public enum Page {
        RESIDENTIAL_NEED(390,410,75,24,true),
        RESIDENTIAL_CONSUMPTION(507,416,70,23,true),
        NONRESIDENTIAL_NEED(345,400,83,17,false),
        NONRESIDENTIAL_CONSUMPTION(202,400,82,19,false),
        NONRESIDENTIAL_NOTICE(130,390,90,19,false);
        final int blockBottom;
        final int fieldLeft;
        final int fieldWidth;
        final int fieldHeight;
        final boolean singleField;

        Page(int blockBottom, int fieldLeft, int fieldWidth, int fieldHeight, boolean singleField) {
            this.blockBottom = blockBottom;
            this.fieldLeft = fieldLeft;
            this.fieldWidth = fieldWidth;
            this.fieldHeight = fieldHeight;
            this.singleField = singleField;
        }
    }

    public static EnergieNutzungInfoBlock create(Context context,Page page) {
        return new EnergieNutzungInfoBlock(context, new Config(page));
    }

    public EnergieNutzungInfoBlock(Context context, Config config) {
        super(context, config);
    }

    @Override
    public void render(Data data) throws IOException {
        outline();
        // With two fields the first starts one field height higher so the second fits below it:
        // for NONRESIDENTIAL_NEED (height 17) the strip is 34 high, the first field sits at 18 and
        // the second at 1.
        float offset = config.page.singleField ? 1 : config.page.fieldHeight+1;
        text(config.page.fieldLeft, offset, config.page.fieldWidth, config.page.fieldHeight).alignment(HorizontalAlignment.Right).bold().fontsize(10).render(data.first);
        // On single-field pages the second value is never drawn, even if it was set.
        if (!config.page.singleField) {
            offset -= config.page.fieldHeight;
            text(config.page.fieldLeft, offset, config.page.fieldWidth, config.page.fieldHeight).alignment(HorizontalAlignment.Right).bold().fontsize(10).render(data.second);
        }
    }

    public static class Config extends BlockConfig {
        private final Page page;
        /**
         * Private, so a Config can only be built inside this file, as create does.
         */
        private Config(Page page) {
            super(30, page.blockBottom, 547, page.fieldHeight*(page.singleField ? 1 : 2));
            this.page = page;
        }
    }

    public static class Data extends BlockData {
        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal first;
        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal second;

        List<BigDecimal> getValues() {
            return Arrays.asList(first, second);
        }

        /**
         * Clears second, so a value left over from the two-argument setter is dropped.
         */
        public void setValue(BigDecimal value) {
            this.first = value;
            this.second = null;
        }

        public void setValue(BigDecimal first, BigDecimal second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Index 0 is first and 1 is second; the list always has exactly two entries, so any other
         * index throws IndexOutOfBoundsException, and an unset value comes back as null.
         */
        public BigDecimal get(int i) {
            return getValues().get(i);
        }
    }
}
