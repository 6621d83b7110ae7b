/*
 * Shows a PDF already saved on disk at the intent's file path, titled by the name extra. A button
 * press queues a new download of the url extra into the public Downloads dir as name plus .pdf,
 * and shows the downloadingLabel extra as a toast.
 */
package com.prinevio.virtapp.capacitor.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.getcapacitor.JSObject;
import com.github.barteksc.pdfviewer.PDFView;
import com.prinevio.virtapp.capacitor.Helpers.Utils;
import com.prinevio.virtapp.capacitor.R;

import java.io.File;

/**
 * Shows a downloaded PDF and saves it to the public Downloads dir on request. FileResolver.viewPDF
 * sets headers before it starts this activity.
 */
public class PDFViewerActivity extends Activity {

    public static JSObject headers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        String downloadingLabel = getIntent().getStringExtra("downloadingLabel");
        setTitle(name);
        PDFView pdfView = findViewById(R.id.pdfView);
        // A null file extra makes new File throw NullPointerException, while a missing or
        // unreadable file is only logged by the view.
        pdfView.fromFile(new File(getIntent().getStringExtra("file"))).load();
        findViewById(R.id.download).setOnClickListener(v -> {
            // headers is read when the button is pressed, not in onCreate, so the value that the
            // static field holds at click time is the one sent.
            Utils.downloadInDownloads(this, url, name + ".pdf", headers);
            Toast.makeText(this, downloadingLabel, Toast.LENGTH_SHORT).show();
        });
    }
}
