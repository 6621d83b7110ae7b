/*
 * Reads the call and data system properties, finds by reflection the plugin method of that name
 * that takes a PluginCall, and invokes it on a plugin bound to a bare Robolectric activity. It
 * then drains that activity's started intents in order.
 */
package com.prinevio.virtapp.capacitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationTargetException;

/**
 * Does the Capacitor host's part for one call, run by the README's start command:
 * mvn -q test -Dtest=HostExample -Dcall=METHOD -Ddata='JSON'. Prints the result and each started
 * intent, and starts the project's own activities among them.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        VirtappPlugin plugin = new VirtappPlugin();
        plugin.setActivity(activity);
        PluginCall call = new PluginCall(new JSObject(System.getProperty("data", "{}")));
        try {
            // An unknown name raises NoSuchMethodException, which fails the test, while an
            // exception thrown inside the method arrives wrapped and is printed below.
            VirtappPlugin.class.getMethod(System.getProperty("call"), PluginCall.class).invoke(plugin, call);
            // A method that never settles the call is waited on for the full ten seconds, then
            // printed as resolved: null.
            LocalServer.runUntil(() -> call.getResult() != null || call.getError() != null);
            System.out.println(call.getError() != null ? "rejected: " + call.getError() : "resolved: " + call.getResult());
        } catch (InvocationTargetException e) {
            System.out.println("threw: " + e.getCause());
        }
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("started: action=" + intent.getAction() + " component=" + intent.getComponent() + " data=" + intent.getData()
                    + " type=" + intent.getType() + " extras=" + intent.getExtras());
            // The package prefix also covers the Activities subpackage, so the project's viewer
            // and browser are built and set up, while intents without a component, such as views
            // and choosers for other apps, are only printed.
            if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith(getClass().getPackage().getName())) {
                Class<? extends Activity> own = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("title: " + Robolectric.buildActivity(own, intent).setup().get().getTitle());
            }
        }
    }
}
