/*
 * Mutable settings for one PDF rendering: the certificate type, flags for preview, bill and
 * efficiency-class rounding, and optional paths to the building, logo and signature images.
 * Nothing is validated here. Fields stay null or false until they are set.
 */
package de.brinebex.enev.core.pdf;

import de.brinebex.enev.model.EnEVType;

import java.nio.file.Path;

/**
 * Parameter, mit denen ein Energieausweis als PDF erzeugt wird.
 */
public class GenerateParameter {

	/**
	 * PdfService reads the type to choose between the residential and non-residential renderer, so
	 * it must be set before rendering. A null type ends in a PdfGenerationException with code
	 * OTHER.
	 */
	private EnEVType type;
	private boolean generateBill;
	private boolean roundEfficiencyClass;
	/**
	 * PdfServiceTest expects a preview to carry the text "Vorschau" on every page and a
	 * non-preview to carry none.
	 */
	private boolean preview;
	private Path buildingImagePath;
	private Path logoImagePath;
	private Path signatureImagePath;

	public EnEVType getType() {
		return type;
	}

	public void setType(EnEVType type) {
		this.type = type;
	}

	public boolean isGenerateBill() {
		return generateBill;
	}

	public void setGenerateBill(boolean generateBill) {
		this.generateBill = generateBill;
	}

	public boolean isRoundEfficiencyClass() {
		return roundEfficiencyClass;
	}

	public void setRoundEfficiencyClass(boolean roundEfficiencyClass) {
		this.roundEfficiencyClass = roundEfficiencyClass;
	}

	public boolean isPreview() {
		return preview;
	}

	public void setPreview(boolean preview) {
		this.preview = preview;
	}

	public Path getBuildingImagePath() {
		return buildingImagePath;
	}

	public void setBuildingImagePath(Path buildingImagePath) {
		this.buildingImagePath = buildingImagePath;
	}

	public Path getLogoImagePath() {
		return logoImagePath;
	}

	public void setLogoImagePath(Path logoImagePath) {
		this.logoImagePath = logoImagePath;
	}

	public Path getSignatureImagePath() {
		return signatureImagePath;
	}

	public void setSignatureImagePath(Path signatureImagePath) {
		this.signatureImagePath = signatureImagePath;
	}

	@Override
	public String toString() {
		return "GenerateParameter [type=" + type + ", generateBill=" + generateBill + ", roundEfficiencyClass=" + roundEfficiencyClass
				+ ", preview=" + preview + ", buildingImagePath=" + buildingImagePath + ", logoImagePath=" + logoImagePath
				+ ", signatureImagePath=" + signatureImagePath + "]";
	}
}
