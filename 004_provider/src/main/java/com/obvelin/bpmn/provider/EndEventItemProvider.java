package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.EventDetail;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Item provider for EndEvent. Its icon reflects the kind of result detail attached to the event.
 */
public class EndEventItemProvider
	extends EventItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	
	/**
	 * Maps the exact EClass of a result detail to an icon path. It is filled once when the class
	 * loads, shared by all instances and only read after that.
	 */
	private static HashMap<EClass, String> iconMap = new HashMap<EClass, String>();
	
	static {
		// The lookup matches on exact class only. A subclass of any of these detail types, or any
		// other detail type, falls back to the plain EndEvent icon.
		iconMap.put(BPMNPackage.eINSTANCE.getMessage(),
				"full/obj16/EndMessageEvent");
		iconMap
				.put(BPMNPackage.eINSTANCE.getError(), "full/obj16/EndErrorEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getCancel(),
				"full/obj16/EndCancelEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getCompensation(), "full/obj16/EndCompensationEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getLink(), "full/obj16/EndLinkEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getTerminate(),
				"full/obj16/EndTerminateEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getMultiple(), "full/obj16/EndMultipleEvent");
	}

	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public EndEventItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The superclass call builds the inherited list first. Activity is added before
			// Result, so it is listed first in the property sheet.
			super.getPropertyDescriptors(object);

			addActivityPropertyDescriptor(object);
			
			addResultPropertyDescriptor(object);
			
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Result feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addResultPropertyDescriptor(Object object) {
		// Result is settable, so the detail that chooses the icon can be changed from the property
		// sheet.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EndEvent_Result_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EndEvent_Result_feature", "_UI_EndEvent_type"),
				 BPMNPackage.Literals.END_EVENT__RESULT,
				 true,
				 false,
				 false,
				 null,
				 null,
				 null));
	}
	
	/**
	 * This adds a property descriptor for the Activity feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addActivityPropertyDescriptor(Object object) {
		// Activity is passed as not settable, so it is shown read-only.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EndEvent_Activity_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EndEvent_Activity_feature", "_UI_EndEvent_type"),
				 BPMNPackage.Literals.END_EVENT__ACTIVITY,
				 false,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns the icon matching the event's result, or the EndEvent icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Object getImage(Object object) {
		// An object that is not an EndEvent, a missing result, or an unmapped detail class all end
		// with the default icon.
		String iconName = null;
		if (object instanceof EndEvent) {
			EventDetail detail = ((EndEvent) object).getResult();
			if (detail != null) {
				iconName = iconMap.get(detail.eClass());
			}
		}
		if (iconName == null) {
			iconName = "full/obj16/EndEvent";
		}
		return overlayImage(object, getResourceLocator().getImage(iconName));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getText(Object object) {
		// Unlike getImage, this method casts without checking, so the argument must be an
		// EndEvent. A null or empty name gives just the type string.
		String label = ((EndEvent) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_EndEvent_type")
				: getString("_UI_EndEvent_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// This is a feature ID relative to EndEvent and must match the generated numbering of
		// the model. That one feature triggers only a label update; every other ID is handled by
		// the superclass.
		switch (notification.getFeatureID(EndEvent.class)) {
		// label-only change
		case BPMNPackage.END_EVENT__RESULT:
			fireNotifyChanged(new ViewerNotification(notification, notification
					.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		// No creation options are added beyond the inherited ones.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BPMNEditPlugin.INSTANCE;
	}

}
