/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelper;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.IEditHelperAdvice;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * A registered type: a metamodel type (it names an EClass and an edit helper) or a
 * specialization (it specializes other types and may carry advice).
 */
class ElementType implements IHintedType {

	private final String id;

	private final String name;

	private final EClass eClass;

	private final String semanticHint;

	private final URL iconURL;

	private final IConfigurationElement element;

	private final String[] specialized;

	private AbstractEditHelper editHelper;

	private final List advice = new ArrayList();

	ElementType(String id, String name, EClass eClass, String semanticHint, URL iconURL,
			IConfigurationElement element, String[] specialized) {
		this.id = id;
		this.name = name;
		this.eClass = eClass;
		this.semanticHint = semanticHint;
		this.iconURL = iconURL;
		this.element = element;
		this.specialized = specialized;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return name;
	}

	public String getSemanticHint() {
		return semanticHint;
	}

	public URL getIconURL() {
		return iconURL;
	}

	public EClass getEClass() {
		if (eClass == null && specialized.length > 0) {
			IElementType superType = ElementTypeRegistry.getInstance().getType(specialized[0]);
			return superType == null ? null : superType.getEClass();
		}
		return eClass;
	}

	boolean isMetamodelType() {
		return specialized.length == 0;
	}

	/** The types this one specializes, nearest first, then theirs. */
	List getAllSuperTypes() {
		List result = new ArrayList();
		for (int i = 0; i < specialized.length; i++) {
			ElementType superType = (ElementType) ElementTypeRegistry.getInstance().getType(specialized[i]);
			if (superType != null && !result.contains(superType)) {
				result.add(superType);
				result.addAll(superType.getAllSuperTypes());
			}
		}
		return result;
	}

	synchronized AbstractEditHelper getEditHelper() {
		if (editHelper == null && element != null && element.getAttribute("edithelper") != null) { //$NON-NLS-1$
			editHelper = (AbstractEditHelper) create("edithelper"); //$NON-NLS-1$
		}
		if (editHelper == null && !isMetamodelType()) {
			List superTypes = getAllSuperTypes();
			for (int i = 0; i < superTypes.size() && editHelper == null; i++) {
				editHelper = ((ElementType) superTypes.get(i)).getEditHelper();
			}
		}
		if (editHelper == null) {
			editHelper = new AbstractEditHelper() {
			};
		}
		return editHelper;
	}

	void addAdvice(IEditHelperAdvice anAdvice) {
		advice.add(anAdvice);
	}

	/** This type's advice followed by that of the types it specializes. */
	IEditHelperAdvice[] getAllAdvice() {
		// Advice comes from this type and every type it specializes, so advice bound to a type
		// always reaches its specializations, unlike GMF, where an advice binding can set
		// inheritance to none to keep it on that type alone.
		List result = new ArrayList(advice);
		List superTypes = getAllSuperTypes();
		for (int i = 0; i < superTypes.size(); i++) {
			result.addAll(((ElementType) superTypes.get(i)).advice);
		}
		return (IEditHelperAdvice[]) result.toArray(new IEditHelperAdvice[result.size()]);
	}

	Object create(String attribute) {
		try {
			return element.createExecutableExtension(attribute);
		} catch (CoreException e) {
			Platform.getLog(ElementType.class).log(e.getStatus());
			return null;
		}
	}

	public ICommand getEditCommand(IEditCommandRequest request) {
		return getEditHelper().getEditCommand(request, getAllAdvice());
	}

	public Object getAdapter(Class adapter) {
		return adapter.isInstance(this) ? this : null;
	}

	public String toString() {
		return id;
	}
}
