/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.InternalTransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.emf.workspace.AbstractEMFOperation;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.core.listener.DiagramEventBroker;
import org.eclipse.gmf.runtime.diagram.core.listener.NotificationListener;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Display;

/**
 * Keeps the host view's children in step with the host element's semantic children: on
 * activation and on each committed change of the host element, orphaned views are deleted and
 * the missing ones made (in a transaction of their own, outside the command stack).
 */
public abstract class CanonicalEditPolicy extends AbstractEditPolicy implements NotificationListener {

	private EObject listened;

	private boolean active;

	public void activate() {
		super.activate();
		active = true;
		listened = getSemanticHost();
		TransactionalEditingDomain domain = listened == null ? null : TransactionUtil.getEditingDomain(listened);
		if (domain != null) {
			DiagramEventBroker.getInstance(domain).addNotificationListener(listened, this);
		}
		refresh();
	}

	public void deactivate() {
		TransactionalEditingDomain domain = listened == null ? null : TransactionUtil.getEditingDomain(listened);
		if (domain != null) {
			DiagramEventBroker.getInstance(domain).removeNotificationListener(listened, this);
		}
		listened = null;
		active = false;
		super.deactivate();
	}

	public void notifyChanged(Notification notification) {
		if (!notification.isTouch()) {
			refresh();
		}
	}

	/** The element whose children are shown, the host view's element. */
	protected EObject getSemanticHost() {
		return ((IGraphicalEditPart) getHost()).resolveSemanticElement();
	}

	protected View getHostView() {
		return ((IGraphicalEditPart) getHost()).getNotationView();
	}

	/** The elements that are to have a view in the host view. */
	protected abstract List getSemanticChildrenList();

	/** The semantic hint of the views made, or null to let the view providers choose. */
	protected String getDefaultFactoryHint() {
		return null;
	}

	/** Whether an orphaned view is to be deleted. */
	protected boolean shouldDeleteView(View view) {
		return true;
	}

	public void refresh() {
		if (active && getHostView() != null && getSemanticHost() != null) {
			run(new Runnable() {
				public void run() {
					refreshSemantic();
				}
			});
		}
	}

	protected void refreshSemantic() {
		refreshSemanticChildren();
	}

	/**
	 * Deletes orphaned child views and makes the missing ones; returns the views made. A semantic
	 * child shown by a view nested in a child view (a node on a child's border) needs no other; a
	 * child view of an element that an enclosing part shows as its semantic child is no orphan.
	 */
	protected List refreshSemanticChildren() {
		List missing = new ArrayList(getSemanticChildrenList());
		List created = new ArrayList();
		View host = getHostView();
		Object[] children = host.getChildren().toArray();
		for (int i = 0; i < children.length; i++) {
			View child = (View) children[i];
			if (!child.isSetElement()) {
				continue;
			}
			if (missing.contains(child.getElement())) {
				missing.remove(child.getElement());
			} else if (shouldDeleteView(child) && !isShownAbove(child.getElement())) {
				ViewUtil.destroy(child);
			}
			for (Iterator nested = child.eAllContents(); nested.hasNext();) {
				Object view = nested.next();
				if (view instanceof View && ((View) view).isSetElement()) {
					missing.remove(((View) view).getElement());
				}
			}
		}
		for (Iterator i = missing.iterator(); i.hasNext();) {
			View view = ViewService.getInstance().createNode(new EObjectAdapter((EObject) i.next()), host,
					getDefaultFactoryHint(), ViewUtil.APPEND, true, ((IGraphicalEditPart) getHost()).getDiagramPreferencesHint());
			if (view != null) {
				created.add(view);
			}
		}
		return created;
	}

	/** Whether a part enclosing the host lists the element among its semantic children. */
	private boolean isShownAbove(EObject element) {
		for (EditPart part = getHost().getParent(); part != null; part = part.getParent()) {
			EditPolicy policy = part.getEditPolicy(EditPolicyRoles.CANONICAL_ROLE);
			if (policy instanceof CanonicalEditPolicy && ((CanonicalEditPolicy) policy).getSemanticHost() != null
					&& ((CanonicalEditPolicy) policy).getSemanticChildrenList().contains(element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs the work in a write transaction of the host's domain; asked inside a transaction (the
	 * listeners of a commit read only), it runs after it.
	 */
	void run(final Runnable work) {
		TransactionalEditingDomain domain = ((IGraphicalEditPart) getHost()).getEditingDomain();
		if (domain == null) {
			return;
		}
		if (((InternalTransactionalEditingDomain) domain).getActiveTransaction() != null) {
			Display.getCurrent().asyncExec(new Runnable() {
				public void run() {
					refresh();
				}
			});
			return;
		}
		try {
			new AbstractEMFOperation(domain, "Synchronize") { //$NON-NLS-1$
				protected IStatus doExecute(IProgressMonitor monitor, IAdaptable info) {
					work.run();
					return Status.OK_STATUS;
				}
			}.execute(null, null);
		} catch (Exception e) {
			Platform.getLog(CanonicalEditPolicy.class).error("Canonical refresh failed", e); //$NON-NLS-1$
		}
	}
}
