package com.prinevio.virtapp.capacitor.Activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.getcapacitor.JSObject;
import com.prinevio.virtapp.capacitor.Fragments.BrowserFragment;

/**
 * Hosts one BrowserFragment. FileResolver.openWeb sets headers before it starts this activity.
 */
public class BrowserActivity extends FragmentActivity {

    public static JSObject headers;
    BrowserFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        fragment = new BrowserFragment();
        fragment.url = getIntent().getStringExtra("url");
        fragment.headers = headers;
        fragment.downloadLabel = getIntent().getStringExtra("downloadingLabel");
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The page history goes first; the activity closes once the web view has none left.
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
