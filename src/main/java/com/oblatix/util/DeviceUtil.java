/*
 * Picks the large battery drawable from a device's power type, status and charge level, and sets
 * it on the given view.
 */
package com.oblatix.util;

import android.content.Context;
import android.widget.ImageView;

import com.oblatix.R;

public class DeviceUtil {

    /**
     * Shows the big battery image: for a rechargeable battery (power type 0) charging (status 1)
     * or missing or faulty (3, 4) by that status, else by the level left (0 to 100).
     */
    public static void getBatteryImageResBigAnim(Context context, ImageView imageView, int progress, int batteryStatus,
            int powerType) {
        int resId;
        // Status outranks level only when powerType is 0; with powerType 1, status 1 and progress
        // 15, the low image shows.
        if (powerType == 0 && batteryStatus == 1) {
            resId = R.drawable.battery_big_charging;
        } else if (powerType == 0 && (batteryStatus == 3 || batteryStatus == 4)) {
            resId = R.drawable.battery_big_fault;
        } else if (progress < 20) {
            resId = R.drawable.battery_big_low;
        } else if (progress < 60) {
            resId = R.drawable.battery_big_half;
        } else {
            resId = R.drawable.battery_big_full;
        }
        imageView.setImageResource(resId);
    }
}
