/*
 * Base for calls whose fields Gson fills from a request's value JSON. A subclass does its work in
 * call and answers the page by injecting its callback with a JSON-serialized response.
 */
package com.Renrivo.android.chayns.calls.action.base;

import com.Renrivo.android.chayns.calls.BaseCallsInterface;
import com.google.gson.Gson;

/**
 * Base of every call that a page sends; the fields are filled from the call's value JSON.
 */
public abstract class BaseChaynsCall {
    public abstract void call(BaseCallsInterface _requestHandler);

    /**
     * Runs <callback>(<response as JSON>); in the page.
     */
    protected void injectJavascript(BaseCallsInterface _requestHandler, String _callback, Object _response) {
        _requestHandler.injectJavascript(_callback + "(" + new Gson().toJson(_response) + ");");
    }
}
