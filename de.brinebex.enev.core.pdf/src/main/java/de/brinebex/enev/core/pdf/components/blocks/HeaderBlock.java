/*
 * Draws a fixed header block that outlines its box and prints one short version string taken from
 * HeaderData.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;

import javax.validation.constraints.Size;

public class HeaderBlock extends Block<BlockConfig, HeaderBlock.HeaderData> {

  public HeaderBlock(Context context) {
    // The box is fixed at left 30, bottom 761, width 547 and height 68, so every instance draws in
    // the same place.
    super(context, BlockConfig.create(30, 761, 547, 68));
  }

  public static HeaderBlock create(Context context) {
    return new HeaderBlock(context);
  }

  @Override
  public void render(HeaderData data) throws IOException {
    outline();
    text(272, 8, 70, 12).render(data.getEnEvVersion());
  }

  public static class HeaderData extends BlockData {

    /**
     * Limited to ten characters, and checked only when a validator runs.
     */
    @Size(max = 10)
    private String enEvVersion;

    public String getEnEvVersion() {
      return enEvVersion;
    }

    public void setEnEvVersion(String enEvVersion) {
      this.enEvVersion = enEvVersion;
    }
  }
}
