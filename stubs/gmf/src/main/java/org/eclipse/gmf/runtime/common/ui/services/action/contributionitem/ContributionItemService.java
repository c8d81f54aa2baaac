/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.common.ui.services.action.contributionitem;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gmf.runtime.common.core.service.Service;
import org.eclipse.gmf.runtime.common.ui.util.IWorkbenchPartDescriptor;
import org.eclipse.gmf.runtime.common.ui.util.WorkbenchPartDescriptor;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IContributionManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.osgi.framework.Bundle;

/**
 * Places the actions and menus of the providers of
 * <code>org.eclipse.gmf.runtime.common.ui.services.action.contributionItemProviders</code> as their
 * declarations say: <code>popupContribution</code>s in a part's context menu when the selection
 * fits their <code>popupStructuredContributionCriteria</code> (objectClass, objectCount), and
 * <code>partContribution</code>s (by part id) in the menu bar and tool bar. Paths are
 * "/menuId/.../groupId"; a path ending with "/" adds at the end of the menu.
 */
public class ContributionItemService extends Service {

	private static final ContributionItemService INSTANCE = new ContributionItemService();

	private ContributionItemService() {
		super("org.eclipse.gmf.runtime.common.ui.services.action.contributionItemProviders"); //$NON-NLS-1$
	}

	public static ContributionItemService getInstance() {
		return INSTANCE;
	}

	public void contributeToPopupMenu(IMenuManager menu, IWorkbenchPart part) {
		ISelection selection = part.getSite().getSelectionProvider() == null ? null
				: part.getSite().getSelectionProvider().getSelection();
		IWorkbenchPartDescriptor descriptor = new WorkbenchPartDescriptor(part.getSite().getId(), part.getClass(),
				part.getSite().getPage());
		List providers = getProviderDescriptors();
		for (int p = 0; p < providers.size(); p++) {
			ProviderDescriptor provider = (ProviderDescriptor) providers.get(p);
			IConfigurationElement[] contributions = provider.getElement().getChildren("popupContribution"); //$NON-NLS-1$
			for (int c = 0; c < contributions.length; c++) {
				if (matches(contributions[c], selection)) {
					contribute(menu, (AbstractContributionItemProvider) provider.getProvider(), contributions[c], descriptor,
							"popupMenu", "popupMenuGroup", "popupAction", "path"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
			}
		}
	}

	public void contributeToActionBars(IActionBars actionBars, IWorkbenchPartDescriptor descriptor) {
		List providers = getProviderDescriptors();
		for (int p = 0; p < providers.size(); p++) {
			ProviderDescriptor provider = (ProviderDescriptor) providers.get(p);
			IConfigurationElement[] contributions = provider.getElement().getChildren("partContribution"); //$NON-NLS-1$
			for (int c = 0; c < contributions.length; c++) {
				if (descriptor.getPartId().equals(contributions[c].getAttribute("id"))) { //$NON-NLS-1$
					AbstractContributionItemProvider itemProvider = (AbstractContributionItemProvider) provider.getProvider();
					contribute(actionBars.getMenuManager(), itemProvider, contributions[c], descriptor,
							"partMenu", "partMenuGroup", "partAction", "menubarPath"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					contribute(actionBars.getToolBarManager(), itemProvider, contributions[c], descriptor,
							"partMenu", "partMenuGroup", "partAction", "toolbarPath"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
			}
		}
	}

	private void contribute(IContributionManager root, AbstractContributionItemProvider provider,
			IConfigurationElement contribution, IWorkbenchPartDescriptor descriptor, String menuTag, String groupTag,
			String actionTag, String pathAttribute) {
		if (provider == null) {
			return;
		}
		IConfigurationElement[] items = contribution.getChildren();
		for (int i = 0; i < items.length; i++) {
			String path = items[i].getAttribute(pathAttribute);
			String id = items[i].getAttribute("id"); //$NON-NLS-1$
			// A child lacking this path attribute or an id is passed over, so a
			// popupPredefinedItem, which carries no path, does nothing in this stub, unlike GMF,
			// where such an item marked remove takes that predefined entry out of the context
			// menu.
			if (path == null || id == null) {
				continue;
			}
			IContributionItem item = null;
			if (menuTag.equals(items[i].getName())) {
				item = provider.createMenuManager(id, descriptor);
			} else if (groupTag.equals(items[i].getName())) {
				item = Boolean.valueOf(items[i].getAttribute("separator")).booleanValue() ? new Separator(id) //$NON-NLS-1$
						: new GroupMarker(id);
			} else if (actionTag.equals(items[i].getName())) {
				IAction action = provider.createAction(id, descriptor);
				if (action instanceof org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction) {
					((org.eclipse.gmf.runtime.diagram.ui.actions.DiagramAction) action).init();
				}
				item = action == null ? null : new org.eclipse.jface.action.ActionContributionItem(action);
			}
			if (item != null) {
				add(root, path, item);
			}
		}
	}

	/** Adds the item at the path: into the menus named, in the group named last. */
	private static void add(IContributionManager root, String path, IContributionItem item) {
		String[] segments = path.split("/"); //$NON-NLS-1$
		IContributionManager manager = root;
		int last = path.endsWith("/") ? segments.length : segments.length - 1; //$NON-NLS-1$
		for (int i = 0; i < last; i++) {
			if (segments[i].length() == 0) {
				continue;
			}
			IContributionItem sub = manager.find(segments[i]);
			if (!(sub instanceof IMenuManager)) {
				return;
			}
			manager = (IMenuManager) sub;
		}
		String group = last < segments.length ? segments[last] : null;
		if (manager.find(item.getId()) != null && item.getId() != null) {
			return;
		}
		IContributionItem marker = group == null || group.length() == 0 ? null : manager.find(group);
		if (marker != null && marker.isGroupMarker()) {
			manager.appendToGroup(group, item);
		} else {
			manager.add(item);
		}
	}

	/** Whether every selected object is of the criteria's class, and their count fits. */
	private static boolean matches(IConfigurationElement contribution, ISelection selection) {
		IConfigurationElement[] criteria = contribution.getChildren("popupStructuredContributionCriteria"); //$NON-NLS-1$
		if (criteria.length == 0) {
			return true;
		}
		if (!(selection instanceof IStructuredSelection) || selection.isEmpty()) {
			return false;
		}
		List objects = ((IStructuredSelection) selection).toList();
		for (int c = 0; c < criteria.length; c++) {
			String count = criteria[c].getAttribute("objectCount"); //$NON-NLS-1$
			if (count != null && !"*".equals(count) && !"+".equals(count) //$NON-NLS-1$ //$NON-NLS-2$
					&& Integer.parseInt(count) != objects.size()) {
				continue;
			}
			Class type = loadClass(criteria[c], criteria[c].getAttribute("objectClass")); //$NON-NLS-1$
			boolean all = true;
			for (Iterator i = objects.iterator(); i.hasNext() && all;) {
				all = type == null || type.isInstance(i.next());
			}
			if (all) {
				return true;
			}
		}
		return false;
	}

	private static Class loadClass(IConfigurationElement element, String name) {
		if (name == null) {
			return null;
		}
		Bundle bundle = Platform.getBundle(element.getContributor().getName());
		try {
			return bundle == null ? Class.forName(name) : bundle.loadClass(name);
		} catch (ClassNotFoundException e) {
			return Void.class; // an unknown class: nothing selected is of it
		}
	}
}
