/*
 * Draws the table of modernisation proposals for an energy certificate page, with one geometry for
 * residential and one for non-residential forms, each in a normal or an overflow variant. The
 * static factories fix the block position, table area, checkbox size, row count and the two flags
 * in a ListingConfig. generateCells reads those flags to declare one column per Vorschlag
 * property, and the inherited ListBlock.render draws the item rows. The overridden render then
 * adds the yes/no recommendation checkboxes and, in the normal variant only, the multiline
 * "available from" text.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.ListBlock;
import de.brinebex.enev.core.pdf.components.config.ListingConfig;
import de.brinebex.enev.core.pdf.data.BlockData;
import de.brinebex.enev.core.pdf.data.ListBlockData;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Range;

public class ModernisierungenBlock extends
        ListBlock<ListingConfig, ModernisierungenBlock.ModernisierungsData, ModernisierungenBlock.Vorschlag> {
    /**
     * The overflow variant is a tall block (bottom 51, height 661) with room for 12 rows. The
     * normal variant is a short strip at bottom 287 holding 5 rows, with the table area shifted up
     * to 80 and a different checkbox offset.
     */
    public static ModernisierungenBlock residential(Context context, boolean overflow) {
        ListingConfig config;
        if (overflow) {
            config = new ListingConfig(30, 51, 547, 661);
            config.table(24, 500).checkbox(14, 11);
        } else {
            config = new ListingConfig(30, 287, 547, 426);
            config.table(80, 208).checkbox(14, 69);
        }
        // Flags are set after the branch so both variants share them; generateCells and render
        // read isOverflow and isResidential to choose column widths and checkbox positions.
        config.skipRowSeparator().rows(overflow ? 12 : 5).overflow(overflow).residential(true);

        ModernisierungenBlock block = new ModernisierungenBlock(context, config);

        return block;
    }

    /**
     * Same scheme as residential with slightly different coordinates (bottom 47/281, table 22/79),
     * so the two form layouts line up with their own page templates.
     */
    public static ModernisierungenBlock nonresidential(Context context, boolean overflow) {
        ListingConfig config;
        if (overflow) {
            config = new ListingConfig(30, 47, 547, 665);
            config.table(22, 500).checkbox(14, 11);
        } else {
            config = new ListingConfig(30, 281, 547, 432);
            config.table(79, 209).checkbox(14, 69);
        }
        config.skipRowSeparator().rows(overflow ? 12 : 5).overflow(overflow).residential(false);
        return new ModernisierungenBlock(context, config);
    }

    public ModernisierungenBlock(Context context, ListingConfig config) {
        super(context, config);
    }

    /**
     * Widths sum to the table width and must stay in sync with the factory geometry. Overflow
     * residential gives 24+72+233+41+28+46+88 = 532; non-residential narrows the number column by
     * 2, giving 530. Normal layout: residential moves 2 units from the last column to the second
     * (72 and 89), so both normal variants total 533. Boolean properties use the two-argument cell
     * form.
     */
    @Override
    protected void generateCells() {
        if (config.isOverflow()) {
            int correction = config.isResidential() ? 0 : -2;
            cell(24 + correction, false, Vorschlag::getNummer);
            cell(72, true, Vorschlag::getAnlagenteil);
            cell(233, true, Vorschlag::getBeschreibung);
            cell(41, Vorschlag::isMitGroessererModernisierung);
            cell(28, Vorschlag::isEinzelModernisierung);
            cell(46, true, Vorschlag::getAmortisationszeit);
            cell(88, true, Vorschlag::getKostenProEinsparung);
        } else {
            int correction = config.isResidential() ? 2 : 0;
            cell(24, false, Vorschlag::getNummer);
            cell(70 + correction, true, Vorschlag::getAnlagenteil);
            cell(234, true, Vorschlag::getBeschreibung);
            cell(39, Vorschlag::isMitGroessererModernisierung);
            cell(29, Vorschlag::isEinzelModernisierung);
            cell(46, true, Vorschlag::getAmortisationszeit);
            cell(91 - correction, true, Vorschlag::getKostenProEinsparung);
        }
    }

    @Override
    public void render(ModernisierungsData data) throws IOException {
        // super.render draws the rows first; the checkboxes and text are then layered on the same
        // block.
        super.render(data);
        if (config.isResidential()) {
            if (!config.isOverflow()) {
                // The two boxes receive a value and its negation, so exactly one of the yes/no
                // pair is ticked.
                checkbox(314f, 388f).render(data.isEmpfehlungMoeglich());
                checkbox(372f, 388f).render(!data.isEmpfehlungMoeglich());
                // The free-text field exists only in the normal layout; the overflow page has just
                // the checkbox pair, placed higher at y 624.
                text(206f, 5f, 336f, 35f).multiline().render(data.getAngabenErhaeltlichUnter());
            } else {
                checkbox(314f, 624f).render(data.isEmpfehlungMoeglich());
                checkbox(372f, 624f).render(!data.isEmpfehlungMoeglich());
            }
        } else {
            if (!config.isOverflow()) {
                // Non-residential coordinates differ by about 1 to 5 units from the residential
                // ones to match that form's printed boxes.
                checkbox(315f, 393f).render(data.isEmpfehlungMoeglich());
                checkbox(373f, 393f).render(!data.isEmpfehlungMoeglich());
                text(191f, 5f, 351f, 35f).multiline().render(data.getAngabenErhaeltlichUnter());
            } else {
                checkbox(315f, 627f).render(data.isEmpfehlungMoeglich());
                checkbox(373f, 627f).render(!data.isEmpfehlungMoeglich());
            }
        }
    }

    /**
     * Payload for the whole block: the proposal rows plus the recommendation flag and the free
     * text. Bean Validation caps the list at 10 entries and the text at 200 characters.
     */
    public static class ModernisierungsData extends ListBlockData<Vorschlag> {
        @Size(max = 10)
        private List<Vorschlag> items = new LinkedList<>();
        private boolean empfehlungMoeglich;
        @Size(max = 200)
        private String angabenErhaeltlichUnter;

        @Override
        public List<Vorschlag> getItems() {
            return items;
        }

        public String getAngabenErhaeltlichUnter() {
            return angabenErhaeltlichUnter;
        }

        public void setAngabenErhaeltlichUnter(String angabenErhaeltlichUnter) {
            this.angabenErhaeltlichUnter = angabenErhaeltlichUnter;
        }

        public boolean isEmpfehlungMoeglich() {
            return empfehlungMoeglich;
        }

        public void setEmpfehlungMoeglich(boolean empfehlungMoeglich) {
            this.empfehlungMoeglich = empfehlungMoeglich;
        }
    }

    /**
     * One table row. The column getters in generateCells read these values; the Size limits bound
     * each text cell, and nummer must lie between 0 and 100.
     */
    public static class Vorschlag extends BlockData {
        @Range(min = 0, max = 100)
        public Integer nummer;
        @Size(max = 45)
        public String anlagenteil;
        @Size(max = 150)
        public String beschreibung;
        public boolean mitGroessererModernisierung = false;
        public boolean einzelModernisierung = false;
        @Size(max = 20)
        public String amortisationszeit;
        @Size(max = 20)
        public String kostenProEinsparung;

        public String getAnlagenteil() {
            return anlagenteil;
        }

        public Integer getNummer() {
            return nummer;
        }

        public void setNummer(Integer nummer) {
            this.nummer = nummer;
        }

        public void setAnlagenteil(String anlagenteil) {
            this.anlagenteil = anlagenteil;
        }

        public String getBeschreibung() {
            return beschreibung;
        }

        public void setBeschreibung(String beschreibung) {
            this.beschreibung = beschreibung;
        }

        public String getAmortisationszeit() {
            return amortisationszeit;
        }

        public void setAmortisationszeit(String amortisationszeit) {
            this.amortisationszeit = amortisationszeit;
        }

        public boolean isMitGroessererModernisierung() {
            return mitGroessererModernisierung;
        }

        public void setMitGroessererModernisierung(boolean mitGroessererModernisierung) {
            this.mitGroessererModernisierung = mitGroessererModernisierung;
        }

        public boolean isEinzelModernisierung() {
            return einzelModernisierung;
        }

        public void setEinzelModernisierung(boolean einzelModernisierung) {
            this.einzelModernisierung = einzelModernisierung;
        }

        public String getKostenProEinsparung() {
            return kostenProEinsparung;
        }

        public void setKostenProEinsparung(String kostenProEinsparung) {
            this.kostenProEinsparung = kostenProEinsparung;
        }
    }
}
