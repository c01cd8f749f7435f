package de.brinebex.enev.core.pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.GEGDaten;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.xml.bind.JAXBContext;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class PdfServiceTest {

	private final PdfService service = new PdfService();

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"wg-verbrauch-geg2024.xml   | WOHNGEBAEUDE_VERBRAUCH       | 5 | Musterstraße 1;80331 München;125,2;137,7;BY-2024-000000001    | D",
			"wg-bedarf18599-geg2024.xml | WOHNGEBAEUDE_BEDARF_18599    | 5 | Musterweg 2;10115 Berlin;117;130,1;BE-2024-000000002           | D",
			"wg-bedarfeasy-geg2024.xml  | WOHNGEBAEUDE_BEDARF_EASY     | 5 | Lindenallee 7;20095 Hamburg;21,4;38,5;HH-2024-000000003        | A+",
			// 3 heat and 3 electricity periods: page 3 holds 3 rows, the rest goes to an overflow page
			"nwg-verbrauch-geg2024.xml  | NICHT_WOHNGEBAEUDE_VERBRAUCH | 6 | Industriestraße 12;50667 Köln;92;31;156,54;96.000;31.000       | ",
			"nwg-bedarf-geg2024.xml     | NICHT_WOHNGEBAEUDE_BEDARF    | 5 | Schulweg 5;01067 Dresden;129,5;Klassenräume;Strom netzbezogen  | " })
	void rendersEveryCertificateTypeWithItsValues(String sample, EnEVType type, int pages, String values, String efficiencyClass) throws Exception {
		GEGDaten data = read(sample);
		assertEquals(type, EnEVType.getTypeFromData(data));

		try (PDDocument pdf = render(data, false, false)) {
			assertEquals(pages, pdf.getNumberOfPages());
			Text text = Text.of(pdf);
			for (String value : values.split(";")) {
				assertTrue(text.all.contains(value), () -> "missing `" + value + "` in\n" + text.all);
			}
			if (efficiencyClass != null) {
				// the scale prints every class, the one of the building in bold
				assertTrue(text.bold.contains(efficiencyClass), () -> "efficiency class not marked: " + text.bold);
			}
		}
	}

	@ParameterizedTest
	@CsvSource({ "nwg-bedarf-geg2024.xml, 1", "nwg-verbrauch-geg2024.xml, 1", "wg-verbrauch-geg2024.xml, 0" })
	void billAddsTheAushangForNonResidentialOnly(String sample, int noticePages) throws Exception {
		GEGDaten data = read(sample);
		int without;
		try (PDDocument pdf = render(data, false, false)) {
			without = pdf.getNumberOfPages();
		}
		try (PDDocument pdf = render(data, false, true)) {
			assertEquals(without + noticePages, pdf.getNumberOfPages());
		}
	}

	@Test
	void previewDrawsTheWatermarkOnEveryPage() throws Exception {
		GEGDaten data = read("nwg-bedarf-geg2024.xml");
		try (PDDocument pdf = render(data, true, true)) {
			PDFTextStripper stripper = new PDFTextStripper();
			for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
				stripper.setStartPage(page);
				stripper.setEndPage(page);
				// the diagonal text comes out in pieces
				assertTrue(stripper.getText(pdf).replaceAll("\\s", "").contains("Vorschau"), "page " + page);
			}
		}
		try (PDDocument pdf = render(data, false, false)) {
			assertFalse(new PDFTextStripper().getText(pdf).contains("Vorschau"));
		}
	}

	@Test
	void drawsLogoSignatureAndBuildingPhotoFromTheirPaths(@TempDir Path dir) throws Exception {
		GenerateParameter parameter = parameter(read("wg-verbrauch-geg2024.xml"), false, false);
		parameter.setLogoImagePath(image(dir.resolve("logo.png"), "png"));
		parameter.setSignatureImagePath(image(dir.resolve("signature.png"), "png"));
		parameter.setBuildingImagePath(image(dir.resolve("building.jpg"), "jpg"));

		try (PDDocument pdf = PDDocument.load(service.renderCertificate(parameter, read("wg-verbrauch-geg2024.xml")).getRaw())) {
			int images = 0;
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
		parameter.setLogoImagePath(Files.writeString(dir.resolve("logo.png"), "no image"));

		PdfGenerationException e = assertThrows(PdfGenerationException.class, () -> service.renderCertificate(parameter, data));
		assertEquals(PdfGenerationException.Code.OTHER, e.getCode());
	}

	@Test
	void formFieldsAreWrittenIndependentOfTheDefaultLocale() throws Exception {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try (PDDocument pdf = render(read("wg-verbrauch-geg2024.xml"), false, false)) {
			List<PDField> fields = pdf.getDocumentCatalog().getAcroForm().getFields();
			assertFalse(fields.isEmpty());
			for (PDField field : fields) {
				String appearance = ((PDTextField) field).getDefaultAppearance();
				assertTrue(appearance.matches("/Helvetica(-Bold)? \\d+ Tf [\\d.]+ [\\d.]+ [\\d.]+ rg"), appearance);
			}
		} finally {
			Locale.setDefault(locale);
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
		ImageIO.write(new BufferedImage(90, 60, BufferedImage.TYPE_INT_RGB), format, path.toFile());
		return path;
	}

	/** The text of a PDF (form fields flattened into the pages) and the runs set in a bold font. */
	private static class Text extends PDFTextStripper {
		private String all;
		private final List<String> bold = new ArrayList<>();

		static Text of(PDDocument pdf) throws IOException {
			pdf.getDocumentCatalog().getAcroForm().flatten();
			Text text = new Text();
			text.all = text.getText(pdf);
			return text;
		}

		private Text() throws IOException {
		}

		@Override
		protected void writeString(String text, List<TextPosition> positions) throws IOException {
			if (positions.get(0).getFont().getName().endsWith("Bold")) {
				bold.add(text.trim());
			}
			super.writeString(text, positions);
		}
	}
}
