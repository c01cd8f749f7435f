/*
 * Builds the start screen: an intro row with a logo and a header, then a two-column grid of six
 * action panels. Each panel has an icon button, a bold caption and a wrapped description. Every
 * button, like the update check run at construction, ends in executeCommand, which hands a command
 * id to rcpService. The constructor assigns the services before calling checkForUpdate, because
 * that method reads settingsService and updateService and may call executeCommand, which needs
 * rcpService.
 */
package de.brinebex.enev.ui.parts.dashboard;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.core.updates.UpdateService;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.RcpService;
import de.brinebex.enev.ui.util.UIUtil;

import java.util.function.Consumer;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wb.swt.ResourceManager;

public class Dashboard extends DataBasePart {

    /**
     * Set once in the constructor and only read afterwards.
     */
    private RcpService rcpService;
    private SettingsService settingsService;
    private UpdateService updateService;

    @Inject
    public Dashboard(final MApplication application, final SettingsService settingsService,
            final UpdateService updateService, final UiState state,
            final RcpService rcpService) {
        super(application, state);
        this.settingsService = settingsService;
        this.updateService = updateService;
        this.rcpService = rcpService;
        // Runs during construction, before createUserInterface has built any widgets.
        checkForUpdate();
    }

    @Override
    protected void createLegend(final Composite parent, final String... params) {
    }

    private void checkForUpdate() {
        // The && short-circuits, so updateService is not asked when the setting disables update
        // checks.
        if (settingsService.getGuiSettings().isCheckForUpdates()
                && updateService.alternativeCheckForUpdates()) {
            executeCommand("de.brinebex.enev.ui.command.checkForUpdates");
        }
    }

    @Override
    public void createUserInterface(final Composite parent, final MApplication application) {
        parent.setLayout(builder.createDefaultLayout(1, true));
        // A single-column container that fills the part in both directions and stacks the intro
        // above the actions.
        final Composite verticalContainer = builder.grid(parent, 1).makeColumnsEqualSize(true)
                .layoutData(new GridData(SWT.FILL, SWT.FILL, true, true)).get();

        final Composite intro = createIntro(verticalContainer);
        // The intro does not grab extra space. The actions panel below takes all of it, so the
        // intro stays at its preferred size at the top.
        intro.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        final Composite actions = createActions(verticalContainer);
        final GridData actionsGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
        // Leaves a 50-pixel gap between the intro and the actions.
        actionsGridData.verticalIndent = 50;
        actions.setLayoutData(actionsGridData);
    }

    private Composite createIntro(final Composite parent) {
        // Two equal columns: the logo in the first, the header in the second.
        final Composite intro = builder.grid(parent, 2).makeColumnsEqualSize(true).get();
        final Label logo = new Label(intro, SWT.NONE);
        logo.setImage(ResourceManager.getPluginImage("de.brinebex.enev.ui", "images/dashboard_logo.png"));
        createIntroHeader(intro);
        return intro;
    }

    private StyledText createIntroHeader(final Composite parent) {
        return builder.label(parent, "Druckapplikation 2023").font(26, SWT.BOLD).get();
    }

    private Composite createActions(final Composite parent) {
        // Two equal columns with no margins and 20 pixels between columns. GridLayout fills row by
        // row, so the six actions land in three rows in the order they are added: residential and
        // open project, then official and import, then settings and FAQ.
        final GridLayout gridLayout = new GridLayout(2, true);
        gridLayout.marginBottom = 0;
        gridLayout.marginHeight = 0;
        gridLayout.marginLeft = 0;
        gridLayout.marginRight = 0;
        gridLayout.marginTop = 0;
        gridLayout.marginWidth = 0;
        gridLayout.horizontalSpacing = 20;
        final Composite actionsContainer = new Composite(parent, SWT.NONE);
        actionsContainer.setLayout(gridLayout);

        createAction(actionsContainer, "icons/dashboard-residential.png",
                Messages.Dashboard_NewResidentialCertificate_Caption,
                Messages.Dashboard_NewResidentialCertificate_Info,
                this::onNewResidentialCertificate);

        createAction(actionsContainer, "icons/dashboard-folder.png",
                Messages.Dashboard_OpenProject_Caption,
                Messages.Dashboard_OpenProject_Info,
                this::onOpenProject);

        createAction(actionsContainer, "icons/dashboard-official.png",
                Messages.Dashboard_NewOfficialCertificate_Caption,
                Messages.Dashboard_NewOfficialCertificate_Info,
                this::onNewOfficialCertificate);

        createAction(actionsContainer, "icons/dashboard-import.png",
                Messages.Dashboard_ImportProject_Caption,
                Messages.Dashboard_ImportProject_Info,
                this::onImportProject);

        createAction(actionsContainer, "icons/dashboard-settings.png",
                Messages.Dashboard_Settings_Caption,
                Messages.Dashboard_Settings_Info,
                this::onOpenSettings);

        createAction(actionsContainer, "icons/dashboard-faq.png",
                Messages.Dashboard_OpenFaqs_Caption,
                Messages.Dashboard_OpenFaqs_Info,
                this::onOpenFAQs);

        return actionsContainer;
    }

    private void createAction(final Composite parent, final String icon, final String headerText,
            final String tooltip, final Consumer<SelectionEvent> action) {
        // Two columns: the button spans both rows of the first column, and the caption sits above
        // the description in the second.
        final Composite panel = builder.grid(parent, 2).get();

        final Button button = new Button(panel, SWT.PUSH);
        button.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 1, 2));
        final Image image = UIUtil.getImageResource(icon);
        button.setImage(image);
        // Only a normal selection runs the action. Default selection does nothing.
        button.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                action.accept(e);
            }

            @Override
            public void widgetDefaultSelected(final SelectionEvent e) {
            }
        });

        builder.label(panel, headerText).bold().get();

        final Label labelWrap = new Label(panel, SWT.WRAP);
        labelWrap.setText(tooltip);
        // The grid layout positions the label itself, so the width hint of 450 below is what sets
        // the width at which the description wraps.
        labelWrap.setBounds(120, 10, 150, 100);
        final GridData gd = new GridData();
        gd.widthHint = 450;
        labelWrap.setLayoutData(gd);
    }

    private void createFiller(final Composite parent) {
        builder.filler(parent);
    }

    /**
     * The event is not used. Each handler maps one button to one command id.
     */
    private void onNewResidentialCertificate(final SelectionEvent event) {
        executeCommand("de.brinebex.enev.ui.command.residentialBuildingConsumptionCertificate");
    }

    private void onNewOfficialCertificate(final SelectionEvent event) {
        executeCommand("de.brinebex.enev.ui.command.officialBuildingConsumptionCertificate");
    }

    private void onOpenProject(final SelectionEvent event) {
        executeCommand("de.brinebex.enev.ui.command.open");
    }

    private void onImportProject(final SelectionEvent event) {
        executeCommand("de.brinebex.enev.ui.command.import");
    }

    private void onOpenSettings(final SelectionEvent event) {
        executeCommand("de.brinebex.enev.ui.command.settings");
    }

    private void onOpenFAQs(final SelectionEvent event) { executeCommand("de.brinebex.enev.ui.command.faqs"); };

    private void onMigrate(final SelectionEvent event) {
        executeCommand("de.brinebex.enev.ui.command.migrateProject");
    }

    private void executeCommand(final String commandId) {
        this.rcpService.executeHandler(commandId);
    }

    @Override
    protected Control getFocusedElement() {
        return null;
    }

    @Override
    protected void bindValues() {
    }

}
