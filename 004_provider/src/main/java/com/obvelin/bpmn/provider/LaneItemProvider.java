package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Lane;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.Lane} object.
 */
public class LaneItemProvider extends SwimlaneItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public LaneItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built on the first call only and reused after that, so the descriptors must not depend
		// on which object is passed in.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list and adds the inherited descriptors. It must run
			// before the adds below, or they would hit a null list.
			super.getPropertyDescriptors(object);

			addParentPoolPropertyDescriptor(object);
			addParentLanePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Parent Pool feature.
	 */
	protected void addParentPoolPropertyDescriptor(Object object) {
		// The sixth argument, false, makes Parent Pool read-only in the property sheet, while
		// Parent Lane below is editable. The cast requires the factory given to the constructor to
		// be a ComposeableAdapterFactory.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Lane_ParentPool_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Lane_ParentPool_feature", "_UI_Lane_type"), BPMNPackage.Literals.LANE__PARENT_POOL, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Parent Lane feature.
	 */
	protected void addParentLanePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Lane_ParentLane_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Lane_ParentLane_feature", "_UI_Lane_type"), BPMNPackage.Literals.LANE__PARENT_LANE, true, false, false, null, null, null));
	}

	/**
	 * This returns the Lane icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Lane"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Lane) object).getName();
		// A null or empty name falls back to the bare type label. A name such as "Review" yields
		// the type label, one space, then "Review".
		return label == null || label.length() == 0 ? getString("_UI_Lane_type") : getString("_UI_Lane_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// No feature has a case here. Every notification, including those for Parent Pool and
		// Parent Lane, goes to the superclass after the children refresh.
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
