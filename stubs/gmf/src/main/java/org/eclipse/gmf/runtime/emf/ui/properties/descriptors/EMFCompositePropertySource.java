/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.emf.ui.properties.descriptors;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.ui.services.properties.ICompositePropertySource;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * EMF.Edit's property source whose properties are shown under a category. A value is set in a
 * write transaction of the element's editing domain (the diagram editor's property sheet page puts
 * the change on the editor's command stack).
 */
public class EMFCompositePropertySource extends PropertySource implements ICompositePropertySource {

	private final String category;

	protected EMFCompositePropertySource(Object object, IItemPropertySource itemPropertySource) {
		this(object, itemPropertySource, null);
	}

	public EMFCompositePropertySource(Object object, IItemPropertySource itemPropertySource, String category) {
		super(object, itemPropertySource);
		this.category = category;
	}

	protected String getCategory() {
		return category;
	}

	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		return newPropertyDescriptor(itemPropertyDescriptor);
	}

	protected IPropertyDescriptor newPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		return new EMFCompositeSourcePropertyDescriptor(object, itemPropertyDescriptor, getCategory());
	}

	public void setPropertyValue(Object propertyId, final Object value) {
		final IItemPropertyDescriptor descriptor = itemPropertySource.getPropertyDescriptor(object, propertyId);
		change(descriptor, new Runnable() {
			public void run() {
				descriptor.setPropertyValue(object, value);
			}
		});
	}

	public void resetPropertyValue(Object propertyId) {
		final IItemPropertyDescriptor descriptor = itemPropertySource.getPropertyDescriptor(object, propertyId);
		change(descriptor, new Runnable() {
			public void run() {
				descriptor.resetPropertyValue(object);
			}
		});
	}

	/** Runs the change in a write transaction of the element's domain, if it has one. */
	private void change(IItemPropertyDescriptor descriptor, final Runnable change) {
		TransactionalEditingDomain domain = object instanceof EObject
				? TransactionUtil.getEditingDomain((EObject) object) : null;
		if (domain == null) {
			change.run();
			return;
		}
		new ICommandProxy(new AbstractTransactionalCommand(domain, descriptor.getDisplayName(object), null) {
			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				change.run();
				return CommandResult.newOKCommandResult();
			}
		}).execute();
	}
}
