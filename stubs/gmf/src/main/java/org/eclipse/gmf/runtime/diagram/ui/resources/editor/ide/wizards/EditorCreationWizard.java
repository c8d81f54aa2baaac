/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.wizards;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * A new-resource wizard whose page creates a diagram file.
 */
public class EditorCreationWizard extends BasicNewResourceWizard {

	protected EditorWizardPage page;

	protected IFile diagramFile;

	public EditorCreationWizard() {
	}

	public boolean performFinish() {
		boolean done = page.finish();
		diagramFile = page.getDiagramFile();
		return done;
	}
}
