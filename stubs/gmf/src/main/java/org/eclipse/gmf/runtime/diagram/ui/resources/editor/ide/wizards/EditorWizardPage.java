/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.wizards;


import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.workspace.AbstractEMFOperation;
import org.eclipse.emf.workspace.WorkspaceEditingDomainFactory;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;

/**
 * The page that names a new diagram file; on finish it creates the file holding an empty
 * diagram of the subclass's kind and opens it in its editor.
 */
public abstract class EditorWizardPage extends WizardNewFileCreationPage {

	private final IWorkbench workbench;

	private IFile diagramFile;

	protected EditorWizardPage(String pageName, IWorkbench workbench, IStructuredSelection selection, String fileExtension) {
		super(pageName, selection);
		this.workbench = workbench;
		setFileExtension(fileExtension);
		setFileName(getDefaultFileName());
	}

	/** The kind of the diagrams made (the view providers' diagram kind). */
	protected abstract String getDiagramKind();

	protected String getDefaultFileName() {
		return "default"; //$NON-NLS-1$
	}

	protected PreferencesHint getPreferencesHint() {
		return null;
	}

	protected IWorkbench getWorkbench() {
		return workbench;
	}

	public final IFile getDiagramFile() {
		return diagramFile;
	}

	/** Creates the diagram file and opens it; false when it could not be made. */
	public boolean finish() {
		diagramFile = createDiagramFile();
		if (diagramFile == null) {
			return false;
		}
		try {
			IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), diagramFile, true);
		} catch (PartInitException e) {
			ErrorDialog.openError(getShell(), "Open Diagram", null, e.getStatus()); //$NON-NLS-1$
		}
		return true;
	}

	/** Creates the file and writes a new empty diagram into it; null when that fails. */
	protected IFile createDiagramFile() {
		final IFile file = createNewFile();
		if (file == null) {
			return null;
		}
		TransactionalEditingDomain domain = WorkspaceEditingDomainFactory.INSTANCE.createEditingDomain();
		final Resource resource = domain.getResourceSet().createResource(
				URI.createPlatformResourceURI(file.getFullPath().toString(), true));
		try {
			IStatus status = new AbstractEMFOperation(domain, "Create Diagram") { //$NON-NLS-1$
				protected IStatus doExecute(IProgressMonitor monitor, IAdaptable info) {
					Diagram diagram = ViewService.getInstance().createDiagram(null, getDiagramKind(), getPreferencesHint());
					if (diagram == null) {
						return new Status(IStatus.ERROR, "org.eclipse.gmf.runtime.standin", "No diagram of kind " + getDiagramKind()); //$NON-NLS-1$ //$NON-NLS-2$
					}
					resource.getContents().add(diagram);
					return Status.OK_STATUS;
				}
			}.execute(null, null);
			if (!status.isOK()) {
				ErrorDialog.openError(getShell(), "Create Diagram", null, status); //$NON-NLS-1$
				return null;
			}
			resource.save(null);
			return file;
		} catch (Exception e) {
			setErrorMessage(e.getMessage());
			return null;
		} finally {
			domain.dispose();
		}
	}
}
