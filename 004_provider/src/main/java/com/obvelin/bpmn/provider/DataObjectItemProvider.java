package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.DataObject;

import java.util.Collection;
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
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.obvelin.bpmn.DataObject} object.
 */
public class DataObjectItemProvider extends ArtifactItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public DataObjectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Built once and cached. Super adds the artifact descriptors, then the five DataObject
		// descriptors are appended in the order below.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addRequiredForStartPropertyDescriptor(object);
			addProducedAtCompletionPropertyDescriptor(object);
			addPropertiesPropertyDescriptor(object);
			addStatePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// Name is settable and shown with the generic value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DataObject_Name_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DataObject_Name_feature", "_UI_DataObject_type"), BPMNPackage.Literals.DATA_OBJECT__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Required For Start feature.
	 */
	protected void addRequiredForStartPropertyDescriptor(Object object) {
		// Boolean flags use the boolean value image. Produced At Completion below follows the same
		// pattern.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DataObject_RequiredForStart_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DataObject_RequiredForStart_feature", "_UI_DataObject_type"), BPMNPackage.Literals.DATA_OBJECT__REQUIRED_FOR_START, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Produced At Completion feature.
	 */
	protected void addProducedAtCompletionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DataObject_ProducedAtCompletion_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DataObject_ProducedAtCompletion_feature", "_UI_DataObject_type"), BPMNPackage.Literals.DATA_OBJECT__PRODUCED_AT_COMPLETION, true, false, false, ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Properties feature.
	 */
	protected void addPropertiesPropertyDescriptor(Object object) {
		// Properties is read-only in the property sheet. Its values are listed as tree children
		// and created through new-child descriptors instead.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DataObject_Properties_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DataObject_Properties_feature", "_UI_DataObject_type"), BPMNPackage.Literals.DATA_OBJECT__PROPERTIES, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the State feature.
	 */
	protected void addStatePropertyDescriptor(Object object) {
		// State is settable and shown with the generic value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DataObject_State_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DataObject_State_feature", "_UI_DataObject_type"), BPMNPackage.Literals.DATA_OBJECT__STATE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		// Cached after the first call. Super adds inherited child features before Properties.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BPMNPackage.Literals.DATA_OBJECT__PROPERTIES);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the DataObject icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DataObject"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((DataObject) object).getName();
		// A null or empty name gives the type string alone. A name "Order" gives the type string
		// followed by " Order".
		return label == null || label.length() == 0 ? getString("_UI_DataObject_type") : getString("_UI_DataObject_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// IDs are resolved relative to DataObject so they match the DATA_OBJECT constants.
		switch (notification.getFeatureID(DataObject.class)) {
		case BPMNPackage.DATA_OBJECT__NAME:
		case BPMNPackage.DATA_OBJECT__REQUIRED_FOR_START:
		case BPMNPackage.DATA_OBJECT__PRODUCED_AT_COMPLETION:
		case BPMNPackage.DATA_OBJECT__STATE:
			// Attribute changes refresh only the label, and the return stops super from notifying
			// again.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case BPMNPackage.DATA_OBJECT__PROPERTIES:
			// Properties holds children, so a change refreshes the content without a label update.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// Features not listed above are handled by the artifact provider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each call creates a new Property, so every offered child is a distinct instance.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.DATA_OBJECT__PROPERTIES, BPMNFactory.eINSTANCE.createProperty()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
