/*
 * Modernization recommendations form for consumption certificates. The constructor passes the
 * injected application and shared UI state to the base part, which supplies every field and
 * binding.
 */
package de.brinebex.enev.ui.parts.official.consumption;

import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.ModernizationRecommendationsBasePart;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;

public class ModernizationRecommendationsPart extends ModernizationRecommendationsBasePart {

  @Inject
  public ModernizationRecommendationsPart(final MApplication application, final UiState state) {
    super(application, state);
  }

}
