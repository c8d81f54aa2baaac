package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.ReferenceTask;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.ReferenceTask} object.
 */
public class ReferenceTaskItemProvider extends TaskItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public ReferenceTaskItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Descriptors are built once per provider instance and cached, so later calls return the
		// same list without rebuilding it.
		if (itemPropertyDescriptors == null) {
			// This must run first: it creates the list and fills in the descriptors inherited from
			// the task provider, and the add below would otherwise hit a null list.
			super.getPropertyDescriptors(object);

			addTaskPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Task feature.
	 */
	protected void addTaskPropertyDescriptor(Object object) {
		// The root adapter factory lets the property sheet find item providers across every
		// package in a composed factory; the cast requires a composeable factory. The property is
		// settable, single-line, unsorted and has no static icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ReferenceTask_Task_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ReferenceTask_Task_feature", "_UI_ReferenceTask_type"), BPMNPackage.Literals.REFERENCE_TASK__TASK, true, false, false, null, null, null));
	}

	/**
	 * This returns the ReferenceTask icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ReferenceTask"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((ReferenceTask) object).getName();
		// A null or empty name yields just the localized type name; otherwise it is the type name,
		// a space, then the name.
		return label == null || label.length() == 0 ? getString("_UI_ReferenceTask_type") : getString("_UI_ReferenceTask_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached child wrappers are refreshed before any viewer hears of the change.
		updateChildren(notification);

		super.notifyChanged(notification);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
