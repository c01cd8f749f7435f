package de.brinebex.enev.ui.util;

/**
 * Callback for image selection; the selected file arrives as a string.
 */
public interface OnNewImageListener {

	/**
	 * is called when a new image was selected
	 * 
	 * @param selectedFile
	 *            the selected file
	 */
	public void onNewImageSelected(String selectedFile);
}
