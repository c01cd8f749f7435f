/*
 * Carries the inputs for a residential certificate PDF as a mutable holder built on
 * CertificateData, with six block data objects and plain getters and setters. Nothing is
 * validated, copied or derived: a setter stores the reference it gets, and the matching getter
 * returns that same reference, or null if it was never set. Unlike NonResidentialCertificateData
 * it has no generate flags.
 */
package de.brinebex.enev.core.pdf.data.certificates;

import de.brinebex.enev.core.pdf.components.blocks.AngabenErneuerbareEnergienBlock;
import de.brinebex.enev.core.pdf.components.blocks.EnergieNutzungInfoBlock;
import de.brinebex.enev.core.pdf.components.blocks.VerbrauchserfassungBlock;
import de.brinebex.enev.core.pdf.components.residential.EnergiebedarfBlock;
import de.brinebex.enev.core.pdf.components.residential.EnergieverbrauchBlock;
import de.brinebex.enev.core.pdf.data.CertificateData;

public class ResidentialCertificateData extends CertificateData {

    private EnergiebedarfBlock.Data energiebedarf;

    /**
     * Shares the EnergieNutzungInfoBlock.Data type with endenergieverbrauch, so the compiler will
     * not catch one being set in place of the other.
     */
    private EnergieNutzungInfoBlock.Data endenergiebedarf;

    private AngabenErneuerbareEnergienBlock.Data angabenErneuerbareEnergien;

    private EnergieverbrauchBlock.Data energieverbrauch;

    private EnergieNutzungInfoBlock.Data endenergieverbrauch;

    /**
     * Same nested type as in the non-residential holder, so one value fits both certificates.
     */
    private VerbrauchserfassungBlock.VerbrauchserfassungData verbrauchserfassung;

    public EnergiebedarfBlock.Data getEnergiebedarf() {
        return energiebedarf;
    }

    public void setEnergiebedarf(EnergiebedarfBlock.Data energiebedarf) {
        this.energiebedarf = energiebedarf;
    }

    public EnergieNutzungInfoBlock.Data getEndenergieverbrauch() {
        return endenergieverbrauch;
    }

    public void setEndenergieverbrauch(EnergieNutzungInfoBlock.Data endenergieverbrauch) {
        this.endenergieverbrauch = endenergieverbrauch;
    }

    public VerbrauchserfassungBlock.VerbrauchserfassungData getVerbrauchserfassung() {
        return verbrauchserfassung;
    }

    public void setVerbrauchserfassung(VerbrauchserfassungBlock.VerbrauchserfassungData verbrauchserfassung) {
        this.verbrauchserfassung = verbrauchserfassung;
    }

    public EnergieNutzungInfoBlock.Data getEndenergiebedarf() {
        return endenergiebedarf;
    }

    public void setEndenergiebedarf(EnergieNutzungInfoBlock.Data endenergiebedarf) {
        this.endenergiebedarf = endenergiebedarf;
    }

    public AngabenErneuerbareEnergienBlock.Data getAngabenErneuerbareEnergien() {
        return angabenErneuerbareEnergien;
    }

    public void setAngabenErneuerbareEnergien(AngabenErneuerbareEnergienBlock.Data angabenErneuerbareEnergien) {
        this.angabenErneuerbareEnergien = angabenErneuerbareEnergien;
    }

    public EnergieverbrauchBlock.Data getEnergieverbrauch() {
        return energieverbrauch;
    }

    public void setEnergieverbrauch(EnergieverbrauchBlock.Data energieverbrauch) {
        this.energieverbrauch = energieverbrauch;
    }
}
