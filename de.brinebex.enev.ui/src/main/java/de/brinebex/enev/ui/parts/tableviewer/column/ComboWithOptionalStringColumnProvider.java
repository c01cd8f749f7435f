/*
 * Shows a row's free-text energy carrier when present, otherwise the enum's value() string,
 * otherwise empty text; rows must be EnergietraegerDaten or the cast fails.
 */
package de.brinebex.enev.ui.parts.tableviewer.column;

import de.brinebex.enev.model.enev.EnergietraegerDaten;

import org.eclipse.jface.viewers.ColumnLabelProvider;

public class ComboWithOptionalStringColumnProvider extends ColumnLabelProvider {

    @Override
    public String getText(Object element) {
        EnergietraegerDaten data = (EnergietraegerDaten) element;
        if (data.getSonstigerEnergietraegerVerbrauch() != null) {
            return data.getSonstigerEnergietraegerVerbrauch();
        } else if (data.getEnergietraegerVerbrauch() != null) {
            return data.getEnergietraegerVerbrauch().value();
        }
        return "";
    }

}
