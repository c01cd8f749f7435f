/*
 * Abstract base for parts that show a list of energy-carrier data in a single EnergietraegerArea.
 * Subclasses say whether the building is residential and which list to show. The area is created
 * when the user interface is built, and then bound and validated when values are bound.
 */
package de.brinebex.enev.ui.parts.base;

import de.brinebex.enev.model.domain.EnergietraegerDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.parts.base.components.energietraeger.EnergietraegerArea;

import java.util.List;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.widgets.Composite;

public abstract class EnergyConsumptionListDataBasePart extends DataBasePart
{
	protected EnergietraegerArea energietraegerArea;

	public EnergyConsumptionListDataBasePart(MApplication application, UiState uiState)
	{
		super(application, uiState);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application)
	{
		parent.setLayout(builder.createDefaultLayout(1, true));
		// This must run before bindValues, which dereferences this field. isResidential() is read
		// only once, here, as a plain boolean.
		energietraegerArea = new EnergietraegerArea(shell, this, parent, builder, isResidential(), dirty);
	}

	protected abstract boolean isResidential();

	@Override
	protected void bindValues()
	{
		energietraegerArea.bind(getEnergietraegerDaten());
		addValidator(() -> energietraegerArea.isValid());
	}

	protected abstract List<EnergietraegerDaten> getEnergietraegerDaten();
}
