/*
 * Declares the data, cache, badge and sharing operations that calls delegate to. Results that
 * arrive later come through a Callback argument, as in getAppCache and getShareImagePath, while
 * the other methods return directly or return nothing.
 */
package com.Renrivo.android.chayns.calls.factories;

import android.content.Intent;

import com.Renrivo.android.chayns.calls.action.general.UploadImageCall;
import com.Renrivo.android.chayns.calls.data.Callback;
import com.Renrivo.android.chayns.calls.data.GlobalInformation;

import java.util.ArrayList;

public interface DataFactory {
    GlobalInformation getGlobalInformation();

    /**
     * Start and end are passed as int timestamps, not long.
     */
    void saveEvent(String title, String description, String location, int startTimestamp, int endTimestamp);

    void takePictureAndUpload(UploadImageCall.Options options, Callback<String> callback);

    void updateServerData(int tobitId);

    void updateAccountData();

    void clearBadge();

    void setBadge(int badge);

    void getAppCache(String key, int scope, Callback<Object> callback);

    /**
     * Unlike the read, a write also takes a list of integer ids and gives no result back.
     */
    void setAppCache(String key, Object value, int scope, ArrayList<Integer> tapps);

    void setSetting(String key, String value);

    void updateChaynsIdArea(int areaId);

    void getShareImagePath(String imagePath, Callback<String> callback);

    ArrayList<String> getSharingApps();

    void shareContent(Intent share, boolean facebookIsSharing);

    void setIsChaynsTapp();

    void updateTapp(int tappId);
}
