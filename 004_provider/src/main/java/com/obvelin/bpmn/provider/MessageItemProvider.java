package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.Message;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.Message} object.
 */
public class MessageItemProvider extends EventDetailItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * This constructs an instance from a factory.
	 */
	public MessageItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Filled once. The EventDetailItemProvider descriptors come first, then these five in the
		// order listed.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addNamePropertyDescriptor(object);
			addPropertiesPropertyDescriptor(object);
			addFromPropertyDescriptor(object);
			addToPropertyDescriptor(object);
			addInplementationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Name feature.
	 */
	protected void addNamePropertyDescriptor(Object object) {
		// Name is editable with the generic value icon. It also drives the text from getText,
		// which is why its notification below updates the label.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Message_Name_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Message_Name_feature", "_UI_Message_type"), BPMNPackage.Literals.MESSAGE__NAME, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Properties feature.
	 */
	protected void addPropertiesPropertyDescriptor(Object object) {
		// Properties is read-only here (sixth argument false). Its entries are created and edited
		// as tree children instead, through getChildrenFeatures and collectNewChildDescriptors.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Message_Properties_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Message_Properties_feature", "_UI_Message_type"), BPMNPackage.Literals.MESSAGE__PROPERTIES, false, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the From feature.
	 */
	protected void addFromPropertyDescriptor(Object object) {
		// From and To are editable and have no static image. Their choices are labelled through
		// the root adapter factory.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Message_From_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Message_From_feature", "_UI_Message_type"), BPMNPackage.Literals.MESSAGE__FROM, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the To feature.
	 */
	protected void addToPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Message_To_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Message_To_feature", "_UI_Message_type"), BPMNPackage.Literals.MESSAGE__TO, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Inplementation feature.
	 */
	protected void addInplementationPropertyDescriptor(Object object) {
		// The resource key and the package literal both use the Inplementation spelling; renaming
		// one without the other breaks the match.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_Message_Inplementation_feature"), getString("_UI_PropertyDescriptor_description", "_UI_Message_Inplementation_feature", "_UI_Message_type"), BPMNPackage.Literals.MESSAGE__INPLEMENTATION, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * The containment features whose values are shown as children.
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BPMNPackage.Literals.MESSAGE__PROPERTIES);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the Message icon.
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Message"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((Message) object).getName();
		// A null or empty name gives the type label alone; a name such as "Order" gives the type
		// label, a space, then "Order".
		return label == null || label.length() == 0 ? getString("_UI_Message_type") : getString("_UI_Message_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(Message.class)) {
		case BPMNPackage.MESSAGE__NAME:
		// Name and Inplementation are plain values, so only the label refreshes. A Name change
		// alters the text returned by getText.
		case BPMNPackage.MESSAGE__INPLEMENTATION:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case BPMNPackage.MESSAGE__PROPERTIES:
			// Adding or removing a Property changes the children under the Message, so content is
			// refreshed instead of the label.
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		// From and To have no case here. Like inherited features, they reach the superclass.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each call creates a fresh Property as the prototype for the new-child entry.
		newChildDescriptors.add(createChildParameter(BPMNPackage.Literals.MESSAGE__PROPERTIES, BPMNFactory.eINSTANCE.createProperty()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
