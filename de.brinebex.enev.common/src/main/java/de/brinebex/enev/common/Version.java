/*
 * Wraps an OSGi version so it can be formatted and checked against a remote version for a
 * compatible update.
 */
package de.brinebex.enev.common;

public class Version
{
	private org.osgi.framework.Version version;

	public Version(final org.osgi.framework.Version version)
	{
		this.version = version;
	}

	public String toVersionString()
	{
		return String.format("%d.%d.%d", this.version.getMajor(), this.version.getMinor(), this.version.getMicro());
	}

	public String toBuildString()
	{
		return this.version.getQualifier();
	}

	@Override
	public String toString()
	{
		return this.version.toString();
	}

	public static Version from(final String line)
	{
		try
		{
			// Any parse failure becomes an IllegalArgumentException.
			return new Version(org.osgi.framework.Version.valueOf(line));
		}
		catch (final Exception e)
		{
			throw new IllegalArgumentException(String.format("Failed to parse version from %s.", line));

		}
	}

	/**
	 * Only versions with the same major count: local 1.2.3 against remote 1.3.0 or 1.2.4 is an
	 * update, against 2.0.0 it is not. Qualifiers are ignored.
	 */
	public boolean isUpdate(final Version remote)
	{
		if (this.version.getMajor() != remote.version.getMajor())
		{
			return false;
		}

		if (this.version.getMinor() < remote.version.getMinor())
		{
			return true;
		}
		else if (this.version.getMinor() == remote.version.getMinor())
		{
			if (this.version.getMicro() < remote.version.getMicro())
			{
				return true;
			}
		}

		return false;
	}
}
