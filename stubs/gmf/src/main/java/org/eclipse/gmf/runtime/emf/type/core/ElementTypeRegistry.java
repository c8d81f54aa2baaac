/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.IEditHelperAdvice;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.Bundle;

/**
 * The element types contributed to <code>org.eclipse.gmf.runtime.emf.type.core.elementTypes</code>
 * and their client context bindings from <code>...elementTypeBindings</code>, read on first use.
 */
public class ElementTypeRegistry {

	static final String DEFAULT_TYPE_ID = "org.eclipse.gmf.runtime.emf.type.core.default"; //$NON-NLS-1$

	private static final String NS = "org.eclipse.gmf.runtime.emf.type.core."; //$NON-NLS-1$

	private static ElementTypeRegistry instance;

	private final Map types = new LinkedHashMap();

	private final Map contexts = new HashMap();

	private final ElementType defaultType = new ElementType(DEFAULT_TYPE_ID, "Default", //$NON-NLS-1$
			EcorePackage.eINSTANCE.getEObject(), null, null, null, new String[0]);

	private ElementTypeRegistry() {
		types.put(DEFAULT_TYPE_ID, defaultType);
	}

	public static synchronized ElementTypeRegistry getInstance() {
		if (instance == null) {
			instance = new ElementTypeRegistry();
			instance.load();
		}
		return instance;
	}

	/** The type of that id, bound or not, or null. */
	public IElementType getType(String id) {
		return (IElementType) types.get(id);
	}

	/** The metamodel type of the element's class (or nearest superclass) in its client context. */
	public IElementType getElementType(EObject eObject) {
		IClientContext context = null;
		for (Iterator i = contexts.values().iterator(); i.hasNext() && eObject != null;) {
			IClientContext candidate = (IClientContext) i.next();
			if (candidate.includes(eObject)) {
				context = candidate;
				break;
			}
		}
		return getElementType(eObject == null ? null : eObject.eClass(), context);
	}

	/** The type answering edits in <code>context</code>: a type, an element or else the default. */
	public IElementType getElementType(Object context) {
		if (context instanceof IElementType) {
			return (IElementType) context;
		}
		if (context instanceof EObject) {
			return getElementType((EObject) context);
		}
		return defaultType;
	}

	/** The metamodel type registered for the class, or its nearest superclass, or the default. */
	public IElementType getElementType(EClass eClass, IClientContext context) {
		if (eClass == null) {
			return defaultType;
		}
		Set bound = context == null ? null : ((ClientContext) context).typeIds;
		List classes = new ArrayList();
		classes.add(eClass);
		classes.addAll(eClass.getEAllSuperTypes());
		for (int c = 0; c < classes.size(); c++) {
			for (Iterator i = types.values().iterator(); i.hasNext();) {
				ElementType type = (ElementType) i.next();
				if (type.isMetamodelType() && type != defaultType && type.getEClass() == classes.get(c)
						&& (bound == null || bound.contains(type.getId()))) {
					return type;
				}
			}
		}
		return defaultType;
	}

	IClientContext getClientContext(String id) {
		return (IClientContext) contexts.get(id);
	}

	private void load() {
		if (Platform.getExtensionRegistry() == null) {
			return;
		}
		List adviceBindings = new ArrayList();
		IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor(NS + "elementTypes"); //$NON-NLS-1$
		for (int i = 0; i < elements.length; i++) {
			EPackage ePackage = null;
			IConfigurationElement[] children = new IConfigurationElement[] { elements[i] };
			if ("metamodel".equals(elements[i].getName())) { //$NON-NLS-1$
				ePackage = EPackage.Registry.INSTANCE.getEPackage(elements[i].getAttribute("nsURI")); //$NON-NLS-1$
				children = elements[i].getChildren();
			}
			for (int j = 0; j < children.length; j++) {
				String kind = children[j].getName();
				if ("metamodelType".equals(kind) || "specializationType".equals(kind)) { //$NON-NLS-1$ //$NON-NLS-2$
					addType(children[j], ePackage);
				} else if ("adviceBinding".equals(kind)) { //$NON-NLS-1$
					adviceBindings.add(children[j]);
				}
			}
		}
		for (int i = 0; i < adviceBindings.size(); i++) {
			IConfigurationElement binding = (IConfigurationElement) adviceBindings.get(i);
			ElementType type = (ElementType) types.get(binding.getAttribute("typeId")); //$NON-NLS-1$
			// Only the typeId and class attributes of the binding are read; the inheritance
			// attribute and any matcher or enablement it holds are ignored here, whereas GMF
			// honours them when deciding which types the advice applies to.
			Object advice = type == null ? null : create(binding, "class"); //$NON-NLS-1$
			if (advice instanceof IEditHelperAdvice) {
				type.addAdvice((IEditHelperAdvice) advice);
			}
		}
		elements = Platform.getExtensionRegistry().getConfigurationElementsFor(NS + "elementTypeBindings"); //$NON-NLS-1$
		for (int i = 0; i < elements.length; i++) {
			if ("clientContext".equals(elements[i].getName())) { //$NON-NLS-1$
				ClientContext context = new ClientContext(elements[i]);
				contexts.put(context.getId(), context);
			}
		}
		for (int i = 0; i < elements.length; i++) {
			if ("binding".equals(elements[i].getName())) { //$NON-NLS-1$
				ClientContext context = (ClientContext) contexts.get(elements[i].getAttribute("context")); //$NON-NLS-1$
				IConfigurationElement[] refs = elements[i].getChildren("elementType"); //$NON-NLS-1$
				for (int j = 0; context != null && j < refs.length; j++) {
					context.typeIds.add(refs[j].getAttribute("ref")); //$NON-NLS-1$
				}
			}
		}
	}

	private void addType(IConfigurationElement element, EPackage ePackage) {
		EClass eClass = null;
		String className = element.getAttribute("eclass"); //$NON-NLS-1$
		if (className != null && ePackage != null) {
			EClassifier classifier = ePackage.getEClassifier(className);
			if (!(classifier instanceof EClass)) {
				Platform.getLog(ElementTypeRegistry.class).error(NLS.bind("No EClass {0} in {1}", className, ePackage.getNsURI())); //$NON-NLS-1$
				return;
			}
			eClass = (EClass) classifier;
		}
		IConfigurationElement[] specializes = element.getChildren("specializes"); //$NON-NLS-1$
		String[] superIds = new String[specializes.length];
		for (int i = 0; i < specializes.length; i++) {
			superIds[i] = specializes[i].getAttribute("id"); //$NON-NLS-1$
		}
		String hint = null;
		IConfigurationElement[] params = element.getChildren("param"); //$NON-NLS-1$
		for (int i = 0; i < params.length; i++) {
			if ("semanticHint".equals(params[i].getAttribute("name"))) { //$NON-NLS-1$ //$NON-NLS-2$
				hint = params[i].getAttribute("value"); //$NON-NLS-1$
			}
		}
		URL icon = null;
		if (element.getAttribute("icon") != null) { //$NON-NLS-1$
			Bundle bundle = Platform.getBundle(element.getContributor().getName());
			icon = bundle == null ? null : FileLocator.find(bundle, new Path(element.getAttribute("icon")), null); //$NON-NLS-1$
		}
		ElementType type = new ElementType(element.getAttribute("id"), element.getAttribute("name"), eClass, hint, //$NON-NLS-1$ //$NON-NLS-2$
				icon, element, superIds);
		if (element.getAttribute("edithelperadvice") != null) { //$NON-NLS-1$
			Object advice = create(element, "edithelperadvice"); //$NON-NLS-1$
			if (advice instanceof IEditHelperAdvice) {
				type.addAdvice((IEditHelperAdvice) advice);
			}
		}
		types.put(type.getId(), type);
	}

	private static Object create(IConfigurationElement element, String attribute) {
		try {
			return element.createExecutableExtension(attribute);
		} catch (Exception e) {
			Platform.getLog(ElementTypeRegistry.class).error("Cannot create " + element.getAttribute(attribute), e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * A declared client context: it takes the elements of the editing domain its enablement names
	 * (<code>&lt;test property="org.eclipse.gmf.runtime.emf.core.editingDomain" value="..."/&gt;</code>),
	 * or every element when it names none.
	 */
	static class ClientContext implements IClientContext {

		private final String id;

		private final String domainId;

		final Set typeIds = new HashSet();

		ClientContext(IConfigurationElement element) {
			id = element.getAttribute("id"); //$NON-NLS-1$
			// Only an editingDomain property test somewhere in the declaration decides inclusion;
			// any other tests and a matcher class are ignored, unlike GMF, which evaluates the
			// whole enablement expression or the matcher.
			domainId = findDomainId(element);
		}

		private static String findDomainId(IConfigurationElement element) {
			if ("test".equals(element.getName()) //$NON-NLS-1$
					&& "org.eclipse.gmf.runtime.emf.core.editingDomain".equals(element.getAttribute("property"))) { //$NON-NLS-1$ //$NON-NLS-2$
				return element.getAttribute("value"); //$NON-NLS-1$
			}
			IConfigurationElement[] children = element.getChildren();
			for (int i = 0; i < children.length; i++) {
				String found = findDomainId(children[i]);
				if (found != null) {
					return found;
				}
			}
			return null;
		}

		public String getId() {
			return id;
		}

		public boolean includes(EObject eObject) {
			if (domainId == null) {
				return true;
			}
			TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(eObject);
			return domain != null && domainId.equals(domain.getID());
		}
	}
}
