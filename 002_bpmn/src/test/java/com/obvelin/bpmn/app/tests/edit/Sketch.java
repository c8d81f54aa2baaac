package com.obvelin.bpmn.app.tests.edit;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNObject;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.ConnectingObject;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.bpmn.app.tests.StartupDriver;
import com.obvelin.bpmn.diagram.edit.parts.BusinessProcessUnitEditPart;
import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.project.ProjectHelper;

import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A diagram file pair written for a test, as the wizard writes one (a pool of lanes), with nodes and
 * flows put in through the view service; and the same files read back.
 */
final class Sketch {

	static final String NAME = "Edits";

	final BusinessProcessUnit unit = BPMNFactory.eINSTANCE.createBusinessProcessUnit();

	final Diagram diagram;

	final Node pool;

	final Node[] lanes;

	Sketch(int laneCount) {
		unit.setName(NAME);
		Pool poolElement = BPMNFactory.eINSTANCE.createPool();
		poolElement.setName("Pool");
		unit.getPools().add(poolElement);
		diagram = ViewService.getInstance().createDiagram(new EObjectAdapter(unit), BusinessProcessUnitEditPart.MODEL_ID,
				BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		pool = create(diagram, poolElement, PoolEditPart.VISUAL_ID);
		lanes = new Node[laneCount];
		for (int i = 0; i < laneCount; i++) {
			Lane lane = BPMNFactory.eINSTANCE.createLane();
			lane.setName("Lane " + i);
			poolElement.getLanes().add(lane);
			// lanes[i] is the view of the lane named "Lane " + i.
			lanes[i] = create(pool, lane, LaneEditPart.VISUAL_ID);
		}
	}

	/** A named element of the type in the container's children, its view at x, y (pixels). */
	Node node(View container, IElementType type, String name, int x, int y) {
		ProcessObject element = (ProcessObject) EcoreUtil.create(type.getEClass());
		if (name != null) {
			// The feature name is looked up with a capital N. A null name leaves the feature
			// unset.
			element.eSet(element.eClass().getEStructuralFeature("Name"), name);
		}
		((BPMNObject) container.getElement()).getChildren().add(element);
		Node node = create(container, element, Integer.parseInt(visualId(type)));
		Bounds bounds = (Bounds) node.getLayoutConstraint();
		// Pixels become HiMetric units, multiplying before the integer division. For example, 100
		// px gives 254000 / 96 = 2645, truncated from 2645.83.
		bounds.setX(x * 2540 / 96);
		bounds.setY(y * 2540 / 96);
		return node;
	}

	/** A flow of the type from source to target, kept in the source's outgoing edges. */
	Edge flow(IElementType type, View source, View target) {
		ConnectingObject flow = (ConnectingObject) EcoreUtil.create(type.getEClass());
		((ProcessObject) source.getElement()).getOutgoingEdges().add(flow);
		flow.setTarget((ProcessObject) target.getElement());
		// Edges always belong to the diagram, whatever containers their ends are in. Their ends
		// are set after creation.
		Edge edge = ViewService.getInstance().createEdge(new EObjectAdapter(flow), diagram,
				visualId(type), ViewUtil.APPEND, true, BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		edge.setSource(source);
		edge.setTarget(target);
		return edge;
	}

	/** The visual id a type's id ends with. */
	static String visualId(IElementType type) {
		// The greedy pattern strips everything up to the last underscore, so an id ending in _2044
		// gives "2044". An id with no underscore is kept whole, and parseInt then fails on it.
		return type.getId().replaceAll(".*_", "");
	}

	/** The view of the lane of that index in the diagram's pool. */
	static View lane(Diagram diagram, int index) {
		// Takes the pool to be the diagram's first child and the lanes to be in the order they
		// were added.
		return (View) ((View) diagram.getChildren().get(0)).getChildren().get(index);
	}

	/** Writes Edits.bpmn and Edits.bpd into the project. */
	IFile write() throws Exception {
		ResourceSet resources = new ResourceSetImpl();
		// The unit gets its resource and URI before the diagram is saved. The diagram's references
		// to its elements are then written as references into Edits.bpmn.
		resources.createResource(uri("bpmn")).getContents().add(unit);
		Resource diagramResource = resources.createResource(uri("bpd"));
		diagramResource.getContents().add(diagram);
		unit.eResource().save(Collections.EMPTY_MAP);
		diagramResource.save(Collections.EMPTY_MAP);
		return project().getFile(NAME + ".bpd");
	}

	/** The diagram as saved, read afresh (its elements through it). */
	static Diagram reread() {
		return reread(project().getFile(NAME + ".bpd"));
	}

	static Diagram reread(IFile file) {
		// A new resource set shares nothing with the editor's, so this reads what is on disk.
		return (Diagram) new ResourceSetImpl()
				.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true).getContents().get(0);
	}

	/** A copy of the sample Sample1 (both files and the organization it refers to) in the folder "edits" of the project. */
	static IFile sample() throws Exception {
		IFolder folder = project().getFolder("edits");
		// create fails if the folder is already there; delete() removes it.
		folder.create(true, true, null);
		for (String extension : new String[] { "bpd", "bpmn" }) {
			project().getFile("Sample1." + extension).copy(folder.getFile("Sample1." + extension).getFullPath(), true, null);
		}
		// domain.participant is copied too, so Sample1's references to it resolve to the copy next
		// to it.
		project().getFile("domain.participant").copy(folder.getFile("domain.participant").getFullPath(), true, null);
		return folder.getFile("Sample1.bpd");
	}

	static void delete() throws Exception {
		// Anything already absent is skipped, so this can run whether or not a test wrote files.
		if (project().getFolder("edits").exists()) {
			project().getFolder("edits").delete(true, null);
		}
		for (String extension : new String[] { "bpd", "bpmn" }) {
			IFile file = project().getFile(NAME + "." + extension);
			if (file.exists()) {
				file.delete(true, null);
			}
		}
	}

	private static Node create(View container, EObject element, int visualId) {
		// The new view goes at the end of the container's children.
		return ViewService.getInstance().createNode(new EObjectAdapter(element), container,
				Integer.toString(visualId), ViewUtil.APPEND, true, BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
	}

	private static IProject project() {
		return ProjectHelper.getProject(StartupDriver.PROJECT);
	}

	private static URI uri(String extension) {
		return URI.createPlatformResourceURI(project().getFile(NAME + "." + extension).getFullPath().toString(), true);
	}
}
