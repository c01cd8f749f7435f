/*
 * Loads a sample easy-method residential project with JAXB, wraps it in EasyState and drives the
 * state the way the input form would. Each input is first written to the data object and then
 * announced through the matching ...Changed(true) call. The expected summary comes from the same
 * Constants lookup, using the same heating variant, reduced-window flag, attachment grade and
 * floor area. A second pass sets a floor area with no heating variant and checks that the choice
 * and the results are emptied again.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.modellgebaeude.Constants;
import de.brinebex.enev.model.modellgebaeude.ConstantsProvider;

import java.io.File;

import javax.xml.bind.JAXBContext;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.junit.jupiter.api.Test;

/** Die Zusammenfassung eines Modellgebäude-Projekts wird aus den Eingaben und den Kennwerten berechnet. */
class EasyStateTest {

	/**
	 * A plain field behind MDirtyable lets EasyState be built without the Eclipse 4 application
	 * model; the test never reads the flag back.
	 */
	private static final MDirtyable DIRTY = new MDirtyable() {
		private boolean dirty;
		@Override public boolean isDirty() { return dirty; }
		@Override public void setDirty(boolean value) { dirty = value; }
	};

	@Test
	void summaryFollowsTheEntries() throws Exception {
		// The relative path resolves against the working directory, so the test only finds the
		// sample when it runs from the de.brinebex.enev.ui module folder.
		GEGDaten geg = (GEGDaten) JAXBContext.newInstance(GEGDaten.class).createUnmarshaller()
				.unmarshal(new File("../de.brinebex.enev.core.pdf/src/test/resources/wg-bedarfeasy-geg2024.xml"));
		EasyState state = new EasyState(DIRTY, geg);
		WohngebaeudeBedarfsDatenEasy data = state.getData();

		data.setWohngebaeudeAnbaugrad(WohngebaeudeAnbaugradEnum.FREISTEHEND);
		data.setAufsummierteBruttogeschossflaeche(180);
		// The order matters in this test: the floor area is set on the data object before the
		// change call, and only after that is the list of selectable heating variants read.
		state.aufsummierteBruttogeschossflaecheChanged(true);
		// Index 0 throws if no variant fits 180 m² for a detached building, so this line also
		// checks that the list is not empty.
		HeizwaermeerzeugerTypEasyEnum variante = state.getSelectableHeizwaermeerzeuger().get(0);
		data.setHeizWarmwassersystem(variante);
		state.heizwaermeerzeugerChanged(true);

		Constants constants = ConstantsProvider.getConstants();
		// The flag is read back from the state instead of being fixed here, so the expected values
		// use the same lookup key as EasyState.
		boolean reduziert = state.isReduzierterFensterflaechenAnteil();
		assertEquals(constants.getEndenergiebedarf(variante, reduziert, WohngebaeudeAnbaugradEnum.FREISTEHEND, 180), data.getEndenergiebedarf());
		assertEquals(constants.getEnergieeffizienzklasse(variante, reduziert, WohngebaeudeAnbaugradEnum.FREISTEHEND, 180), data.getEnergieeffizienzklasse());
		assertEquals(constants.getPrimaerenergiebedarfIst(variante, reduziert, WohngebaeudeAnbaugradEnum.FREISTEHEND, 180), data.getPrimaerenergiebedarfIstWert());
		// The computed actual primary energy must lie below the requirement value for this
		// variant, since compareTo gives a negative result only then.
		assertTrue(data.getPrimaerenergiebedarfIstWert().compareTo(data.getPrimaerenergiebedarfAnforderungswert()) < 0);
		assertEquals(constants.getGebaeudenutzflaeche(variante, reduziert, WohngebaeudeAnbaugradEnum.FREISTEHEND, 180),
				geg.getEnergieausweisDaten().getWohngebaeude().getGebaeudenutzflaeche());
		assertNotNull(geg.getEnergieausweisDaten().getTreibhausgasemissionen());

		// a floor area outside the model buildings leaves no heating variant, and the summary is cleared
		data.setAufsummierteBruttogeschossflaeche(2400);
		// 2400 m² is past every model building, so the change call has to clear the heating choice
		// it had already made.
		state.aufsummierteBruttogeschossflaecheChanged(true);
		assertTrue(state.getSelectableHeizwaermeerzeuger().isEmpty());
		assertNull(data.getHeizWarmwassersystem());
		assertNull(data.getEndenergiebedarf());
		// The ventilation flag may be false or null after clearing; only TRUE fails.
		assertFalse(Boolean.TRUE.equals(geg.getEnergieausweisDaten().getLueftungsartAnlageMWRG()));
	}
}
