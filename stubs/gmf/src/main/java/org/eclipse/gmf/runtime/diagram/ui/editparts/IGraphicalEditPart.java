/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A GEF graphical edit part over a notation view.
 */
public interface IGraphicalEditPart extends org.eclipse.gef.GraphicalEditPart {

	View getNotationView();

	/** The view of the edit part this one belongs to (itself for shapes and connections). */
	View getPrimaryView();

	EObject resolveSemanticElement();

	TransactionalEditingDomain getEditingDomain();

	PreferencesHint getDiagramPreferencesHint();

	/** The child edit part whose view is of that type, or null. */
	IGraphicalEditPart getChildBySemanticHint(String semanticHint);

	EditPart getPrimaryChildEditPart();

	/** Sets a feature of the view or of its style owning the feature (inside a write transaction). */
	void setStructuralFeatureValue(EStructuralFeature feature, Object value);
}
