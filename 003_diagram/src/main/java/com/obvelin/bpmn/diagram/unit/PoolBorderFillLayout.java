/*
 * Pool layout that inherits BorderFillLayout unchanged and adds no members.
 */
package com.obvelin.bpmn.diagram.unit;

import com.obvelin.diagram.core.draw2d.layouts.BorderFillLayout;

public class PoolBorderFillLayout extends BorderFillLayout
{
}
