/*
 * A singleton that holds the currently opened ZipProject and gives access to the GUI settings.
 * getData, getType and getProjectSettings go through getProject, so they throw
 * IllegalStateException while no project is open. isSigned, getProjectName and getGuiSettings work
 * without a project and return false, an empty name or the service's settings.
 */
package de.brinebex.enev.ui;

import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.GEGDaten;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public class UiState {

  private ZipProject project;
  private final SettingsService settingsService;

  @Inject
  public UiState(SettingsService settingsService) {
    this.settingsService = settingsService;
  }

  /**
   * Passing null returns the state to "no project opened".
   */
  public void changeProject(ZipProject project) {
    this.project = project;
  }

  /**
   * Use this getter only after isProjectOpened, or expect IllegalStateException.
   */
  public ZipProject getProject() {
    if (!isProjectOpened())
      throw new IllegalStateException("No project opened, can't get data.");
    return project;
  }

  public boolean isProjectOpened() {
    if (project != null) return true;
    return false;
  }

  public boolean isSigned() {
    if (isProjectOpened() && project.isSigned()) return true;
    return false;
  }

  public String getProjectName() {
    return project != null ? project.getName() : "";
  }


  public GEGDaten getData() {
    return getProject().getData();
  }


  public EnEVType getType() {
    return getProject().getType();
  }


  public Settings getProjectSettings() {
    return getProject().getSettings();
  }

  /**
   * These settings come from the service, not from the project, and so never throw when no project
   * is open.
   */
  public Settings getGuiSettings() {
    return settingsService.getGuiSettings();
  }
}
