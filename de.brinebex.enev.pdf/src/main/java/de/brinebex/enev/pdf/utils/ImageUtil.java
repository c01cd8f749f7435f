package de.brinebex.enev.pdf.utils;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Helferklasse fuer Image-Verarbeitung.
 * 
 */
public final class ImageUtil {

	/**
	 * Signatures below the recommended size in either dimension are drawn at 200 percent. All
	 * others keep their clipped size.
	 */
	private static final float RESIZE_PERCENTAGE = 200;	
	private static final float NO_RESIZE_PERCENTAGE = 100;
	
	private static final int RECOMMENDED_SIGNATURE_WIDTH = 500; 
	private static final int RECOMMENDED_SIGNATURE_HEIGHT = 500; 
	
	private static final Logger LOGGER = Logger.getLogger(ImageUtil.class); 
	
	private ImageUtil() {
	}

	/**
	 * Versucht ein Bild in eine PDF kompatible Signatur zu wandeln. Der Versuch kann in jedem Fall fehlschlagen, da die
	 * Methode, die vom Anwender gefertigten Zeichnungen in das PDF einzubinden versucht sehr fehlertraechtige Funktionen
	 * nutzt. Aus diesem Grund versucht diese Methode, einen Fehler im schlimmsten Fall abzufangen und null zurueckzugeben.
	 * 
	 * @param image Bild, das optimiert werden soll
	 * @return Die Signatur, welche sich dann direkt einfuegen laesst oder null, wenn zu viele Fehler aufgetreten sind.
	 */
	public static Image tryOptimizeImage(BufferedImage image) {
		// Also catches Error from the image pipeline, so a failing signature never aborts the
		// caller. The caller gets null, just as for a null input, and must handle it.
		try {
			return optimizeImage(image);
		} catch (Exception | Error e) {
			LOGGER.error("Fehler beim optimieren der Signatur!", e);
		}
		return null;
	}

	/**
	 * Optimiert eine Signatur, also ein Bild, um es in eine PDF einzubetten.
	 * 
	 * @param image Bild, das optimiert werden soll
	 * @return Die Signatur, welche sich dann direkt einfuegen laesst.
	 * @throws BadElementException
	 * @throws IOException 
	 */
	public static Image optimizeImage(BufferedImage image) throws BadElementException, IOException {
		if (image == null) {
			return null;
		}
		// Pixels at least as light as light gray in every channel get alpha 0. The background
		// becomes transparent while darker strokes keep their colour.
		ImageFilter filter = new RGBImageFilter() {
			final int red = Color.LIGHT_GRAY.getRed();
			final int blue = Color.LIGHT_GRAY.getBlue();
			final int green = Color.LIGHT_GRAY.getGreen();
			@Override
			public int filterRGB(int x, int y, int rgb)
			{
				Color in = new Color(rgb);
				if (in.getRed() >= red && in.getBlue() >= blue && in.getGreen() >= green) { 
					return 0x00FFFFFF & rgb;
				} else {
					return rgb;
				}
			}
		};

		java.awt.Image scaledSignature;
		// The image stays at 100 percent only when both height and width are at least 500. For
		// example, an 800 x 300 image is doubled.
		if (image.getHeight() >= RECOMMENDED_SIGNATURE_HEIGHT && image.getWidth() >= RECOMMENDED_SIGNATURE_WIDTH) {
			scaledSignature = clipAndScale(image, NO_RESIZE_PERCENTAGE);
		} else {
			scaledSignature = clipAndScale(image, RESIZE_PERCENTAGE);
		}
		
		ImageProducer ip = new FilteredImageSource(scaledSignature.getSource(), filter);
		Image result = Image.getInstance(Toolkit.getDefaultToolkit().createImage(ip), null);
		return result;
	}
	
	/**
	 * Waehlt einen Bildausschnitt und skaliert ihn.
	 * 
	 * @param percent percentage of the computed size of the image
	 * @return liefert ein Image mit geforderter Groesse.
	 */
	private static java.awt.Image clipAndScale(BufferedImage image, float percent) {
		int xMin = 0;
		int xMax = 0;
		int yMin = 0;
		int yMax = 0;
		boolean found = false;
		int red = Color.LIGHT_GRAY.getRed();
		int blue = Color.LIGHT_GRAY.getBlue();
		int green = Color.LIGHT_GRAY.getGreen();
		for(int y = 0; y < image.getHeight(); y++)
			for(int x = 0; x < image.getWidth(); x++) { 
				Color pixelColor = new Color(image.getRGB(x, y));
				// A pixel counts as ink when any channel is at or below light gray, which is the
				// complement of the filter's transparency rule. The loop records the bounding box
				// of all ink pixels.
				if (pixelColor.getRed() <= red || pixelColor.getGreen() <= green || pixelColor.getBlue() <= blue) {
					if (!found || x < xMin) {
						xMin = x;
					}
					if (x > xMax) {
						xMax = x;
					}
					if (!found || y < yMin) {
						yMin = y;
					}
					if (y > yMax) {
						yMax = y;
					}
					found = true;
				}
			}
		// Pads the box by 4 pixels on each side, clamped to the image. For example, ink from x 10
		// to 590 in a 600 wide image clips x 6 to 594, giving a width of 588.
		int offset = 4;
		xMin = computePixelOffset(image.getWidth(), xMin, -offset);
		yMin = computePixelOffset(image.getHeight(), yMin, -offset);
		xMax = computePixelOffset(image.getWidth(), xMax, offset);
		yMax = computePixelOffset(image.getHeight(), yMax, offset);
		BufferedImage clippedImage = image.getSubimage(xMin, yMin, xMax - xMin, yMax - yMin);
		
		// For example, a 300 x 120 clip at 200 percent becomes 600 x 240.
		double scaleFactor = percent / 100F; 
		int newWidth = new Float((clippedImage.getWidth() * scaleFactor)).intValue();
		int newHeight = new Float((clippedImage.getHeight() * scaleFactor)).intValue();
		return clippedImage.getScaledInstance(newWidth, newHeight, java.awt.Image.SCALE_SMOOTH);
	}
	
	/**
	 * Liefert einen Wert zuruueck der den limit-wert nicht ueber-/bzw. unter-schreitet
	 * 
	 * @param limit	Grenzwert
	 * @param baseValue	Basiswert
	 * @param offset
	 * @return	Berechnung aus baseValue + offset, limitiert durch limit
	 */
	private static int computePixelOffset(int limit, int baseValue, int offset) {
		// Clamps the result to the range 0 to limit. The upper bound is the image size itself, so
		// an end value can equal the width or height.
		int calcValue = baseValue + offset;
		if (calcValue < 0) {
			return 0;
		} else if (calcValue > limit) {
			return limit;
		} else {
			return calcValue;
		}
	}

}
