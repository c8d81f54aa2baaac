/*
 * Builds, for each test instance, a model of one business process unit with two pools, each
 * holding a process and one lane, plus a diagram whose views nest pool, lane and elements. It then
 * asks BPMNConnectivity whether a sequence flow, message flow or association may start at a view,
 * end at a view, or end at a new element of a given type inside a container. Each answer becomes a
 * string, so a whole row of cases is compared with one list and a mismatch shows its position. The
 * fields are built in declaration order, since put and inside need lanes and hosts made earlier.
 * Several tests change the model, which is safe to rely on only because JUnit's default lifecycle
 * makes a new instance for each test method.
 */
package com.obvelin.bpmn.app.tests.connect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.BusinessProcessUnit;
import com.obvelin.bpmn.EmbeddedSubProcess;
import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.LaneElement;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.diagram.BPMNConnectivity;
import com.obvelin.diagram.DiagramFactory;
import com.obvelin.diagram.Node;
import com.obvelin.diagram.core.connectivity.IConnectivity;

import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.junit.jupiter.api.Test;

/**
 * The rule registers of the three link kinds, asked through BPMNConnectivity about views of a
 * model of two pools. An answer reads as its message, else as its status.
 */
class ConnectivityRulesTest {

	private static final BPMNFactory BPMN = BPMNFactory.eINSTANCE;

	private static final BPMNPackage TYPE = BPMNPackage.eINSTANCE;

	/**
	 * The three link kinds passed as the first argument of every question.
	 */
	private static final EClass SEQUENCE = TYPE.getSequenceFlow(), MESSAGE = TYPE.getMessageFlow(),
			ASSOCIATION = TYPE.getAssociation();

	private final BPMNConnectivity rules = new BPMNConnectivity();

	private final BusinessProcessUnit unit = BPMN.createBusinessProcessUnit();

	private final Diagram diagram = DiagramFactory.eINSTANCE.createDiagram();

	/** Pool 1 holds a, b, start, end, gateway g, data, note and the embedded sub-process sub; pool 2 c. */
	private final View lane1 = lane(), lane2 = lane(), pool1 = (View) lane1.eContainer(),
			a = put(lane1, BPMN.createTask()), b = put(lane1, BPMN.createTask()),
			start = put(lane1, BPMN.createStartEvent()), end = put(lane1, BPMN.createEndEvent()),
			g = put(lane1, BPMN.createGateway()), data = put(lane1, BPMN.createDataObject()),
			note = put(lane1, BPMN.createTextAnnotation()), event = put(lane1, BPMN.createIntermediateEvent()),
			sub = put(lane1, BPMN.createEmbeddedSubProcess()), c = put(lane2, BPMN.createTask()),
			g2 = put(lane2, BPMN.createGateway());

	/** Inside sub: task i; on its border: the start event subStart and the intermediate event boundary. */
	private final View i = inside(sub, BPMN.createTask(), false), subStart = inside(sub, BPMN.createStartEvent(), true),
			boundary = inside(sub, BPMN.createIntermediateEvent(), true);

	/** On the border of b: an end event. */
	private final View bEnd = inside(b, BPMN.createEndEvent(), true);

	/**
	 * Runs after all field initializers, so the views already exist; it only puts the unit and the
	 * diagram into one resource and makes the unit the diagram's element, which the cases that end
	 * at the diagram view ask about.
	 */
	ConnectivityRulesTest() {
		Resource resource = new ResourceImpl(URI.createURI("rules.bpmn"));
		resource.getContents().add(unit);
		resource.getContents().add(diagram);
		diagram.setElement(unit);
	}

	@Test
	void sequenceFlows() {
		// A task starts a flow while a lane or pool gives a message; an end event on a task's
		// border is still accepted as a start, and a data object is refused with no message. The
		// last case uses the form that passes an element type, an end event, with b.
		assertEquals(List.of("CONNECTABLE", "Cannot start a sequence flow from an end event.", "CONNECTABLE",
				"Cannot start a sequence flow from a lane/pool.", "Cannot start a sequence flow from a lane/pool.",
				"NOT_CONNECTABLE", "Cannot start a sequence flow from an end event."), List.of(
				start(SEQUENCE, a), start(SEQUENCE, end), start(SEQUENCE, bEnd), start(SEQUENCE, lane1),
				start(SEQUENCE, pool1), start(SEQUENCE, data), answer(rules.canStartConnection(SEQUENCE,
						TYPE.getEndEvent(), b))));

		IntermediateEvent attached = (IntermediateEvent) event.getElement();
		// Targeting b makes the intermediate event a boundary event of b: with only a message flow
		// leaving it, it may start a sequence flow, but after one outgoing sequence flow it may
		// not, and nothing may end at it.
		attached.setTarget((com.obvelin.bpmn.Activity) b.getElement());
		attached.getOutgoingEdges().add(BPMN.createMessageFlow());
		String withAMessage = start(SEQUENCE, event);
		attached.getOutgoingEdges().add(BPMN.createSequenceFlow());
		assertEquals(List.of("CONNECTABLE", "A boundary event has already an outgoing sequence flow.",
				"Cannot connect to a boundary event."), List.of(withAMessage, start(SEQUENCE, event), end(SEQUENCE, a,
						event)));

		// Traced by target: c lies in the other pool and is refused, a lane asks the user, a data
		// object is refused without a message, and the sub-process's border start event is
		// accepted from outside but refused from i inside.
		assertEquals(List.of("CONNECTABLE", "Cannot connect to the same element.", "Cannot connect to a start event.",
				"Must connect to an element in the same process/sub-process.", "PROMPT", "NOT_CONNECTABLE",
				"Can connect only a process object.", "Cannot connect to the boundry event.", "CONNECTABLE",
				"Cannot connect to a start event.", "PROMPT"), List.of(end(SEQUENCE, a, b), end(SEQUENCE, a, a),
				end(SEQUENCE, a, start), end(SEQUENCE, a, c), end(SEQUENCE, a, lane1), end(SEQUENCE, a, data),
				end(SEQUENCE, a, diagram), end(SEQUENCE, i, boundary), end(SEQUENCE, a, subStart), end(SEQUENCE, i,
						subStart), end(SEQUENCE, i, sub)));

		// From the end event on b's border, a lane target still gives PROMPT, while task targets
		// report the end-event rule.
		assertEquals(List.of("Cannot start a sequence flow from an end event.", "PROMPT",
				"Cannot start a sequence flow from an end event."), List.of(end(SEQUENCE, bEnd, b), end(SEQUENCE,
				bEnd, lane1), end(SEQUENCE, bEnd, c)), "an end event on a border");

		// Ending at a new element is judged by the element type and by the container it would be
		// placed in: lane2 lies in the other pool, and sub separates i from elements outside it.
		assertEquals(List.of("CONNECTABLE", "Must connect to an element in the same parent pool.",
				"Cannot connect to a start event.", "NOT_CONNECTABLE", "NOT_CONNECTABLE",
				"Cannot connect to an element in an embedded subprocess.",
				"Cannot connect to an element outside the embedded subprocess.", "PROMPT"), List.of(created(SEQUENCE,
				a, lane1, TYPE.getTask()), created(SEQUENCE, a, lane2, TYPE.getTask()), created(SEQUENCE, a, lane1,
				TYPE.getStartEvent()), created(SEQUENCE, a, lane1, TYPE.getLane()), created(SEQUENCE, a, lane1,
				TYPE.getDataObject()), created(SEQUENCE, a, sub, TYPE.getTask()), created(SEQUENCE, i, lane1, TYPE
				.getTask()), created(SEQUENCE, i, sub, TYPE.getTask())), "ending at a new element");

		((com.obvelin.bpmn.Activity) a.getElement()).setCompensation(true);
		// Setting compensation on a makes both its start and its end towards b report the same
		// rule.
		String compensation = "Compensation Activities MUST NOT have any Sequence Flow connection.";
		assertEquals(List.of(compensation, compensation), List.of(start(SEQUENCE, a), end(SEQUENCE, a, b)),
				"a compensation task");
	}

	@Test
	void messageFlows() {
		// Unlike sequence flows, a message may start at a pool but not at a lane; the note is
		// refused with no message.
		assertEquals(List.of("CONNECTABLE", "Cannot start a message from a lane.", "CONNECTABLE",
				"Cannot start a message from a gateway.", "Cannot start a message from a start event.",
				"Cannot start a message from an intermediate event.", "NOT_CONNECTABLE"), List.of(start(MESSAGE, a),
				start(MESSAGE, lane1), start(MESSAGE, pool1), start(MESSAGE, g), start(MESSAGE, start), start(MESSAGE,
						event), start(MESSAGE, note)));

		// A message must cross pools: a to c passes, a to b is refused, and c may end at pool1 as
		// a whole.
		assertEquals(List.of("CONNECTABLE", "Cannot connect the message to an element in the same pool.",
				"Cannot connect the message to a gateway.", "Cannot connect the message to an end event.",
				"NOT_CONNECTABLE", "CONNECTABLE", "PROMPT"), List.of(end(MESSAGE, a, c), end(MESSAGE, a, b), end(
				MESSAGE, a, g2), end(MESSAGE, c, end), end(MESSAGE, c, data), end(MESSAGE, c, pool1), end(MESSAGE, c,
				diagram)));

		assertEquals(List.of("CONNECTABLE", "NOT_CONNECTABLE", "PROMPT"), List.of(created(MESSAGE, c, lane1, TYPE
				.getTask()), created(MESSAGE, c, lane1, TYPE.getDataObject()), created(MESSAGE, c, diagram, TYPE
				.getBusinessProcessUnit())), "ending at a new element");
	}

	@Test
	void associations() {
		// An edge view from a to b whose element is a sequence flow, so an association can also
		// start at a link.
		Edge flow = DiagramFactory.eINSTANCE.createEdge();
		flow.setElement(BPMN.createSequenceFlow());
		((LaneElement) a.getElement()).getOutgoingEdges().add(flow.getElement());
		flow.setSource(a);
		flow.setTarget(b);
		diagram.insertEdge(flow);

		// An association between a task and a note passes in either direction, a to b or a to
		// itself is refused, and a lane target asks the user, even from the flow.
		assertEquals(List.of("CONNECTABLE", "CONNECTABLE", "CONNECTABLE", "NOT_CONNECTABLE", "NOT_CONNECTABLE",
				"PROMPT", "PROMPT"), List.of(end(ASSOCIATION, data, a), end(ASSOCIATION, note, a), end(ASSOCIATION, a,
				note), end(ASSOCIATION, a, b), end(ASSOCIATION, a, a), end(ASSOCIATION, a, lane1), end(ASSOCIATION,
				flow, lane1)));

		// With a new element as target, a note, a task and a flow each accept one new type and
		// refuse another.
		assertEquals(List.of("CONNECTABLE", "NOT_CONNECTABLE", "CONNECTABLE", "NOT_CONNECTABLE", "CONNECTABLE",
				"NOT_CONNECTABLE", "CONNECTABLE", "NOT_CONNECTABLE"), List.of(created(ASSOCIATION, note, lane1, TYPE
				.getTextAnnotation()), created(ASSOCIATION, note, lane1, TYPE.getTask()), created(ASSOCIATION, data,
				lane1, TYPE.getTask()), created(ASSOCIATION, data, lane1, TYPE.getTextAnnotation()), created(
				ASSOCIATION, flow, lane1, TYPE.getDataObject()), created(ASSOCIATION, flow, lane1, TYPE.getTask()),
				created(ASSOCIATION, a, lane1, TYPE.getTextAnnotation()), created(ASSOCIATION, a, lane1, TYPE
						.getTask())), "ending at a new element");

		assertEquals(List.of("CONNECTABLE", "NOT_CONNECTABLE", "CONNECTABLE"), List.of(answer(rules
				.canStartConnection(ASSOCIATION, TYPE.getTextAnnotation(), a)), answer(rules.canStartConnection(
				ASSOCIATION, TYPE.getTask(), b)), answer(rules.canStartConnection(ASSOCIATION, TYPE.getTask(), note))),
				"starting at a new element");
	}

	@Test
	void missingInputsAskTheUserAndOtherLinkKindsConnect() {
		// A task node placed in no container, to see how a view outside the diagram is judged.
		View detached = DiagramFactory.eINSTANCE.createNode();
		detached.setElement(BPMN.createTask());
		// A null link kind, a null target or a node with no element yields PROMPT; a non-link
		// class such as Task is accepted, and the detached source is refused.
		assertEquals(List.of("PROMPT", "PROMPT", "PROMPT", "CONNECTABLE", "NOT_CONNECTABLE"), List.of(answer(rules
				.canStartConnection(null, a)), answer(rules.canEndConnection(SEQUENCE, a, null)), start(SEQUENCE,
				DiagramFactory.eINSTANCE.createNode()), end(TYPE.getTask(), a, b), end(SEQUENCE, detached, b)));
	}

	private String start(EClass link, View source) {
		return answer(rules.canStartConnection(link, source));
	}

	private String end(EClass link, View source, View target) {
		return answer(rules.canEndConnection(link, source, target));
	}

	private String created(EClass link, View source, View container, EClass type) {
		return answer(rules.canEndConnection(link, source, container, type));
	}

	/**
	 * A message wins over the status, so a refusal with a reason reads as its text, while answers
	 * without one read as the status name, such as PROMPT.
	 */
	private static String answer(IConnectivity answer) {
		return answer.getMessage() != null ? answer.getMessage() : answer.getStatus().name();
	}

	/** A pool of its own with a process and one lane: the lane's view in the pool's. */
	private View lane() {
		Pool pool = BPMN.createPool();
		// The process is set first because put adds each element to the pool's process.
		pool.setProcess(BPMN.createProcess());
		Lane lane = BPMN.createLane();
		pool.getLanes().add(lane);
		unit.getPools().add(pool);
		// The lane view sits inside the pool view, which is why pool1 can be taken as lane1's
		// container.
		return view(view(diagram, pool), lane);
	}

	/** An element of the lane's pool and lane, its view in the lane's. */
	private View put(View lane, LaneElement element) {
		// The element takes the pool reached from the lane, joins that pool's process and is
		// listed in the lane.
		Pool pool = ((Lane) lane.getElement()).getParentPool();
		pool.getProcess().getProcessObjects().add(element);
		element.setPool(pool);
		element.getLanes().add(lane.getElement());
		return view(lane, element);
	}

	/** An element inside the host (in the sub-process, for one), its view in the host's; attached to its border. */
	private View inside(View host, LaneElement element, boolean attached) {
		Pool pool = ((LaneElement) host.getElement()).getPool();
		// Elements hosted by the embedded sub-process join its own process objects; any other
		// host, such as b for bEnd, adds them to its pool's process.
		if (host.getElement() instanceof EmbeddedSubProcess) {
			((EmbeddedSubProcess) host.getElement()).getProcessObjects().add(element);
		} else {
			pool.getProcess().getProcessObjects().add(element);
		}
		element.setPool(pool);
		Node view = view(host, element);
		if (attached) {
			// The attachment to the host's node marks the element as sitting on the host's border
			// rather than inside it.
			view.setAttachment((Node) host);
		}
		return view;
	}

	private static Node view(View container, EObject element) {
		Node node = DiagramFactory.eINSTANCE.createNode();
		node.setElement(element);
		container.insertChild(node);
		return node;
	}
}
