package com.obvelin.bpmn.app.tests.edit;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.diagram.core.draw2d.figures.FigureHandle;
import com.obvelin.diagram.core.gmf.edit.parts.ILabelledEditPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Clickable;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/** The diagram editor opened on a file, driven as a user drives it: selection, context menu, commands. */
final class Editing {

	final BpmnDiagramEditor editor;

	/** The editor's copy of each view of the sketch, as opened. */
	private final Map<View, View> views = new HashMap<>();

	/** Writes the sketch, opens it and finds its views in the editor. */
	Editing(Sketch sketch) throws Exception {
		// The editor loads its own copy of the written files, so the sketch's views are not the
		// ones it shows.
		editor = (BpmnDiagramEditor) IDE.openEditor(page(), sketch.write(), true);
		settle();
		Resource opened = editor.getDiagram().eResource();
		for (Iterator<EObject> i = sketch.diagram.eAllContents(); i.hasNext();) {
			EObject object = i.next();
			if (object instanceof View) {
				// Each view is matched by its URI fragment, which is the same in the sketch's
				// resource and in the file the editor read.
				views.put((View) object, (View) opened.getEObject(object.eResource().getURIFragment(object)));
			}
		}
		// The diagram is not among its own eAllContents, so it is mapped on its own.
		views.put(sketch.diagram, editor.getDiagram());
	}

	/** Opens a diagram file as it is. */
	Editing(IFile file) throws Exception {
		editor = (BpmnDiagramEditor) IDE.openEditor(page(), file, true);
		settle();
	}

	static IWorkbenchPage page() {
		// Only the first workbench window is used.
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
	}

	/** The edit part showing the view (a view of the sketch: the editor's copy of it). */
	IGraphicalEditPart part(View view) {
		// Pending refreshes may still be adding edit parts; settling first lets the registry hold
		// them.
		settle();
		return (IGraphicalEditPart) editor.getDiagramGraphicalViewer().getEditPartRegistry().get(view(view));
	}

	/** The editor's copy of a view of the sketch. */
	View view(View view) {
		// Views not taken from the sketch, such as those from diagram() or lane(), are returned as
		// they are.
		return views.getOrDefault(view, view);
	}

	Diagram diagram() {
		return editor.getDiagram();
	}

	/** The editor's view of the lane of that index. */
	View lane(int index) {
		return Sketch.lane(diagram(), index);
	}

	/** The text the node's name label shows. */
	String label(View node) {
		return ((ILabelledEditPart) part(node)).getLabelWrapper().getText();
	}

	/** The text control of the direct edit under way. */
	Text cellEditorText() {
		// The direct edit's Text is a child of the viewer's control; only a visible one counts as
		// under way.
		Control[] controls = ((Composite) editor.getDiagramGraphicalViewer().getControl()).getChildren();
		for (Control control : controls) {
			if (control instanceof Text && control.isVisible()) {
				return (Text) control;
			}
		}
		throw new AssertionError("no direct edit under way");
	}

	/** The button of that index on the tool bar of the selected node (the last tool handle). */
	Clickable toolButton(View node, int index) {
		IFigure toolbar = null;
		for (Object handle : LayerManager.Helper.find(part(node)).getLayer(LayerConstants.HANDLE_LAYER).getChildren()) {
			// The last FigureHandle on the handle layer wins. This relies on the tool bar being
			// added after the other handles.
			toolbar = handle instanceof FigureHandle ? (IFigure) handle : toolbar;
		}
		return (Clickable) toolbar.getChildren().get(index);
	}

	void select(View... views) {
		List<EditPart> parts = new ArrayList<>();
		for (View view : views) {
			parts.add(part(view));
		}
		editor.getDiagramGraphicalViewer().setSelection(new StructuredSelection(parts));
		settle();
	}

	/** The context menu the editor shows for the selection. */
	IMenuManager contextMenu() {
		MenuManager menu = new MenuManager();
		((ContextMenuProvider) editor.getDiagramGraphicalViewer().getContextMenu()).buildContextMenu(menu);
		return menu;
	}

	/** The action of that id in the context menu, under the menus of the path, or null. */
	IAction menuAction(String id, String... menus) {
		IMenuManager menu = contextMenu();
		for (String sub : menus) {
			IContributionItem item = menu.find(sub);
			// A missing or non-menu item on the path gives null rather than an exception.
			if (!(item instanceof IMenuManager)) {
				return null;
			}
			menu = (IMenuManager) item;
		}
		IContributionItem item = menu.find(id);
		return item instanceof ActionContributionItem ? ((ActionContributionItem) item).getAction() : null;
	}

	/** The editor's action of that id (as the Edit menu and the keys reach it). */
	IAction action(String id) {
		return ((ActionRegistry) editor.getAdapter(ActionRegistry.class)).getAction(id);
	}

	/** Runs the command of the view's edit part for the request on the editor's stack. */
	void execute(View view, Request request) {
		Command command = part(view).getCommand(request);
		// Fails the test rather than putting a null or unexecutable command on the stack.
		if (command == null || !command.canExecute()) {
			throw new AssertionError("no executable command for " + request.getType());
		}
		stack().execute(command);
		settle();
	}

	CommandStack stack() {
		return (CommandStack) editor.getAdapter(CommandStack.class);
	}

	void undo() {
		stack().undo();
		settle();
	}

	void save() {
		editor.doSave(null);
		settle();
	}

	void close() {
		// With false there is no save prompt, and unsaved changes are dropped.
		page().closeEditor(editor, false);
		settle();
	}

	/** Lets the display run what the edit waits on (refreshes, layouts). */
	static void settle() {
		Display display = Display.getCurrent();
		// readAndDispatch returns false once the queue is empty, so this stops at once rather than
		// waiting for later async work. Off the UI thread there is no current display and nothing
		// runs.
		while (display != null && display.readAndDispatch()) {
			// drain
		}
	}
}
