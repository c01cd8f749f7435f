/*
 * Fills the part with a read-only, scrollable text in the text font that shows the anonymous
 * control file of the current project. It exports that file to a temporary file and reads the
 * bytes back with the project's charset. The temporary file is deleted even when the export or the
 * reading fails, and any error is shown with the active shell.
 */
package de.brinebex.enev.ui.parts.help;

import de.brinebex.enev.core.projects.EnEVService;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.util.UIUtil;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.annotation.PostConstruct;
import javax.inject.Named;

import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Zeigt die anonymen Daten (Kontrolldatei) des geoeffneten Projekts schreibgeschuetzt an: dieselbe XML-Datei, die
 * "Anonyme Kontrolldatei exportieren" schreibt.
 */
public class DisplayAnonEnEVDataPart {

	@PostConstruct
	public void createUserInterface(final Composite parent, UiState state, EnEVService enEVService,
			@Named(IServiceConstants.ACTIVE_SHELL) Shell shell) {
		parent.setLayout(new FillLayout());
		Text text = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL);
		text.setFont(JFaceResources.getTextFont());

		try {
			ZipProject project = state.getProject();
			// Exporting to a file and reading it back reuses the export path, so the text shown is
			// what that export writes.
			Path file = Files.createTempFile("anonyme-daten", ".xml");
			try {
				enEVService.exportAnonymousControlFile(project, file);
				// The bytes are decoded with the project's charset instead of the platform
				// default, so non-ASCII characters appear as they were written.
				text.setText(new String(Files.readAllBytes(file), project.getCharset()));
			} finally {
				Files.deleteIfExists(file);
			}
		} catch (Exception e) {
			UIUtil.handleException(shell, "Anonyme Daten anzeigen", e);
		}
	}

}
