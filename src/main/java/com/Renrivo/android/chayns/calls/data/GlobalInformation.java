package com.Renrivo.android.chayns.calls.data;

/**
 * Named in DataFactory's signatures only.
 */
public class GlobalInformation {
}
