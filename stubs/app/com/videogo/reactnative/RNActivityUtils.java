package com.videogo.reactnative;

import android.content.Context;
import android.content.Intent;

import com.oblatix.standin.ReactNativePageActivity;

/**
 * Stand-in for the React Native host, which can't run here: openDevicePage starts
 * ReactNativePageActivity, which shows the device and the page that were asked for.
 */
public class RNActivityUtils {

    /**
     * flag is passed on to the React Native host, which this stand-in does not have; it is not
     * used here.
     */
    public static void openDevicePage(Context context, String deviceId, String page, boolean flag) {
        Intent intent = new Intent(context, ReactNativePageActivity.class);
        intent.putExtra(ReactNativePageActivity.EXTRA_DEVICE_ID, deviceId);
        intent.putExtra(ReactNativePageActivity.EXTRA_PAGE, page);
        context.startActivity(intent);
    }
}
