/*
 * Static helpers for an Eclipse 4 SWT workbench: exception dialogs, the main window title,
 * dirty-state checks, layout refresh, loading bundle resources and the disclaimer text, and
 * two-way mapping between EnEVType values and perspective IDs. A perspective switch runs in a
 * fixed order: the current perspective's part widgets and validators are disposed, the workbench
 * switches, the title is rebuilt, and the new perspective's parts rebuild their UI. The
 * perspective helpers share one naming rule: each perspective's part stack ID is its perspective
 * ID with "perspective" replaced by "partstack". Only parts whose contributed object already
 * exists take part in reset, rebuild and dirty marking.
 */
package de.brinebex.enev.ui.util;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.logging.CustomLogger;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.constants.EnEVConstants;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;

import java.net.URL;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.datatype.DatatypeFactory;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MPartStack;
import org.eclipse.e4.ui.model.application.ui.basic.MStackElement;
import org.eclipse.e4.ui.model.application.ui.basic.MTrimmedWindow;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wb.swt.ResourceManager;
import org.osgi.framework.Bundle;

public class UIUtil {

	/**
	 * Model element ID used to look up the main trimmed window whose label holds the title.
	 */
	public static final String MAIN_WINDOW_ID = "de.brinebex.enev.trimmedwindow.mainwindow";

	private static final CustomLogger LOGGER = HasLogger.logger(UIUtil.class);

	/**
	 * Zeigt einen Dialog fuer Exceptions die in den aufgerufenen Methoden nicht behandelt wurden.
	 * 
	 * @param action
	 * @param exception
	 */
	public static void handleException(String action, Exception exception) {
		// This method does not use the lambda's -1 result; the lambda returns it only because the
		// callback must return a value.
		DialogUtil.withShell(shell -> {
			handleException(shell, action, exception);
			return -1;
		});
	}

	/**
	 * Zeigt einen Dialog für Exceptions die in den aufgerufenen Methoden nicht behandelt wurden.
	 * 
	 * @param parent
	 * @param action
	 * @param exception
	 */
	public static void handleException(Shell parent, String action, Exception exception) {
		// Delegates with a null message, so the dialog gets only the action and the exception.
		handleException(parent, action, null, exception);
	}

	public static void handleException(Shell parent, String action, String message, Exception exception) {
		ExceptionHandler exceptionDialog = new ExceptionHandler(parent, action, message, exception);
		exceptionDialog.show();
	}

	/**
	 * The title joins a fixed application name, the active perspective's label and the project
	 * name with " - ", dropping blank parts. Example: label "Dashboard" and a blank project name
	 * give "Druckapplikation - Dashboard".
	 */
	public static void updateWindowTitle(MApplication application, EModelService modelService, UiState state) {
		MWindow window = (MWindow) modelService.find(MAIN_WINDOW_ID, application);
		MPerspective perspective = modelService.getActivePerspective(window);
		String title = Stream
				.of("Druckapplikation", perspective.getLocalizedLabel(), state.getProjectName())
				.filter(e -> StringUtils.isNotBlank(e)).collect(Collectors.joining(" - "));

		MTrimmedWindow mainWindow = (MTrimmedWindow) modelService.find(MAIN_WINDOW_ID, application);
		mainWindow.setLabel(title);
	}

	/**
	 * Returns true only when the window, its context and its part service all exist and the
	 * service reports at least one dirty part. Any missing link returns false.
	 */
	public static boolean isDirty(MWindow window) {
		if (window != null) {
			IEclipseContext context = window.getContext();
			if (context != null) {
				EPartService partService = context.get(EPartService.class);
				if (partService != null) {
					return !partService.getDirtyParts().isEmpty();
				}
			}
		}
		return false;
	}

	/**
	 * Only parts whose contributed object exists are marked dirty. Parts that have not been
	 * instantiated are skipped.
	 */
	public static void markAsDirty(MApplication application, EModelService modelService) {
		getActivePerspectiveStack(application, modelService).forEach(part -> part.getDirty().setDirty(true));
	}

	/**
	 * If a ScrolledComposite exists below the element, its content is laid out and the minimum
	 * size is set to the content's preferred size so the scroll bars match it. Otherwise the
	 * element and all its descendants are laid out again.
	 */
	public static void updateAndRefreshRoot(Composite element) {
		ScrolledComposite scrollable = null;
		scrollable = (ScrolledComposite) findInstance(element, ScrolledComposite.class);

		if (scrollable != null) {
			Control child = scrollable.getContent();
			if (child instanceof Composite) {
				((Composite) child).layout();
			}
			scrollable.setMinSize(child.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		} else {
			element.layout(true, true);
		}
	}

	/**
	 * Depth-first, pre-order search that starts with the root's children and does not test the
	 * root itself. Classes are compared exactly, so subclasses of the requested class never match.
	 * Returns null when nothing matches.
	 */
	private static Object findInstance(Composite root, Class<?> instance) {
		for (Control c : root.getChildren()) {
			if (c.getClass() == instance) {
				return c;
			}
			if (c instanceof Composite) {
				Object childC = findInstance((Composite) c, instance);
				if (childC != null) {
					return childC;
				}
			}
		}

		return null;
	}

	public static boolean checkXMLGregorianCalendarAvailabilityWithMessageDialog(Shell parent) {
		// Prueft, ob DatatypeFactory.newInstance() in der aktuellen Java-Installation funktioniert
		try {
			// Both an empty calendar and one built from the current time must succeed. Any
			// exception is logged, shows an error dialog and returns false.
			DatatypeFactory.newInstance().newXMLGregorianCalendar();
			DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
			return true;
		} catch (Exception e) {
			LOGGER.error("Error while creating an XMLGregorianCalendar", e);
			MessageDialog.openError(parent, Messages.Failure, Messages.IncorrectJavaInstallation);
			return false;
		}

	}

	/**
	 * Returns the Resource for the given relative path. If the filePath is not correct, null will be returned
	 * 
	 * @param relativePath
	 * @return
	 */
	public static URL findRessource(String relativePath) {
		// The path is resolved relative to the root of the bundle with this symbolic name.
		Bundle bundle = Platform.getBundle("de.brinebex.enev.ui");
		IPath imagePath = new Path(relativePath);
		URL url = FileLocator.find(bundle, imagePath, null);
		return url;
	}

	/**
	 * Lädt einen Image anhand eines Pfades. Hinweis: Der Pfad ist relativ zum Plugin de.brinebex.enev.ui.
	 * 
	 * @param resource
	 * @return
	 */
	public static Image getImageResource(String resource) {
		Image image = ResourceManager.getPluginImage("de.brinebex.enev.ui", resource);
		return image;
	}

	public static Image getImageResource(URL resource) {
		// createImage builds a new SWT Image on every call, and the caller must dispose it.
		return ImageDescriptor.createFromURL(resource).createImage();
	}

	public static String readDisclaimerFile() {
		try {
			java.util.Scanner scan = new java.util.Scanner(new java.io.File(EnEVConstants.DISCLAIMER_FILE_PATH),
					"UTF-8");
			// The "\z" delimiter matches only at end of input, so the whole file comes back as one
			// token. An empty file yields an empty string.
			scan.useDelimiter("\\z");

			StringBuffer buff = new StringBuffer();
			while (scan.hasNext()) {
				buff.append(scan.next());
			}
			scan.close();

			return buff.toString();
		} catch (Exception e) {
			// Any failure, including a missing or unreadable file, returns this fixed German text
			// instead of throwing.
			return "Disclaimer wurde nicht gefunden!";
		}

	}

	/**
	 * This mapping is the inverse of getEnEVTypeForPerspective. An enum constant without a case
	 * throws IllegalArgumentException, and a null type throws NullPointerException from the
	 * switch.
	 */
	public static String getPerspectiveIdFromEnEVType(EnEVType type) {
		switch (type) {
		case WOHNGEBAEUDE_VERBRAUCH:
			return "de.brinebex.enev.ui.perspective.residential.consumption";
		case NICHT_WOHNGEBAEUDE_VERBRAUCH:
			return "de.brinebex.enev.ui.perspective.official.consumption";
		case WOHNGEBAEUDE_BEDARF_18599:
			return "de.brinebex.enev.ui.perspective.residential.need";
		case WOHNGEBAEUDE_BEDARF_EASY:
			return "de.brinebex.enev.ui.perspective.residential.easy";
		case NICHT_WOHNGEBAEUDE_BEDARF:
			return "de.brinebex.enev.ui.perspective.official.need";
		default:
			throw new IllegalArgumentException(
					String.format("Der angeforderte Typ %s ist keiner Perspektive zugeordnet", type));
		}
	}

	/**
	 * The dashboard perspective has no EnEVType and returns null instead of throwing. Unknown IDs
	 * throw IllegalArgumentException.
	 */
	public static EnEVType getEnEVTypeForPerspective(String perspectiveId) {
		switch (perspectiveId) {
		case "de.brinebex.enev.ui.perspective.residential.consumption":
			return EnEVType.WOHNGEBAEUDE_VERBRAUCH;
		case "de.brinebex.enev.ui.perspective.official.consumption":
			return EnEVType.NICHT_WOHNGEBAEUDE_VERBRAUCH;
		case "de.brinebex.enev.ui.perspective.residential.easy":
			return EnEVType.WOHNGEBAEUDE_BEDARF_EASY;
		case "de.brinebex.enev.ui.perspective.residential.need":
			return EnEVType.WOHNGEBAEUDE_BEDARF_18599;
		case "de.brinebex.enev.ui.perspective.official.need":
			return EnEVType.NICHT_WOHNGEBAEUDE_BEDARF;
		case "de.brinebex.enev.ui.perspective.dashboard":
			return null;
		default:
			throw new IllegalArgumentException(
					String.format("Perspektive %s ist keinen EnEVType zugeordnet.", perspectiveId));
		}

	}

	/**
	 * Wechselt die Perspektive und erzeugt die UI Elemente der neuen Perspektive.
	 * 
	 * @param targetPerspectiveId
	 * @param partService
	 * @param modelService
	 * @param activePart
	 * @return
	 */
	public static boolean switchPerspective(String targetPerspectiveId, EPartService partService,
			EModelService modelService, MPart activePart, MApplication app, IEventBroker broker,
			UIValidationState validationService, UiState uiState, boolean forceSwitch) {

		// Disposal must run before the switch, because it acts on whichever perspective is active
		// at that moment. The title update and the rebuild run after the switch, so they act on
		// the target perspective.
		disposeActivePerspective(app, modelService, validationService);

		MPerspective target = (MPerspective) modelService.find(targetPerspectiveId, app);
		partService.switchPerspective(target);

		updateWindowTitle(app, modelService, uiState);
		recreateActivePerspective(app, activePart, modelService, validationService);

		return true;
	}

	/**
	 * Setzt die Parts der aktiven Perspektive zurück, entfernt deren Widgets und alle Validatoren.
	 * 
	 * Muss vor einem Perspektivenwechsel gecallt werden
	 * 
	 * @param application
	 * @param modelService
	 * @param validationService
	 */
	private static void disposeActivePerspective(MApplication application, EModelService modelService,
			UIValidationState validationService) {

		// Dispose all UI Elements:
		List<DataBasePart> parts = getActivePerspectiveStack(application, modelService);
		for (DataBasePart part : parts) {
			// resetView runs before the children are disposed. The root composite itself is kept,
			// so initUI can fill it again later.
			part.resetView(application);
			for (Control c : part.getRootComposite().getChildren()) {
				c.dispose();
			}
		}

		// The validators are cleared because the controls they watched have just been disposed.
		validationService.removeAllValidators();
	}

	/**
	 * Erzeugt alle UI Elemente für die aktuelle Perspektive neu
	 * 
	 * @param application
	 * @param activePart
	 * @param modelService
	 * @param validationService
	 */
	private static void recreateActivePerspective(MApplication application, MPart activePart,
			EModelService modelService, UIValidationState validationService) {
		List<DataBasePart> parts = getActivePerspectiveStack(application, modelService);
		MPerspective activePerspective = getActivePerspective(application, modelService);

		// Init UI of all parts:
		for (DataBasePart part : parts) {
			// Each instantiated part gets the new active perspective and its own root composite to
			// build into.
			part.initUI(activePerspective, part.getRootComposite(), application);
		}

		// Requires at least one instantiated part; an empty list throws IndexOutOfBoundsException.
		// The first part's root is used as the starting point of the layout refresh.
		Composite root = parts.get(0).getRootComposite();
		updateAndRefreshRoot(root);
	}

	public static void activateAllParts(MApplication application, EModelService modelService, EPartService partService) {
		List<MStackElement> parts = getActivePerspectiveParts(application, modelService).getChildren();
		for (MStackElement element : parts) {
			MPart part = (MPart) element;
			// Only parts without a contributed object are activated. Activation makes the
			// workbench create them, so they then appear in getActivePerspectiveStack. The false
			// argument activates them without requiring focus.
			if (part.getObject() == null) {
				partService.activate(part, false);
			}
		}
	}

	private static List<DataBasePart> getActivePerspectiveStack(MApplication application, EModelService modelService) {
		MPartStack stack = getActivePerspectiveParts(application, modelService);
		// Maps each stack child to its contributed object and drops parts not yet created. The
		// cast assumes every remaining object is a DataBasePart; any other object throws
		// ClassCastException.
		return stack.getChildren().stream()

				.map(element -> ((MPart) element).getObject())

				.filter(o -> o != null)

				.map(o -> (DataBasePart) o)

				.collect(Collectors.toList());
	}

	private static MPartStack getActivePerspectiveParts(MApplication application, EModelService modelService) {
		MPerspective activePerspective = getActivePerspective(application, modelService);
		// Example: "de.brinebex.enev.ui.perspective.residential.need" becomes
		// "de.brinebex.enev.ui.partstack.residential.need", searched only inside the active
		// perspective.
		return (MPartStack) modelService.find(activePerspective.getElementId().replace("perspective", "partstack"),
				activePerspective);
	}

	private static MPerspective getActivePerspective(MApplication application, EModelService modelService) {
		// The application's selected element is taken as the window, so the active perspective is
		// that window's.
		MWindow window = (MWindow) application.getSelectedElement();
		MPerspective activePerspective = modelService.getActivePerspective(window);
		return activePerspective;
	}

	public static boolean isActivePerspective(MApplication application, EModelService modelService,
			String perspectiveId) {
		// Compares the active perspective's element ID exactly, with case sensitivity.
		return getActivePerspective(application, modelService).getElementId().equals(perspectiveId);
	}

	/**
	 * Aktiviert den nächsten Part mit fehlerhaften Eingabefeldern. Ist der übergebene activePart ungültig, bleibt er
	 * aktiv. Ist kein Part ungültig, so wird auf den ersten Part innerhalb des PartStacks gewechselt.
	 * 
	 * @param application
	 * @param partService
	 * @param modelService
	 * @param activePart
	 * @param invalidParts
	 */
	public static void activateNextInvalidPart(MApplication application, EPartService partService,
			EModelService modelService, MPart activePart, List<DataBasePart> invalidParts) {

		MPartStack parts = getActivePerspectiveParts(application, modelService);

		// If the active part is invalid it stays active. Otherwise the first invalid part in stack
		// order is activated. If no part is invalid, the first stack child is activated, which
		// requires a non-empty stack.
		if (invalidParts.contains(activePart.getObject())) {
			partService.activate(activePart);
			return;
		}

		for (MStackElement element : parts.getChildren()) {
			MPart part = (MPart) element;
			if (invalidParts.contains(part.getObject())) {
				partService.activate(part);
				return;
			}
		}

		partService.activate((MPart) parts.getChildren().get(0));
	}
}
