/*
 * Base for result callbacks; subclasses override only the method they need.
 */
package com.prinevio.virtapp.capacitor.Helpers;

import com.getcapacitor.JSObject;

public abstract class Callback {

    public void run(String success, String error) {}

    public void runJSObject(JSObject response, String error) {}

}
