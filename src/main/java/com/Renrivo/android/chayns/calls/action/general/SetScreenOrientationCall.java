/*
 * Locks the screen to a requested orientation and can later undo the lock. Before changing
 * anything, it stores the current orientation through the call interface unless one is already
 * stored, with -2 marking an empty slot. Codes 1 to 4 pick a fixed or sensor-based portrait or
 * landscape mode, and any other code restores the stored orientation and empties the slot.
 */
package com.Renrivo.android.chayns.calls.action.general;

import android.content.pm.ActivityInfo;

import com.Renrivo.android.chayns.calls.BaseCallsInterface;
import com.Renrivo.android.chayns.calls.action.base.BaseChaynsCall;
import com.Renrivo.android.chayns.calls.action.base.validation.JSONRequired;

public class SetScreenOrientationCall extends BaseChaynsCall {
    @JSONRequired
    private int orientation;

    @Override
    public void call(BaseCallsInterface _requestHandler) {
        // -2 means that no orientation is saved
        if (_requestHandler.getCallInterface().getSavedScreenOrientation() == -2) {
            // Only the first of consecutive lock requests records an orientation, so a restore
            // returns to the state from before all of them.
            _requestHandler.getCallInterface().saveScreenOrientation(_requestHandler.getCallInterface().getScreenOrientation());
        }

        switch (orientation) {
            case 1:
                _requestHandler.getCallInterface().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 2:
                _requestHandler.getCallInterface().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 3:
                _requestHandler.getCallInterface().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            case 4:
                _requestHandler.getCallInterface().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            // Example: codes 2, then 4, then 0 end in the orientation stored before the 2.
            default:
                if (_requestHandler.getCallInterface().getSavedScreenOrientation() != -2) {
                    _requestHandler.getCallInterface().setScreenOrientation(_requestHandler.getCallInterface().getSavedScreenOrientation());
                    _requestHandler.getCallInterface().saveScreenOrientation(-2);
                }
                break;
        }
    }
}
