/*
 * Each test copies the Sample1 and Email-Voting diagram and model files into a fresh editor-test
 * folder and opens one of them in the workbench. It lets the event loop settle through spin, then
 * checks figures, edit parts, saved bounds, the palette, the outline, provider lookups and drawn
 * pixels. A log listener collects ERROR statuses while a test runs, and several tests require that
 * list to stay empty. Helpers find shapes by element name, turn figure bounds into absolute
 * pixels, search a control tree, and count dark pixels of a screen area. Afterwards the listener
 * is removed, editors are closed unsaved and the folder is deleted.
 */
package com.obvelin.bpmn.app.tests.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.BPMNFactory;
import com.obvelin.bpmn.FlowObject;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.Swimlane;
import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.tests.StartupDriver;
import com.obvelin.bpmn.diagram.edit.parts.BpmnNamedShapeNodeEditPart;
import com.obvelin.bpmn.diagram.edit.parts.DataBasedExclusiveGatewayEditPart;
import com.obvelin.bpmn.diagram.edit.parts.EndEventEditPart;
import com.obvelin.bpmn.diagram.edit.parts.LaneEditPart;
import com.obvelin.bpmn.diagram.edit.parts.PoolEditPart;
import com.obvelin.bpmn.diagram.edit.parts.SequenceFlowEditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventEditPart;
import com.obvelin.bpmn.diagram.edit.parts.StartEventNameEditPart;
import com.obvelin.bpmn.diagram.edit.parts.TaskEditPart;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.bpmn.diagram.providers.BpmnElementTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gmf.runtime.common.ui.services.icon.IconService;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.internal.routers.OrthogonalRouter;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.EditPartService;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.PaletteService;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.SubContributionItem;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.PageBookView;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The diagram editor on a copy of the sample Sample1: what it shows, saves,
 * offers in its palette and outline, and the providers it is joined with through plugin.xml.
 */
@OsgiTest(workbench = true)
@UiThread
class DiagramEditorTest {

	/** Logical units (hundredths of millimetres) per pixel at 96 pixels per inch. */
	static final double HIMETRIC = 2540.0 / 96;

	IFolder folder;

	IWorkbenchPage page;

	/**
	 * JUnit makes a new instance for each test method by default, so this list starts empty in
	 * every test.
	 */
	final List<IStatus> errors = new ArrayList<>();

	/**
	 * Only ERROR severity is kept; warnings and infos logged by the platform do not fail a test.
	 */
	final ILogListener log = (status, plugin) -> {
		if (status.getSeverity() == IStatus.ERROR) {
			errors.add(status);
		}
	};

	@BeforeEach
	void copySample() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(StartupDriver.PROJECT);
		folder = project.getFolder("editor-test");
		folder.create(true, true, null);
		// Each diagram file is copied together with its model file, so a test never edits the
		// project's own samples.
		for (String name : new String[] { "Sample1.bpd", "Sample1.bpmn", "Email-Voting.bpd", "Email-Voting.bpmn" }) {
			project.getFile(name).copy(folder.getFile(name).getFullPath(), true, null);
		}
		page = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
		// From here on, every ERROR logged anywhere in the platform lands in errors until the
		// after-each hook removes the listener.
		Platform.addLogListener(log);
	}

	@AfterEach
	void closeAndDelete() throws Exception {
		// Removing the listener first keeps statuses logged while editors close out of the list,
		// which is no longer checked by then.
		Platform.removeLogListener(log);
		// Passing false closes dirty editors without saving, so unsaved edits are dropped before
		// the folder goes.
		page.closeAllEditors(false);
		folder.delete(true, null);
	}

	BpmnDiagramEditor open() throws Exception {
		return open("Sample1.bpd");
	}

	/** Opens the copy and lays out its figures. */
	BpmnDiagramEditor open(String file) throws Exception {
		// spin after opening lets layout and painting finish before callers read figure bounds or
		// pixels.
		BpmnDiagramEditor editor = (BpmnDiagramEditor) IDE.openEditor(page, folder.getFile(file));
		spin();
		return editor;
	}

	/** The shape whose element (a flow object or swimlane) has this name. */
	static IGraphicalEditPart shape(BpmnDiagramEditor editor, String name) {
		// Scans every registered edit part but keeps only shape nodes. The name comes from a
		// FlowObject or a Swimlane, and any other element gives null, which never equals the
		// wanted name. The first match in registry order wins, so duplicate names make the choice
		// arbitrary.
		for (Object part : editor.getDiagramGraphicalViewer().getEditPartRegistry().values()) {
			if (part instanceof ShapeNodeEditPart) {
				EObject element = ((IGraphicalEditPart) part).resolveSemanticElement();
				String n = element instanceof FlowObject ? ((FlowObject) element).getName()
						: element instanceof Swimlane ? ((Swimlane) element).getName() : null;
				if (name.equals(n)) {
					return (IGraphicalEditPart) part;
				}
			}
		}
		throw new AssertionError("no shape " + name);
	}

	static Rectangle pixels(IGraphicalEditPart part) {
		// The copy keeps the figure's own bounds untouched. translateToAbsolute applies the
		// mapping mode, so a task figure 2646 units wide comes out about 100 pixels wide.
		Rectangle r = part.getFigure().getBounds().getCopy();
		part.getFigure().translateToAbsolute(r);
		return r;
	}

	/** Runs the event loop until it has been idle for a while (layout, painting, async work). */
	static void spin() throws InterruptedException {
		Display display = Display.getCurrent();
		// Stops once 200 ms pass with no event (ten 20 ms sleeps in a row), or after 1500 ms
		// overall. Any dispatched event resets the idle count to zero.
		for (long idle = 0, end = System.currentTimeMillis() + 1500; idle < 200 && System.currentTimeMillis() < end;) {
			if (display.readAndDispatch()) {
				idle = 0;
			} else {
				Thread.sleep(20);
				idle += 20;
			}
		}
	}

	static <T> T find(Control control, Class<T> type, Predicate<T> test) {
		if (type.isInstance(control) && test.test(type.cast(control))) {
			return type.cast(control);
		}
		// Depth first, with each control tested before its children. A control that is not a
		// Composite gets an empty array, which ends the recursion there.
		for (Control child : control instanceof Composite ? ((Composite) control).getChildren() : new Control[0]) {
			T found = find(child, type, test);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	void openShowsPoolLanesNodesLabelsAndFlowsAtTheirSizes() throws Exception {
		BpmnDiagramEditor editor = open();
		// The pool is expected as the diagram's first child.
		PoolEditPart pool = (PoolEditPart) editor.getDiagramEditPart().getChildren().get(0);
		assertEquals("Shop", ((Swimlane) pool.resolveSemanticElement()).getName());
		assertEquals(2, pool.getChildren().stream().filter(p -> p instanceof LaneEditPart).count());

		// a task without a stored size takes its default 100x60 pixels, in HiMetric units
		TaskEditPart task = (TaskEditPart) shape(editor, "Check order");
		// A stored width of -1 means the file holds no size, so the figure takes the default.
		assertEquals(-1, ((Bounds) ((Node) task.getNotationView()).getLayoutConstraint()).getWidth());
		// 100 px times 2540/96 is 2645.8, rounded to 2646; 60 px gives 1587.5, rounded to 1588.
		assertEquals(new Dimension(2646, 1588), task.getFigure().getSize());
		assertEquals(100, pixels(task).width, 1);
		assertEquals("Check order", task.getLabelWrapper().getText());

		StartEventEditPart start = (StartEventEditPart) shape(editor, "Order received");
		// The start event's first outgoing connection must be the sequence flow into the task.
		SequenceFlowEditPart flow = (SequenceFlowEditPart) start.getSourceConnections().get(0);
		assertEquals(task, flow.getTarget());
		assertTrue(pixels(start).x < pixels(task).x);
		StartEventNameEditPart label = (StartEventNameEditPart) start.getChildren().stream()
				.filter(p -> p instanceof StartEventNameEditPart).findFirst().get();
		assertEquals("Order received", label.getLabelWrapper().getText());
		// The name label must actually be on screen with a real width, not merely present as an
		// edit part.
		assertTrue(label.getFigure().isShowing() && label.getFigure().getSize().width > 0);
		assertEquals(List.of(), errors);
	}

	@Test
	void movedNodeMakesTheEditorDirtyIsSavedAndShownOnReopening() throws Exception {
		BpmnDiagramEditor editor = open();
		IGraphicalEditPart rejected = shape(editor, "Rejected");
		// The stored x in logical units, read before the move.
		int x = ((Bounds) ((Node) rejected.getNotationView()).getLayoutConstraint()).getX();
		ChangeBoundsRequest move = new ChangeBoundsRequest(org.eclipse.gef.RequestConstants.REQ_MOVE);
		move.setEditParts(rejected);
		move.setMoveDelta(new Point(-40, 0));
		Command command = rejected.getCommand(move);
		// Executing on the editor's command stack is what marks the editor dirty.
		editor.getDiagramGraphicalViewer().getEditDomain().getCommandStack().execute(command);
		assertTrue(editor.isDirty());
		// The modification stamp before saving, compared afterwards to prove doSave rewrote the
		// file.
		long stamp = folder.getFile("Sample1.bpd").getModificationStamp();
		editor.doSave(null);
		assertFalse(editor.isDirty());
		assertTrue(folder.getFile("Sample1.bpd").getModificationStamp() != stamp);

		// Reopening makes the bounds come from the saved file rather than from the in-memory
		// model.
		page.closeAllEditors(false);
		editor = open();
		rejected = shape(editor, "Rejected");
		assertInstanceOf(EndEventEditPart.class, rejected);
		// A move of -40 px is -40 times 26.458, or about -1058.3 units; the tolerance of 1 absorbs
		// the rounding to whole units.
		assertEquals(x - 40 * HIMETRIC, ((Bounds) ((Node) rejected.getNotationView()).getLayoutConstraint()).getX(), 1);
	}

	@Test
	void paletteShowsTheDrawersWithCreationAndConnectionTools() throws Exception {
		BpmnDiagramEditor editor = open();
		PaletteRoot root = editor.getDiagramGraphicalViewer().getEditDomain().getPaletteViewer().getPaletteRoot();
		List<String> drawers = new ArrayList<>();
		for (Object entry : root.getChildren()) {
			// Containers with the id of the standard group are left out, as are any entries that
			// are not containers, so only the drawers are compared.
			if (entry instanceof PaletteContainer && !PaletteService.GROUP_STANDARD.equals(((PaletteEntry) entry).getId())) {
				drawers.add(((PaletteEntry) entry).getLabel());
			}
		}
		// The comparison is against a list, so the order of the drawers matters as well as their
		// labels.
		assertEquals(Arrays.asList("Swimlanes", "Events", "SubProcesses", "Tasks", "Gateways", "Artifacts",
				"Connections"), drawers);
		ToolEntry pool = entry(root, "Swimlanes", "Pool");
		assertInstanceOf(UnspecifiedTypeCreationTool.class, pool.createTool());
		assertInstanceOf(UnspecifiedTypeConnectionTool.class, entry(root, "Connections", "Sequence Flow").createTool());
	}

	static ToolEntry entry(PaletteContainer root, String drawer, String label) {
		// Searches only the top-level containers and their direct children, taking the first label
		// match in the first drawer of that name. A match that is not a ToolEntry fails on the
		// cast.
		for (Object container : root.getChildren()) {
			if (drawer.equals(((PaletteEntry) container).getLabel())) {
				for (Object entry : ((PaletteContainer) container).getChildren()) {
					if (label.equals(((PaletteEntry) entry).getLabel())) {
						return (ToolEntry) entry;
					}
				}
			}
		}
		throw new AssertionError("no " + drawer + "/" + label);
	}

	@Test
	void outlineShowsTheTreeAndTheOverview() throws Exception {
		open();
		// The outline must be reachable from the page's show-view shortcuts.
		assertTrue(Arrays.asList(page.getShowViewShortcuts()).contains(IPageLayout.ID_OUTLINE), "Window > Show View");
		// showView opens or activates the outline; its current page belongs to the active editor
		// opened above.
		PageBookView outline = (PageBookView) page.showView(IPageLayout.ID_OUTLINE);
		Control control = outline.getCurrentPage().getControl();
		Tree tree = find(control, Tree.class, t -> true);
		TreeItem pool = tree.getItem(0);
		assertEquals("Pool Shop", pool.getText());
		assertEquals(Arrays.asList("Lane Clerk", "Lane Packer"),
				Arrays.stream(pool.getItems()).map(TreeItem::getText).toList());
		// Uses contains rather than equals, since outline items carry their kind before the name,
		// as the Pool and Lane texts show.
		assertTrue(Arrays.stream(pool.getItem(0).getItems()).anyMatch(i -> i.getText().contains("Check order")));

		IContributionItem[] tools = outline.getViewSite().getActionBars().getToolBarManager().getItems();
		((ActionContributionItem) ((SubContributionItem) tools[1]).getInnerItem()).getAction().run();
		Canvas overview = find(control, Canvas.class, c -> c.isVisible());
		assertNotNull(overview);
		// Lets the overview paint before its pixels are read.
		spin();
		assertTrue(dark(overview, new Rectangle(0, 0, overview.getSize().x, overview.getSize().y)) > 20,
				"the overview draws the diagram");
		// Hiding the outline keeps it from staying open into the next test.
		page.hideView(outline);
		assertEquals(List.of(), errors);
	}

	@Test
	void providersOfPluginXmlGiveEditPartsParsersAndIcons() throws Exception {
		BpmnDiagramEditor editor = open();
		IGraphicalEditPart task = shape(editor, "Check order");
		// A fresh edit part created through the service for the same view must again be a
		// TaskEditPart, so the provider registered in plugin.xml answers for that view.
		assertInstanceOf(TaskEditPart.class, EditPartService.getInstance().createGraphicEditPart(task.getNotationView()));
		assertEquals("Check order", ((BpmnNamedShapeNodeEditPart) task).getParser()
				.getEditString(new EObjectAdapter(task.resolveSemanticElement()), ParserOptions.NONE.intValue()));
		// The icon service must return an icon for the task element type.
		assertNotNull(IconService.getInstance().getIcon(BpmnElementTypes.Task_2044));
	}


	/** How many pixels of the area of the control are dark (drawn lines and text). */
	static int dark(Control control, Rectangle area) {
		Image shot = new Image(control.getDisplay(), area.width, area.height);
		// copyArea takes what is on screen at area.x, area.y of the control, so the area must be
		// visible and painted. The GC and image are disposed once ImageData holds the pixels.
		GC gc = new GC(control);
		gc.copyArea(shot, area.x, area.y);
		gc.dispose();
		ImageData data = shot.getImageData();
		shot.dispose();
		int dark = 0;
		for (int y = 0; y < data.height; y++) {
			for (int x = 0; x < data.width; x++) {
				// A pixel counts as dark when its red channel is under 96. Only red is checked, so
				// a saturated blue or green also counts.
				dark += data.palette.getRGB(data.getPixel(x, y)).red < 96 ? 1 : 0;
			}
		}
		return dark;
	}

	@Test
	void flowLabelSitsOnItsFlowAndAClickNearTheLineHitsTheFlow() throws Exception {
		BpmnDiagramEditor editor = open();
		ConnectionEditPart flow = (ConnectionEditPart) shape(editor, "Order received").getSourceConnections().get(0);
		PointList points = ((Connection) flow.getFigure()).getPoints().getCopy();
		// Copying first keeps the connection's own point list in local coordinates.
		flow.getFigure().translateToAbsolute(points);
		Point middle = points.getMidpoint();
		IFigure label = ((IGraphicalEditPart) flow.getChildren().get(0)).getFigure();
		Rectangle box = label.getBounds().getCopy();
		label.translateToAbsolute(box);
		// The label box's centre must lie within one pixel of the polyline's midpoint.
		assertTrue(box.getCenter().getDistance(middle) <= 1, box + " centred on " + middle);
		// Two pixels below the line must still hit the flow, so its hit area is wider than the
		// drawn line.
		assertEquals(flow, editor.getDiagramGraphicalViewer().findObjectAt(middle.getTranslated(0, 2)));
	}

	@Test
	void rectilinearLinksEndOnTheirTargetWithTheLastSegmentPointingIntoIt() throws Exception {
		BpmnDiagramEditor editor = open();
		int links = 0;
		for (Object part : editor.getDiagramGraphicalViewer().getEditPartRegistry().values()) {
			// Only connections routed by OrthogonalRouter are checked and counted.
			if (part instanceof ConnectionEditPart
					&& ((Connection) ((ConnectionEditPart) part).getFigure()).getConnectionRouter() instanceof OrthogonalRouter) {
				Connection line = (Connection) ((ConnectionEditPart) part).getFigure();
				PointList points = line.getPoints().getCopy();
				line.translateToAbsolute(points);
				Point end = points.getLastPoint();
				// The second-to-last point starts the final segment.
				Point before = points.getPoint(points.size() - 2);
				Rectangle target = pixels((IGraphicalEditPart) ((ConnectionEditPart) part).getTarget());
				// The final segment must be horizontal or vertical and start outside the target.
				// Its end must lie inside the target grown by one pixel on every side, allowing
				// the end to touch the border.
				assertTrue((end.x == before.x || end.y == before.y) && !target.contains(before)
						&& target.getExpanded(1, 1).contains(end), Arrays.toString(points.toIntArray()) + " into " + target);
				links++;
			}
		}
		// Fails when more or fewer rectilinear links are found than expected for this sample.
		assertEquals(7, links);
	}

	@Test
	void laneAddedToThePoolInACommandGetsItsViewAfterTheCommit() throws Exception {
		BpmnDiagramEditor editor = open();
		PoolEditPart pool = (PoolEditPart) editor.getDiagramEditPart().getChildren().get(0);
		TransactionalEditingDomain domain = editor.getEditingDomain();
		// The command changes only the semantic pool; no view is created here, so any new lane
		// view comes from the editor reacting to the commit.
		domain.getCommandStack().execute(new RecordingCommand(domain) {
			protected void doExecute() {
				((Pool) pool.resolveSemanticElement()).getLanes().add(BPMNFactory.eINSTANCE.createLane());
			}
		});
		// Lets the refresh that follows the commit run before edit parts are counted.
		spin();
		// The two lanes from the file plus the one added.
		assertEquals(3, pool.getChildren().stream().filter(p -> p instanceof LaneEditPart).count());
		assertEquals(List.of(), errors);
	}

	@Test
	void markerLinesOfAHimetricGatewayAreDrawnAtTheirPixelWidth() throws Exception {
		BpmnDiagramEditor editor = open("Email-Voting.bpd");
		IGraphicalEditPart gateway = null;
		// Keeps the last exclusive gateway in registry order, or null if the diagram has none.
		for (Object part : editor.getDiagramGraphicalViewer().getEditPartRegistry().values()) {
			gateway = part instanceof DataBasedExclusiveGatewayEditPart ? (IGraphicalEditPart) part : gateway;
		}
		// Scrolls the gateway into view, since dark reads pixels from the screen.
		editor.getDiagramGraphicalViewer().reveal(gateway);
		spin();
		Rectangle area = pixels(gateway);
		int dark = dark(editor.getDiagramGraphicalViewer().getControl(), area);
		// Some marker pixels must be drawn, but fewer than a third of the box, so lines drawn far
		// too thick fail.
		assertTrue(dark > 0 && dark < area.width * area.height / 3, dark + " dark pixels in " + area);
	}
}
