/*
 * String constants used as action ids and menu ids, so an action registered under one of these ids
 * through setId can be found by the same key elsewhere.
 */
package com.obvelin.bpmn.diagram.ui.actions;

public interface DiagramActionIDs {
	/**
	 * Id for the gateway conversion action; the constant's name matches the class name, while its
	 * value starts in lower case.
	 */
	public static final String GatewayConversionAction = "gatewayConversionAction";//$NON-NLS-1$

	/**
	 * Ids for the three actions that set a sequence flow's condition type, each passed to setId by
	 * the constructor of its action.
	 */
	public static final String DEFAULT_CONDITION_TYPE_ACTION = "DefaultConditionTypeAction";//$NON-NLS-1$
	public static final String EXPRESSION_CONDITION_TYPE_ACTION = "ExpressionConditionTypeAction";//$NON-NLS-1$
	public static final String NONE_CONDITION_TYPE_ACTION = "NoneConditionTypeAction";//$NON-NLS-1$

	/**
	 * Ids for the gateway conversion actions; each To...GatewayAction passes its constant here to
	 * setId, so every value must stay distinct from the others.
	 */
	public static final String ACTION_TO_GATEWAY = "ToGatewayAction";//$NON-NLS-1$
	public static final String ACTION_TO_EVENT_BASE_GATEWAY = "ToEventBaseGatewayAction";//$NON-NLS-1$
	public static final String ACTION_TO_DATA_BASE_GATEWAY = "ToDataBaseGatewayAction";//$NON-NLS-1$
	public static final String ACTION_TO_PARALLEL_GATEWAY = "ToParallelGatewayAction";//$NON-NLS-1$
	public static final String ACTION_TO_INCLUSIVE_GATEWAY = "ToInclusiveGatewayAction";//$NON-NLS-1$

	/**
	 * Task conversion ids follow the same To...Action naming as the gateway ids above.
	 */
	public static final String ACTION_TO_TASK = "ToTaskAction";//$NON-NLS-1$
	public static final String ACTION_TO_MANUAL_TASK = "ToManualTaskAction";//$NON-NLS-1$
	public static final String ACTION_TO_RECEIVE_TASK = "ToReceiveTaskAction";//$NON-NLS-1$
	public static final String ACTION_TO_REFERENCE_TASK = "ToReferenceTaskAction";//$NON-NLS-1$
	public static final String ACTION_TO_SCRIPT_TASK = "ToScriptTaskAction";//$NON-NLS-1$
	public static final String ACTION_TO_SEND_TASK = "ToSendTaskAction";//$NON-NLS-1$
	public static final String ACTION_TO_SERVICE_TASK = "ToServiceTaskAction";//$NON-NLS-1$
	public static final String ACTION_TO_USER_TASK = "ToUserTaskAction";//$NON-NLS-1$

	/**
	 * Subprocess conversion ids; unlike the others, their values do not end in Action.
	 */
	public static final String SUBPROCESS_TO_SUBPROCESS = "ToSubProcess";//$NON-NLS-1$
	public static final String SUBPROCESS_TO_EMBEDDED_SUBPROCESS = "ToEmbeddedSubProcess";//$NON-NLS-1$
	public static final String SUBPROCESS_TO_INDEPENDENT_SUBPROCESS = "ToIndependentSubProcess";//$NON-NLS-1$
	public static final String SUBPROCESS_TO_REFERENCE_SUBPROCESS = "ToReferenceSubProcess";//$NON-NLS-1$
	/**
	 * Ids for grouping lane elements into an embedded subprocess and for ungrouping one again.
	 */
	public static final String LANE_ELEMENTS_GROUP_AS_EMBEDDED_SUBPROCESS = "GroupAsEmbeddedSubProcess";//$NON-NLS-1$
	public static final String EMBEDDED_SUBPROCESS_UNGROUP = "UngroupEmbeddedSubProcess";//$NON-NLS-1$

	/**
	 * Ids for menus rather than actions, kept apart from the action ids above.
	 */
	public static final String MENU_MODEL = "BPMNRootMenu";//$NON-NLS-1$
	public static final String MENU_MODEL_EDIT = "BPMNEditMenu";//$NON-NLS-1$
	public static final String MENU_MODEL_CONVERSION = "ConversionMenu";//$NON-NLS-1$
}
