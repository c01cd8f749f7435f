/*
 * Opens a project file named on the command line once the workbench reports that startup is
 * complete. handle parses the application arguments into EnEVOptions and asks ProjectService for
 * the file's type. It then imports an XML file or opens a ZIP project, copies the image options
 * and the rounding flag into the project's settings, stores the project in UiState and switches to
 * the perspective for its type. Every exception on this path ends in UIUtil.handleException, so a
 * bad argument or file is reported and does not abort startup.
 */
package de.brinebex.enev.ui.contribute;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.exceptions.EnEVException;
import de.brinebex.enev.core.exceptions.FileException;
import de.brinebex.enev.core.exceptions.ProjectException;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.projects.data.ProjectType;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.core.xml.XmlServiceException;
import de.brinebex.enev.headless.options.EnEVOptions;
import de.brinebex.enev.headless.options.OptionsException;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.util.UIUtil;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.equinox.app.IApplicationContext;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

/**
 * Import-Processor.<br>
 * 
 * Bindet den Import von Daten beim start ein.
 *
 */
public class ImportProcessor implements HasLogger {

  private final UiState state;

  /** Eclipse Application Context */
  private final IApplicationContext appContext;

  private final IEventBroker eventBroker;

  private final EModelService modelService;

  private final MApplication application;

  private final EPartService partService;

  private final UIValidationState validationService;

  /**
   * The main window, used only to find the active part before the perspective switch.
   */
  private final MWindow window;

  private final ProjectService projectService;

  @Inject
  public ImportProcessor(IApplicationContext appContext, IEventBroker eventBroker, EPartService partService,
      EModelService modelService, MApplication application, UIValidationState validationService,
      @Named("de.brinebex.enev.trimmedwindow.mainwindow") MWindow window, UiState state, ProjectService projectService) {
    this.appContext = appContext;
    this.eventBroker = eventBroker;
    this.modelService = modelService;
    this.application = application;
    this.partService = partService;
    this.validationService = validationService;
    this.window = window;
    this.state = state;
    this.projectService = projectService;
  }

  @Execute
  protected void execute() {
    // execute only registers the listener; the import itself runs later, when the
    // appStartupComplete lifecycle event arrives.
    eventBroker.subscribe("org/eclipse/e4/ui/LifeCycle/appStartupComplete", new EventHandler() {
      @Override
      public void handleEvent(Event event) {
        handle();
      }
    });
  }

  private void handle() {

    try {
      final EnEVOptions options = parseOptions();

      // Without an input file argument the method returns quietly and shows nothing.
      if (!options.hasInputFile()) return;

      final Path path = Paths.get(options.getInputFile());
      logger().info("[UI] Auto-Import der Datei `%s`.", path);
      // The type picks the branch: XML goes to importProject, ZIP goes to openProject, and any
      // other result, null included, shows an error.
      final ProjectType projectType = projectService.getProjectType(path);

      if (projectType == ProjectType.XML) {
        importProject(path, options);
      } else if (projectType == ProjectType.ZIP) {
        openProject(path, options);
      } else {
        // An unsupported file only triggers this message; no exception is thrown.
        DialogUtil.error().withMessage("Die Datei '%s' konnte nicht automatisch geladen werden.", path).show();
      }

    } catch (Exception e) {
      // This one catch covers option parsing, the project service and the UI switch, and reports
      // all of them under "Start".
      UIUtil.handleException("Start", e);
    }
  }

  private EnEVOptions parseOptions() throws OptionsException {
    // The raw arguments are read from the "application.args" entry of the Equinox application
    // context.
    String[] arguments = (String[]) appContext.getArguments().get("application.args");

    EnEVOptions options = new EnEVOptions("Druckapplikation 2016");
    options.addDebugOption("$CONFIG_TOKEN$", true);
    options.addDebugOption("testLoaderClass");
    options.addDebugOption("loaderpluginname");
    options.addDebugOption("testNameFile");
    options.addDebugOption("testpluginname");
    options.addDebugOption("port");
    options.addDebugOption("testproperties");
    options.addDebugOption("testApplication");
    options.addDebugOption("nouithread");
    options.addDebugOption("classNames");
    options.addDebugOption("test");

    // Parsing runs only after all debug options are registered, so those names are already known
    // to the parser.
    options.parseArguments(arguments);
    return options;
  }

  /**
   * Importiert ein Projekt aus einer XML Datei.
   * 
   * @param path
   *          der Pfad zu einer Projekt XML Datei.
   * @param options
   *          die beim Start übergebenen Argumente.
   */
  private void importProject(final Path path, final EnEVOptions options)
      throws ProjectException, FileException, XmlServiceException, EnEVException {

    // Importiere zum Projekt
    final ZipProject project = projectService.importProjectFromXml(path);

    // Setze Pfade direkt in den settings
    final Settings settings = project.getSettings();
    // An XML import overwrites all three image settings. An option that is missing or blank sets
    // the value to null, because getImage returns null for it. The rounding flag is always set, to
    // true unless the disable option is present.
    settings.setBuildingImage(getImage(options.getOption(EnEVOptions.FOTO_OPTION)));
    settings.setIssuerLogoPath(getImage(options.getOption(EnEVOptions.LOGO_OPTION)));
    settings.setIssuerSignaturePath(getImage(options.getOption(EnEVOptions.SIGNATURE_OPTION)));

    // Rundung der Effizienzklasse abschalten?
    settings.setRoundEfficiencyClass(!options.hasOption(EnEVOptions.DISABLE_ROUNDING_ENERGY_EFFICIENCY_CLASS));

    // Einbinden in die UI und UI wechseln
    state.changeProject(project);
    // The project must be in UiState before switchToPerspective, because that method calls
    // state.getType, which throws when no project is set.
    switchToPerspective();
  }

  /**
   * Öffnet ein Projekt.
   * 
   * @param path
   *          der Pfad zum Projekt (ZIP).
   * @param options
   *          die beim Start übergebenen Argumente.
   */
  private void openProject(final Path path, final EnEVOptions options)
      throws ProjectException, FileException, XmlServiceException, EnEVException {

    // Öffne das Projekt
    final ZipProject project = projectService.openProjectFromProjectZip(path);

    // Setze Pfade direkt in den settings, wenn gegeben...
    final Settings settings = project.getSettings();
    // An opened ZIP keeps its stored settings, and only options with a non-blank value replace
    // them. Rounding can only be switched off here, never on. For example, passing only the logo
    // option changes just the logo path.
    final Path foto = getImage(options.getOption(EnEVOptions.FOTO_OPTION));
    if (foto != null) settings.setBuildingImage(foto);
    final Path logo = getImage(options.getOption(EnEVOptions.LOGO_OPTION));
    if (logo != null) settings.setIssuerLogoPath(logo);
    final Path signature = getImage(options.getOption(EnEVOptions.SIGNATURE_OPTION));
    if (signature != null) settings.setIssuerSignaturePath(signature);

    // Rundung der Effizienzklasse abschalten?
    if (options.hasOption(EnEVOptions.DISABLE_ROUNDING_ENERGY_EFFICIENCY_CLASS))
      settings.setRoundEfficiencyClass(false);

    // Einbinden in die UI und UI wechseln
    state.changeProject(project);
    // The same order as in importProject: set the state first, then switch.
    switchToPerspective();
  }

  private void switchToPerspective() {
    // The target perspective ID is derived from the project type that was just placed in UiState.
    final String targetPerspective = UIUtil.getPerspectiveIdFromEnEVType(state.getType());
    // The active part is read from the main window's context under "e4ActivePart" and passed on to
    // switchPerspective.
    final MPart activePart = (MPart) window.getContext().getActive("e4ActivePart");
    UIUtil.switchPerspective(targetPerspective, partService, modelService, activePart, application, eventBroker,
        validationService, state, true);
    // The dirty marking runs after the switch, on the application model and model service used
    // above.
    UIUtil.markAsDirty(application, modelService);
  }

  private Path getImage(final String value) {
    // Any blank value becomes null instead of a Path. For example, "img/logo.png" becomes a
    // relative Path, which resolves against the working directory when it is used.
    return StringUtils.isNotBlank(value) ? Paths.get(value) : null;
  }
}
