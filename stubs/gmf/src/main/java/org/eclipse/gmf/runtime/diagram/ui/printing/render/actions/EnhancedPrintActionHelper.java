/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.printing.render.actions;

import org.eclipse.gmf.runtime.common.ui.action.actions.IPrintActionHelper;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.diagram.ui.printing.actions.PrintPreviewAction;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Prints a diagram part as its print preview shows it, on the printer the user chooses, on a page
 * turned as the printing preferences say.
 */
public class EnhancedPrintActionHelper implements IPrintActionHelper {

	public EnhancedPrintActionHelper() {
	}

	public void doPrint(IWorkbenchPart workbenchPart) {
		if (!(workbenchPart instanceof IDiagramWorkbenchPart)) {
			return;
		}
		PrinterData data = new PrintDialog(workbenchPart.getSite().getShell()).open();
		if (data == null) {
			return;
		}
		IDiagramWorkbenchPart part = (IDiagramWorkbenchPart) workbenchPart;
		data.orientation = PrintPreviewAction.isLandscape(part) ? PrinterData.LANDSCAPE : PrinterData.PORTRAIT;
		Printer printer = new Printer(data);
		Image diagram = PrintPreviewAction.paintDiagram(part);
		try {
			if (printer.startJob(workbenchPart.getTitle())) {
				GC gc = new GC(printer);
				// Always one page here, where GMF's enhanced printing can spread a diagram over
				// several.
				printer.startPage();
				Rectangle page = printer.getClientArea();
				PrintPreviewAction.drawPage(gc, diagram, page.width, page.height, printer.getDPI().x / 72.0);
				printer.endPage();
				gc.dispose();
				printer.endJob();
			}
		} finally {
			diagram.dispose();
			printer.dispose();
		}
	}
}
