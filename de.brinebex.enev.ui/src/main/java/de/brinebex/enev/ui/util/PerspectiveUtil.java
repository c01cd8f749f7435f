/*
 * Maps perspective ids to EnEVType values and back, and drives perspective switches in an Eclipse
 * e4 workbench. The parts of the active perspective are found through a part stack whose id is the
 * perspective id with "perspective" replaced by "partstack". The stack's children that already
 * hold an object are treated as EnEVDataBasePart instances. switchPerspective runs a fixed
 * sequence through the helpers below: reset the current parts and drop their validators, rebuild
 * them without binding, clear validation, reset the data model for the target type, switch, update
 * the window title, and rebind if the target had been rendered before. State lives only in the
 * workbench model and the passed services; the class itself holds just a logger.
 */
package de.brinebex.enev.ui.util;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.services.EnEVDataService;
import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.exceptions.ErrorCode;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MPartStack;
import org.eclipse.e4.ui.model.application.ui.basic.MStackElement;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.model.application.ui.basic.impl.PartImpl;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public final class PerspectiveUtil {

	static Logger log = Logger.getLogger(PerspectiveUtil.class);

	private PerspectiveUtil() {
	}

	/**
	 * Forward mapping from perspective id to the data type it edits. The dashboard id and the
	 * residential consumption id both yield WOHNGEBAEUDE_VERBRAUCH, so the mapping is not
	 * one-to-one. Any other id throws an unchecked RuntimeException, and a null id fails in the
	 * string switch with a NullPointerException.
	 */
	public static EnEVType getEnEVTypeForPerspective(String perspectiveId) {
		switch (perspectiveId) {
		case "de.brinebex.enev.ui.perspective.dashboard":
			return EnEVType.WOHNGEBAEUDE_VERBRAUCH;
		case "de.brinebex.enev.ui.perspective.residential.need":
			return EnEVType.WOHNGEBAEUDE_BEDARF_18599;
		case "de.brinebex.enev.ui.perspective.residential.easy":
			return EnEVType.WOHNGEBAEUDE_BEDARF_EASY;
		case "de.brinebex.enev.ui.perspective.residential.consumption":
			return EnEVType.WOHNGEBAEUDE_VERBRAUCH;
		case "de.brinebex.enev.ui.perspective.official.need":
			return EnEVType.NICHT_WOHNGEBAEUDE_BEDARF;
		case "de.brinebex.enev.ui.perspective.official.consumption":
			return EnEVType.NICHT_WOHNGEBAEUDE_VERBRAUCH;
		default:
			throw new RuntimeException("EnEVDaten type not supported");
		}
	}

	/**
	 * Derives the type from the data object first, then maps that type to a perspective id; the
	 * checked EnEVBaseException is passed on to the caller.
	 */
	public static String getPerspectiveIdFromEnEVData(EnEVDaten data)
			throws EnEVBaseException {
		return getPerspectiveIdFromEnEVType(EnEVType.getTypeFromData(data));
	}

	/**
	 * Reverse mapping. Both need variants share one perspective, so a round trip through
	 * getEnEVTypeForPerspective turns WOHNGEBAEUDE_BEDARF_41084701 into WOHNGEBAEUDE_BEDARF_18599.
	 * A type without a case raises a checked EnEVBaseException with NOT_SUPPORTED_ERROR, unlike
	 * the unchecked exception of the forward mapping.
	 */
	private static String getPerspectiveIdFromEnEVType(EnEVType type)
			throws EnEVBaseException {
		switch (type) {
		case WOHNGEBAEUDE_VERBRAUCH:
			return "de.brinebex.enev.ui.perspective.residential.consumption";
		case WOHNGEBAEUDE_BEDARF_18599:
			return "de.brinebex.enev.ui.perspective.residential.need";
		case WOHNGEBAEUDE_BEDARF_41084701:
			return "de.brinebex.enev.ui.perspective.residential.need";
		case WOHNGEBAEUDE_BEDARF_EASY:
			return "de.brinebex.enev.ui.perspective.residential.easy";
		case NICHT_WOHNGEBAEUDE_BEDARF:
			return "de.brinebex.enev.ui.perspective.official.need";
		case NICHT_WOHNGEBAEUDE_VERBRAUCH:
			return "de.brinebex.enev.ui.perspective.official.consumption";
		default:
			throw new EnEVBaseException(ErrorCode.NOT_SUPPORTED_ERROR,
					Messages.Error_dataNotSupported);
		}
	}

	/**
	 * Switches to new perspective. Removes all listeners, clears
	 * UIValidationBindingService and creates new UI for all EnEVDataBaseParts
	 * 
	 * @param targetPerspectiveId
	 * @param partService
	 *            EPartService for switching perspectives
	 * @param modelService
	 *            EModelService for switching perspectives
	 * @param application
	 *            MApplication
	 * @param eventBroker
	 * @param validationService
	 *            UIValidationBindingService
	 * @param settingsService
	 * @param forceSwitch
	 * @param model
	 */
	public static boolean switchPerspective(String targetPerspectiveId,
			EPartService partService, EModelService modelService,
			MApplication application, IEventBroker eventBroker,
			UIValidationBindings validationService,
			EnEVSettingsService settingsService, boolean forceSwitch,
			EnEVDataService model) {

		// Unless forceSwitch is set, asking for the perspective that is already active returns
		// false and leaves parts, validators and data untouched. forceSwitch rebuilds even the
		// current perspective.
		if (!forceSwitch
				&& isSamePerspective(modelService, application,
						targetPerspectiveId)) {
			return false;
		}

		// remove all listener
		resetActivePerspectiveParts(application, modelService,
				validationService);

		// The outgoing perspective's parts are rebuilt through initUIWithoutBinding before the
		// validators are cleared and the data model is reset below.
		redrawActivePerspectiveParts(application, modelService, false,
				eventBroker);

		// clear validation service
		validationService.removeAllValidators();

		// The cast assumes the id resolves to an MPerspective in the application model; if find
		// returns nothing, the next line fails with a NullPointerException.
		MPerspective target = (MPerspective) modelService.find(
				targetPerspectiveId, application);

		// Checked before partService.switchPerspective renders the target. A non-null widget means
		// the target was shown earlier and its parts must get their bindings again after the
		// switch.
		boolean bindingRemoved = target.getWidget() != null;

		try {
			// The model is reset to the type of the target perspective before the switch happens.
			// A failing reset is only reported in the active shell, and the switch still goes
			// ahead. An unsupported id instead throws the RuntimeException from
			// getEnEVTypeForPerspective, which this catch does not handle.
			model.resetEnEVData(getEnEVTypeForPerspective(target.getElementId()));
		} catch (EnEVBaseException e) {
			UIUtil.handleEnEVException(e, Display.getCurrent()
					.getActiveShell(), log);
		}
		// switch perspective
		partService.switchPerspective(target);

		// Runs after the switch so that the title reflects the new active perspective.
		UIUtil.updateCurrentMainWindowTitle(application, modelService);

		if (bindingRemoved) {
			initBindingOnActivePerspectiveParts(application, modelService);
		}

		return true;
	}

	/**
	 * Copies the element id of the currently active perspective into the settings object; nothing
	 * here writes the settings anywhere.
	 */
	public static void updatePerspectiveId(EnEVSettingsService settingsService,
			MApplication application, EModelService modelService) {
		settingsService.getSettings().setPerspectiveId(
				getActivePerspective(application, modelService).getElementId());

	}

	public static boolean isSamePerspective(MPerspective currentPerspective,
			String targetPerspectiveId) {
		return currentPerspective.getElementId().equals(targetPerspectiveId);
	}

	public static boolean isSamePerspective(EModelService modelService,
			MApplication application, String targetPerspectiveId) {
		return isSamePerspective(
				getActivePerspective(application, modelService),
				targetPerspectiveId);
	}

	/**
	 * Finds the stack by naming convention, searching only inside the active perspective. For
	 * example, "de.brinebex.enev.ui.perspective.residential.need" becomes
	 * "de.brinebex.enev.ui.partstack.residential.need". A perspective without a matching stack
	 * yields null, and the callers below dereference the result without a check.
	 */
	public static MPartStack getActivePerspectiveParts(
			MApplication application, EModelService modelService) {
		MPerspective activePerspective = getActivePerspective(application,
				modelService);
		MPartStack stack = (MPartStack) modelService.find(activePerspective
				.getElementId().replace("perspective", "partstack"),
				activePerspective);
		return stack;
	}

	/**
	 * Activates, without requesting focus, only those children whose object is still null, so that
	 * parts not yet created get instantiated; created parts are skipped. Every child must be a
	 * PartImpl, or the cast throws.
	 */
	public static void activateAllParts(MApplication application,
			EModelService modelService, EPartService partService) {

		List<MStackElement> parts = getActivePerspectiveParts(application,
				modelService).getChildren();
		for (MStackElement elem : parts) {
			PartImpl part = (PartImpl) elem;
			if (part.getObject() == null) {
				partService.activate(part, false);
			}
		}

	}

	/**
	 * Picks the part in this order: the given active part if its object is in invalidParts, else
	 * the first invalid part in stack order, else the first child. contains compares by equals. An
	 * empty stack makes the final get(0) throw IndexOutOfBoundsException.
	 */
	public static void activateNextInvalidPart(MApplication application,
			EPartService partService, EModelService modelService,
			MPart activePart, List<EnEVDataBasePart> invalidParts) {

		MPartStack parts = getActivePerspectiveParts(application, modelService);

		if (invalidParts.contains(activePart.getObject())) {
			partService.activate(activePart);
			return;
		}

		for (MStackElement part : parts.getChildren()) {
			if (invalidParts.contains(((MPart) part).getObject())) {
				partService.activate((MPart) part);
				return;
			}
		}

		// no invalid part found, activate the first part
		partService.activate((MPart) parts.getChildren().get(0));

	}

	/**
	 * Casts the application's selected element to MWindow and asks the model service for that
	 * window's active perspective.
	 */
	public static MPerspective getActivePerspective(MApplication application,
			EModelService modelService) {
		return modelService.getActivePerspective((MWindow) application
				.getSelectedElement());

	}

	public static boolean isActivePerspective(MApplication application,
			EModelService modelService, String perspectiveId) {
		return getActivePerspective(application, modelService).getElementId()
				.equals(perspectiveId);
	}

	/**
	 * Collects the created part objects of the active stack in stack order, skipping children
	 * whose object is null. Each child must be a PartImpl and each non-null object an
	 * EnEVDataBasePart, or a ClassCastException follows.
	 */
	public static List<EnEVDataBasePart> getActivePerspectiveStack(
			MApplication application, EModelService modelService) {
		MPartStack stack = getActivePerspectiveParts(application, modelService);
		ArrayList<EnEVDataBasePart> parts = new ArrayList<>();
		for (MStackElement elem : stack.getChildren()) {
			EnEVDataBasePart partElement = null;
			if ((partElement = (EnEVDataBasePart) ((PartImpl) elem)
					.getObject()) != null) {
				parts.add(partElement);
			}
		}
		return parts;
	}

	/**
	 * Removes all listeners and unloads data
	 * 
	 * @param application
	 * @param modelService
	 * @param validationService
	 */
	public static void resetActivePerspectiveParts(MApplication application,
			EModelService modelService, UIValidationBindings validationService) {
		List<EnEVDataBasePart> parts = getActivePerspectiveStack(application,
				modelService);

		for (EnEVDataBasePart part : parts) {

			// Each part resets its view and is then removed from the collection returned by
			// getEnEVDataValidators. Children not yet created are not in the list and are
			// untouched.
			part.resetView(application);

			validationService.getEnEVDataValidators().remove(part);

		}
	}

	/**
	 * Disposes the UI of all parts of the active perspective and creates it
	 * again, with or without binding
	 * 
	 * @param application
	 * @param modelService
	 * @param bind
	 * @param eventBroker
	 */
	public static void redrawActivePerspectiveParts(MApplication application,
			EModelService modelService, boolean bind, IEventBroker eventBroker) {
		List<EnEVDataBasePart> parts = getActivePerspectiveStack(application,
				modelService);

		for (EnEVDataBasePart part : parts) {

			if (part != null) {
				// Disposes only the children of the root composite. The composite itself stays, so
				// the new UI is built into the same container that the part still references.
				for (Control c : part.getRootComposite().getChildren()) {
					c.dispose();
				}

				// With bind true, initUI gets the active perspective and the existing root
				// composite; otherwise initUIWithoutBinding is used, as switchPerspective does.
				if (bind) {
					part.initUI(PerspectiveUtil.getActivePerspective(
							application, modelService),
							part.getRootComposite(), application, eventBroker);
				} else {
					part.initUIWithoutBinding(application, eventBroker);
				}

			}

		}
	}

	public static void initBindingOnActivePerspectiveParts(
			MApplication application, EModelService modelService) {
		List<EnEVDataBasePart> parts = getActivePerspectiveStack(application,
				modelService);

		for (EnEVDataBasePart part : parts) {
			if (part != null) {

				// Listeners and value bindings are set up first, and doAfterBinding runs only
				// after them, for each created part in stack order.
				part.initChangeListenerAndValueBindings();

				part.doAfterBinding();
			}
		}

	}

}
