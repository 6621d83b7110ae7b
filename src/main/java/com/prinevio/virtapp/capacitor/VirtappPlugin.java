/*
 * Exposes three JavaScript calls, each reading its values from the PluginCall and passing them,
 * with the current activity, to a helper. downloadFile settles the call through a Callback, while
 * openWeb and addEvent resolve with an empty object as soon as their helper returns.
 */
package com.prinevio.virtapp.capacitor;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.prinevio.virtapp.capacitor.Helpers.Callback;
import com.prinevio.virtapp.capacitor.Helpers.FileResolver;
import com.prinevio.virtapp.capacitor.Helpers.Utils;
import com.prinevio.virtapp.capacitor.Helpers.VirtappCalendar;

/**
 * The class that the Capacitor bridge loads: each method hands the call's values to the helpers,
 * with the plugin's activity as the context.
 */
@CapacitorPlugin(name = "Virtapp")
public class VirtappPlugin extends Plugin {

    @PluginMethod
    public void downloadFile(PluginCall call) {
        // openFile defaults to true; the tests show that with false the file is still written, the
        // call resolves empty and nothing is started.
        Utils.downloadFile(getActivity(), call.getString("url"), call.getString("filename"), call.getString("extension"),
                call.getObject("headers"), call.getBoolean("openFile", true), call.getString("downloadLabel"), new Callback() {
                    // Only the error string is used here, so every call of run rejects.
                    @Override
                    public void run(String success, String error) {
                        call.reject(error);
                    }

                    @Override
                    public void runJSObject(JSObject response, String error) {
                        call.resolve(response);
                    }
                });
    }

    @PluginMethod
    public void openWeb(PluginCall call) {
        // external defaults to false, which starts the in-app BrowserActivity; the call resolves
        // once the helper returns, not when the page closes.
        FileResolver.openWeb(getActivity(), call.getString("title"), call.getString("url"), call.getBoolean("external", false),
                call.getString("downloadLabel"), call.getObject("headers"));
        call.resolve();
    }

    @PluginMethod
    public void addEvent(PluginCall call) {
        // A malformed startDate makes the helper throw, so resolve is never reached and the
        // exception goes to the caller.
        VirtappCalendar.addEvent(getActivity(), call.getString("title"), call.getString("startDate"), call.getString("endDate"));
        call.resolve();
    }
}
