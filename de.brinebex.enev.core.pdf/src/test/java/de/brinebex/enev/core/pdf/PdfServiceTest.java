/*
 * Renders sample XML certificates through the PDF service and reloads the bytes with PDFBox to
 * check them. The tests cover the preview watermark, the three images taken from their paths, the
 * error code for an unreadable image, the form appearances under a German default locale, and one
 * energy carrier's name. Samples are loaded from the classpath with JAXB, and each parameter's
 * type comes from the data.
 */
package de.brinebex.enev.core.pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.EnergietraegerVerbrauchEnum;
import de.brinebex.enev.model.domain.GEGDaten;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.xml.bind.JAXBContext;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PdfServiceTest {

	private final PdfService service = new PdfService();

	@Test
	void previewDrawsTheWatermarkOnEveryPage() throws Exception {
		GEGDaten data = read("nwg-bedarf-geg2024.xml");
		try (PDDocument pdf = render(data, true, true)) {
			PDFTextStripper stripper = new PDFTextStripper();
			// Each page is extracted separately, so a missing watermark is reported for its exact
			// page.
			for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
				stripper.setStartPage(page);
				stripper.setEndPage(page);
				// the diagonal text comes out in pieces
				assertTrue(stripper.getText(pdf).replaceAll("\\s", "").contains("Vorschau"), "page " + page);
			}
		}
		// Without preview, the same data must contain no watermark text anywhere.
		try (PDDocument pdf = render(data, false, false)) {
			assertFalse(new PDFTextStripper().getText(pdf).contains("Vorschau"));
		}
	}

	@Test
	void drawsLogoSignatureAndBuildingPhotoFromTheirPaths(@TempDir Path dir) throws Exception {
		// The sample is read twice, once for the parameter type and once for rendering, giving two
		// separate objects.
		GenerateParameter parameter = parameter(read("wg-verbrauch-geg2024.xml"), false, false);
		parameter.setLogoImagePath(image(dir.resolve("logo.png"), "png"));
		parameter.setSignatureImagePath(image(dir.resolve("signature.png"), "png"));
		parameter.setBuildingImagePath(image(dir.resolve("building.jpg"), "jpg"));

		try (PDDocument pdf = PDDocument.load(service.renderCertificate(parameter, read("wg-verbrauch-geg2024.xml")).getRaw())) {
			int images = 0;
			// Only image XObjects on the first page are counted; logo, signature and building
			// image must make exactly three.
			for (COSName name : pdf.getPage(0).getResources().getXObjectNames()) {
				images += pdf.getPage(0).getResources().isImageXObject(name) ? 1 : 0;
			}
			assertEquals(3, images);
		}
	}

	@Test
	void anUnreadableImageFailsAsPdfGenerationException(@TempDir Path dir) throws Exception {
		GEGDaten data = read("wg-verbrauch-geg2024.xml");
		GenerateParameter parameter = parameter(data, false, false);
		// The file holds plain text under a png name. The expected code OTHER means the failure
		// reaches the service as a runtime exception rather than an IOException.
		parameter.setLogoImagePath(Files.writeString(dir.resolve("logo.png"), "no image"));

		PdfGenerationException e = assertThrows(PdfGenerationException.class, () -> service.renderCertificate(parameter, data));
		assertEquals(PdfGenerationException.Code.OTHER, e.getCode());
	}

	@Test
	void formFieldsAreWrittenIndependentOfTheDefaultLocale() throws Exception {
		Locale locale = Locale.getDefault();
		// Under a German default locale, numbers could be written with commas. The previous locale
		// is restored in the finally block.
		Locale.setDefault(Locale.GERMANY);
		try (PDDocument pdf = render(read("wg-verbrauch-geg2024.xml"), false, false)) {
			List<PDField> fields = pdf.getDocumentCatalog().getAcroForm().getFields();
			assertFalse(fields.isEmpty());
			for (PDField field : fields) {
				String appearance = ((PDTextField) field).getDefaultAppearance();
				// The appearance must name Helvetica with an integer size followed by an RGB fill
				// with dotted decimals, e.g. "/Helvetica 10 Tf 0 0 0 rg".
				assertTrue(appearance.matches("/Helvetica(-Bold)? \\d+ Tf [\\d.]+ [\\d.]+ [\\d.]+ rg"), appearance);
			}
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	void biogenicLiquidGasInKWhIsNamedAsItsOwnEnergyCarrier() throws Exception {
		GEGDaten data = read("wg-verbrauch-geg2024.xml");
		// The first consumption energy carrier is replaced, so the printed name must come from the
		// carrier enum value.
		data.getEnergieausweisDaten().getWohngebaeude().getVerbrauchswerte().getEnergietraeger().get(0)
				.setEnergietraegerVerbrauch(EnergietraegerVerbrauchEnum.BIOGENES_FLUESSIGGAS_IN_K_WH_HEIZWERT);
		try (PDDocument pdf = render(data, false, false)) {
			assertTrue(new PDFTextStripper().getText(pdf).contains("biogenes Flüssiggas"));
		}
	}

	private PDDocument render(GEGDaten data, boolean preview, boolean bill) throws Exception {
		return PDDocument.load(service.renderCertificate(parameter(data, preview, bill), data).getRaw());
	}

	private static GenerateParameter parameter(GEGDaten data, boolean preview, boolean bill) {
		GenerateParameter parameter = new GenerateParameter();
		parameter.setType(EnEVType.getTypeFromData(data));
		parameter.setPreview(preview);
		parameter.setGenerateBill(bill);
		return parameter;
	}

	private static GEGDaten read(String sample) throws Exception {
		try (InputStream in = PdfServiceTest.class.getResourceAsStream("/" + sample)) {
			return (GEGDaten) JAXBContext.newInstance(GEGDaten.class).createUnmarshaller().unmarshal(in);
		}
	}

	private static Path image(Path path, String format) throws IOException {
		// A plain 90 by 60 RGB image written in the requested format gives a file the renderer can
		// load.
		ImageIO.write(new BufferedImage(90, 60, BufferedImage.TYPE_INT_RGB), format, path.toFile());
		return path;
	}
}
