package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EventDetail;
import com.obvelin.bpmn.StartEvent;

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
 * This is the item provider adapter for a {@link com.obvelin.bpmn.StartEvent} object.
 */
public class StartEventItemProvider extends EventItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	/**
	 * Maps the exact EClass of a trigger detail to an icon path, as EndEventItemProvider does for
	 * results.
	 */
	private static HashMap<EClass, String> iconMap = new HashMap<EClass, String>();

	static {
		// Keys are exact EClasses, because getImage looks up detail.eClass() without walking
		// supertypes; a subclass of any of these gets the plain StartEvent icon. The map is filled
		// once when the class loads and is only read afterwards.
		iconMap.put(BPMNPackage.eINSTANCE.getMessage(), "full/obj16/StartMessageEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getTimer(), "full/obj16/StartTimerEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getRule(), "full/obj16/StartRuleEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getLink(), "full/obj16/StartLinkEvent");
		iconMap.put(BPMNPackage.eINSTANCE.getMultiple(), "full/obj16/StartMultipleEvent");
	}

	/**
	 * This constructs an instance from a factory.
	 */
	public StartEventItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Descriptors are built once per provider and then cached. Calling super first puts the
		// inherited properties before Rule and Trigger in the property sheet.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRulePropertyDescriptor(object);
			addTriggerPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Rule feature.
	 */
	protected void addRulePropertyDescriptor(Object object) {
		// Settable, single-line, with unsorted choices and no static image, category or filter
		// flags.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_StartEvent_Rule_feature"), getString("_UI_PropertyDescriptor_description", "_UI_StartEvent_Rule_feature", "_UI_StartEvent_type"), BPMNPackage.Literals.START_EVENT__RULE, true, false, false, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Trigger feature.
	 */
	protected void addTriggerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_StartEvent_Trigger_feature"), getString("_UI_PropertyDescriptor_description", "_UI_StartEvent_Trigger_feature", "_UI_StartEvent_type"), BPMNPackage.Literals.START_EVENT__TRIGGER, true, false, false, null, null, null));
	}

	/**
	 * This returns the icon matching the event's trigger, or the StartEvent icon.
	 */
	@Override
	public Object getImage(Object object) {
		String iconName = null;
		// A non-StartEvent, a missing trigger, or a trigger type absent from iconMap all fall back
		// to the generic StartEvent icon below.
		if (object instanceof StartEvent) {
			EventDetail detail = ((StartEvent) object).getTrigger();
			if (detail != null) {
				iconName = iconMap.get(detail.eClass());
			}
		}
		if (iconName == null) {
			iconName = "full/obj16/StartEvent";
		}
		return overlayImage(object, getResourceLocator().getImage(iconName));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((StartEvent) object).getName();
		// A null or empty name gives the type string alone; otherwise the type string, a space and
		// the name. Unlike getImage, the cast throws ClassCastException for an object that is not
		// a StartEvent.
		return label == null || label.length() == 0 ? getString("_UI_StartEvent_type") : getString("_UI_StartEvent_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are brought up to date before any viewer is notified, so a refresh sees
		// the current model.
		updateChildren(notification);

		switch (notification.getFeatureID(StartEvent.class)) {
		// The icon is chosen from the trigger, so a trigger change asks viewers for a label
		// update, which covers the image, and no content refresh. Returning here keeps super from
		// reporting the same change again.
		case BPMNPackage.START_EVENT__TRIGGER:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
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
