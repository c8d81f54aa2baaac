/*
 * Opens the sample diagram, takes its first lane and the map mode of the lane's figure, and checks
 * the shared DimensionAdvisorHelper for the default sizes of a task and a start event and the
 * marker size of a task. The editor is closed in a finally block, so a failed assertion still
 * leaves it closed.
 */
package com.obvelin.bpmn.app.tests.props;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obvelin.bpmn.BPMNPackage;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.diagram.core.gmf.ui.DimensionAdvisorHelper;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.MapModeUtil;
import org.junit.jupiter.api.Test;

/** The core's dimension service answers with the BPMN sizes once the diagram plug-in runs. */
@OsgiTest(workbench = true)
@UiThread
class DimensionServiceTest {

	@Test
	void defaultSizesAreTheBpmnOnesInTheDiagramsUnits() throws Exception {
		BpmnDiagramEditor editor = Editors.openSample();
		try {
			IGraphicalEditPart lane = Editors.find(editor, BPMNPackage.eINSTANCE.getLane());
			IMapMode mapMode = MapModeUtil.getMapMode(lane.getFigure());
			DimensionAdvisorHelper sizes = DimensionAdvisorHelper.INSTANCE;
			// The expected sizes go through the same map mode's DPtoLP, so the test holds whatever
			// logical unit the diagram uses.
			assertEquals(new Dimension(mapMode.DPtoLP(100), mapMode.DPtoLP(60)),
					sizes.getLPDefaultSize(lane, BPMNPackage.eINSTANCE.getTask()));
			assertEquals(new Dimension(mapMode.DPtoLP(41), mapMode.DPtoLP(41)),
					sizes.getLPDefaultSize(lane, BPMNPackage.eINSTANCE.getStartEvent()));
			// The marker size is compared as a plain number and is not converted to logical units.
			assertEquals(20, sizes.getMarkerSize(BPMNPackage.eINSTANCE.getTask()));
		} finally {
			Editors.close(editor);
		}
	}
}
