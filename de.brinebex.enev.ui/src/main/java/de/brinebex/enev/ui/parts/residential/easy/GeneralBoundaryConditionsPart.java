/*
 * Shows the general boundary conditions of the simplified procedure as four checkboxes plus a
 * sun-protection reduction factor, bound to the same Easy demand data. Each checkbox validates
 * only when ticked, marking the condition as a requirement that must be met. The factor must be
 * present and no larger than 0.30. No widget is returned for initial focus.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class GeneralBoundaryConditionsPart extends DataBasePart {

    /**
     * Shared by the checkboxes and by the filler in front of the factor row, so the factor field
     * lines up with the checkbox labels.
     */
    private static final int CHECKBOX_WIDTH = 10;
    /*
     *  Basic Elements
     */
    protected Composite rootGroup;
    protected Group wgBedarfsdatenEasyGroup;
    /* Keine Anlage zur Kühlung */
    private StyledText lblkeineKlimaanlage;
    private Button keineKlimaanlage;
    /* Wärmebrücken */
    private StyledText lblwaermebruecken;
    private Button waermebruecken;
    /* Gebäudedichtheit */
    private StyledText lblgebaeudedichtheit;
    private Button gebaeudedichtheit;
    /* Sommerlicher Wärmeschutz */
    private StyledText lblsommerlicherWaermeschutz;
    private Button sommerlicherWaermeschutz;
    /* Abminderungsfaktor der verwendeten Sonnenschutzvorrichtungen für Fenster mit West-, Ost- oder Südorientierung */
    private Text sonnenschutzFactor;
    private StyledText lblSonnenschutzFactor;

    @Inject
    public GeneralBoundaryConditionsPart(MApplication application, UiState state) {
        super(application, state);
    }

    @Override
    public void createUserInterface(Composite parent, MApplication application) {
        parent.setLayout(builder.createDefaultLayout(1, false));
        // Two columns per row: checkbox first, its describing label second.
        Group container = builder.group(parent, "Allgemeine Randbedingungen").columns(2).get();
        keineKlimaanlage = builder.checkbox(container, "").widthHint(CHECKBOX_WIDTH).get();
        lblkeineKlimaanlage = builder.label(container, Messages.GeneralBoundaryConditionsPart_plantForCooling).get();

        waermebruecken = builder.checkbox(container, "").widthHint(CHECKBOX_WIDTH).get();
        lblwaermebruecken = builder.label(container, Messages.GeneralBoundaryConditionsPart_thermalBridges).get();

        gebaeudedichtheit = builder.checkbox(container, "").widthHint(CHECKBOX_WIDTH).get();
        lblgebaeudedichtheit = builder.label(container, Messages.GeneralBoundaryConditionsPart_buildingTightness).get();

        sommerlicherWaermeschutz = builder.checkbox(container, "").widthHint(CHECKBOX_WIDTH).get();
        lblsommerlicherWaermeschutz = builder.label(container, Messages.GeneralBoundaryConditionsPart_summerThermalInsulation).get();

        // The filler fills the checkbox column; the nested two-column grid then puts the factor
        // field and its explanation side by side in the label column.
        builder.filler(container).widthHint(CHECKBOX_WIDTH);
        Composite factorContainer = builder.grid(container, 2).get();
        sonnenschutzFactor = builder.text(factorContainer).widthHint(100).get();
        lblSonnenschutzFactor = builder.label(factorContainer, "Abminderungsfaktor der verwendeten Sonnenschutzvorrichtung für Fenster mit Ost-, Süd- oder Westorientierung.").get();

        builder.automateTabOrder(container);
    }

    @Override
    protected Control getFocusedElement() {
        return null;
    }

    @Override
    protected void bindValues() {

        // Same path as the compactness part, so both parts edit one shared bean.
        WohngebaeudeBedarfsDatenEasy data = uiState.getData().getEnergieausweisDaten()
                .getWohngebaeude().getBedarfswerteEasy();

        // Boolean.TRUE.equals fails for both false and null, so an unset checkbox is reported with
        // the requirement message just like an unticked one.
        bind(lblkeineKlimaanlage, keineKlimaanlage).to(data, "keineAnlageZurKuehlung", Boolean.class)
                .addBeanValidation()
                .addValidator(value -> Boolean.TRUE.equals(value), Messages.easy_validation_isRequirement)
                .initialize();

        bind(lblwaermebruecken, waermebruecken).to(data, "anforderungWaermebrueckenErfuellt", Boolean.class)
                .addBeanValidation()
                .addValidator(value -> Boolean.TRUE.equals(value), Messages.easy_validation_isRequirement)
                .initialize();

        bind(lblsommerlicherWaermeschutz, sommerlicherWaermeschutz).to(data, "sommerlicherWaermeschutz", Boolean.class)
                .addBeanValidation()
                .addValidator(value -> Boolean.TRUE.equals(value), Messages.easy_validation_isRequirement)
                .initialize();

        bind(lblgebaeudedichtheit, gebaeudedichtheit).to(data, "gebaeudedichtheit", Boolean.class)
                .addBeanValidation()
                .addValidator(value -> Boolean.TRUE.equals(value), Messages.easy_validation_isRequirement)
                .initialize();

        // Null fails before doubleValue is called; 0.25 and 0.30 pass because the check is
        // less-than-or-equal, while 0.35 fails with the FC message.
        bind(lblSonnenschutzFactor, sonnenschutzFactor).to(data, "abminderungSonnenschutz", BigDecimal.class)
                .addBeanValidation()
                .addValidator(value -> value!=null && value.doubleValue()<=0.3, "Abminderungsfaktor FC \u2264 0,30 erforderlich.")
                .initialize();


    }

}
