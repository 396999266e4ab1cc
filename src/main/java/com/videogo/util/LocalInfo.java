/*
 * A process-wide singleton. init must run with the Application before anything reads context:
 * settings, the hardware code, the server URL and RestfulBaseInfo all go through it and throw
 * NullPointerException before then. The session and refresh ids live only in memory, while the
 * server address is read from SharedPreferences on every call.
 */
package com.videogo.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * What the app knows about itself: its context, version, hardware code and the server it talks
 * to. The server address is the "server_url" setting, which the start or a test points at the
 * server to use.
 */
public class LocalInfo {

    public static final String SETTINGS = "local_info";
    public static final String KEY_SERVER_URL = "server_url";

    private static LocalInfo sInstance;

    /**
     * The application context, not an activity's, so the singleton holding it keeps no screen
     * alive.
     */
    public Context context;
    public Application application;
    public String clientVersion;
    /** A cookie the server set, sent back with version-0 requests; null when there is none. */
    public String cookie;

    /**
     * volatile, so a session id set on one thread is seen at once on the others. The setters take
     * no lock, so the last write wins.
     */
    private volatile String mSessionId = "";
    private volatile String mRfSessionId = "";

    public static synchronized LocalInfo getInstance() {
        if (sInstance == null) {
            sInstance = new LocalInfo();
        }
        return sInstance;
    }

    public void init(Application application) {
        this.application = application;
        this.context = application.getApplicationContext();
        try {
            clientVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the version becomes "" rather than null.
            clientVersion = "";
        }
    }

    private SharedPreferences settings() {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public String getHardwareCode() {
        // Read anew from the system on each call.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getServerUrl(boolean forceHttp) {
        String url = settings().getString(KEY_SERVER_URL, "");
        return forceHttp ? url.replace("https://", "http://") : url;
    }

    /**
     * The session id the sign-in or the last refresh gave; "" when there is none.
     */
    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    /**
     * The refresh id the sign-in gave, which renews an expired session; "" when there is none.
     */
    public String getRfSessionId() {
        return mRfSessionId;
    }

    public void setRfSessionId(String rfSessionId) {
        mRfSessionId = rfSessionId;
    }
}
