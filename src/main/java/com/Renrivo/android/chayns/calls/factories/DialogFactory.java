/*
 * Declares the dialogs that calls ask the host to show, each reporting its outcome later through a
 * typed Callback. DateTimePickerCall drives showDateDialog and showTimeDialog with millisecond
 * values. In its combined mode, it treats a negative date result as cancellation and otherwise
 * chains into showTimeDialog.
 */
package com.Renrivo.android.chayns.calls.factories;

import com.Renrivo.android.chayns.calls.action.general.ShowDialogCall;
import com.Renrivo.android.chayns.calls.action.general.ShowFBFriendsSelectDialogCall;
import com.Renrivo.android.chayns.calls.action.general.ShowInputDialogCall;
import com.Renrivo.android.chayns.calls.action.general.ShowSelectDialogCall;
import com.Renrivo.android.chayns.calls.data.Callback;
import com.Renrivo.android.chayns.calls.data.SelectDialogListItem;

import java.util.ArrayList;

public interface DialogFactory {
    void showDialog(ShowDialogCall.Dialog dialog, Callback<ShowDialogCall.ButtonTypes> callback);

    void showFBFriendsDialog(ShowDialogCall.Dialog dialog,
                             ArrayList<String> preSelectedFriendIds,
                             Callback<ShowFBFriendsSelectDialogCall.ShowFBFriendsSelectDialogCallResponse> callback);

    /**
     * DateTimePickerCall passes these bounds in milliseconds, converted from the seconds in its
     * request.
     */
    void showDateDialog(long selectedTime,
                        long minTime,
                        long maxTime,
                        Callback<Long> callback);


    /**
     * hideSeconds is true when DateTimePickerCall asks for a plain time and false when the time
     * follows a date pick.
     */
    void showTimeDialog(long selectedTime,
                        long minTime,
                        long maxTime,
                        boolean hideSeconds,
                        Callback<Long> callback);

    void showSelectDialog(ShowDialogCall.Dialog dialog, ArrayList<SelectDialogListItem> entries, Callback<ShowSelectDialogCall.ShowSelectDialogCallResponse> callback);

    void showInputDialog(ShowDialogCall.Dialog dialog, Callback<ShowInputDialogCall.DialogInputResponse> callback);
}
