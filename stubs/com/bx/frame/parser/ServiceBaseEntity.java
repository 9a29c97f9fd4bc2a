/*
 * Stand-in for the app's base library com.bx.frame (not served by any registry): the base of
 * every reply entity, which carries the reply's status and message and reads itself from JSON.
 */
package com.bx.frame.parser;

import org.json.JSONObject;

import java.io.Serializable;

public abstract class ServiceBaseEntity implements Serializable {

    protected String status;
    protected String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** Where a change of an attribute would be told; nothing in the app listens for it. */
    protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
    }

    public abstract boolean parserJson(String jsonStr);

    public abstract boolean parserJson(JSONObject json);
}
