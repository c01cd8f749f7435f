/*
 * Base for one row of the vacancy grid. create builds seven widgets in order: caption, mode combo,
 * factor, start and end dates, surcharge and primary energy factor. bind then ties the inputs to
 * the row's announcement data. Subclasses supply the offered modes, derive the initial mode from
 * the model and provide the nested announcement data; they may append widgets by overriding
 * create. Inputs are enabled only in announcement mode. Changing the combo marks the part dirty
 * and calls reset, so the model follows the selection.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.common.ObjectUtils;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.domain.LeerstandszuschlagBekanntmachungDaten;
import de.brinebex.enev.ui.event.SelectionListenerAdapter;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import java.math.BigDecimal;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

abstract class LeerstandGroup<T extends PropertyChangeModelObject> {
	protected static final int COLUMN_WIDTH = 100;
	
	protected Combo selection;
	protected StyledText typLabel;
	protected Text leerstandsfaktor;
	protected DateTime startDatum;
	protected DateTime endDatum;
	protected Text leerstandszuschlag;
	protected Text primaerenergiefaktor;
	
	protected T leerstand;
	protected LeerstandszuschlagBekanntmachungDaten zuschlagsdaten;
	protected LeerstandAngabe selectedMode;
	protected final DataBasePart part;
	
	/**
	 * create runs from this constructor before subclass field initializers run. Subclass fields
	 * assigned in an overridden create must therefore have no initializer, or it would overwrite
	 * them.
	 */
	protected LeerstandGroup(DataBasePart part, Group parent, GuiBuilder builder, String rowCaption) {
		this.part = part;
		create(builder, parent, rowCaption);
	}
	
	protected void create(GuiBuilder builder, Composite parent, String rowCaption) {
		typLabel = builder.label(parent, rowCaption).bold().enabled(false).get();
		selection = builder.combobox(parent, getPossibleSelections()).widthFill().get();
		leerstandsfaktor = builder.text(parent).numeric(true).placeholder("X,XX").widthHint(COLUMN_WIDTH).get();
		startDatum = builder.date(parent).widthHint(COLUMN_WIDTH).get();
		endDatum = builder.date(parent).widthHint(COLUMN_WIDTH).get();
		leerstandszuschlag = builder.text(parent).numeric(true).placeholder("Wärmezuschlagswert").widthHint(COLUMN_WIDTH).get();
		primaerenergiefaktor = builder.text(parent).numeric(true).placeholder("X,XX").widthHint(COLUMN_WIDTH).get();
	}
	
	protected abstract LeerstandAngabe[] getPossibleSelections();
	
	public void bind(DataBasePart part, T leerstand) {
		this.leerstand = leerstand;
		// If the model has no announcement data yet, a fresh object is bound instead. It is not
		// attached to the model here; the shown subclasses attach it in reset when announcement
		// mode is chosen.
		this.zuschlagsdaten = ObjectUtils.defaultIfNull(getBekanntmachungsDaten(leerstand), new LeerstandszuschlagBekanntmachungDaten());
		selectedMode = getSelectedMode(this.leerstand);
		
		// selectedMode is set before the listener is added. If setting the initial selection fires
		// the listener, its equality check returns early.
		selection.addSelectionListener(SelectionListenerAdapter.from(this::leerstandsTypChanged));
		GuiBuilder.setComboboxSelection(selection, getPossibleSelections(), selectedMode);
		
		// All five base inputs bind to zuschlagsdaten, not to leerstand. They validate only while
		// isEnabled holds, so the disabled fields of the other modes raise no errors.
		part.bind(typLabel, leerstandsfaktor)
			.to(zuschlagsdaten, "leerstandsfaktor", BigDecimal.class)
			.addBeanValidation()
			.addValidator(this::validateAdditionalRestrictions, Messages.Leerstand_Group_LeerstandsfaktorInfo_AdditionalRestriction)
			.enableOptionalValidation(this::isEnabled)
			.initialize();
		part.bind(typLabel, startDatum)
			.to(zuschlagsdaten, "startdatum", XMLGregorianCalendar.class)
			.addBeanValidation()
			.enableOptionalValidation(this::isEnabled)
			.defaultValue(XmlDateHelper.now())
			.initialize();
		part.bind(typLabel, endDatum)
			.to(zuschlagsdaten, "enddatum", XMLGregorianCalendar.class)
			.addBeanValidation()
			.enableOptionalValidation(this::isEnabled)
			.defaultValue(XmlDateHelper.now())
			.initialize();
		part.bind(typLabel, leerstandszuschlag)
			.to(zuschlagsdaten, "leerstandszuschlagKWh", Integer.class)
			.addBeanValidation()
			.enableOptionalValidation(this::isEnabled)
			.converter(Converters.integer())
			.initialize();
		part.bind(typLabel, primaerenergiefaktor)
			.to(zuschlagsdaten, "primaerenergiefaktor", BigDecimal.class)
			.addBeanValidation()
			.enableOptionalValidation(this::isEnabled)
			.converter(Converters.bigDecimal())
			.initialize();
		
		// Applies the initial enabled state. Subclass fields included by an overridden
		// setEnabledStatus already exist, because create ran in the constructor.
		setEnabledStatus(isEnabled());
	}
	
	protected abstract LeerstandAngabe getSelectedMode(T leerstand);
	protected abstract LeerstandszuschlagBekanntmachungDaten getBekanntmachungsDaten(T leerstand);

	/**
	 * Serves both for enabling widgets and as the switch for optional validation, so only
	 * announcement mode enables and validates input.
	 */
	protected boolean isEnabled() {
		if (selectedMode == LeerstandAngabe.NACH_BEKANNTMACHUNG) { return true; }
		return false;
	}
	
	private void leerstandsTypChanged(SelectionEvent event) {
		// Relies on the combo item texts equalling the enum values; any other text makes fromValue
		// throw.
		LeerstandAngabe selected = LeerstandAngabe.fromValue(selection.getText());
		if (selected == selectedMode) { return; }
		
		selectedMode = selected;
		setEnabledStatus(isEnabled());
		// Dirty is set before reset rewrites the model for the new mode.
		part.getDirty().setDirty(true);
		reset(selectedMode);
	}
	
	// The Leerstandsfaktor has to lie between 0.05 and 0.3 (inclusive).
	private boolean validateAdditionalRestrictions(Object value) {
		// Null fails too, so an empty factor is rejected while validation is enabled. For example,
		// 0.3 passes and 0.31 fails, compared after converting to double.
		if (value != null) {
			double input = ((BigDecimal) value).doubleValue();
			if (0.05 <= input && input <= 0.3) { return true; }
			return false;
		}
		return false;
	}
	
	protected void setEnabledStatus(boolean enabled) {
		leerstandsfaktor.setEnabled(enabled);
		startDatum.setEnabled(enabled);
		endDatum.setEnabled(enabled);
		leerstandszuschlag.setEnabled(enabled);
		primaerenergiefaktor.setEnabled(enabled);
	}
	
	/**
	 * Clears only the numeric texts and leaves the dates as they are. The shown subclasses
	 * override this without calling super, so this clearing does not run for them.
	 */
	protected void reset(LeerstandAngabe newSelection) {
		if (newSelection != LeerstandAngabe.NACH_BEKANNTMACHUNG) {
			leerstandsfaktor.setText("");
			leerstandszuschlag.setText("");
			primaerenergiefaktor.setText("");
		}
	}

}
