/*
 * Draws the residential energy-consumption block: a CO2 field and the fixed-class scale with
 * end-energy and primary-energy consumption arrows. create builds the rectangle and scale geometry
 * without the residential and numbers calls made by the demand block. render passes consumption
 * true to applyScala, which switches the arrow labels to Verbrauch.
 */
package de.brinebex.enev.core.pdf.components.residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.blocks.scales.ScaleParameter;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;

import java.io.IOException;
import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;

import org.hibernate.validator.constraints.Range;

public class EnergieverbrauchBlock extends AbstractResidentialScaleBlock<BlockConfig, EnergieverbrauchBlock.Data> {

    public static EnergieverbrauchBlock create(Context ctx) {
        BlockConfig config = BlockConfig.create(30, 536, 547, 178);

        ScaleParameter parameter = new ScaleParameter()
                .scale(50, 43, 435, 49)
                .classes(32, 16)
                .upper(51, 44)
                .lower(-46, 44);

        return new EnergieverbrauchBlock(ctx, config, parameter);
    }

    public EnergieverbrauchBlock(Context ctx, BlockConfig config, ScaleParameter parameter) {
        super(ctx, config, parameter);
    }

    @Override
    public void render(Data data) throws IOException {
        outline();

        // The CO2 field sets no alignment, unlike the demand block, which centres it.
        text(345, 135, 44, 15).fontsize(10).render(data.getCo2Emission());

        // End-energy consumption becomes the upper arrow and primary-energy consumption the lower
        // arrow. A null value omits that arrow, and the efficiency class only selects which label
        // is highlighted.
        applyScala(data.getEndenergieverbrauch(), data.getPrimaerenergieverbrauch(), data.getEfficiencyClass(), true);
    }

    public static class Data extends BlockData {

        /**
         * Same bounds as the demand block: CO2 from −100 000 to 100 000, and each consumption
         * value 0 to 999.99 with at most two fraction digits.
         */
        @Range(min = -100000L, max = 100000L)
        private BigDecimal co2Emission;

        private EnergieeffizienzklasseEnum efficiencyClass;

        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal endenergieverbrauch;

        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal primaerenergieverbrauch;


        public BigDecimal getEndenergieverbrauch() {
            return endenergieverbrauch;
        }

        public void setEndenergieverbrauch(BigDecimal endenergieverbrauch) {
            this.endenergieverbrauch = endenergieverbrauch;
        }

        public BigDecimal getPrimaerenergieverbrauch() {
            return primaerenergieverbrauch;
        }

        public void setPrimaerenergieverbrauch(BigDecimal primaerenergieverbrauch) {
            this.primaerenergieverbrauch = primaerenergieverbrauch;
        }

        public EnergieeffizienzklasseEnum getEfficiencyClass() {
            return efficiencyClass;
        }

        public void setEfficiencyClass(EnergieeffizienzklasseEnum efficiencyClass) {
            this.efficiencyClass = efficiencyClass;
        }

        public BigDecimal getCo2Emission() {
            return co2Emission;
        }

        public void setCo2Emission(BigDecimal co2Emission) {
            this.co2Emission = co2Emission;
        }
    }
}
