/*
 * Checks that the diagram editor puts Print Preview and Print into the workbench File menu. The
 * preview test opens the sample diagram and runs the preview action while a driver thread waits
 * for the preview shell. That thread measures how much of the preview's canvas is painted
 * non-white and then closes the shell. The editor is closed in finally, whether or not an
 * assertion fails.
 */
package com.obvelin.bpmn.app.tests.props;

import static com.obvelin.bpmn.app.tests.Dialogs.awaitShell;
import static com.obvelin.bpmn.app.tests.Dialogs.press;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.tests.Dialogs;
import com.obvelin.bpmn.diagram.part.BpmnDiagramEditor;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.SubContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.junit.jupiter.api.Test;

/** The diagram editor's File > Print Preview shows the diagram on a page; File > Print... prints it. */
@OsgiTest(workbench = true)
@UiThread
class PrintPreviewTest {

	@Test
	void printPreviewOfTheFileMenuShowsTheDiagramOnAWhitePage() throws Throwable {
		BpmnDiagramEditor editor = Editors.openSample();
		try {
			IContributionItem item = fileMenu().find("printPreviewAction");
			assertNotNull(item, "Print Preview in the File menu");
			assertTrue(item.isVisible(), "shown while the editor is active");
			// Contributions from the active editor may come wrapped in a SubContributionItem;
			// unwrapping reaches the ActionContributionItem that the cast below needs.
			if (item instanceof SubContributionItem) {
				item = ((SubContributionItem) item).getInnerItem();
			}
			// A one-element array, because the lambda can only capture effectively final locals
			// and the driver thread has to hand the share back.
			double[] drawn = new double[1];
			// The driver is set up before run(), so its steps on the preview shell (measuring,
			// then pressing Close) can happen while run() has not yet returned; join then waits
			// for those steps.
			Thread driver = Dialogs.drive(() -> {
				Shell preview = awaitShell("Print Preview");
				drawn[0] = Dialogs.ui(() -> drawn(Dialogs.find(preview, Canvas.class, c -> true)));
				press(preview, "Close");
			});
			((ActionContributionItem) item).getAction().run();
			Dialogs.join(driver);
			// On a 400 by 300 canvas of 120000 pixels, more than 1200 must be non-white and fewer
			// than 60000, so something is drawn while the page stays mostly white.
			assertTrue(drawn[0] > 0.01 && drawn[0] < 0.5, "the white page shows the diagram: " + drawn[0] + " of it drawn");
		} finally {
			Editors.close(editor);
		}
	}

	@Test
	void printOfTheFileMenuIsEnabledWhileADiagramIsOpen() throws Throwable {
		BpmnDiagramEditor editor = Editors.openSample();
		try {
			assertTrue(((ActionContributionItem) fileMenu().find(ActionFactory.PRINT.getId())).getAction().isEnabled(),
					"File > Print... has the diagram editor's print handler");
		} finally {
			Editors.close(editor);
		}
	}

	private static IMenuManager fileMenu() {
		return (IMenuManager) ((WorkbenchWindow) PlatformUI.getWorkbench().getWorkbenchWindows()[0]).getMenuBarManager()
				.find("file");
	}

	/** The share of the page's pixels that the preview paints other than white. */
	private static double drawn(Canvas page) {
		Rectangle size = page.getClientArea();
		Image shot = new Image(page.getDisplay(), size.width, size.height);
		GC gc = new GC(shot);
		Event paint = new Event();
		paint.gc = gc;
		paint.width = size.width;
		paint.height = size.height;
		// A synthetic Paint event carrying the image's GC makes the canvas's paint listeners draw
		// the whole client area into the image instead of onto the screen.
		page.notifyListeners(SWT.Paint, paint);
		gc.dispose();
		// The GC is disposed before the pixels are read, and the image is disposed once its data
		// is copied.
		ImageData data = shot.getImageData();
		shot.dispose();
		int drawn = 0;
		for (int y = 0; y < data.height; y++) {
			for (int x = 0; x < data.width; x++) {
				// Each pixel value goes through the palette to an RGB before it is compared with
				// pure white, whatever the image depth.
				drawn += data.palette.getRGB(data.getPixel(x, y)).equals(new RGB(255, 255, 255)) ? 0 : 1;
			}
		}
		// An empty client area makes this 0 over 0.0, which is NaN and fails both bounds of the
		// caller's check.
		return drawn / (double) (data.width * data.height);
	}
}
