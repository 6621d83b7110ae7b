/*
 * Calls each plugin method with a hand-built PluginCall against a LocalServer and a bare
 * Robolectric activity. It then checks how the call settled, the file written under the app's
 * external files dir, and the intents popped in start order from the activity's shadow.
 * downloadFile is covered for the PDF viewer, a plain resolve, another file type and three
 * failures; openWeb for its external branch; addEvent for all-day, ranged and malformed dates.
 */
package com.prinevio.virtapp.capacitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CalendarContract;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.prinevio.virtapp.capacitor.Activities.PDFViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class VirtappPluginTest {

    LocalServer server;
    Activity activity;
    ShadowActivity started;
    /**
     * JUnit builds a new instance for each test, so each test gets its own plugin, bound to a new
     * activity in setUp.
     */
    VirtappPlugin plugin = new VirtappPlugin();

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        activity = Robolectric.setupActivity(Activity.class);
        started = shadowOf(activity);
        plugin.setActivity(activity);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Every call carries the X-Token header t and the label Saving; more is pasted before the
     * closing brace, so it must begin with a comma, and all values go into the JSON text as they
     * are.
     */
    PluginCall download(String url, String filename, String extension, String more) throws Exception {
        PluginCall call = new PluginCall(new JSObject("{\"url\":\"" + url + "\",\"filename\":\"" + filename
                + "\",\"extension\":\"" + extension + "\",\"headers\":{\"X-Token\":\"t\"},\"downloadLabel\":\"Saving\"" + more + "}"));
        plugin.downloadFile(call);
        // Returns once the call is resolved or rejected, or after ten seconds with neither, in
        // which case getResult and getError are both null.
        LocalServer.runUntil(() -> call.getResult() != null || call.getError() != null);
        return call;
    }

    @Test
    public void downloadFileWritesThePdfAndOpensItInTheViewer() throws Exception {
        PluginCall call = download(server.url("/a.pdf"), "a", "pdf", "");

        File file = new File(activity.getExternalFilesDir(null), "a.pdf");
        // The resolved filename is the full path: the external files dir joined with
        // filename.extension.
        assertEquals(file.getPath(), call.getResult().getString("filename"));
        assertArrayEquals(LocalServer.PDF_BYTES, Files.readAllBytes(file.toPath()));
        assertEquals("t", server.lastToken);
        Intent intent = started.getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file.getPath(), intent.getStringExtra("file"));
        // name carries the filename without its extension, while the headers travel through
        // PDFViewerActivity's static field.
        assertEquals("a", intent.getStringExtra("name"));
        assertEquals(server.url("/a.pdf"), intent.getStringExtra("url"));
        assertEquals("Saving", intent.getStringExtra("downloadingLabel"));
        assertEquals("t", PDFViewerActivity.headers.getString("X-Token"));
    }

    @Test
    public void downloadFileWithoutOpeningResolvesEmpty() throws Exception {
        PluginCall call = download(server.url("/a.pdf"), "b", "pdf", ",\"openFile\":false");

        assertEquals(0, call.getResult().length());
        assertTrue(new File(activity.getExternalFilesDir(null), "b.pdf").exists());
        assertNull(started.getNextStartedActivity());
    }

    @Test
    public void downloadFileOpensOtherTypesWithTheDefaultApp() throws Exception {
        PluginCall call = download(server.url("/c.txt"), "c", "txt", "");

        Intent intent = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(new File(activity.getExternalFilesDir(null), "c.txt").getPath(), call.getResult().getString("filename"));
        // Other file types go to another app with a content URI, the MIME type for the extension
        // (text/plain for txt) and a read grant so that app may open it.
        assertEquals("text/plain", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void downloadFailuresReject() throws Exception {
        // Three failures, each rejected: a 404, with a message naming the path; a name containing
        // ../, refused as an invalid file name; and a closed server, whose URL is kept in absent
        // so the connection fails. None of them starts an activity.
        assertTrue(download(server.url("/missing.pdf"), "d", "pdf", "").getError().contains("/missing.pdf"));
        assertTrue(download(server.url("/a.pdf"), "../x", "pdf", "").getError().startsWith("Invalid file name"));
        String absent = server.url("/a.pdf");
        server.close();
        assertTrue(download(absent, "e", "pdf", "").getError().length() > 0);
        assertNull(started.getNextStartedActivity());
    }

    @Test
    public void openWebExternalUsesTheChooserOnlyWhenAnAppResolvesTheUrl() throws Exception {
        String json = "{\"url\":\"https://example.org/\",\"external\":true}";
        plugin.openWeb(new PluginCall(new JSObject(json)));
        // No app resolves the URL yet, so the bare ACTION_VIEW intent is started itself, with
        // FLAG_ACTIVITY_NEW_TASK.
        Intent bare = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bare.getAction());
        assertEquals(Uri.parse("https://example.org/"), bare.getData());
        assertTrue((bare.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Registering a resolver for that exact intent makes the second call wrap it in a chooser.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(bare, browser);
        PluginCall call = new PluginCall(new JSObject(json));
        plugin.openWeb(call);
        Intent chooser = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.parse("https://example.org/"), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData());
        assertEquals(0, call.getResult().length());
    }

    @Test
    public void addEventIsAllDayWithoutAnEndDate() throws Exception {
        // With no endDate, the event is all-day and begins at local midnight of the start day.
        plugin.addEvent(new PluginCall(new JSObject("{\"title\":\"Fair\",\"startDate\":\"2027-03-05\"}")));
        Intent allDay = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, allDay.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, allDay.getData());
        assertEquals("Fair", allDay.getStringExtra(CalendarContract.Events.TITLE));
        // assertDay takes Calendar's zero-based month constants, so MARCH is 2.
        assertDay(2027, Calendar.MARCH, 5, allDay.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertTrue(allDay.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false));

        plugin.addEvent(new PluginCall(new JSObject("{\"title\":\"Fair\",\"startDate\":\"2027-03-05\",\"endDate\":\"2027-03-07\"}")));
        Intent ranged = started.getNextStartedActivity();
        assertDay(2027, Calendar.MARCH, 7, ranged.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        // An endDate sets the end time to local midnight of that day, and no all-day extra is
        // added.
        assertFalse(ranged.hasExtra(CalendarContract.EXTRA_EVENT_ALL_DAY));

        // Malformed dates throw out of addEvent instead of rejecting: a day and month name gives
        // NumberFormatException, and a year with only a month gives
        // ArrayIndexOutOfBoundsException.
        assertThrows(NumberFormatException.class, () -> plugin.addEvent(new PluginCall(new JSObject("{\"title\":\"x\",\"startDate\":\"5 March\"}"))));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> plugin.addEvent(new PluginCall(new JSObject("{\"title\":\"x\",\"startDate\":\"2027-03\"}"))));
    }

    /**
     * Reads the millis in the default time zone and checks the date plus zero hours and minutes;
     * seconds and milliseconds are not checked.
     */
    static void assertDay(int year, int month, int day, long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        assertEquals(year, calendar.get(Calendar.YEAR));
        assertEquals(month, calendar.get(Calendar.MONTH));
        assertEquals(day, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, calendar.get(Calendar.MINUTE));
    }
}
