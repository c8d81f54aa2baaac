package com.obvelin.bpmn.diagram.part;

import com.obvelin.bpmn.diagram.ui.BPMNLabelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.draw2d.parts.Thumbnail;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.gmf.runtime.common.core.util.Log;
import org.eclipse.gmf.runtime.common.core.util.Trace;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.TreeDiagramEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.TreeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.internal.DiagramUIDebugOptions;
import org.eclipse.gmf.runtime.diagram.ui.internal.DiagramUIPlugin;
import org.eclipse.gmf.runtime.diagram.ui.internal.editparts.DiagramRootTreeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.internal.l10n.DiagramUIPluginImages;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.document.StorageDiagramDocumentProvider;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.editor.FileDiagramEditor;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.obvelin.tools.modeling.ui.dnd.ModelDropTargetListener;

/**
 * Bpmn diagram editor
 * 
 * @generated NOT<br>
 *            {@link #getPreferencesHint()}<br>
 *            modified preference hint
 * @generated NOT<br>
 *            {@link #configureGraphicalViewer()}<br>
 *            add a scaled feedback layer
 * @generated NOT<br>
 *            {@link #getAdapter(Class)}<br>
 *            change outline
 * @generated NOT<br>
 *            {@link #initializeGraphicalViewer()}<br>
 *            add a model drop target listener
 * @generated NOT<br>
 *            {@link #setDocumentProvider(IEditorInput)}<br>
 *            choice the real document provider.
 */
public class BpmnDiagramEditor extends FileDiagramEditor implements IGotoMarker {

	/**
	 * @generated NOT
	 */
	class BPMNDiagramOutlinePage extends ContentOutlinePage implements IAdaptable {

		private PageBook pageBook;
		private Control outline;
		private Canvas overview;
		private IAction showOutlineAction, showOverviewAction;
		private boolean overviewInitialized;
		private Thumbnail thumbnail;
		private DisposeListener disposeListener;
		private RefreshAdapter refreshAdapter = new RefreshAdapter();

		/**
		 * Create a new outline page for the shape editor.
		 * 
		 * @param viewer
		 *            a viewer (probably this editor's viewer).
		 */
		public BPMNDiagramOutlinePage(EditPartViewer viewer) {
			super(viewer);
		}

		/**
		 * Registers the editor's undo, redo and delete actions as global
		 * action handlers of this page.
		 */
		@Override
		public void init(IPageSite pageSite) {
			super.init(pageSite);
			ActionRegistry registry = getActionRegistry();
			IActionBars bars = pageSite.getActionBars();
			String id = ActionFactory.UNDO.getId();
			bars.setGlobalActionHandler(id, registry.getAction(id));
			id = ActionFactory.REDO.getId();
			bars.setGlobalActionHandler(id, registry.getAction(id));
			id = ActionFactory.DELETE.getId();
			bars.setGlobalActionHandler(id, registry.getAction(id));
			bars.updateActionBars();
			bars.getToolBarManager().markDirty();
		}

		/**
		 * Configures the outline viewer. This method is called by
		 * createControl(), so it is typically not called directly by clients.
		 * 
		 */
		protected void configureOutlineViewer() {
			getViewer().setEditDomain(getEditDomain());
			getViewer().setEditPartFactory(new EditPartFactory() {
				public EditPart createEditPart(EditPart context, Object model) {

					if (model instanceof Diagram) {
						return new TreeDiagramEditPart(model) {

							@Override
							protected void refreshChildren() {
								super.refreshChildren();
								for (Iterator iterator = getChildren().iterator(); iterator.hasNext();) {
									EditPart editPart = (EditPart) iterator.next();
									editPart.refresh();
								}
							}

							protected Image getImage() {
								EObject eObject = ((View) getModel()).getElement();
								if (eObject == null) {
									return null;
								}
								return BPMNLabelProvider.eInstacne.getImage(eObject);
							}

							protected String getText() {
								EObject eObject = ((View) getModel()).getElement();
								if (eObject == null) {
									return "";
								}
								return BPMNLabelProvider.eInstacne.getText(eObject);
							}
						};
					} else {
						return new TreeEditPart(model) {
							protected List getModelChildren() {
								Object model = getModel();
								if (model instanceof View) {
									View view = ((View) model);
									EObject element = view.getElement();
									List<View> childen = new ArrayList<View>();
									for (Iterator iterator = view.getChildren().iterator(); iterator.hasNext();) {
										Object child = iterator.next();
										if (child instanceof View) {
											View childView = (View) child;
											EObject childElement = childView.getElement();
											if (childElement != null && childElement != element) {
												childen.add(childView);
											}
										}
									}
									for (Iterator iterator = view.getSourceEdges().iterator(); iterator.hasNext();) {
										Object child = iterator.next();
										if (child instanceof Edge) {
											Edge childView = (Edge) child;
											childen.add(childView);
										}
									}
									return childen;
								} else {
									return super.getModelChildren();
								}
							}

							@Override
							protected void refreshChildren() {
								super.refreshChildren();
								for (Iterator iterator = getChildren().iterator(); iterator.hasNext();) {
									EditPart editPart = (EditPart) iterator.next();
									editPart.refresh();
								}
							}

							protected Image getImage() {
								EObject eObject = ((View) getModel()).getElement();
								if (eObject == null) {
									return null;
								}
								return BPMNLabelProvider.eInstacne.getImage(eObject);
							}

							protected String getText() {
								EObject eObject = ((View) getModel()).getElement();
								if (eObject == null) {
									return "";
								}
								return BPMNLabelProvider.eInstacne.getText(eObject);
							}
						};
					}
				}
			});
			// configure the key handler
			getViewer().setKeyHandler(getKeyHandler());

			// configure the show/hide overview actions
			IToolBarManager tbm = getSite().getActionBars().getToolBarManager();
			showOutlineAction = new Action() {

				public void run() {
					showPage(0);
				}
			};
			showOutlineAction.setImageDescriptor(DiagramUIPluginImages.DESC_OUTLINE);
			tbm.add(showOutlineAction);
			showOverviewAction = new Action() {

				public void run() {
					showPage(1);
				}
			};
			showOverviewAction.setImageDescriptor(DiagramUIPluginImages.DESC_OVERVIEW);
			tbm.add(showOverviewAction);
			showPage(getDefaultOutlineViewMode());
		}

		class RefreshAdapter extends EContentAdapter {

			public void notifyChanged(Notification msg) {
				refresh();
			}

		}

		protected void refresh() {
			Display.getDefault().asyncExec(new Runnable() {

				public void run() {
					for (Iterator iterator = getViewer().getRootEditPart().getChildren().iterator(); iterator.hasNext();) {
						EditPart editPart = (EditPart) iterator.next();
						editPart.refresh();
					}
				}
			});
		}

		/**
		 * @see org.eclipse.ui.part.IPage#createControl(org.eclipse.swt.widgets.Composite)
		 */
		public void createControl(Composite parent) {
			pageBook = new PageBook(parent, SWT.NONE);
			outline = getViewer().createControl(pageBook);
			overview = new Canvas(pageBook, SWT.NONE);
			pageBook.showPage(outline);
			configureOutlineViewer();
			hookOutlineViewer();
			initializeOutlineViewer();
		}

		/**
		 * @see org.eclipse.ui.part.IPage#dispose()
		 */
		public void dispose() {
			getDiagram().eResource().getResourceSet().eAdapters().remove(refreshAdapter);
			unhookOutlineViewer();
			if (thumbnail != null) {
				thumbnail.deactivate();
			}
			overviewInitialized = false;
			super.dispose();
		}

		/**
		 * <code>ContentOutlinePage</code>'s implementation of
		 * <code>getAdapter(Class type)</code> will cascade the call to its
		 * editor's action bar contributor if it can not answer. Here we want to
		 * break that cascading. Therefore we override the method to prevent
		 * cascading.
		 * 
		 */
		public Object getAdapter(Class type) {
			return null;
		}

		/**
		 * Returns the control for this page.
		 * 
		 * @return control for this page
		 */
		public Control getControl() {
			return pageBook;
		}

		/**
		 * Hooks the viewer.
		 * 
		 */
		protected void hookOutlineViewer() {
			getSelectionSynchronizer().addViewer(getViewer());
		}

		/**
		 * Initializes the outline viewer.
		 * 
		 */
		protected void initializeOutlineViewer() {
			try {
				TransactionUtil.getEditingDomain(getDiagram()).runExclusive(new Runnable() {

					public void run() {
						getViewer().setContents(getDiagram());
						getDiagram().eResource().getResourceSet().eAdapters().add(refreshAdapter);
					}
				});
			} catch (InterruptedException e) {
				Trace.catching(DiagramUIPlugin.getInstance(), DiagramUIDebugOptions.EXCEPTIONS_CATCHING, getClass(), "initializeOutlineViewer", e); //$NON-NLS-1$
				Log.error(DiagramUIPlugin.getInstance(), 9, "initializeOutlineViewer", e); //$NON-NLS-1$
			}
		}

		/**
		 * Initializes the overview.
		 * 
		 */
		protected void initializeOverview() {
			LightweightSystem lws = new LightweightSystem(overview);
			RootEditPart rep = getGraphicalViewer().getRootEditPart();
			DiagramRootEditPart root = (DiagramRootEditPart) rep;
			thumbnail = new ScrollableThumbnail((Viewport) root.getFigure());
			thumbnail.setSource(root.getLayer("Scalable Layers")); //$NON-NLS-1$
			lws.setContents(thumbnail);
			disposeListener = new DisposeListener() {

				public void widgetDisposed(DisposeEvent e) {
					if (thumbnail != null) {
						thumbnail.deactivate();
						thumbnail = null;
					}
				}
			};
			getEditor().addDisposeListener(disposeListener);
			overviewInitialized = true;
		}

		/**
		 * Shows the given page, either DIAGRAM_VIEW or OVERVIEW
		 * 
		 * @param id
		 *            Either 0 or 1 (DIAGRAM_VIEW or OVERVIEW, respectively)
		 */
		protected void showPage(int id) {
			if (id == 0) {
				showOutlineAction.setChecked(true);
				showOverviewAction.setChecked(false);
				pageBook.showPage(outline);
				if (thumbnail != null) {
					thumbnail.setVisible(false);
				}
			} else if (id == 1) {
				if (!overviewInitialized) {
					initializeOverview();
				}
				showOutlineAction.setChecked(false);
				showOverviewAction.setChecked(true);
				pageBook.showPage(overview);
				thumbnail.setVisible(true);
			}
		}

		/**
		 * Unhooks the outline viewer.
		 * 
		 */
		protected void unhookOutlineViewer() {
			getSelectionSynchronizer().removeViewer(getViewer());

			if (disposeListener != null) {
				if (getEditor() != null && !getEditor().isDisposed()) {
					getEditor().removeDisposeListener(disposeListener);
				}
			}
		}

		/**
		 * @return the diagram editor's underlying SWT control
		 */
		protected Control getEditor() {
			return getGraphicalViewer().getControl();
		}

	}

	/**
	 * @generated
	 */
	public final static String ID = "com.obvelin.bpmn.diagram.part.BpmnDiagramEditorID"; //$NON-NLS-1$

	/**
	 * @generated NOT
	 */
	public BpmnDiagramEditor() {
		super(true);
	}

	/**
	 * @generated
	 */
	protected String getEditingDomainID() {
		return "com.obvelin.bpmn.diagram.EditingDomain";//$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	protected TransactionalEditingDomain createEditingDomain() {
		TransactionalEditingDomain domain = super.createEditingDomain();
		domain.setID(getEditingDomainID());
		return domain;
	}

	/**
	 * @generated NOT
	 */
	protected void setDocumentProvider(IEditorInput input) {
		if (input.getAdapter(IFile.class) != null) {
			setDocumentProvider(new BpmnDocumentProvider());
		} else {
			setDocumentProvider(new StorageDiagramDocumentProvider());
		}
	}

	/**
	 * @generated NOT
	 */
	public Object getAdapter(Class type) {
		if (type == IContentOutlinePage.class) {
			TreeViewer viewer = new TreeViewer();
			viewer.setRootEditPart(new DiagramRootTreeEditPart());
			return new BPMNDiagramOutlinePage(viewer);
		}
		return super.getAdapter(type);
	}

	/**
	 * @generated NOT
	 */
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();
		DiagramRootEditPart root = (DiagramRootEditPart) getDiagramGraphicalViewer().getRootEditPart();
		LayeredPane scalableLayers = (LayeredPane) root.getLayer("Scalable Layers");
		FreeformLayer scaledFeedbackLayer = new FreeformLayer();
		scaledFeedbackLayer.setEnabled(false);
		scalableLayers.addLayerAfter(scaledFeedbackLayer, "Scaled Feedback Layer", "Decoration Unprintable Layer");
	}

	/**
	 * @generated NOT
	 */
	protected void initializeGraphicalViewer() {
		super.initializeGraphicalViewer();
		getDiagramGraphicalViewer().addDropTargetListener(new ModelDropTargetListener(getDiagramGraphicalViewer(), getDiagram().eResource().getResourceSet()));
	}

	/**
	 * @generated NOT
	 */
	protected PreferencesHint getPreferencesHint() {
		return BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT;
	}
}
