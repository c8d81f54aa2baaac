package com.obvelin.bpmn.diagram.providers;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;
import com.obvelin.bpmn.diagram.resources.BpmnImages;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * @generated
 */
public class BpmnElementTypes {

	/**
	 * @generated
	 */
	private BpmnElementTypes() {
	}

	/**
	 * @generated
	 */
	private static Map elements;

	/**
	 * @generated
	 */
	private static ImageRegistry getImageRegistry() {
		return BpmnDiagramEditorPlugin.getInstance().getImageRegistry();
	}

	/**
	 * @generated
	 */
	private static String getImageRegistryKey(ENamedElement element) {
		return element.getName();
	}

	/**
	 * @generated
	 */
	private static ImageDescriptor getProvidedImageDescriptor(
			ENamedElement element) {
		if (element instanceof EStructuralFeature) {
			EStructuralFeature feature = ((EStructuralFeature) element);
			element = feature.getEContainingClass();
		}
		if (element instanceof EClass) {
			EClass eClass = (EClass) element;
			if (!eClass.isAbstract()) {
				return BpmnDiagramEditorPlugin.getInstance()
						.getItemImageDescriptor(
								eClass.getEPackage().getEFactoryInstance()
										.create(eClass));
			}
			if (element == BPMNPackage.eINSTANCE.getFlowObject()) {
				return BpmnImages
						.getEditImageDescriptor("icons/full/obj16/FlowObject.gif");
			}
			if (element == BPMNPackage.eINSTANCE.getArtifact()) {
				return BpmnImages
						.getEditImageDescriptor("icons/full/obj16/Artifact.gif");
			}
			if (element == BPMNPackage.eINSTANCE.getEvent()) {
				return BpmnImages
						.getEditImageDescriptor("icons/full/obj16/Event.gif");
			}
			if (element == BPMNPackage.eINSTANCE.getConnectingObject()) {
				return BpmnImages
						.getEditImageDescriptor("icons/full/obj16/ConnectingObject.gif");
			}
			if (element == BPMNPackage.eINSTANCE.getSwimlane()) {
				return BpmnImages
						.getEditImageDescriptor("icons/full/obj16/Swimlane.gif");
			}
			if (element == BPMNPackage.eINSTANCE.getActivity()) {
				return BpmnImages
						.getEditImageDescriptor("icons/full/obj16/Activity.gif");
			}
		}
		return BpmnDiagramEditorPlugin.getInstance().getItemImageDescriptor(
				element);
	}

	/**
	 * @generated
	 */
	public static ImageDescriptor getImageDescriptor(ENamedElement element) {
		String key = getImageRegistryKey(element);
		ImageDescriptor imageDescriptor = getImageRegistry()
				.getDescriptor(key);
		if (imageDescriptor == null) {
			imageDescriptor = getProvidedImageDescriptor(element);
			if (imageDescriptor == null) {
				imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
			}
			getImageRegistry().put(key, imageDescriptor);
		}
		return imageDescriptor;
	}

	/**
	 * @generated
	 */
	public static Image getImage(ENamedElement element) {
		String key = getImageRegistryKey(element);
		Image image = getImageRegistry().get(key);
		if (image == null) {
			ImageDescriptor imageDescriptor = getProvidedImageDescriptor(element);
			if (imageDescriptor == null) {
				imageDescriptor = ImageDescriptor.getMissingImageDescriptor();
			}
			getImageRegistry().put(key, imageDescriptor);
			image = getImageRegistry().get(key);
		}
		return image;
	}

	/**
	 * @generated
	 */
	public static ImageDescriptor getImageDescriptor(IAdaptable hint) {
		ENamedElement element = getElement(hint);
		if (element == null) {
			return null;
		}
		return getImageDescriptor(element);
	}

	/**
	 * @generated
	 */
	public static Image getImage(IAdaptable hint) {
		IElementType elementType = hint
				.getAdapter(IElementType.class);
		if (elementType != null) {
			Image image = getExtensionTypeImage(elementType);
			if (image != null) {
				return image;
			}
		}
		ENamedElement element = getElement(hint);
		if (element == null) {
			return null;
		}
		return getImage(element);
	}

	protected static Image getExtensionTypeImage(IElementType elementType) {
		if (extensionTypeImagePaths == null) {
			extensionTypeImagePaths = new IdentityHashMap<>();
			extensionTypeImagePaths.put(StartEvent_2003, "icons/full/obj16/StartMessageEvent.gif");
			extensionTypeImagePaths.put(StartEvent_2004, "icons/full/obj16/StartTimerEvent.gif");
			extensionTypeImagePaths.put(StartEvent_2005, "icons/full/obj16/StartRuleEvent.gif");
			extensionTypeImagePaths.put(StartEvent_2006, "icons/full/obj16/StartLinkEvent.gif");
			extensionTypeImagePaths.put(StartEvent_2007, "icons/full/obj16/StartMultipleEvent.gif");
			extensionTypeImagePaths.put(IntermediateEvent_2009, "icons/full/obj16/IntermediateMessageEvent.gif");
			extensionTypeImagePaths.put(IntermediateEvent_2010, "icons/full/obj16/IntermediateTimerEvent.gif");
			extensionTypeImagePaths.put(IntermediateEvent_2011, "icons/full/obj16/IntermediateErrorEvent.gif");
			extensionTypeImagePaths.put(IntermediateEvent_2012, "icons/full/obj16/IntermediateCancelEvent.gif");
			extensionTypeImagePaths.put(IntermediateEvent_2013, "icons/full/obj16/IntermediateCompensationEvent.gif");
			extensionTypeImagePaths.put(IntermediateEvent_2014, "icons/full/obj16/IntermediateLinkEvent.gif");
			extensionTypeImagePaths.put(IntermediateEvent_2015, "icons/full/obj16/IntermediateRuleEvent.gif");
			extensionTypeImagePaths.put(IntermediateEvent_2016, "icons/full/obj16/IntermediateMultipleEvent.gif");
			extensionTypeImagePaths.put(EndEvent_2018, "icons/full/obj16/EndMessageEvent.gif");
			extensionTypeImagePaths.put(EndEvent_2019, "icons/full/obj16/EndErrorEvent.gif");
			extensionTypeImagePaths.put(EndEvent_2020, "icons/full/obj16/EndCancelEvent.gif");
			extensionTypeImagePaths.put(EndEvent_2021, "icons/full/obj16/EndCompensationEvent.gif");
			extensionTypeImagePaths.put(EndEvent_2022, "icons/full/obj16/EndLinkEvent.gif");
			extensionTypeImagePaths.put(EndEvent_2023, "icons/full/obj16/EndTerminateEvent.gif");
			extensionTypeImagePaths.put(EndEvent_2024, "icons/full/obj16/EndMultipleEvent.gif");
		}
		String path = extensionTypeImagePaths.get(elementType);
		if (path != null) {
			String key = "platform:/plugin/com.obvelin.bpmn.edit/" + path;
			if (getImageRegistry().get(key) == null) {
				ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin("com.obvelin.bpmn.edit", key);
				getImageRegistry().put(key, descriptor);
			}
			return getImageRegistry().get(key);
		}
		return null;
	}

	private static Map<IElementType, String> extensionTypeImagePaths;

	/**
	 * @generated
	 */
	public static ENamedElement getElement(IAdaptable hint) {
		Object type = hint.getAdapter(IElementType.class);
		if (elements == null) {
			elements = new IdentityHashMap();

			elements.put(BusinessProcessUnit_79, BPMNPackage.eINSTANCE
					.getBusinessProcessUnit());

			elements.put(Lane_2001, BPMNPackage.eINSTANCE.getLane());

			elements.put(StartEvent_2002, BPMNPackage.eINSTANCE
					.getStartEvent());

			elements.put(StartEvent_2003, BPMNPackage.eINSTANCE
					.getStartEvent());

			elements.put(StartEvent_2004, BPMNPackage.eINSTANCE
					.getStartEvent());

			elements.put(StartEvent_2005, BPMNPackage.eINSTANCE
					.getStartEvent());

			elements.put(StartEvent_2006, BPMNPackage.eINSTANCE
					.getStartEvent());

			elements.put(StartEvent_2007, BPMNPackage.eINSTANCE
					.getStartEvent());

			elements.put(IntermediateEvent_2008, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(IntermediateEvent_2009, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(IntermediateEvent_2010, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(IntermediateEvent_2011, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(IntermediateEvent_2012, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(IntermediateEvent_2013, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(IntermediateEvent_2014, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(IntermediateEvent_2015, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(IntermediateEvent_2016, BPMNPackage.eINSTANCE
					.getIntermediateEvent());

			elements.put(EndEvent_2017, BPMNPackage.eINSTANCE.getEndEvent());

			elements.put(EndEvent_2018, BPMNPackage.eINSTANCE.getEndEvent());

			elements.put(EndEvent_2019, BPMNPackage.eINSTANCE.getEndEvent());

			elements.put(EndEvent_2020, BPMNPackage.eINSTANCE.getEndEvent());

			elements.put(EndEvent_2021, BPMNPackage.eINSTANCE.getEndEvent());

			elements.put(EndEvent_2022, BPMNPackage.eINSTANCE.getEndEvent());

			elements.put(EndEvent_2023, BPMNPackage.eINSTANCE.getEndEvent());

			elements.put(EndEvent_2024, BPMNPackage.eINSTANCE.getEndEvent());

			elements.put(EmbeddedSubProcess_2025, BPMNPackage.eINSTANCE
					.getEmbeddedSubProcess());

			elements.put(ReferenceSubProcess_2027, BPMNPackage.eINSTANCE
					.getReferenceSubProcess());

			elements.put(IndependentSubProcess_2028, BPMNPackage.eINSTANCE
					.getIndependentSubProcess());

			elements.put(EventBasedExclusiveGateway_2029, BPMNPackage.eINSTANCE
					.getEventBasedExclusiveGateway());

			elements.put(DataBasedExclusiveGateway_2030, BPMNPackage.eINSTANCE
					.getDataBasedExclusiveGateway());

			elements.put(InclusiveGateway_2031, BPMNPackage.eINSTANCE
					.getInclusiveGateway());

			elements.put(ComplexGateway_2032, BPMNPackage.eINSTANCE
					.getComplexGateway());

			elements.put(ParallelGateway_2033, BPMNPackage.eINSTANCE
					.getParallelGateway());

			elements.put(ServiceTask_2034, BPMNPackage.eINSTANCE
					.getServiceTask());

			elements.put(ReceiveTask_2035, BPMNPackage.eINSTANCE
					.getReceiveTask());

			elements.put(UserTask_2036, BPMNPackage.eINSTANCE.getUserTask());

			elements.put(SendTask_2037, BPMNPackage.eINSTANCE.getSendTask());

			elements.put(ScriptTask_2038, BPMNPackage.eINSTANCE
					.getScriptTask());

			elements.put(ManualTask_2039, BPMNPackage.eINSTANCE
					.getManualTask());

			elements.put(DataObject_2040, BPMNPackage.eINSTANCE
					.getDataObject());

			elements.put(SubProcess_2041, BPMNPackage.eINSTANCE
					.getSubProcess());

			elements.put(TextAnnotation_2042, BPMNPackage.eINSTANCE
					.getTextAnnotation());

			elements.put(Gateway_2043, BPMNPackage.eINSTANCE.getGateway());

			elements.put(Task_2044, BPMNPackage.eINSTANCE.getTask());

			elements.put(ReferenceTask_2045, BPMNPackage.eINSTANCE
					.getReferenceTask());

			elements.put(Pool_1001, BPMNPackage.eINSTANCE.getPool());

			elements.put(SequenceFlow_3001, BPMNPackage.eINSTANCE
					.getSequenceFlow());

			elements.put(Association_3002, BPMNPackage.eINSTANCE
					.getAssociation());

			elements.put(MessageFlow_3003, BPMNPackage.eINSTANCE
					.getMessageFlow());

		}
		return (ENamedElement) elements.get(type);
	}

	/**
	 * @generated
	 */
	private static IElementType getElementType(String id) {
		return ElementTypeRegistry.getInstance().getType(id);
	}

	/**
	 * @generated
	 */
	public static final IElementType BusinessProcessUnit_79 = getElementType("com.obvelin.bpmn.diagram.BusinessProcessUnit_79");

	/**
	 * @generated
	 */
	public static final IElementType Lane_2001 = getElementType("com.obvelin.bpmn.diagram.Lane_2001");

	/**
	 * @generated
	 */
	public static final IElementType StartEvent_2002 = getElementType("com.obvelin.bpmn.diagram.StartEvent_2002");

	/**
	 * @generated
	 */
	public static final IElementType StartEvent_2003 = getElementType("com.obvelin.bpmn.diagram.StartEvent_2003");

	/**
	 * @generated
	 */
	public static final IElementType StartEvent_2004 = getElementType("com.obvelin.bpmn.diagram.StartEvent_2004");

	/**
	 * @generated
	 */
	public static final IElementType StartEvent_2005 = getElementType("com.obvelin.bpmn.diagram.StartEvent_2005");

	/**
	 * @generated
	 */
	public static final IElementType StartEvent_2006 = getElementType("com.obvelin.bpmn.diagram.StartEvent_2006");

	/**
	 * @generated
	 */
	public static final IElementType StartEvent_2007 = getElementType("com.obvelin.bpmn.diagram.StartEvent_2007");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2008 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2008");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2009 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2009");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2010 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2010");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2011 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2011");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2012 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2012");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2013 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2013");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2014 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2014");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2015 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2015");

	/**
	 * @generated
	 */
	public static final IElementType IntermediateEvent_2016 = getElementType("com.obvelin.bpmn.diagram.IntermediateEvent_2016");

	/**
	 * @generated
	 */
	public static final IElementType EndEvent_2017 = getElementType("com.obvelin.bpmn.diagram.EndEvent_2017");

	/**
	 * @generated
	 */
	public static final IElementType EndEvent_2018 = getElementType("com.obvelin.bpmn.diagram.EndEvent_2018");

	/**
	 * @generated
	 */
	public static final IElementType EndEvent_2019 = getElementType("com.obvelin.bpmn.diagram.EndEvent_2019");

	/**
	 * @generated
	 */
	public static final IElementType EndEvent_2020 = getElementType("com.obvelin.bpmn.diagram.EndEvent_2020");

	/**
	 * @generated
	 */
	public static final IElementType EndEvent_2021 = getElementType("com.obvelin.bpmn.diagram.EndEvent_2021");

	/**
	 * @generated
	 */
	public static final IElementType EndEvent_2022 = getElementType("com.obvelin.bpmn.diagram.EndEvent_2022");

	/**
	 * @generated
	 */
	public static final IElementType EndEvent_2023 = getElementType("com.obvelin.bpmn.diagram.EndEvent_2023");

	/**
	 * @generated
	 */
	public static final IElementType EndEvent_2024 = getElementType("com.obvelin.bpmn.diagram.EndEvent_2024");

	/**
	 * @generated
	 */
	public static final IElementType EmbeddedSubProcess_2025 = getElementType("com.obvelin.bpmn.diagram.EmbeddedSubProcess_2025");

	/**
	 * @generated
	 */
	public static final IElementType ReferenceSubProcess_2027 = getElementType("com.obvelin.bpmn.diagram.ReferenceSubProcess_2027");

	/**
	 * @generated
	 */
	public static final IElementType IndependentSubProcess_2028 = getElementType("com.obvelin.bpmn.diagram.IndependentSubProcess_2028");

	/**
	 * @generated
	 */
	public static final IElementType EventBasedExclusiveGateway_2029 = getElementType("com.obvelin.bpmn.diagram.EventBasedExclusiveGateway_2029");

	/**
	 * @generated
	 */
	public static final IElementType DataBasedExclusiveGateway_2030 = getElementType("com.obvelin.bpmn.diagram.DataBasedExclusiveGateway_2030");

	/**
	 * @generated
	 */
	public static final IElementType InclusiveGateway_2031 = getElementType("com.obvelin.bpmn.diagram.InclusiveGateway_2031");

	/**
	 * @generated
	 */
	public static final IElementType ComplexGateway_2032 = getElementType("com.obvelin.bpmn.diagram.ComplexGateway_2032");

	/**
	 * @generated
	 */
	public static final IElementType ParallelGateway_2033 = getElementType("com.obvelin.bpmn.diagram.ParallelGateway_2033");

	/**
	 * @generated
	 */
	public static final IElementType ServiceTask_2034 = getElementType("com.obvelin.bpmn.diagram.ServiceTask_2034");

	/**
	 * @generated
	 */
	public static final IElementType ReceiveTask_2035 = getElementType("com.obvelin.bpmn.diagram.ReceiveTask_2035");

	/**
	 * @generated
	 */
	public static final IElementType UserTask_2036 = getElementType("com.obvelin.bpmn.diagram.UserTask_2036");

	/**
	 * @generated
	 */
	public static final IElementType SendTask_2037 = getElementType("com.obvelin.bpmn.diagram.SendTask_2037");

	/**
	 * @generated
	 */
	public static final IElementType ScriptTask_2038 = getElementType("com.obvelin.bpmn.diagram.ScriptTask_2038");

	/**
	 * @generated
	 */
	public static final IElementType ManualTask_2039 = getElementType("com.obvelin.bpmn.diagram.ManualTask_2039");

	/**
	 * @generated
	 */
	public static final IElementType DataObject_2040 = getElementType("com.obvelin.bpmn.diagram.DataObject_2040");

	/**
	 * @generated
	 */
	public static final IElementType SubProcess_2041 = getElementType("com.obvelin.bpmn.diagram.SubProcess_2041");

	/**
	 * @generated
	 */
	public static final IElementType TextAnnotation_2042 = getElementType("com.obvelin.bpmn.diagram.TextAnnotation_2042");

	/**
	 * @generated
	 */
	public static final IElementType Gateway_2043 = getElementType("com.obvelin.bpmn.diagram.Gateway_2043");

	/**
	 * @generated
	 */
	public static final IElementType Task_2044 = getElementType("com.obvelin.bpmn.diagram.Task_2044");

	/**
	 * @generated
	 */
	public static final IElementType ReferenceTask_2045 = getElementType("com.obvelin.bpmn.diagram.ReferenceTask_2045");

	/**
	 * @generated
	 */
	public static final IElementType Pool_1001 = getElementType("com.obvelin.bpmn.diagram.Pool_1001");

	/**
	 * @generated
	 */
	public static final IElementType SequenceFlow_3001 = getElementType("com.obvelin.bpmn.diagram.SequenceFlow_3001");

	/**
	 * @generated
	 */
	public static final IElementType Association_3002 = getElementType("com.obvelin.bpmn.diagram.Association_3002");

	/**
	 * @generated
	 */
	public static final IElementType MessageFlow_3003 = getElementType("com.obvelin.bpmn.diagram.MessageFlow_3003");

	/**
	 * @generated
	 */
	private static Set KNOWN_ELEMENT_TYPES;

	/**
	 * @generated
	 */
	public static boolean isKnownElementType(IElementType elementType) {
		if (KNOWN_ELEMENT_TYPES == null) {
			KNOWN_ELEMENT_TYPES = new HashSet();
			KNOWN_ELEMENT_TYPES.add(BusinessProcessUnit_79);
			KNOWN_ELEMENT_TYPES.add(Lane_2001);
			KNOWN_ELEMENT_TYPES.add(StartEvent_2002);
			KNOWN_ELEMENT_TYPES.add(StartEvent_2003);
			KNOWN_ELEMENT_TYPES.add(StartEvent_2004);
			KNOWN_ELEMENT_TYPES.add(StartEvent_2005);
			KNOWN_ELEMENT_TYPES.add(StartEvent_2006);
			KNOWN_ELEMENT_TYPES.add(StartEvent_2007);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2008);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2009);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2010);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2011);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2012);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2013);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2014);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2015);
			KNOWN_ELEMENT_TYPES.add(IntermediateEvent_2016);
			KNOWN_ELEMENT_TYPES.add(EndEvent_2017);
			KNOWN_ELEMENT_TYPES.add(EndEvent_2018);
			KNOWN_ELEMENT_TYPES.add(EndEvent_2019);
			KNOWN_ELEMENT_TYPES.add(EndEvent_2020);
			KNOWN_ELEMENT_TYPES.add(EndEvent_2021);
			KNOWN_ELEMENT_TYPES.add(EndEvent_2022);
			KNOWN_ELEMENT_TYPES.add(EndEvent_2023);
			KNOWN_ELEMENT_TYPES.add(EndEvent_2024);
			KNOWN_ELEMENT_TYPES.add(EmbeddedSubProcess_2025);
			KNOWN_ELEMENT_TYPES.add(ReferenceSubProcess_2027);
			KNOWN_ELEMENT_TYPES.add(IndependentSubProcess_2028);
			KNOWN_ELEMENT_TYPES.add(EventBasedExclusiveGateway_2029);
			KNOWN_ELEMENT_TYPES.add(DataBasedExclusiveGateway_2030);
			KNOWN_ELEMENT_TYPES.add(InclusiveGateway_2031);
			KNOWN_ELEMENT_TYPES.add(ComplexGateway_2032);
			KNOWN_ELEMENT_TYPES.add(ParallelGateway_2033);
			KNOWN_ELEMENT_TYPES.add(ServiceTask_2034);
			KNOWN_ELEMENT_TYPES.add(ReceiveTask_2035);
			KNOWN_ELEMENT_TYPES.add(UserTask_2036);
			KNOWN_ELEMENT_TYPES.add(SendTask_2037);
			KNOWN_ELEMENT_TYPES.add(ScriptTask_2038);
			KNOWN_ELEMENT_TYPES.add(ManualTask_2039);
			KNOWN_ELEMENT_TYPES.add(DataObject_2040);
			KNOWN_ELEMENT_TYPES.add(SubProcess_2041);
			KNOWN_ELEMENT_TYPES.add(TextAnnotation_2042);
			KNOWN_ELEMENT_TYPES.add(Gateway_2043);
			KNOWN_ELEMENT_TYPES.add(Task_2044);
			KNOWN_ELEMENT_TYPES.add(ReferenceTask_2045);
			KNOWN_ELEMENT_TYPES.add(Pool_1001);
			KNOWN_ELEMENT_TYPES.add(SequenceFlow_3001);
			KNOWN_ELEMENT_TYPES.add(Association_3002);
			KNOWN_ELEMENT_TYPES.add(MessageFlow_3003);
		}
		return KNOWN_ELEMENT_TYPES.contains(elementType);
	}

	/**
	 * @generated
	 */
	public static class Initializers {

		/**
		 * @generated
		 */
		private Initializers() {
		}

		/**
		 * @generated
		 */
		public static final ObjectInitializer StartEvent_2003 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createMessage(),
						BPMNPackage.eINSTANCE.getStartEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer StartEvent_2004 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createTimer(),
						BPMNPackage.eINSTANCE.getStartEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer StartEvent_2005 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createRule(),
						BPMNPackage.eINSTANCE.getStartEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer StartEvent_2006 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createLink(),
						BPMNPackage.eINSTANCE.getStartEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer StartEvent_2007 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createMultiple(),
						BPMNPackage.eINSTANCE.getStartEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer IntermediateEvent_2009 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createMessage(),
						BPMNPackage.eINSTANCE
								.getIntermediateEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer IntermediateEvent_2010 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createTimer(),
						BPMNPackage.eINSTANCE
								.getIntermediateEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer IntermediateEvent_2011 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createError(),
						BPMNPackage.eINSTANCE
								.getIntermediateEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer IntermediateEvent_2012 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createCancel(),
						BPMNPackage.eINSTANCE
								.getIntermediateEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer IntermediateEvent_2013 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createCompensation(),
						BPMNPackage.eINSTANCE
								.getIntermediateEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer IntermediateEvent_2014 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createLink(),
						BPMNPackage.eINSTANCE
								.getIntermediateEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer IntermediateEvent_2015 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createRule(),
						BPMNPackage.eINSTANCE
								.getIntermediateEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer IntermediateEvent_2016 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createMultiple(),
						BPMNPackage.eINSTANCE
								.getIntermediateEvent_Trigger()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer EndEvent_2018 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createMessage(),
						BPMNPackage.eINSTANCE.getEndEvent_Result()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer EndEvent_2019 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createError(),
						BPMNPackage.eINSTANCE.getEndEvent_Result()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer EndEvent_2020 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createCancel(),
						BPMNPackage.eINSTANCE.getEndEvent_Result()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer EndEvent_2021 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createCompensation(),
						BPMNPackage.eINSTANCE.getEndEvent_Result()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer EndEvent_2022 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createLink(),
						BPMNPackage.eINSTANCE.getEndEvent_Result()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer EndEvent_2023 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createTerminate(),
						BPMNPackage.eINSTANCE.getEndEvent_Result()) });

		/**
		 * @generated
		 */
		public static final ObjectInitializer EndEvent_2024 = new ObjectInitializer(
				new FeatureInitializer[] { new FeatureInitializer(
						BPMNFactory.eINSTANCE.createMultiple(),
						BPMNPackage.eINSTANCE.getEndEvent_Result()) });

		/**
		 * @generated
		 */
		public static class ObjectInitializer {

			/**
			 * @generated
			 */
			private FeatureInitializer[] initExpressions;

			/**
			 * @generated
			 */
			ObjectInitializer(FeatureInitializer[] initExpressions) {
				this.initExpressions = initExpressions;
			}

			/**
			 * @generated
			 */
			public void init(EObject instance) {
				for (int i = 0; i < initExpressions.length; i++) {
					FeatureInitializer nextExpr = initExpressions[i];
					try {
						nextExpr.init(instance);
					} catch (RuntimeException e) {
						BpmnDiagramEditorPlugin.getInstance().logError(
								"Feature initialization failed", e); //$NON-NLS-1$
					}
				}
			}
		}

		/**
		 * @generated
		 */
		static class FeatureInitializer {

			/**
			 * @generated
			 */
			private EStructuralFeature sFeature;

			/**
			 * @generated
			 */
			private Object value;

			/**
			 * @generated
			 */
			FeatureInitializer(Object value, EStructuralFeature sFeature) {
				this.sFeature = sFeature;
				this.value = value;
			}

			/**
			 * @generated
			 */
			void init(EObject contextInstance) {
				// each new element gets its own copy: a shared value would move from element to element
				contextInstance.eSet(sFeature, value instanceof EObject ? org.eclipse.emf.ecore.util.EcoreUtil.copy((EObject) value) : value);
			}
		}

	}

}
