/*
 * Outcomes of an update check; only UPDATEABLE lets installUpdates proceed.
 */
package de.brinebex.enev.core.updates;

public enum UpdateStatus {
	PREREQUISITES_FAILED, //
	NO_UPDATES, //
	ENVIRONMENT_FAILED, //
	UPDATEABLE
}
