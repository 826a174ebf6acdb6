/*
 * Plays the app for the calls. run reads one request per line, maps its action to a call class
 * through the General constants, lets Gson fill that call and runs it with the host as both
 * handler and app interface. Dialogs print their arguments and block on the next input line for
 * the pick, so a call's callbacks finish before run reads the next request. Orientation lives in
 * two fields that the orientation calls read and write; every other app operation does nothing.
 */
package com.Renrivo.android.chayns.calls.example;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.Renrivo.android.chayns.calls.BaseCallsInterface;
import com.Renrivo.android.chayns.calls.CallInterface;
import com.Renrivo.android.chayns.calls.action.base.BaseChaynsCall;
import com.Renrivo.android.chayns.calls.action.general.DateTimePickerCall;
import com.Renrivo.android.chayns.calls.action.general.SetScreenOrientationCall;
import com.Renrivo.android.chayns.calls.action.general.ShowDialogCall;
import com.Renrivo.android.chayns.calls.action.general.ShowFBFriendsSelectDialogCall;
import com.Renrivo.android.chayns.calls.action.general.ShowInputDialogCall;
import com.Renrivo.android.chayns.calls.action.general.ShowSelectDialogCall;
import com.Renrivo.android.chayns.calls.action.general.UploadImageCall;
import com.Renrivo.android.chayns.calls.commands.General;
import com.Renrivo.android.chayns.calls.data.Callback;
import com.Renrivo.android.chayns.calls.data.GlobalInformation;
import com.Renrivo.android.chayns.calls.data.SelectDialogListItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Example app, not a test: stands in for the app's web view, dialogs and activity. It reads the
 * page's calls from its input, one JSON object a line ({"action":30,"value":{...}}), runs them and
 * prints what the app would do. A dialog takes the user's pick from the next input line, a
 * timestamp in milliseconds; a negative number means cancelled.
 */
public class ExampleHost implements BaseCallsInterface, CallInterface {
    /**
     * Shared by run and pick, so request lines and pick lines come from one stream in the order
     * they are written.
     */
    private Scanner input;
    private PrintStream output;
    /**
     * Starts unspecified, -1, which is what the first save records when nothing has set an
     * orientation.
     */
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * -2 marks that nothing is saved, matching the rule on getSavedScreenOrientation.
     */
    private int savedScreenOrientation = -2;

    public ExampleHost(InputStream _input, PrintStream _output) {
        input = new Scanner(_input, "UTF-8");
        output = _output;
    }

    public static void main(String[] _args) {
        // Runs against the console, so requests and picks can be typed by hand.
        new ExampleHost(System.in, System.out).run();
    }

    /**
     * Runs every call in the input, up to its end.
     */
    public void run() {
        Gson gson = new Gson();
        while (input.hasNextLine()) {
            // Trimmed so blank or space-only lines are skipped rather than parsed.
            String line = input.nextLine().trim();
            if (line.isEmpty()) {
                continue;
            }
            // A line that is not a JSON object, or that has no action, throws here or on the next
            // line and ends the run.
            JsonObject request = JsonParser.parseString(line).getAsJsonObject();
            int action = request.get("action").getAsInt();
            General command = null;
            // There is no break, so if several constants share the value the last one wins. No
            // match leaves command null and falls to the unhandled branch.
            for (General general : General.values()) {
                if (general.getValue() == action) {
                    command = general;
                }
            }
            BaseChaynsCall call;
            if (command == General.DATETIME_PICKER) {
                // Only the value object is deserialized, so its keys map onto the call's fields
                // and action is not part of the call.
                call = gson.fromJson(request.get("value"), DateTimePickerCall.class);
            } else if (command == General.SET_SCREEN_ORIENTATION) {
                call = gson.fromJson(request.get("value"), SetScreenOrientationCall.class);
            } else {
                // Unknown actions are reported and skipped so later lines still run.
                output.println("action " + action + " is not handled here");
                continue;
            }
            // Passes the host as the handler. getCallInterface returns it again, so dialogs and
            // orientation state live in this same object.
            call.call(this);
        }
    }

    /**
     * The user's pick: the next input line.
     */
    private void pick(Callback<Long> _callback) {
        output.println("pick (ms, negative cancels):");
        // Synchronous: the callback runs before the dialog method returns. If no line is left,
        // nextLine throws NoSuchElementException; a non-numeric line makes parseLong throw
        // NumberFormatException.
        _callback.callback(Long.parseLong(input.nextLine().trim()));
    }

    @Override
    public CallInterface getCallInterface() {
        return this;
    }

    @Override
    public void injectJavascript(String _javascript) {
        // Prints instead of running script; this is the line the tests match as the page's answer.
        output.println("page runs: " + _javascript);
    }

    @Override
    public void showDateDialog(long selectedTime, long minTime, long maxTime, Callback<Long> callback) {
        output.println("date dialog: selected " + selectedTime + ", min " + minTime + ", max " + maxTime);
        pick(callback);
    }

    @Override
    public void showTimeDialog(long selectedTime, long minTime, long maxTime, boolean hideSeconds, Callback<Long> callback) {
        output.println("time dialog: selected " + selectedTime + ", min " + minTime + ", max " + maxTime
                + ", hideSeconds " + hideSeconds);
        pick(callback);
    }

    @Override
    public int getScreenOrientation() {
        return screenOrientation;
    }

    @Override
    public void setScreenOrientation(int _orientation) {
        // Stored before printing so getScreenOrientation reflects every change, as the restore
        // test checks.
        screenOrientation = _orientation;
        output.println("screen orientation: " + _orientation);
    }

    @Override
    public int getSavedScreenOrientation() {
        return savedScreenOrientation;
    }

    @Override
    public void saveScreenOrientation(int _orientation) {
        // Stores the value as given, including -2 when the saved orientation is reset.
        savedScreenOrientation = _orientation;
        output.println("saved screen orientation: " + _orientation);
    }

    // The other operations of the app do nothing here.

    @Override
    public void showDialog(ShowDialogCall.Dialog dialog, Callback<ShowDialogCall.ButtonTypes> callback) {
    }

    @Override
    public void showFBFriendsDialog(ShowDialogCall.Dialog dialog, ArrayList<String> preSelectedFriendIds,
                                    Callback<ShowFBFriendsSelectDialogCall.ShowFBFriendsSelectDialogCallResponse> callback) {
    }

    @Override
    public void showSelectDialog(ShowDialogCall.Dialog dialog, ArrayList<SelectDialogListItem> entries,
                                 Callback<ShowSelectDialogCall.ShowSelectDialogCallResponse> callback) {
    }

    @Override
    public void showInputDialog(ShowDialogCall.Dialog dialog, Callback<ShowInputDialogCall.DialogInputResponse> callback) {
    }

    @Override
    public GlobalInformation getGlobalInformation() {
        return null;
    }

    @Override
    public void saveEvent(String title, String description, String location, int startTimestamp, int endTimestamp) {
    }

    @Override
    public void takePictureAndUpload(UploadImageCall.Options options, Callback<String> callback) {
    }

    @Override
    public void updateServerData(int tobitId) {
    }

    @Override
    public void updateAccountData() {
    }

    @Override
    public void clearBadge() {
    }

    @Override
    public void setBadge(int badge) {
    }

    @Override
    public void getAppCache(String key, int scope, Callback<Object> callback) {
    }

    @Override
    public void setAppCache(String key, Object value, int scope, ArrayList<Integer> tapps) {
    }

    @Override
    public void setSetting(String key, String value) {
    }

    @Override
    public void updateChaynsIdArea(int areaId) {
    }

    @Override
    public void getShareImagePath(String imagePath, Callback<String> callback) {
    }

    @Override
    public ArrayList<String> getSharingApps() {
        return null;
    }

    @Override
    public void shareContent(Intent share, boolean facebookIsSharing) {
    }

    @Override
    public void setIsChaynsTapp() {
    }

    @Override
    public void updateTapp(int tappId) {
    }
}
