/*
 * Shared reactions to two server answers: a rejected session and a hardware fault reported by a
 * device.
 */
package com.oblatix.util;

import android.app.Activity;
import android.widget.Toast;

import com.oblatix.R;
import com.videogo.pre.http.core.client.RefreshSessionUtil;
import com.videogo.util.LocalInfo;

public class ActivityUtils {

    /**
     * The server no longer takes the session: it is cleared and the user is sent to sign in.
     */
    public static void handleSessionException(Activity activity) {
        // The session is cleared before the sign-in screen is opened, so that screen starts with
        // no session.
        LocalInfo.getInstance().setSessionId("");
        RefreshSessionUtil.gotoUserLoginActivity();
    }

    /**
     * The device reported a hardware fault: the user is told, with the message when there is one.
     */
    public static void handleHardwareError(Activity activity, String message) {
        // Only a null message falls back to the hardware_error text; the long toast leaves time to
        // read it.
        Toast.makeText(activity, message != null ? message : activity.getString(R.string.hardware_error),
                Toast.LENGTH_LONG).show();
    }
}
