package com.videogo.restful;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.videogo.util.LocalInfo;

/**
 * The client fields sent with each request: a clientType, b osVersion, c clientVersion,
 * d netType (read anew on each a()), e clientNo (the hardware code).
 */
public class RestfulBaseInfo {

    private static RestfulBaseInfo sInstance;

    public String a;
    public String b;
    public String c;
    public String d;
    public String e;

    public static synchronized RestfulBaseInfo a() {
        LocalInfo localInfo = LocalInfo.getInstance();
        if (sInstance == null) {
            sInstance = new RestfulBaseInfo();
            sInstance.a = "350";
            sInstance.b = Build.VERSION.RELEASE;
            sInstance.c = nonNull(localInfo.clientVersion);
            sInstance.e = nonNull(localInfo.getHardwareCode());
        }
        NetworkInfo network = ((ConnectivityManager) localInfo.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        sInstance.d = nonNull(network == null ? null : network.getTypeName());
        return sInstance;
    }

    /** OkHttp takes no null field or header value. */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
