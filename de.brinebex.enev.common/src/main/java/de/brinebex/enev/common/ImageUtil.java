/*
 * Loads an image from a file, a class resource or a seeded random generator into one instance,
 * then applies chained steps that each swap the held BufferedImage for their result and return the
 * same instance. The three preset builders combine these steps: cropping to dark content, making
 * light pixels transparent and scaling to fit a box, or correcting EXIF rotation before scaling.
 * Editing steps expect an image to be loaded first, and rotation also needs the source path kept
 * by file loading. Results leave as PNG bytes, Base64 text or a written file.
 */
package de.brinebex.enev.common;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.drew.metadata.exif.ExifSubIFDDirectory;

import de.brinebex.enev.common.logging.HasLogger;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

import org.imgscalr.Scalr;

public final class ImageUtil implements HasLogger
{
	/**
	 * Unchecked, so the chained calls declare no checked exceptions; the loading, rotation and
	 * encoding failures below are wrapped in it.
	 */
	public static class ImageException extends RuntimeException
	{
		public ImageException(final String message, final Throwable cause)
		{
			super(message, cause);
		}

		public ImageException(final String message)
		{
			super(message);
		}

	}

	/**
	 * Source file of the current image; stays null for instances built by fromResource or random,
	 * which makes rotateIfNeccessary refuse them.
	 */
	private Path path;

	/**
	 * Working image that every editing step replaces with its result; null until a load or
	 * randomImage call.
	 */
	private BufferedImage image = null;

	public static ImageUtil getSignature(final Path path, final int width, final int height)
	{
		// Cropping runs first, so the transparency pass and the scaling only work on the cropped
		// area.
		return ImageUtil.fromFile(path).clip().transparency().resize(width, height);
	}

	public static ImageUtil getLogo(final Path path, final int width, final int height)
	{
		return ImageUtil.fromFile(path).resize(width, height);
	}

	public static ImageUtil getBuilding(final Path path, final int width, final int height)
	{
		// Rotation comes before scaling, so the fit box applies to the upright width and height.
		return ImageUtil.fromFile(path).rotateIfNeccessary().resize(width, height);
	}

	public static ImageUtil fromResource(final Class<?> bundle, final String resource)
	{
		return new ImageUtil().load(bundle, resource);
	}

	public static ImageUtil fromFile(final Path path)
	{
		return new ImageUtil().load(path);
	}

	public static ImageUtil random(final long seed, final int width, final int height)
	{
		// The same seed and size always give the same pixels, because every value comes from one
		// seeded Random.
		return new ImageUtil().randomImage(seed, width, height);
	}

	private ImageUtil()
	{
	}

	private ImageUtil load(final Class<?> bundle, final String resource)
	{
		try
		{
			final InputStream stream = bundle.getResourceAsStream(resource);
			// ImageIO.read returns null when no registered reader understands the data, which
			// resize later reports as not loaded.
			this.image = ImageIO.read(stream);
			// Clearing the path marks the image as resource-based, so rotateIfNeccessary rejects
			// it.
			this.path = null;

			return this;
		}
		catch (final IOException e)
		{
			throw new ImageException(String.format("Fehler beim Laden der Bilddatei `%s`: %s", this.path, e.getMessage()), e);
		}
	}

	public ImageUtil load(final Path path)
	{
		try
		{
			if (!Files.exists(path))
			{
				throw new ImageException("File " + path + " is no readable file.");
			}

			// The path is kept so rotateIfNeccessary can later read EXIF metadata from the same
			// file.
			this.path = path;
			this.image = ImageIO.read(this.path.toFile());
			return this;
		}
		catch (final Exception e)
		{
			// Any failure, including the missing-file ImageException above, is wrapped again here,
			// so callers see one ImageException type with the original as cause.
			throw new ImageException(String.format("Fehler beim Laden der Bilddatei `%s`: %s", this.path, e.getMessage()), e);
		}
	}

	public ImageUtil randomImage(final long seed, final int width, final int height)
	{
		final Random random = new Random(seed);
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < height; ++y)
		{
			for (int x = 0; x < width; ++x)
			{
				// Each channel is uniform in 0..255: nextDouble is below 1, so multiplying by 256
				// and truncating gives at most 255.
				final int a = (int) (random.nextDouble() * 256);
				final int r = (int) (random.nextDouble() * 256);
				final int g = (int) (random.nextDouble() * 256);
				final int b = (int) (random.nextDouble() * 256);
				// Packs the channels as 0xAARRGGBB, the layout setRGB expects; alpha is random
				// too, so pixels vary in transparency.
				final int p = (a << 24) | (r << 16) | (g << 8) | b;

				this.image.setRGB(x, y, p);
			}
		}

		return this;
	}

	public ImageUtil resize(final int maxWidth, final int maxHeight)
	{
		if (this.image == null)
		{
			throw new IllegalStateException("load() must be called first.");
		}

		// Both ratios are taken and the smaller one wins, so the image fits the box with its
		// aspect kept; e.g. 800x600 into 200x200 gives 0.25 and 0.333, so the result is 200x150. A
		// ratio above 1 enlarges the image.
		final double widthScaleRatio = (maxWidth * 1.0) / this.image.getWidth();
		final double heightScaleRatio = (maxHeight * 1.0) / this.image.getHeight();
		final double scaleRatio = Math.min(widthScaleRatio, heightScaleRatio);

		final int targetWidth = (int) Math.round(this.image.getWidth() * scaleRatio);
		final int targetHeight = (int) Math.round(this.image.getHeight() * scaleRatio);

		// FIT_EXACT uses the computed size as is, since the shared ratio already preserves the
		// aspect.
		final BufferedImage processed = Scalr.resize(
				this.image,
				Scalr.Method.QUALITY,
				Scalr.Mode.FIT_EXACT,
				targetWidth,
				targetHeight,
				Scalr.OP_ANTIALIAS);

		this.image = processed;

		return this;
	}

	public ImageUtil clip()
	{
		// Boundaries arrive as {xMin, xMax, yMin, yMax} of the pixels that are not lighter than
		// light gray.
		final int[] boundaries = findContentBoundaries();

		// padding around the detected content to compensate for imprecise detection
		final int padding = 4;

		// Padding is clamped to the image edges; e.g. content spanning x 10..90 in a 100-wide
		// image becomes 6..94, a width of 88.
		boundaries[0] = Math.max(boundaries[0] - padding, 0);
		boundaries[1] = Math.min(boundaries[1] + padding, this.image.getWidth());
		boundaries[2] = Math.max(boundaries[2] - padding, 0);
		boundaries[3] = Math.min(boundaries[3] + padding, this.image.getHeight());

		// getSubimage shares the pixel data with the previous image instead of copying it.
		final BufferedImage clippedImage = this.image.getSubimage(
				boundaries[0],
				boundaries[2],
				boundaries[1] - boundaries[0],
				boundaries[3] - boundaries[2]);

		this.image = clippedImage;

		return this;
	}

	/**
	 * A pixel counts as background only if all three channels are strictly above light gray's (192
	 * each); any other pixel widens the box. Alpha is ignored, because Color(int) treats the value
	 * as opaque.
	 */
	private int[] findContentBoundaries()
	{
		int xMin = Integer.MAX_VALUE;
		int xMax = Integer.MIN_VALUE;
		int yMin = Integer.MAX_VALUE;
		int yMax = Integer.MIN_VALUE;

		final int red = Color.LIGHT_GRAY.getRed();
		final int blue = Color.LIGHT_GRAY.getBlue();
		final int green = Color.LIGHT_GRAY.getGreen();

		for (int y = 0; y < this.image.getHeight(); ++y)
		{
			for (int x = 0; x < this.image.getWidth(); ++x)
			{
				final Color pixelColor = new Color(this.image.getRGB(x, y));
				if (pixelColor.getRed() > red && pixelColor.getGreen() > green && pixelColor.getBlue() > blue)
				{
					continue;
				}
				xMin = Math.min(x, xMin);
				xMax = Math.max(x, xMax);
				yMin = Math.min(y, yMin);
				yMax = Math.max(y, yMax);
			}
		}

		return new int[] { xMin, xMax, yMin, yMax };
	}

	public ImageUtil transparency()
	{
		final int red = Color.LIGHT_GRAY.getRed();
		final int blue = Color.LIGHT_GRAY.getBlue();
		final int green = Color.LIGHT_GRAY.getGreen();

		// A fresh ARGB image is needed because the source may lack an alpha channel.
		final BufferedImage bi = new BufferedImage(this.image.getWidth(), this.image.getHeight(), BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < this.image.getWidth(); x++)
		{
			for (int y = 0; y < this.image.getHeight(); y++)
			{
				final int rgb = this.image.getRGB(x, y);
				final Color in = new Color(rgb);
				// This threshold is inclusive, so a pixel exactly at light gray turns transparent,
				// while clip counts it as content.
				if (in.getRed() >= red && in.getBlue() >= blue && in.getGreen() >= green)
				{
					// Masking with 0x00FFFFFF zeroes alpha but keeps the colour bits, making the
					// pixel fully transparent.
					bi.setRGB(x, y, 0x00FFFFFF & rgb);
				}
				else
				{
					bi.setRGB(x, y, rgb);
				}
			}
		}

		this.image = bi;

		return this;
	}

	public ImageUtil rotateIfNeccessary()
	{
		if (this.path == null)
		{
			throw new ImageException("Rotation-Detection is not available for images load from resources.");
		}

		try
		{
			// Metadata is read again from the file, because the decoded BufferedImage carries no
			// EXIF data.
			final Metadata metadata = ImageMetadataReader.readMetadata(this.path.toFile());

			final Scalr.Rotation rotation = getOrientation(metadata);

			// Null means the orientation needs no rotation, so the image is left as is.
			if (rotation != null)
			{
				this.image = Scalr.rotate(this.image, rotation, new BufferedImageOp[0]);
			}

			return this;
		}
		catch (MetadataException | IOException | ImageProcessingException e)
		{
			throw new ImageException("Failed to rotate image.", e);
		}
	}

	/**
	 * Looks in the Exif sub-IFD first and falls back to IFD0, using the orientation tag for both;
	 * if the tag is in neither, 0 is used and nothing rotates. Values 6, 3 and 8 map to clockwise
	 * 90, 180 and 270; any other value, including 1 and the mirrored ones, returns null.
	 */
	private Scalr.Rotation getOrientation(final Metadata metadata) throws MetadataException
	{
		Integer orientation = getOrientation(metadata, ExifSubIFDDirectory.class, ExifIFD0Directory.TAG_ORIENTATION);
		if (orientation == null)
		{
			orientation = getOrientation(metadata, ExifIFD0Directory.class, ExifIFD0Directory.TAG_ORIENTATION);
			if (orientation == null)
			{
				orientation = 0;
			}
		}

		switch (orientation)
		{
		case 6:
			return Scalr.Rotation.CW_90;

		case 3:
			return Scalr.Rotation.CW_180;

		case 8:
			return Scalr.Rotation.CW_270;

		default:
			return null;
		}
	}

	/**
	 * Returns null when the directory is missing or lacks the tag, so the caller can chain
	 * fallbacks; a MetadataException from getInt propagates.
	 */
	private Integer getOrientation(final Metadata metadata, final Class<? extends Directory> directoryType, final int tag)
			throws MetadataException
	{
		final Directory directory = metadata.getFirstDirectoryOfType(directoryType);

		return directory != null && directory.containsTag(tag) ? directory.getInt(tag) : null;
	}

	/**
	 * Base64 of the PNG encoding from asBytes, on a single line because the basic encoder adds no
	 * line breaks.
	 */
	public String asBase64()
	{
		final byte[] bytes = asBytes();

		return Base64.getEncoder().encodeToString(bytes);
	}

	public byte[] asBytes()
	{
		try (final ByteArrayOutputStream out = new ByteArrayOutputStream())
		{
			// ImageIO.write returns false instead of throwing when no PNG writer accepts the
			// image, hence the explicit check.
			final boolean success = ImageIO.write(this.image, "png", out);
			if (!success)
			{
				throw new RuntimeException("Failed to find writer and write image.");
			}
			return out.toByteArray();
		}
		catch (final IOException e)
		{
			throw new ImageException("Failed to generate bytes", e);
		}
	}

	public Path save(final Path path)
	{
		try
		{
			// Without options, Files.write creates the file or truncates an existing one.
			Files.write(path, asBytes());
			return path;
		}
		catch (final IOException e)
		{
			throw new ImageException("Failed to save image to " + path, e);
		}

	}

}
