/*
 * Holds the two string constants that name the group and ungroup request types.
 */
package com.obvelin.bpmn.diagram.ui.actions.refactor.group;

public interface GroupRequest {

    String GROUP_TYPE = "group";
    String UNGROUP_TYPE = "ungroup";

}
