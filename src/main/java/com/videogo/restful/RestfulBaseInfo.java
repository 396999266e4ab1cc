/*
 * Builds one shared RestfulBaseInfo lazily. clientType, osVersion, clientVersion and clientNo are
 * fixed when it is first made, and netType is overwritten on every call. LocalInfo.init must have
 * run first, since both the version and the connectivity lookup go through its context.
 */
package com.videogo.restful;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.videogo.util.LocalInfo;

/**
 * The client fields sent with each request; netType is read anew on each getInstance(), and
 * clientNo is the hardware code.
 */
public class RestfulBaseInfo {

    private static RestfulBaseInfo sInstance;

    public String clientType;
    public String osVersion;
    public String clientVersion;
    public String netType;
    public String clientNo;

    public static synchronized RestfulBaseInfo getInstance() {
        LocalInfo localInfo = LocalInfo.getInstance();
        if (sInstance == null) {
            sInstance = new RestfulBaseInfo();
            sInstance.clientType = "350";
            sInstance.osVersion = Build.VERSION.RELEASE;
            sInstance.clientVersion = nonNull(localInfo.clientVersion);
            sInstance.clientNo = nonNull(localInfo.getHardwareCode());
        }
        // Every caller holds the same instance, so a later getInstance changes the netType an
        // earlier caller still has. With no active network, netType becomes "".
        NetworkInfo network = ((ConnectivityManager) localInfo.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        sInstance.netType = nonNull(network == null ? null : network.getTypeName());
        return sInstance;
    }

    /** OkHttp takes no null field or header value. */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
