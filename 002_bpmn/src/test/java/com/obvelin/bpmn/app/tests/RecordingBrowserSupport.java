package com.obvelin.bpmn.app.tests;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.ui.browser.AbstractWorkbenchBrowserSupport;
import org.eclipse.ui.browser.IWebBrowser;

/**
 * The workbench browser support of the test runtime (fragment.xml): its external browser records the
 * pages it is asked to open instead of starting a program.
 */
public class RecordingBrowserSupport extends AbstractWorkbenchBrowserSupport {

	/**
	 * The list is static and shared by every browser this support hands out. Tests clear it before
	 * acting, then read the first entry.
	 */
	public static final List<URL> opened = new CopyOnWriteArrayList<>();

	/**
	 * Every request, internal or external, gets the recording browser, so the test runtime never
	 * starts a real one.
	 */
	public IWebBrowser createBrowser(int style, String browserId, String name, String tooltip) {
		return getExternalBrowser();
	}

	public IWebBrowser createBrowser(String browserId) {
		return getExternalBrowser();
	}

	@Override
	public IWebBrowser getExternalBrowser() {
		return new IWebBrowser() {
			public void openURL(URL url) {
				opened.add(url);
			}

			public boolean close() {
				return true;
			}

			public String getId() {
				return "recording";
			}
		};
	}
}
