/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.EventObject;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.DirectEditAction;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.parts.GraphicalEditorWithFlyoutPalette;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.printing.render.actions.EnhancedPrintActionHelper;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.EditPartService;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.PaletteService;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;

/**
 * A GEF graphical editor with a flyout palette over a diagram: its viewer's root and edit parts
 * come from the edit part service, its palette from the palette service, its context menu from the
 * contribution item service; its command stack keeps undo; the grid follows the diagram
 * preferences. A subclass gives the diagram and its editing domain, once the input is set.
 */
public abstract class DiagramEditor extends GraphicalEditorWithFlyoutPalette implements IDiagramWorkbenchPart {

	/** Pixels per inch, to turn the grid spacing (inches, centimetres or pixels) into pixels. */
	private static final double[] PIXELS_PER_UNIT = { 96, 96 / 2.54, 1 };

	private KeyHandler keyHandler;

	private final IPropertyChangeListener gridListener = new IPropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent event) {
			if (event.getProperty().startsWith("GridRuler.") && getGraphicalViewer() != null) { //$NON-NLS-1$
				applyGridPreferences();
			}
		}
	};

	public abstract Diagram getDiagram();

	public abstract TransactionalEditingDomain getEditingDomain();

	/** The hint of the preference store the diagram's defaults come from. */
	protected PreferencesHint getPreferencesHint() {
		// Null in this stub, unlike GMF, which gives PreferencesHint.USE_DEFAULTS; with null no
		// grid preference is read or listened to.
		return null;
	}

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		try {
			setInput(input);
		} catch (RuntimeException e) {
			throw new PartInitException(e.getMessage(), e);
		}
		DefaultEditDomain domain = new DefaultEditDomain(this);
		domain.setCommandStack(new DiagramCommandStack());
		setEditDomain(domain);
		getCommandStack().addCommandStackListener(this);
		getSite().getWorkbenchWindow().getSelectionService().addSelectionListener(this);
		initializeActionRegistry();
	}

	/**
	 * GMF gives a flyout palette only through its DiagramEditorWithFlyOutPalette subclass; this
	 * stub gives every DiagramEditor one.
	 */
	protected PaletteRoot getPaletteRoot() {
		return PaletteService.getInstance().createPalette(this, getDiagram());
	}

	protected void createActions() {
		super.createActions();
		DirectEditAction directEdit = new DirectEditAction(this);
		getActionRegistry().registerAction(directEdit);
		getSelectionActions().add(directEdit.getId());
		IAction print = new Action() {
			public void run() {
				new EnhancedPrintActionHelper().doPrint(DiagramEditor.this);
			}
		};
		print.setId(ActionFactory.PRINT.getId());
		getActionRegistry().registerAction(print);
	}

	protected void createGraphicalViewer(org.eclipse.swt.widgets.Composite parent) {
		DiagramGraphicalViewer viewer = new DiagramGraphicalViewer();
		viewer.createControl(parent);
		setGraphicalViewer(viewer);
		configureGraphicalViewer();
		hookGraphicalViewer();
		initializeGraphicalViewer();
	}

	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();
		GraphicalViewer viewer = getGraphicalViewer();
		RootEditPart root = EditPartService.getInstance().createRootEditPart(getDiagram());
		if (root instanceof DiagramRootEditPart) {
			((DiagramRootEditPart) root).setPreferencesHint(getPreferencesHint());
		}
		viewer.setRootEditPart(root);
		viewer.setEditPartFactory(EditPartService.getInstance());
		viewer.setKeyHandler(new GraphicalViewerKeyHandler(viewer).setParent(getKeyHandler()));
		DiagramContextMenuProvider menu = new DiagramContextMenuProvider(this, viewer);
		viewer.setContextMenu(menu);
		getSite().registerContextMenu(menu, viewer);
		IPreferenceStore store = getPreferencesHint() == null ? null : getPreferencesHint().getPreferenceStore();
		if (store != null) {
			store.addPropertyChangeListener(gridListener);
		}
		applyGridPreferences();
	}

	/** Shows the grid and snaps to it as the diagram preferences say. */
	private void applyGridPreferences() {
		IPreferenceStore store = getPreferencesHint() == null ? null : getPreferencesHint().getPreferenceStore();
		if (store == null) {
			return;
		}
		GraphicalViewer viewer = getGraphicalViewer();
		viewer.setProperty(SnapToGrid.PROPERTY_GRID_VISIBLE, Boolean.valueOf(store.getBoolean("GridRuler.showGrid"))); //$NON-NLS-1$
		viewer.setProperty(SnapToGrid.PROPERTY_GRID_ENABLED, Boolean.valueOf(store.getBoolean("GridRuler.snapToGrid"))); //$NON-NLS-1$
		int unit = Math.max(0, Math.min(2, store.getInt("GridRuler.rulerUnits"))); //$NON-NLS-1$
		int spacing = (int) Math.round(store.getDouble("GridRuler.gridSpacing") * PIXELS_PER_UNIT[unit]); //$NON-NLS-1$
		if (viewer.getRootEditPart() instanceof DiagramRootEditPart) {
			spacing = ((DiagramRootEditPart) viewer.getRootEditPart()).getMapMode().DPtoLP(spacing);
		}
		if (spacing > 0) {
			viewer.setProperty(SnapToGrid.PROPERTY_GRID_SPACING, new Dimension(spacing, spacing));
		}
	}

	protected void initializeGraphicalViewer() {
		super.initializeGraphicalViewer();
		getGraphicalViewer().setContents(getDiagram());
	}

	public IDiagramGraphicalViewer getDiagramGraphicalViewer() {
		return (IDiagramGraphicalViewer) getGraphicalViewer();
	}

	public DiagramEditPart getDiagramEditPart() {
		return (DiagramEditPart) getGraphicalViewer().getContents();
	}

	/** Delete and direct edit (F2) keys, shared by the viewers of this editor. */
	protected KeyHandler getKeyHandler() {
		if (keyHandler == null) {
			ActionRegistry registry = getActionRegistry();
			keyHandler = new KeyHandler();
			keyHandler.put(KeyStroke.getPressed(SWT.DEL, SWT.DEL, 0), registry.getAction(ActionFactory.DELETE.getId()));
			keyHandler.put(KeyStroke.getPressed(SWT.F2, 0), registry.getAction(GEFActionConstants.DIRECT_EDIT));
		}
		return keyHandler;
	}

	/** The outline shows the tree (0) first. */
	protected int getDefaultOutlineViewMode() {
		return 0;
	}

	public void commandStackChanged(EventObject event) {
		super.commandStackChanged(event);
		firePropertyChange(PROP_DIRTY);
	}

	public boolean isDirty() {
		return getCommandStack() != null && getCommandStack().isDirty();
	}

	public void dispose() {
		IPreferenceStore store = getPreferencesHint() == null ? null : getPreferencesHint().getPreferenceStore();
		if (store != null) {
			store.removePropertyChangeListener(gridListener);
		}
		super.dispose();
	}
}
