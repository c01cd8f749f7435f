/*
 * Wraps a possibly null value as a stream of zero or one element.
 */
package de.brinebex.enev.common;

import java.util.stream.Stream;

public class StreamUtils
{
	public static <T> Stream<T> ofNullable(final T nullable)
	{
		return nullable != null ? Stream.of(nullable) : Stream.empty();
	}
}
