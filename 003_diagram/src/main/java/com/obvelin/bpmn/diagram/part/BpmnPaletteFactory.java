package com.obvelin.bpmn.diagram.part;

import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;
import com.obvelin.bpmn.diagram.resources.BpmnImages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.palette.PaletteStack;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * @generated
 */
public class BpmnPaletteFactory {

	/**
	 * @generated
	 */
	public void fillPalette(PaletteRoot paletteRoot) {
		Iterator iterator = paletteRoot.getChildren().iterator();
		while (iterator.hasNext()) {
			PaletteEntry entry = (PaletteEntry) iterator.next();
			if (!(entry instanceof PaletteContainer)
					|| !"standardGroup".equals(entry.getId())) { //$NON-NLS-1$
				continue;
			}
			PaletteContainer standard = (PaletteContainer) entry;
			ToolEntry marqueeTool = new MarqueeToolEntry();
			marqueeTool.setId(TOOL_MARQUEE);
			standard.add(marqueeTool);
			break;
		}

		paletteRoot.add(createSwimlanes1Group());
		paletteRoot.add(createEventsGroup());
		paletteRoot.add(createSubProcessGroup());
		paletteRoot.add(createTaskGroup());
		paletteRoot.add(createGateways7Group());
		paletteRoot.add(createArtifacts9Group());
		paletteRoot.add(createConnections10Group());
	}

	/**
	 * Creates "Swimlanes" palette tool group
	 * @generated
	 */
	private PaletteContainer createSwimlanes1Group() {
		PaletteContainer paletteContainer = createContainer("Swimlanes");
		paletteContainer.setSmallIcon(BpmnImages.getDiagramImageDescriptor("icons/obj16/folder_swimlanes.png")); //$NON-NLS-1$
		paletteContainer.setLargeIcon(BpmnImages.getDiagramImageDescriptor("icons/obj32/folder_swimlanes.gif")); //$NON-NLS-1$

		paletteContainer.add(createPool1001CreationTool());
		paletteContainer.add(createLane1002CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Start Events" palette tool group
	 * @generated
	 */
	private PaletteEntry createStartEvents2Group() {
		PaletteContainer paletteContainer = createContainer("Start Events");
		paletteContainer.add(createStartEvent1003CreationTool());
		paletteContainer.add(createMessageStartEvent1004CreationTool());
		paletteContainer.add(createTimerStartEvent1005CreationTool());
		paletteContainer.add(createRuleStartEvent1006CreationTool());
		paletteContainer.add(createLinkStartEvent1007CreationTool());
		paletteContainer.add(createMultipleStartEvent1008CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Events" palette tool group
	 * @generated
	 */
	protected PaletteContainer createEventsGroup() {
		PaletteContainer paletteContainer = createContainer("Events");
		paletteContainer.setSmallIcon(BpmnImages.getDiagramImageDescriptor("icons/obj16/folder_events.png")); //$NON-NLS-1$
		paletteContainer.setLargeIcon(BpmnImages.getDiagramImageDescriptor("icons/obj32/folder_events.gif")); //$NON-NLS-1$

		paletteContainer.add(createStartEventCreationToolStack());
		paletteContainer.add(createIntermediateEventCreationToolStack());
		paletteContainer.add(createEndEventCreationToolStack());
		return paletteContainer;
	}

	/**
	 * @generated
	 */
			protected PaletteEntry createStartEventCreationToolStack() {
			ImageDescriptor smallImageDescriptor = BpmnElementTypes
			.getImageDescriptor(BpmnElementTypes.StartEvent_2002);
			ImageDescriptor largeImageDescriptor = BpmnImages.getDiagramImageDescriptor ("icons/full/obj32/StartEvent.gif"); 
			PaletteStack groupStack = new PaletteStack("Start Event", "Create a Start Event", smallImageDescriptor);
			PaletteEntry item;
				item = createStartEvent1003CreationTool();
				groupStack.add(item);
				PaletteEntry defaultEntry = item;
				item = createMessageStartEvent1004CreationTool();
				groupStack.add(item);
				item = createTimerStartEvent1005CreationTool();
				groupStack.add(item);
				item = createRuleStartEvent1006CreationTool();
				groupStack.add(item);
				item = createLinkStartEvent1007CreationTool();
				groupStack.add(item);
				item = createMultipleStartEvent1008CreationTool();
				groupStack.add(item);
				groupStack.setActiveEntry(defaultEntry);
			return groupStack;
			}
	/**
	 * @generated
	 */
			protected PaletteEntry createIntermediateEventCreationToolStack() {
			ImageDescriptor smallImageDescriptor = BpmnElementTypes
			.getImageDescriptor(BpmnElementTypes.IntermediateEvent_2008);
			ImageDescriptor largeImageDescriptor = BpmnImages.getDiagramImageDescriptor ("icons/full/obj32/IntermediateEvent.gif"); 
			PaletteStack groupStack = new PaletteStack("Intermediate Event", "Create an Intermediate Event", smallImageDescriptor);
			PaletteEntry item;
				item = createIntermediateEvent1009CreationTool();
				groupStack.add(item);
				PaletteEntry defaultEntry = item;
				item = createMessageIntermediateEvent1010CreationTool();
				groupStack.add(item);
				item = createTimerIntermediateEvent1011CreationTool();
				groupStack.add(item);
				item = createErrorIntermediateEvent1012CreationTool();
				groupStack.add(item);
				item = createCancelIntermediateEvent1013CreationTool();
				groupStack.add(item);
				item = createCompensationIntermediateEvent1014CreationTool();
				groupStack.add(item);
				item = createRuleIntermediateEvent1015CreationTool();
				groupStack.add(item);
				item = createLinkIntermediateEvent1016CreationTool();
				groupStack.add(item);
				item = createMultipleIntermediateEvent1017CreationTool();
				groupStack.add(item);
				groupStack.setActiveEntry(defaultEntry);
			return groupStack;
			}
	/**
	 * @generated
	 */
			protected PaletteEntry createEndEventCreationToolStack() {
			ImageDescriptor smallImageDescriptor = BpmnElementTypes
			.getImageDescriptor(BpmnElementTypes.EndEvent_2017);
			ImageDescriptor largeImageDescriptor = BpmnImages.getDiagramImageDescriptor ("icons/full/obj32/EndEvent.gif"); 
			PaletteStack groupStack = new PaletteStack("End Event", "Create an End Event", smallImageDescriptor);
			PaletteEntry item;
				item = createEndEvent1018CreationTool();
				groupStack.add(item);
				PaletteEntry defaultEntry = item;
				item = createMessageEndEvent1019CreationTool();
				groupStack.add(item);
				item = createErrorEndEvent1020CreationTool();
				groupStack.add(item);
				item = createCancelEndEvent1021CreationTool();
				groupStack.add(item);
				item = createCompensationEndEvent1022CreationTool();
				groupStack.add(item);
				item = createLinkEndEvent1023CreationTool();
				groupStack.add(item);
				item = createTerminateEndEvent1024CreationTool();
				groupStack.add(item);
				item = createMultipleEndEvent1025CreationTool();
				groupStack.add(item);
				groupStack.setActiveEntry(defaultEntry);
			return groupStack;
			}
	/**
	 * Creates "SubProcesses" palette tool group
	 * @generated
	 */
	protected PaletteContainer createSubProcessGroup() {
		PaletteContainer paletteContainer = createContainer("SubProcesses");
		paletteContainer
				.setSmallIcon(BpmnImages.getDiagramImageDescriptor("icons/obj16/folder_subprocesses.png")); //$NON-NLS-1$
		paletteContainer
				.setLargeIcon(BpmnImages.getDiagramImageDescriptor("icons/obj32/folder_subprocesses.gif")); //$NON-NLS-1$

		paletteContainer.add(createSubProcess2041CreationTool());
		paletteContainer.add(createEmbeddedSubProcess1026CreationTool());
		paletteContainer.add(createReferenceSubProcess1028CreationTool());
		paletteContainer.add(createIndependentSubProcess1029CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Tasks" palette tool group
	 * @generated
	 */
	protected PaletteContainer createTaskGroup() {
		PaletteContainer paletteContainer = createContainer("Tasks");
		paletteContainer.setSmallIcon(BpmnImages.getDiagramImageDescriptor("icons/obj16/folder_tasks.png")); //$NON-NLS-1$
		paletteContainer.setLargeIcon(BpmnImages.getDiagramImageDescriptor("icons/obj32/folder_tasks.gif")); //$NON-NLS-1$

		paletteContainer.add(createTask2044CreationTool());
		paletteContainer.add(createServiceTask1035CreationTool());
		paletteContainer.add(createReceiveTask1036CreationTool());
		paletteContainer.add(createUserTask1037CreationTool());
		paletteContainer.add(createSendTask1038CreationTool());
		paletteContainer.add(createScriptTask1039CreationTool());
		paletteContainer.add(createManualTask1040CreationTool());
		paletteContainer.add(createReferenceTask2045CreationTool());
		return paletteContainer;
	}

	/**
	 * @generated
	 */
			protected PaletteEntry createEmbeddedSubProcessCreationToolStack() {
			ImageDescriptor smallImageDescriptor = BpmnElementTypes
			.getImageDescriptor(BpmnElementTypes.EmbeddedSubProcess_2025);
			ImageDescriptor largeImageDescriptor = BpmnImages.getDiagramImageDescriptor ("icons/full/obj32/EmbeddedSubProcess.gif"); 
			PaletteStack groupStack = new PaletteStack("Embedded Subprocess", "Create an Embedded Subprocess", smallImageDescriptor);
			PaletteEntry item;
				item = createEmbeddedSubProcess1026CreationTool();
				groupStack.add(item);
				groupStack.setActiveEntry(item);
			return groupStack;
			}
	/**
	 * @generated
	 */
			protected PaletteEntry createTasksStack() {
			ImageDescriptor smallImageDescriptor = BpmnElementTypes
			.getImageDescriptor(BpmnElementTypes.ServiceTask_2034);
			ImageDescriptor largeImageDescriptor = BpmnImages.getDiagramImageDescriptor ("icons/full/obj32/ServiceTask.gif"); 
			PaletteStack groupStack = new PaletteStack("Task", "Create an Task", smallImageDescriptor);
			PaletteEntry item;
				item = createTask2044CreationTool();
				groupStack.add(item);
				PaletteEntry defaultEntry = item;
				item = createServiceTask1035CreationTool();
				groupStack.add(item);
				item = createReceiveTask1036CreationTool();
				groupStack.add(item);
				item = createUserTask1037CreationTool();
				groupStack.add(item);
				item = createSendTask1038CreationTool();
				groupStack.add(item);
				item = createScriptTask1039CreationTool();
				groupStack.add(item);
				item = createManualTask1040CreationTool();
				groupStack.add(item);
				groupStack.setActiveEntry(defaultEntry);
			return groupStack;
			}
	/**
	 * Creates "Intermediate Events" palette tool group
	 * @generated
	 */
	private PaletteContainer createIntermediateEvents3Group() {
		PaletteContainer paletteContainer = createContainer("Intermediate Events");
		paletteContainer.add(createIntermediateEvent1009CreationTool());
		paletteContainer.add(createMessageIntermediateEvent1010CreationTool());
		paletteContainer.add(createTimerIntermediateEvent1011CreationTool());
		paletteContainer.add(createErrorIntermediateEvent1012CreationTool());
		paletteContainer.add(createCancelIntermediateEvent1013CreationTool());
		paletteContainer
				.add(createCompensationIntermediateEvent1014CreationTool());
		paletteContainer.add(createRuleIntermediateEvent1015CreationTool());
		paletteContainer.add(createLinkIntermediateEvent1016CreationTool());
		paletteContainer.add(createMultipleIntermediateEvent1017CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "End Events" palette tool group
	 * @generated
	 */
	private PaletteContainer createEndEvents4Group() {
		PaletteContainer paletteContainer = createContainer("End Events");
		paletteContainer.add(createEndEvent1018CreationTool());
		paletteContainer.add(createMessageEndEvent1019CreationTool());
		paletteContainer.add(createErrorEndEvent1020CreationTool());
		paletteContainer.add(createCancelEndEvent1021CreationTool());
		paletteContainer.add(createCompensationEndEvent1022CreationTool());
		paletteContainer.add(createLinkEndEvent1023CreationTool());
		paletteContainer.add(createTerminateEndEvent1024CreationTool());
		paletteContainer.add(createMultipleEndEvent1025CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Embedded Subprocess" palette tool group
	 * @generated
	 */
	private PaletteContainer createEmbeddedSubProcess5Group() {
		PaletteContainer paletteContainer = createContainer("Embedded Subprocess");
		paletteContainer.add(createEmbeddedSubProcess1026CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Activities" palette tool group
	 * @generated
	 */
	private PaletteContainer createActivities6Group() {
		PaletteContainer paletteContainer = createContainer("Activities");
		paletteContainer.add(createReferenceSubProcess1028CreationTool());
		paletteContainer.add(createIndependentSubProcess1029CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Gateways" palette tool group
	 * @generated
	 */
	private PaletteContainer createGateways7Group() {
		PaletteContainer paletteContainer = createContainer("Gateways");
		paletteContainer.setSmallIcon(BpmnImages.getDiagramImageDescriptor("icons/obj16/folder_gateways.png")); //$NON-NLS-1$
		paletteContainer.setLargeIcon(BpmnImages.getDiagramImageDescriptor("icons/obj32/folder_gateways.gif")); //$NON-NLS-1$

		paletteContainer.add(createGateway2043CreationTool());
		paletteContainer
				.add(createEventBasedExclusiveGateway1030CreationTool());
		paletteContainer
				.add(createDataBasedExclusiveGateway1031CreationTool());
		paletteContainer.add(createInclusiveGateway1032CreationTool());
		paletteContainer.add(createComplexGateway1033CreationTool());
		paletteContainer.add(createParallelGateway1034CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Tasks" palette tool group
	 * @generated
	 */
	private PaletteContainer createTasks8Group() {
		PaletteContainer paletteContainer = createContainer("Tasks");
		paletteContainer.add(createServiceTask1035CreationTool());
		paletteContainer.add(createReceiveTask1036CreationTool());
		paletteContainer.add(createUserTask1037CreationTool());
		paletteContainer.add(createSendTask1038CreationTool());
		paletteContainer.add(createScriptTask1039CreationTool());
		paletteContainer.add(createManualTask1040CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Artifacts" palette tool group
	 * @generated
	 */
	private PaletteContainer createArtifacts9Group() {
		PaletteContainer paletteContainer = createContainer("Artifacts");
		paletteContainer.setSmallIcon(BpmnImages.getDiagramImageDescriptor("icons/obj16/folder_artifacts.png")); //$NON-NLS-1$
		paletteContainer.setLargeIcon(BpmnImages.getDiagramImageDescriptor("icons/obj32/folder_artifacts.gif")); //$NON-NLS-1$

		paletteContainer.add(createDataObject1041CreationTool());
		paletteContainer.add(createTextAnnotation2042CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates "Connections" palette tool group
	 * @generated
	 */
	private PaletteContainer createConnections10Group() {
		PaletteContainer paletteContainer = createContainer("Connections");
		paletteContainer.setSmallIcon(BpmnImages.getDiagramImageDescriptor("icons/obj16/folder_connections.png")); //$NON-NLS-1$
		paletteContainer.setLargeIcon(BpmnImages.getDiagramImageDescriptor("icons/obj32/folder_connections.gif")); //$NON-NLS-1$

		paletteContainer.add(new PaletteSeparator());
		paletteContainer.add(createSequenceFlow2001CreationTool());
		paletteContainer.add(createAssociation2002CreationTool());
		paletteContainer.add(createMessageFlow2003CreationTool());
		return paletteContainer;
	}

	/**
	 * @generated
	 */
	private ToolEntry createPool1001CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.Pool_1001);
		ImageDescriptor largeImageDescriptor = BpmnImages.getDiagramImageDescriptor ("icons/full/obj32/Pool.gif"); 
		largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/Pool.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.Pool_1001);
		return new ToolEntry("Pool", "Create new Pool",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createLane1002CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.Lane_2001);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/Lane.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.Lane_2001);
		return new ToolEntry("Lane", "Create new Lane",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createStartEvent1003CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.StartEvent_2002);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/StartEvent.gif"); //$NON-NLS-1$
		largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/StartEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.StartEvent_2002);
		return new ToolEntry("Start Event", "Create new a Start Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createMessageStartEvent1004CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/StartMessageEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/StartMessageEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.StartEvent_2003);
		return new ToolEntry("Message Start Event", "Create new a Message Start Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createTimerStartEvent1005CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/StartTimerEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/StartTimerEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.StartEvent_2004);
		return new ToolEntry("Timer Start Event", "Create new a Timer Start Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createRuleStartEvent1006CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/StartRuleEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/StartRuleEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.StartEvent_2005);
		return new ToolEntry("Rule Start Event", "Create new a Rule Start Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createLinkStartEvent1007CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/StartLinkEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/StartLinkEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.StartEvent_2006);
		return new ToolEntry("Link Start Event", "Create new a Link Start Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createMultipleStartEvent1008CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/StartMultipleEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/StartMultipleEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.StartEvent_2007);
		return new ToolEntry("Multiple Start Event", "Create new a Multiple Start Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createIntermediateEvent1009CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.IntermediateEvent_2008);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2008);
		return new ToolEntry("Intermediate Event", "Create an Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createMessageIntermediateEvent1010CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/IntermediateMessageEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateMessageEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2009);
		return new ToolEntry("Message Intermediate Event", "Create a Message Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createTimerIntermediateEvent1011CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/IntermediateTimerEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateTimerEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2010);
		return new ToolEntry("Timer Intermediate Event", "Create a Timer Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createErrorIntermediateEvent1012CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/IntermediateErrorEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateErrorEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2011);
		return new ToolEntry("Error Intermediate Event", "Create an Error Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createCancelIntermediateEvent1013CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/IntermediateCancelEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateCancelEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2012);
		return new ToolEntry("Cancel Intermediate Event", "Create a Cancel Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createCompensationIntermediateEvent1014CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages
				.getEditImageDescriptor("icons/full/obj16/IntermediateCompensationEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateCompensationEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2013);
		return new ToolEntry(
				"Compensation Intermediate Event",
				"Create a Compensation Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createRuleIntermediateEvent1015CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/IntermediateRuleEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateRuleEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2015);
		return new ToolEntry("Rule Intermediate Event", "Create a Rule Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createLinkIntermediateEvent1016CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/IntermediateLinkEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateLinkEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2014);
		return new ToolEntry("Link Intermediate Event", "Create a Link Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createMultipleIntermediateEvent1017CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/IntermediateMultipleEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IntermediateMultipleEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IntermediateEvent_2016);
		return new ToolEntry("Multiple Intermediate Event", "Create a Multiple Intermediate Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createEndEvent1018CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.EndEvent_2017);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EndEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EndEvent_2017);
		return new ToolEntry("End Event", "Create an End Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createMessageEndEvent1019CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/EndMessageEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EndMessageEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EndEvent_2018);
		return new ToolEntry("Message End Event", "Create a Message End Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createErrorEndEvent1020CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/EndErrorEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EndErrorEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EndEvent_2019);
		return new ToolEntry("Error End Event", "Create an Error End Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createCancelEndEvent1021CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/EndCancelEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EndCancelEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EndEvent_2020);
		return new ToolEntry("Cancel End Event", "Create a Cancel End Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createCompensationEndEvent1022CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages
				.getEditImageDescriptor("icons/full/obj16/EndCompensationEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EndCompensationEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EndEvent_2021);
		return new ToolEntry("Compensation End Event", "Create a Compensation End Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createLinkEndEvent1023CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/EndLinkEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EndLinkEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EndEvent_2022);
		return new ToolEntry("Link End Event", "Create a Link End Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createTerminateEndEvent1024CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/EndTerminateEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EndTerminateEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EndEvent_2023);
		return new ToolEntry("Terminate End Event", "Create a Terminate End Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createMultipleEndEvent1025CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj16/EndMultipleEvent.gif"); //$NON-NLS-1$
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EndMultipleEvent.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EndEvent_2024);
		return new ToolEntry("Multiple End Event", "Create a Multiple End Event",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createEmbeddedSubProcess1026CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.EmbeddedSubProcess_2025);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EmbeddedSubProcess.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EmbeddedSubProcess_2025);
		return new ToolEntry("Embedded Subprocess", "Create an Embedded Subprocess",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createReferenceSubProcess1028CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ReferenceSubProcess_2027);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/ReferenceSubProcess.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.ReferenceSubProcess_2027);
		return new ToolEntry("Reference Subprocess", "Create a Reference Subprocess",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createSubProcess2041CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.SubProcess_2041);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/SubProcess.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.SubProcess_2041);
		return new ToolEntry("Subprocess", "Create a Subprocess",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createIndependentSubProcess1029CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.IndependentSubProcess_2028);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/IndependentSubProcess.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.IndependentSubProcess_2028);
		return new ToolEntry("Independent Subprocess", "Create an Independent Subprocess",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createEventBasedExclusiveGateway1030CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.EventBasedExclusiveGateway_2029);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/EventBasedExclusiveGateway.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.EventBasedExclusiveGateway_2029);
		return new ToolEntry("Event-Based Exclusive Gateway", "Create new Event-Based Exclusive Gateway",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createGateway2043CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.Gateway_2043);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/Gateway.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.Gateway_2043);
		return new ToolEntry("Gateway", "Create new Gateway",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createDataBasedExclusiveGateway1031CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.DataBasedExclusiveGateway_2030);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/DataBasedExclusiveGateway.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.DataBasedExclusiveGateway_2030);
		return new ToolEntry("Data-Based Exclusive Gateway", "Create new Data-Based Exclusive Gateway",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createInclusiveGateway1032CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.InclusiveGateway_2031);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/InclusiveGateway.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.InclusiveGateway_2031);
		return new ToolEntry("Inclusive Gateway", "Create new Inclusive Gateway",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createComplexGateway1033CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ComplexGateway_2032);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/ComplexGateway.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.ComplexGateway_2032);
		return new ToolEntry("Complex Gateway", "Create new Complex Gateway",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createParallelGateway1034CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ParallelGateway_2033);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/ParallelGateway.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.ParallelGateway_2033);
		return new ToolEntry("Parallel Gateway", "Create new ParallelGateway",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createServiceTask1035CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ServiceTask_2034);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/ServiceTask.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.ServiceTask_2034);
		return new ToolEntry("Service Task", "Create new Service Task",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createReceiveTask1036CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ReceiveTask_2035);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/ReceiveTask.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.ReceiveTask_2035);
		return new ToolEntry("Receive Task", "Create new Receive Task",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createUserTask1037CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.UserTask_2036);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/UserTask.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.UserTask_2036);
		return new ToolEntry("User Task", "Create new User Task",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createTask2044CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.Task_2044);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/Task.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.Task_2044);
		return new ToolEntry("Task", "Create new Task",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createSendTask1038CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.SendTask_2037);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/SendTask.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.SendTask_2037);
		return new ToolEntry("Send Task", "Create new Send Task",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createScriptTask1039CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ScriptTask_2038);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/ScriptTask.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.ScriptTask_2038);
		return new ToolEntry("Script Task", "Create new Script Task",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createManualTask1040CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ManualTask_2039);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/ManualTask.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.ManualTask_2039);
		return new ToolEntry("Manual Task", "Create new Manual Task",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createReferenceTask2045CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.ReferenceTask_2045);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/ReferenceTask.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.ReferenceTask_2045);
		return new ToolEntry("Reference Task", "Create new Reference Task",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createDataObject1041CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.DataObject_2040);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/DataObject.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.DataObject_2040);
		return new ToolEntry("Data Object", "Create new Data Object",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createTextAnnotation2042CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.TextAnnotation_2042);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/TextAnnotation.gif"); //$NON-NLS-1$
		final List elementTypes = new ArrayList();
		elementTypes.add(BpmnElementTypes.TextAnnotation_2042);
		return new ToolEntry("Text Annotation", "Create new Text Annotation",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createSequenceFlow2001CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.SequenceFlow_3001);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/SequenceFlow.gif"); //$NON-NLS-1$
		final List relationshipTypes = new ArrayList();
		relationshipTypes.add(BpmnElementTypes.SequenceFlow_3001);
		return new ToolEntry("Sequence Flow", "Create new Sequence Flow",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createAssociation2002CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.Association_3002);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/Association.gif"); //$NON-NLS-1$
		final List relationshipTypes = new ArrayList();
		relationshipTypes.add(BpmnElementTypes.Association_3002);
		return new ToolEntry("Association", "Create new Association",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	private ToolEntry createMessageFlow2003CreationTool() {
		ImageDescriptor smallImageDescriptor = BpmnElementTypes
				.getImageDescriptor(BpmnElementTypes.MessageFlow_3003);
		ImageDescriptor largeImageDescriptor = BpmnImages.getEditImageDescriptor("icons/full/obj32/MessageFlow.gif"); //$NON-NLS-1$
		final List relationshipTypes = new ArrayList();
		relationshipTypes.add(BpmnElementTypes.MessageFlow_3003);
		return new ToolEntry("Message Flow", "Create new Message Flow",
				smallImageDescriptor, largeImageDescriptor) {
			public Tool createTool() {
				Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
				tool.setProperties(getToolProperties());
				return tool;
			}
		};
	}

	/**
	 * @generated
	 */
	public static final String TOOL_MARQUEE = "marqueeTool"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	private PaletteContainer createContainer(String label) {
		PaletteContainer container = new PaletteDrawer(label);
		return container;
	}

}
