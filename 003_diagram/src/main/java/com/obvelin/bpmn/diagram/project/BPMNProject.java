/*
 * Lazily resolves, loads or creates the participant-domain resource file at the root of an Eclipse
 * project, inside a resource set shared with an existing resource when one is given. The resource
 * is cached after the first getResource call, and each call returns it holding at least one
 * participant.
 */
package com.obvelin.bpmn.diagram.project;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.Participant;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class BPMNProject {
	static final String DOMAIN_FILE = "domain.participant";

	static final String DOMAIN_NAME = "Participants";

	// The project resource
	protected IProject project;

	protected ResourceSet domainResourceSet;

	protected Resource organizationResource;

	/**
	 * A null resource gets a fresh resource set of its own; otherwise the domain resource joins
	 * the given resource's set, so objects in the two can refer to each other.
	 */
	public BPMNProject(IProject proj, Resource resource) {
		if (resource == null) {
			domainResourceSet = new ResourceSetImpl();
		} else {
			domainResourceSet = resource.getResourceSet();
		}
		project = proj;
	}

	public Resource getResource() {
		if (organizationResource == null) {
			IFile domainFile = project.getFile(DOMAIN_FILE);
			URI uri = URI.createPlatformResourceURI(domainFile.getFullPath()
					.toString());
			// An existing file is loaded from disk; a missing one is looked up only in memory and
			// created there if absent, so nothing is written until someone saves the resource.
			if (domainFile.exists()) {
				organizationResource = domainResourceSet.getResource(uri, true);
			} else {
				organizationResource = domainResourceSet.getResource(uri, false);
				if (organizationResource == null) {
					organizationResource = domainResourceSet.createResource(uri);
				}
			}
			// Runs only on first resolution; because the resource is cached, a later setProject
			// does not move it to another project's file.
			organizationResource.setTrackingModification(true);
		}
		EList<EObject> list = organizationResource.getContents();
		// Checked on every call, not only the first, so a resource emptied later is reseeded with
		// one participant.
		if (list.isEmpty()) {
			Participant organiztion = BPMNFactory.eINSTANCE.createEntity();
			organiztion.setName(DOMAIN_NAME);
			list.add(organiztion);
		}
		return organizationResource;
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

}
