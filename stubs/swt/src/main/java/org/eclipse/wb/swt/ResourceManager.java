/*
 * Stand-in for org.eclipse.wb.swt.ResourceManager of Eclipse WindowBuilder.
 *
 * WindowBuilder copies this helper as source into the projects that use it; it is published in no registry
 * (neither Maven Central nor Debian). The UI (de.brinebex.enev.ui) only calls getPluginImage(String, String),
 * so only that member is here: it loads an image from a bundle entry and keeps it for the next call, as the
 * original does. Outside OSGi (plain class path) the image is looked up on the class path instead.
 */
package org.eclipse.wb.swt;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;

public class ResourceManager {

	private static final Map<String, Image> URL_IMAGE_MAP = new HashMap<>();

	/**
	 * Returns an {@link Image} from the given bundle, or null if it cannot be found or read.
	 *
	 * @param symbolicName the symbolic name of the bundle, e.g. "de.brinebex.enev.ui"
	 * @param path the path of the image inside the bundle, e.g. "icons/add_16x16.png"
	 */
	public static Image getPluginImage(String symbolicName, String path) {
		try {
			URL url = getPluginImageURL(symbolicName, path);
			if (url == null) {
				return null;
			}
			String key = url.toExternalForm();
			Image image = URL_IMAGE_MAP.get(key);
			if (image == null || image.isDisposed()) {
				try (InputStream stream = url.openStream()) {
					image = new Image(Display.getCurrent(), stream);
				}
				URL_IMAGE_MAP.put(key, image);
			}
			return image;
		} catch (Throwable e) {
			return null;
		}
	}

	private static URL getPluginImageURL(String symbolicName, String path) {
		Bundle bundle = null;
		try {
			bundle = Platform.getBundle(symbolicName);
		} catch (Throwable e) {
			// no OSGi framework running
		}
		if (bundle != null) {
			return bundle.getEntry(path);
		}
		return ResourceManager.class.getClassLoader().getResource(path);
	}
}
