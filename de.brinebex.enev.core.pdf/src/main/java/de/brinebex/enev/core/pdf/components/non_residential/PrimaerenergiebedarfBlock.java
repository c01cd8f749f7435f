/*
 * Draws the primary-energy block of a non-residential certificate page in one of two fixed layouts
 * chosen by a notice flag. create picks the block rectangle and the scale geometry for that flag,
 * and the constructor hands both to the non-residential scale base class. render then fills the
 * block from a Data bean: a CO2 field and the scale with its arrow, plus, only in the non-notice
 * layout, the actual and required values and six checkboxes. The flag is stored in Config, which
 * is how render knows which coordinates and fields apply.
 */
package de.brinebex.enev.core.pdf.components.non_residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.blocks.scales.ScaleParameter;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.core.pdf.data.constraints.ScaleList;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import org.hibernate.validator.constraints.Range;

public class PrimaerenergiebedarfBlock
        extends AbstractNonResidentialScaleBlock<PrimaerenergiebedarfBlock.Config, PrimaerenergiebedarfBlock.Data> {


    /**
     * Both branches share the same left edge and width (30, 547). The notice layout sits lower on
     * the page, is 58 units shorter (175 against 233) and places its scale at y 37 instead of 101.
     * Every coordinate in render that depends on the flag is chosen to match these rectangles.
     */
    public static PrimaerenergiebedarfBlock create(Context context, boolean notice) {
        ScaleParameter parameter;
        Config config;

        if (notice) {
            parameter = new ScaleParameter().scale(59, 37, 430, 47)
                    .numbers(16, 16)
                    .upper(49, 40);

            config = new Config(30, 316, 547, 175, notice);
        } else {
            parameter = new ScaleParameter().scale(50, 101, 430, 49)
                    .numbers(16, 18)
                    .upper(51, 40);

            config = new Config(30, 480, 547, 233, notice);
        }

        return new PrimaerenergiebedarfBlock(context, config, parameter);
    }

    public PrimaerenergiebedarfBlock(Context ctx, Config config, ScaleParameter parameter) {
        super(ctx, config, parameter);
    }

    @Override
    public void render(Data data) throws IOException {
        outline();

        float x, y, w, h;

        // In both layouts the CO2 field keeps the same distance from the block top: 175 − 132 = 43
        // and 233 − 190 = 43. The non-notice field is also 14 wider.
        x = config.notice ? 343 : 345;
        y = config.notice ? 132 : 190;
        w = config.notice ? 44 : 58;
        h = 15;

        text(x, y, w, h)
                .fontsize(10)
                .alignment(HorizontalAlignment.Right)
                .render(data.getCo2Emission());

        // The primary-energy demand is the only value plotted. It is drawn against the
        // caller-supplied scale list, not against a fixed class table as in the residential
        // blocks.
        applyNonResidentialScale(data.getScale(), data.getPrimaerenergiebedarf(),
                "Prim\u00e4renergiebedarf dieses Geb\u00e4udes", "kWh/(m\u00b2\u00b7a)", false);

        // The actual and required primary-energy values and the two compliance checkboxes exist
        // only in the full layout. In the notice layout these fields are not drawn at all.
        if (!config.notice) {
            text(43, 30, 35, 14)
                    .alignment(HorizontalAlignment.Right)
                    .fontsize(7)
                    .render(data.getPrimaerenergieIst());

            text(205, 30, 36, 14)
                    .alignment(HorizontalAlignment.Right)
                    .fontsize(7)
                    .render(data.getPrimaerenergieAnforderung());

            checkbox(167, 18)
                    .render(data.isWaermedurchgangskoeffizient());

            checkbox(167, 7)
                    .render(data.isSommerlicherWaermeschutz());
        }

        // The procedure checkboxes share column x = 302 and step down by 11 or 12 units (42, 31,
        // 19, 8), so a new one needs a free slot in that column.
        if (!config.notice) {
            checkbox(302, 42).render(data.isVerfahren21Geg());
            checkbox(302, 31).render(data.isVerfahrenEinZonenModell());
            checkbox(302, 19).render(data.isVereinfachungParagraph50());
            checkbox(302, 8).render(data.isVereinfachungParagraph21());
        }
    }

    /**
     * Adds the layout flag to the block rectangle. The flag is final, so a block keeps the layout
     * chosen in create.
     */
    public static class Config extends BlockConfig {

        final boolean notice;

        public Config(int left, int bottom, int width, int height, boolean notice) {
            super(left, bottom, width, height);
            this.notice = notice;
        }
    }

    public static class Data extends BlockData {

        /**
         * co2Emission is bounded 0 to 100 000, while the residential blocks also accept negative
         * values. primaerenergiebedarf carries no bound of its own.
         */
        @Range(min = 0L, max = 100_000L)
        private BigDecimal co2Emission;

        private BigDecimal primaerenergiebedarf;

        @Range(min = 0, max = 10_000)
        private BigDecimal primaerenergieIst;

        @Range(min = 0, max = 10_000)
        private BigDecimal primaerenergieAnforderung;

        private boolean waermedurchgangskoeffizient;

        private boolean sommerlicherWaermeschutz;

        private boolean verfahren21Geg;

        private boolean verfahrenEinZonenModell;

        private boolean vereinfachungParagraph50;

        private boolean vereinfachungParagraph21;

        /**
         * Tick values for the non-residential scale, annotated with ScaleList bounds 0 and 1000.
         */
        @ScaleList(min = 0, max = 1000)
        private List<Integer> scale;


        public BigDecimal getCo2Emission() {
            return co2Emission;
        }

        public void setCo2Emission(BigDecimal co2Emission) {
            this.co2Emission = co2Emission;
        }

        public BigDecimal getPrimaerenergiebedarf() {
            return primaerenergiebedarf;
        }

        public void setPrimaerenergiebedarf(BigDecimal primaerenergiebedarf) {
            this.primaerenergiebedarf = primaerenergiebedarf;
        }

        public BigDecimal getPrimaerenergieIst() {
            return primaerenergieIst;
        }

        public void setPrimaerenergieIst(BigDecimal primaerenergieIst) {
            this.primaerenergieIst = primaerenergieIst;
        }

        public BigDecimal getPrimaerenergieAnforderung() {
            return primaerenergieAnforderung;
        }

        public void setPrimaerenergieAnforderung(BigDecimal primaerenergieAnforderung) {
            this.primaerenergieAnforderung = primaerenergieAnforderung;
        }

        public boolean isWaermedurchgangskoeffizient() {
            return waermedurchgangskoeffizient;
        }

        public void setWaermedurchgangskoeffizient(boolean waermedurchgangskoeffizient) {
            this.waermedurchgangskoeffizient = waermedurchgangskoeffizient;
        }

        public boolean isSommerlicherWaermeschutz() {
            return sommerlicherWaermeschutz;
        }

        public void setSommerlicherWaermeschutz(boolean sommerlicherWaermeschutz) {
            this.sommerlicherWaermeschutz = sommerlicherWaermeschutz;
        }

        public boolean isVerfahren21Geg() {
            return verfahren21Geg;
        }

        public void setVerfahren21Geg(boolean verfahren21Geg) {
            this.verfahren21Geg = verfahren21Geg;
        }

        public boolean isVerfahrenEinZonenModell() {
            return verfahrenEinZonenModell;
        }

        public void setVerfahrenEinZonenModell(boolean verfahrenEinZonenModell) {
            this.verfahrenEinZonenModell = verfahrenEinZonenModell;
        }

        public boolean isVereinfachungParagraph50() {
            return vereinfachungParagraph50;
        }

        public void setVereinfachungParagraph50(boolean vereinfachungParagraph50) {
            this.vereinfachungParagraph50 = vereinfachungParagraph50;
        }

        public boolean isVereinfachungParagraph21() {
            return vereinfachungParagraph21;
        }

        public void setVereinfachungParagraph21(boolean vereinfachungParagraph21) {
            this.vereinfachungParagraph21 = vereinfachungParagraph21;
        }

        public List<Integer> getScale() {
            return scale;
        }

        public void setScale(List<Integer> scale) {
            this.scale = scale;
        }
    }
}
