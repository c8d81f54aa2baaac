/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.printing.render.actions;

import org.eclipse.draw2d.PrintFigureOperation;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gmf.runtime.common.ui.action.actions.IPrintActionHelper;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Prints a diagram part's printable layers, fitted to the page, on the printer the user chooses.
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
		LayerManager layers = (LayerManager) ((IDiagramWorkbenchPart) workbenchPart).getDiagramGraphicalViewer()
				.getRootEditPart();
		Printer printer = new Printer(data);
		try {
			PrintFigureOperation operation = new PrintFigureOperation(printer, layers.getLayer(LayerConstants.PRINTABLE_LAYERS));
			operation.setPrintMode(PrintFigureOperation.FIT_PAGE);
			operation.run(workbenchPart.getTitle());
		} finally {
			printer.dispose();
		}
	}
}
