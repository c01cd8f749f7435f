/*
 * Fills one fixed form area with marks, shares and sums taken from a flat data object. render
 * draws the block outline, then places each boolean flag as a checkcircle or checkbox and each
 * number as a text field, at fixed coordinates from top to bottom. Two lists of rows are shown
 * through renderRow, which prints at most two entries of each list in one of two column layouts.
 * The overflow mark is not computed here; it repeats a flag the caller sets on the data.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Size;

public class AngabenErneuerbareEnergienBlock extends Block<BlockConfig, AngabenErneuerbareEnergienBlock.Data> {

    public AngabenErneuerbareEnergienBlock(Context context, BlockConfig config) {
        super(context, config);
    }

    /**
     * The two factories differ only in the first three numbers passed to BlockConfig.create and in
     * the residential flag; both pass 291 last, and render uses the same layout for either.
     */
    public static AngabenErneuerbareEnergienBlock residential(Context context) {
        return new AngabenErneuerbareEnergienBlock(context, BlockConfig.create(31, 89, 272, 291).residential(true));
    }

    public static AngabenErneuerbareEnergienBlock nonResidential(Context context) {
        return new AngabenErneuerbareEnergienBlock(context, BlockConfig.create(30, 47, 269, 291).residential(false));
    }

    @Override
    public void render(Data data) throws IOException {
        // Outline first, then marks from top to bottom; y falls from 255 to 6, and no position
        // depends on the data.
        outline();

        // nutzung
        checkcircle(143, 255).render(data.isNutzungFuerHeizung());
        // The two nutzung flags are separate circles, so both, one or neither may be marked.
        checkcircle(196, 255).render(data.isNutzungFuerWarmwasser());

        // p65 pauschale
        checkbox(7, 244).render(data.isNutzungErfuellung65Regel());
        // The eight circles below share x = 32 and step down about 7 to 8 units each; each
        // reflects its own flag, independent of p65RegelDurchPauschale.
        checkbox(19, 222).render(data.isP65RegelDurchPauschale());
        checkcircle(32, 203).render(data.isHausuebergabestation());
        checkcircle(32, 196).render(data.isWaermepumpe());
        checkcircle(32, 188).render(data.isStromdirektheizung());
        checkcircle(32, 180).render(data.isSolarthermischeAnlage());
        checkcircle(32, 173).render(data.isHeizungsanlageBiomasseWasserstoffWasserstoffderivale());
        checkcircle(32, 165).render(data.isWaermepumpenHybridheizung());
        checkcircle(32, 158).render(data.isSolarthermieHybridheizung());
        checkcircle(32, 151).render(data.isDezentralElektrischeWarmwasserbereitung());

        // p65 einzelfall
        checkbox(17, 135).render(data.isP65RegelDurchEinzelfall());
        // Only indexes 0 and 1 are drawn, so at most two entries of each list appear and later
        // entries are not rendered by this block; the first entry sits higher (bottom 98) than the
        // second (86).
        renderRow(98, true, 0, data.getEinzelfallErneuerbareEnergien());
        renderRow(86, true, 1, data.getEinzelfallErneuerbareEnergien());
        // The sum is printed as given in the data, at the same x = 229 and width 21 as the
        // anteilGesamt column above; it is not added up from the rows here.
        text(229, 73, 21, 11).render(data.getEinzelfallSumme());

        // nicht p65 regelkonform
        checkbox(7, 60).render(data.isNichtP65Regel());
        // Same two-entry handling without the P65 columns, so each row shows only artDerNutzung
        // and anteilGesamt.
        renderRow(38, false, 0, data.getNichtRegelErneuerbareEnergien());
        renderRow(25, false,  1, data.getNichtRegelErneuerbareEnergien());
        // The overflow checkbox drawn after this sum mirrors isHasOverflow as set by the caller,
        // not the list sizes.
        text(229, 13, 21, 11).render(data.getNichtRegelSumme());

        // übertrag
        checkbox(7, 6).render(data.isHasOverflow());
    }

    /**
     * Draws nothing when the list has no entry at index, e.g. a one-element list with index 1 (1
     * <= 1). With mitP65 the row gets four fields; otherwise the name field widens from 143 to 216
     * and only the last column remains, at the same x = 229.
     */
    private void renderRow(float bottom, boolean mitP65, int index, List<EneuerbareEnergieRow> rows) throws IOException {
        if (rows.size() <= index) {
            return;
        }

        EneuerbareEnergieRow row = rows.get(index);
        if (mitP65) {
            text(9, bottom, 143, 11).render(row.artDerNutzung);
            text(155, bottom, 21, 11).render(row.anteilWaermebereitung);
            text(192, bottom, 21, 11).render(row.anteilEinzelanlage);
            text(229, bottom, 21, 11).render(row.anteilGesamt);
        } else {
            text(8, bottom, 216, 11).render(row.artDerNutzung);
            text(229, bottom, 21, 11).render(row.anteilGesamt);
        }
    }

    /**
     * Mutable holder read only through its getters by render; booleans default to false, and the
     * lists and sums to null until set.
     */
    public static class Data extends BlockData {

        /**
         * Declared in the order render draws them; each boolean feeds exactly one mark.
         */
        private boolean nutzungFuerHeizung;
        private boolean nutzungFuerWarmwasser;
        private boolean nutzungErfuellung65Regel;
        private boolean p65RegelDurchPauschale;
        private boolean hausuebergabestation;
        private boolean waermepumpe;
        private boolean stromdirektheizung;
        private boolean solarthermischeAnlage;
        private boolean heizungsanlageBiomasseWasserstoffWasserstoffderivale;
        private boolean waermepumpenHybridheizung;
        private boolean solarthermieHybridheizung;
        private boolean dezentralElektrischeWarmwasserbereitung;
        private boolean p65RegelDurchEinzelfall;
        /**
         * renderRow reads only the first two entries of this list.
         */
        private List<EneuerbareEnergieRow> einzelfallErneuerbareEnergien;
        /**
         * Boxed, so it may be null; render passes it on as is.
         */
        private Integer einzelfallSumme;
        private boolean nichtP65Regel;
        private List<EneuerbareEnergieRow> nichtRegelErneuerbareEnergien;
        private Integer nichtRegelSumme;
        private boolean hasOverflow;

        public boolean isNutzungFuerHeizung() {
            return nutzungFuerHeizung;
        }

        public void setNutzungFuerHeizung(boolean nutzungFuerHeizung) {
            this.nutzungFuerHeizung = nutzungFuerHeizung;
        }

        public boolean isNutzungFuerWarmwasser() {
            return nutzungFuerWarmwasser;
        }

        public void setNutzungFuerWarmwasser(boolean nutzungFuerWarmwasser) {
            this.nutzungFuerWarmwasser = nutzungFuerWarmwasser;
        }

        public boolean isNutzungErfuellung65Regel() {
            return nutzungErfuellung65Regel;
        }

        public void setNutzungErfuellung65Regel(boolean nutzungErfuellung65Regel) {
            this.nutzungErfuellung65Regel = nutzungErfuellung65Regel;
        }

        public boolean isP65RegelDurchPauschale() {
            return p65RegelDurchPauschale;
        }

        public void setP65RegelDurchPauschale(boolean p65RegelDurchPauschale) {
            this.p65RegelDurchPauschale = p65RegelDurchPauschale;
        }

        public boolean isHausuebergabestation() {
            return hausuebergabestation;
        }

        public void setHausuebergabestation(boolean hausuebergabestation) {
            this.hausuebergabestation = hausuebergabestation;
        }

        public boolean isWaermepumpe() {
            return waermepumpe;
        }

        public void setWaermepumpe(boolean waermepumpe) {
            this.waermepumpe = waermepumpe;
        }

        public boolean isStromdirektheizung() {
            return stromdirektheizung;
        }

        public void setStromdirektheizung(boolean stromdirektheizung) {
            this.stromdirektheizung = stromdirektheizung;
        }

        public boolean isSolarthermischeAnlage() {
            return solarthermischeAnlage;
        }

        public void setSolarthermischeAnlage(boolean solarthermischeAnlage) {
            this.solarthermischeAnlage = solarthermischeAnlage;
        }

        public boolean isHeizungsanlageBiomasseWasserstoffWasserstoffderivale() {
            return heizungsanlageBiomasseWasserstoffWasserstoffderivale;
        }

        public void setHeizungsanlageBiomasseWasserstoffWasserstoffderivale(boolean heizungsanlageBiomasseWasserstoffWasserstoffderivale) {
            this.heizungsanlageBiomasseWasserstoffWasserstoffderivale = heizungsanlageBiomasseWasserstoffWasserstoffderivale;
        }

        public boolean isWaermepumpenHybridheizung() {
            return waermepumpenHybridheizung;
        }

        public void setWaermepumpenHybridheizung(boolean waermepumpenHybridheizung) {
            this.waermepumpenHybridheizung = waermepumpenHybridheizung;
        }

        public boolean isSolarthermieHybridheizung() {
            return solarthermieHybridheizung;
        }

        public void setSolarthermieHybridheizung(boolean solarthermieHybridheizung) {
            this.solarthermieHybridheizung = solarthermieHybridheizung;
        }

        public boolean isDezentralElektrischeWarmwasserbereitung() {
            return dezentralElektrischeWarmwasserbereitung;
        }

        public void setDezentralElektrischeWarmwasserbereitung(boolean dezentralElektrischeWarmwasserbereitung) {
            this.dezentralElektrischeWarmwasserbereitung = dezentralElektrischeWarmwasserbereitung;
        }

        public boolean isP65RegelDurchEinzelfall() {
            return p65RegelDurchEinzelfall;
        }

        public void setP65RegelDurchEinzelfall(boolean p65RegelDurchEinzelfall) {
            this.p65RegelDurchEinzelfall = p65RegelDurchEinzelfall;
        }

        public List<EneuerbareEnergieRow> getEinzelfallErneuerbareEnergien() {
            return einzelfallErneuerbareEnergien;
        }

        public void setEinzelfallErneuerbareEnergien(List<EneuerbareEnergieRow> einzelfallErneuerbareEnergien) {
            this.einzelfallErneuerbareEnergien = einzelfallErneuerbareEnergien;
        }

        public boolean isNichtP65Regel() {
            return nichtP65Regel;
        }

        public void setNichtP65Regel(boolean nichtP65Regel) {
            this.nichtP65Regel = nichtP65Regel;
        }

        public List<EneuerbareEnergieRow> getNichtRegelErneuerbareEnergien() {
            return nichtRegelErneuerbareEnergien;
        }

        public void setNichtRegelErneuerbareEnergien(List<EneuerbareEnergieRow> nichtRegelErneuerbareEnergien) {
            this.nichtRegelErneuerbareEnergien = nichtRegelErneuerbareEnergien;
        }

        public boolean isHasOverflow() {
            return hasOverflow;
        }

        public void setHasOverflow(boolean hasOverflow) {
            this.hasOverflow = hasOverflow;
        }

        public Integer getEinzelfallSumme() {
            return einzelfallSumme;
        }

        public void setEinzelfallSumme(Integer einzelfallSumme) {
            this.einzelfallSumme = einzelfallSumme;
        }

        public Integer getNichtRegelSumme() {
            return nichtRegelSumme;
        }

        public void setNichtRegelSumme(Integer nichtRegelSumme) {
            this.nichtRegelSumme = nichtRegelSumme;
        }
    }

    public static class EneuerbareEnergieRow {

        @Size(max = 50) private String artDerNutzung;
        @Size(max = 130) private String bauweiseAnlage;
        @Max(9999) private Integer anteilWaermebereitung;
        @Max(9999) private Integer anteilEinzelanlage;
        @Max(9999) private Integer anteilGesamt;

        public String getArtDerNutzung() {
            return artDerNutzung;
        }

        public void setArtDerNutzung(String label) {
            this.artDerNutzung = label;
        }

        public String getBauweiseAnlage() {
            return bauweiseAnlage;
        }

        public void setBauweiseAnlage(String bauweiseAnlage) {
            this.bauweiseAnlage = bauweiseAnlage;
        }

        public Integer getAnteilWaermebereitung() {
            return anteilWaermebereitung;
        }

        public void setAnteilWaermebereitung(Integer anteilWaermebereitung) {
            this.anteilWaermebereitung = anteilWaermebereitung;
        }

        public Integer getAnteilEinzelanlage() {
            return anteilEinzelanlage;
        }

        public void setAnteilEinzelanlage(Integer anteilEinzelanlage) {
            this.anteilEinzelanlage = anteilEinzelanlage;
        }

        public Integer getAnteilGesamt() {
            return anteilGesamt;
        }

        public void setAnteilGesamt(Integer anteilGesamt) {
            this.anteilGesamt = anteilGesamt;
        }
    }
}
