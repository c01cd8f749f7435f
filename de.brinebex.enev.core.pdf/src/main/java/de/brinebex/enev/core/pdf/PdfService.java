/*
 * Renders a GEG certificate to PDF bytes. The type in the parameters selects the residential or
 * non-residential certificate. The converter turns the parameters and domain data into that
 * certificate's data, and the resulting bytes are returned wrapped in a PdfDocument.
 */
package de.brinebex.enev.core.pdf;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.pdf.components.non_residential.NonResidentialCertificate;
import de.brinebex.enev.core.pdf.components.residential.ResidentialCertificate;
import de.brinebex.enev.core.pdf.converter.Converter;
import de.brinebex.enev.model.domain.GEGDaten;

import java.io.IOException;

import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Erzeugt den Energieausweis (GEG 2024) als PDF.
 */
@Creatable
@Singleton
public class PdfService implements HasLogger {

	private final Converter converter = new Converter();

	public PdfDocument renderCertificate(GenerateParameter parameter, GEGDaten data) throws PdfGenerationException {
		try {
			byte[] raw;
			if (parameter.getType().isResidential()) {
				raw = new ResidentialCertificate().render(converter.getResidentialData(parameter, data));
			} else {
				raw = new NonResidentialCertificate().render(converter.getNonResidentialData(parameter, data));
			}
			return new PdfDocument(raw);
		} catch (IOException e) {
			logger().error(e, "[Pdf] Erzeugen des PDF fehlgeschlagen (%s)", parameter);
			throw new PdfGenerationException(PdfGenerationException.Code.GENERATION_FAILED, e, "Das PDF konnte nicht erzeugt werden: %s", e.getMessage());
		} catch (RuntimeException e) {
			logger().error(e, "[Pdf] Unerwarteter Fehler beim Erzeugen des PDF (%s)", parameter);
			throw new PdfGenerationException(PdfGenerationException.Code.OTHER, e, "Beim Erzeugen des PDF ist ein unerwarteter Fehler aufgetreten: %s", e.getMessage());
		}
	}

	/**
	 * Das erzeugte PDF-Dokument.
	 */
	public static class PdfDocument {

		/**
		 * Holds the saved PDF bytes, and getRaw returns this same array.
		 */
		private final byte[] raw;

		public PdfDocument(byte[] raw) {
			this.raw = raw;
		}

		public byte[] getRaw() {
			return raw;
		}
	}
}
