package de.brinebex.enev.core.pdf.data;

/**
 * Shared empty block data instance.
 */
public final class NoData extends BlockData {

  /**
   * Single shared instance; the private constructor prevents others, so identity comparison works.
   */
  public static final NoData $ = new NoData();

  private NoData() {}
}
