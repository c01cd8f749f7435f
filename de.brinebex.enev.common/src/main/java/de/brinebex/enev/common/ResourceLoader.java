/*
 * Looks up classpath resources relative to a given class and turns a missing resource, reported as
 * null, into an IllegalArgumentException naming the path and the class.
 */
package de.brinebex.enev.common;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class ResourceLoader
{
	public static InputStream openResource(final Class<?> plugin, final String path)
	{
		final InputStream stream = plugin.getResourceAsStream(path);
		if (stream == null)
		{
			throw new IllegalArgumentException(String.format("Resource `%s` from plugin with `%s` was not found.", path, plugin.getCanonicalName()));
		}
		return stream;
	}

	public static URL getResource(final Class<?> plugin, final String path)
	{
		final URL resource = plugin.getResource(path);
		if (resource == null)
		{
			throw new IllegalArgumentException(String.format("Resource `%s` from plugin with `%s` was not found.", path, plugin.getCanonicalName()));
		}
		return resource;
	}

	public static String readResource(final Class<?> plugin, final String name)
	{
		try (final Scanner scanner = new Scanner(ResourceLoader.openResource(plugin, name)))
		{
			// The \A delimiter matches only at input start, so next() returns the whole stream as
			// one string; closing the Scanner closes the stream.
			return scanner.useDelimiter("\\A").next();
		}
	}
}
