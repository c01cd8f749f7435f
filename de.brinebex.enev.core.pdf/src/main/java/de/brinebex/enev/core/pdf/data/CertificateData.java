/*
 * Abstract mutable holder for one certificate's settings and the data objects of its PDF blocks.
 * It holds the project name, the preview, needBased, hasNeedData, hasConsumptionData and debug
 * flags, and one data object per block, each typed by a nested class of that block. Accessors only
 * read or assign fields, without validation or copying. Until set, objects are null and flags
 * false. The three need and consumption flags are set independently; nothing here keeps them
 * consistent with each other.
 */
package de.brinebex.enev.core.pdf.data;

import de.brinebex.enev.core.pdf.components.blocks.AusstellerBlock;
import de.brinebex.enev.core.pdf.components.blocks.ErgaenzendeErlaeuterungenBlock;
import de.brinebex.enev.core.pdf.components.blocks.ErneuerbareEnergienOverflowBlock;
import de.brinebex.enev.core.pdf.components.blocks.GebaeudeInformationBlock;
import de.brinebex.enev.core.pdf.components.blocks.HeaderBlock;
import de.brinebex.enev.core.pdf.components.blocks.HinweiseEnergetischeQualitaetBlock;
import de.brinebex.enev.core.pdf.components.blocks.ModernisierungenBlock;
import de.brinebex.enev.core.pdf.components.blocks.SignatureBlock;
import de.brinebex.enev.core.pdf.components.blocks.ZertifikatsInfoBlock;

public abstract class CertificateData extends Data {

  private String projectName;

  private boolean preview;

  private boolean needBased;

  private boolean hasNeedData;

  private boolean hasConsumptionData;

  /**
   * The explicit false equals the field default; it documents that debug output is off unless
   * setDebug(true) is called.
   */
  private boolean debug = false;

  /**
   * Each block field below stays null until its setter runs, so renderers reading them must handle
   * null.
   */
  private HeaderBlock.HeaderData headerData;

  private GebaeudeInformationBlock.GebaeudeInformationData gebaeude;

  /**
   * Written as ZertifikatsInfoBlock.Data because the bare name Data here means this package's base
   * class.
   */
  private ZertifikatsInfoBlock.Data zertifikatInfo;

  private HinweiseEnergetischeQualitaetBlock.Data hinweiseEnergetischeQualitaet;

  private AusstellerBlock.Data aussteller;

  private SignatureBlock.SignatureData signature;
  private ModernisierungenBlock.ModernisierungsData modernisierungen;

  private ErgaenzendeErlaeuterungenBlock.Data ergaenzendeErlaeuterungen;

  private ErneuerbareEnergienOverflowBlock.Data erneuerbareEnergienOverflow;

  /**
   * Returns the stored name as is, null if never set.
   */
  public String getProjectName() {
    return projectName;
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }

  public void setPreview(boolean preview) {
    this.preview = preview;
  }

  public boolean isPreview() {
    return preview;
  }

  public void setNeedBased(boolean needBased) {
    this.needBased = needBased;
  }

  public boolean isNeedBased() {
    return needBased;
  }

  /**
   * Named has rather than is, so JavaBeans introspection treats hasConsumptionData as a write-only
   * property; the same holds for hasNeedData.
   */
  public boolean hasConsumptionData() {
    return hasConsumptionData;
  }

  public boolean hasNeedData() {
    return hasNeedData;
  }

  /**
   * Nothing ties this flag to needBased or hasConsumptionData; each setter changes only its own
   * field.
   */
  public void setHasNeedData(boolean hasNeedData) {
    this.hasNeedData = hasNeedData;
  }

  public void setHasConsumptionData(boolean hasConsumptionData) {
    this.hasConsumptionData = hasConsumptionData;
  }

  /**
   * Stores the given reference itself, so later changes to that object show up through
   * getHeaderData.
   */
  public void setHeaderData(HeaderBlock.HeaderData headerData) {
    this.headerData = headerData;
  }

  public HeaderBlock.HeaderData getHeaderData() {
    return headerData;
  }

  public AusstellerBlock.Data getAussteller() {
    return aussteller;
  }

  public void setAussteller(AusstellerBlock.Data aussteller) {
    this.aussteller = aussteller;
  }

  public SignatureBlock.SignatureData getSignature() {
    return signature;
  }

  public void setSignature(SignatureBlock.SignatureData signature) {
    this.signature = signature;
  }

  public HinweiseEnergetischeQualitaetBlock.Data getHinweiseEnergetischeQualitaet() {
    return hinweiseEnergetischeQualitaet;
  }

  public void setHinweiseEnergetischeQualitaet(HinweiseEnergetischeQualitaetBlock.Data hinweiseEnergetischeQualitaet) {
    this.hinweiseEnergetischeQualitaet = hinweiseEnergetischeQualitaet;
  }

  public ZertifikatsInfoBlock.Data getZertifikatInfo() {
    return zertifikatInfo;
  }

  public void setZertifikatInfo(ZertifikatsInfoBlock.Data zertifikatInfo) {
    this.zertifikatInfo = zertifikatInfo;
  }

  public ModernisierungenBlock.ModernisierungsData getModernisierungen() {
    return modernisierungen;
  }

  public void setModernisierungen(ModernisierungenBlock.ModernisierungsData modernisierungen) {
    this.modernisierungen = modernisierungen;
  }

  public GebaeudeInformationBlock.GebaeudeInformationData getGebaeude() {
    return gebaeude;
  }

  public void setGebaeude(GebaeudeInformationBlock.GebaeudeInformationData gebaeude) {
    this.gebaeude = gebaeude;
  }

  /**
   * Starts false unless setDebug changes it.
   */
  public boolean isDebug() {
    return debug;
  }

  public void setDebug(boolean debug) {
    this.debug = debug;
  }

  public ErgaenzendeErlaeuterungenBlock.Data getErgaenzendeErlaeuterungen() {
    return ergaenzendeErlaeuterungen;
  }

  public void setErgaenzendeErlaeuterungen(ErgaenzendeErlaeuterungenBlock.Data ergaenzendeErlaeuterungen) {
    this.ergaenzendeErlaeuterungen = ergaenzendeErlaeuterungen;
  }

  public ErneuerbareEnergienOverflowBlock.Data getErneuerbareEnergienOverflow() {
    return erneuerbareEnergienOverflow;
  }

  public void setErneuerbareEnergienOverflow(ErneuerbareEnergienOverflowBlock.Data erneuerbareEnergienOverflow) {
    this.erneuerbareEnergienOverflow = erneuerbareEnergienOverflow;
  }
}
