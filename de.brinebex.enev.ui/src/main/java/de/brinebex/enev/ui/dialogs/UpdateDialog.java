/*
 * Shows a dialog that compares the installed core version with the latest known one and tells the
 * user whether an update exists. createDialogArea builds a two-column grid: a canvas on the left
 * paints a logo, and a panel on the right holds three labels and a read-only multi-line text. The
 * logo image is loaded in createDialogArea and kept in a field until close disposes it. The button
 * bar keeps only the OK button, configureShell sets the window title, and getInitialSize fixes the
 * starting size.
 */
package de.brinebex.enev.ui.dialogs;

import de.brinebex.enev.core.Version;
import de.brinebex.enev.core.util.ImageUtil;
import de.brinebex.enev.i18n.Messages;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.ResourceManager;

/**
 * The information dialog over the version.
 */
public class UpdateDialog extends Dialog
{
    /**
     * Logo drawn by the canvas. It is created in createDialogArea and released in close, because
     * an SWT image holds native resources that garbage collection does not free.
     */
    private Image logoImage;

    /**
     * Create the dialog.
     *
     * @param parent
     *            Parent shell
     */
    public UpdateDialog(Shell parent)
    {
        super(parent);
    }

    /**
     * Create contents of the dialog.
     *
     * @param parent
     *            Parent composite
     */
    @Override
    protected Control createDialogArea(Composite parent)
    {
        Composite container = (Composite) super.createDialogArea(parent);
        GridLayout gridLayout = (GridLayout) container.getLayout();
        // Two columns let the logo canvas and the information panel sit side by side in one row.
        gridLayout.numColumns = 2;
        GridData gdLogo = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        container.setLayoutData(gdLogo);

        // Loaded once each time the area is built; the paint listener draws this same instance on
        // every repaint.
        logoImage = ImageUtil.loadImage(UIUtil.findRessource("icons/Icon_EnEV_64x64.png")); //$NON-NLS-1$
        Canvas logoCanvas = new Canvas(container, SWT.NONE);
        logoCanvas.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        logoCanvas.addPaintListener(new PaintListener()
        {
            @Override
            public void paintControl(PaintEvent e)
            {
                // Drawn at the canvas origin at its natural size, with no scaling.
                e.gc.drawImage(logoImage, 0, 0);
            }
        });
        GuiBuilder b = new GuiBuilder(getParentShell());

        Composite informationGroup = b.createPanel(container, new GridLayout(1, true));
        GridData gd = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        informationGroup.setLayoutData(gd);

        b.createLabel(informationGroup, Messages.UpdateDialog_text);
        b.createLabel(informationGroup, Messages.UpdateDialog_installedProductVersion + Version.getCoreVersionString());
        b.createLabel(informationGroup, Messages.UpdateDialog_latestProductVersion + Version.getLatestCoreVersionString());

        Text versionInfo = b.createMultilineText(informationGroup, 2, 1, 430, 150);
        // Three-state result: null means nothing is known about the latest version, false means
        // the installed version is current, and true means a newer one exists.
        Boolean isNewerVersionAvailable = Version.isNewerVersionAvailable();
        if (isNewerVersionAvailable == null)
        {
            versionInfo.setText(Messages.UpdateDialog_noUpdateInformationAvailableText);
        }
        else if (!isNewerVersionAvailable)
        {
            versionInfo.setText(Messages.UpdateDialog_noUpdateAvailableText);
        }
        else
        {
            versionInfo.setText(Messages.UpdateDialog_updateAvailableText);
        }
        // Read-only, so the user can select and scroll the message but not change it.
        versionInfo.setEditable(false);

        getShell().setImage(ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/information_16x16.png")); //$NON-NLS-1$ //$NON-NLS-2$
        super.createDialogArea(parent);
        return container;
    }

    /**
     * Configure the shell.
     *
     * @param newShell Shell
     */
    @Override
    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        newShell.setText(Messages.UpdateDialog_title);
    }

    /**
     * Return the initial size of the dialog.
     */
    @Override
    protected Point getInitialSize()
    {
        // Fixed starting size of 600 by 325 pixels, rather than a size computed from the contents.
        return new Point(600, 325);
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent)
    {
        super.createButtonsForButtonBar(parent);
        // Disposing the cancel button leaves OK as the only button in the bar.
        getButton(IDialogConstants.CANCEL_ID).dispose();
        Button ok = getButton(IDialogConstants.OK_ID);
        ok.setText(Messages.OK);
        ((GridData) ok.getLayoutData()).horizontalSpan = 2;
    }

    @Override
    public boolean close()
    {
        // Frees the logo's native image before the parent closes the shell; the result of
        // super.close is passed through unchanged.
        logoImage.dispose();
        return super.close();
    }
}
