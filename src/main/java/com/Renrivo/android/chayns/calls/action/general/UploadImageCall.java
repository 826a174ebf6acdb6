/*
 * A nested, empty options type named by the picture upload signature.
 */
package com.Renrivo.android.chayns.calls.action.general;

/**
 * Holds only the types that the factories' signatures name.
 */
public class UploadImageCall {
    public static class Options {
    }
}
