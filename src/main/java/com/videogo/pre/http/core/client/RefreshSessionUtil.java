/*
 * Allows one session renewal at a time. refreshSessioninfo raises a flag, closes the shared
 * condition variable, sends the renewal with the stored refresh id and saves the new session id,
 * then reopens the gate whatever happens. gotoUserLoginActivity moves the sign-in jump onto the
 * main thread.
 */
package com.videogo.pre.http.core.client;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;

import com.oblatix.xrouter.XRouter;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.util.LocalInfo;
import com.videogo.xrouter.navigator.UserNavigator;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Renews an expired session, and sends the user to sign in when it can't be renewed.
 */
public class RefreshSessionUtil {

    /** Closed while a refresh is in progress; the interceptor's other requests wait on it. */
    public static final ConditionVariable conditionVariable = new ConditionVariable(true);

    /**
     * volatile, so request threads see the flag without taking the class lock.
     */
    private static volatile boolean sRefreshing;

    public static boolean isRefreshingSession() {
        return sRefreshing;
    }

    /**
     * Trades the refresh id for a new session id: PUT /v3/users/login, the one request the
     * interceptor lets through while a refresh is in progress.
     */
    public static synchronized void refreshSessioninfo(String sessionId) throws VideoGoNetSDKException {
        // The flag and the closed gate are both in place before the request goes out, so no
        // request can slip in with the old session meanwhile.
        sRefreshing = true;
        conditionVariable.close();
        try {
            Request request = new Request.Builder().url(LocalInfo.getInstance().getServerUrl(false) + "/v3/users/login")
                    .put(new FormBody.Builder().add("sessionId", sessionId).add("rfSessionId", LocalInfo.getInstance().getRfSessionId()).build())
                    .build();
            // Goes through the API client and therefore through the same interceptor. A failure
            // throws out of this method only after the finally block has reopened the gate.
            JSONObject answer = ApiRequest.execute(HttpClientFactory.getApiClient(), request);
            LocalInfo.getInstance().setSessionId(answer.optString("sessionId"));
        } finally {
            // Runs on success and on failure alike, so waiting threads are always released.
            sRefreshing = false;
            conditionVariable.open();
        }
    }

    /**
     * Opens the sign-in on the main thread; the interceptor calls this from a request's thread.
     */
    public static void gotoUserLoginActivity() {
        // Posting to a Handler on the main looper lets this method be called from any thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                XRouter.getRouter().create(UserNavigator.class).toUserLoginActivity();
            }
        });
    }
}
