/*
 * Abstract base for energy-consumption parts that declares no fields of its own; its only
 * behaviour is giving the parent container a two-column default layout from the inherited builder.
 */
package de.brinebex.enev.ui.parts.base;

import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.widgets.Composite;

public abstract class EnergyConsumptionBasePart extends DataBasePart
{
	public EnergyConsumptionBasePart(MApplication application, UiState uiState)
	{
		super(application, uiState);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application)
	{
		parent.setLayout(builder.createDefaultLayout(2, true));
	}
}
