/*
 * Draws the residential energy-demand block: a fixed-class scale with end-energy and
 * primary-energy arrows, a CO2 field, actual and required figures, and method checkboxes.
 * residential() builds the block rectangle, marks it residential and sets the geometry for the
 * scale, the numbers, the class row and both arrow areas. render fills everything from one Data
 * bean. It delegates the scale to applyScala of the residential base class with consumption false,
 * so the arrows carry demand labels.
 */
package de.brinebex.enev.core.pdf.components.residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.blocks.scales.ScaleParameter;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;

import java.io.IOException;
import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;

import org.hibernate.validator.constraints.Range;

public class EnergiebedarfBlock extends AbstractResidentialScaleBlock<BlockConfig, EnergiebedarfBlock.Data> {

    public static EnergiebedarfBlock residential(Context ctx) {
        BlockConfig config = BlockConfig.create(30, 420, 547, 295)
                .residential(true);

        ScaleParameter parameters = new ScaleParameter()
                .scale(48, 156, 438, 49)
                .numbers(15, 15)
                .classes(33, 16)
                .upper(52, 44)
                .lower(-46, 44);

        return new EnergiebedarfBlock(ctx, config, parameters);
    }

    public EnergiebedarfBlock(Context ctx, BlockConfig config, ScaleParameter parameter) {
        super(ctx, config, parameter);
    }

    @Override
    public void render(Data data) throws IOException {
        outline();

        // CO2 is centred here, unlike the right-aligned CO2 field of the non-residential block.
        text(341, 248, 59, 15).fontsize(10).alignment(HorizontalAlignment.Center).render(data.getCo2Emission());

        // End-energy demand becomes the upper arrow and primary-energy demand the lower arrow.
        // Either may be null to omit its arrow, but a non-null value outside every class range
        // makes applyScala throw.
        applyScala(data.getEndenergiebedarf(), data.getPrimaerenergiebedarf(), data.getEffizienzklasse(), false);

        // Two rows of actual and required pairs share the columns x = 45 and x = 205. Primary
        // energy sits at y 65 and energetic quality at y 30, all right-aligned at size 8.
        text(45, 65, 32, 14).fontsize(8).alignment(HorizontalAlignment.Right)
                .render(data.getPrimaerenergiebedarfIst());

        text(205, 65, 32, 14).fontsize(8).alignment(HorizontalAlignment.Right)
                .render(data.getPrimaerenergiebedarfAnforderung());

        text(45, 30, 32, 14).fontsize(8).alignment(HorizontalAlignment.Right)
                .render(data.getEnergetischeQualitaetIst());

        text(205, 30, 32, 15).fontsize(8).alignment(HorizontalAlignment.Right)
                .render(data.getEnergetischeQualitaetAnforderung());

        // A single compliance checkbox sits under the required column.
        checkbox(165, 10).render(data.isWaermeschutzEingehalten());

        // The method checkboxes stack in column x = 301, 12 units apart.
        checkbox(301, 90).render(data.isVerfahrenDinV18599());
        checkbox(301, 78).render(data.isVerfahrenEnevEasy());
        checkbox(301, 66).render(data.isVerfahrenParagraph50());
    }

    /**
     * Bean passed to render. Its constraint annotations state the ranges each value may take.
     */
    public static class Data extends BlockData {

        /**
         * CO2 may be negative here, anywhere from −100 000 to 100 000.
         */
        @Range(min = -100000L, max = 100000L)
        private BigDecimal co2Emission;

        /**
         * The class highlighted on the scale; null leaves every label unhighlighted.
         */
        private EnergieeffizienzklasseEnum effizienzklasse;

        /**
         * Each numeric value is 0 to 999.99, with at most three integer and two fraction digits.
         * Values above 270 still pass, and calculateArrowPosition pins their arrow to the scale
         * end.
         */
        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal endenergiebedarf;

        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal primaerenergiebedarf;

        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal primaerenergiebedarfIst;

        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal primaerenergiebedarfAnforderung;

        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal energetischeQualitaetIst;

        @DecimalMin("0")
        @DecimalMax("999.99")
        @Digits(integer = 3, fraction = 2)
        private BigDecimal energetischeQualitaetAnforderung;

        private boolean waermeschutzEingehalten;

        private boolean verfahrenDinV18599;

        private boolean verfahrenEnevEasy;

        private boolean verfahrenParagraph50;


        public BigDecimal getCo2Emission() {
            return co2Emission;
        }

        public void setCo2Emission(BigDecimal co2Emission) {
            this.co2Emission = co2Emission;
        }

        public EnergieeffizienzklasseEnum getEffizienzklasse() {
            return effizienzklasse;
        }

        public void setEffizienzklasse(EnergieeffizienzklasseEnum effizienzklasse) {
            this.effizienzklasse = effizienzklasse;
        }

        public BigDecimal getEndenergiebedarf() {
            return endenergiebedarf;
        }

        public void setEndenergiebedarf(BigDecimal endenergiebedarf) {
            this.endenergiebedarf = endenergiebedarf;
        }

        public BigDecimal getPrimaerenergiebedarf() {
            return primaerenergiebedarf;
        }

        public void setPrimaerenergiebedarf(BigDecimal primaerenergiebedarf) {
            this.primaerenergiebedarf = primaerenergiebedarf;
        }

        public BigDecimal getPrimaerenergiebedarfIst() {
            return primaerenergiebedarfIst;
        }

        public void setPrimaerenergiebedarfIst(BigDecimal primaerenergiebedarfIst) {
            this.primaerenergiebedarfIst = primaerenergiebedarfIst;
        }

        public BigDecimal getPrimaerenergiebedarfAnforderung() {
            return primaerenergiebedarfAnforderung;
        }

        public void setPrimaerenergiebedarfAnforderung(BigDecimal primaerenergiebedarfAnforderung) {
            this.primaerenergiebedarfAnforderung = primaerenergiebedarfAnforderung;
        }

        public BigDecimal getEnergetischeQualitaetIst() {
            return energetischeQualitaetIst;
        }

        public void setEnergetischeQualitaetIst(BigDecimal energetischeQualitaetIst) {
            this.energetischeQualitaetIst = energetischeQualitaetIst;
        }

        public BigDecimal getEnergetischeQualitaetAnforderung() {
            return energetischeQualitaetAnforderung;
        }

        public void setEnergetischeQualitaetAnforderung(BigDecimal energetischeQualitaetAnforderung) {
            this.energetischeQualitaetAnforderung = energetischeQualitaetAnforderung;
        }

        public boolean isWaermeschutzEingehalten() {
            return waermeschutzEingehalten;
        }

        public void setWaermeschutzEingehalten(boolean waermeschutzEingehalten) {
            this.waermeschutzEingehalten = waermeschutzEingehalten;
        }

        public boolean isVerfahrenDinV18599() {
            return verfahrenDinV18599;
        }

        public void setVerfahrenDinV18599(boolean verfahrenDinV18599) {
            this.verfahrenDinV18599 = verfahrenDinV18599;
        }

        public boolean isVerfahrenEnevEasy() {
            return verfahrenEnevEasy;
        }

        public void setVerfahrenEnevEasy(boolean verfahrenEnevEasy) {
            this.verfahrenEnevEasy = verfahrenEnevEasy;
        }

        public boolean isVerfahrenParagraph50() {
            return verfahrenParagraph50;
        }

        public void setVerfahrenParagraph50(boolean verfahrenParagraph50) {
            this.verfahrenParagraph50 = verfahrenParagraph50;
        }

    }
}
