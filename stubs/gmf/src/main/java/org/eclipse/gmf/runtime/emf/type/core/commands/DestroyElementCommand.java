/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Destroys an element: the references into it and its contents from other model elements are
 * cleared (views keep theirs, for their own deletion), its own references are cleared, and it is
 * removed from its container.
 */
public class DestroyElementCommand extends EditElementCommand {

	public DestroyElementCommand(DestroyElementRequest request) {
		super(request.getLabel(), request.getElementToDestroy(), request);
	}

	protected EObject getElementToDestroy() {
		return ((DestroyElementRequest) getRequest()).getElementToDestroy();
	}

	public boolean canExecute() {
		return getElementToDestroy() != null;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		EObject destructee = getElementToDestroy();
		if (destructee != null) {
			tearDownIncomingReferences(destructee);
			tearDownOutgoingReferences(destructee);
			EcoreUtil.remove(destructee);
		}
		return CommandResult.newOKCommandResult(destructee);
	}

	/** Clears the references other elements (not views) hold to the element or its contents. */
	protected void tearDownIncomingReferences(EObject destructee) {
		List subtree = new ArrayList();
		subtree.add(destructee);
		for (Iterator i = destructee.eAllContents(); i.hasNext();) {
			subtree.add(i.next());
		}
		if (destructee.eResource() == null) {
			return;
		}
		Collection usages = (destructee.eResource().getResourceSet() != null
				? EcoreUtil.UsageCrossReferencer.findAll(subtree, destructee.eResource().getResourceSet())
				: EcoreUtil.UsageCrossReferencer.findAll(subtree, destructee.eResource())).entrySet();
		for (Iterator i = usages.iterator(); i.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry) i.next();
			for (Iterator s = ((Collection) entry.getValue()).iterator(); s.hasNext();) {
				EStructuralFeature.Setting setting = (EStructuralFeature.Setting) s.next();
				EObject referrer = setting.getEObject();
				EStructuralFeature feature = setting.getEStructuralFeature();
				if (referrer instanceof View || !feature.isChangeable() || feature.isDerived()
						|| subtree.contains(referrer)) {
					continue;
				}
				if (feature.isMany()) {
					((Collection) referrer.eGet(feature)).remove(entry.getKey());
				} else {
					referrer.eUnset(feature);
				}
			}
		}
	}

	/** Clears the element's own non-containment references, so their opposite ends let go. */
	protected void tearDownOutgoingReferences(EObject destructee) {
		for (Iterator i = destructee.eClass().getEAllReferences().iterator(); i.hasNext();) {
			EReference reference = (EReference) i.next();
			if (!reference.isContainment() && !reference.isContainer() && reference.isChangeable()
					&& !reference.isDerived() && destructee.eIsSet(reference)) {
				destructee.eUnset(reference);
			}
		}
	}
}
