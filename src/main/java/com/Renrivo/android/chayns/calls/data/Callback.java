/*
 * A one-method listener through which an app-side result returns to its caller.
 */
package com.Renrivo.android.chayns.calls.data;

/**
 * Hands a result back from a dialog or the app to the call that asked for it.
 */
public interface Callback<T> {
    void callback(T value);
}
