/*
 * Declares the EMF Ecore metamodel constants and metaobject accessors for a BPMN-style process
 * model. It has integer classifier IDs, per-class feature IDs and feature counts, plus typed
 * getters for the EClass, EAttribute, EReference and EEnum objects. A class's feature IDs begin
 * with the IDs of the layout it builds on, so its first own ID equals that layout's FEATURE_COUNT.
 * For example, EVENT_FEATURE_COUNT is 14 and START_EVENT__RULE is 14. The singleton eINSTANCE
 * comes from BPMNPackageImpl.init(), and the nested Literals interface stores one getter result
 * per metaobject taken from that instance.
 */
package com.obvelin.bpmn;

import com.obvelin.bpmn.impl.BPMNPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Being an EPackage, the instance also answers Ecore's generic queries. The int fields below are
 * constant variables that Java copies into every class compiled against them, so changing a value
 * means recompiling those users as well.
 */
public interface BPMNPackage extends EPackage {

	/**
	 * Package name used by Ecore. It holds the same text as eNS_PREFIX but is a separate constant.
	 */
	String eNAME = "bpmn";
	/**
	 * Namespace URI that identifies this package, the key EMF's package registry and resources use
	 * to find it.
	 */
	String eNS_URI = "http://www.obvelin.com/bpmn";
	/**
	 * Namespace prefix used when model instances are serialized through EMF's XML-based resources.
	 */
	String eNS_PREFIX = "bpmn";
	/**
	 * Set once, by BPMNPackageImpl.init(), when BPMNPackage is first initialized. Unlike the ints
	 * it is not a compile-time constant, and every Literals entry is read from it.
	 */
	BPMNPackage eINSTANCE = BPMNPackageImpl.init();
	/**
	 * Classifier ID. The classifier IDs here run from 0 to 72 with no gaps or repeats: 0–64 are
	 * classes and 65–72 are enums. They are declared out of numeric order, so look a value up by
	 * name, not by position.
	 */
	int BPMN_OBJECT = 54;
	/**
	 * CHILDREN takes ID 0 in each layout that starts from this one, for example
	 * FLOW_OBJECT__CHILDREN, SEQUENCE_FLOW__CHILDREN and BUSINESS_PROCESS_UNIT__CHILDREN.
	 */
	int BPMN_OBJECT__CHILDREN = 0;
	/**
	 * One feature, so a layout building on this one gives its first own feature ID 1, as
	 * PROCESS_OBJECT__CATEGORIES does.
	 */
	int BPMN_OBJECT_FEATURE_COUNT = 1;
	/**
	 * PROCESS_OBJECT repeats BPMN_OBJECT's ID 0 and adds CATEGORIES, DOCUMENTATION, OUTGOING_EDGES
	 * and INCOMING_EDGES at 1–4.
	 */
	int PROCESS_OBJECT = 48;
	int PROCESS_OBJECT__CHILDREN = 0;
	int PROCESS_OBJECT__CATEGORIES = 1;
	int PROCESS_OBJECT__DOCUMENTATION = 2;
	int PROCESS_OBJECT__OUTGOING_EDGES = 3;
	int PROCESS_OBJECT__INCOMING_EDGES = 4;
	/**
	 * Five features, 0–4. LANE_ELEMENT, SWIMLANE, CONNECTING_OBJECT and PROCESS each number their
	 * first own feature 5 on top of this layout.
	 */
	int PROCESS_OBJECT_FEATURE_COUNT = 5;
	/**
	 * LANE_ELEMENT keeps PROCESS_OBJECT's 0–4 and adds POOL at 5 and LANES at 6. FLOW_OBJECT and
	 * ARTIFACT both repeat these seven IDs.
	 */
	int LANE_ELEMENT = 55;
	int LANE_ELEMENT__CHILDREN = 0;
	int LANE_ELEMENT__CATEGORIES = 1;
	int LANE_ELEMENT__DOCUMENTATION = 2;
	int LANE_ELEMENT__OUTGOING_EDGES = 3;
	int LANE_ELEMENT__INCOMING_EDGES = 4;
	int LANE_ELEMENT__POOL = 5;
	int LANE_ELEMENT__LANES = 6;
	int LANE_ELEMENT_FEATURE_COUNT = 7;
	/**
	 * FLOW_OBJECT has classifier ID 0, while its feature IDs 0–6 repeat LANE_ELEMENT's. Its own
	 * NAME, ASSIGNMENTS and PROCESS take 7, 8 and 9.
	 */
	int FLOW_OBJECT = 0;
	int FLOW_OBJECT__CHILDREN = 0;
	int FLOW_OBJECT__CATEGORIES = 1;
	int FLOW_OBJECT__DOCUMENTATION = 2;
	int FLOW_OBJECT__OUTGOING_EDGES = 3;
	int FLOW_OBJECT__INCOMING_EDGES = 4;
	int FLOW_OBJECT__POOL = 5;
	int FLOW_OBJECT__LANES = 6;
	int FLOW_OBJECT__NAME = 7;
	int FLOW_OBJECT__ASSIGNMENTS = 8;
	int FLOW_OBJECT__PROCESS = 9;
	/**
	 * Ten features. EVENT, ACTIVITY and GATEWAY start their own IDs at 10, so inserting a feature
	 * here would shift every ID in those layouts and in the ones built on them.
	 */
	int FLOW_OBJECT_FEATURE_COUNT = 10;
	/**
	 * ASSIGNMENT repeats no other layout: its features start at 0 with FLOW.
	 */
	int ASSIGNMENT = 1;
	int ASSIGNMENT__FLOW = 0;
	int ASSIGNMENT__TO = 1;
	int ASSIGNMENT__FROM = 2;
	int ASSIGNMENT__ASSIGN_TIME = 3;
	int ASSIGNMENT_FEATURE_COUNT = 4;
	/**
	 * SWIMLANE repeats PROCESS_OBJECT's 0–4 directly, without LANE_ELEMENT's POOL and LANES, and
	 * adds NAME at 5 and PARTICIPANT at 6.
	 */
	int SWIMLANE = 40;
	int SWIMLANE__CHILDREN = 0;
	int SWIMLANE__CATEGORIES = 1;
	int SWIMLANE__DOCUMENTATION = 2;
	int SWIMLANE__OUTGOING_EDGES = 3;
	int SWIMLANE__INCOMING_EDGES = 4;
	int SWIMLANE__NAME = 5;
	int SWIMLANE__PARTICIPANT = 6;
	int SWIMLANE_FEATURE_COUNT = 7;
	/**
	 * POOL and LANE both repeat SWIMLANE's seven IDs but use 7 and 8 for different features. POOL
	 * has PROCESS and LANES, LANE has PARENT_POOL and PARENT_LANE, so a feature ID only has
	 * meaning together with its class.
	 */
	int POOL = 2;
	int POOL__CHILDREN = 0;
	int POOL__CATEGORIES = 1;
	int POOL__DOCUMENTATION = 2;
	int POOL__OUTGOING_EDGES = 3;
	int POOL__INCOMING_EDGES = 4;
	int POOL__NAME = 5;
	int POOL__PARTICIPANT = 6;
	int POOL__PROCESS = 7;
	int POOL__LANES = 8;
	int POOL_FEATURE_COUNT = 9;
	int LANE = 3;
	int LANE__CHILDREN = 0;
	int LANE__CATEGORIES = 1;
	int LANE__DOCUMENTATION = 2;
	int LANE__OUTGOING_EDGES = 3;
	int LANE__INCOMING_EDGES = 4;
	int LANE__NAME = 5;
	int LANE__PARTICIPANT = 6;
	int LANE__PARENT_POOL = 7;
	int LANE__PARENT_LANE = 8;
	int LANE_FEATURE_COUNT = 9;
	/**
	 * EVENT adds LINK, MESSAGE, EVENT_TYPE and IMPLEMENTATION at 10–13 after FLOW_OBJECT's ten
	 * IDs, for a count of 14.
	 */
	int EVENT = 4;
	int EVENT__CHILDREN = 0;
	int EVENT__CATEGORIES = 1;
	int EVENT__DOCUMENTATION = 2;
	int EVENT__OUTGOING_EDGES = 3;
	int EVENT__INCOMING_EDGES = 4;
	int EVENT__POOL = 5;
	int EVENT__LANES = 6;
	int EVENT__NAME = 7;
	int EVENT__ASSIGNMENTS = 8;
	int EVENT__PROCESS = 9;
	int EVENT__LINK = 10;
	int EVENT__MESSAGE = 11;
	int EVENT__EVENT_TYPE = 12;
	int EVENT__IMPLEMENTATION = 13;
	int EVENT_FEATURE_COUNT = 14;
	/**
	 * START_EVENT, INTERMEDIATE_EVENT and END_EVENT each repeat EVENT's IDs 0–13 and begin their
	 * own at 14.
	 */
	int START_EVENT = 5;
	int START_EVENT__CHILDREN = 0;
	int START_EVENT__CATEGORIES = 1;
	int START_EVENT__DOCUMENTATION = 2;
	int START_EVENT__OUTGOING_EDGES = 3;
	int START_EVENT__INCOMING_EDGES = 4;
	int START_EVENT__POOL = 5;
	int START_EVENT__LANES = 6;
	int START_EVENT__NAME = 7;
	int START_EVENT__ASSIGNMENTS = 8;
	int START_EVENT__PROCESS = 9;
	int START_EVENT__LINK = 10;
	int START_EVENT__MESSAGE = 11;
	int START_EVENT__EVENT_TYPE = 12;
	int START_EVENT__IMPLEMENTATION = 13;
	/**
	 * Traced from EVENT_FEATURE_COUNT = 14: RULE gets 14, TRIGGER 15, and
	 * START_EVENT_FEATURE_COUNT becomes 16.
	 */
	int START_EVENT__RULE = 14;
	int START_EVENT__TRIGGER = 15;
	int START_EVENT_FEATURE_COUNT = 16;
	int INTERMEDIATE_EVENT = 6;
	int INTERMEDIATE_EVENT__CHILDREN = 0;
	int INTERMEDIATE_EVENT__CATEGORIES = 1;
	int INTERMEDIATE_EVENT__DOCUMENTATION = 2;
	int INTERMEDIATE_EVENT__OUTGOING_EDGES = 3;
	int INTERMEDIATE_EVENT__INCOMING_EDGES = 4;
	int INTERMEDIATE_EVENT__POOL = 5;
	int INTERMEDIATE_EVENT__LANES = 6;
	int INTERMEDIATE_EVENT__NAME = 7;
	int INTERMEDIATE_EVENT__ASSIGNMENTS = 8;
	int INTERMEDIATE_EVENT__PROCESS = 9;
	int INTERMEDIATE_EVENT__LINK = 10;
	int INTERMEDIATE_EVENT__MESSAGE = 11;
	int INTERMEDIATE_EVENT__EVENT_TYPE = 12;
	int INTERMEDIATE_EVENT__IMPLEMENTATION = 13;
	/**
	 * INTERMEDIATE_EVENT has three own features, 14 to 16, giving a count of 17. Its TRIGGER is 16
	 * while START_EVENT__TRIGGER is 15.
	 */
	int INTERMEDIATE_EVENT__TARGET = 14;
	int INTERMEDIATE_EVENT__ACTIVITY = 15;
	int INTERMEDIATE_EVENT__TRIGGER = 16;
	int INTERMEDIATE_EVENT_FEATURE_COUNT = 17;
	int END_EVENT = 7;
	int END_EVENT__CHILDREN = 0;
	int END_EVENT__CATEGORIES = 1;
	int END_EVENT__DOCUMENTATION = 2;
	int END_EVENT__OUTGOING_EDGES = 3;
	int END_EVENT__INCOMING_EDGES = 4;
	int END_EVENT__POOL = 5;
	int END_EVENT__LANES = 6;
	int END_EVENT__NAME = 7;
	int END_EVENT__ASSIGNMENTS = 8;
	int END_EVENT__PROCESS = 9;
	int END_EVENT__LINK = 10;
	int END_EVENT__MESSAGE = 11;
	int END_EVENT__EVENT_TYPE = 12;
	int END_EVENT__IMPLEMENTATION = 13;
	/**
	 * END_EVENT numbers ACTIVITY 14 and RESULT 15. The getters further down are declared in the
	 * other order, and declaration order there carries no ID meaning.
	 */
	int END_EVENT__ACTIVITY = 14;
	int END_EVENT__RESULT = 15;
	int END_EVENT_FEATURE_COUNT = 16;
	/**
	 * EVENT_DETAIL has a feature count of 0, so any layout repeating it starts its own IDs at 0.
	 */
	int EVENT_DETAIL = 56;
	int EVENT_DETAIL_FEATURE_COUNT = 0;
	/**
	 * RULE, LINK and MESSAGE are stand-alone layouts numbered from 0.
	 */
	int RULE = 8;
	int RULE__NAME = 0;
	int RULE__RULE_EXPRESSION = 1;
	int RULE_FEATURE_COUNT = 2;
	int LINK = 9;
	int LINK__PROCESS = 0;
	int LINK_FEATURE_COUNT = 1;
	int MESSAGE = 10;
	int MESSAGE__NAME = 0;
	int MESSAGE__PROPERTIES = 1;
	int MESSAGE__FROM = 2;
	int MESSAGE__TO = 3;
	int MESSAGE__INPLEMENTATION = 4;
	int MESSAGE_FEATURE_COUNT = 5;
	/**
	 * PROCESS repeats PROCESS_OBJECT's 0–4, not FLOW_OBJECT's, and adds eleven features at 5–15,
	 * so its count is 16.
	 */
	int PROCESS = 11;
	int PROCESS__CHILDREN = 0;
	int PROCESS__CATEGORIES = 1;
	int PROCESS__DOCUMENTATION = 2;
	int PROCESS__OUTGOING_EDGES = 3;
	int PROCESS__INCOMING_EDGES = 4;
	int PROCESS__NAME = 5;
	int PROCESS__STATUS = 6;
	int PROCESS__ASSIGNMENTS = 7;
	int PROCESS__PROPERTIES = 8;
	/**
	 * AD_HOC, AD_HOC_ORDERING and AD_HOC_COMPLETION_CONDITION also exist on EMBEDDED_SUB_PROCESS,
	 * but there at 23–25. Same-named features have unrelated IDs in the two classes.
	 */
	int PROCESS__AD_HOC = 9;
	int PROCESS__AD_HOC_ORDERING = 10;
	int PROCESS__AD_HOC_COMPLETION_CONDITION = 11;
	int PROCESS__SUPPRESS_JOIN_FAILURE = 12;
	int PROCESS__PROCESS_TYPE = 13;
	/**
	 * PROCESS_OBJECTS is 14 here but 26 on EMBEDDED_SUB_PROCESS, and each has its own accessor.
	 */
	int PROCESS__PROCESS_OBJECTS = 14;
	int PROCESS__ENABLE_INSTANCE_COMPENSATION = 15;
	int PROCESS_FEATURE_COUNT = 16;
	/**
	 * ACTIVITY repeats FLOW_OBJECT's ten IDs and adds ten of its own at 10–19, for a count of 20.
	 * SUB_PROCESS and TASK therefore start at 20.
	 */
	int ACTIVITY = 12;
	int ACTIVITY__CHILDREN = 0;
	int ACTIVITY__CATEGORIES = 1;
	int ACTIVITY__DOCUMENTATION = 2;
	int ACTIVITY__OUTGOING_EDGES = 3;
	int ACTIVITY__INCOMING_EDGES = 4;
	int ACTIVITY__POOL = 5;
	int ACTIVITY__LANES = 6;
	int ACTIVITY__NAME = 7;
	int ACTIVITY__ASSIGNMENTS = 8;
	int ACTIVITY__PROCESS = 9;
	int ACTIVITY__START_QUANTITY = 10;
	int ACTIVITY__IO_RULES = 11;
	int ACTIVITY__OUTPUT_SETS = 12;
	int ACTIVITY__PROPERTIES = 13;
	int ACTIVITY__STATUS = 14;
	int ACTIVITY__INPUT_SETS = 15;
	int ACTIVITY__ACTIVITY_TYPE = 16;
	int ACTIVITY__LOOP_TYPE = 17;
	int ACTIVITY__LOOP = 18;
	int ACTIVITY__COMPENSATION = 19;
	int ACTIVITY_FEATURE_COUNT = 20;
	/**
	 * EXPRESSION holds one feature, at 0.
	 */
	int EXPRESSION = 13;
	int EXPRESSION__EXPRESSION = 0;
	int EXPRESSION_FEATURE_COUNT = 1;
	/**
	 * ARTIFACT repeats LANE_ELEMENT's 0–6 and adds ARTIFACT_TYPE at 7. DATA_OBJECT,
	 * TEXT_ANNOTATION and GROUP then start their own features at 8.
	 */
	int ARTIFACT = 14;
	int ARTIFACT__CHILDREN = 0;
	int ARTIFACT__CATEGORIES = 1;
	int ARTIFACT__DOCUMENTATION = 2;
	int ARTIFACT__OUTGOING_EDGES = 3;
	int ARTIFACT__INCOMING_EDGES = 4;
	int ARTIFACT__POOL = 5;
	int ARTIFACT__LANES = 6;
	int ARTIFACT__ARTIFACT_TYPE = 7;
	int ARTIFACT_FEATURE_COUNT = 8;
	/**
	 * From here through ENTITY only classifier IDs are declared. The feature IDs of these classes
	 * follow after OUTPUT_SET.
	 */
	int PROPERTY = 16;
	/**
	 * LOOP is 52, while STANDARD_LOOP and MULTI_INSTANCE_LOOP, whose layouts both start with
	 * LOOP's LOOP_COUNTER, are 18 and 19. Classifier IDs do not follow the feature layouts.
	 */
	int LOOP = 52;
	int STANDARD_LOOP = 18;
	int MULTI_INSTANCE_LOOP = 19;
	/**
	 * Sub-process classes take 20–24 and task classes 25–32.
	 */
	int SUB_PROCESS = 20;
	int TRANSACTION = 21;
	int EMBEDDED_SUB_PROCESS = 22;
	int INDEPENDENT_SUB_PROCESS = 23;
	int REFERENCE_SUB_PROCESS = 24;
	int TASK = 25;
	int SERVICE_TASK = 26;
	int RECEIVE_TASK = 27;
	int SEND_TASK = 28;
	int USER_TASK = 29;
	int SCRIPT_TASK = 30;
	int MANUAL_TASK = 31;
	int REFERENCE_TASK = 32;
	/**
	 * Gateway classes take 33–39.
	 */
	int GATEWAY = 33;
	int COMPLEX_GATEWAY = 34;
	int INCLUSIVE_GATEWAY = 35;
	int EXCLUSIVE_GATEWAY = 36;
	int DATA_BASED_EXCLUSIVE_GATEWAY = 37;
	int EVENT_BASED_EXCLUSIVE_GATEWAY = 38;
	int PARALLEL_GATEWAY = 39;
	int DATA_OBJECT = 41;
	int TEXT_ANNOTATION = 42;
	int GROUP = 43;
	/**
	 * CONNECTING_OBJECT and the three flow kinds built on its layout take 44–47.
	 */
	int CONNECTING_OBJECT = 44;
	int SEQUENCE_FLOW = 45;
	int MESSAGE_FLOW = 46;
	int ASSOCIATION = 47;
	int BUSINESS_PROCESS_UNIT = 49;
	int PARTICIPANT = 50;
	int WEB_SERVICE = 51;
	int GATE = 53;
	/**
	 * ERROR through MULTIPLE take 57–62, directly after EVENT_DETAIL at 56.
	 */
	int ERROR = 57;
	int TIMER = 58;
	int CANCEL = 59;
	int COMPENSATION = 60;
	int TERMINATE = 61;
	int MULTIPLE = 62;
	int ROLE = 63;
	int ENTITY = 64;
	/**
	 * OUTPUT_SET here and INPUT_SET below each hold one feature, at 0.
	 */
	int OUTPUT_SET = 15;
	int OUTPUT_SET__OUTPUTS = 0;
	int OUTPUT_SET_FEATURE_COUNT = 1;
	/**
	 * PROPERTY numbers CORRELATION 1 and TYPE 2, although getProperty_Type is declared before
	 * getProperty_Correlation below.
	 */
	int PROPERTY__NAME = 0;
	int PROPERTY__CORRELATION = 1;
	int PROPERTY__TYPE = 2;
	int PROPERTY_FEATURE_COUNT = 3;
	int INPUT_SET = 17;
	int INPUT_SET__INPUTS = 0;
	int INPUT_SET_FEATURE_COUNT = 1;
	/**
	 * LOOP's layout is one feature, LOOP_COUNTER at 0.
	 */
	int LOOP__LOOP_COUNTER = 0;
	int LOOP_FEATURE_COUNT = 1;
	/**
	 * STANDARD_LOOP keeps LOOP_COUNTER at 0 and adds three features, so its count is 1 + 3 = 4.
	 */
	int STANDARD_LOOP__LOOP_COUNTER = 0;
	int STANDARD_LOOP__LOOP_CONDITION = 1;
	int STANDARD_LOOP__LOOP_MAXIMUM = 2;
	int STANDARD_LOOP__TEST_TIME = 3;
	int STANDARD_LOOP_FEATURE_COUNT = 4;
	/**
	 * MULTI_INSTANCE_LOOP also keeps LOOP_COUNTER at 0 and adds four, for 5.
	 * STANDARD_LOOP__LOOP_CONDITION and MULTI_INSTANCE_LOOP__MI_CONDITION share ID 1 but are
	 * separate features.
	 */
	int MULTI_INSTANCE_LOOP__LOOP_COUNTER = 0;
	int MULTI_INSTANCE_LOOP__MI_CONDITION = 1;
	int MULTI_INSTANCE_LOOP__MI_ORDERING = 2;
	int MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION = 3;
	int MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION = 4;
	int MULTI_INSTANCE_LOOP_FEATURE_COUNT = 5;
	/**
	 * SUB_PROCESS repeats ACTIVITY's twenty IDs 0–19 and adds IS_ATRANSACTION, TRANSACTION and
	 * SUB_PROCESS_TYPE at 20–22.
	 */
	int SUB_PROCESS__CHILDREN = 0;
	int SUB_PROCESS__CATEGORIES = 1;
	int SUB_PROCESS__DOCUMENTATION = 2;
	int SUB_PROCESS__OUTGOING_EDGES = 3;
	int SUB_PROCESS__INCOMING_EDGES = 4;
	int SUB_PROCESS__POOL = 5;
	int SUB_PROCESS__LANES = 6;
	int SUB_PROCESS__NAME = 7;
	int SUB_PROCESS__ASSIGNMENTS = 8;
	int SUB_PROCESS__PROCESS = 9;
	int SUB_PROCESS__START_QUANTITY = 10;
	int SUB_PROCESS__IO_RULES = 11;
	int SUB_PROCESS__OUTPUT_SETS = 12;
	int SUB_PROCESS__PROPERTIES = 13;
	int SUB_PROCESS__STATUS = 14;
	int SUB_PROCESS__INPUT_SETS = 15;
	int SUB_PROCESS__ACTIVITY_TYPE = 16;
	int SUB_PROCESS__LOOP_TYPE = 17;
	int SUB_PROCESS__LOOP = 18;
	int SUB_PROCESS__COMPENSATION = 19;
	int SUB_PROCESS__IS_ATRANSACTION = 20;
	int SUB_PROCESS__TRANSACTION = 21;
	int SUB_PROCESS__SUB_PROCESS_TYPE = 22;
	/**
	 * 23 features. The three sub-process variants below each begin their own at 23.
	 */
	int SUB_PROCESS_FEATURE_COUNT = 23;
	/**
	 * TRANSACTION is a stand-alone two-feature layout from 0 and does not repeat the SUB_PROCESS
	 * IDs.
	 */
	int TRANSACTION__TRANSACTION_PROTOCOL = 0;
	int TRANSACTION__TRANSACTION_METHOD = 1;
	int TRANSACTION_FEATURE_COUNT = 2;
	/**
	 * EMBEDDED_SUB_PROCESS adds AD_HOC, AD_HOC_ORDERING, AD_HOC_COMPLETION_CONDITION and
	 * PROCESS_OBJECTS at 23–26, for a count of 27.
	 */
	int EMBEDDED_SUB_PROCESS__CHILDREN = 0;
	int EMBEDDED_SUB_PROCESS__CATEGORIES = 1;
	int EMBEDDED_SUB_PROCESS__DOCUMENTATION = 2;
	int EMBEDDED_SUB_PROCESS__OUTGOING_EDGES = 3;
	int EMBEDDED_SUB_PROCESS__INCOMING_EDGES = 4;
	int EMBEDDED_SUB_PROCESS__POOL = 5;
	int EMBEDDED_SUB_PROCESS__LANES = 6;
	int EMBEDDED_SUB_PROCESS__NAME = 7;
	int EMBEDDED_SUB_PROCESS__ASSIGNMENTS = 8;
	int EMBEDDED_SUB_PROCESS__PROCESS = 9;
	int EMBEDDED_SUB_PROCESS__START_QUANTITY = 10;
	int EMBEDDED_SUB_PROCESS__IO_RULES = 11;
	int EMBEDDED_SUB_PROCESS__OUTPUT_SETS = 12;
	int EMBEDDED_SUB_PROCESS__PROPERTIES = 13;
	int EMBEDDED_SUB_PROCESS__STATUS = 14;
	int EMBEDDED_SUB_PROCESS__INPUT_SETS = 15;
	int EMBEDDED_SUB_PROCESS__ACTIVITY_TYPE = 16;
	int EMBEDDED_SUB_PROCESS__LOOP_TYPE = 17;
	int EMBEDDED_SUB_PROCESS__LOOP = 18;
	int EMBEDDED_SUB_PROCESS__COMPENSATION = 19;
	int EMBEDDED_SUB_PROCESS__IS_ATRANSACTION = 20;
	int EMBEDDED_SUB_PROCESS__TRANSACTION = 21;
	int EMBEDDED_SUB_PROCESS__SUB_PROCESS_TYPE = 22;
	int EMBEDDED_SUB_PROCESS__AD_HOC = 23;
	int EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING = 24;
	int EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION = 25;
	int EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS = 26;
	int EMBEDDED_SUB_PROCESS_FEATURE_COUNT = 27;
	/**
	 * INDEPENDENT_SUB_PROCESS also counts 27 but uses 23–26 for four different features. So ID 23
	 * is AD_HOC on the embedded kind and INPUT_PROPERTY_MAPS here.
	 */
	int INDEPENDENT_SUB_PROCESS__CHILDREN = 0;
	int INDEPENDENT_SUB_PROCESS__CATEGORIES = 1;
	int INDEPENDENT_SUB_PROCESS__DOCUMENTATION = 2;
	int INDEPENDENT_SUB_PROCESS__OUTGOING_EDGES = 3;
	int INDEPENDENT_SUB_PROCESS__INCOMING_EDGES = 4;
	int INDEPENDENT_SUB_PROCESS__POOL = 5;
	int INDEPENDENT_SUB_PROCESS__LANES = 6;
	int INDEPENDENT_SUB_PROCESS__NAME = 7;
	int INDEPENDENT_SUB_PROCESS__ASSIGNMENTS = 8;
	int INDEPENDENT_SUB_PROCESS__PROCESS = 9;
	int INDEPENDENT_SUB_PROCESS__START_QUANTITY = 10;
	int INDEPENDENT_SUB_PROCESS__IO_RULES = 11;
	int INDEPENDENT_SUB_PROCESS__OUTPUT_SETS = 12;
	int INDEPENDENT_SUB_PROCESS__PROPERTIES = 13;
	int INDEPENDENT_SUB_PROCESS__STATUS = 14;
	int INDEPENDENT_SUB_PROCESS__INPUT_SETS = 15;
	int INDEPENDENT_SUB_PROCESS__ACTIVITY_TYPE = 16;
	int INDEPENDENT_SUB_PROCESS__LOOP_TYPE = 17;
	int INDEPENDENT_SUB_PROCESS__LOOP = 18;
	int INDEPENDENT_SUB_PROCESS__COMPENSATION = 19;
	int INDEPENDENT_SUB_PROCESS__IS_ATRANSACTION = 20;
	int INDEPENDENT_SUB_PROCESS__TRANSACTION = 21;
	int INDEPENDENT_SUB_PROCESS__SUB_PROCESS_TYPE = 22;
	int INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS = 23;
	int INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS = 24;
	int INDEPENDENT_SUB_PROCESS__DIAGRAM = 25;
	int INDEPENDENT_SUB_PROCESS__PROCESS_REF = 26;
	int INDEPENDENT_SUB_PROCESS_FEATURE_COUNT = 27;
	/**
	 * REFERENCE_SUB_PROCESS adds one feature, SUB_PROCESS, at 23, for a count of 24.
	 */
	int REFERENCE_SUB_PROCESS__CHILDREN = 0;
	int REFERENCE_SUB_PROCESS__CATEGORIES = 1;
	int REFERENCE_SUB_PROCESS__DOCUMENTATION = 2;
	int REFERENCE_SUB_PROCESS__OUTGOING_EDGES = 3;
	int REFERENCE_SUB_PROCESS__INCOMING_EDGES = 4;
	int REFERENCE_SUB_PROCESS__POOL = 5;
	int REFERENCE_SUB_PROCESS__LANES = 6;
	int REFERENCE_SUB_PROCESS__NAME = 7;
	int REFERENCE_SUB_PROCESS__ASSIGNMENTS = 8;
	int REFERENCE_SUB_PROCESS__PROCESS = 9;
	int REFERENCE_SUB_PROCESS__START_QUANTITY = 10;
	int REFERENCE_SUB_PROCESS__IO_RULES = 11;
	int REFERENCE_SUB_PROCESS__OUTPUT_SETS = 12;
	int REFERENCE_SUB_PROCESS__PROPERTIES = 13;
	int REFERENCE_SUB_PROCESS__STATUS = 14;
	int REFERENCE_SUB_PROCESS__INPUT_SETS = 15;
	int REFERENCE_SUB_PROCESS__ACTIVITY_TYPE = 16;
	int REFERENCE_SUB_PROCESS__LOOP_TYPE = 17;
	int REFERENCE_SUB_PROCESS__LOOP = 18;
	int REFERENCE_SUB_PROCESS__COMPENSATION = 19;
	int REFERENCE_SUB_PROCESS__IS_ATRANSACTION = 20;
	int REFERENCE_SUB_PROCESS__TRANSACTION = 21;
	int REFERENCE_SUB_PROCESS__SUB_PROCESS_TYPE = 22;
	int REFERENCE_SUB_PROCESS__SUB_PROCESS = 23;
	int REFERENCE_SUB_PROCESS_FEATURE_COUNT = 24;
	/**
	 * TASK repeats ACTIVITY's 0–19 and adds TASK_TYPE at 20. Each of the seven task kinds below
	 * then begins its own IDs at 21.
	 */
	int TASK__CHILDREN = 0;
	int TASK__CATEGORIES = 1;
	int TASK__DOCUMENTATION = 2;
	int TASK__OUTGOING_EDGES = 3;
	int TASK__INCOMING_EDGES = 4;
	int TASK__POOL = 5;
	int TASK__LANES = 6;
	int TASK__NAME = 7;
	int TASK__ASSIGNMENTS = 8;
	int TASK__PROCESS = 9;
	int TASK__START_QUANTITY = 10;
	int TASK__IO_RULES = 11;
	int TASK__OUTPUT_SETS = 12;
	int TASK__PROPERTIES = 13;
	int TASK__STATUS = 14;
	int TASK__INPUT_SETS = 15;
	int TASK__ACTIVITY_TYPE = 16;
	int TASK__LOOP_TYPE = 17;
	int TASK__LOOP = 18;
	int TASK__COMPENSATION = 19;
	int TASK__TASK_TYPE = 20;
	int TASK_FEATURE_COUNT = 21;
	/**
	 * SERVICE_TASK adds IN_MESSAGE 21, OUT_MESSAGE 22 and IMPLEMENTATION 23, for a count of 24.
	 */
	int SERVICE_TASK__CHILDREN = 0;
	int SERVICE_TASK__CATEGORIES = 1;
	int SERVICE_TASK__DOCUMENTATION = 2;
	int SERVICE_TASK__OUTGOING_EDGES = 3;
	int SERVICE_TASK__INCOMING_EDGES = 4;
	int SERVICE_TASK__POOL = 5;
	int SERVICE_TASK__LANES = 6;
	int SERVICE_TASK__NAME = 7;
	int SERVICE_TASK__ASSIGNMENTS = 8;
	int SERVICE_TASK__PROCESS = 9;
	int SERVICE_TASK__START_QUANTITY = 10;
	int SERVICE_TASK__IO_RULES = 11;
	int SERVICE_TASK__OUTPUT_SETS = 12;
	int SERVICE_TASK__PROPERTIES = 13;
	int SERVICE_TASK__STATUS = 14;
	int SERVICE_TASK__INPUT_SETS = 15;
	int SERVICE_TASK__ACTIVITY_TYPE = 16;
	int SERVICE_TASK__LOOP_TYPE = 17;
	int SERVICE_TASK__LOOP = 18;
	int SERVICE_TASK__COMPENSATION = 19;
	int SERVICE_TASK__TASK_TYPE = 20;
	int SERVICE_TASK__IN_MESSAGE = 21;
	int SERVICE_TASK__OUT_MESSAGE = 22;
	int SERVICE_TASK__IMPLEMENTATION = 23;
	int SERVICE_TASK_FEATURE_COUNT = 24;
	/**
	 * RECEIVE_TASK also counts 24 with IMPLEMENTATION at 23, but 21 and 22 here are MESSAGE and
	 * INSTANTIATE.
	 */
	int RECEIVE_TASK__CHILDREN = 0;
	int RECEIVE_TASK__CATEGORIES = 1;
	int RECEIVE_TASK__DOCUMENTATION = 2;
	int RECEIVE_TASK__OUTGOING_EDGES = 3;
	int RECEIVE_TASK__INCOMING_EDGES = 4;
	int RECEIVE_TASK__POOL = 5;
	int RECEIVE_TASK__LANES = 6;
	int RECEIVE_TASK__NAME = 7;
	int RECEIVE_TASK__ASSIGNMENTS = 8;
	int RECEIVE_TASK__PROCESS = 9;
	int RECEIVE_TASK__START_QUANTITY = 10;
	int RECEIVE_TASK__IO_RULES = 11;
	int RECEIVE_TASK__OUTPUT_SETS = 12;
	int RECEIVE_TASK__PROPERTIES = 13;
	int RECEIVE_TASK__STATUS = 14;
	int RECEIVE_TASK__INPUT_SETS = 15;
	int RECEIVE_TASK__ACTIVITY_TYPE = 16;
	int RECEIVE_TASK__LOOP_TYPE = 17;
	int RECEIVE_TASK__LOOP = 18;
	int RECEIVE_TASK__COMPENSATION = 19;
	int RECEIVE_TASK__TASK_TYPE = 20;
	int RECEIVE_TASK__MESSAGE = 21;
	int RECEIVE_TASK__INSTANTIATE = 22;
	int RECEIVE_TASK__IMPLEMENTATION = 23;
	int RECEIVE_TASK_FEATURE_COUNT = 24;
	/**
	 * SEND_TASK has IMPLEMENTATION at 22, one below SERVICE_TASK and RECEIVE_TASK, so the
	 * IMPLEMENTATION ID depends on the task kind.
	 */
	int SEND_TASK__CHILDREN = 0;
	int SEND_TASK__CATEGORIES = 1;
	int SEND_TASK__DOCUMENTATION = 2;
	int SEND_TASK__OUTGOING_EDGES = 3;
	int SEND_TASK__INCOMING_EDGES = 4;
	int SEND_TASK__POOL = 5;
	int SEND_TASK__LANES = 6;
	int SEND_TASK__NAME = 7;
	int SEND_TASK__ASSIGNMENTS = 8;
	int SEND_TASK__PROCESS = 9;
	int SEND_TASK__START_QUANTITY = 10;
	int SEND_TASK__IO_RULES = 11;
	int SEND_TASK__OUTPUT_SETS = 12;
	int SEND_TASK__PROPERTIES = 13;
	int SEND_TASK__STATUS = 14;
	int SEND_TASK__INPUT_SETS = 15;
	int SEND_TASK__ACTIVITY_TYPE = 16;
	int SEND_TASK__LOOP_TYPE = 17;
	int SEND_TASK__LOOP = 18;
	int SEND_TASK__COMPENSATION = 19;
	int SEND_TASK__TASK_TYPE = 20;
	int SEND_TASK__MESSAGE = 21;
	int SEND_TASK__IMPLEMENTATION = 22;
	int SEND_TASK_FEATURE_COUNT = 23;
	/**
	 * USER_TASK puts PERFORMERS first at 21. This moves IN_MESSAGE, OUT_MESSAGE and IMPLEMENTATION
	 * to 22–24, one above SERVICE_TASK's 21–23.
	 */
	int USER_TASK__CHILDREN = 0;
	int USER_TASK__CATEGORIES = 1;
	int USER_TASK__DOCUMENTATION = 2;
	int USER_TASK__OUTGOING_EDGES = 3;
	int USER_TASK__INCOMING_EDGES = 4;
	int USER_TASK__POOL = 5;
	int USER_TASK__LANES = 6;
	int USER_TASK__NAME = 7;
	int USER_TASK__ASSIGNMENTS = 8;
	int USER_TASK__PROCESS = 9;
	int USER_TASK__START_QUANTITY = 10;
	int USER_TASK__IO_RULES = 11;
	int USER_TASK__OUTPUT_SETS = 12;
	int USER_TASK__PROPERTIES = 13;
	int USER_TASK__STATUS = 14;
	int USER_TASK__INPUT_SETS = 15;
	int USER_TASK__ACTIVITY_TYPE = 16;
	int USER_TASK__LOOP_TYPE = 17;
	int USER_TASK__LOOP = 18;
	int USER_TASK__COMPENSATION = 19;
	int USER_TASK__TASK_TYPE = 20;
	int USER_TASK__PERFORMERS = 21;
	int USER_TASK__IN_MESSAGE = 22;
	int USER_TASK__OUT_MESSAGE = 23;
	int USER_TASK__IMPLEMENTATION = 24;
	int USER_TASK_FEATURE_COUNT = 25;
	/**
	 * SCRIPT_TASK, MANUAL_TASK and REFERENCE_TASK each add a single feature at 21, for a count of
	 * 22.
	 */
	int SCRIPT_TASK__CHILDREN = 0;
	int SCRIPT_TASK__CATEGORIES = 1;
	int SCRIPT_TASK__DOCUMENTATION = 2;
	int SCRIPT_TASK__OUTGOING_EDGES = 3;
	int SCRIPT_TASK__INCOMING_EDGES = 4;
	int SCRIPT_TASK__POOL = 5;
	int SCRIPT_TASK__LANES = 6;
	int SCRIPT_TASK__NAME = 7;
	int SCRIPT_TASK__ASSIGNMENTS = 8;
	int SCRIPT_TASK__PROCESS = 9;
	int SCRIPT_TASK__START_QUANTITY = 10;
	int SCRIPT_TASK__IO_RULES = 11;
	int SCRIPT_TASK__OUTPUT_SETS = 12;
	int SCRIPT_TASK__PROPERTIES = 13;
	int SCRIPT_TASK__STATUS = 14;
	int SCRIPT_TASK__INPUT_SETS = 15;
	int SCRIPT_TASK__ACTIVITY_TYPE = 16;
	int SCRIPT_TASK__LOOP_TYPE = 17;
	int SCRIPT_TASK__LOOP = 18;
	int SCRIPT_TASK__COMPENSATION = 19;
	int SCRIPT_TASK__TASK_TYPE = 20;
	int SCRIPT_TASK__SCRIPT = 21;
	int SCRIPT_TASK_FEATURE_COUNT = 22;
	int MANUAL_TASK__CHILDREN = 0;
	int MANUAL_TASK__CATEGORIES = 1;
	int MANUAL_TASK__DOCUMENTATION = 2;
	int MANUAL_TASK__OUTGOING_EDGES = 3;
	int MANUAL_TASK__INCOMING_EDGES = 4;
	int MANUAL_TASK__POOL = 5;
	int MANUAL_TASK__LANES = 6;
	int MANUAL_TASK__NAME = 7;
	int MANUAL_TASK__ASSIGNMENTS = 8;
	int MANUAL_TASK__PROCESS = 9;
	int MANUAL_TASK__START_QUANTITY = 10;
	int MANUAL_TASK__IO_RULES = 11;
	int MANUAL_TASK__OUTPUT_SETS = 12;
	int MANUAL_TASK__PROPERTIES = 13;
	int MANUAL_TASK__STATUS = 14;
	int MANUAL_TASK__INPUT_SETS = 15;
	int MANUAL_TASK__ACTIVITY_TYPE = 16;
	int MANUAL_TASK__LOOP_TYPE = 17;
	int MANUAL_TASK__LOOP = 18;
	int MANUAL_TASK__COMPENSATION = 19;
	int MANUAL_TASK__TASK_TYPE = 20;
	/**
	 * MANUAL_TASK__PERFORMERS and USER_TASK__PERFORMERS share ID 21, and each has its own
	 * EAttribute accessor below.
	 */
	int MANUAL_TASK__PERFORMERS = 21;
	int MANUAL_TASK_FEATURE_COUNT = 22;
	int REFERENCE_TASK__CHILDREN = 0;
	int REFERENCE_TASK__CATEGORIES = 1;
	int REFERENCE_TASK__DOCUMENTATION = 2;
	int REFERENCE_TASK__OUTGOING_EDGES = 3;
	int REFERENCE_TASK__INCOMING_EDGES = 4;
	int REFERENCE_TASK__POOL = 5;
	int REFERENCE_TASK__LANES = 6;
	int REFERENCE_TASK__NAME = 7;
	int REFERENCE_TASK__ASSIGNMENTS = 8;
	int REFERENCE_TASK__PROCESS = 9;
	int REFERENCE_TASK__START_QUANTITY = 10;
	int REFERENCE_TASK__IO_RULES = 11;
	int REFERENCE_TASK__OUTPUT_SETS = 12;
	int REFERENCE_TASK__PROPERTIES = 13;
	int REFERENCE_TASK__STATUS = 14;
	int REFERENCE_TASK__INPUT_SETS = 15;
	int REFERENCE_TASK__ACTIVITY_TYPE = 16;
	int REFERENCE_TASK__LOOP_TYPE = 17;
	int REFERENCE_TASK__LOOP = 18;
	int REFERENCE_TASK__COMPENSATION = 19;
	int REFERENCE_TASK__TASK_TYPE = 20;
	int REFERENCE_TASK__TASK = 21;
	int REFERENCE_TASK_FEATURE_COUNT = 22;
	/**
	 * GATEWAY repeats FLOW_OBJECT's 0–9 and adds GATEWAY_TYPE at 10 and GATES at 11, for a count
	 * of 12.
	 */
	int GATEWAY__CHILDREN = 0;
	int GATEWAY__CATEGORIES = 1;
	int GATEWAY__DOCUMENTATION = 2;
	int GATEWAY__OUTGOING_EDGES = 3;
	int GATEWAY__INCOMING_EDGES = 4;
	int GATEWAY__POOL = 5;
	int GATEWAY__LANES = 6;
	int GATEWAY__NAME = 7;
	int GATEWAY__ASSIGNMENTS = 8;
	int GATEWAY__PROCESS = 9;
	int GATEWAY__GATEWAY_TYPE = 10;
	int GATEWAY__GATES = 11;
	int GATEWAY_FEATURE_COUNT = 12;
	/**
	 * COMPLEX_GATEWAY adds INCOMING_CONDITION at 12 and OUTGOING_CONDITION at 13, for a count of
	 * 14.
	 */
	int COMPLEX_GATEWAY__CHILDREN = 0;
	int COMPLEX_GATEWAY__CATEGORIES = 1;
	int COMPLEX_GATEWAY__DOCUMENTATION = 2;
	int COMPLEX_GATEWAY__OUTGOING_EDGES = 3;
	int COMPLEX_GATEWAY__INCOMING_EDGES = 4;
	int COMPLEX_GATEWAY__POOL = 5;
	int COMPLEX_GATEWAY__LANES = 6;
	int COMPLEX_GATEWAY__NAME = 7;
	int COMPLEX_GATEWAY__ASSIGNMENTS = 8;
	int COMPLEX_GATEWAY__PROCESS = 9;
	int COMPLEX_GATEWAY__GATEWAY_TYPE = 10;
	int COMPLEX_GATEWAY__GATES = 11;
	int COMPLEX_GATEWAY__INCOMING_CONDITION = 12;
	int COMPLEX_GATEWAY__OUTGOING_CONDITION = 13;
	int COMPLEX_GATEWAY_FEATURE_COUNT = 14;
	/**
	 * INCLUSIVE_GATEWAY adds DEFAULT_GATE at 12.
	 */
	int INCLUSIVE_GATEWAY__CHILDREN = 0;
	int INCLUSIVE_GATEWAY__CATEGORIES = 1;
	int INCLUSIVE_GATEWAY__DOCUMENTATION = 2;
	int INCLUSIVE_GATEWAY__OUTGOING_EDGES = 3;
	int INCLUSIVE_GATEWAY__INCOMING_EDGES = 4;
	int INCLUSIVE_GATEWAY__POOL = 5;
	int INCLUSIVE_GATEWAY__LANES = 6;
	int INCLUSIVE_GATEWAY__NAME = 7;
	int INCLUSIVE_GATEWAY__ASSIGNMENTS = 8;
	int INCLUSIVE_GATEWAY__PROCESS = 9;
	int INCLUSIVE_GATEWAY__GATEWAY_TYPE = 10;
	int INCLUSIVE_GATEWAY__GATES = 11;
	int INCLUSIVE_GATEWAY__DEFAULT_GATE = 12;
	int INCLUSIVE_GATEWAY_FEATURE_COUNT = 13;
	/**
	 * EXCLUSIVE_GATEWAY adds XOR_TYPE at 12. The data-based and event-based kinds keep that ID and
	 * start their own at 13.
	 */
	int EXCLUSIVE_GATEWAY__CHILDREN = 0;
	int EXCLUSIVE_GATEWAY__CATEGORIES = 1;
	int EXCLUSIVE_GATEWAY__DOCUMENTATION = 2;
	int EXCLUSIVE_GATEWAY__OUTGOING_EDGES = 3;
	int EXCLUSIVE_GATEWAY__INCOMING_EDGES = 4;
	int EXCLUSIVE_GATEWAY__POOL = 5;
	int EXCLUSIVE_GATEWAY__LANES = 6;
	int EXCLUSIVE_GATEWAY__NAME = 7;
	int EXCLUSIVE_GATEWAY__ASSIGNMENTS = 8;
	int EXCLUSIVE_GATEWAY__PROCESS = 9;
	int EXCLUSIVE_GATEWAY__GATEWAY_TYPE = 10;
	int EXCLUSIVE_GATEWAY__GATES = 11;
	int EXCLUSIVE_GATEWAY__XOR_TYPE = 12;
	int EXCLUSIVE_GATEWAY_FEATURE_COUNT = 13;
	/**
	 * DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE is 13 while INCLUSIVE_GATEWAY__DEFAULT_GATE is
	 * 12, and each has a separate accessor.
	 */
	int DATA_BASED_EXCLUSIVE_GATEWAY__CHILDREN = 0;
	int DATA_BASED_EXCLUSIVE_GATEWAY__CATEGORIES = 1;
	int DATA_BASED_EXCLUSIVE_GATEWAY__DOCUMENTATION = 2;
	int DATA_BASED_EXCLUSIVE_GATEWAY__OUTGOING_EDGES = 3;
	int DATA_BASED_EXCLUSIVE_GATEWAY__INCOMING_EDGES = 4;
	int DATA_BASED_EXCLUSIVE_GATEWAY__POOL = 5;
	int DATA_BASED_EXCLUSIVE_GATEWAY__LANES = 6;
	int DATA_BASED_EXCLUSIVE_GATEWAY__NAME = 7;
	int DATA_BASED_EXCLUSIVE_GATEWAY__ASSIGNMENTS = 8;
	int DATA_BASED_EXCLUSIVE_GATEWAY__PROCESS = 9;
	int DATA_BASED_EXCLUSIVE_GATEWAY__GATEWAY_TYPE = 10;
	int DATA_BASED_EXCLUSIVE_GATEWAY__GATES = 11;
	int DATA_BASED_EXCLUSIVE_GATEWAY__XOR_TYPE = 12;
	int DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE = 13;
	int DATA_BASED_EXCLUSIVE_GATEWAY_FEATURE_COUNT = 14;
	/**
	 * EVENT_BASED_EXCLUSIVE_GATEWAY adds INSTANTIATE at 13, for a count of 14.
	 */
	int EVENT_BASED_EXCLUSIVE_GATEWAY__CHILDREN = 0;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__CATEGORIES = 1;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__DOCUMENTATION = 2;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__OUTGOING_EDGES = 3;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__INCOMING_EDGES = 4;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__POOL = 5;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__LANES = 6;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__NAME = 7;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__ASSIGNMENTS = 8;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__PROCESS = 9;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__GATEWAY_TYPE = 10;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__GATES = 11;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__XOR_TYPE = 12;
	int EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE = 13;
	int EVENT_BASED_EXCLUSIVE_GATEWAY_FEATURE_COUNT = 14;
	/**
	 * PARALLEL_GATEWAY adds nothing: its count equals GATEWAY_FEATURE_COUNT, 12, and
	 * getParallelGateway has no feature accessors.
	 */
	int PARALLEL_GATEWAY__CHILDREN = 0;
	int PARALLEL_GATEWAY__CATEGORIES = 1;
	int PARALLEL_GATEWAY__DOCUMENTATION = 2;
	int PARALLEL_GATEWAY__OUTGOING_EDGES = 3;
	int PARALLEL_GATEWAY__INCOMING_EDGES = 4;
	int PARALLEL_GATEWAY__POOL = 5;
	int PARALLEL_GATEWAY__LANES = 6;
	int PARALLEL_GATEWAY__NAME = 7;
	int PARALLEL_GATEWAY__ASSIGNMENTS = 8;
	int PARALLEL_GATEWAY__PROCESS = 9;
	int PARALLEL_GATEWAY__GATEWAY_TYPE = 10;
	int PARALLEL_GATEWAY__GATES = 11;
	int PARALLEL_GATEWAY_FEATURE_COUNT = 12;
	/**
	 * DATA_OBJECT repeats ARTIFACT's 0–7 and adds five features at 8–12, for a count of 13.
	 */
	int DATA_OBJECT__CHILDREN = 0;
	int DATA_OBJECT__CATEGORIES = 1;
	int DATA_OBJECT__DOCUMENTATION = 2;
	int DATA_OBJECT__OUTGOING_EDGES = 3;
	int DATA_OBJECT__INCOMING_EDGES = 4;
	int DATA_OBJECT__POOL = 5;
	int DATA_OBJECT__LANES = 6;
	int DATA_OBJECT__ARTIFACT_TYPE = 7;
	int DATA_OBJECT__NAME = 8;
	int DATA_OBJECT__REQUIRED_FOR_START = 9;
	int DATA_OBJECT__PRODUCED_AT_COMPLETION = 10;
	int DATA_OBJECT__PROPERTIES = 11;
	int DATA_OBJECT__STATE = 12;
	int DATA_OBJECT_FEATURE_COUNT = 13;
	/**
	 * TEXT_ANNOTATION adds TEXT at 8 and GROUP below adds NAME at 8, both giving a count of 9.
	 */
	int TEXT_ANNOTATION__CHILDREN = 0;
	int TEXT_ANNOTATION__CATEGORIES = 1;
	int TEXT_ANNOTATION__DOCUMENTATION = 2;
	int TEXT_ANNOTATION__OUTGOING_EDGES = 3;
	int TEXT_ANNOTATION__INCOMING_EDGES = 4;
	int TEXT_ANNOTATION__POOL = 5;
	int TEXT_ANNOTATION__LANES = 6;
	int TEXT_ANNOTATION__ARTIFACT_TYPE = 7;
	int TEXT_ANNOTATION__TEXT = 8;
	int TEXT_ANNOTATION_FEATURE_COUNT = 9;
	int GROUP__CHILDREN = 0;
	int GROUP__CATEGORIES = 1;
	int GROUP__DOCUMENTATION = 2;
	int GROUP__OUTGOING_EDGES = 3;
	int GROUP__INCOMING_EDGES = 4;
	int GROUP__POOL = 5;
	int GROUP__LANES = 6;
	int GROUP__ARTIFACT_TYPE = 7;
	int GROUP__NAME = 8;
	int GROUP_FEATURE_COUNT = 9;
	/**
	 * CONNECTING_OBJECT repeats PROCESS_OBJECT's 0–4 and adds NAME 5, TARGET 6 and SOURCE 7. The
	 * three flow kinds below start at 8.
	 */
	int CONNECTING_OBJECT__CHILDREN = 0;
	int CONNECTING_OBJECT__CATEGORIES = 1;
	int CONNECTING_OBJECT__DOCUMENTATION = 2;
	int CONNECTING_OBJECT__OUTGOING_EDGES = 3;
	int CONNECTING_OBJECT__INCOMING_EDGES = 4;
	int CONNECTING_OBJECT__NAME = 5;
	int CONNECTING_OBJECT__TARGET = 6;
	int CONNECTING_OBJECT__SOURCE = 7;
	int CONNECTING_OBJECT_FEATURE_COUNT = 8;
	/**
	 * SEQUENCE_FLOW adds CONDITION_TYPE, QUANTITY, CONDITION_EXPRESSION and GATE at 8–11, for a
	 * count of 12.
	 */
	int SEQUENCE_FLOW__CHILDREN = 0;
	int SEQUENCE_FLOW__CATEGORIES = 1;
	int SEQUENCE_FLOW__DOCUMENTATION = 2;
	int SEQUENCE_FLOW__OUTGOING_EDGES = 3;
	int SEQUENCE_FLOW__INCOMING_EDGES = 4;
	int SEQUENCE_FLOW__NAME = 5;
	int SEQUENCE_FLOW__TARGET = 6;
	int SEQUENCE_FLOW__SOURCE = 7;
	int SEQUENCE_FLOW__CONDITION_TYPE = 8;
	int SEQUENCE_FLOW__QUANTITY = 9;
	int SEQUENCE_FLOW__CONDITION_EXPRESSION = 10;
	int SEQUENCE_FLOW__GATE = 11;
	int SEQUENCE_FLOW_FEATURE_COUNT = 12;
	/**
	 * MESSAGE_FLOW adds MESSAGE at 8 and ASSOCIATION below adds DIRECTION at 8, both giving a
	 * count of 9.
	 */
	int MESSAGE_FLOW__CHILDREN = 0;
	int MESSAGE_FLOW__CATEGORIES = 1;
	int MESSAGE_FLOW__DOCUMENTATION = 2;
	int MESSAGE_FLOW__OUTGOING_EDGES = 3;
	int MESSAGE_FLOW__INCOMING_EDGES = 4;
	int MESSAGE_FLOW__NAME = 5;
	int MESSAGE_FLOW__TARGET = 6;
	int MESSAGE_FLOW__SOURCE = 7;
	int MESSAGE_FLOW__MESSAGE = 8;
	int MESSAGE_FLOW_FEATURE_COUNT = 9;
	int ASSOCIATION__CHILDREN = 0;
	int ASSOCIATION__CATEGORIES = 1;
	int ASSOCIATION__DOCUMENTATION = 2;
	int ASSOCIATION__OUTGOING_EDGES = 3;
	int ASSOCIATION__INCOMING_EDGES = 4;
	int ASSOCIATION__NAME = 5;
	int ASSOCIATION__TARGET = 6;
	int ASSOCIATION__SOURCE = 7;
	int ASSOCIATION__DIRECTION = 8;
	int ASSOCIATION_FEATURE_COUNT = 9;
	/**
	 * BUSINESS_PROCESS_UNIT keeps only CHILDREN at 0 and numbers its ten own features 1–10. Its
	 * DOCUMENTATION at 10 has its own accessor, separate from PROCESS_OBJECT__DOCUMENTATION at 2.
	 */
	int BUSINESS_PROCESS_UNIT__CHILDREN = 0;
	int BUSINESS_PROCESS_UNIT__NAME = 1;
	int BUSINESS_PROCESS_UNIT__VERSION = 2;
	int BUSINESS_PROCESS_UNIT__AUTHOR = 3;
	int BUSINESS_PROCESS_UNIT__LANGUAGE = 4;
	int BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE = 5;
	int BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE = 6;
	int BUSINESS_PROCESS_UNIT__CREATION_DATE = 7;
	int BUSINESS_PROCESS_UNIT__MODIFICATION_DATE = 8;
	int BUSINESS_PROCESS_UNIT__POOLS = 9;
	int BUSINESS_PROCESS_UNIT__DOCUMENTATION = 10;
	int BUSINESS_PROCESS_UNIT_FEATURE_COUNT = 11;
	/**
	 * PARTICIPANT has NAME 0 and DESCRIPTION 1. ROLE and ENTITY below repeat these two IDs.
	 */
	int PARTICIPANT__NAME = 0;
	int PARTICIPANT__DESCRIPTION = 1;
	int PARTICIPANT_FEATURE_COUNT = 2;
	/**
	 * WEB_SERVICE is a stand-alone layout of three features from 0.
	 */
	int WEB_SERVICE__INTERFACE = 0;
	int WEB_SERVICE__OPERATION = 1;
	int WEB_SERVICE__PARTICIPANT = 2;
	int WEB_SERVICE_FEATURE_COUNT = 3;
	/**
	 * GATE is a stand-alone layout of two features from 0.
	 */
	int GATE__ASSIGNMENTS = 0;
	int GATE__OUTGOING_SEQUENCE_FLOW = 1;
	int GATE_FEATURE_COUNT = 2;
	/**
	 * ERROR, TIMER, COMPENSATION and MULTIPLE number their features from 0, matching
	 * EVENT_DETAIL's count of 0.
	 */
	int ERROR__ERROR_CODE = 0;
	int ERROR_FEATURE_COUNT = 1;
	int TIMER__TIMER_DATE = 0;
	int TIMER__TIMER_CYCLE = 1;
	int TIMER_FEATURE_COUNT = 2;
	/**
	 * CANCEL and TERMINATE declare a feature count of 0.
	 */
	int CANCEL_FEATURE_COUNT = 0;
	int COMPENSATION__ACTIVITY = 0;
	int COMPENSATION_FEATURE_COUNT = 1;
	int TERMINATE_FEATURE_COUNT = 0;
	int MULTIPLE__TRIGGERS = 0;
	int MULTIPLE_FEATURE_COUNT = 1;
	/**
	 * ROLE repeats PARTICIPANT's NAME 0 and DESCRIPTION 1 and adds nothing. The interface offers
	 * no ROLE-specific accessor for either.
	 */
	int ROLE__NAME = 0;
	int ROLE__DESCRIPTION = 1;
	int ROLE_FEATURE_COUNT = 2;
	/**
	 * ENTITY repeats the same two IDs and adds MEMBERS at 2, the one ENTITY feature with its own
	 * accessor.
	 */
	int ENTITY__NAME = 0;
	int ENTITY__DESCRIPTION = 1;
	int ENTITY__MEMBERS = 2;
	int ENTITY_FEATURE_COUNT = 3;
	/**
	 * Enum classifier IDs 65–72. Enums have no feature constants.
	 */
	int STATUS = 65;
	int AD_HOC_ORDERING = 66;
	int TEST_TIME = 67;
	int MI_ORDERING = 68;
	int MI_FLOW_CONDITION = 69;
	int DIRECTION = 70;
	int CONDITION_TYPE = 71;
	int PROCESS_TYPE = 72;

	/**
	 * The getters from here on return metaobjects from the package instance. Each Literals field
	 * below stores what one such call returned when Literals was initialized.
	 */
	EClass getFlowObject();

	/**
	 * An EAttribute return type marks a data-valued feature and an EReference marks a link to
	 * other model objects. Here that distinction shows only in the return type.
	 */
	EAttribute getFlowObject_Name();

	EReference getFlowObject_Assignments();

	EReference getFlowObject_Process();

	EClass getAssignment();

	EReference getAssignment_Flow();

	EReference getAssignment_To();

	EReference getAssignment_From();

	EAttribute getAssignment_AssignTime();

	/**
	 * Pool and Lane getters cover only their IDs 7 and 8. Their shared NAME and PARTICIPANT at 5
	 * and 6 come from getSwimlane_Name and getSwimlane_Participant.
	 */
	EClass getPool();

	EReference getPool_Process();

	EReference getPool_Lanes();

	EClass getLane();

	EReference getLane_ParentPool();

	EReference getLane_ParentLane();

	EClass getEvent();

	EReference getEvent_Link();

	EReference getEvent_Message();

	EAttribute getEvent_EventType();

	EAttribute getEvent_Implementation();

	EClass getStartEvent();

	EReference getStartEvent_Rule();

	EReference getStartEvent_Trigger();

	EClass getIntermediateEvent();

	EReference getIntermediateEvent_Target();

	EReference getIntermediateEvent_Activity();

	EReference getIntermediateEvent_Trigger();

	EClass getEndEvent();

	EReference getEndEvent_Result();

	EReference getEndEvent_Activity();

	EClass getRule();

	EAttribute getRule_Name();

	EReference getRule_RuleExpression();

	EClass getLink();

	EReference getLink_Process();

	EClass getMessage();

	EAttribute getMessage_Name();

	EReference getMessage_Properties();

	EReference getMessage_From();

	EReference getMessage_To();

	EAttribute getMessage_Inplementation();

	/**
	 * Process getters cover feature IDs 5–15. IDs 0–4 come from the ProcessObject and BPMNObject
	 * getters.
	 */
	EClass getProcess();

	EAttribute getProcess_Name();

	EAttribute getProcess_Status();

	EReference getProcess_Assignments();

	EReference getProcess_Properties();

	EAttribute getProcess_AdHoc();

	EAttribute getProcess_AdHocOrdering();

	EReference getProcess_AdHocCompletionCondition();

	EAttribute getProcess_SuppressJoinFailure();

	EAttribute getProcess_ProcessType();

	EReference getProcess_ProcessObjects();

	EAttribute getProcess_EnableInstanceCompensation();

	/**
	 * Activity getters cover IDs 10–19. In Ecore, an inherited feature is the same
	 * EStructuralFeature object in each subclass, so Task and SubProcess have no getters of their
	 * own for these IDs.
	 */
	EClass getActivity();

	EAttribute getActivity_StartQuantity();

	EReference getActivity_IORules();

	EReference getActivity_OutputSets();

	EReference getActivity_Properties();

	EAttribute getActivity_Status();

	EReference getActivity_InputSets();

	EAttribute getActivity_ActivityType();

	EAttribute getActivity_LoopType();

	EReference getActivity_Loop();

	EAttribute getActivity_Compensation();

	EClass getExpression();

	EAttribute getExpression_Expression();

	EClass getArtifact();

	EAttribute getArtifact_ArtifactType();

	EClass getProperty();

	EAttribute getProperty_Name();

	EReference getProperty_Type();

	EAttribute getProperty_Correlation();

	/**
	 * StandardLoop has no getter for LOOP_COUNTER here; it comes from getLoop_LoopCounter.
	 */
	EClass getStandardLoop();

	EReference getStandardLoop_LoopCondition();

	EAttribute getStandardLoop_LoopMaximum();

	EAttribute getStandardLoop_TestTime();

	EClass getMultiInstanceLoop();

	EReference getMultiInstanceLoop_MICondition();

	EAttribute getMultiInstanceLoop_MIOrdering();

	EAttribute getMultiInstanceLoop_MIFlowCondition();

	EReference getMultiInstanceLoop_ComplexMIFlowCondition();

	EClass getSubProcess();

	EAttribute getSubProcess_IsATransaction();

	EReference getSubProcess_Transaction();

	EAttribute getSubProcess_SubProcessType();

	EClass getTransaction();

	EAttribute getTransaction_TransactionProtocol();

	EAttribute getTransaction_TransactionMethod();

	EClass getEmbeddedSubProcess();

	EAttribute getEmbeddedSubProcess_AdHoc();

	EAttribute getEmbeddedSubProcess_AdHocOrdering();

	EReference getEmbeddedSubProcess_AdHocCompletionCondition();

	EReference getEmbeddedSubProcess_ProcessObjects();

	EClass getIndependentSubProcess();

	EReference getIndependentSubProcess_InputPropertyMaps();

	EReference getIndependentSubProcess_OutputPropertyMaps();

	EReference getIndependentSubProcess_Diagram();

	EReference getIndependentSubProcess_ProcessRef();

	EClass getReferenceSubProcess();

	EReference getReferenceSubProcess_SubProcess();

	EClass getTask();

	EAttribute getTask_TaskType();

	EClass getServiceTask();

	EReference getServiceTask_InMessage();

	EReference getServiceTask_OutMessage();

	EAttribute getServiceTask_Implementation();

	EClass getReceiveTask();

	EReference getReceiveTask_Message();

	EAttribute getReceiveTask_Instantiate();

	EAttribute getReceiveTask_Implementation();

	EClass getSendTask();

	EReference getSendTask_Message();

	EAttribute getSendTask_Implementation();

	EClass getUserTask();

	EAttribute getUserTask_Performers();

	EReference getUserTask_InMessage();

	EReference getUserTask_OutMessage();

	EAttribute getUserTask_Implementation();

	EClass getScriptTask();

	EAttribute getScriptTask_Script();

	EClass getManualTask();

	EAttribute getManualTask_Performers();

	EClass getReferenceTask();

	EReference getReferenceTask_Task();

	EClass getGateway();

	EAttribute getGateway_GatewayType();

	EReference getGateway_Gates();

	EClass getComplexGateway();

	EReference getComplexGateway_IncomingCondition();

	EReference getComplexGateway_OutgoingCondition();

	EClass getInclusiveGateway();

	EReference getInclusiveGateway_DefaultGate();

	EClass getExclusiveGateway();

	EAttribute getExclusiveGateway_XORType();

	EClass getDataBasedExclusiveGateway();

	EReference getDataBasedExclusiveGateway_DefaultGate();

	EClass getEventBasedExclusiveGateway();

	EAttribute getEventBasedExclusiveGateway_Instantiate();

	/**
	 * Returns the class only, since PARALLEL_GATEWAY has no own features.
	 */
	EClass getParallelGateway();

	/**
	 * Swimlane getters sit after the gateways although its classifier ID is 40. Getter order
	 * follows neither classifier IDs nor feature layouts.
	 */
	EClass getSwimlane();

	EAttribute getSwimlane_Name();

	EReference getSwimlane_Participant();

	EClass getDataObject();

	EAttribute getDataObject_Name();

	EAttribute getDataObject_RequiredForStart();

	EAttribute getDataObject_ProducedAtCompletion();

	EReference getDataObject_Properties();

	EAttribute getDataObject_State();

	EClass getTextAnnotation();

	EAttribute getTextAnnotation_Text();

	EClass getGroup();

	EAttribute getGroup_Name();

	EClass getConnectingObject();

	EAttribute getConnectingObject_Name();

	EReference getConnectingObject_Target();

	EReference getConnectingObject_Source();

	EClass getSequenceFlow();

	EAttribute getSequenceFlow_ConditionType();

	EAttribute getSequenceFlow_Quantity();

	EReference getSequenceFlow_ConditionExpression();

	EReference getSequenceFlow_Gate();

	EClass getMessageFlow();

	EReference getMessageFlow_Message();

	EClass getAssociation();

	EAttribute getAssociation_Direction();

	/**
	 * ProcessObject getters cover IDs 1–4 of each layout that starts with PROCESS_OBJECT's.
	 * CHILDREN at 0 comes from getBPMNObject_Children.
	 */
	EClass getProcessObject();

	EAttribute getProcessObject_Categories();

	EAttribute getProcessObject_Documentation();

	EReference getProcessObject_OutgoingEdges();

	EReference getProcessObject_IncomingEdges();

	EClass getBusinessProcessUnit();

	EAttribute getBusinessProcessUnit_Name();

	EAttribute getBusinessProcessUnit_Version();

	EAttribute getBusinessProcessUnit_Author();

	EAttribute getBusinessProcessUnit_Language();

	EAttribute getBusinessProcessUnit_ExpressionLanguage();

	EAttribute getBusinessProcessUnit_QueryLanguage();

	EAttribute getBusinessProcessUnit_CreationDate();

	EAttribute getBusinessProcessUnit_ModificationDate();

	EReference getBusinessProcessUnit_Pools();

	EAttribute getBusinessProcessUnit_Documentation();

	EClass getParticipant();

	EAttribute getParticipant_Name();

	EAttribute getParticipant_Description();

	EClass getWebService();

	EAttribute getWebService_Interface();

	EAttribute getWebService_Operation();

	EReference getWebService_Participant();

	EClass getLoop();

	EAttribute getLoop_LoopCounter();

	EClass getGate();

	EReference getGate_Assignments();

	EReference getGate_OutgoingSequenceFlow();

	/**
	 * LaneElement getters cover POOL at 5 and LANES at 6 of every layout repeating LANE_ELEMENT's.
	 */
	EClass getLaneElement();

	EReference getLaneElement_Pool();

	EReference getLaneElement_Lanes();

	/**
	 * CHILDREN, returned by the next getter, is ID 0 in each layout that starts from
	 * BPMN_OBJECT's.
	 */
	EClass getBPMNObject();

	EReference getBPMNObject_Children();

	/**
	 * Returns a class with a feature count of 0, so EventDetail has no feature getters.
	 */
	EClass getEventDetail();

	EClass getError();

	EAttribute getError_ErrorCode();

	EClass getTimer();

	EAttribute getTimer_TimerDate();

	EAttribute getTimer_TimerCycle();

	EClass getCancel();

	EClass getCompensation();

	EReference getCompensation_Activity();

	EClass getTerminate();

	EClass getMultiple();

	EReference getMultiple_Triggers();

	/**
	 * getRole and getEntity return classes whose NAME and DESCRIPTION IDs have no Role or Entity
	 * getter. Only getEntity_Members covers a feature of either.
	 */
	EClass getRole();

	EClass getEntity();

	EReference getEntity_Members();

	EClass getOutputSet();

	EReference getOutputSet_Outputs();

	EClass getInputSet();

	EReference getInputSet_Inputs();

	/**
	 * Enum getters are declared in the same order as their classifier IDs, STATUS 65 through
	 * PROCESS_TYPE 72.
	 */
	EEnum getStatus();

	EEnum getAdHocOrdering();

	EEnum getTestTime();

	EEnum getMIOrdering();

	EEnum getMIFlowCondition();

	EEnum getDirection();

	EEnum getConditionType();

	EEnum getProcessType();

	/**
	 * Lets code holding only the package instance reach its BPMNFactory.
	 */
	BPMNFactory getBPMNFactory();

	/**
	 * Each Literals field is filled by one call on eINSTANCE when Literals is first used. Literals
	 * must not be touched while BPMNPackage is itself still initializing: eINSTANCE is still null
	 * then, so the first entry would throw NullPointerException.
	 */
	public interface Literals {

		/**
		 * Inside Literals these names hide the outer int constants. Here FLOW_OBJECT is an EClass,
		 * while BPMNPackage.FLOW_OBJECT is the classifier ID 0.
		 */
		EClass FLOW_OBJECT = eINSTANCE.getFlowObject();
		EAttribute FLOW_OBJECT__NAME = eINSTANCE.getFlowObject_Name();
		EReference FLOW_OBJECT__ASSIGNMENTS = eINSTANCE.getFlowObject_Assignments();
		EReference FLOW_OBJECT__PROCESS = eINSTANCE.getFlowObject_Process();
		EClass ASSIGNMENT = eINSTANCE.getAssignment();
		EReference ASSIGNMENT__FLOW = eINSTANCE.getAssignment_Flow();
		EReference ASSIGNMENT__TO = eINSTANCE.getAssignment_To();
		EReference ASSIGNMENT__FROM = eINSTANCE.getAssignment_From();
		EAttribute ASSIGNMENT__ASSIGN_TIME = eINSTANCE.getAssignment_AssignTime();
		/**
		 * Each feature appears once in Literals, under one class only. So there is POOL__PROCESS
		 * but no POOL__NAME; that ID-5 feature is listed as SWIMLANE__NAME.
		 */
		EClass POOL = eINSTANCE.getPool();
		EReference POOL__PROCESS = eINSTANCE.getPool_Process();
		EReference POOL__LANES = eINSTANCE.getPool_Lanes();
		EClass LANE = eINSTANCE.getLane();
		EReference LANE__PARENT_POOL = eINSTANCE.getLane_ParentPool();
		EReference LANE__PARENT_LANE = eINSTANCE.getLane_ParentLane();
		EClass EVENT = eINSTANCE.getEvent();
		EReference EVENT__LINK = eINSTANCE.getEvent_Link();
		EReference EVENT__MESSAGE = eINSTANCE.getEvent_Message();
		EAttribute EVENT__EVENT_TYPE = eINSTANCE.getEvent_EventType();
		EAttribute EVENT__IMPLEMENTATION = eINSTANCE.getEvent_Implementation();
		EClass START_EVENT = eINSTANCE.getStartEvent();
		EReference START_EVENT__RULE = eINSTANCE.getStartEvent_Rule();
		EReference START_EVENT__TRIGGER = eINSTANCE.getStartEvent_Trigger();
		EClass INTERMEDIATE_EVENT = eINSTANCE.getIntermediateEvent();
		EReference INTERMEDIATE_EVENT__TARGET = eINSTANCE.getIntermediateEvent_Target();
		EReference INTERMEDIATE_EVENT__ACTIVITY = eINSTANCE.getIntermediateEvent_Activity();
		EReference INTERMEDIATE_EVENT__TRIGGER = eINSTANCE.getIntermediateEvent_Trigger();
		EClass END_EVENT = eINSTANCE.getEndEvent();
		EReference END_EVENT__RESULT = eINSTANCE.getEndEvent_Result();
		EReference END_EVENT__ACTIVITY = eINSTANCE.getEndEvent_Activity();
		EClass RULE = eINSTANCE.getRule();
		EAttribute RULE__NAME = eINSTANCE.getRule_Name();
		EReference RULE__RULE_EXPRESSION = eINSTANCE.getRule_RuleExpression();
		EClass LINK = eINSTANCE.getLink();
		EReference LINK__PROCESS = eINSTANCE.getLink_Process();
		EClass MESSAGE = eINSTANCE.getMessage();
		EAttribute MESSAGE__NAME = eINSTANCE.getMessage_Name();
		EReference MESSAGE__PROPERTIES = eINSTANCE.getMessage_Properties();
		EReference MESSAGE__FROM = eINSTANCE.getMessage_From();
		EReference MESSAGE__TO = eINSTANCE.getMessage_To();
		EAttribute MESSAGE__INPLEMENTATION = eINSTANCE.getMessage_Inplementation();
		EClass PROCESS = eINSTANCE.getProcess();
		EAttribute PROCESS__NAME = eINSTANCE.getProcess_Name();
		EAttribute PROCESS__STATUS = eINSTANCE.getProcess_Status();
		EReference PROCESS__ASSIGNMENTS = eINSTANCE.getProcess_Assignments();
		EReference PROCESS__PROPERTIES = eINSTANCE.getProcess_Properties();
		EAttribute PROCESS__AD_HOC = eINSTANCE.getProcess_AdHoc();
		EAttribute PROCESS__AD_HOC_ORDERING = eINSTANCE.getProcess_AdHocOrdering();
		EReference PROCESS__AD_HOC_COMPLETION_CONDITION = eINSTANCE.getProcess_AdHocCompletionCondition();
		EAttribute PROCESS__SUPPRESS_JOIN_FAILURE = eINSTANCE.getProcess_SuppressJoinFailure();
		EAttribute PROCESS__PROCESS_TYPE = eINSTANCE.getProcess_ProcessType();
		EReference PROCESS__PROCESS_OBJECTS = eINSTANCE.getProcess_ProcessObjects();
		EAttribute PROCESS__ENABLE_INSTANCE_COMPENSATION = eINSTANCE.getProcess_EnableInstanceCompensation();
		EClass ACTIVITY = eINSTANCE.getActivity();
		EAttribute ACTIVITY__START_QUANTITY = eINSTANCE.getActivity_StartQuantity();
		EReference ACTIVITY__IO_RULES = eINSTANCE.getActivity_IORules();
		EReference ACTIVITY__OUTPUT_SETS = eINSTANCE.getActivity_OutputSets();
		EReference ACTIVITY__PROPERTIES = eINSTANCE.getActivity_Properties();
		EAttribute ACTIVITY__STATUS = eINSTANCE.getActivity_Status();
		EReference ACTIVITY__INPUT_SETS = eINSTANCE.getActivity_InputSets();
		EAttribute ACTIVITY__ACTIVITY_TYPE = eINSTANCE.getActivity_ActivityType();
		EAttribute ACTIVITY__LOOP_TYPE = eINSTANCE.getActivity_LoopType();
		EReference ACTIVITY__LOOP = eINSTANCE.getActivity_Loop();
		EAttribute ACTIVITY__COMPENSATION = eINSTANCE.getActivity_Compensation();
		EClass EXPRESSION = eINSTANCE.getExpression();
		EAttribute EXPRESSION__EXPRESSION = eINSTANCE.getExpression_Expression();
		EClass ARTIFACT = eINSTANCE.getArtifact();
		EAttribute ARTIFACT__ARTIFACT_TYPE = eINSTANCE.getArtifact_ArtifactType();
		EClass PROPERTY = eINSTANCE.getProperty();
		EAttribute PROPERTY__NAME = eINSTANCE.getProperty_Name();
		EReference PROPERTY__TYPE = eINSTANCE.getProperty_Type();
		EAttribute PROPERTY__CORRELATION = eINSTANCE.getProperty_Correlation();
		EClass STANDARD_LOOP = eINSTANCE.getStandardLoop();
		EReference STANDARD_LOOP__LOOP_CONDITION = eINSTANCE.getStandardLoop_LoopCondition();
		EAttribute STANDARD_LOOP__LOOP_MAXIMUM = eINSTANCE.getStandardLoop_LoopMaximum();
		EAttribute STANDARD_LOOP__TEST_TIME = eINSTANCE.getStandardLoop_TestTime();
		EClass MULTI_INSTANCE_LOOP = eINSTANCE.getMultiInstanceLoop();
		EReference MULTI_INSTANCE_LOOP__MI_CONDITION = eINSTANCE.getMultiInstanceLoop_MICondition();
		EAttribute MULTI_INSTANCE_LOOP__MI_ORDERING = eINSTANCE.getMultiInstanceLoop_MIOrdering();
		EAttribute MULTI_INSTANCE_LOOP__MI_FLOW_CONDITION = eINSTANCE.getMultiInstanceLoop_MIFlowCondition();
		EReference MULTI_INSTANCE_LOOP__COMPLEX_MI_FLOW_CONDITION = eINSTANCE.getMultiInstanceLoop_ComplexMIFlowCondition();
		EClass SUB_PROCESS = eINSTANCE.getSubProcess();
		EAttribute SUB_PROCESS__IS_ATRANSACTION = eINSTANCE.getSubProcess_IsATransaction();
		EReference SUB_PROCESS__TRANSACTION = eINSTANCE.getSubProcess_Transaction();
		EAttribute SUB_PROCESS__SUB_PROCESS_TYPE = eINSTANCE.getSubProcess_SubProcessType();
		EClass TRANSACTION = eINSTANCE.getTransaction();
		EAttribute TRANSACTION__TRANSACTION_PROTOCOL = eINSTANCE.getTransaction_TransactionProtocol();
		EAttribute TRANSACTION__TRANSACTION_METHOD = eINSTANCE.getTransaction_TransactionMethod();
		EClass EMBEDDED_SUB_PROCESS = eINSTANCE.getEmbeddedSubProcess();
		EAttribute EMBEDDED_SUB_PROCESS__AD_HOC = eINSTANCE.getEmbeddedSubProcess_AdHoc();
		EAttribute EMBEDDED_SUB_PROCESS__AD_HOC_ORDERING = eINSTANCE.getEmbeddedSubProcess_AdHocOrdering();
		EReference EMBEDDED_SUB_PROCESS__AD_HOC_COMPLETION_CONDITION = eINSTANCE.getEmbeddedSubProcess_AdHocCompletionCondition();
		EReference EMBEDDED_SUB_PROCESS__PROCESS_OBJECTS = eINSTANCE.getEmbeddedSubProcess_ProcessObjects();
		EClass INDEPENDENT_SUB_PROCESS = eINSTANCE.getIndependentSubProcess();
		EReference INDEPENDENT_SUB_PROCESS__INPUT_PROPERTY_MAPS = eINSTANCE.getIndependentSubProcess_InputPropertyMaps();
		EReference INDEPENDENT_SUB_PROCESS__OUTPUT_PROPERTY_MAPS = eINSTANCE.getIndependentSubProcess_OutputPropertyMaps();
		EReference INDEPENDENT_SUB_PROCESS__DIAGRAM = eINSTANCE.getIndependentSubProcess_Diagram();
		EReference INDEPENDENT_SUB_PROCESS__PROCESS_REF = eINSTANCE.getIndependentSubProcess_ProcessRef();
		EClass REFERENCE_SUB_PROCESS = eINSTANCE.getReferenceSubProcess();
		EReference REFERENCE_SUB_PROCESS__SUB_PROCESS = eINSTANCE.getReferenceSubProcess_SubProcess();
		EClass TASK = eINSTANCE.getTask();
		EAttribute TASK__TASK_TYPE = eINSTANCE.getTask_TaskType();
		EClass SERVICE_TASK = eINSTANCE.getServiceTask();
		EReference SERVICE_TASK__IN_MESSAGE = eINSTANCE.getServiceTask_InMessage();
		EReference SERVICE_TASK__OUT_MESSAGE = eINSTANCE.getServiceTask_OutMessage();
		EAttribute SERVICE_TASK__IMPLEMENTATION = eINSTANCE.getServiceTask_Implementation();
		EClass RECEIVE_TASK = eINSTANCE.getReceiveTask();
		EReference RECEIVE_TASK__MESSAGE = eINSTANCE.getReceiveTask_Message();
		EAttribute RECEIVE_TASK__INSTANTIATE = eINSTANCE.getReceiveTask_Instantiate();
		EAttribute RECEIVE_TASK__IMPLEMENTATION = eINSTANCE.getReceiveTask_Implementation();
		EClass SEND_TASK = eINSTANCE.getSendTask();
		EReference SEND_TASK__MESSAGE = eINSTANCE.getSendTask_Message();
		EAttribute SEND_TASK__IMPLEMENTATION = eINSTANCE.getSendTask_Implementation();
		EClass USER_TASK = eINSTANCE.getUserTask();
		EAttribute USER_TASK__PERFORMERS = eINSTANCE.getUserTask_Performers();
		EReference USER_TASK__IN_MESSAGE = eINSTANCE.getUserTask_InMessage();
		EReference USER_TASK__OUT_MESSAGE = eINSTANCE.getUserTask_OutMessage();
		EAttribute USER_TASK__IMPLEMENTATION = eINSTANCE.getUserTask_Implementation();
		EClass SCRIPT_TASK = eINSTANCE.getScriptTask();
		EAttribute SCRIPT_TASK__SCRIPT = eINSTANCE.getScriptTask_Script();
		EClass MANUAL_TASK = eINSTANCE.getManualTask();
		EAttribute MANUAL_TASK__PERFORMERS = eINSTANCE.getManualTask_Performers();
		EClass REFERENCE_TASK = eINSTANCE.getReferenceTask();
		EReference REFERENCE_TASK__TASK = eINSTANCE.getReferenceTask_Task();
		EClass GATEWAY = eINSTANCE.getGateway();
		EAttribute GATEWAY__GATEWAY_TYPE = eINSTANCE.getGateway_GatewayType();
		EReference GATEWAY__GATES = eINSTANCE.getGateway_Gates();
		EClass COMPLEX_GATEWAY = eINSTANCE.getComplexGateway();
		EReference COMPLEX_GATEWAY__INCOMING_CONDITION = eINSTANCE.getComplexGateway_IncomingCondition();
		EReference COMPLEX_GATEWAY__OUTGOING_CONDITION = eINSTANCE.getComplexGateway_OutgoingCondition();
		EClass INCLUSIVE_GATEWAY = eINSTANCE.getInclusiveGateway();
		EReference INCLUSIVE_GATEWAY__DEFAULT_GATE = eINSTANCE.getInclusiveGateway_DefaultGate();
		EClass EXCLUSIVE_GATEWAY = eINSTANCE.getExclusiveGateway();
		EAttribute EXCLUSIVE_GATEWAY__XOR_TYPE = eINSTANCE.getExclusiveGateway_XORType();
		EClass DATA_BASED_EXCLUSIVE_GATEWAY = eINSTANCE.getDataBasedExclusiveGateway();
		EReference DATA_BASED_EXCLUSIVE_GATEWAY__DEFAULT_GATE = eINSTANCE.getDataBasedExclusiveGateway_DefaultGate();
		EClass EVENT_BASED_EXCLUSIVE_GATEWAY = eINSTANCE.getEventBasedExclusiveGateway();
		EAttribute EVENT_BASED_EXCLUSIVE_GATEWAY__INSTANTIATE = eINSTANCE.getEventBasedExclusiveGateway_Instantiate();
		EClass PARALLEL_GATEWAY = eINSTANCE.getParallelGateway();
		EClass SWIMLANE = eINSTANCE.getSwimlane();
		EAttribute SWIMLANE__NAME = eINSTANCE.getSwimlane_Name();
		EReference SWIMLANE__PARTICIPANT = eINSTANCE.getSwimlane_Participant();
		EClass DATA_OBJECT = eINSTANCE.getDataObject();
		EAttribute DATA_OBJECT__NAME = eINSTANCE.getDataObject_Name();
		EAttribute DATA_OBJECT__REQUIRED_FOR_START = eINSTANCE.getDataObject_RequiredForStart();
		EAttribute DATA_OBJECT__PRODUCED_AT_COMPLETION = eINSTANCE.getDataObject_ProducedAtCompletion();
		EReference DATA_OBJECT__PROPERTIES = eINSTANCE.getDataObject_Properties();
		EAttribute DATA_OBJECT__STATE = eINSTANCE.getDataObject_State();
		EClass TEXT_ANNOTATION = eINSTANCE.getTextAnnotation();
		EAttribute TEXT_ANNOTATION__TEXT = eINSTANCE.getTextAnnotation_Text();
		EClass GROUP = eINSTANCE.getGroup();
		EAttribute GROUP__NAME = eINSTANCE.getGroup_Name();
		EClass CONNECTING_OBJECT = eINSTANCE.getConnectingObject();
		EAttribute CONNECTING_OBJECT__NAME = eINSTANCE.getConnectingObject_Name();
		EReference CONNECTING_OBJECT__TARGET = eINSTANCE.getConnectingObject_Target();
		EReference CONNECTING_OBJECT__SOURCE = eINSTANCE.getConnectingObject_Source();
		EClass SEQUENCE_FLOW = eINSTANCE.getSequenceFlow();
		EAttribute SEQUENCE_FLOW__CONDITION_TYPE = eINSTANCE.getSequenceFlow_ConditionType();
		EAttribute SEQUENCE_FLOW__QUANTITY = eINSTANCE.getSequenceFlow_Quantity();
		EReference SEQUENCE_FLOW__CONDITION_EXPRESSION = eINSTANCE.getSequenceFlow_ConditionExpression();
		EReference SEQUENCE_FLOW__GATE = eINSTANCE.getSequenceFlow_Gate();
		EClass MESSAGE_FLOW = eINSTANCE.getMessageFlow();
		EReference MESSAGE_FLOW__MESSAGE = eINSTANCE.getMessageFlow_Message();
		EClass ASSOCIATION = eINSTANCE.getAssociation();
		EAttribute ASSOCIATION__DIRECTION = eINSTANCE.getAssociation_Direction();
		/**
		 * PROCESS_OBJECT and BPMN_OBJECT come late here although their features head most ID
		 * layouts. Literals follows the getter order, not the IDs.
		 */
		EClass PROCESS_OBJECT = eINSTANCE.getProcessObject();
		EAttribute PROCESS_OBJECT__CATEGORIES = eINSTANCE.getProcessObject_Categories();
		EAttribute PROCESS_OBJECT__DOCUMENTATION = eINSTANCE.getProcessObject_Documentation();
		EReference PROCESS_OBJECT__OUTGOING_EDGES = eINSTANCE.getProcessObject_OutgoingEdges();
		EReference PROCESS_OBJECT__INCOMING_EDGES = eINSTANCE.getProcessObject_IncomingEdges();
		EClass BUSINESS_PROCESS_UNIT = eINSTANCE.getBusinessProcessUnit();
		EAttribute BUSINESS_PROCESS_UNIT__NAME = eINSTANCE.getBusinessProcessUnit_Name();
		EAttribute BUSINESS_PROCESS_UNIT__VERSION = eINSTANCE.getBusinessProcessUnit_Version();
		EAttribute BUSINESS_PROCESS_UNIT__AUTHOR = eINSTANCE.getBusinessProcessUnit_Author();
		EAttribute BUSINESS_PROCESS_UNIT__LANGUAGE = eINSTANCE.getBusinessProcessUnit_Language();
		EAttribute BUSINESS_PROCESS_UNIT__EXPRESSION_LANGUAGE = eINSTANCE.getBusinessProcessUnit_ExpressionLanguage();
		EAttribute BUSINESS_PROCESS_UNIT__QUERY_LANGUAGE = eINSTANCE.getBusinessProcessUnit_QueryLanguage();
		EAttribute BUSINESS_PROCESS_UNIT__CREATION_DATE = eINSTANCE.getBusinessProcessUnit_CreationDate();
		EAttribute BUSINESS_PROCESS_UNIT__MODIFICATION_DATE = eINSTANCE.getBusinessProcessUnit_ModificationDate();
		EReference BUSINESS_PROCESS_UNIT__POOLS = eINSTANCE.getBusinessProcessUnit_Pools();
		EAttribute BUSINESS_PROCESS_UNIT__DOCUMENTATION = eINSTANCE.getBusinessProcessUnit_Documentation();
		EClass PARTICIPANT = eINSTANCE.getParticipant();
		EAttribute PARTICIPANT__NAME = eINSTANCE.getParticipant_Name();
		EAttribute PARTICIPANT__DESCRIPTION = eINSTANCE.getParticipant_Description();
		EClass WEB_SERVICE = eINSTANCE.getWebService();
		EAttribute WEB_SERVICE__INTERFACE = eINSTANCE.getWebService_Interface();
		EAttribute WEB_SERVICE__OPERATION = eINSTANCE.getWebService_Operation();
		EReference WEB_SERVICE__PARTICIPANT = eINSTANCE.getWebService_Participant();
		EClass LOOP = eINSTANCE.getLoop();
		EAttribute LOOP__LOOP_COUNTER = eINSTANCE.getLoop_LoopCounter();
		EClass GATE = eINSTANCE.getGate();
		EReference GATE__ASSIGNMENTS = eINSTANCE.getGate_Assignments();
		EReference GATE__OUTGOING_SEQUENCE_FLOW = eINSTANCE.getGate_OutgoingSequenceFlow();
		EClass LANE_ELEMENT = eINSTANCE.getLaneElement();
		EReference LANE_ELEMENT__POOL = eINSTANCE.getLaneElement_Pool();
		EReference LANE_ELEMENT__LANES = eINSTANCE.getLaneElement_Lanes();
		EClass BPMN_OBJECT = eINSTANCE.getBPMNObject();
		EReference BPMN_OBJECT__CHILDREN = eINSTANCE.getBPMNObject_Children();
		EClass EVENT_DETAIL = eINSTANCE.getEventDetail();
		EClass ERROR = eINSTANCE.getError();
		EAttribute ERROR__ERROR_CODE = eINSTANCE.getError_ErrorCode();
		EClass TIMER = eINSTANCE.getTimer();
		EAttribute TIMER__TIMER_DATE = eINSTANCE.getTimer_TimerDate();
		EAttribute TIMER__TIMER_CYCLE = eINSTANCE.getTimer_TimerCycle();
		EClass CANCEL = eINSTANCE.getCancel();
		EClass COMPENSATION = eINSTANCE.getCompensation();
		EReference COMPENSATION__ACTIVITY = eINSTANCE.getCompensation_Activity();
		EClass TERMINATE = eINSTANCE.getTerminate();
		EClass MULTIPLE = eINSTANCE.getMultiple();
		EReference MULTIPLE__TRIGGERS = eINSTANCE.getMultiple_Triggers();
		EClass ROLE = eINSTANCE.getRole();
		EClass ENTITY = eINSTANCE.getEntity();
		EReference ENTITY__MEMBERS = eINSTANCE.getEntity_Members();
		EClass OUTPUT_SET = eINSTANCE.getOutputSet();
		EReference OUTPUT_SET__OUTPUTS = eINSTANCE.getOutputSet_Outputs();
		EClass INPUT_SET = eINSTANCE.getInputSet();
		EReference INPUT_SET__INPUTS = eINSTANCE.getInputSet_Inputs();
		/**
		 * These are the EEnum metaobjects matching classifier IDs 65–72, in the same order.
		 */
		EEnum STATUS = eINSTANCE.getStatus();
		EEnum AD_HOC_ORDERING = eINSTANCE.getAdHocOrdering();
		EEnum TEST_TIME = eINSTANCE.getTestTime();
		EEnum MI_ORDERING = eINSTANCE.getMIOrdering();
		EEnum MI_FLOW_CONDITION = eINSTANCE.getMIFlowCondition();
		EEnum DIRECTION = eINSTANCE.getDirection();
		EEnum CONDITION_TYPE = eINSTANCE.getConditionType();
		EEnum PROCESS_TYPE = eINSTANCE.getProcessType();
	}
}
