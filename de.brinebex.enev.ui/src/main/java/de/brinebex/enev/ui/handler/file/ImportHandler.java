package de.brinebex.enev.ui.handler.file;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.ui.util.UIUtil;

import java.nio.file.Path;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.workbench.modeling.EModelService;

/**
 * Importiert eine XML-Datei nach dem DIBt-Schema GEG 2024 (Befehl {@code de.brinebex.enev.ui.command.import}) als
 * neues Projekt, auch Bedarfsausweise (Perspektiven Bedarfsausweis Wohngebaeude/Nichtwohngebaeude). Das importierte
 * Projekt hat noch keine Projektdatei und gilt als geaendert.
 */
public class ImportHandler extends OpenHandler {

	@Override
	protected String getConfirmTitle() {
		return Messages.ImportHandler_confirmdialog_title;
	}

	@Override
	protected String getConfirmText() {
		return Messages.ImportHandler_confirmdialog_text;
	}

	@Override
	protected String getExtension() {
		return "*.xml";
	}

	/**
	 * An imported project has no project file yet, so a later save goes through Save As.
	 */
	@Override
	protected ZipProject load(ProjectService projectService, Path path) throws Exception {
		return projectService.importProjectFromXml(path);
	}

	/**
	 * This runs after saveAll(false) in OpenHandler, so the dirty mark set here survives the
	 * switch.
	 */
	@Override
	protected void loaded(MApplication application, EModelService modelService) {
		UIUtil.markAsDirty(application, modelService);
	}

}
