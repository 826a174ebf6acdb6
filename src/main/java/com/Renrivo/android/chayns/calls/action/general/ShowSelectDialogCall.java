/*
 * A nested, empty response type named by the select dialog signature.
 */
package com.Renrivo.android.chayns.calls.action.general;

/**
 * Holds only the types that the factories' signatures name.
 */
public class ShowSelectDialogCall {
    public static class ShowSelectDialogCallResponse {
    }
}
