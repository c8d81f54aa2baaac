/*
 * A wizard page that sets up a new pool: its process name, its process type chosen by radio
 * buttons, and the organization entity that becomes its participant. createControl builds the
 * widgets and fills them from the pool through update. It then hooks the organization tree so that
 * each selection or model change re-runs checkState. checkState lets the wizard finish only when a
 * contained entity with members is chosen. finish copies the widgets back into the pool's process,
 * gives each member of the chosen entity a lane (reusing existing lanes in order and creating more
 * as needed), and saves the entity's resource if it changed.
 */
package com.obvelin.bpmn.diagram.ui.dialogs;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessType;
import com.obvelin.bpmn.diagram.project.BPMNProject;
import com.obvelin.bpmn.diagram.ui.organization.OrganizationRootPanel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.wizards.EditorWizardPage;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PoolInitializationWizardPage extends WizardPage {


	protected OrganizationRootPanel organizationPanel;
	protected IProject project;
	protected Pool pool;
	
	protected Button[] buttons;
	protected Text nameText;
	protected EditorWizardPage page;
	protected Collection usedElements;
	protected Entity entity;
	
	static public String PROCESS_GROUP_LABEL = "Process";
	static public String PROCESS_TYPE_LABEL = "Type:";
	static public String PROCESS_NAME_LABEL = "Name:";
	
	static public String ENTITY_ERROR = "Select a Entity.";
	static public String ENTITY_CHILD_ERROR = "Selected Entity has at least one child.";
	static public String ROOT_ENTITY_ERROR = "Cannot use the root Entity.";
	
	/**
	 * Used when the project is not known yet; getProject later derives it from the editor page's
	 * container path. usedElements starts empty and entity stays null.
	 */
	public PoolInitializationWizardPage(EditorWizardPage page, String title,
			String description, Pool pool) {
		super(title);
		usedElements  = Collections.EMPTY_LIST;
		setTitle(title);
		setDescription(description);
		this.project = null;
		this.page = page;
		this.pool = pool;
	}

	/**
	 * Used when the project, the preselected entity and the participants already taken by other
	 * pools are known up front.
	 */
	public PoolInitializationWizardPage(IProject project, String title,
			String description, Entity entity, Pool pool, Collection usedElements) {
		super(title);
		setTitle(title);
		setDescription(description);
		this.project = project;
		this.pool = pool;
		this.usedElements = usedElements;
		this.entity = entity;
	}

	protected void createContent(Composite parent) {
		Group compositeNames = new Group(parent, SWT.NONE);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		compositeNames.setLayoutData(gd);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		compositeNames.setLayout(layout);
		compositeNames.setText(PROCESS_GROUP_LABEL);
		
		Label nameLabel = new Label(compositeNames, SWT.NONE);
		nameLabel.setText(PROCESS_NAME_LABEL);
		nameLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		nameText = new Text(compositeNames, SWT.BORDER);
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label typeLabel = new Label(compositeNames, SWT.NONE);
		typeLabel.setText(PROCESS_TYPE_LABEL);
		typeLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// One radio button is made per ProcessType literal, laid out in a single row because the
		// grid has one column per literal.
		Object[] elements = ProcessType.VALUES.toArray();
		Composite typeComposite = new Composite(compositeNames, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = elements.length;
		typeComposite.setLayout(layout);
		typeComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		buttons = new Button[elements.length];
		for (int i = 0; i < elements.length; i++) {
			buttons[i] = new Button(typeComposite, SWT.RADIO);
			buttons[i].setText(((ProcessType)elements[i]).getName());
			// Each button keeps its ProcessType as data, which update compares against and finish
			// reads back.
			buttons[i].setData(elements[i]);
		}
		organizationPanel = new OrganizationRootPanel();
		organizationPanel.crateControl(parent, 2);
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createContent(composite);
		// update needs nameText, buttons and organizationPanel, so it must run after
		// createContent.
		update();
		setControl(composite);
		// The listeners are added after update, so filling the panel does not call checkState; the
		// empty-selection test below sets the initial state instead.
		organizationPanel.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				checkState();
			}
			
		});
		organizationPanel.addListener(new INotifyChangedListener() {
			public void notifyChanged(Notification notification) {
				checkState();
			}
		});
		// Only the empty case is checked at start; a preselected entity is not judged by
		// checkState until the selection or the model changes.
		if(organizationPanel.getTreeViewer().getSelection().isEmpty()){
			setErrorMessage(ENTITY_ERROR);
			setPageComplete(false);
		}
	}

	/**
	 * Tests run in order: an empty selection, a non-Entity, a root entity with no container, and
	 * an entity with no members each set their message and mark the page incomplete. Only a
	 * contained entity with at least one member clears the error and completes the page.
	 */
	protected void checkState(){
		IStructuredSelection selection = (IStructuredSelection) organizationPanel.getTreeViewer().getSelection();
		if(selection.isEmpty()){
			setErrorMessage(ENTITY_ERROR);
			setPageComplete(false);
		}
		else{
			// Only the first selected element is judged; any others are ignored.
			Object object = selection.getFirstElement();
			if(object instanceof Entity){
				Entity entity = (Entity)object;
				if(entity.eContainer() == null){
					setErrorMessage(ROOT_ENTITY_ERROR);
					setPageComplete(false);
				}
				else if(entity.getMembers().isEmpty()){
					setErrorMessage(ENTITY_CHILD_ERROR);
					setPageComplete(false);
				}
				else{
					setErrorMessage(null);
					setPageComplete(true);
				}
			}
			else{
				setErrorMessage(ENTITY_ERROR);
				setPageComplete(false);
			}
		}
	}
	
	protected void update(){
		String name = pool.getName();
		// A null pool name shows as an empty field.
		nameText.setText(name == null ? "": name);
		for(int i=0; i< buttons.length; i++){
			// An identity test works here because the button data holds the ProcessType literal
			// itself, so at most one button ends up selected.
			buttons[i].setSelection(buttons[i].getData() == pool.getProcess().getProcessType());
		}
		
		// The pool's resource is passed so that the BPMNProject is built around the file the pool
		// lives in.
		organizationPanel.setContent(getProject(pool.eResource()), entity, usedElements);
	}
	
	/**
	 * With an editor page, the project is recomputed from the page's container path on each call
	 * and stored in the field; without one, the project given at construction is used.
	 */
	protected BPMNProject getProject(Resource resource){
		if(page != null){
			IPath path = page.getContainerFullPath();
			IResource file  = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
			project = file.getProject();
		}
		return new BPMNProject(project, resource);
		
	}
	
	public boolean finish(){
		// With no button selected, the process type keeps its previous value.
		for(int i=0; i< buttons.length; i++){
			if(buttons[i].getSelection()){
				pool.getProcess().setProcessType((ProcessType)buttons[i].getData());
			}
		}
		pool.getProcess().setName(nameText.getText());
		// The panel's selection is cast to Entity; any other participant type would throw
		// ClassCastException.
		Entity entity =  (Entity) organizationPanel.getSelectedParticipant();
		pool.setParticipant(entity);
		// A copy of the lane list is walked, so that lanes added to the pool below do not disturb
		// this iterator.
		Iterator laneIterator = new ArrayList(pool.getLanes()).iterator();
		// Members are matched to lanes by position. For example, with three members and two lanes,
		// the two lanes take the first two members and a third lane is created for the last. Lanes
		// beyond the member count keep their old participant.
		for(Iterator iter = entity.getMembers().iterator(); iter.hasNext();){
			Participant p  = (Participant)iter.next();
			if(laneIterator.hasNext()){
				Lane lane = (Lane)laneIterator.next();
				lane.setParticipant(p);
			}
			else{
				Lane lane = BPMNFactory.eINSTANCE.createLane();
				lane.setParticipant(p);
				pool.getLanes().add(lane);
			}
		}
		// Only the entity's resource is saved, and only when modified. A save failure is printed,
		// and finish still returns true.
		Resource resource = entity.eResource();
		if(resource.isModified()){
			try {
				resource.save(Collections.EMPTY_MAP);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}
}
