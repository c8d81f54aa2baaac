/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateViewOperation;
import org.eclipse.gmf.runtime.diagram.core.view.factories.DiagramFactory;
import org.eclipse.gmf.runtime.diagram.core.view.factories.ViewFactory;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A view provider that names a view factory class per request; it takes the requests it has a
 * factory for and makes the view with a new instance of that factory.
 */
public class AbstractViewProvider extends AbstractProvider implements IViewProvider {

	public boolean provides(IOperation operation) {
		return operation instanceof CreateViewOperation && getViewClass((CreateViewOperation) operation) != null;
	}

	private Class getViewClass(CreateViewOperation operation) {
		if (operation.getViewKind() == Diagram.class) {
			return getDiagramViewClass(operation.getSemanticAdapter(), operation.getSemanticHint());
		} else if (operation.getViewKind() == Edge.class) {
			return getEdgeViewClass(operation.getSemanticAdapter(), operation.getContainerView(),
					operation.getSemanticHint());
		}
		return getNodeViewClass(operation.getSemanticAdapter(), operation.getContainerView(), operation.getSemanticHint());
	}

	protected Class getDiagramViewClass(IAdaptable semanticAdapter, String diagramKind) {
		return null;
	}

	protected Class getNodeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return null;
	}

	protected Class getEdgeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return null;
	}

	/** The element the adapter stands for, or null (e.g. before it is created). */
	protected EObject getSemanticElement(IAdaptable semanticAdapter) {
		// A proxy is returned as it is in this stub, unlike GMF, which first resolves it through
		// the element's editing domain.
		return semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class);
	}

	/** The class of the element, or else of the element type the adapter stands for. */
	protected EClass getSemanticEClass(IAdaptable semanticAdapter) {
		EObject element = getSemanticElement(semanticAdapter);
		if (element != null) {
			return element.eClass();
		}
		IElementType type = semanticAdapter == null ? null : semanticAdapter.getAdapter(IElementType.class);
		return type == null ? null : type.getEClass();
	}

	public Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind, PreferencesHint preferencesHint) {
		DiagramFactory factory = (DiagramFactory) instantiate(getDiagramViewClass(semanticAdapter, diagramKind));
		return factory == null ? null : factory.createDiagram(semanticAdapter, diagramKind, preferencesHint);
	}

	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint, int index,
			boolean persisted, PreferencesHint preferencesHint) {
		ViewFactory factory = (ViewFactory) instantiate(getNodeViewClass(semanticAdapter, containerView, semanticHint));
		return factory == null ? null
				: (Node) factory.createView(semanticAdapter, containerView, semanticHint, index, persisted, preferencesHint);
	}

	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint, int index,
			boolean persisted, PreferencesHint preferencesHint) {
		ViewFactory factory = (ViewFactory) instantiate(getEdgeViewClass(semanticAdapter, containerView, semanticHint));
		return factory == null ? null
				: (Edge) factory.createView(semanticAdapter, containerView, semanticHint, index, persisted, preferencesHint);
	}

	private static Object instantiate(Class factoryClass) {
		if (factoryClass == null) {
			return null;
		}
		try {
			return factoryClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create view factory " + factoryClass.getName(), e); //$NON-NLS-1$
		}
	}
}
