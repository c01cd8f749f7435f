package de.brinebex.enev.core.pdf.converter;

import de.brinebex.enev.core.pdf.GenerateParameter;
import de.brinebex.enev.core.pdf.data.certificates.NonResidentialCertificateData;
import de.brinebex.enev.core.pdf.data.certificates.ResidentialCertificateData;
import de.brinebex.enev.model.domain.GEGDaten;

/**
 * Converts a {@link GEGDaten} object into the data objects used to render certificates.
 */
public class Converter {

	/**
	 * Both converters are created once per instance and reused for every call. This class holds no
	 * other state and only routes each request to one of them.
	 */
	private final NonResidentialCertificateConverter nonResidentialCertificateConverter = new NonResidentialCertificateConverter();
	private final ResidentialCertificateConverter residentialCertificateConverter = new ResidentialCertificateConverter();

    /**
     * Converts a {@link GEGDaten} object into a {@link NonResidentialCertificateData} object
     * used to render a non-residential certificate.
     *
     * @param parameter describes which type of certificate should be created
     * @param enevData the xml data-model of the gebaeudeenergiegesetz (GEG).
     * @return data of the non-residential certificate
     */
    public NonResidentialCertificateData getNonResidentialData(GenerateParameter parameter, GEGDaten enevData) {
        // The parameter type decides which data is read, so a parameter meant for the other
        // building kind can make the converter throw an IllegalArgumentException.
        NonResidentialCertificateData data = nonResidentialCertificateConverter.convert(parameter, enevData);
        return data;
    }

    /**
     * Converts a {@link GEGDaten} object into a {@link ResidentialCertificateData} object
     * used to render a residential certificate.
     *
     * @param parameter describes which type of certificate should be created
     * @param enevData the xml data-model of the gebaeudeenergiegesetz (GEG).
     * @return data of the residential certificate
     */
    public ResidentialCertificateData getResidentialData(GenerateParameter parameter, GEGDaten enevData) {
        ResidentialCertificateData data = residentialCertificateConverter.convert(parameter, enevData);
        return data;
    }
}
