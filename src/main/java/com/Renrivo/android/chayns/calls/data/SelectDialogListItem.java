package com.Renrivo.android.chayns.calls.data;

/**
 * Named in DialogFactory's signatures only.
 */
public class SelectDialogListItem {
}
