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

	/**
	 * The preview here is one fixed-size page with the whole diagram scaled to fit, unlike GMF's,
	 * which can page through and zoom.
	 */
	public void run() {
		final IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		if (!(part instanceof IDiagramWorkbenchPart)) {
			return;
		}
		boolean landscape = isLandscape((IDiagramWorkbenchPart) part);
		int width = landscape ? PAGE_HEIGHT : PAGE_WIDTH, height = landscape ? PAGE_WIDTH : PAGE_HEIGHT;
		Image diagram = paintDiagram((IDiagramWorkbenchPart) part);
		final Image page = new Image(part.getSite().getShell().getDisplay(), width, height);
		GC gc = new GC(page);
		gc.setBackground(page.getDevice().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(0, 0, width, height);
		drawPage(gc, diagram, width, height, 1);
		gc.dispose();
		diagram.dispose();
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

	/** Whether the printing preferences of the part's diagram turn the page. */
	public static boolean isLandscape(IDiagramWorkbenchPart part) {
		return "landscape".equals(((DiagramRootEditPart) part.getDiagramGraphicalViewer().getRootEditPart()) //$NON-NLS-1$
				.getPreferencesHint().getPreferenceStore().getString(IPreferenceConstants.PREF_PRINT_ORIENTATION));
	}

	/**
	 * The extent of the part's zoomed layers (which scale the map mode's logical units to pixels)
	 * drawn on white at full size, since figures may rotate the graphics, which scaled graphics
	 * cannot.
	 */
	public static Image paintDiagram(IDiagramWorkbenchPart part) {
		IFigure figure = ((DiagramRootEditPart) part.getDiagramGraphicalViewer().getRootEditPart())
				.getLayer(LayerConstants.SCALABLE_LAYERS);
		Rectangle bounds = ((FreeformFigure) figure).getFreeformExtent();
		Image full = new Image(part.getDiagramGraphicalViewer().getControl().getDisplay(), Math.max(1, bounds.width),
				Math.max(1, bounds.height));
		GC fullGC = new GC(full);
		fullGC.setBackground(full.getDevice().getSystemColor(SWT.COLOR_WHITE));
		fullGC.fillRectangle(0, 0, bounds.width, bounds.height);
		SWTGraphics g = new SWTGraphics(fullGC);
		g.translate(-bounds.x, -bounds.y);
		figure.paint(g);
		g.dispose();
		fullGC.dispose();
		return full;
	}

	/**
	 * Draws the diagram on a page of the given size, a diagram pixel to a point of
	 * pixelsPerPoint pixels, scaled down to fit within a margin of 20 points.
	 */
	public static void drawPage(GC gc, Image diagram, int width, int height, double pixelsPerPoint) {
		Rectangle size = new Rectangle(diagram.getBounds());
		double scale = pixelsPerPoint * Math.min(1, Math.min((width / pixelsPerPoint - 40) / size.width,
				(height / pixelsPerPoint - 40) / size.height));
		int margin = (int) (20 * pixelsPerPoint);
		gc.drawImage(diagram, 0, 0, size.width, size.height, margin, margin, (int) (size.width * scale),
				(int) (size.height * scale));
	}
}
