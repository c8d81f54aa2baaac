/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.core.listener;

import org.eclipse.emf.common.notify.Notification;

/**
 * Told of the committed changes of the element it listens to.
 */
public interface NotificationListener {

	void notifyChanged(Notification notification);
}
