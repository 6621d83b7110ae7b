/*
 * Drives BrowserActivity through the plugin: setUp calls openWeb, takes the intent it started and
 * builds the activity from it, so the title, url and headers travel as they would in the app. Each
 * test then calls the web view's client and download listener by hand, and watches the loader view
 * and the activities started next, against a LocalServer that records the X-Token header.
 */
package com.prinevio.virtapp.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.prinevio.virtapp.capacitor.Activities.BrowserActivity;
import com.prinevio.virtapp.capacitor.Activities.PDFViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    LocalServer server;
    BrowserActivity browser;
    View loader;
    WebView view;
    ShadowWebView webView;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        Activity activity = Robolectric.setupActivity(Activity.class);
        VirtappPlugin plugin = new VirtappPlugin();
        plugin.setActivity(activity);
        // The JSON has no external key, so openWeb takes its in-app branch; the headers reach the
        // activity through its static field, not through the intent.
        plugin.openWeb(new PluginCall(new JSObject("{\"title\":\"Docs\",\"url\":\"" + server.url("/") + "\",\"downloadLabel\":\"Saving\",\"headers\":{\"X-Token\":\"t\"}}")));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        loader = browser.findViewById(R.id.loader);
        view = browser.findViewById(R.id.webview);
        webView = shadowOf(view);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void showsThePageAndGoesBackThroughItsHistoryBeforeClosing() {
        assertEquals("Docs", browser.getTitle());
        assertEquals(server.url("/"), webView.getLastLoadedUrl());
        assertEquals(View.VISIBLE, loader.getVisibility());
        // The loader is visible from creation and hides on the first page start.
        webView.getWebViewClient().onPageStarted(view, server.url("/"), null);
        assertEquals(View.GONE, loader.getVisibility());

        webView.pushEntryToHistory(server.url("/"));
        webView.pushEntryToHistory(server.url("/next"));
        // With two history entries, the first back press goes back one page and keeps the activity
        // open; the second finds no earlier page, so BrowserActivity falls through to finishing.
        browser.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(browser.isFinishing());
        browser.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void downloadsFromThePageOpenThePdfAndHideTheLoader() throws Exception {
        // 13 is the length of PDF_BYTES; the download completes asynchronously, so runUntil idles
        // the looper until the loader hides.
        webView.getDownloadListener().onDownloadStart(server.url("/doc.pdf"), "agent", null, "application/pdf", 13);
        assertEquals(View.VISIBLE, loader.getVisibility());
        LocalServer.runUntil(() -> loader.getVisibility() == View.GONE);
        assertEquals(View.GONE, loader.getVisibility());
        assertEquals("t", server.lastToken);
        Intent viewer = shadowOf(browser).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The plugin's downloadLabel reaches the viewer under the extra name downloadingLabel.
        assertEquals("Saving", viewer.getStringExtra("downloadingLabel"));
        assertTrue(viewer.getStringExtra("file").endsWith("/doc.pdf"));

        // A 404 for missing.pdf still hides the loader once the request ends.
        webView.getDownloadListener().onDownloadStart(server.url("/missing.pdf"), "agent", null, "application/pdf", 0);
        assertEquals(View.VISIBLE, loader.getVisibility());
        LocalServer.runUntil(() -> loader.getVisibility() == View.GONE);
        assertEquals(View.GONE, loader.getVisibility());
    }
}
