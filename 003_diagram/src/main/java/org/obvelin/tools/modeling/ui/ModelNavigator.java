package org.obvelin.tools.modeling.ui;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionContext;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.ViewPart;
import org.obvelin.tools.modeling.project.ProjectManager;
import org.obvelin.tools.modeling.ui.actions.ModelNavigatorActionGroup;

/**
 * A navigator over the projects its subclass hands in as project holders. With one holder the tree
 * is rooted at that project; the roots are built again when a project is added, removed, opened or
 * closed.
 */
public abstract class ModelNavigator extends ViewPart {

	private TreeViewer viewer;

	private ProjectManager[] holders = new ProjectManager[0];

	private ModelNavigatorActionGroup actionGroup;

	private final IResourceChangeListener projectListener = new IResourceChangeListener() {
		public void resourceChanged(IResourceChangeEvent event) {
			if (event.getDelta() == null || !changesProjects(event.getDelta())) {
				return;
			}
			getSite().getShell().getDisplay().asyncExec(new Runnable() {
				public void run() {
					if (viewer != null && !viewer.getControl().isDisposed()) {
						doRefreshRoots(true);
					}
				}
			});
		}
	};

	public abstract ModelNavigatorActionGroup createActionGroup();

	/**
	 * The holders of the projects to show; the default shows none.
	 */
	protected ProjectManager[] doCreateProjectHolders() {
		return new ProjectManager[0];
	}

	/**
	 * Builds the holders through {@link #doCreateProjectHolders()}; none while the workbench is
	 * closing, so a subclass that asks the user for a project is not asked again on the way out.
	 */
	protected ProjectManager[] createProjectHolders() {
		if (PlatformUI.getWorkbench().isClosing()) {
			return new ProjectManager[0];
		}
		return doCreateProjectHolders();
	}

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new WorkbenchContentProvider() {
			@Override
			public Object[] getElements(Object element) {
				if (element instanceof Object[]) {
					return (Object[]) element;
				}
				return super.getElements(element);
			}
		});
		viewer.setLabelProvider(new WorkbenchLabelProvider());
		viewer.setComparator(new ViewerComparator());
		// like the resource navigator, resources whose names start with a dot are not shown
		viewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parent, Object element) {
				return !(element instanceof IResource && ((IResource) element).getName().startsWith("."));
			}
		});
		getSite().setSelectionProvider(viewer);

		makeActions();
		actionGroup = createActionGroup();
		MenuManager menuManager = new MenuManager("#PopupMenu");
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(manager -> fillContextMenu(manager));
		Menu menu = menuManager.createContextMenu(viewer.getTree());
		viewer.getTree().setMenu(menu);
		getSite().registerContextMenu(menuManager, viewer);
		viewer.addDoubleClickListener(event -> actionGroup.handleOpen());

		resetInput();
		ResourcesPlugin.getWorkspace().addResourceChangeListener(projectListener,
				IResourceChangeEvent.POST_CHANGE);
	}

	/**
	 * Hook for the actions the subclass adds to the context menu.
	 */
	protected void makeActions() {
	}

	protected void fillContextMenu(IMenuManager menu) {
		actionGroup.setContext(new ActionContext(viewer.getSelection()));
		actionGroup.fillContextMenu(menu);
		actionGroup.setContext(null);
	}

	/**
	 * Builds the project holders again and shows them.
	 */
	public void resetInput() {
		holders = createProjectHolders();
		showHolders();
	}

	/**
	 * Shows the roots again; with refreshProject the holders are built anew first.
	 */
	public void doRefreshRoots(boolean refreshProject) {
		if (refreshProject) {
			holders = createProjectHolders();
		}
		showHolders();
	}

	private void showHolders() {
		if (viewer == null || viewer.getControl().isDisposed()) {
			return;
		}
		if (holders.length == 1) {
			viewer.setInput(holders[0].getProject());
		} else {
			IProject[] projects = new IProject[holders.length];
			for (int i = 0; i < holders.length; i++) {
				projects[i] = holders[i].getProject();
			}
			viewer.setInput(projects);
		}
	}

	/**
	 * The holders shown now.
	 */
	public Object[] getInput() {
		return holders;
	}

	public TreeViewer getTreeViewer() {
		return viewer;
	}

	public Viewer getViewer() {
		return viewer;
	}

	public Shell getShell() {
		return getSite().getShell();
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(projectListener);
		if (actionGroup != null) {
			actionGroup.dispose();
		}
		super.dispose();
	}

	/**
	 * True when the delta adds or removes a project, or opens or closes one.
	 */
	private static boolean changesProjects(IResourceDelta delta) {
		for (IResourceDelta child : delta.getAffectedChildren()) {
			if (child.getResource() instanceof IContainer
					&& (child.getKind() != IResourceDelta.CHANGED
							|| (child.getFlags() & IResourceDelta.OPEN) != 0)) {
				return true;
			}
		}
		return false;
	}
}
