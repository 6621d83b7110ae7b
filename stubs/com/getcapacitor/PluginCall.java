// Stand-in for Capacitor's PluginCall (com.getcapacitor): one call from JavaScript, with its data,
// and its result kept for the host to read.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginCall {

    private final JSObject data;
    private JSObject result;
    private String error;

    public PluginCall(JSObject data) {
        this.data = data;
    }

    public String getString(String key) {
        return data.getString(key);
    }

    public JSObject getObject(String key) {
        JSONObject value = data.optJSONObject(key);
        try {
            return value == null ? null : new JSObject(value.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        return data.optBoolean(key, defaultValue);
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject result) {
        this.result = result;
    }

    public void reject(String error) {
        // A message may be null; the host still sees the call as rejected.
        this.error = String.valueOf(error);
    }

    /** The resolved value, or null while the call is not resolved. */
    public JSObject getResult() {
        return result;
    }

    /** The rejection message, or null while the call is not rejected. */
    public String getError() {
        return error;
    }
}
