package com.obvelin.diagram.core.edit.commands;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Converts the semantic element of a view into an element of another type. The new element takes
 * every feature the old one had that its own class also has (contents and connections included, so
 * flows stay connected), takes the old element's place in its container, and every reference to the
 * old element (the view's among them) is turned to the new one. The view's type becomes the new
 * type's visual id (the number ending its id, as in "...Task_2044"). Only elements of the domain
 * class are converted.
 */
public abstract class AbstractTypeConversionCommand extends AbstractTransactionalCommand {

	private final IElementType newType;

	private final IAdaptable oldElement;

	public AbstractTypeConversionCommand(TransactionalEditingDomain domain,
			IElementType newType, IAdaptable oldElement) {
		super(domain, "Convert to " + newType.getDisplayName(),
				getWorkspaceFiles(oldElement.getAdapter(View.class)));
		this.newType = newType;
		this.oldElement = oldElement;
	}

	/** The class every converted element (old and new) must be an instance of. */
	protected abstract Class getDomainClass();

	public IElementType getNewType() {
		return newType;
	}

	protected View getView() {
		return oldElement.getAdapter(View.class);
	}

	public boolean canExecute() {
		View view = getView();
		if (view == null || view.getElement() == null || newType.getEClass() == null) {
			return false;
		}
		EClass eClass = newType.getEClass();
		// The old element must have a container, because the new one takes its place there. The
		// new class must be concrete and its instances must be of the domain class.
		return !eClass.isAbstract() && view.getElement().eContainer() != null
				&& getDomainClass().isInstance(view.getElement())
				&& getDomainClass().isAssignableFrom(eClass.getInstanceClass())
				&& super.canExecute();
	}

	@SuppressWarnings("unchecked")
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
			IAdaptable info) throws ExecutionException {
		View view = getView();
		EObject old = view.getElement();
		EClass eClass = newType.getEClass();
		EObject created = eClass.getEPackage().getEFactoryInstance().create(eClass);

		// references to the old element, gathered before anything moves
		Collection<EObject> ofInterest = java.util.Collections.singleton(old);
		Map<EObject, Collection<EStructuralFeature.Setting>> usages;
		// The search uses the widest scope the element belongs to: its resource set, otherwise its
		// resource, otherwise the tree under its root container.
		if (old.eResource() != null && old.eResource().getResourceSet() != null) {
			usages = EcoreUtil.UsageCrossReferencer.findAll(ofInterest, old.eResource()
					.getResourceSet());
		} else if (old.eResource() != null) {
			usages = EcoreUtil.UsageCrossReferencer.findAll(ofInterest, old.eResource());
		} else {
			usages = EcoreUtil.UsageCrossReferencer.findAll(ofInterest, EcoreUtil
					.getRootContainer(old));
		}

		// The new element joins the container first, so that the undo history records what it takes
		// over (the changes of an element outside the model are not recorded).
		EObject container = old.eContainer();
		EReference containment = old.eContainmentFeature();
		List<Object> siblings = containment.isMany() ? (List<Object>) container.eGet(containment) : null;
		if (siblings != null) {
			// Inserted just before the old element, so the new one holds the old index once the
			// old one is removed below. A single-valued containment replaces the old element at
			// once.
			siblings.add(siblings.indexOf(old), created);
		} else {
			container.eSet(containment, created);
		}

		// A feature is copied only when the new class has the very same feature object, inherited
		// from a shared supertype. A feature with the same name alone is not enough.
		for (EStructuralFeature feature : old.eClass().getEAllStructuralFeatures()) {
			if (!eClass.getEAllStructuralFeatures().contains(feature)
					|| !feature.isChangeable() || feature.isDerived()
					|| feature.isTransient() || !old.eIsSet(feature)) {
				continue;
			}
			// The container reference is skipped. The new element already has its container, and
			// setting this reference would move it.
			if (feature instanceof EReference
					&& ((EReference) feature).isContainer()) {
				continue;
			}
			if (feature.isMany()) {
				// Copied into a separate list first, because adding contained values to the new
				// element removes them from the old element's list while that list is being read.
				List<Object> values = new ArrayList<Object>((List<Object>) old.eGet(feature));
				((List<Object>) created.eGet(feature)).addAll(values);
			} else {
				created.eSet(feature, old.eGet(feature));
			}
		}

		if (siblings != null) {
			siblings.remove(old);
		}

		// These are the settings found before the move. Settings that are not changeable are left
		// pointing at the old element.
		Collection<EStructuralFeature.Setting> settings = usages.get(old);
		if (settings != null) {
			for (EStructuralFeature.Setting setting : settings) {
				if (setting.getEStructuralFeature().isChangeable()) {
					EcoreUtil.replace(setting, old, created);
				}
			}
		}
		// The view may already point to the new element through the replaced settings. Setting it
		// only when it differs avoids a second change.
		if (view.getElement() != created) {
			view.setElement(created);
		}
		String hint = getVisualId(newType);
		// When the type id has no numeric ending, the view keeps its type.
		if (hint != null && !hint.equals(view.getType())) {
			view.setType(hint);
		}
		return CommandResult.newOKCommandResult();
	}

	/**
	 * The visual id an element type id ends with ("com.x.Task_2044" gives "2044"), or null.
	 */
	public static String getVisualId(IElementType type) {
		String id = type.getId();
		if (id == null) {
			return null;
		}
		// Without '_', lastIndexOf gives -1 and the whole id is checked. "Task_2044" gives "2044",
		// while "Task_" and "Task_20a" give null.
		String suffix = id.substring(id.lastIndexOf('_') + 1);
		for (int i = 0; i < suffix.length(); i++) {
			if (!Character.isDigit(suffix.charAt(i))) {
				return null;
			}
		}
		return suffix.length() == 0 ? null : suffix;
	}
}
