package com.prinevio.virtapp.capacitor.Helpers;

import android.content.Context;
import android.os.AsyncTask;

import com.getcapacitor.JSObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;

/**
 * Downloads one URL on a background thread into the app's external files dir under name. It
 * then hands the file path and error message to the callback on the main thread.
 */
public class FileDownloader extends AsyncTask<String, String, String> {
    public Callback callback;
    public String file;
    public String error;
    private Context ctx;
    private String name;
    private JSObject headers;

    public static void DownloadFile(Context ctx, String url, String fileName, JSObject headers, Callback callback) {
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.callback = callback;
        fileDownloader.name = fileName;
        fileDownloader.ctx = ctx;
        fileDownloader.headers = headers;
        fileDownloader.execute(url);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            URL url = new URL(urls[0]);
            URLConnection connection = url.openConnection();
            if (this.headers != null) {
                Iterator<?> keys = this.headers.keys();
                while ( keys.hasNext() ) {
                    String key = keys.next().toString();
                    connection.setRequestProperty(key, this.headers.getString(key));
                }
            }
            connection.connect();
            // The cast needs an http or https URL. Any other scheme throws ClassCastException,
            // which is caught below and reported as an error.
            InputStream input = ((HttpURLConnection) connection).getInputStream();

            File baseDir = ctx.getExternalFilesDir(null);
            File target = new File(baseDir, name);
            String basePath = baseDir.getCanonicalPath();
            // Rejects names whose canonical path lands outside baseDir, such as "../x". The
            // trailing separator stops a sibling like "files2" from passing the prefix test.
            if (!target.getCanonicalPath().startsWith(basePath + File.separator)) {
                input.close();
                throw new IOException("Invalid file name: " + name);
            }
            file = target.toString();
            // closing streams, also when the copy fails
            try (input; OutputStream output = new FileOutputStream(file)) {
                byte data[] = new byte[1024];
                int count;

                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();
            }

        } catch (Exception e) {
            // file may already be set if the failure came during writing, so callers must test
            // error before using file. An exception without a message still sets error.
            error = e.getMessage() != null ? e.getMessage() : e.toString();
        }

        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread with the values from doInBackground; the return value there is
        // always null.
        callback.run(file, error);
    }

}
