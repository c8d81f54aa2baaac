/*
 * Lists the top-level objects of the project's resource as tree roots and marks them disabled and
 * reserved, so they cannot be renamed or deleted. It also marks the given elements used, installs
 * the menu, expands the whole tree and selects the given entity when one is passed.
 */
package com.obvelin.bpmn.diagram.ui.organization;

import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.diagram.project.BPMNProject;

import java.util.Collection;

import org.eclipse.emf.common.notify.impl.NotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.StructuredSelection;

public class OrganizationRootPanel extends AbstractOrganizationPanel {

    protected Resource resource;

    public void setContent(BPMNProject bpmnProject, Entity selection, Collection usedElements) {
        resource = bpmnProject.getResource();
        Object[] roots = resource.getContents().toArray();
        treeViewer.setInput(roots);
        addDisabledElements(resource.getContents());
        addReservedElements(resource.getContents());
        addUsedElements(usedElements);
        treeViewer.getControl().setMenu(createManager().createContextMenu(treeViewer.getControl()));
        // The tree is expanded before selecting, so a nested entity already has a row that the
        // selection can highlight.
        treeViewer.expandAll();
        if (selection != null) {
            treeViewer.setSelection(new StructuredSelection(selection));
        }
    }

    protected void updateTreeView(int type, Object oldValue, Object newValue) {
        treeViewer.refresh();
        fireNotifyChanged(new NotificationImpl(type, oldValue, newValue));
    }

}
