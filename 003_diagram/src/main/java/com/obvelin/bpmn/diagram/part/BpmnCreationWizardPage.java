package com.obvelin.bpmn.diagram.part;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.wizards.EditorWizardPage;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;

/**
 * File page of the new diagram wizard. It writes the diagram file (.bpd) and, beside it, the
 * model file (.bpmn) holding a business process unit with the wizard's pool, its process and its
 * lanes; the diagram holds the views of the pool and its lanes.
 * 
 * @generated NOT
 */
public class BpmnCreationWizardPage extends EditorWizardPage {

	public static final String DIAGRAM_EXTENSION = "bpd"; //$NON-NLS-1$

	public static final String MODEL_EXTENSION = "bpmn"; //$NON-NLS-1$

	/**
	 * The pool the wizard's other page prepares.
	 */
	protected Pool pool;

	public BpmnCreationWizardPage(IWorkbench workbench, IStructuredSelection selection, Pool pool) {
		super("CreationWizardPage", workbench, selection, DIAGRAM_EXTENSION); //$NON-NLS-1$
		setTitle("Create BPMN Diagram");
		setDescription("Create a new BPMN diagram and its model.");
		this.pool = pool;
	}

	protected String getDiagramKind() {
		return BusinessProcessUnitEditPart.MODEL_ID;
	}

	protected PreferencesHint getPreferencesHint() {
		return BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT;
	}

	/**
	 * The model file beside the diagram file must not exist yet either.
	 */
	protected boolean validatePage() {
		if (!super.validatePage()) {
			return false;
		}
		IPath modelPath = getContainerFullPath().append(getFileName()).removeFileExtension()
				.addFileExtension(MODEL_EXTENSION);
		if (ResourcesPlugin.getWorkspace().getRoot().exists(modelPath)) {
			setErrorMessage("The model file " + modelPath.lastSegment() + " already exists.");
			return false;
		}
		return true;
	}

	/**
	 * Writes both files.
	 * 
	 * @return the diagram file, or null when the files cannot be written
	 */
	protected IFile createDiagramFile() {
		IFile diagramFile = createNewFile();
		if (diagramFile == null) {
			return null;
		}
		IPath modelPath = diagramFile.getFullPath().removeFileExtension().addFileExtension(
				MODEL_EXTENSION);
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource modelResource = resourceSet.createResource(URI.createPlatformResourceURI(modelPath
				.toString(), true));
		Resource diagramResource = resourceSet.createResource(URI.createPlatformResourceURI(
				diagramFile.getFullPath().toString(), true));

		BusinessProcessUnit unit = BPMNFactory.eINSTANCE.createBusinessProcessUnit();
		unit.setName(modelPath.removeFileExtension().lastSegment());
		unit.getPools().add(pool);
		modelResource.getContents().add(unit);

		Diagram diagram = ViewService.getInstance().createDiagram(new EObjectAdapter(unit),
				getDiagramKind(), getPreferencesHint());
		if (diagram == null) {
			setErrorMessage("No diagram of kind " + getDiagramKind());
			return null;
		}
		diagram.setName(unit.getName());
		Node poolView = createNode(diagram, pool, PoolEditPart.VISUAL_ID);
		for (Iterator lanes = pool.getLanes().iterator(); poolView != null && lanes.hasNext();) {
			createNode(poolView, (EObject) lanes.next(), LaneEditPart.VISUAL_ID);
		}
		diagramResource.getContents().add(diagram);
		try {
			modelResource.save(Collections.EMPTY_MAP);
			diagramResource.save(Collections.EMPTY_MAP);
		} catch (IOException e) {
			BpmnDiagramEditorPlugin.getInstance().logError("Unable to write the diagram files", e);
			setErrorMessage(e.getMessage());
			return null;
		}
		return diagramFile;
	}

	private Node createNode(View container, EObject element, int visualID) {
		return ViewService.getInstance().createNode(new EObjectAdapter(element), container,
				BpmnVisualIDRegistry.getType(visualID), ViewUtil.APPEND, true, getPreferencesHint());
	}
}
