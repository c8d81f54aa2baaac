package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.IntermediateEvent;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.IntermediateEvent} object.
 */
public class IntermediateEventItemProvider extends EventItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * Maps the exact EClass of a trigger detail to an icon path, as EndEventItemProvider does for
	 * results.
	 */
	private static HashMap<EClass, String> iconMap = new HashMap<EClass, String>();

	static {
		// The map is filled once when the class loads and only read afterwards. Lookups use the
		// trigger's exact EClass, so a trigger whose class is not one of these keys, even a
		// subclass of one, falls back to the plain event icon.
		iconMap.put(BPMNPackage.eINSTANCE.getMessage(), "full/obj16/IntermediateMessageEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getTimer(), "full/obj16/IntermediateTimerEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getError(), "full/obj16/IntermediateErrorEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getCancel(), "full/obj16/IntermediateCancelEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getCompensation(), "full/obj16/IntermediateCompensationEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getRule(), "full/obj16/IntermediateRuleEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getLink(), "full/obj16/IntermediateLinkEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getMultiple(), "full/obj16/IntermediateMultipleEvent");
	}

	/**
	 * This constructs an instance from a factory.
	 */
	public IntermediateEventItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// Inherited descriptors come first, then Target, Activity and Trigger, all settable.
			addTargetPropertyDescriptor(object);
			addActivityPropertyDescriptor(object);
			addTriggerPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Target feature.
	 */
	protected void addTargetPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_IntermediateEvent_Target_feature"), getString("_UI_PropertyDescriptor_description", "_UI_IntermediateEvent_Target_feature", "_UI_IntermediateEvent_type"), BPMNPackage.Literals.INTERMEDIATE_EVENT__TARGET, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Activity feature.
	 */
	protected void addActivityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_IntermediateEvent_Activity_feature"), getString("_UI_PropertyDescriptor_description", "_UI_IntermediateEvent_Activity_feature", "_UI_IntermediateEvent_type"), BPMNPackage.Literals.INTERMEDIATE_EVENT__ACTIVITY, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Trigger feature.
	 */
	protected void addTriggerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_IntermediateEvent_Trigger_feature"), getString("_UI_PropertyDescriptor_description", "_UI_IntermediateEvent_Trigger_feature", "_UI_IntermediateEvent_type"), BPMNPackage.Literals.INTERMEDIATE_EVENT__TRIGGER, true, false, false, null, null, null));
	}

	/**
	 * This returns the icon matching the event's trigger, or the IntermediateEvent icon.
	 */
	@Override
	public Object getImage(Object object) {
		// The plain IntermediateEvent icon is used when the object is not an IntermediateEvent,
		// has no trigger, or has a trigger type missing from iconMap.
		String iconName = null;
		if (object instanceof IntermediateEvent) {
			EventDetail detail = ((IntermediateEvent) object).getTrigger();
			if (detail != null) {
				iconName = iconMap.get(detail.eClass());
			}
		}
		if (iconName == null) {
			iconName = "full/obj16/IntermediateEvent";
		}
		return overlayImage(object, getResourceLocator().getImage(iconName));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((IntermediateEvent) object).getName();
		// A null or empty name yields the type string alone; otherwise a space and the name follow
		// it.
		return label == null || label.length() == 0 ? getString("_UI_IntermediateEvent_type") : getString("_UI_IntermediateEvent_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are refreshed before any viewer is notified.
		updateChildren(notification);

		switch (notification.getFeatureID(IntermediateEvent.class)) {
		// Changing the trigger can change the icon, so a label update is fired. No content refresh
		// is requested.
		case BPMNPackage.INTERMEDIATE_EVENT__TRIGGER:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		// Target, Activity and inherited features go to EventItemProvider.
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
