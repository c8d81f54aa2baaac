package com.obvelin.bpmn.app.tests.props;

import com.obvelin.bpmn.app.Activator;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import java.util.List;
import java.util.function.Predicate;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewAndElementRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateViewRequestFactory;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/** Opens the sample diagram in its editor and makes elements in it as the palette tools do. */
final class Editors {

	private Editors() {
	}

	static IWorkbenchPage page() {
		// Every helper works on the active page of the first workbench window.
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
	}

	/** The sample diagram of the working project, open in the BPMN editor. */
	static BpmnDiagramEditor openSample() throws Exception {
		BpmnDiagramEditor editor = (BpmnDiagramEditor) IDE.openEditor(page(),
				Activator.getWorkingProject().getFile("Sample1.bpd"));
		// Runs the queued UI work so edit parts and figures exist before callers look them up.
		flush();
		return editor;
	}

	/** Closes the editor, dropping its changes. */
	static void close(BpmnDiagramEditor editor) {
		// false closes without saving, so changes a test made never reach the sample file.
		page().closeEditor(editor, false);
		flush();
	}

	static void flush() {
		// readAndDispatch returns false once the queue is empty. Display.getCurrent() is null off
		// the UI thread, so this must run on it.
		while (Display.getCurrent().readAndDispatch()) {
			// run what is queued
		}
	}

	static CommandStack stack(BpmnDiagramEditor editor) {
		return editor.getDiagramGraphicalViewer().getEditDomain().getCommandStack();
	}

	/** The first edit part of the editor whose element is of this class. */
	static IGraphicalEditPart find(BpmnDiagramEditor editor, EClass type) {
		// The registry is a map, so when several parts match, "first" is whichever its iteration
		// reaches first.
		for (Object part : editor.getDiagramGraphicalViewer().getEditPartRegistry().values()) {
			if (part instanceof IGraphicalEditPart) {
				EObject element = ((IGraphicalEditPart) part).resolveSemanticElement();
				if (element != null && element.eClass() == type
						&& ((IGraphicalEditPart) part).getModel() == ((IGraphicalEditPart) part).getPrimaryView()) {
					return (IGraphicalEditPart) part;
				}
			}
		}
		// A missing type fails the test here rather than returning null to the caller.
		throw new AssertionError("no " + type.getName() + " in the diagram");
	}

	/** Makes an element of the type in the container at the location, through the command stack. */
	static IGraphicalEditPart create(BpmnDiagramEditor editor, EditPart container, IElementType type, int x, int y) {
		CreateViewRequest request = new CreateViewAndElementRequest(type, BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		request.setLocation(new Point(x, y));
		Command command = container.getCommand(request);
		if (command == null || !command.canExecute()) {
			throw new AssertionError("cannot create " + type.getDisplayName());
		}
		stack(editor).execute(command);
		flush();
		// The new view is read from the request only after the command ran; the first descriptor
		// is the one for the element made.
		View view = (View) ((CreateViewRequest.ViewDescriptor) ((List<?>) request.getNewObject()).get(0))
				.getAdapter(View.class);
		return (IGraphicalEditPart) editor.getDiagramGraphicalViewer().getEditPartRegistry().get(view);
	}

	/** Draws a link of the type from source to target, as the connection tool does. */
	static IGraphicalEditPart connect(BpmnDiagramEditor editor, EditPart source, EditPart target, IElementType type) {
		CreateConnectionViewRequest request = CreateViewRequestFactory.getCreateConnectionRequest(type,
				BpmnDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		// The start step goes to the source first, as the connection tool does. Its command is not
		// kept; the end step relies on what the source's policy leaves on the request.
		request.setType(RequestConstants.REQ_CONNECTION_START);
		request.setSourceEditPart(source);
		// During the start step the target is the source itself, as when the tool is pressed on
		// the source.
		request.setTargetEditPart(source);
		source.getCommand(request);
		request.setType(RequestConstants.REQ_CONNECTION_END);
		request.setTargetEditPart(target);
		Command command = target.getCommand(request);
		if (command == null || !command.canExecute()) {
			throw new AssertionError("cannot link with " + type.getDisplayName());
		}
		stack(editor).execute(command);
		flush();
		View view = (View) request.getConnectionViewDescriptor().getAdapter(View.class);
		return (IGraphicalEditPart) editor.getDiagramGraphicalViewer().getEditPartRegistry().get(view);
	}

	/** The first figure at or below this one that passes the test, or null. */
	static IFigure figure(IFigure figure, Predicate<IFigure> test) {
		// Depth first, the figure itself before its children, so the outermost match wins.
		if (test.test(figure)) {
			return figure;
		}
		for (Object child : figure.getChildren()) {
			IFigure found = figure((IFigure) child, test);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
