package org.obvelin.tools.modeling.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Image;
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
 * closed. Model files show their model objects, which can be dragged into diagrams.
 */
public abstract class ModelNavigator extends ViewPart {

	private TreeViewer viewer;

	/**
	 * Empty rather than null, so showHolders works before the first reset.
	 */
	private ProjectManager[] holders = new ProjectManager[0];

	private ModelNavigatorActionGroup actionGroup;

	/** The models of the files shown, with the stamps of the files they were read from. */
	private final ResourceSet models = new ResourceSetImpl();

	private final Map<IFile, Long> modelStamps = new HashMap<IFile, Long>();

	private final ComposedAdapterFactory modelItems = new ComposedAdapterFactory(
			ComposedAdapterFactory.Descriptor.Registry.INSTANCE);

	private final IResourceChangeListener projectListener = new IResourceChangeListener() {
		public void resourceChanged(IResourceChangeEvent event) {
			// Only project-level changes rebuild the roots; changes inside projects are left to
			// the content provider.
			if (event.getDelta() == null || !changesProjects(event.getDelta())) {
				return;
			}
			// POST_CHANGE events can arrive off the UI thread, so the viewer is touched only
			// through asyncExec; the view may be closed by the time it runs, hence the check.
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
		final AdapterFactoryContentProvider objects = new AdapterFactoryContentProvider(modelItems);
		viewer.setContentProvider(new WorkbenchContentProvider() {
			@Override
			public Object[] getElements(Object element) {
				// With several holders the input is an array of projects, and those projects are
				// the roots.
				if (element instanceof Object[]) {
					return (Object[]) element;
				}
				return super.getElements(element);
			}

			@Override
			public Object[] getChildren(Object element) {
				if (element instanceof EObject) {
					return objects.getChildren(element);
				}
				// Files show the root objects of their models instead of workspace children.
				return element instanceof IFile ? getModelContents((IFile) element).toArray() : super.getChildren(element);
			}

			@Override
			public boolean hasChildren(Object element) {
				if (element instanceof EObject) {
					return objects.hasChildren(element);
				}
				return element instanceof IFile ? !getModelContents((IFile) element).isEmpty() : super.hasChildren(element);
			}

			@Override
			public Object getParent(Object element) {
				if (element instanceof EObject) {
					Object parent = objects.getParent(element);
					// A root object's parent is its resource; mapping that resource to its
					// workspace file ties the object to the file's tree item.
					return parent instanceof Resource ? WorkspaceSynchronizer.getFile((Resource) parent) : parent;
				}
				return super.getParent(element);
			}
		});
		final ILabelProvider resources = new WorkbenchLabelProvider();
		final ILabelProvider objectLabels = new AdapterFactoryLabelProvider(modelItems);
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return (element instanceof EObject ? objectLabels : resources).getText(element);
			}

			@Override
			public Image getImage(Object element) {
				return (element instanceof EObject ? objectLabels : resources).getImage(element);
			}

			@Override
			public void dispose() {
				// Both delegate providers are owned here and are disposed with this one.
				resources.dispose();
				objectLabels.dispose();
			}
		});
		// the model objects are dragged into diagrams as a local selection
		viewer.addDragSupport(DND.DROP_COPY | DND.DROP_MOVE, new Transfer[] { LocalSelectionTransfer.getTransfer() },
				new DragSourceAdapter() {
					@Override
					public void dragStart(DragSourceEvent event) {
						IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
						// Only a selection headed by a model object can be dragged; otherwise the
						// transfer is cleared.
						event.doit = selection.getFirstElement() instanceof EObject;
						LocalSelectionTransfer.getTransfer().setSelection(event.doit ? selection : null);
					}

					@Override
					public void dragSetData(DragSourceEvent event) {
						event.data = LocalSelectionTransfer.getTransfer().getSelection();
					}

					@Override
					public void dragFinished(DragSourceEvent event) {
						// Cleared after the drag so the transfer does not keep holding the
						// objects.
						LocalSelectionTransfer.getTransfer().setSelection(null);
					}
				});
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
		// The menu is emptied before each showing and filled again by fillContextMenu for the
		// current selection.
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
	 * The model objects of a file that have item providers, read again when the file has changed;
	 * none for a file that holds no model.
	 */
	protected List<EObject> getModelContents(IFile file) {
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		Resource resource = models.getResource(uri, false);
		Long stamp = modelStamps.get(file);
		// A cached resource with no recorded stamp, or whose file has changed since it was read,
		// is unloaded and read afresh.
		if (resource != null && (stamp == null || stamp.longValue() != file.getModificationStamp())) {
			resource.unload();
			models.getResources().remove(resource);
			resource = null;
		}
		if (resource == null) {
			// The stamp is recorded before loading, so a resource kept after a failed load is not
			// read again until the file changes.
			modelStamps.put(file, Long.valueOf(file.getModificationStamp()));
			try {
				resource = models.getResource(uri, true);
			} catch (RuntimeException e) {
				resource = models.getResource(uri, false); // not a model: it shows no objects
			}
		}
		List<EObject> contents = new ArrayList<EObject>();
		for (Object root : resource == null ? Collections.EMPTY_LIST : resource.getContents()) {
			// Only roots that a registered item provider can label are shown.
			if (modelItems.adapt(root, IItemLabelProvider.class) != null) {
				contents.add((EObject) root);
			}
		}
		return contents;
	}

	/**
	 * Hook for the actions the subclass adds to the context menu.
	 */
	protected void makeActions() {
	}

	protected void fillContextMenu(IMenuManager menu) {
		actionGroup.setContext(new ActionContext(viewer.getSelection()));
		actionGroup.fillContextMenu(menu);
		// The context is cleared so the group does not keep the selection.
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
		// One holder makes its project the input, so that project's members are the roots;
		// otherwise the projects themselves are the roots.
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
		// The listener is removed first, so no refresh is queued for a view that is being
		// disposed.
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(projectListener);
		if (actionGroup != null) {
			actionGroup.dispose();
		}
		modelItems.dispose();
		super.dispose();
	}

	/**
	 * True when the delta adds or removes a project, or opens or closes one.
	 */
	private static boolean changesProjects(IResourceDelta delta) {
		for (IResourceDelta child : delta.getAffectedChildren()) {
			// The root delta's children are projects. Any kind other than CHANGED means added or
			// removed, and the OPEN flag marks opening or closing.
			if (child.getResource() instanceof IContainer
					&& (child.getKind() != IResourceDelta.CHANGED
							|| (child.getFlags() & IResourceDelta.OPEN) != 0)) {
				return true;
			}
		}
		return false;
	}
}
