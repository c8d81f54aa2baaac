package com.obvelin.bpmn.diagram.part;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.wizards.EditorWizardPage;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

/**
 * File page of the new diagram wizard. On finish it writes the diagram file (.bpd) and, beside it,
 * the model file (.bpmn) holding a business process unit with the wizard's pool, its process and
 * its lanes, and the diagram with the views of the pool and its lanes; then it opens the diagram.
 * 
 * @generated NOT
 */
public class BpmnCreationWizardPage extends EditorWizardPage {

	/**
	 * The extension of diagram files; the model file takes MODEL_EXTENSION instead.
	 */
	public static final String DIAGRAM_EXTENSION = "bpd"; //$NON-NLS-1$

	public static final String MODEL_EXTENSION = "bpmn"; //$NON-NLS-1$

	/**
	 * The pool the wizard's other page prepares.
	 */
	protected Pool pool;

	public BpmnCreationWizardPage(IWorkbench workbench, IStructuredSelection selection, Pool pool) {
		super("CreationWizardPage", workbench, selection); //$NON-NLS-1$
		setTitle("Create BPMN Diagram");
		setDescription("Create a new BPMN diagram.");
		this.pool = pool;
	}

	protected String getDefaultFileName() {
		return "default"; //$NON-NLS-1$
	}

	protected String getDiagramKind() {
		return BusinessProcessUnitEditPart.MODEL_ID;
	}

	/**
	 * Proposes a diagram file name that is not taken yet in the selected container.
	 */
	public void createControl(Composite parent) {
		super.createControl(parent);
		IPath container = getContainerFullPath();
		String name = getDefaultFileName();
		for (int i = 1; container != null
				&& ResourcesPlugin.getWorkspace().getRoot().exists(
						container.append(name + "." + DIAGRAM_EXTENSION)); i++) { //$NON-NLS-1$
			name = getDefaultFileName() + i;
		}
		setFileName(name + "." + DIAGRAM_EXTENSION); //$NON-NLS-1$
		setPageComplete(validatePage());
	}

	/**
	 * The file must be a diagram file, and its model file must not exist yet.
	 */
	protected boolean validatePage() {
		if (!super.validatePage()) {
			return false;
		}
		IPath path = getContainerFullPath().append(getFileName());
		if (!DIAGRAM_EXTENSION.equals(path.getFileExtension())) {
			setErrorMessage("File name should have '" + DIAGRAM_EXTENSION + "' extension.");
			return false;
		}
		if (ResourcesPlugin.getWorkspace().getRoot().exists(
				path.removeFileExtension().addFileExtension(MODEL_EXTENSION))) {
			setErrorMessage("The model file "
					+ path.removeFileExtension().addFileExtension(MODEL_EXTENSION).lastSegment()
					+ " already exists.");
			return false;
		}
		return true;
	}

	/**
	 * Writes both files, then opens the diagram in the BPMN editor of the given window.
	 * 
	 * @return the diagram file, or null when the files cannot be written
	 */
	public IFile createAndOpenDiagram(IPath containerPath, String fileName,
			InputStream initialContents, String kind, IWorkbenchWindow dWindow,
			IProgressMonitor progressMonitor, boolean saveDiagram) {
		IPath diagramPath = containerPath.append(fileName);
		IPath modelPath = diagramPath.removeFileExtension().addFileExtension(MODEL_EXTENSION);
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource modelResource = resourceSet.createResource(URI.createPlatformResourceURI(modelPath
				.toString(), true));
		Resource diagramResource = resourceSet.createResource(URI.createPlatformResourceURI(
				diagramPath.toString(), true));

		BusinessProcessUnit unit = BPMNFactory.eINSTANCE.createBusinessProcessUnit();
		unit.setName(diagramPath.removeFileExtension().lastSegment());
		unit.getPools().add(pool);
		modelResource.getContents().add(unit);

		Diagram diagram = ViewService.createDiagram(unit, kind, BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		if (diagram == null) {
			BpmnDiagramEditorPlugin.getInstance().logError("No diagram view for " + kind);
			return null;
		}
		diagram.setName(unit.getName());
		Node poolView = ViewService.createNode(diagram, pool, BpmnVisualIDRegistry
				.getType(PoolEditPart.VISUAL_ID), BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		for (Iterator lanes = pool.getLanes().iterator(); poolView != null && lanes.hasNext();) {
			ViewService.createNode(poolView, (Lane) lanes.next(), BpmnVisualIDRegistry
					.getType(LaneEditPart.VISUAL_ID), BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		}
		diagramResource.getContents().add(diagram);

		try {
			modelResource.save(Collections.EMPTY_MAP);
			diagramResource.save(Collections.EMPTY_MAP);
		} catch (IOException e) {
			BpmnDiagramEditorPlugin.getInstance().logError("Unable to write the diagram files", e);
			return null;
		}
		IFile diagramFile = ResourcesPlugin.getWorkspace().getRoot().getFile(diagramPath);
		if (dWindow != null && dWindow.getActivePage() != null) {
			try {
				IDE.openEditor(dWindow.getActivePage(), diagramFile, BpmnDiagramEditor.ID);
			} catch (PartInitException e) {
				BpmnDiagramEditorPlugin.getInstance().logError("Unable to open the diagram editor", e);
			}
		}
		return diagramFile;
	}
}
