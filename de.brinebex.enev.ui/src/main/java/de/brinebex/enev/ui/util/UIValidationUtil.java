package de.brinebex.enev.ui.util;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.parts.tableviewer.edit.BaseEditSupport;
import de.brinebex.enev.ui.parts.widgets.BaseTable;
import de.brinebex.enev.ui.validator.EnEVFieldValidator;
import de.brinebex.enev.ui.validator.IBinding;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

/**
 * This class provides some utility methods to unify look and feel of the UI
 * when it comes to validation of UI inputs. Also allows well-defined validation
 * of related UI parts. (e.g. check if all required fields have been inputted
 * and return an error if not).
 *
 */
public class UIValidationUtil {

    private UIValidationUtil() {
    }

    /**
     * Color for UI texts that should mark an mandatory field
     */
    public static final Color IS_MANDATORY_RED = new Color(null, new RGB(200, 50, 20));

    /**
     * Color for UI text that is used to mark an field as optional.
     */
    public static final Color IS_MANDATORY_BLACK = new Color(null, new RGB(0, 0, 0));

    /**
     * This method displays information above the group about this group is
     * mandatory. Delegates to
     * {@link UIValidationUtil#addIsMandatoryLabel(Shell, Group, String, boolean)}
     * with the default mandatory message.
     *
     * @param shell The {@link Shell} that contains the {@link Group}
     * @param group The {@link Group} for which to add mandatory information
     * @param isValid {@code false} if the mandatory information should be displayed
     */
    public static void addIsMandatoryLabel(Shell shell, Group group, boolean isValid) {
        addIsMandatoryLabel(shell, group, Messages.MandatoryField, isValid);
    }

    /**
     * This method displays information above the group about this group is
     * mandatory. If the information should be set or hidden is based on the
     * {@code isValid}:
     * <ul>
     * <li>{@code isValid = false} -> Create and display given message</li>
     * <li>{@code isValid = true} -> Hide existing information message if available</li>
     * </ul>
     *
     * @param shell
     *            The {@link Shell} that contains the {@link Group}
     * @param group
     *            The {@link Group} for which to add mandatory information
     * @param message
     *            Custom message to use for information
     * @param isValid
     *            If the group contains information for mandatory or not
     */
    public static void addIsMandatoryLabel(Shell shell, Group group, String message, boolean isValid) {
        Object textWidget = group.getData();
        // The group's data slot doubles as the marker for an existing label; instanceof is already
        // false for null.
        boolean labelIsAvailable = (textWidget != null) && (textWidget instanceof StyledText);

        if (!isValid) {
            // Returning here prevents a second label from being created when the group is already
            // marked.
            if (labelIsAvailable) {
                return;
            }
            // DISPLAY OPTIONAL AND MANDATORY TEXT LIKE IN ECLIPSE MASKS
            StyledText text = new StyledText(group, SWT.READ_ONLY);
            text.setEditable(false);
            text.setEnabled(false);
            text.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
            // A null message falls back to the default mandatory text.
            text.setText(message != null ? message : Messages.MandatoryField);
            text.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 2, 1));
            text.setForeground(IS_MANDATORY_RED);

            // Moves the label to the first position among the group's children so the layout
            // places it above the other content.
            text.moveAbove(null);
            // Stored so a later call with isValid = true can find and dispose this exact label.
            group.setData(text);
        } else {
            if (labelIsAvailable) {
                ((StyledText) textWidget).dispose();
                // Cleared so that a later invalid state creates a fresh label instead of returning
                // early on a disposed widget.
                group.setData(null);
            }
        }
    }

    /**
     * Activates all parts present in the given modelService. After that it
     * validates all bindings, data validators and table validators registered
     * in the given {@link UIValidationBindings}. Every part with an invalid
     * field is refreshed and returned in the resulting list.
     *
     * @param application
     *            The MApplication which contains the MPerspectives
     * @param modelService
     *            Needed for the activation of all parts
     * @param partService
     *            Needed for the activation of all parts
     * @param validationService
     *            Holds the bindings and validators of all parts
     *
     * @return A List of {@link EnEVDataBasePart EnEVDataBaseParts} that depict a part with
     *         invalid field data
     */
    public static List<EnEVDataBasePart> validateAllParts(MApplication application, EModelService modelService,
                                                          EPartService partService, UIValidationBindings validationService) {
        List<EnEVDataBasePart> invalidParts = new ArrayList<>();
        // Activate all parts, so that all Bindings and
        // Validations are in initialized state
        PerspectiveUtil.activateAllParts(application, modelService, partService);

        // A part may appear in several of the maps; the set ensures it is checked and reported
        // once. HashSet gives no order, so the order of the returned list is not defined.
        Set<Object> parts = new HashSet<>();
        parts.addAll(validationService.getTableValidators().keySet());
        parts.addAll(validationService.getEnEVDataValidators().keySet());
        parts.addAll(validationService.getBindings().keySet());
        for (Object part : parts) {
            // The checks are combined with &= rather than &&, so bindings, field validators and
            // table validators all run even after one has failed, and each updates its own error
            // display.
            boolean partIsValid = true;
            if (validationService.getBindings().containsKey(part)) {
                partIsValid &= checkBindings((List) validationService.getBindings().get(part));
            }
            if (validationService.getEnEVDataValidators().containsKey(part)) {
                partIsValid &= checkValidators((List) validationService.getEnEVDataValidators().get(part));
            }
            if (validationService.getTableValidators().containsKey(part)) {
                partIsValid &= checkTableValidators((HashMap) validationService.getTableValidators().get(part));
            }
            if (!partIsValid) {
                // Every key in the three maps must be an EnEVDataBasePart, otherwise this cast
                // throws ClassCastException.
                UIUtil.updateAndRefreshRoot(((EnEVDataBasePart) part).getRootComposite());
                invalidParts.add((EnEVDataBasePart) part);
            }
        }

        return invalidParts;
    }

    private static boolean checkBindings(List<IBinding> bindings) {
        boolean valid = true;
        for (IBinding binding : bindings) {
            valid &= binding.validate();
        }
        return valid;
    }

    private static boolean checkValidators(List<IValidator> validators) {
        boolean valid = true;
        for (IValidator validator : validators) {
            // Counts as valid only when doValidate returns the very instance from
            // ValidationStatus.ok(); the comparison is by reference, so any other status object,
            // even one with OK severity, marks the part invalid.
            if (((EnEVFieldValidator) validator).doValidate(true) != ValidationStatus.ok()) {
                valid = false;
            }
        }
        return valid;
    }

    private static boolean checkTableValidators(HashMap<Object, List<Object>> validators) {
        boolean valid = true;
        for (Object t : validators.keySet()) {
            BaseTable table = (BaseTable) t;

            List<?> elements = table.getListOfElements();
            // A table whose element list is null is skipped and therefore counts as valid.
            if (elements == null) {
                // Prevents null pointer exception if there is no table data -> table not bound yet
                continue;
            }
            if (!validateTable(validators, table, elements)) {
                valid = false;
            }
            // Stops at the first invalid table, so later tables of the same part are not validated
            // and keep whatever failure message they showed before.
            if (!valid) {
                break;
            }
        }
        return valid;
    }

    private static boolean validateTable(HashMap<Object, List<Object>> tableValidators, BaseTable table,
                                         List<?> elements) {
        // Every element is checked against every validator registered for this table, row by row.
        for (int i = 0; i < elements.size(); i++) {
            Object element = elements.get(i);
            for (Object vali : tableValidators.get(table)) {
                BaseEditSupport validator = (BaseEditSupport) vali;
                IStatus msg = validator.getValidator().doValidate(element, validator.getValue(element), true);
                // A WARNING result is not a failure here: its message is written into the element
                // as the new value, the failure message is cleared and the next validator runs.
                if (msg.matches(IStatus.WARNING)) {
                    validator.setValue(element, msg.getMessage());
                    validator.updateFailureMessage(null);
                    continue;
                } else if(!msg.isOK()) {
                    // Returns false only when updateFailureMessage reports a failure; otherwise
                    // later cells and validators keep being checked.
                    boolean hasFailure = validator.updateFailureMessage(msg.getMessage());
                    if (hasFailure) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
