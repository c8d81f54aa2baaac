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
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.junit.jupiter.api.Test;

/** J42: the diagram editor's File > Print Preview shows the diagram on a page. */
@OsgiTest(workbench = true)
@UiThread
class PrintPreviewTest {

	@Test
	void printPreviewOfTheFileMenuOpensThePreview() throws Throwable {
		BpmnDiagramEditor editor = Editors.openSample();
		try {
			IMenuManager file = (IMenuManager) ((WorkbenchWindow) PlatformUI.getWorkbench().getWorkbenchWindows()[0])
					.getMenuBarManager().find("file");
			IContributionItem item = file.find("printPreviewAction");
			assertNotNull(item, "Print Preview in the File menu");
			assertTrue(item.isVisible(), "shown while the editor is active");
			if (item instanceof SubContributionItem) {
				item = ((SubContributionItem) item).getInnerItem();
			}
			Thread driver = Dialogs.drive(() -> press(awaitShell("Print Preview"), "Close"));
			((ActionContributionItem) item).getAction().run();
			Dialogs.join(driver);
		} finally {
			Editors.close(editor);
		}
	}
}
