/*
 * Returns the fallback when the value is null, else the value itself.
 */
package de.brinebex.enev.common;

public final class ObjectUtils
{
	private ObjectUtils()
	{
	}

	public static <T> T defaultIfNull(final T value, final T ifNull)
	{
		return value != null ? value : ifNull;
	}
}
