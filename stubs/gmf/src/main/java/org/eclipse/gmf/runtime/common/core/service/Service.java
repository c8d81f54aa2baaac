/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.core.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * A service whose providers are contributed to an extension point: each contribution names its
 * provider <code>class</code> and may carry a <code>&lt;Priority name="Lowest|Low|Medium|High|Highest"/&gt;</code>
 * child. Providers are created when first needed and asked in priority order, highest first.
 */
public class Service {

	private static final List PRIORITIES = Arrays.asList(new String[] { "Highest", "High", "Medium", "Low", "Lowest" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	private final String extensionPointId;

	private List descriptors;

	/**
	 * GMF's Service takes no extension point id and gets its providers from configureProviders
	 * calls; this stub reads them from the registry on first use.
	 */
	protected Service(String extensionPointId) {
		this.extensionPointId = extensionPointId;
	}

	/** The contributions of the extension point, highest priority first. */
	protected synchronized List getProviderDescriptors() {
		if (descriptors == null) {
			descriptors = new ArrayList();
			if (Platform.getExtensionRegistry() != null) {
				IConfigurationElement[] elements = Platform.getExtensionRegistry()
						.getConfigurationElementsFor(extensionPointId);
				for (int i = 0; i < elements.length; i++) {
					if (elements[i].getAttribute("class") != null) { //$NON-NLS-1$
						descriptors.add(new ProviderDescriptor(elements[i]));
					}
				}
			}
			Collections.sort(descriptors, new Comparator() {
				public int compare(Object a, Object b) {
					return ((ProviderDescriptor) a).priority - ((ProviderDescriptor) b).priority;
				}
			});
		}
		return descriptors;
	}

	/** The providers that take <code>operation</code>, highest priority first. */
	protected List getProviders(IOperation operation) {
		List result = new ArrayList();
		for (int i = 0; i < getProviderDescriptors().size(); i++) {
			IProvider provider = ((ProviderDescriptor) getProviderDescriptors().get(i)).getProvider();
			if (provider != null && provider.provides(operation)) {
				result.add(provider);
			}
		}
		return result;
	}

	/** The first non-null answer of the providers that take <code>operation</code>. */
	protected Object executeFirst(IOperation operation) {
		List providers = getProviders(operation);
		for (int i = 0; i < providers.size(); i++) {
			Object result = operation.execute((IProvider) providers.get(i));
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	/** One contribution: its element, its priority and, once created, its provider. */
	protected static class ProviderDescriptor {

		private final IConfigurationElement element;

		private final int priority;

		private IProvider provider;

		private boolean failed;

		ProviderDescriptor(IConfigurationElement element) {
			this.element = element;
			IConfigurationElement[] priorities = element.getChildren("Priority"); //$NON-NLS-1$
			int index = priorities.length == 0 ? -1 : PRIORITIES.indexOf(priorities[0].getAttribute("name")); //$NON-NLS-1$
			this.priority = index < 0 ? PRIORITIES.indexOf("Lowest") : index; //$NON-NLS-1$
		}

		public IConfigurationElement getElement() {
			return element;
		}

		public synchronized IProvider getProvider() {
			if (provider == null && !failed) {
				try {
					provider = (IProvider) element.createExecutableExtension("class"); //$NON-NLS-1$
				} catch (CoreException e) {
					failed = true;
					Platform.getLog(Service.class).log(e.getStatus());
				}
			}
			return provider;
		}
	}
}
