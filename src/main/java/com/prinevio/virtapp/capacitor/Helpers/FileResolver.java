/*
 * Opens a downloaded file or a web page. PDFs go to the in-app viewer, other files go to whatever
 * app handles their type, and pages go to an outside browser or the in-app browser.
 */
package com.prinevio.virtapp.capacitor.Helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.getcapacitor.JSObject;
import com.prinevio.virtapp.capacitor.Activities.BrowserActivity;
import com.prinevio.virtapp.capacitor.Activities.PDFViewerActivity;

import java.io.File;
import java.net.URLConnection;

public class FileResolver {

    public static void resolve(Context context, FileInfo file, String url, JSObject headers, String downloadLabel) {
        String ext = file.extension;
        // The extension may be a bare suffix or a MIME type, because Utils passes either one
        // through.
        if ("pdf".equals(ext) || "application/pdf".equals(ext)) {
            viewPDF(context, file, url, headers, downloadLabel);
        } else {
            withDefaultApp(context, file);
        }
    }

    private static void withDefaultApp(Context context, FileInfo file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File f = new File(file.path);
        // The type is guessed from the path's suffix, so a path without a known suffix gives null.
        String mimetype = URLConnection.guessContentTypeFromName(file.path);
        // Another app may read the file only through a content URI from the manifest's FileProvider.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f), mimetype);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static void viewPDF(Context context, FileInfo file, String url, JSObject headers, String downloadLabel) {
        Intent intent = new Intent(context, PDFViewerActivity.class);
        intent.putExtra("file", file.path);
        // Every ".pdf" in the name is removed, so "report.pdf" gives the title "report".
        intent.putExtra("name", file.filename.replace(".pdf", ""));
        intent.putExtra("url", url);
        intent.putExtra("downloadingLabel", downloadLabel);
        // Headers go through a static field because the intent carries only strings here; the
        // viewer reads the value set by the latest call.
        PDFViewerActivity.headers = headers;
        context.startActivity(intent);
    }

    public static void openWeb(Context context, String title, String url, boolean external, String downloadLabel, JSObject headers) {
        if (external) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent browser = Intent.createChooser(intent, "Choose Your Browser");

            // If some app can view the link, the chooser is shown; otherwise the plain intent is
            // started.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(browser);
            } else {
                context.startActivity(intent);
            }
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("downloadingLabel", downloadLabel);
        // Headers reach the browser through the same static hand-off as for the PDF viewer.
        BrowserActivity.headers = headers;
        context.startActivity(intent);
    }
    
}
