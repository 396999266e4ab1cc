/*
 * Adds common client parameters to outgoing OkHttp requests and recovers from expired sessions.
 * intercept first waits on RefreshSessionUtil's condition variable while a session refresh is
 * running, except for the login call, then sends the request that getCommonParamRequest builds.
 * That builder picks its behaviour from the version flag. It merges client info and the stored
 * session ID into the form or multipart body and the headers, or into the headers alone, and it
 * may swap the host for the stored server address. On a 401 the session is refreshed and the
 * request is rebuilt and sent once more; if that cannot happen, the session is cleared and the
 * login screen is opened.
 */
package com.videogo.pre.http.core.client;

import android.text.TextUtils;

import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.restful.RestfulBaseInfo;
import com.videogo.util.JsonUtils;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OblatixHttpInterceptor implements Interceptor {
    /**
     * Set from useStReplaceSession; when true, every request's host is replaced with the stored
     * server host.
     */
    private boolean domain;
    private int version;
    private boolean forceNoSession;
    /**
     * Static and reassigned by every constructor, so all instances share the LocalInfo singleton
     * obtained last.
     */
    private static LocalInfo mLocalInfo;

    /**
     * Package-private. version 0 rewrites the bodies and headers of non-GET requests, 1 adds
     * headers only, and any other value adds nothing; forceNoSession leaves out sessionId
     * everywhere.
     */
    OblatixHttpInterceptor(int version, boolean useStReplaceSession, boolean forceNoSession) {
        mLocalInfo = LocalInfo.getInstance();
        this.version = version;
        this.domain = useStReplaceSession;
        this.forceNoSession = forceNoSession;
    }

    /**
     * Builds a new request from the chain's current one without changing it, so a second call
     * after a session refresh picks up the new session ID.
     */
    public Request getCommonParamRequest(Chain chain) {
        Request orRequest = chain.request();
        RequestBody currentBody = orRequest.body();
        Request.Builder builder = orRequest.newBuilder();
        RestfulBaseInfo restfulBaseInfo = RestfulBaseInfo.getInstance();

        if (this.version == 0 && !"GET".equals(orRequest.method())) {
            Headers.Builder headerBuilder = orRequest.headers().newBuilder();
            RequestBody newBody;
            // Existing form fields are copied first and the common fields are appended after them.
            if (currentBody instanceof FormBody) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) currentBody;
                for (int i = 0; i < formBody.size(); i++) {
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }
                formBuilder.add("clientType", restfulBaseInfo.clientType)
                        .add("osVersion", restfulBaseInfo.osVersion)
                        .add("clientVersion", restfulBaseInfo.clientVersion)
                        .add("netType", restfulBaseInfo.netType)
                        .add("customno", "3000050")
                        .add("clientNo", restfulBaseInfo.clientNo);
                if (!forceNoSession) {
                    formBuilder.add("sessionId", LocalInfo.getInstance().getSessionId());
                }
                newBody = formBuilder.build();
            } else if (currentBody instanceof MultipartBody) {
                MultipartBody.Builder builderBody = new MultipartBody.Builder();
                builderBody.setType(MultipartBody.FORM);
                MultipartBody multipartBody = (MultipartBody) currentBody;
                for (int i = 0; i < multipartBody.size(); i++) {
                    builderBody.addPart(multipartBody.part(i));
                }

                builderBody.addFormDataPart("clientType", restfulBaseInfo.clientType)
                        .addFormDataPart("osVersion", restfulBaseInfo.osVersion)
                        .addFormDataPart("clientVersion", restfulBaseInfo.clientVersion)
                        .addFormDataPart("netType", restfulBaseInfo.netType)
                        .addFormDataPart("customno", "3000050")
                        .addFormDataPart("clientNo", restfulBaseInfo.clientNo);
                if (!forceNoSession) {
                    builderBody.addFormDataPart("sessionId", LocalInfo.getInstance().getSessionId());
                }
                newBody = builderBody.build();
            } else {
                if (!TextUtils.isEmpty(LocalInfo.getInstance().cookie)) {
                    headerBuilder.add("Cookie", LocalInfo.getInstance().cookie);
                }
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("clientType", restfulBaseInfo.clientType)
                        .add("osVersion", restfulBaseInfo.osVersion)
                        .add("clientVersion", restfulBaseInfo.clientVersion)
                        .add("netType", restfulBaseInfo.netType)
                        .add("customno", "3000050")
                        .add("clientNo", restfulBaseInfo.clientNo);
                if (!forceNoSession) {
                    formBuilder.add("sessionId", LocalInfo.getInstance().getSessionId());
                }
                newBody = formBuilder.build();
            }
            // In all three cases the headers are added on top of the body fields; the customno
            // literal in the header differs from the one in the body.
            headerBuilder.add("clientType", restfulBaseInfo.clientType)
                    .add("osVersion", restfulBaseInfo.osVersion)
                    .add("clientVersion", restfulBaseInfo.clientVersion)
                    .add("netType", restfulBaseInfo.netType)
                    .add("customno", "1000001")
                    .add("clientNo", restfulBaseInfo.clientNo);
            if (!forceNoSession) {
                headerBuilder.add("sessionId", LocalInfo.getInstance().getSessionId());
            }
            builder.headers(headerBuilder.build());
            builder.method(orRequest.method(), newBody);
        } else if (version == 1) {
            Headers.Builder headerBuilder = orRequest.headers().newBuilder();
            headerBuilder.add("clientType", restfulBaseInfo.clientType)
                    .add("osVersion", restfulBaseInfo.osVersion)
                    .add("clientVersion", restfulBaseInfo.clientVersion)
                    .add("netType", restfulBaseInfo.netType)
                    .add("customno", "3000050")
                    .add("clientNo", restfulBaseInfo.clientNo);
            if (!forceNoSession) {
                headerBuilder.add("sessionId", LocalInfo.getInstance().getSessionId());
            }
            UserInfo userInfo = AccountMgtCtrl.getUserInfo();
            // areaId is sent only for a logged-in user whose user ID is non-empty.
            if(userInfo != null){
                if(!TextUtils.isEmpty(userInfo.getUserId())){
                    headerBuilder.add("areaId", Integer.toString(userInfo.getAreaId()));
                }
            }
            builder.headers(headerBuilder.build());
        }
        if (this.domain) {
            String host = mLocalInfo.getServerUrl(false).replace("https://", "");
            builder.url(orRequest.url().newBuilder().host(host).build());
        }
        return builder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtil.debugLog("Responseintercept", "request.url() = " + JsonUtils.toJson(request.url()));
        List<String> paths = request.url().pathSegments();
        // 除登录请求外，如果当前正在刷新sessionInfo，则等待刷新完毕后再提交请求
        if ((!"PUT".equalsIgnoreCase(request.method()) || paths == null || paths.size() != 3
                || !paths.get(0).equalsIgnoreCase("v3") || !paths.get(1).equalsIgnoreCase("users")
                || !paths.get(2).equalsIgnoreCase("login")) && RefreshSessionUtil.isRefreshingSession()) {
            // Only a PUT to exactly v3/users/login skips the wait, so the login is never blocked
            // behind a refresh; block() returns once the condition variable is opened.
            RefreshSessionUtil.conditionVariable.block();
        }

        try {
            Response originalResponse = chain.proceed(this.getCommonParamRequest(chain));
            //如果返回401(sessionId失效)码，刷新
            if (originalResponse.code() == 401) {
                // A refresh is tried only when both the session ID and the refresh ID are stored. Otherwise
                // the session ID is cleared, the login screen is opened and the 401 response is
                // returned.
                if (!TextUtils.isEmpty(LocalInfo.getInstance().getSessionId()) && !TextUtils.isEmpty(LocalInfo.getInstance().getRfSessionId())) {
                    try {
                        RefreshSessionUtil.refreshSessioninfo(LocalInfo.getInstance().getSessionId());
                        originalResponse.close();
                        // The first response is closed before proceed is called again so that its
                        // connection is released. The rebuilt request carries the refreshed
                        // session ID, and the retry happens once, whatever its status.
                        originalResponse = chain.proceed(this.getCommonParamRequest(chain));
                    } catch (VideoGoNetSDKException e1) {
                        // When the refresh throws, the close and the retry are skipped, so the
                        // original 401 response is returned after the session is cleared.
                        LocalInfo.getInstance().setSessionId("");
                        RefreshSessionUtil.gotoUserLoginActivity();
                    }
                } else {
                    LocalInfo.getInstance().setSessionId("");
                    RefreshSessionUtil.gotoUserLoginActivity();
                }

            }

            return originalResponse;
        } catch (IOException e) {
            throw e;
        } catch (Exception e1) {
            throw new IOException(e1.getMessage(), e1.getCause());
        }

    }
}
