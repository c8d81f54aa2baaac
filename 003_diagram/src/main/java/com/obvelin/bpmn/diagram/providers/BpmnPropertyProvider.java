package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.ui.properties.BPMNCompositePropertySource;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.properties.GetPropertySourceOperation;
import org.eclipse.gmf.runtime.common.ui.services.properties.ICompositePropertySource;
import org.eclipse.gmf.runtime.common.ui.services.properties.IPropertiesProvider;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Gives the Properties view the BPMN property source of the selected element, built on the
 * element's item provider.
 */
public class BpmnPropertyProvider extends AbstractProvider implements IPropertiesProvider {

	public boolean provides(IOperation operation) {
		if (operation instanceof GetPropertySourceOperation) {
			// Accepts only objects that lead to a BPMN element, leaving other objects to other
			// providers.
			return getSemanticElement(((GetPropertySourceOperation) operation).getObject()) != null;
		}
		return false;
	}

	public ICompositePropertySource getPropertySource(Object object) {
		EObject element = getSemanticElement(object);
		if (element == null) {
			return null;
		}
		// The adapter factory can return null when no item provider offers property descriptors;
		// then no property source is given.
		IItemPropertySource source = (IItemPropertySource) BpmnDiagramEditorPlugin.getInstance()
				.getItemProvidersAdapterFactory().adapt(element, IItemPropertySource.class);
		return source == null ? null : new BPMNCompositePropertySource(element, source);
	}

	/**
	 * The BPMN model element of the object: the object itself, the element of a view, or that of
	 * the view an edit part adapts to.
	 */
	protected EObject getSemanticElement(Object object) {
		// A View is itself an EObject, so it skips adapting and is resolved below.
		if (object instanceof IAdaptable && !(object instanceof EObject)) {
			Object view = ((IAdaptable) object).getAdapter(View.class);
			if (view != null) {
				object = view;
			}
		}
		if (object instanceof View) {
			// A view without an element yields null here, which is not an EObject, so the method
			// returns null.
			object = ((View) object).getElement();
		}
		// Compares the element's package to the BPMN package, so elements of other packages yield
		// null.
		if (object instanceof EObject
				&& ((EObject) object).eClass().getEPackage() == BPMNPackage.eINSTANCE) {
			return (EObject) object;
		}
		return null;
	}
}
