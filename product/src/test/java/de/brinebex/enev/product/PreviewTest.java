/*
 * Runs the headless default action through ProductHarness on copies of the sample projects and
 * reads the resulting PDF back with PDFBox. Text extracts the page text after flattening the form
 * fields, counts the pages and collects the runs set in a bold font. The parameterized test checks
 * the page count, the expected values, the marked efficiency class and the preview watermark for
 * each certificate type. The other two tests cover the extra Aushang page with no output path, and
 * a logo file that holds no image.
 */
package de.brinebex.enev.product;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import de.brinebex.enev.product.ProductHarness.Result;

/** The headless preview (the default action) in the assembled product, for every certificate type. */
class PreviewTest {

	/** The sample project files of every certificate type (de.brinebex.enev.core.pdf's test resources). */
	static final Path SAMPLES = Paths.get("../de.brinebex.enev.core.pdf/src/test/resources").toAbsolutePath().normalize();

	/**
	 * Columns: sample file, one extra option, expected page count, texts that must appear
	 * separated by ";", and the efficiency class expected in bold; an empty cell arrives as null.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			// residential values are rounded to whole numbers unless -dr (137,7 -> 138); -b adds the Aushang to non-residential ones only
			"wg-verbrauch-geg2024.xml   | -b  | 5 | Musterstraße 1;80331 München;138;BY-2024-000000001              | D",
			"wg-bedarf18599-geg2024.xml |     | 5 | Musterweg 2;10115 Berlin;117;BE-2024-000000002                  | D",
			"wg-bedarfeasy-geg2024.xml  | -dr | 5 | Lindenallee 7;20095 Hamburg;21,4;38,5;HH-2024-000000003         | A+",
			// 3 heat and 3 electricity periods: page 3 holds 3 rows, the rest goes to an overflow page, then the Aushang
			"nwg-verbrauch-geg2024.xml  | -b  | 7 | Industriestraße 12;50667 Köln;92;31;156,54;96.000;31.000        | ",
			"nwg-bedarf-geg2024.xml     |     | 5 | Schulweg 5;01067 Dresden;129,5;Klassenräume;Strom netzbezogen   | " })
	void previewOfEveryCertificateType(String sample, String option, int pages, String values, String efficiencyClass, @TempDir Path dir) throws Exception {
		Path input = copy(sample, dir);
		Path output = dir.resolve("vorschau.pdf");

		List<String> args = new ArrayList<>(List.of("-dm", "-o", output.toString()));
		// An empty option cell gives null, so only a given option is passed.
		if (option != null)
			args.add(option);
		args.add(input.toString());
		Result result = ProductHarness.run(args.toArray(new String[0]));
		assertEquals(0, result.exitCode, result.toString());

		Text text = Text.of(output);
		assertEquals(pages, text.pages);
		// Each ";"-separated value must occur somewhere in the extracted text, e.g. "138" for the
		// rounded 137,7 of the first row.
		for (String value : values.split(";")) {
			assertTrue(text.all.contains(value), () -> "missing `" + value + "` in\n" + text.all);
		}
		// Null for non-residential rows, which are given no class to check.
		if (efficiencyClass != null) {
			assertTrue(text.bold.contains(efficiencyClass), () -> "efficiency class not marked: " + text.bold);
		}
		// the unsigned project: the diagonal watermark comes out in pieces
		assertTrue(text.all.replaceAll("\\s", "").contains("Vorschau"), text.all);
	}

	@Test
	void billAddsTheAushangAndNoOutputGivesATemporaryFile(@TempDir Path dir) throws Exception {
		Path input = copy("nwg-bedarf-geg2024.xml", dir);
		Path output = dir.resolve("ohne-aushang.pdf");
		Result without = ProductHarness.run("-dm", "-o", output.toString(), input.toString());
		assertEquals(0, without.exitCode, without.toString());

		// The run gets no -o and writes a temporary file, so java.io.tmpdir is pointed at an empty
		// folder for that run; the program runs in this JVM and so sees the change.
		Path temp = Files.createDirectories(dir.resolve("tmp"));
		String tmpdir = System.getProperty("java.io.tmpdir");
		System.setProperty("java.io.tmpdir", temp.toString());
		Result bill;
		try {
			bill = ProductHarness.run("-dm", "-b", input.toString());
		} finally {
			// Restored in finally, so a failed run does not leave later tests writing into this
			// test's folder.
			System.setProperty("java.io.tmpdir", tmpdir);
		}
		assertEquals(0, bill.exitCode, bill.toString());
		List<Path> written;
		try (Stream<Path> files = Files.list(temp)) {
			written = files.collect(Collectors.toList());
		}
		// Exactly one file shows that only the preview was written there.
		assertEquals(1, written.size(), written::toString);
		assertTrue(written.get(0).getFileName().toString().matches("druckapplikation_preview_[-_\\d]+\\.pdf"), written::toString);

		try (PDDocument a = PDDocument.load(output.toFile()); PDDocument b = PDDocument.load(written.get(0).toFile())) {
			// The same project with -b has exactly one page more, the Aushang.
			assertEquals(a.getNumberOfPages() + 1, b.getNumberOfPages());
		}
	}

	@Test
	void aLogoThatIsNoImage(@TempDir Path dir) throws Exception {
		Path input = copy("wg-verbrauch-geg2024.xml", dir);
		// A .png name with text content, so only reading the image can fail.
		Path logo = Files.writeString(dir.resolve("logo.png"), "kein Bild");
		Path output = dir.resolve("vorschau.pdf");

		Result result = ProductHarness.run("-dm", "-l", logo.toString(), "-o", output.toString(), input.toString());
		assertEquals(ProductHarness.errorCode("FILE_NO_IMAGE"), result.exitCode, result.toString());
		assertTrue(result.out.contains(logo.toString()), result.toString());
		// A failed logo check must leave no output file.
		assertFalse(Files.exists(output));
	}

	/** Copies a sample into the folder: a run may write next to its input. */
	static Path copy(String sample, Path dir) throws IOException {
		// Files.copy fails if the target exists; each test passes its own fresh folder.
		return Files.copy(SAMPLES.resolve(sample), dir.resolve(sample));
	}

	/** The text of a PDF (form fields flattened into the pages) and the runs set in a bold font. */
	static final class Text extends PDFTextStripper {
		/**
		 * Set by of; null or 0 only on an instance that of did not return.
		 */
		String all;
		int pages;
		/**
		 * Filled as a side effect of getText through writeString.
		 */
		final List<String> bold = new ArrayList<>();

		static Text of(Path pdf) throws IOException {
			try (PDDocument document = PDDocument.load(pdf.toFile())) {
				PDAcroForm form = document.getDocumentCatalog().getAcroForm();
				// Flattening turns the field values into page content, so getText sees them; a PDF
				// without a form is read as it is.
				if (form != null)
					form.flatten();
				Text text = new Text();
				// getText calls writeString for each text run, which fills bold before it returns.
				text.all = text.getText(document);
				text.pages = document.getNumberOfPages();
				return text;
			}
		}

		private Text() throws IOException {
		}

		@Override
		protected void writeString(String text, List<TextPosition> positions) throws IOException {
			// The font of the first glyph decides for the whole run; a font name ending in "Bold"
			// counts as bold.
			if (positions.get(0).getFont().getName().endsWith("Bold"))
				bold.add(text.trim());
			super.writeString(text, positions);
		}
	}
}
