/*
 * What every call receives: the app's call interface and a way to run script in the page.
 */
package com.Renrivo.android.chayns.calls;

/**
 * What the app hands to each call.
 */
public interface BaseCallsInterface {
    CallInterface getCallInterface();

    /**
     * Runs the script in the page, which the app does with its web view.
     */
    void injectJavascript(String _javascript);
}
