/*
 * Builds and drives a three-column table tree of BPMN participants in which the user can rename,
 * add and delete entities and roles. It relays each add or delete to registered change listeners.
 * crateControl creates the widgets and the label, content and cell-editing providers. A subclass
 * then sets the viewer input and installs the menu from createManager, after which each selection
 * change re-runs updateActions. Three shared collections steer behaviour: disabled elements cannot
 * be renamed, and used or reserved ones fill the Status column and keep Delete disabled.
 * Subclasses supply updateTreeView, which each add and delete calls.
 */
package com.obvelin.bpmn.diagram.ui.organization;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.provider.BPMNItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableTreeViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public abstract class AbstractOrganizationPanel implements IChangeNotifier {

    /**
     * Shared empty result the content provider returns for inputs that are not an EObject, a
     * Collection or an array, so such rows report no children.
     */
    public static Object[] EMPTY = new Object[0];

    /**
     * Column headers, also used as the viewer's column property names, so the cell modifier
     * receives one of these strings as its property.
     */
    public static String PARTICIPANT_LABEL = "Participant";
    public static String KIND_LABEL = "Kind";
    public static String STATUS_LABEL = "Status";

    protected TableTreeViewer treeViewer;

    protected ComposedAdapterFactory adapterFactory;

    protected IAction addEntityAction;
    protected IAction addRoleAction;

    protected IAction removeAction;

    /**
     * Registered INotifyChangedListener instances in the order they were added; addListener keeps
     * each one at most once.
     */
    protected Collection listeners = new ArrayList();

    /**
     * Elements whose name cell the cell modifier refuses to edit; membership is tested with
     * contains, so the model objects' equality decides.
     */
    protected Collection disabledElements = new ArrayList();

    /**
     * Elements whose Status reads Used or Reserved; a selected participant in either collection
     * cannot be deleted, and Used wins when both apply.
     */
    protected Collection usedElements = new ArrayList();
    protected Collection reservedElements = new ArrayList();

    protected TableEditor tableEditor;

    /**
     * @see org.eclipse.emf.edit.provider.IChangeNotifier#fireNotifyChanged(org.eclipse.emf.common.notify.Notification)
     */
    public void fireNotifyChanged(Notification notification) {
        for (Iterator i = listeners.iterator(); i.hasNext();) {
            INotifyChangedListener listener = (INotifyChangedListener) i.next();
            listener.notifyChanged(notification);
        }
    }

    /**
     * @see org.eclipse.emf.edit.provider.IChangeNotifier#addListener(org.eclipse.emf.edit.provider.INotifyChangedListener)
     */
    public void addListener(INotifyChangedListener notifyChangedListener) {
        // Duplicates are ignored, so a listener registered twice is still notified once per
        // change.
        if (!listeners.contains(notifyChangedListener)) {
            listeners.add(notifyChangedListener);
        }
    }

    /**
     * @see org.eclipse.emf.edit.provider.IChangeNotifier#removeListener(org.eclipse.emf.edit.provider.INotifyChangedListener)
     */
    public void removeListener(INotifyChangedListener notifyChangedListener) {
        listeners.remove(notifyChangedListener);
    }

    /**
     * Lays the panel out as a titled group spanning column cells of the parent's grid, so the
     * parent must use a GridLayout; this must run before a subclass's setContent, which uses the
     * viewer created here.
     */
    public void crateControl(Composite parent, int column) {
        Group root = new Group(parent, SWT.NONE);
        GridData groupData = new GridData(GridData.FILL_HORIZONTAL);
        groupData.horizontalSpan = column;
        root.setLayoutData(groupData);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        root.setLayout(layout);
        root.setText("Organization:");

        treeViewer = new TableTreeViewer(root, SWT.BORDER | SWT.FULL_SELECTION);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        // heightHint keeps the tree about 100 pixels tall while its width stretches with the
        // group.
        data.heightHint = 100;
        treeViewer.getControl().setLayoutData(data);

        // The composed factory asks these in order, resource items, then the BPMN item providers,
        // then the reflective fallback, for text and icons.
        List factories = new ArrayList();
        factories.add(new ResourceItemProviderAdapterFactory());
        factories.add(new BPMNItemProviderAdapterFactory());
        factories.add(new ReflectiveItemProviderAdapterFactory());
        adapterFactory = new ComposedAdapterFactory(factories);

        treeViewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory) {
            // Participants get explicit text per column, name, model class name and usage status;
            // anything else falls back to the item provider's column text.
            public String getColumnText(Object object, int columnIndex) {
                if (object instanceof Participant) {
                    Participant participant = (Participant) object;
                    if (columnIndex == 0) {
                        return participant.getName();
                    } else if (columnIndex == 1) {
                        return getKind(object);
                    } else if (columnIndex == 2) {
                        return getStatus(object);
                    }
                }
                return super.getColumnText(object, columnIndex);
            }

            public Image getColumnImage(Object object, int columnIndex) {
                // Only the Kind column shows an icon, taken from the object's item provider; name
                // and status stay text-only.
                if (columnIndex == 1) {
                    return getImage(object);
                }
                return null;
            }

        });
        treeViewer.setContentProvider(new ITreeContentProvider() {

            public void dispose() {
            }

            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }

            // The input and every node are expanded the same way: an Object[] input becomes the
            // root rows, an EObject shows its contained objects and a Collection its elements.
            public Object[] getElements(Object inputElement) {
                return getChildren(inputElement);
            }

            public Object[] getChildren(Object parentElement) {
                if (parentElement instanceof EObject) {
                    EObject object = (EObject) parentElement;
                    return object.eContents().toArray();
                }
                if (parentElement instanceof Collection) {
                    Collection collection = (Collection) parentElement;
                    return collection.toArray();
                }
                if (parentElement instanceof Object[]) {
                    return (Object[]) parentElement;
                }
                return EMPTY;
            }

            public Object getParent(Object element) {
                return null;
            }

            // Computed by building the child array, e.g. an EObject with two contained objects
            // yields length 2 and gets an expand toggle, while one with none yields 0.
            public boolean hasChildren(Object element) {
                return getElements(element).length > 0;
            }

        });
        Table table = treeViewer.getTableTree().getTable();
        TableLayout layout2 = new TableLayout();
        table.setLayout(layout2);
        TableColumn partiColumn = new TableColumn(table, SWT.CHECK);
        // Weights 3:1:2 split the width, so 600 pixels gives roughly 300, 100 and 200 to
        // Participant, Kind and Status, with minimum widths of 100, 50 and 100.
        layout2.addColumnData(new ColumnWeightData(3, 100, true));
        partiColumn.setText(PARTICIPANT_LABEL);
        partiColumn.setResizable(true);
        TableColumn kindColumn = new TableColumn(table, SWT.NULL);
        layout2.addColumnData(new ColumnWeightData(1, 50, true));
        kindColumn.setText(KIND_LABEL);
        kindColumn.setResizable(true);
        TableColumn statusColumn = new TableColumn(table, SWT.NULL);
        layout2.addColumnData(new ColumnWeightData(2, 100, true));
        statusColumn.setText(STATUS_LABEL);
        statusColumn.setResizable(true);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        // The order must match the columns above, because each column's property name is taken by
        // position.
        treeViewer.setColumnProperties(new String[] { PARTICIPANT_LABEL, KIND_LABEL, STATUS_LABEL });
        tableEditor = new TableEditor(table);
        tableEditor.horizontalAlignment = SWT.LEFT;
        tableEditor.grabHorizontal = true;
        tableEditor.minimumWidth = 50;
        // Only one cell editor is supplied, so only column 0, the name, gets a text editor; Kind
        // and Status cannot be edited.
        CellEditor[] cellEditors = { new TextCellEditor(table) };
        treeViewer.setCellEditors(cellEditors);
        treeViewer.setCellModifier(new ICellModifier() {

            // The property is ignored: editability depends only on whether the element is in the
            // disabled collection.
            public boolean canModify(Object element, String property) {
                return !getDisabledElements().contains(element);
            }

            /**
             * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object, java.lang.String)
             */
            public Object getValue(Object element, String property) {
                // The row's participant name seeds the text editor.
                Participant participant = (Participant) element;
                return participant.getName();
            }

            /**
             * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object, java.lang.String, java.lang.Object)
             */
            public void modify(Object element, String property, Object value) {
                // JFace passes the modifier the widget Item rather than the model element, so the
                // participant is read from the item's data; a bare Participant is also accepted.
                // Any other object leaves names unchanged, but the viewer still refreshes.
                Participant participant = null;
                if (element instanceof Item) {
                    Item item = (Item) element;
                    participant = (Participant) item.getData();
                } else if (element instanceof Participant) {
                    participant = (Participant) element;
                }
                if (participant != null) {
                    participant.setName(value.toString());
                }
                treeViewer.refresh();
            }
        });
        treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            // Keeps the Add and Delete enablement in step with the current row.
            public void selectionChanged(SelectionChangedEvent event) {
                updateActions();
            }

        });
    }

    /**
     * Returns early until createManager has created the actions, since the selection listener can
     * fire first. The add actions are enabled only for a selected Entity, because they append to
     * its members. Delete is enabled unless the selection is used or reserved.
     */
    protected void updateActions() {
        if (addEntityAction == null) {
            return;
        }
        Participant participant = getSelectedParticipant();
        boolean existChild = participant instanceof Entity;
        addEntityAction.setEnabled(existChild);
        addRoleAction.setEnabled(existChild);
        removeAction.setEnabled(!getReservedElements().contains(participant)
                && !getUsedElements().contains(participant));
    }

    /**
     * Used is checked first, so an element that is both used and reserved shows Used, and one in
     * neither shows an empty string.
     */
    protected String getStatus(Object element) {
        if (getUsedElements().contains(element)) {
            return "Used";
        }
        if (getReservedElements().contains(element)) {
            return "Reserved";
        }
        return "";
    }

    /**
     * Shows the model class name, e.g. Entity or Role for participants made by the add actions;
     * non-EObjects get an empty string.
     */
    protected String getKind(Object object) {
        if (object instanceof EObject) {
            EObject eObject = (EObject) object;
            return eObject.eClass().getName();
        }

        return "";
    }

    /**
     * These accessors feed the cell modifier, label provider and action enablement, so a subclass
     * can override them to supply different sets.
     */
    protected Collection getDisabledElements() {
        return disabledElements;
    }

    protected Collection getUsedElements() {
        return usedElements;
    }

    protected Collection getReservedElements() {
        return reservedElements;
    }

    /**
     * Actions are created once and reused; each call builds a fresh MenuManager holding the same
     * three actions, then syncs their enablement with the current selection.
     */
    protected MenuManager createManager() {
        MenuManager menuManager = new MenuManager();
        if (addEntityAction == null) {
            addEntityAction = new Action() {
                public void run() {
                    // Creates an Entity named anEntity and appends it to the selected Entity's
                    // members. updateTreeView's refresh must run before editElement so that the
                    // new row exists and its name cell can open for editing.
                    IStructuredSelection selection = (IStructuredSelection) treeViewer
                            .getSelection();
                    Object element = selection.getFirstElement();
                    Participant participant = BPMNFactory.eINSTANCE.createEntity();
                    participant.setName("anEntity");
                    if (element instanceof Entity) {
                        Entity entity = (Entity) element;
                        entity.getMembers().add(participant);
                    }
                    // Expands the parent one level so the new child row is visible.
                    treeViewer.expandToLevel(element, 1);
                    updateTreeView(Notification.ADD, null, participant);
                    treeViewer.editElement(participant, 0);
                }
            };
            addEntityAction.setText("Add Entity");
        }
        menuManager.add(addEntityAction);

        if (addRoleAction == null) {
            // Same sequence as Add Entity, but creates a Role named aRole.
            addRoleAction = new Action() {
                public void run() {
                    IStructuredSelection selection = (IStructuredSelection) treeViewer
                            .getSelection();
                    Object element = selection.getFirstElement();
                    Participant participant = BPMNFactory.eINSTANCE.createRole();
                    participant.setName("aRole");
                    if (element instanceof Entity) {
                        Entity entity = (Entity) element;
                        entity.getMembers().add(participant);
                    }
                    treeViewer.expandToLevel(element, 1);
                    updateTreeView(Notification.ADD, null, participant);
                    treeViewer.editElement(participant, 0);
                }
            };
            addRoleAction.setText("Add Role");
        }
        menuManager.add(addRoleAction);

        if (removeAction == null) {

            // Delegates to removeAction so a subclass can override the delete behaviour.
            removeAction = new Action() {
                public void run() {
                    removeAction();
                }
            };
            removeAction.setText("Delete");
        }
        menuManager.add(removeAction);
        updateActions();
        return menuManager;
    }

    /**
     * Does nothing when no row is selected. EcoreUtil.remove detaches the participant from its
     * container, or from its resource if it is a root. The removal is reported with the
     * participant as the new value and null as the old one.
     */
    protected void removeAction() {
        Participant participant = getSelectedParticipant();
        if (participant == null) {
            return;
        }
        EcoreUtil.remove(participant);
        updateTreeView(Notification.REMOVE, null, participant);
        treeViewer.refresh();
    }

    /**
     * Called after each add and delete with a Notification event type; implementations refresh the
     * viewer and may notify listeners.
     */
    protected abstract void updateTreeView(int type, Object oldValue, Object newValue);

    /**
     * Returns the first selected element cast to Participant, or null when the selection is empty
     * or not structured; in a multiple selection only the first row counts.
     */
    public Participant getSelectedParticipant() {
        ISelection selection = treeViewer.getSelection();
        if (selection instanceof IStructuredSelection) {
            IStructuredSelection structuredSelection = (IStructuredSelection) selection;
            return (Participant) structuredSelection.getFirstElement();
        }
        return null;
    }

    public TableTreeViewer getTreeViewer() {
        return treeViewer;
    }

    /**
     * The adders append without removing duplicates. They take effect on the next refresh, edit
     * attempt or action update.
     */
    public void addDisabledElements(Collection elements) {
        this.disabledElements.addAll(elements);
    }

    public void addDisabledElement(Object object) {
        disabledElements.add(object);
    }

    public void addUsedElements(Collection elements) {
        this.usedElements.addAll(elements);
    }

    public void addUsedElement(Object object) {
        usedElements.add(object);
    }

    public void addReservedElements(Collection elements) {
        this.reservedElements.addAll(elements);
    }

    public void addReservedElement(Object object) {
        reservedElements.add(object);
    }

}
