/*
 * Runs the application's Register action against the first workbench window and checks the single
 * page recorded by RecordingBrowserSupport instead of opening a real browser.
 */
package com.obvelin.bpmn.app.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obvelin.bpmn.app.osgitest.OsgiTest;
import com.obvelin.bpmn.app.osgitest.UiThread;
import com.obvelin.bpmn.app.ui.actions.ActionFactory;

import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

/** Register opens the forum's registration page in the external browser. */
@OsgiTest(workbench = true)
@UiThread
class RegisterTest {

	@Test
	void registerOpensTheForumRegistrationPage() {
		// The list is static and shared, so it is emptied first to make index 0 this action's
		// page.
		RecordingBrowserSupport.opened.clear();
		ActionFactory.REGISTER.create(PlatformUI.getWorkbench().getWorkbenchWindows()[0]).run();
		assertEquals("http://www.forum-host.example/forum/profile.php?mode=registerForum",
				RecordingBrowserSupport.opened.get(0).toString());
	}
}
