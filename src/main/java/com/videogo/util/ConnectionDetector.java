/*
 * Both queries share activeNetwork, which counts a network only once it is connected. A network
 * that is still connecting therefore reads as none.
 */
package com.videogo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * What Android reports about the current connection.
 */
public class ConnectionDetector {

    /**
     * WIFI and MOBILE are private, so callers can only test the result against NONE.
     */
    private static final int WIFI = 1;
    private static final int MOBILE = 2;
    public static final int NONE = 3;

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    /**
     * WIFI, MOBILE (any other connected network) or NONE.
     */
    public static int getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null) {
            return NONE;
        }
        // Any connected type other than Wi-Fi, Ethernet and Bluetooth included, is reported as
        // MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    /**
     * The name of the connected network's type ("WIFI", "MOBILE", ...), or "0" when there is none.
     */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Callers always get a non-null string.
        return info == null ? "0" : info.getTypeName();
    }
}
