/*
 * Reaches PDFViewerActivity through FileResolver.resolve with a pdf FileInfo and builds the viewer
 * from the intent that was started. It then checks the title, the view's load failure for a file
 * that was never written, and the DownloadManager request and toast that the download button
 * produces.
 */
package com.prinevio.virtapp.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.getcapacitor.JSObject;
import com.prinevio.virtapp.capacitor.Activities.PDFViewerActivity;
import com.prinevio.virtapp.capacitor.Helpers.FileInfo;
import com.prinevio.virtapp.capacitor.Helpers.FileResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PDFViewerActivityTest {

    @Test
    public void showsTheNamedPdfAndSavesItToDownloads() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        File file = new File(activity.getExternalFilesDir(null), "report.pdf");
        // The file is never created, so the view's load must fail; no server listens at this URL,
        // and none is needed because the test only inspects the recorded download request.
        FileResolver.resolve(activity, new FileInfo(file.getPath(), "report.pdf", "pdf"), "http://127.0.0.1:8000/report", new JSObject("{\"X-Token\":\"t\"}"), "Saving");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
        // The name report.pdf becomes the title report, so the extension is dropped before the
        // viewer gets its name extra.
        assertEquals("report", viewer.getTitle());
        // pdfium renders on Android devices only; here the view logs why it could not open the file.
        LocalServer.runUntil(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PDFView").get(0).throwable.getMessage().contains(file.getPath()));

        viewer.findViewById(R.id.download).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("http://127.0.0.1:8000/report"), request.getUri());
        assertEquals("report.pdf", request.getTitle());
        // The activity appends .pdf to the name, giving report.pdf both as the request title and
        // as the file name in the public Download dir.
        assertTrue(request.getDestination().getPath().endsWith("/Download/report.pdf"));
        assertTrue(request.getRequestHeaders().contains(Pair.create("X-Token", "t")));
        assertEquals("Saving", ShadowToast.getTextOfLatestToast());
    }
}
