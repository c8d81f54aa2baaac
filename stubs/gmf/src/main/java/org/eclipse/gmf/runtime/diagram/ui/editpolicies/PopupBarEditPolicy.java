/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.swt.graphics.Image;

/**
 * Shows, above the hovered shape, a button per element type to create in it
 * ("Global.showPopupBars"); a subclass names the types.
 */
public class PopupBarEditPolicy extends DiagramAssistantEditPolicy {

	private final List types = new ArrayList();

	private final List images = new ArrayList();

	protected String getPreferenceKey() {
		return "Global.showPopupBars"; //$NON-NLS-1$
	}

	/** Adds the types the bar offers; none by default. */
	protected void fillPopupBarDescriptors() {
	}

	protected void addPopupBarDescriptor(IElementType elementType, Image image) {
		types.add(elementType);
		images.add(image);
	}

	protected List getAssistantFigures() {
		types.clear();
		images.clear();
		// Unless a subclass overrides the fill step, no types are added and the bar stays empty,
		// unlike GMF, which asks the modeling assistant service for the types.
		fillPopupBarDescriptors();
		if (types.isEmpty()) {
			return Collections.EMPTY_LIST;
		}
		Rectangle bounds = getHostFigure().getBounds().getCopy();
		getHostFigure().translateToAbsolute(bounds);
		getLayer(org.eclipse.gef.LayerConstants.HANDLE_LAYER).translateToRelative(bounds);
		List buttons = new ArrayList();
		for (int i = 0; i < types.size(); i++) {
			final IElementType type = (IElementType) types.get(i);
			Button button = new Button((Image) images.get(i));
			button.setToolTip(new Label(type.getDisplayName()));
			button.setBounds(new Rectangle(bounds.x + i * 22, bounds.y - 24, 22, 22));
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					create(type);
				}
			});
			buttons.add(button);
		}
		return buttons;
	}

	/** Creates an element of the type in the host, at its middle. */
	private void create(IElementType type) {
		hideAssistants();
		CreateUnspecifiedTypeRequest request = new CreateUnspecifiedTypeRequest(Collections.singletonList(type),
				((IGraphicalEditPart) getHost()).getDiagramPreferencesHint());
		Point location = getHostFigure().getBounds().getCenter();
		getHostFigure().translateToAbsolute(location);
		request.setLocation(location);
		Command command = getHost().getCommand(request);
		if (command != null && command.canExecute()) {
			getHost().getViewer().getEditDomain().getCommandStack().execute(command);
		}
	}
}
