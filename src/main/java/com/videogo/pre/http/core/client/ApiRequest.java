/*
 * send() builds an OkHttp request from a method, a path and parameters, runs execute() in a
 * background task and delivers the result to the Callback on the main thread. execute() makes the
 * synchronous call, turns every failure into a VideoGoNetSDKException with a code, and hands the
 * body to the shared parser. The background task returns either the JSON or the exception as its
 * result, and onPostExecute tells them apart by type.
 */
package com.videogo.pre.http.core.client;

import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;
import com.videogo.util.LocalInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The presenters' way to the server: send() runs one request of the version-1 API off the main
 * thread and calls back on it with the server's answer or the error code.
 */
public class ApiRequest {

    public interface Callback {
        void onSuccess(JSONObject answer);

        void onFail(int errorCode, String message);
    }

    /** An answer is a JSON object whose resultCode is 0 on success. */
    private static final BaseResponse ANSWER = new BaseResponse() {
        @Override
        public Object paser(String data) throws VideoGoNetSDKException, JSONException {
            // The code is checked before the body is built into an object, so a failing code
            // surfaces as the exception rather than as JSON.
            paserCode(data);
            return new JSONObject(data);
        }
    };

    /**
     * Sends method path (e.g. "GET", "/v3/devices/chime") to the server: params go in the query of
     * a GET and in a form body otherwise.
     */
    public static void send(String method, String path, Map<String, String> params, final Callback callback) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, on the caller's thread,
        // before any task starts.
        HttpUrl.Builder url = HttpUrl.get(LocalInfo.getInstance().getServerUrl(false) + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        // A null map is treated as no parameters.
        for (Map.Entry<String, String> param : (params == null ? Collections.<String, String>emptyMap() : params).entrySet()) {
            if ("GET".equals(method)) {
                url.addQueryParameter(param.getKey(), param.getValue());
            } else {
                form.add(param.getKey(), param.getValue());
            }
        }
        final Request request = new Request.Builder().url(url.build())
                .method(method, "GET".equals(method) ? null : form.build()).build();
        // The result type is Object because it carries either the answer or the exception back.
        new HikAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return ApiRequest.execute(HttpClientFactory.getApiClient(), request);
                } catch (VideoGoNetSDKException e) {
                    // Returned rather than thrown so onPostExecute, on the main thread, can report
                    // it.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                if (result instanceof JSONObject) {
                    callback.onSuccess((JSONObject) result);
                } else {
                    // Any result that is not JSON is the exception execute threw.
                    VideoGoNetSDKException e = (VideoGoNetSDKException) result;
                    callback.onFail(e.getErrorCode(), e.getMessage());
                }
            }
        }.execute();
    }

    /**
     * Sends the request on this thread and gives the server's answer. A 401 the interceptor could
     * not mend is SESSION_ERROR, another failed HTTP status that status, a resultCode other than
     * 0 that code, no answer NETWORK_ERROR.
     */
    public static JSONObject execute(OkHttpClient client, Request request) throws VideoGoNetSDKException {
        Response response = null;
        try {
            response = client.newCall(request).execute();
            // Checked before the body is read, so a 401 reports SESSION_ERROR whatever the body
            // holds.
            if (response.code() == 401) {
                throw new VideoGoNetSDKException("session refused", VideoGoNetSDKException.SESSION_ERROR);
            }
            String body = response.body().string();
            if (!response.isSuccessful()) {
                // The body becomes the message; for example, a 500 throws with code 500.
                throw new VideoGoNetSDKException(body, response.code());
            }
            return (JSONObject) ANSWER.paser(body);
        } catch (IOException | JSONException e) {
            // Also covers a body that is not valid JSON.
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.NETWORK_ERROR);
        } finally {
            if (response != null) {
                // Closing releases the connection on every path, whether the call succeeds or
                // throws.
                response.close();
            }
        }
    }
}
