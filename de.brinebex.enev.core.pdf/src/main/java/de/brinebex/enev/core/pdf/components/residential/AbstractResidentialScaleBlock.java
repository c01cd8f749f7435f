/*
 * Shared base for residential energy blocks that draw a fixed efficiency-class scale with up to
 * two value arrows. applyScala outlines the scale areas and renders the class labels from the
 * fixed SCALA_CLASSES table, emphasising the selected class. It then places an arrow above the
 * scale for the upper value and one below for the lower value. calculateArrowPosition maps each
 * value onto the drawn widths of the class sections, so the table's widths and the enum's class
 * bounds must agree for the arrows to line up with the labels.
 */
package de.brinebex.enev.core.pdf.components.residential;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.blocks.scales.AbstractScaleBlock;
import de.brinebex.enev.core.pdf.components.blocks.scales.ScalaSection;
import de.brinebex.enev.core.pdf.components.blocks.scales.ScaleParameter;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * @param <T> Type of BlockConfig.
 * @param <D> Type of BlockData.
 */
public abstract class AbstractResidentialScaleBlock<T extends BlockConfig, D extends BlockData> extends
        AbstractScaleBlock<T, D> {

    /**
     * Upper end of the drawn scale. Values above it are clamped to it for positioning, and it
     * closes the open-ended class H.
     */
    private static final Integer MAXIMUM_SCALA_VALUE = 270;
    /**
     * Drawn width of each class label section, in list order. The widths sum to 432
     * (44+35+39+43+54+60+62+70+25).
     */
    private static final List<SpecialSection> SCALA_CLASSES =
            Arrays.asList(
                    new SpecialSection(EnergieeffizienzklasseEnum.A_PLUS, 44),
                    new SpecialSection(EnergieeffizienzklasseEnum.A, 35),
                    new SpecialSection(EnergieeffizienzklasseEnum.B, 39),
                    new SpecialSection(EnergieeffizienzklasseEnum.C, 43),
                    new SpecialSection(EnergieeffizienzklasseEnum.D, 54),
                    new SpecialSection(EnergieeffizienzklasseEnum.E, 60),
                    new SpecialSection(EnergieeffizienzklasseEnum.F, 62),
                    new SpecialSection(EnergieeffizienzklasseEnum.G, 70),
                    new SpecialSection(EnergieeffizienzklasseEnum.H, 25)
            );

    protected AbstractResidentialScaleBlock(Context ctx, T config, ScaleParameter parameter) {
        super(ctx, config, parameter);
    }

    protected void applyScala(
            BigDecimal upper, BigDecimal lower, EnergieeffizienzklasseEnum efficiency, boolean consumption)
            throws IOException {

        outline(parameter.getScale());
        outline(Color.LIGHT_PINK, parameter.getLower());
        outline(Color.LIGHT_PINK, parameter.getUpper());
        outline(Color.LIGHT_PINK, parameter.getClasses());

        applyScalaEfficiencyClasses(SCALA_CLASSES, efficiency);

        // A null value skips its arrow, but the class labels are still drawn. The upper arrow
        // carries the end-energy label and the lower arrow the primary-energy label; consumption
        // switches each label from Bedarf to Verbrauch.
        if (upper != null) {
            float upperLeft = calculateArrowPosition(upper);
            renderArrow(
                    parameter.getUpper(), upperLeft, 200, true,
                    consumption ? "Endenergieverbrauch dieses Geb\u00e4udes" : "Endenergiebedarf dieses Geb\u00e4udes",
                    upper, "kWh/(m\u00b2\u00b7a)", false
            );
        }

        if (lower != null) {
            float lowerLeft = calculateArrowPosition(lower);
            renderArrow(
                    parameter.getLower(), lowerLeft, 200, false,
                    consumption ? "Prim\u00e4renergieverbrauch dieses Geb\u00e4udes"
                            : "Prim\u00e4renergiebedarf dieses Geb\u00e4udes",
                    lower, "kWh/(m\u00b2\u00b7a)", false
            );
        }
    }

    /**
     * Finds the first class whose half-open [lower, upper) range holds the value. It sums the
     * widths of every class with a lower enum ordinal as the section start, then adds the value's
     * proportional share of that section's width. A value that no class covers throws
     * IllegalArgumentException.
     */
    private float calculateArrowPosition(BigDecimal value) {
        SpecialSection section = SCALA_CLASSES
                .stream()
                .filter(e -> e.isInRange(value))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("All classes must be defined in SCALA_VALUES"));
        float sectionStart = (float) SCALA_CLASSES
                .stream()
                .filter(e -> e.klasse.ordinal() < section.klasse.ordinal())
                .mapToDouble(e -> e.width)
                .sum();

        // Example: for a section drawn 43 wide whose range spans 25, a value 10 above the class
        // lower bound gives 10 × 43.0 / 25 = 17.2. The quotient keeps the product's scale, and the
        // width adds one fraction digit because it comes from a float.
        BigDecimal width = BigDecimal.valueOf(section.width);
        BigDecimal range = section.getRange();
        // Clamping to 270 happens after the section lookup. A value above 270 must therefore still
        // fall in a class range, and within H it lands at most at the end of the H section.
        BigDecimal offsettedValued = value.min(BigDecimal.valueOf(MAXIMUM_SCALA_VALUE)).subtract(BigDecimal.valueOf(section.klasse.getLower()));

        BigDecimal offset = offsettedValued
                .multiply(width)
                .divide(range, RoundingMode.HALF_UP);

        return sectionStart + offset.floatValue();
    }

    /**
     * The selected class label is bold at size 12 and the others are plain at size 10. A null
     * selection highlights no label.
     */
    protected void applyScalaEfficiencyClasses(
            List<SpecialSection> efficiencyValues, EnergieeffizienzklasseEnum selected)
            throws IOException {

        List<ScalaSection> sections = efficiencyValues
                .stream()
                .map(e -> ScalaSection
                        .create(e.klasse.toString(), e.width)
                        .bold(e.isSelected(selected))
                        .fontsize(e.isSelected(selected) ? 12 : 10)
                        .position(HorizontalAlignment.Center)
                )
                .collect(Collectors.toList());

        renderSections(parameter.getClasses(), sections);
    }

    private static class SpecialSection {

        EnergieeffizienzklasseEnum klasse;
        float width;

        SpecialSection(EnergieeffizienzklasseEnum klasse, float width) {
            this.klasse = klasse;
            this.width = width;
        }

        boolean isSelected(EnergieeffizienzklasseEnum selected) {
            return Objects.equals(klasse, selected);
        }

        /**
         * The lower bound is inclusive and the upper bound exclusive, so a value on a boundary
         * belongs to the higher class.
         */
        public boolean isInRange(BigDecimal value) {
            return value.compareTo(BigDecimal.valueOf(klasse.getLower())) >= 0 &&
                    value.compareTo(BigDecimal.valueOf(klasse.getUpper())) < 0;
        }

        /**
         * H uses 270 minus its lower bound as its span, so the last section reaches the scale
         * maximum instead of using the enum's own range.
         */
        public BigDecimal getRange() {
            return klasse == EnergieeffizienzklasseEnum.H
                    ? BigDecimal.valueOf(MAXIMUM_SCALA_VALUE - klasse.getLower())
                    : BigDecimal.valueOf(klasse.getRange());
        }
    }
}
