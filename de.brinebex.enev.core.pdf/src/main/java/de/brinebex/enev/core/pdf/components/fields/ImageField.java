/*
 * Draws an image file, centered, into the field's box on a content stream. The image is rotated
 * where needed, optionally made transparent or clipped, and resized to three times the box size in
 * pixels. It is then drawn back at one third of that size, which gives more than one pixel per
 * page unit. A null path draws only the outline.
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.common.ImageUtil;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * renders a fixed image into a fixed size box
 */
public class ImageField extends Field<ImageField> {
    /**
     * Pixel multiplier applied before embedding; the drawing step divides the image size by 3 to
     * undo it.
     */
    private static final int RESIZE_FACTOR = 3;

    private final PDDocument document;
    private final PDPageContentStream stream;
    private boolean transparency;
    private boolean clip;

    public ImageField(final PDDocument document,
                      final PDPageContentStream stream) {
        super();
        this.document = document;
        this.stream = stream;
    }

    @Override
    protected ImageField self() {
        return this;
    }

    public ImageField transparency() {
        this.transparency = true;
        return this;
    }

    public ImageField clip() {
        this.clip = true;
        return this;
    }

    public void render(final Path path) throws IOException {
        validate();
        renderOutline(this.stream);
        if (path != null) {
            final ImageUtil image = ImageUtil.fromFile(path).rotateIfNeccessary();
            if (this.transparency) {
                image.transparency();
            }
            if (this.clip) {
                image.clip();
            }
            // For example, a 100×50 box requests 300×150 pixels.
            image.resize((int) Math.floor(this.width * RESIZE_FACTOR), (int) Math.floor(this.height * RESIZE_FACTOR));
            final PDImageXObject pdImage = PDImageXObject.createFromByteArray(this.document, image.asBytes(), path.getFileName().toString());

            // scale the upsampled image back to page units
            int imageWidth = pdImage.getWidth() / 3;
            int imageHeight = pdImage.getHeight() / 3;
            // center the image within the box
            float marginLeft = Math.max(0F, (this.width - imageWidth) / 2);
            // Margins are clamped at zero, so an image larger than the box starts at the box's
            // left and bottom edges. For example, a box 50 high holding an image drawn 40 high
            // gets a bottom margin of 5.
            float marginBottom = Math.max(0F, (this.height - imageHeight) / 2);
            // Final position is the block origin plus the field offset plus the centering margins.
            this.stream.drawImage(pdImage, this.blockLeft + this.left + marginLeft, this.blockBottom + this.bottom + marginBottom, imageWidth, imageHeight);
        }
    }
}
