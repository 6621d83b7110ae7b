/*
 * Shows one page in an embedded web view and routes its downloads to the shared download helper.
 * The caller sets url, headers and downloadLabel before the view is created, since onCreateView
 * loads the page at once. The loader overlay is hidden when a page starts loading and shown while
 * a download runs.
 */
package com.prinevio.virtapp.capacitor.Fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.getcapacitor.JSObject;
import com.prinevio.virtapp.capacitor.Helpers.Callback;
import com.prinevio.virtapp.capacitor.Helpers.Utils;
import com.prinevio.virtapp.capacitor.R;

import im.delight.android.webview.AdvancedWebView;

public class BrowserFragment extends Fragment implements AdvancedWebView.Listener {

    /**
     * Page that loadWeb opens; it is read only once, during onCreateView.
     */
    public String url;
    /**
     * Request headers sent with downloads, not with the page load.
     */
    public JSObject headers;
    public String downloadLabel;
    View v;
    AdvancedWebView webView;
    RelativeLayout loader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.v = inflater.inflate(R.layout.fragment_browser, container, false);
        loader = v.findViewById(R.id.loader);
        loadWeb();
        return v;
    }

    private void loadWeb() {
        this.webView = v.findViewById(R.id.webview);
        // Registers this fragment for the page and download events handled below.
        this.webView.setListener(getActivity(), this);
        this.webView.setMixedContentAllowed(true);

        WebSettings settings = this.webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);


        this.webView.loadUrl(this.url);
    }

    public boolean onBackPressed() {
        // Passes the web view's result through unchanged.
        if (!this.webView.onBackPressed()) {
            return false;
        }
        return true;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        loader.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        loader.setVisibility(View.VISIBLE);
        // The MIME type is passed as the extension, so Utils keeps the suggested name as it is;
        // openFile true opens the file once saved, and either callback hides the loader.
        Utils.downloadFile(getContext(), url, suggestedFilename, mimeType, this.headers, true, downloadLabel, new Callback() {
            @Override
            public void run(String success, String error) {
                loader.setVisibility(View.GONE);
            }

            @Override
            public void runJSObject(JSObject response, String error) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
