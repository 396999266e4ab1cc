/*
 * Answers questions about the current network from platform services reached through the context
 * LocalInfo holds, so LocalInfo must be initialized first. The net type and the address are read
 * fresh on every call. The operator code is cached in the single, lazily built instance.
 */
package com.videogo.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.videogo.util.LocalInfo;

/**
 * What Android reports about the network the app is on: its type, the operator and the address.
 */
public class AppManager {

    private static AppManager sInstance;

    /**
     * -1 means either not read yet or no usable operator, so a device without a SIM is queried
     * again on every call.
     */
    private int mISPType = -1;

    public static synchronized AppManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) LocalInfo.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * ConnectivityManager's type of the connected network (TYPE_WIFI, TYPE_MOBILE, ...), -1 when none.
     */
    public int getNetType() {
        NetworkInfo info = connectivity().getActiveNetworkInfo();
        // A network that is known but not connected also gives -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public int getISPType() {
        return getISPType(false);
    }

    /**
     * The SIM operator's code (MCC+MNC) as a number, -1 when there is none. It is read once and kept
     * unless refresh is true.
     */
    public int getISPType(boolean refresh) {
        if (refresh || mISPType == -1) {
            TelephonyManager tm = (TelephonyManager) LocalInfo.getInstance().context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm == null ? null : tm.getSimOperator();
            // An empty or non-numeric code becomes -1; for example, "12345" becomes 12345.
            mISPType = TextUtils.isEmpty(operator) || !TextUtils.isDigitsOnly(operator) ? -1 : Integer.parseInt(operator);
        }
        return mISPType;
    }

    /**
     * The first address of the connected network, "" when there is none (or before Android 6).
     */
    public String getNetIP() {
        ConnectivityManager cm = connectivity();
        // getActiveNetwork exists only from Android 6 (M), so earlier versions skip straight to
        // "".
        LinkProperties properties = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? cm.getLinkProperties(cm.getActiveNetwork()) : null;
        if (properties != null) {
            for (LinkAddress address : properties.getLinkAddresses()) {
                // Returns on the first entry, which may be IPv4 or IPv6 depending on the order the
                // platform lists them in.
                return address.getAddress().getHostAddress();
            }
        }
        return "";
    }
}
