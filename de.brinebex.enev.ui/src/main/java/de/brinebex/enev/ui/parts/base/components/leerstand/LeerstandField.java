/*
 * Builds one grid row for a vacancy surcharge: a caption, a combo choosing between no vacancy and
 * values by announcement, two numeric fields, two dates and a surcharge field. bindValues connects
 * the inputs to a LeerstandszuschlagBekanntmachungDaten object. The inputs are enabled and
 * validated only while the combo shows NACH_BEKANNTMACHUNG. Subclasses map the combo choice to
 * their own model object through updateModel and read the initial choice from it.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.LeerstandszuschlagBekanntmachungDaten;
import de.brinebex.enev.ui.converter.Converters;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.SimpleBinding;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.function.Supplier;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

abstract class LeerstandField<T extends PropertyChangeModelObject> {

  /**
   * Fixed width for each of the five input widgets in the row.
   */
  private final static int COLUMN_WIDTH = 120;

  protected Combo selection;
  protected StyledText typLabel;
  protected Text leerstandsfaktor;
  protected DateTime startDatum;
  protected DateTime endDatum;
  protected Text leerstandszuschlag;
  protected Text primaerenergiefaktor;
  private Group parent;
  private GuiBuilder builder;
  protected T leerstand;
  /**
   * Never null after construction; a missing object is replaced by an empty one, so the bindings
   * always have a target.
   */
  protected LeerstandszuschlagBekanntmachungDaten leerstandsdaten;

  /**
   * The fields are assigned before create because create calls getCurrentSelectionFromModel, which
   * subclasses implement by reading leerstand.
   */
  protected LeerstandField(Group parent, GuiBuilder builder, T leerstand,
      LeerstandszuschlagBekanntmachungDaten leerstandsDaten, String rowCaption) {
    this.builder = builder;
    this.parent = parent;
    this.leerstand = leerstand;
    this.leerstandsdaten = leerstandsDaten;
    if (leerstandsdaten == null) {
      leerstandsdaten = new LeerstandszuschlagBekanntmachungDaten();
    }
    create(rowCaption);
  }

  /**
   * Adds seven widgets in a fixed order, so the parent group's layout is expected to provide
   * matching columns.
   */
  private void create(String rowCaption) {

    typLabel = builder.createLabel(parent, rowCaption, 1, 1);
    selection = builder.createCombobox(parent, getPossibleSelections(),
        getCurrentSelectionFromModel().value());

    leerstandsfaktor = builder.createNumericText(parent, "X,XX", 1, 1, COLUMN_WIDTH);
    startDatum = builder.createDateTime(parent, new GregorianCalendar(), COLUMN_WIDTH);
    endDatum = builder.createDateTime(parent, new GregorianCalendar(), COLUMN_WIDTH);
    leerstandszuschlag =
        builder.createNumericText(parent, "Wärmezuschlagswert", 1, 1, COLUMN_WIDTH);
    primaerenergiefaktor = builder.createNumericText(parent, "X,XX", 1, 1, COLUMN_WIDTH);

  }

  /**
   * Maps the combo text back to an enum constant by its value(); text that matches no constant
   * counts as KEIN_LEERSTAND.
   */
  protected LeerstandAngabe getCurrentSelectionInUi() {
    return Arrays.asList(LeerstandAngabe.values()).stream().filter(e ->
    e.value().equals(selection.getText())).findFirst().orElse(LeerstandAngabe.KEIN_LEERSTAND);
  }

  protected abstract LeerstandAngabe getCurrentSelectionFromModel();

  protected abstract LeerstandAngabe[] getPossibleSelections();

  /**
   * The supplier must yield a new SimpleBinding on each call, since every field gets its own. Each
   * binding is validated only while the fields are active and is refreshed when leerstand changes
   * its announcement data. The final updateModel writes the combo choice back: when the model has
   * an empty keinLeerstand, for example, the combo shows NACH_BEKANNTMACHUNG and leerstandsdaten
   * is attached to leerstand.
   */
  public void bindValues(Supplier<SimpleBinding> binding, DataBindingContext ctx) {

    // Two checks apply: the bean range allows 0 to 0.99, and the extra rule narrows that to 0.05
    // to 0.30, so 0.04 passes the first and fails the second.
    binding.get()
        .ui(typLabel, leerstandsfaktor)
        .model(leerstandsdaten, "leerstandsfaktor")
        .addValidator(this::validateAdditionalRestrictions,
            Messages.Leerstand_Group_LeerstandsfaktorInfo_AdditionalRestriction, new Object[0])
        .addBeanValidation(Messages.Error_numberBetweenFloat_2decimal, 0d, 0.99d)
        .enableOptionalValidation(this::areFieldsActive)
        .refreshOnChangeOf(leerstand, "leerstandszuschlagNachBekanntmachung")
        .converter(Converters.bigDecimal())
        .initialize(ctx);

    binding.get()
        .ui(typLabel, startDatum)
        .model(leerstandsdaten, "startdatum")
        .addBeanValidation(Messages.Error_startDateRange, "01.01.2000", "01.01.2100")
        .enableOptionalValidation(this::areFieldsActive)
        .refreshOnChangeOf(leerstand, "leerstandszuschlagNachBekanntmachung")
        .converter(Converters.xmlGregorianDate())
        .initialize(ctx);

    binding.get()
        .ui(typLabel, endDatum)
        .model(leerstandsdaten, "enddatum")
        .addBeanValidation(Messages.Error_startDateRange, "01.01.2000", "01.01.2100")
        .enableOptionalValidation(this::areFieldsActive)
        .refreshOnChangeOf(leerstand, "leerstandszuschlagNachBekanntmachung")
        .converter(Converters.xmlGregorianDate())
        .initialize(ctx);

    // Whole numbers from 0 to 10000000 pass, converted by the integer converter.
    binding.get()
        .ui(typLabel, leerstandszuschlag)
        .model(leerstandsdaten, "leerstandszuschlagKWh")
        .addBeanValidation(Messages.Error_numberBetweenInt, 0, 10000000)
        .enableOptionalValidation(this::areFieldsActive)
        .refreshOnChangeOf(leerstand, "leerstandszuschlagNachBekanntmachung")
        .converter(Converters.integer())
        .initialize(ctx);

    binding.get()
        .ui(typLabel, primaerenergiefaktor)
        .model(leerstandsdaten, "primaerenergiefaktor")
        .addBeanValidation(Messages.Error_numberBetweenFloat_2decimal, 0d, 9.99d)
        .enableOptionalValidation(this::areFieldsActive)
        .refreshOnChangeOf(leerstand, "leerstandszuschlagNachBekanntmachung")
        .converter(Converters.bigDecimal())
        .initialize(ctx);

    selection.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        leerstandsTypChanged();
      }
    });

    updateEnabledStatus();
    updateModel(getCurrentSelectionInUi());
  }

  /**
   * The value arrives as a BigDecimal from the converter; null and anything outside the closed
   * range fail, so 0.30 passes and 0.31 does not.
   */
  private boolean validateAdditionalRestrictions(Object value) {
    if (value != null) {
      double input = ((BigDecimal) value).doubleValue();
      if (0.05 <= input && input <= 0.30) {
        return true;
      }
      return false;
    }

    return false;
  }

  private void leerstandsTypChanged() {

    LeerstandAngabe currentSelection = getCurrentSelectionInUi();
    // The model is updated before the texts are cleared, so the cleared values go to whichever
    // data object is attached at that point.
    updateModel(currentSelection);

    // Leaving NACH_BEKANNTMACHUNG clears the three numeric fields; the two dates keep their
    // values.
    if (currentSelection != LeerstandAngabe.NACH_BEKANNTMACHUNG) {
      leerstandsfaktor.setText("");
      primaerenergiefaktor.setText("");
      leerstandszuschlag.setText("");
    }
    updateEnabledStatus();
  }

  private boolean areFieldsActive() {
    if (getCurrentSelectionInUi() == LeerstandAngabe.NACH_BEKANNTMACHUNG) {
      return true;
    }
    return false;
  }

  /**
   * Enabling follows the combo, not the model, so the widgets stay in step with what the user
   * sees.
   */
  private void updateEnabledStatus() {
    boolean enable = areFieldsActive();

    leerstandsfaktor.setEnabled(enable);
    startDatum.setEnabled(enable);
    endDatum.setEnabled(enable);
    leerstandszuschlag.setEnabled(enable);
    primaerenergiefaktor.setEnabled(enable);
  }

  protected abstract void updateModel(LeerstandAngabe newSelection);
}
