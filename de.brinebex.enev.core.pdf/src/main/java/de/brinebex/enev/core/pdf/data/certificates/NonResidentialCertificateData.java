/*
 * Carries the inputs for a non-residential certificate PDF as one mutable holder built on
 * CertificateData, with one data object per block and two boolean flags. It has no logic: each
 * getter returns exactly the reference its setter last stored, and nothing is checked or copied on
 * the way in or out. Callers fill it through the setters before handing it on, and every block
 * field stays null and both flags stay false until set, so readers must handle unset values.
 */
package de.brinebex.enev.core.pdf.data.certificates;

import de.brinebex.enev.core.pdf.components.blocks.AngabenErneuerbareEnergienBlock;
import de.brinebex.enev.core.pdf.components.blocks.EnergieNutzungInfoBlock;
import de.brinebex.enev.core.pdf.components.blocks.VerbrauchserfassungBlock;
import de.brinebex.enev.core.pdf.components.non_residential.AufteilungEnergiebedarfBlock;
import de.brinebex.enev.core.pdf.components.non_residential.EndenergiebedarfBlock;
import de.brinebex.enev.core.pdf.components.non_residential.EndenergieverbrauchStromBlock;
import de.brinebex.enev.core.pdf.components.non_residential.EndenergieverbrauchWaermeBlock;
import de.brinebex.enev.core.pdf.components.non_residential.GebaeudeNutzungBlock;
import de.brinebex.enev.core.pdf.components.non_residential.GebaeudeZonenBlock;
import de.brinebex.enev.core.pdf.components.non_residential.PrimaerenergiebedarfBlock;
import de.brinebex.enev.core.pdf.data.CertificateData;

public class NonResidentialCertificateData extends CertificateData {

    /**
     * Both flags start false and change only through their setters; this class attaches no
     * behaviour to them, so their meaning lies with whatever code reads them.
     */
    private boolean generateNeedNotice;
    private boolean generateConsumptionNotice;

    /**
     * Each block field below holds a reference shared with the caller, so changing the passed
     * object after calling the setter also changes what the getter returns.
     */
    private PrimaerenergiebedarfBlock.Data primaerenergiebedarf;

    private EndenergiebedarfBlock.Data endenergieBedarf;

    /**
     * Has the same type as endenergieVerbrauchSumme, so passing a value to the wrong one of the
     * two setters still compiles; only the field name tells them apart.
     */
    private EnergieNutzungInfoBlock.Data endenergieBedarfSumme;

    private AngabenErneuerbareEnergienBlock.Data angabenErneuerbareEnergien;

    private GebaeudeZonenBlock.Data gebaeudeZonen;

    private EndenergieverbrauchWaermeBlock.Data endenergieVerbrauchWaerme;

    private EndenergieverbrauchStromBlock.Data endenergieVerbrauchStrom;

    /**
     * Uses the nested VerbrauchserfassungData type rather than a Data type, the same type
     * ResidentialCertificateData holds, so one value works for either certificate.
     */
    private VerbrauchserfassungBlock.VerbrauchserfassungData verbrauchserfassung;

    /**
     * Pairs with endenergieBedarfSumme above: the same EnergieNutzungInfoBlock.Data type is reused
     * for both sums.
     */
    private EnergieNutzungInfoBlock.Data endenergieVerbrauchSumme;

    private GebaeudeNutzungBlock.Data gebaeudeNutzung;

    private AufteilungEnergiebedarfBlock.Data aufteilungEnergiebedarf;

    public boolean isGenerateNeedNotice() {
        return generateNeedNotice;
    }

    public void setGenerateNeedNotice(boolean generateNeedNotice) {
        this.generateNeedNotice = generateNeedNotice;
    }

    public boolean isGenerateConsumptionNotice() {
        return generateConsumptionNotice;
    }

    public void setGenerateConsumptionNotice(boolean generateConsumptionNotice) {
        this.generateConsumptionNotice = generateConsumptionNotice;
    }

    public PrimaerenergiebedarfBlock.Data getPrimaerenergiebedarf() {
        return primaerenergiebedarf;
    }

    /**
     * Stores the argument as given; a null argument simply clears the field.
     */
    public void setPrimaerenergiebedarf(PrimaerenergiebedarfBlock.Data primaerenergiebedarf) {
        this.primaerenergiebedarf = primaerenergiebedarf;
    }

    public EndenergiebedarfBlock.Data getEndenergieBedarf() {
        return endenergieBedarf;
    }

    /**
     * The parameter is spelled endEnergieBedarf while the field is endenergieBedarf; the getter
     * and setter names follow the field.
     */
    public void setEndenergieBedarf(EndenergiebedarfBlock.Data endEnergieBedarf) {
        this.endenergieBedarf = endEnergieBedarf;
    }

    public AngabenErneuerbareEnergienBlock.Data getAngabenErneuerbareEnergien() {
        return angabenErneuerbareEnergien;
    }

    public void setAngabenErneuerbareEnergien(AngabenErneuerbareEnergienBlock.Data angabenErneuerbareEnergien) {
        this.angabenErneuerbareEnergien = angabenErneuerbareEnergien;
    }

    public EnergieNutzungInfoBlock.Data getEndenergieBedarfSumme() {
        return endenergieBedarfSumme;
    }

    public void setEndenergieBedarfSumme(EnergieNutzungInfoBlock.Data endenergieBedarfSumme) {
        this.endenergieBedarfSumme = endenergieBedarfSumme;
    }

    public GebaeudeZonenBlock.Data getGebaeudeZonen() {
        return gebaeudeZonen;
    }

    public void setGebaeudeZonen(GebaeudeZonenBlock.Data gebaeudeZonen) {
        this.gebaeudeZonen = gebaeudeZonen;
    }

    public EndenergieverbrauchWaermeBlock.Data getEndenergieVerbrauchWaerme() {
        return endenergieVerbrauchWaerme;
    }

    public void setEndenergieVerbrauchWaerme(EndenergieverbrauchWaermeBlock.Data endenergieVerbrauchWaerme) {
        this.endenergieVerbrauchWaerme = endenergieVerbrauchWaerme;
    }

    public EndenergieverbrauchStromBlock.Data getEndenergieVerbrauchStrom() {
        return endenergieVerbrauchStrom;
    }

    public void setEndenergieVerbrauchStrom(EndenergieverbrauchStromBlock.Data endenergieVerbrauchStrom) {
        this.endenergieVerbrauchStrom = endenergieVerbrauchStrom;
    }

    public VerbrauchserfassungBlock.VerbrauchserfassungData getVerbrauchserfassung() {
        return verbrauchserfassung;
    }

    public void setVerbrauchserfassung(VerbrauchserfassungBlock.VerbrauchserfassungData verbrauchserfassung) {
        this.verbrauchserfassung = verbrauchserfassung;
    }

    public EnergieNutzungInfoBlock.Data getEndenergieVerbrauchSumme() {
        return endenergieVerbrauchSumme;
    }

    public void setEndenergieVerbrauchSumme(EnergieNutzungInfoBlock.Data endenergieVerbrauchSumme) {
        this.endenergieVerbrauchSumme = endenergieVerbrauchSumme;
    }

    public GebaeudeNutzungBlock.Data getGebaeudeNutzung() {
        return gebaeudeNutzung;
    }

    public void setGebaeudeNutzung(GebaeudeNutzungBlock.Data gebaeudeNutzung) {
        this.gebaeudeNutzung = gebaeudeNutzung;
    }

    public AufteilungEnergiebedarfBlock.Data getAufteilungEnergiebedarf() {
        return aufteilungEnergiebedarf;
    }

    public void setAufteilungEnergiebedarf(AufteilungEnergiebedarfBlock.Data aufteilungEnergiebedarf) {
        this.aufteilungEnergiebedarf = aufteilungEnergiebedarf;
    }
}
