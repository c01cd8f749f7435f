/*
 * Shows an image preview inside a titled group, with Select and Delete buttons, and falls back to
 * a default resource when no path is set. Choosing a file (by button or by double-clicking the
 * canvas) or deleting first passes the new path, or null, to the imageChanged callback. It then
 * calls update, which disposes the previous image, loads the new one and redraws the canvas.
 * Painting centres the image in the width × height box and scales it down when it does not fit.
 * This object owns the loaded image, and dispose releases it.
 */
package de.brinebex.enev.ui.widgets;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.event.MouseClickListener;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;

import java.net.URL;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class ImageSelect {
	private Shell shell;
	private Canvas imageContainer;
	private GuiBuilder builder;
	private Image image;
	private String defaultResource;
	private Consumer<Path> imageChanged;
	/**
	 * width and height are both the layout size hints of the preview box and the bounds used when
	 * painting.
	 */
	private int height;
	private int width;

	public ImageSelect(Shell shell, GuiBuilder builder, Composite parent, String caption, String tooltip, String defaultResource, int width, int height,
		Consumer<Path> imageChanged) {
		this.shell = shell;
		this.builder = builder;
		this.defaultResource = defaultResource;
		this.width = width;
		this.height = height;
		this.imageChanged = imageChanged;

		Group group = this.builder.group(parent, caption).columns(1).tooltip(tooltip).bold().get();
		createImageContainer(group);
		createActions(group);
		// Loading the default resource here means the canvas has an image before its first paint.
		update(null);
	}

	private void createImageContainer(Composite group) {
		Composite pictureContainer = new Composite(group, SWT.NONE);
		pictureContainer.setLayout(new FillLayout(SWT.NONE));
		// The fixed width and height hints size the preview box, and its FillLayout stretches the
		// canvas to fill it.
		GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		layoutData.widthHint = width;
		layoutData.heightHint = height;
		pictureContainer.setLayoutData(layoutData);

		imageContainer = createImageContainer(pictureContainer, this::selectNewImage);
		imageContainer.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				onPaint(e);
			}
		});
	}

	private void createActions(Group group) {
		Composite container =
			this.builder.grid(group, 2).makeColumnsEqualSize(true).layoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false)).get();
		this.builder.button(container, Messages.Select).listener(e -> this.selectNewImage());
		this.builder.button(container, Messages.Delete).listener(e -> this.removeImage());
	}

	private Canvas createImageContainer(Composite parent, Runnable doubleClickListener) {
		Canvas canvas = new Canvas(parent, SWT.NONE);
		if (doubleClickListener != null) {
			// Only a double-click opens the file dialog; a single click does nothing.
			canvas.addMouseListener(new MouseClickListener() {
				@Override
				public void onMouseClick(MouseEvent e) {
				}

				@Override
				public void mouseDoubleClick(MouseEvent e) {
					doubleClickListener.run();
				}
			});
		}

		return canvas;
	}

	public void update(Path path) {
		if (image != null) {
			// The old native image is released before it is replaced. If loading then fails, the
			// field still refers to the disposed image.
			image.dispose();
		}
		try {
			// A null path selects the default resource, which is also how deletion restores the
			// placeholder.
			URL resource = path != null
							? path.toUri().toURL()
							: UIUtil.findRessource(defaultResource);
			image = UIUtil.getImageResource(resource);
			imageContainer.redraw();
		} catch (Exception e) {
			// On failure, the callback is told there is no image and the default resource is
			// loaded again before the error dialog appears.
			removeImage();
			DialogUtil.error(shell)
				.withTitle(Messages.Error_failedToOpenImage_title)
				.withMessage(Messages.Error_failedToOpenImage_message)
				.show();
		}
	}

	private void onPaint(PaintEvent event) {
		changeImage(image, event.gc, width, height);
	}

	private void selectNewImage() {
		// The dialog returns null when cancelled, and in that case nothing changes.
		Path selected = DialogUtil.selectFile(shell, true).withImageExtensions().show();
		if (selected != null) {
			onImageSelected(selected);
		}
	}

	private void removeImage() {
		// The callback runs before the reload, so the listener sees the change even if loading
		// later fails.
		imageChanged.accept(null);
		update(null);
	}

	private void onImageSelected(Path path) {
		imageChanged.accept(path);
		update(path);
	}

	public void dispose() {
		if (image != null) {
			image.dispose();
		}
	}

	/**
	 * Draws the image centered in the given bounds, shrunk to fit if it is larger.
	 */
	private void changeImage(Image image, GC gc, int containerWidth, int containerHeight) {
		// This guard skips drawing when the image was disposed by update and its replacement
		// failed to load.
		if (!image.isDisposed()) {
			ImageData imageData = image.getImageData();
			Point imageCoords =
				calculateImageCoords(imageData.width, imageData.height, containerWidth, containerHeight);
			// Coordinates of (-1, -1) mark an image too large for the box. A fitting image always
			// gets coordinates of 0 or more, because half the image width never exceeds half the
			// container width.
			if (imageCoords.x < 0 && imageCoords.y < 0) {
				gc.setAntialias(SWT.ON);
				gc.setInterpolation(SWT.HIGH);
				// The image is first scaled to the container width, then to the height if that
				// overflows. For a 200×150 box and a 400×400 image, width scaling gives 200×200,
				// which is too tall, so height scaling gives 150×150 drawn at (25, 0).
				double yScale = (double) containerWidth / imageData.width;
				int endWidth = (int) (imageData.width * yScale);
				int endHeight = (int) (imageData.height * yScale);
				if (endWidth > containerWidth || endHeight > containerHeight) {
					double xScale = (double) containerHeight / imageData.height;
					endWidth = (int) (imageData.width * xScale);
					endHeight = (int) (imageData.height * xScale);
				}
				int destX = (containerWidth - endWidth) / 2;
				int destY = (containerHeight - endHeight) / 2;
				gc.drawImage(image, 0, 0, imageData.width, imageData.height, destX, destY, endWidth, endHeight);
			} else {
				gc.drawImage(image, imageCoords.x, imageCoords.y);
			}
		}
	}

	private Point calculateImageCoords(int imageWidth, int imageHeight, int containerWidth, int containerHeight) {
		// A fitting image is centred using integer halves: a 100×50 image in a 200×150 box is
		// drawn at (50, 50).
		if (imageWidth <= containerWidth && imageHeight <= containerHeight) {
			int x = containerWidth / 2 - imageWidth / 2;
			int y = containerHeight / 2 - imageHeight / 2;
			return new Point(x, y);
		} else {
			// This sentinel tells changeImage to scale the image instead of drawing it at its
			// natural size.
			return new Point(-1, -1);
		}
	}
}
