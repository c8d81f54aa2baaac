package com.obvelin.bpmn;

/**
 * A small collaboration built as the diagram editor builds it, by adding nodes to the
 * BPMNObject children of their lane or sub-process: an order pool with two lanes (start, review
 * task, gateway, approval in an embedded sub-process, end) and a supplier pool that receives a
 * message flow.
 */
public class SampleProcess {

	static final BPMNFactory F = BPMNFactory.eINSTANCE;

	public final BusinessProcessUnit unit = F.createBusinessProcessUnit();
	/**
	 * Each pool gets its own Process here, and lanes, tasks and flows reach it only through their
	 * pool.
	 */
	public final Pool orders = pool("Orders"), supplier = pool("Supplier");
	/**
	 * Field initialisers run in textual order, so the pools above must be declared before the
	 * lanes that are added to them.
	 */
	public final Lane sales = lane(orders, "Sales"), office = lane(orders, "Office"), stock = lane(supplier, "Stock");
	public final StartEvent start = F.createStartEvent();
	public final Task review = F.createTask();
	public final DataBasedExclusiveGateway decision = F.createDataBasedExclusiveGateway();
	public final EmbeddedSubProcess approval = F.createEmbeddedSubProcess();
	public final UserTask sign = F.createUserTask();
	public final EndEvent end = F.createEndEvent();
	public final ReceiveTask receive = F.createReceiveTask();
	public final SequenceFlow toReview, toDecision, toApproval, toEnd;
	public final MessageFlow order;

	public SampleProcess() {
		unit.getChildren().add(orders);
		unit.getChildren().add(supplier);
		start.setTrigger(F.createTimer());
		end.setResult(F.createTerminate());
		review.setName("Review");
		sales.getChildren().add(start);
		sales.getChildren().add(review);
		office.getChildren().add(decision);
		office.getChildren().add(approval);
		// sign is the only node not held directly by a lane; the lane and process queries are
		// tested against this nesting.
		approval.getChildren().add(sign);
		office.getChildren().add(end);
		stock.getChildren().add(receive);
		toReview = flow(F.createSequenceFlow(), start, review);
		toDecision = flow(F.createSequenceFlow(), review, decision);
		toApproval = flow(F.createSequenceFlow(), decision, approval);
		toEnd = flow(F.createSequenceFlow(), approval, end);
		// The one flow that crosses pools: from review in Orders to receive in Supplier.
		order = flow(F.createMessageFlow(), review, receive);
	}

	static Pool pool(String name) {
		Pool pool = F.createPool();
		pool.setName(name);
		pool.setProcess(F.createProcess());
		return pool;
	}

	static Lane lane(Pool pool, String name) {
		Lane lane = F.createLane();
		lane.setName(name);
		pool.getChildren().add(lane);
		return lane;
	}

	/**
	 * Returns the same flow object typed as passed, so one helper serves both sequence and message
	 * flows.
	 */
	static <T extends ConnectingObject> T flow(T flow, ProcessObject source, ProcessObject target) {
		flow.setSource(source);
		flow.setTarget(target);
		return flow;
	}
}
