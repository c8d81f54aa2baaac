/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.core.listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.ResourceSetChangeEvent;
import org.eclipse.emf.transaction.ResourceSetListenerImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Display;

/**
 * Hands the committed changes of an editing domain to the listeners of the changed element; a
 * change of a view's style, layout constraint or bendpoints goes to the listeners of that view
 * too. Listeners are told on the display thread.
 */
public class DiagramEventBroker extends ResourceSetListenerImpl {

	private static final Map BROKERS = new WeakHashMap();

	private final Map listeners = new HashMap();

	public static synchronized DiagramEventBroker getInstance(TransactionalEditingDomain domain) {
		DiagramEventBroker broker = (DiagramEventBroker) BROKERS.get(domain);
		if (broker == null) {
			broker = new DiagramEventBroker();
			BROKERS.put(domain, broker);
			domain.addResourceSetListener(broker);
		}
		return broker;
	}

	public synchronized void addNotificationListener(EObject target, NotificationListener listener) {
		if (target == null) {
			return;
		}
		List list = (List) listeners.get(target);
		if (list == null) {
			list = new ArrayList(2);
			listeners.put(target, list);
		}
		if (!list.contains(listener)) {
			list.add(listener);
		}
	}

	public synchronized void removeNotificationListener(EObject target, NotificationListener listener) {
		List list = (List) listeners.get(target);
		if (list != null) {
			list.remove(listener);
			if (list.isEmpty()) {
				listeners.remove(target);
			}
		}
	}

	public boolean isPostcommitOnly() {
		return true;
	}

	public void resourceSetChanged(final ResourceSetChangeEvent event) {
		if (Display.getCurrent() == null && Display.getDefault() != null) {
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					dispatch(event.getNotifications());
				}
			});
		} else {
			dispatch(event.getNotifications());
		}
	}

	private void dispatch(List notifications) {
		for (Iterator i = notifications.iterator(); i.hasNext();) {
			Notification notification = (Notification) i.next();
			if (!(notification.getNotifier() instanceof EObject)) {
				continue;
			}
			EObject notifier = (EObject) notification.getNotifier();
			notify(notifier, notification);
			if (!(notifier instanceof View)) {
				for (EObject c = notifier.eContainer(); c != null; c = c.eContainer()) {
					if (c instanceof View) {
						notify(c, notification);
						break;
					}
				}
			}
		}
	}

	private void notify(EObject target, Notification notification) {
		List list;
		synchronized (this) {
			list = (List) listeners.get(target);
			list = list == null ? null : new ArrayList(list);
		}
		for (int i = 0; list != null && i < list.size(); i++) {
			((NotificationListener) list.get(i)).notifyChanged(notification);
		}
	}
}
