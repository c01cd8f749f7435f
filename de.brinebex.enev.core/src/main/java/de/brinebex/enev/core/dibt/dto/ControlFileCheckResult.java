/*
 * Result of checking a control file. It holds a list of entries, each with key, info, description,
 * additional text and path, plus a flag for whether errors were found. Both classes expose setters
 * only.
 */
package de.brinebex.enev.core.dibt.dto;

import java.util.List;

public class ControlFileCheckResult {

	public static class Entry {

		private String key;
		private String info;
		private String description;
		private String additional;
		private String path;

		public void setKey(String key) {
			this.key = key;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setAdditional(String additional) {
			this.additional = additional;
		}

		public void setPath(String path) {
			this.path = path;
		}
	}

	private List<Entry> entries;
	private boolean errorsDetected;

	public void setEntries(List<Entry> entries) {
		this.entries = entries;
	}

	public void setErrorsDetected(boolean errorsDetected) {
		this.errorsDetected = errorsDetected;
	}
}
