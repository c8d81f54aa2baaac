/*
 * Adapts EmbeddedSubProcess model objects for EMF.Edit viewers, property sheets and child-creation
 * menus, building on SubProcessItemProvider. Each overriding method calls the superclass first and
 * then appends what this type adds, so inherited entries always come before these ones. Property
 * descriptors and children features are built lazily into inherited cached collections on the
 * first call and reused afterwards. Model notifications are turned into either a label update or a
 * content refresh depending on the changed feature, and every label, string and icon is resolved
 * through the edit plugin returned by getResourceLocator.
 */
package com.obvelin.bpmn.provider;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.EmbeddedSubProcess;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class EmbeddedSubProcessItemProvider
    extends SubProcessItemProvider
    implements
        IEditingDomainItemProvider,
        IStructuredItemContentProvider,
        ITreeItemContentProvider,
        IItemLabelProvider,
        IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public EmbeddedSubProcessItemProvider(AdapterFactory adapterFactory) {
		// The superclass keeps this factory; the descriptor methods below cast it to
		// ComposeableAdapterFactory, so a factory of any other kind fails with a
		// ClassCastException once descriptors are first built.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// The null check is the lazy-build guard: the list is filled once per provider instance,
		// so the object argument only matters on the first call and later calls return the same
		// list.
		if (itemPropertyDescriptors == null) {
			// The superclass call runs first so the cached list exists and already holds the
			// inherited descriptors; the four additions below then follow them in this order.
			super.getPropertyDescriptors(object);

			addAdHocPropertyDescriptor(object);
			addAdHocOrderingPropertyDescriptor(object);
			addAdHocCompletionConditionPropertyDescriptor(object);
			addProcessObjectsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Ad Hoc feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addAdHocPropertyDescriptor(Object object) {
		// The root adapter factory is passed so the descriptor can find item providers for values
		// across all composed factories. The flags mean settable, not multi-line and unsorted
		// choices, with a boolean value icon and no category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EmbeddedSubProcess_AdHoc_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EmbeddedSubProcess_AdHoc_feature", "_UI_EmbeddedSubProcess_type"),
				 BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__AD_HOC,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Ad Hoc Ordering feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addAdHocOrderingPropertyDescriptor(Object object) {
		// Same settings as the Ad Hoc descriptor, except that values are shown with the generic
		// value icon instead of the boolean one.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EmbeddedSubProcess_AdHocOrdering_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EmbeddedSubProcess_AdHocOrdering_feature", "_UI_EmbeddedSubProcess_type"),
				 BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Ad Hoc Completion Condition feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addAdHocCompletionConditionPropertyDescriptor(Object object) {
		// Settable with no value icon; the same feature is also a children feature below, so the
		// condition shows both as a property and as a tree child.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EmbeddedSubProcess_AdHocCompletionCondition_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EmbeddedSubProcess_AdHocCompletionCondition_feature", "_UI_EmbeddedSubProcess_type"),
				 BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION,
				 true,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Process Objects feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addProcessObjectsPropertyDescriptor(Object object) {
		// Not settable, so the property sheet shows Process Objects read-only; its contents are
		// edited as tree children through the children feature and child descriptors below.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_EmbeddedSubProcess_ProcessObjects_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_EmbeddedSubProcess_ProcessObjects_feature", "_UI_EmbeddedSubProcess_type"),
				 BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 false,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Collection getChildrenFeatures(Object object) {
		// Built once like the descriptors; inherited features come first, and the two added here
		// follow in this order, which is the order their children appear under the node.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION);
			childrenFeatures.add(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Delegates unchanged, so the feature used for an added or moved child is chosen by the
		// superclass.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the EmbeddedSubProcess icon.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Object getImage(Object object) {
		// The base icon is loaded through the plugin locator, and overlayImage may decorate it
		// before it is returned.
		return overlayImage(
				object, getResourceLocator().getImage("full/obj16/EmbeddedSubProcess"));
	}
	
	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getText(Object object) {
		// The cast requires an EmbeddedSubProcess. With name "Review" the label is the type
		// string, a space, then "Review"; a null or empty name gives the type string alone.
		String label = ((EmbeddedSubProcess)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_EmbeddedSubProcess_type") :
			getString("_UI_EmbeddedSubProcess_type") + " " + label;
	}
	

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification is fired, so a refreshed
		// viewer sees the current children.
		updateChildren(notification);

		// These are feature IDs relative to EmbeddedSubProcess and must match the generated
		// numbering of the model. If the features are renumbered, notifications go to the wrong
		// refresh kind. Any ID not listed here falls through to the superclass.
		switch (notification.getFeatureID(EmbeddedSubProcess.class)) {
			// label-only changes
			case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC:
			case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING:
				// Flags are content refresh false and label update true: these two features change
				// only how the node is labelled, not its children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			// content changes
			case BPMNPackage.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION:
			case BPMNPackage.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS:
				// Flags are content refresh true and label update false: both features are
				// children features, so a change alters the node's subtree.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Features not matched above, for example those inherited from sub-processes, are handled
		// by the superclass.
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
		// Inherited creation choices are collected first, so they appear before the ones added
		// here.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each createChildParameter pairs a feature with a new prototype object made on every
		// call; here an Expression is offered as the ad hoc completion condition.
		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION,
				 BPMNFactory.eINSTANCE.createExpression()));

		// Every entry from here to the end targets Process Objects, one creation choice per listed
		// type, starting with pools and lanes.
		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createPool()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createLane()));

		// Start, intermediate and end events are each offered as separate choices under the same
		// feature.
		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createStartEvent()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createIntermediateEvent()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createEndEvent()));
		
		newChildDescriptors.add
		(createChildParameter
			(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
			 BPMNFactory.eINSTANCE.createProcess()));
		
		newChildDescriptors.add
		(createChildParameter
			(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
			 BPMNFactory.eINSTANCE.createSubProcess()));
		
		// An embedded sub-process can itself be created inside an embedded sub-process, so nesting
		// is allowed to any depth.
		newChildDescriptors.add
		(createChildParameter
			(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
			 BPMNFactory.eINSTANCE.createEmbeddedSubProcess()));
		
		newChildDescriptors.add
		(createChildParameter
			(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
			 BPMNFactory.eINSTANCE.createIndependentSubProcess()));
		
		newChildDescriptors.add
		(createChildParameter
			(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
			 BPMNFactory.eINSTANCE.createReferenceSubProcess()));

		// Plain and specialised tasks follow, each a separate choice under Process Objects.
		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createServiceTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createReceiveTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createSendTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createUserTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createScriptTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createManualTask()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createReferenceTask()));

		// The generic gateway and each gateway kind are offered separately.
		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createComplexGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createInclusiveGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createDataBasedExclusiveGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createEventBasedExclusiveGateway()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createParallelGateway()));

		// Artifacts such as data objects, annotations and groups are also held in Process Objects.
		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createDataObject()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createTextAnnotation()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createGroup()));

		// Flows and associations are created in the same Process Objects feature as the nodes they
		// connect.
		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createSequenceFlow()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createMessageFlow()));

		newChildDescriptors.add
			(createChildParameter
				(BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS,
				 BPMNFactory.eINSTANCE.createAssociation()));
	}
	
	 /**
   * This returns the label text for {@link org.eclipse.emf.edit.command.CreateChildCommand}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  @Override
  public String getCreateChildText(Object owner, Object feature, Object child, Collection selection) {
	  Object childFeature = feature;
	  Object childObject = child;

      // Features are compared by identity with the package literals. For either of these two
      // features the label names the child type, the feature and the owner type; for example, a
      // Task under Process Objects yields _UI_CreateChild_text2 filled with the Task type text,
      // the feature text and the owner's type text.
      boolean qualify =
        childFeature == BPMNPackage.Literals.PROCESS_OBJECT__OUTGOING_EDGES ||
        childFeature == BPMNPackage.Literals.EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS;

      if (qualify) {
        return getString
          ("_UI_CreateChild_text2",
           new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
      }

      // All other features get the superclass's label.
      return super.getCreateChildText(owner, feature, child, selection);
  }


	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// All getString and getImage calls in this provider resolve their keys and icon paths
		// through this plugin instance.
		return BPMNEditPlugin.INSTANCE;
	}

}
