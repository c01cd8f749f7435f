/*
 * Names three proxy choices: none, the system's, or a custom one.
 */
package de.brinebex.enev.core.settings.enums;

public enum ProxyMode {
	NONE, //
	SYSTEM, //
	CUSTOM;
}
