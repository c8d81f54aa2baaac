/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.printing.actions;

import org.eclipse.draw2d.FreeformFigure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gmf.runtime.common.ui.action.actions.IPrintActionHelper;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramRootEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.diagram.ui.preferences.IPreferenceConstants;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Shows the active diagram as its viewer draws it on a page turned as the printing preferences
 * say, from which it can be printed.
 */
public class PrintPreviewAction extends Action {

	public static final String ID = "printPreviewAction"; //$NON-NLS-1$

	private static final int PAGE_WIDTH = 595;

	private static final int PAGE_HEIGHT = 842;

	private final IPrintActionHelper printActionHelper;

	public PrintPreviewAction(IPrintActionHelper printActionHelper) {
		this.printActionHelper = printActionHelper;
		setId(ID);
		setText("Print Pre&view"); //$NON-NLS-1$
	}

	public void run() {
		final IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		if (!(part instanceof IDiagramWorkbenchPart)) {
			return;
		}
		DiagramRootEditPart root = (DiagramRootEditPart) ((IDiagramWorkbenchPart) part).getDiagramGraphicalViewer().getRootEditPart();
		boolean landscape = "landscape".equals(root.getPreferencesHint().getPreferenceStore() //$NON-NLS-1$
				.getString(IPreferenceConstants.PREF_PRINT_ORIENTATION));
		final Image page = render(root.getLayer(LayerConstants.SCALABLE_LAYERS), part.getSite().getShell(), landscape);
		try {
			Dialog dialog = new Dialog(part.getSite().getShell()) {
				protected Control createDialogArea(Composite parent) {
					Composite area = (Composite) super.createDialogArea(parent);
					Canvas canvas = new Canvas(area, SWT.BORDER);
					canvas.setLayoutData(new GridData(page.getBounds().width, page.getBounds().height));
					canvas.addPaintListener(new PaintListener() {
						public void paintControl(PaintEvent e) {
							e.gc.drawImage(page, 0, 0);
						}
					});
					return area;
				}

				protected void configureShell(Shell shell) {
					super.configureShell(shell);
					shell.setText("Print Preview"); //$NON-NLS-1$
				}

				protected void createButtonsForButtonBar(Composite parent) {
					createButton(parent, IDialogConstants.OK_ID, "&Print...", false); //$NON-NLS-1$
					createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CLOSE_LABEL, true);
				}
			};
			if (dialog.open() == Dialog.OK) {
				printActionHelper.doPrint(part);
			}
		} finally {
			page.dispose();
		}
	}

	/**
	 * The extent of the zoomed layers (which scale the map mode's logical units to pixels) drawn
	 * on a white page, scaled down to fit it: drawn at full size first, since figures may rotate
	 * the graphics, which scaled graphics cannot.
	 */
	private static Image render(IFigure figure, Shell shell, boolean landscape) {
		int width = landscape ? PAGE_HEIGHT : PAGE_WIDTH, height = landscape ? PAGE_WIDTH : PAGE_HEIGHT;
		Rectangle bounds = ((FreeformFigure) figure).getFreeformExtent();
		Image full = new Image(shell.getDisplay(), Math.max(1, bounds.width), Math.max(1, bounds.height));
		GC fullGC = new GC(full);
		fullGC.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		fullGC.fillRectangle(0, 0, bounds.width, bounds.height);
		SWTGraphics g = new SWTGraphics(fullGC);
		g.translate(-bounds.x, -bounds.y);
		figure.paint(g);
		g.dispose();
		fullGC.dispose();
		Image image = new Image(shell.getDisplay(), width, height);
		GC gc = new GC(image);
		gc.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(0, 0, width, height);
		double scale = Math.min(1, Math.min((width - 40) / (double) Math.max(1, bounds.width),
				(height - 40) / (double) Math.max(1, bounds.height)));
		gc.drawImage(full, 0, 0, Math.max(1, bounds.width), Math.max(1, bounds.height), 20, 20,
				(int) (bounds.width * scale), (int) (bounds.height * scale));
		gc.dispose();
		full.dispose();
		return image;
	}
}
