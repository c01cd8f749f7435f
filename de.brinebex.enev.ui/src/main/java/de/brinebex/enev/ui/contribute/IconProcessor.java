/*
 * Loads the application icon in five sizes, from 16 to 128 pixels, out of the plugin's icons
 * folder. It sets them as the JFace default window images, which windows without an image of their
 * own then use.
 */
package de.brinebex.enev.ui.contribute;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.wb.swt.ResourceManager;

public class IconProcessor {

  @Execute
  protected void execute() {
    Image[] icons =
        new Image[] {ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/Icon_EnEV_16x16.png"),
            ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/Icon_EnEV_32x32.png"),
            ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/Icon_EnEV_48x48.png"),
            ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/Icon_EnEV_64x64.png"),
            ResourceManager.getPluginImage("de.brinebex.enev.ui", "icons/Icon_EnEV_128x128.png")};

    Window.setDefaultImages(icons);
  }
}
