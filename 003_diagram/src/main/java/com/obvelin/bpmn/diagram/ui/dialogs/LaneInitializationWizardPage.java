/*
 * A wizard page that lets the user pick the participant for one lane of a pool. createControl
 * builds a two-column grid and fills it with an OrganizationPanel. It then calls update, which
 * gathers the participants already held by the pool's lanes and hands them, with the pool's own
 * participant, to the panel. finish writes the panel's selection back into the lane.
 */
package com.obvelin.bpmn.diagram.ui.dialogs;

import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.Participant;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.ui.organization.OrganizationPanel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.ide.wizards.EditorWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class LaneInitializationWizardPage extends WizardPage {

	protected OrganizationPanel organizationPanel;
	protected IProject project;
	protected Pool pool;
	protected Lane lane;
	protected EditorWizardPage page;

	public LaneInitializationWizardPage(IProject project, String title,
			String description, Pool pool, Lane lane) {
		super(title);
		setTitle(title);
		setDescription(description);
		this.project = project;
		this.lane = lane;
		this.pool = pool;
	}

	protected void createContent(Composite parent) {
		organizationPanel = new OrganizationPanel();
		organizationPanel.crateControl(parent, 2);
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createContent(composite);
		// update uses organizationPanel, which createContent creates, so it must come after
		// createContent.
		update();
		setControl(composite);
	}
	
	protected void update(){
		// A set, so a participant shared by several lanes is collected once; lanes without a
		// participant add nothing.
		Collection usedElement = new HashSet();
		for(Iterator iter = pool.getLanes().iterator();iter.hasNext();){
			Lane lane = (Lane)iter.next();
			Participant participant = lane.getParticipant();
			if(participant != null){
				usedElement.add(participant);
			}
		}
		organizationPanel.setContent(pool.getParticipant(), usedElement);
	}
	
	
	public boolean finish(){
		// Always returns true, so the wizard closes whatever the panel's selection is.
		lane.setParticipant(organizationPanel.getSelectedParticipant());
		return true;
	}
}
