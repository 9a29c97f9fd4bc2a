/*
 * Stand-in for the app's base library com.bx.frame (not served by any registry): the base of
 * every request entity, which carries its action and writes itself as JSON.
 */
package com.bx.frame.parser;

import com.bx.frame.http.HttpParams;

import org.json.JSONObject;

import java.io.Serializable;

public abstract class ClientBaseEntity implements Serializable {

    protected String action;

    /** Where a change of an attribute would be told; nothing in the app listens for it. */
    protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
    }

    public abstract HttpParams getHttpParams();

    public abstract String getJsonString();

    public abstract JSONObject getJson();

    public abstract boolean parserJson(String jsonStr);

    public abstract boolean parserJson(JSONObject json);
}
