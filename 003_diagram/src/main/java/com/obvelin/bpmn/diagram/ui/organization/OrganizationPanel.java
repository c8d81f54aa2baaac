/*
 * Shows one participant as the single tree root and marks it and the given elements as used, so
 * none of them can be deleted. It then installs the context menu, and each add or delete refreshes
 * the tree and notifies listeners.
 */
package com.obvelin.bpmn.diagram.ui.organization;

import com.obvelin.bpmn.Participant;

import java.util.Collection;

import org.eclipse.emf.common.notify.impl.NotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;

public class OrganizationPanel extends AbstractOrganizationPanel {

    protected Resource resource;

    public void setContent(Participant participant, Collection usedElements) {
        addUsedElement(participant);
        addUsedElements(usedElements);
        treeViewer.setInput(new Object[] { participant });
        treeViewer.getControl().setMenu(createManager().createContextMenu(treeViewer.getControl()));
    }

    protected void updateTreeView(int type, Object oldValue, Object newValue) {
        treeViewer.refresh();
        fireNotifyChanged(new NotificationImpl(type, oldValue, newValue));
    }

}
