/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.core.services.view;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A request for a view of one kind (Diagram, Node or Edge) of an element.
 */
public class CreateViewOperation implements IOperation {

	private final Class viewKind;

	private final IAdaptable semanticAdapter;

	private final View containerView;

	private final String semanticHint;

	private final int index;

	private final boolean persisted;

	private final PreferencesHint preferencesHint;

	public CreateViewOperation(Class viewKind, IAdaptable semanticAdapter, View containerView, String semanticHint,
			int index, boolean persisted, PreferencesHint preferencesHint) {
		this.viewKind = viewKind;
		this.semanticAdapter = semanticAdapter;
		this.containerView = containerView;
		this.semanticHint = semanticHint;
		this.index = index;
		this.persisted = persisted;
		this.preferencesHint = preferencesHint;
	}

	public Class getViewKind() {
		return viewKind;
	}

	public IAdaptable getSemanticAdapter() {
		return semanticAdapter;
	}

	public View getContainerView() {
		return containerView;
	}

	public String getSemanticHint() {
		return semanticHint;
	}

	public Object execute(IProvider provider) {
		IViewProvider viewProvider = (IViewProvider) provider;
		if (viewKind == Diagram.class) {
			return viewProvider.createDiagram(semanticAdapter, semanticHint, preferencesHint);
		} else if (viewKind == Edge.class) {
			return viewProvider.createEdge(semanticAdapter, containerView, semanticHint, index, persisted, preferencesHint);
		}
		// In this stub one operation class covers every view kind, and any kind other than Diagram
		// or Edge is made as a node; GMF has a separate operation class for diagram, node and edge
		// views.
		return viewProvider.createNode(semanticAdapter, containerView, semanticHint, index, persisted, preferencesHint);
	}
}
