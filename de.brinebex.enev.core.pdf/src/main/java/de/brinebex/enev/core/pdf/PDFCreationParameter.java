/*
 * Collects the options for one PDF run: creation type, certificate type, rounding, which extra
 * documents to generate, and image paths. Instances come only from create(); setSettings copies
 * values from the application settings, and the setters can then override single values.
 */
package de.brinebex.enev.core.pdf;

import de.brinebex.enev.model.EnEVSettings;
import de.brinebex.enev.model.EnEVType;

public class PDFCreationParameter {

	public enum PDFCreationType {
		PREVIEW, NORMAL;
	}

	private PDFCreationType creationType;
	private EnEVType certificateType;

	/**
	 * Defaults to true; this is the only field with a non-default start value.
	 */
	private boolean roundEfficiencyClass = true;

	private boolean generateBill;

	/**
	 * Public, so it can be changed directly as well as through setLogoImagePath and setSettings.
	 */
	public String logoImagePath;

	private String signatureImagePath;

	private String buildingImagePath;

	private boolean generateEnevEasyChecklist;

	// Things we do not want anyone to call directly.
	private PDFCreationParameter() {
	}

	/**
	 * Call this method, when all settings have been set.
	 */
	public void validate() {

	}

	/**
	 * Create a new instance of the parameter collection.
	 */
	public static PDFCreationParameter create() {
		// The constructor is private, so this factory is the only way to get an instance.
		return new PDFCreationParameter();
	}

	/**
	 * Set the application settings.
	 *
	 * @param settings The settings.
	 */
	public void setSettings(EnEVSettings settings) {
		// Overwrites every field it touches, so any setter calls made before setSettings are lost
		// for these five values.
		this.generateBill = settings.isGenerateBill();
		this.generateEnevEasyChecklist = settings.isGenerateEnevEasyChecklist();
		this.logoImagePath = settings.getLogoImagePath();
		this.signatureImagePath = settings.getSignatureImagePath();
		this.buildingImagePath = settings.getBuildingImagePath();

		// Only the logo and signature paths fall back to a default when the settings give null; a
		// null building image path stays null.
		if(this.logoImagePath == null){
			this.logoImagePath = settings.getDefaultLogoPath();
		}

		if(this.signatureImagePath == null){
			this.signatureImagePath = settings.getDefaultSignaturePath();
		}
	}

	public PDFCreationType getCreationType() {
		return this.creationType;
	}

	public void setCreationType(PDFCreationType creationType) {
		this.creationType = creationType;
	}

	public EnEVType getCertificateType() {
		return this.certificateType;
	}

	public void setCertificateType(EnEVType certificateType) {
		this.certificateType = certificateType;
	}

	public boolean isRoundEfficiencyClass() {
		return roundEfficiencyClass;
	}

	public void setRoundEfficiencyClass(boolean roundEfficiencyClass) {
		this.roundEfficiencyClass = roundEfficiencyClass;
	}

	public boolean isGenerateBill() {
		return this.generateBill;
	}

	public boolean isGenerateEnevEasyChecklist() {
		return this.generateEnevEasyChecklist;
	}

	public void setGenerateEnevEasyChecklist(boolean generateChecklist) {
		this.generateEnevEasyChecklist = generateChecklist;
	}

	public String getLogoImagePath() {
		return this.logoImagePath;
	}

	public String getSignatureImagePath() {
		return this.signatureImagePath;
	}

	public String getBuildingImagePath() {
		return this.buildingImagePath;
	}

	public void setBuildingImagePath(String imagePath) {
		buildingImagePath = imagePath;
	}

	public void setSignatureImagePath(String signatureImagePath) {
		this.signatureImagePath = signatureImagePath;
	}

	public void setLogoImagePath(String logoImagePath) {
		this.logoImagePath = logoImagePath;
	}

	public void setGenerateBill(boolean generateBill) {
		this.generateBill = generateBill;
	}

}
