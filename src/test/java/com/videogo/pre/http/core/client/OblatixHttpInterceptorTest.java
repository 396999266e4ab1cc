/*
 * Sends requests through HttpClientFactory's SDK and API clients to an /echo handler on the rule's
 * server, then inspects what arrived. The SDK client appends common fields to the body and also
 * sets headers. The API client sets headers only, including areaId. The later tests go through
 * VideoGoNetSDK to show two outcomes: an expired session is renewed with the refresh id and the
 * request retried, while a missing or refused refresh id clears the session and opens
 * LoginActivity. Session state lives in the LocalInfo singleton, which the tests read and set
 * directly.
 */
package com.videogo.pre.http.core.client;

import com.oblatix.server.ServerRule;
import com.oblatix.server.StandInServer;
import com.oblatix.standin.LoginActivity;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LocalInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OblatixHttpInterceptorTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Registers an /echo handler that answers with no body and sends one request with the given
     * method and body. It closes the response and returns the call as the server recorded it.
     */
    private StandInServer.Call send(OkHttpClient client, String method, RequestBody body) throws Exception {
        rule.server.handle("/echo", call -> null);
        client.newCall(new Request.Builder().url(rule.server.url() + "/echo").method(method, body).build()).execute().close();
        return rule.server.lastCall("/echo");
    }

    @Test
    public void versionZeroAddsCommonFieldsToEveryBodyAndHeaders() throws Exception {
        String session = LocalInfo.getInstance().getSessionId();
        OkHttpClient sdk = HttpClientFactory.getSdkClient();

        // The caller's field stays first and the common fields follow in a fixed order. clientNo
        // differs from run to run, so it is read back from the call and spliced into the expected
        // suffix. customno is 3000050 in the body but 1000001 in the header.
        StandInServer.Call form = send(sdk, "POST", new FormBody.Builder().add("deviceSerial", "OBX100001").build());
        assertTrue(form.body, form.body.startsWith("deviceSerial=OBX100001&clientType=350&osVersion="));
        assertTrue(form.body, form.body.endsWith("&customno=3000050&clientNo=" + form.param("clientNo") + "&sessionId=" + session));
        assertEquals("1000001", form.header("customno"));
        assertEquals(session, form.header("sessionId"));

        // Although built as MIXED, the body arrives as multipart/form-data. The caller's part
        // comes before the added ones, and each added part carries a Content-Length equal to its
        // value's length.
        StandInServer.Call multipart = send(sdk, "POST", new MultipartBody.Builder().setType(MultipartBody.MIXED)
                .addFormDataPart("note", "hello").build());
        assertTrue(multipart.header("Content-Type").startsWith("multipart/form-data"));
        assertTrue(multipart.body.indexOf("name=\"note\"") < multipart.body.indexOf("name=\"clientType\""));
        assertTrue(multipart.body.contains("name=\"sessionId\"\r\nContent-Length: " + session.length() + "\r\n\r\n" + session));

        // A cookie set on LocalInfo goes out as the Cookie header. It is cleared right after the
        // call so later tests send none.
        LocalInfo.getInstance().cookie = "sid=1";
        // For a JSON body, the body that arrives starts with the common fields and parses to six
        // fields plus sessionId.
        StandInServer.Call other = send(sdk, "PUT", RequestBody.create(MediaType.get("application/json"), "{\"a\":1}"));
        LocalInfo.getInstance().cookie = null;
        assertEquals("PUT", other.method);
        assertEquals("sid=1", other.header("Cookie"));
        assertTrue(other.body, other.body.startsWith("clientType=350&"));
        assertEquals(session, other.param("sessionId"));
        assertEquals(6 + 1, other.params.size());
    }

    @Test
    public void versionOneAddsHeadersOnlyWithTheUsersArea() throws Exception {
        // The form body arrives untouched as x=1. Everything this client adds is a header, and
        // areaId is 1.
        StandInServer.Call call = send(HttpClientFactory.getApiClient(), "PUT", new FormBody.Builder().add("x", "1").build());

        assertEquals("x=1", call.body);
        assertEquals("350", call.header("clientType"));
        assertEquals("3000050", call.header("customno"));
        assertEquals(LocalInfo.getInstance().getSessionId(), call.header("sessionId"));
        assertEquals("1", call.header("areaId"));
    }

    @Test
    public void expiredSessionIsRefreshedOnceAndTheRequestRetried() throws Exception {
        String old = LocalInfo.getInstance().getSessionId();
        // The server now refuses the current session id, so one SDK call makes three requests: the
        // refused one, a login at /v3/users/login, and a retry with the new session id.
        rule.server.expireSession(old);
        int before = rule.server.calls().size();

        // 76 is the power the server reports for OBX100001, and it is reachable only through the
        // retry.
        assertEquals(76, VideoGoNetSDK.getInstance().getDeviceStatus("OBX100001").getPowerRemaining());

        List<StandInServer.Call> calls = rule.server.calls().subList(before, rule.server.calls().size());
        assertEquals(3, calls.size());
        assertEquals(old, calls.get(0).header("sessionId"));
        assertEquals("/v3/users/login", calls.get(1).path);
        assertEquals(LocalInfo.getInstance().getSessionId(), calls.get(2).header("sessionId"));
        assertNotEquals(old, LocalInfo.getInstance().getSessionId());
    }

    @Test
    public void withoutRefreshIdOrWithARefusedOneTheSessionIsClearedAndLoginOpened() throws Exception {
        // Both cases must end the same way: the call throws SESSION_ERROR and the stored session
        // id becomes empty.
        for (String rfSessionId : new String[] {"", "not-issued"}) {
            LocalInfo.getInstance().setRfSessionId(rfSessionId);
            LocalInfo.getInstance().setSessionId("not-issued-either");
            try {
                VideoGoNetSDK.getInstance().getDeviceStatus("OBX100001");
                fail();
            } catch (VideoGoNetSDKException e) {
                assertEquals(VideoGoNetSDKException.SESSION_ERROR, e.getErrorCode());
            }
            assertEquals("", LocalInfo.getInstance().getSessionId());
            // The login screen is started through the main looper, so the looper is idled before
            // the started activity is checked.
            ShadowLooper.idleMainLooper();
            assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
        // The refused refresh id is the one last sent to the login path.
        assertEquals("not-issued", rule.server.lastCall("/v3/users/login").param("rfSessionId"));
    }
}
