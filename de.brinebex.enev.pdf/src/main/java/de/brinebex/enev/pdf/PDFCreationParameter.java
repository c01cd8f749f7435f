package de.brinebex.enev.pdf;

import de.brinebex.enev.services.data.EnEVSettings;
import de.brinebex.enev.services.data.EnEVType;

public class PDFCreationParameter {
	private PDFCreationType creationType;
	private EnEVType certificateType;
	// should efficiency class be rounded?
	private boolean roundEfficiencyClass = true;
	// should bill be generated?
	private boolean generateBill;
	// should en ev easy checklist sheet be generated?
	private boolean generateEnevEasyChecklist;

	public String logoImagePath;
	private String signatureImagePath;
	private String buildingImagePath;
	
	/**
	 * Instances come only from create(); creationType and certificateType stay null until they are
	 * set.
	 */
	private PDFCreationParameter() {
		
	}
	
	public void validate() {
	}
	
	public static PDFCreationParameter create() {
		return new PDFCreationParameter();
	}
	
	/**
	 * Overwrites all five settings-backed fields, so call it before the individual setters or
	 * their values are lost.
	 */
	public void setSettings(EnEVSettings settings) {
		this.generateBill = settings.isGenerateBill();
		this.generateEnevEasyChecklist = settings.isGenerateEnevEasyChecklist();
		this.logoImagePath = settings.getLogoImagePath();
		this.signatureImagePath = settings.getSignatureImagePath();
		this.buildingImagePath = settings.getBuildingImagePath();

		// fall back to the default logo and signature images if none are set
		if(this.logoImagePath==null)
			this.logoImagePath = settings.getDefaultLogoPath();
		// Only logo and signature get defaults; buildingImagePath may remain null.
		if(this.signatureImagePath==null)
			this.signatureImagePath = settings.getDefaultSignaturePath();
	}
	
	/**
	 * Gibt an, ob das Dokument als Vorschau oder normal erstellt werden soll.
	 */
	public PDFCreationType getCreationType() {
		return creationType;
	}

	public void setCreationType(PDFCreationType creationType) {
		this.creationType = creationType;
	}

	public EnEVType getCertificateType() {
		return certificateType;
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
		return generateBill;
	}

	public boolean isGenerateEnevEasyChecklist() {
		return generateEnevEasyChecklist;
	}

	public String getLogoImagePath() {
		return logoImagePath;
	}

	public String getSignatureImagePath() {
		return signatureImagePath;
	}

	public String getBuildingImagePath() {
		return buildingImagePath;
	}

	public void setBuildingImagePath(String imagePath) {
		this.buildingImagePath = imagePath;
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

	public enum PDFCreationType {
		/**
		 * Gibt an, dass das Dokument in der Erstellungsansicht
		 * angezeigt werden soll.
		 */
		PREVIEW,
		/**
		 * Gibt an, dass das Dokument normal gerendert werden soll.
		 */
		NORMAL;
	}
}
