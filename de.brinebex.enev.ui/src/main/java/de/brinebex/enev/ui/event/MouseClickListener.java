/*
 * Reports a mouse-down followed by a mouse-up as one onMouseClick call to subclasses.
 */
package de.brinebex.enev.ui.event;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;

public abstract class MouseClickListener implements MouseListener
{
	private boolean inBtn = false;

	public abstract void onMouseClick(final MouseEvent e);

	@Override
	public void mouseDown(MouseEvent e)
	{
		inBtn = true;
	}

	@Override
	public void mouseUp(MouseEvent e)
	{
		if (inBtn)
		{
			// Cleared before the callback, so a lone mouse-up never fires a click.
			inBtn = false;
			onMouseClick(e);
		}
	}
}
