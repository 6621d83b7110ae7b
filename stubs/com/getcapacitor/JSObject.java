// Stand-in for Capacitor's JSObject (com.getcapacitor), which Capacitor's Android runtime, the host
// of this plugin, provides; no Maven package serves it. Only the members that this project calls.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {

    public JSObject() {
        super();
    }

    public JSObject(String json) throws JSONException {
        super(json);
    }

    /** The value as a string, or null when the key is absent; throws no checked exception. */
    @Override
    public String getString(String key) {
        return optString(key, null);
    }
}
