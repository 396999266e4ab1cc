/*
 * Lazily builds and caches one client per interceptor version under the class lock, so concurrent
 * callers share a single instance of each.
 */
package com.videogo.pre.http.core.client;

import okhttp3.OkHttpClient;

/**
 * Builds the app's OkHttp clients, each with OblatixHttpInterceptor: version 0 for VideoGoNetSDK's
 * form posts, version 1 for the presenters' API. useStReplaceSession is false: its host rewrite
 * can't keep the server's port.
 */
public class HttpClientFactory {

    private static OkHttpClient sSdkClient;
    private static OkHttpClient sApiClient;

    public static synchronized OkHttpClient getSdkClient() {
        if (sSdkClient == null) {
            sSdkClient = build(0);
        }
        return sSdkClient;
    }

    public static synchronized OkHttpClient getApiClient() {
        if (sApiClient == null) {
            sApiClient = build(1);
        }
        return sApiClient;
    }

    private static OkHttpClient build(int version) {
        // Both clients get the same two false flags; only the version differs between them.
        return new OkHttpClient.Builder().addInterceptor(new OblatixHttpInterceptor(version, false, false)).build();
    }
}
