/*
 * Gathers the app's operations for calls: the dialog and data factories, plus getting and setting
 * the screen orientation and keeping one saved orientation apart from it.
 */
package com.Renrivo.android.chayns.calls;

import com.Renrivo.android.chayns.calls.factories.DataFactory;
import com.Renrivo.android.chayns.calls.factories.DialogFactory;

/**
 * The app's side of the calls.
 */
public interface CallInterface extends DialogFactory, DataFactory {
    int getScreenOrientation();

    void setScreenOrientation(int _orientation);

    /**
     * -2 while nothing is saved.
     */
    int getSavedScreenOrientation();

    void saveScreenOrientation(int _orientation);
}
