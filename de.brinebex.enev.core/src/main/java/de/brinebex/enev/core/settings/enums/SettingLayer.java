package de.brinebex.enev.core.settings.enums;

/**
 * Different sets/layers of settings.
 */
public enum SettingLayer {
	/**
	 * Ordinals and compareTo follow this declaration order, so reordering changes them.
	 */
	DEFAULT, //
	COMMON, //
	GUI, //
	PROJECT;
}
