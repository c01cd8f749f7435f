/*
 * A group widget that previews one image on a canvas, with Select and Delete buttons, and reports
 * each change to a Consumer of Path. The image comes from a chosen file path, or from the default
 * resource when the path is null, and the previous SWT image is disposed before each load. A paint
 * listener draws the current image through builder.changeImage at the configured width and height.
 * Selecting opens a dialog, passes the new path to the consumer and then loads it. Deleting passes
 * null and falls back to the default image. A failed load reverts to the default image and shows
 * an error dialog. dispose frees the last image.
 */
package de.brinebex.enev.ui.parts.widgets;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.ImageUtil;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;

import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

/**
 * Reusable component for selecting and showing an image.
 *
 */
public class ImageSelect {

  private Shell shell;
  private Canvas imageContainer;
  private GuiBuilder builder;
  private Image image;
  private String defaultResource;
  private Consumer<Path> imageChanged;
  private int height;
  private int width;
  
  /**
   * @param builder use the builder to render the widget 
   * @param parent parent composite
   * @param caption name of the group
   * @param tooltip optional tooltip
   * @param defaultResource resourcepath to the default image that is used when there is no saved picture
   * @param width width of the image-preview
   * @param height height of the image-preview
   * @param imageChanged listener that is called when an image is selected or deleted
   */
  public ImageSelect(Shell shell, GuiBuilder builder, Composite parent, String caption, String tooltip, String defaultResource, int width,
      int height, Consumer<Path> imageChanged) {
    this.shell = shell;
    this.builder = builder;
    this.defaultResource = defaultResource;
    this.width = width;
    this.height = height;
    this.imageChanged = imageChanged;

    // The group has one column for the preview and the button row. The tooltip is optional and is
    // skipped when null.
    Group group = builder.createGroup(parent, caption, 1, 1, 1);
    if (tooltip != null)
      UIUtil.tooltip(group, tooltip);
    builder.setFontBold(group);
    // The canvas must exist before update runs, because update asks the builder to redraw
    // imageContainer.
    createImageContainer(group);
    createActions(group);
    // Loading with a null path shows the default resource before any image is chosen.
    update((Path) null);
  }
  
  private void createImageContainer(Composite group) {
    Composite pictureContainer = new Composite(group, SWT.NONE);
    pictureContainer.setLayout(new FillLayout(SWT.NONE));
    // Width and height hints fix the preview area to the size given to the constructor; the
    // FillLayout stretches the canvas across it.
    GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);

    layoutData.widthHint = width;
    layoutData.heightHint = height;
    pictureContainer.setLayoutData(layoutData);
    // selectNewImage is passed as the canvas callback, so the preview can start the same file
    // dialog as the Select button.
    imageContainer = builder.createImageContainer(pictureContainer, this::selectNewImage);
    imageContainer.addPaintListener(new PaintListener() {
      
      @Override
      public void paintControl(PaintEvent e) {
        onPaint(e);
        
      }
    });
  }

  private void createActions(Group group) {
    Composite container = builder.createGridPanel(group, 2, true);
    container.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
    builder.createButton(container, Messages.Select, event -> selectNewImage());
    builder.createButton(container, Messages.Delete, event -> removeImage());
  }

  @Deprecated
  public void update(String path) {
    // A null or blank string maps to a null path, which loads the default image.
    update(StringUtils.isNullOrBlank(path) ? null : Paths.get(path));
  }
  
  public void update(Path path) {
    // The old native image is released before the field is replaced, so repeated updates do not
    // hold on to earlier images.
    if (image != null)
      image.dispose();

    try {
      URL resource = path != null ? path.toUri().toURL() : UIUtil.findRessource(defaultResource);
      image = ImageUtil.loadImage(resource);
      builder.redrawImage(imageContainer);
    }
    catch (Exception e) {
      // On failure, removeImage sends null to the consumer and reloads the default image, and then
      // the error dialog opens.
      removeImage();
      UIUtil.openOkDialog(shell, Messages.Error_failedToOpenImage_title,
          Messages.Error_failedToOpenImage_message, SWT.ICON_ERROR);
    }
  }

  private void onPaint(PaintEvent event) {
    // Each repaint draws whatever image is held at that moment, at the fixed preview size.
    builder.changeImage(image, event, width, height);
  }

  private void selectNewImage() {
    builder.selectNewImageDialog(this::onImageSelected);
  }

  private void removeImage() {
    // The consumer is told first, so the owner clears its stored path before the default image is
    // shown.
    imageChanged.accept(null);
    update((Path) null);
  }
  
  /**
   * The consumer gets the new path before it is loaded. If loading fails, removeImage sends null
   * right after, so the consumer ends with null.
   */
  private void onImageSelected(String path) {
    Path path2 = Paths.get(path);
    imageChanged.accept(path2);
    update(path2);
  }

  /**
   * Disposes any current image
   */
  public void dispose() {
    // Frees only the native image that is currently held; the widget controls are not touched.
    if (image != null)
      image.dispose();
  }
}
