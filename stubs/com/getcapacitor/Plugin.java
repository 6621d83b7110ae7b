// Stand-in for Capacitor's Plugin base class (com.getcapacitor): in an app, Capacitor's bridge
// creates the plugin and hands it the app's activity; here the host does so with setActivity.
package com.getcapacitor;

import android.app.Activity;

public class Plugin {

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
