/*
 * Carries the result of creating a certificate: an output path plus an optional registration
 * number and anonymized project file, set once through a constructor and only read afterwards.
 */
package de.brinebex.enev.core.dto;

public class CreateCertificateResultDto {
    private String outputPath;
    private String registrationNumber;
    private String anonymizedProjectFile;

    public CreateCertificateResultDto(String outputPath, String anonymizedProjectFile, String registrationNumber) {
        this.outputPath = outputPath;
        this.anonymizedProjectFile = anonymizedProjectFile;
        this.registrationNumber = registrationNumber;
    }

    /**
     * For results with just an output path; the registration number and anonymized project file
     * getters then return null.
     */
    public CreateCertificateResultDto(String outputPath) {
        this(outputPath, null, null);
    }

    public String getOutputPath() {
        return outputPath;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getAnonymizedProjectFile() {
        return anonymizedProjectFile;
    }
}
