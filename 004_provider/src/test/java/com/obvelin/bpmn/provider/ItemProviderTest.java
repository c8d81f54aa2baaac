/*
 * Tests the BPMN item providers through a composed adapter factory with the resource, BPMN and
 * reflective factories, checking label text and icons, property descriptors and tree content. Each
 * test builds model objects with the shared factory F, then asks the adapter factory or a JFace
 * provider built on it for results. The two helpers make an annotation with a given text and read
 * an icon path straight from the item provider, with no SWT image involved.
 */
package com.obvelin.bpmn.provider;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.EndEvent;
import com.obvelin.bpmn.Entity;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.Role;
import com.obvelin.bpmn.Task;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

/**
 * Labels, icons, property descriptors and children through the adapter factory composed as
 * the organization panels compose it (needs a display: run under xvfb-run).
 */
class ItemProviderTest {

	static final BPMNFactory F = BPMNFactory.eINSTANCE;

	/**
	 * The reflective factory comes last, so it can adapt objects that the resource and BPMN
	 * factories don't cover.
	 */
	final ComposedAdapterFactory factory = new ComposedAdapterFactory(new AdapterFactory[] {
			new ResourceItemProviderAdapterFactory(), new BPMNItemProviderAdapterFactory(),
			new ReflectiveItemProviderAdapterFactory() });

	@Test
	void labelProviderGivesTextAndIconOfEachObject() {
		// Creates the display on first call, which the label provider needs to turn item provider
		// images into SWT images.
		Display.getDefault();
		AdapterFactoryLabelProvider labels = new AdapterFactoryLabelProvider(factory);
		Task task = F.createTask();
		task.setName("Check order");
		com.obvelin.bpmn.Process process = F.createProcess();
		process.setName("Root");
		Entity entity = F.createEntity();
		entity.setName("Sales");
		// A label is the type name, a space, then the name: "Task" plus "Check order" gives "Task
		// Check order".
		assertEquals("Task Check order", labels.getText(task));
		assertEquals("Process Root", labels.getText(process));
		assertEquals("Entity Sales", labels.getText(entity));
		// With no name set, the label is just the type name.
		assertEquals("Data Based Exclusive Gateway", labels.getText(F.createDataBasedExclusiveGateway()));
		assertEquals("Text Annotation note", labels.getText(annotation("note")));

		// every concrete class has a label and an icon that loads
		for (Object classifier : com.obvelin.bpmn.BPMNPackage.eINSTANCE.getEClassifiers()) {
			// Abstract classes are skipped because the factory cannot create instances of them.
			if (classifier instanceof EClass && !((EClass) classifier).isAbstract()) {
				Object object = F.create((EClass) classifier);
				// The class name is the failure message, so a missing icon names its class.
				assertNotNull(labels.getImage(object), ((EClass) classifier).getName());
				assertFalse(labels.getText(object).isEmpty());
			}
		}

		// end and intermediate events take their icon from the result or trigger type
		String[] kinds = { "Message", "Error", "Cancel", "Compensation", "Link", "Terminate", "Multiple" };
		for (String kind : kinds) {
			EndEvent end = F.createEndEvent();
			// The kind string is also an EClass name, so "Error" creates an Error detail and sets
			// it as the end event's result.
			end.setResult((com.obvelin.bpmn.EventDetail) F.create((EClass) com.obvelin.bpmn.BPMNPackage.eINSTANCE.getEClassifier(kind)));
			// Passing icon(end) as the message shows the actual path when the suffix doesn't
			// match.
			assertTrue(icon(end).endsWith("icons/full/obj16/End" + kind + "Event.gif"), icon(end));
			assertNotNull(labels.getImage(end));
		}
		EndEvent plain = F.createEndEvent();
		assertTrue(icon(plain).endsWith("icons/full/obj16/EndEvent.gif"));
		IntermediateEvent timer = F.createIntermediateEvent();
		timer.setTrigger(F.createTimer());
		assertTrue(icon(timer).endsWith("icons/full/obj16/IntermediateTimerEvent.gif"));
		// A Terminate trigger on an intermediate event has no icon of its own and falls back to
		// the plain intermediate icon.
		timer.setTrigger(F.createTerminate());
		assertTrue(icon(timer).endsWith("icons/full/obj16/IntermediateEvent.gif"));
		// Releases the SWT images that the label provider created.
		labels.dispose();
	}

	@Test
	void propertySourceDescribesInheritedAndOwnFeatures() {
		Task task = F.createTask();
		// Adapting returns the item provider that the composed factory finds for a Task.
		IItemPropertySource source = (IItemPropertySource) factory.adapt(task, IItemPropertySource.class);
		List<String> names = new ArrayList<String>();
		for (Object d : source.getPropertyDescriptors(task)) {
			names.add(((IItemPropertyDescriptor) d).getDisplayName(task));
		}
		// Order matters: inherited features come first and Task's own features last, each shown by
		// its display name.
		assertEquals("[Categories, Documentation, Outgoing Edges, Incoming Edges, Pool, Lanes, Name, Assignments, Process, "
				+ "Start Quantity, IO Rules, Output Sets, Properties, Status, Input Sets, Activity Type, Loop Type, Loop, "
				+ "Compensation, Task Type]", names.toString());
		IItemPropertyDescriptor name = source.getPropertyDescriptor(task, "Name");
		assertEquals("The Name of the Flow Object", name.getDescription(task));
		// Setting through the descriptor writes into the model, so the task's name changes.
		name.setPropertyValue(task, "Ship");
		assertEquals("Ship", task.getName());
		assertTrue(name.canSetProperty(task));
		// These descriptors are built as not settable, so they report false.
		assertFalse(source.getPropertyDescriptor(task, "TaskType").canSetProperty(task));
		assertFalse(source.getPropertyDescriptor(task, "OutputSets").canSetProperty(task));
	}

	@Test
	void contentProviderListsTheMembersOfAnEntity() {
		Entity entity = F.createEntity();
		Role clerk = F.createRole();
		Entity team = F.createEntity();
		entity.getMembers().add(clerk);
		entity.getMembers().add(team);
		AdapterFactoryContentProvider content = new AdapterFactoryContentProvider(factory);
		// Children come back in the order they were added to members, nested entities included.
		assertArrayEquals(new Object[] { clerk, team }, content.getChildren(entity));
		assertTrue(content.hasChildren(entity));
		assertFalse(content.hasChildren(clerk));
		// The parent of a member is the entity whose members list holds it.
		assertEquals(entity, content.getParent(team));
	}

	private static com.obvelin.bpmn.TextAnnotation annotation(String text) {
		com.obvelin.bpmn.TextAnnotation annotation = F.createTextAnnotation();
		annotation.setText(text);
		return annotation;
	}

	private String icon(Object object) {
		// Returns the item provider's image object as a string, whose end is the icon's resource
		// path.
		return ((IItemLabelProvider) factory.adapt(object, IItemLabelProvider.class)).getImage(object).toString();
	}
}
