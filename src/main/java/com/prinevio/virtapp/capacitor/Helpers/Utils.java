/*
 * Downloads files into app storage and then opens them, or queues them with the system download
 * manager. downloadFile builds a FileInfo, fixes the file name and runs FileDownloader. On success
 * it stores the path and passes the file to FileResolver before reporting back.
 */
package com.prinevio.virtapp.capacitor.Helpers;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.getcapacitor.JSObject;

import java.util.Iterator;

public class Utils {

    public static void downloadFile(Context ctx, String url, String filename, String extension, JSObject headers, boolean openFile, String downloadLabel, Callback callback) {
        // The path stays empty until the download reports where it saved the file; a null
        // extension becomes "pdf", so "report" is saved as "report.pdf".
        FileInfo file = new FileInfo("", filename, extension);

        // A bare extension is added unless the name already ends in it; with a MIME type the name
        // is kept, as the in-app browser's suggested name already has its suffix.
        String name = file.extension.contains("/") || filename.endsWith("." + file.extension) ? filename : filename + "." + file.extension;
        FileDownloader.DownloadFile(ctx, url, name, headers, new Callback() {
            @Override
            public void run(String success, String error) {
                // A null error means success, and success then holds the saved path.
                if (error == null) {
                    file.path = success;
                    if (!openFile) {
                        // Without opening, success is reported as an empty JSObject; every failure
                        // goes through run with "false".
                        callback.runJSObject(new JSObject(), null);
                        return;
                    }
                    try {
                        FileResolver.resolve(ctx, file, url, headers, downloadLabel);
                        JSObject response = new JSObject();
                        response.put("filename", file.path);
                        callback.runJSObject(response, null);
                    } catch (Exception exception) {
                        // Opening may throw; that is reported the same way as a failed download.
                        callback.run("false", exception.getMessage());
                    }
                } else {
                    callback.run("false", error);
                }
            }
        });
    }



    /**
     * Enqueues the request with the system DownloadManager, which saves the file to the public
     * Downloads folder under filename and shows a notification when done; the method returns at
     * once with no callback.
     */
    public static void downloadInDownloads(Context ctx, String url, String filename, JSObject headers) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(filename);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
        if (headers != null) {
            Iterator<?> keys = headers.keys();
            while ( keys.hasNext() ) {
                String key = keys.next().toString();
                request.addRequestHeader(key, headers.getString(key));
            }
        }
        DownloadManager downloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }


}
