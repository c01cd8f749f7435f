/*
 * Draws a block of five checkboxes, using one set of positions for residential pages and another
 * for non-residential ones. The two factories differ in box size and in the residential flag
 * stored in the BlockConfig. render draws the outline first, then reads that flag back through
 * config.isResidential() for each checkbox to pick the matching position. Data supplies only the
 * five boolean states.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;

public class HinweiseEnergetischeQualitaetBlock extends Block<BlockConfig, HinweiseEnergetischeQualitaetBlock.Data> {

  public HinweiseEnergetischeQualitaetBlock(Context context, BlockConfig config) {
    super(context, config);
  }

  /**
   * The residential box is left 30, bottom 217, width 547, height 170. The non-residential factory
   * uses bottom 230 and height 173 with the same left and width.
   */
  public static HinweiseEnergetischeQualitaetBlock residential(Context context) {
    return new HinweiseEnergetischeQualitaetBlock(context, BlockConfig.create(30, 217, 547, 170).residential(true));
  }

  public static HinweiseEnergetischeQualitaetBlock nonResidential(Context context) {
    return new HinweiseEnergetischeQualitaetBlock(context, BlockConfig.create(30, 230, 547, 173).residential(false));
  }

  /**
   * Each of the five checkboxes repeats the same flag test with its own pair of positions, so a
   * new checkbox needs both a residential and a non-residential position.
   */
  @Override
  public void render(Data data) throws IOException {
    outline();

    // Rechtsgrundlagen
    if (config.isResidential()) {
      checkbox(14, 86).render(data.isBedarfsausweis());
    }
    else {
      checkbox(10, 97).render(data.isBedarfsausweis());
    }

    if (config.isResidential()) {
      checkbox(14, 57).render(data.isVerbrauchsausweis());
    }
    else {
      checkbox(10, 55).render(data.isVerbrauchsausweis());
    }

    // Hinweis zur energetischen Qualität des Gebäudes
    if (config.isResidential()) {
      checkbox(269, 28).render(data.isErhebungEigentuemer());
    }
    else {
      checkbox(267, 26).render(data.isErhebungEigentuemer());
    }

    if (config.isResidential()) {
      checkbox(419, 28).render(data.isErhebungAussteller());
    }
    else {
      checkbox(417, 26).render(data.isErhebungAussteller());
    }

    if (config.isResidential()) {
      checkbox(14, 11).render(data.isZusaetzlicheInformationen());
    }
    else {
      checkbox(10, 11).render(data.isZusaetzlicheInformationen());
    }
  }

  /**
   * The flags stay false until set. isZusaetzlicheInformationen is package-private, while the
   * other getters are public.
   */
  public static class Data extends BlockData {
    private boolean bedarfsausweis;
    private boolean verbrauchsausweis;

    private boolean zusaetzlicheInformationen;
    private boolean erhebungEigentuemer;
    private boolean erhebungAussteller;

    boolean isZusaetzlicheInformationen() {
      return zusaetzlicheInformationen;
    }

    public void setZusaetzlicheInformationen(boolean zusaetzlicheInformationen) {
      this.zusaetzlicheInformationen = zusaetzlicheInformationen;
    }

    public boolean isVerbrauchsausweis() {
      return verbrauchsausweis;
    }

    public void setVerbrauchsausweis(boolean verbrauchsausweis) {
      this.verbrauchsausweis = verbrauchsausweis;
    }

    public boolean isBedarfsausweis() {
      return bedarfsausweis;
    }

    public void setBedarfsausweis(boolean bedarfsausweis) {
      this.bedarfsausweis = bedarfsausweis;
    }

    public boolean isErhebungEigentuemer() {
      return erhebungEigentuemer;
    }

    public void setErhebungEigentuemer(boolean erhebungEigentuemer) {
      this.erhebungEigentuemer = erhebungEigentuemer;
    }

    public boolean isErhebungAussteller() {
      return erhebungAussteller;
    }

    public void setErhebungAussteller(boolean erhebungAussteller) {
      this.erhebungAussteller = erhebungAussteller;
    }
  }
}
