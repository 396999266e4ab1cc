package com.oblatix.server;

import android.content.Context;
import android.os.Looper;

import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LocalInfo;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * For Robolectric tests: {@code @Rule public final ServerRule rule = new ServerRule();} starts the
 * stand-in server before each test and stops it after. See start().
 */
public class ServerRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Starts the stand-in, points the app's "server_url" setting at it, signs its account in (the
     * session and refresh ids in LocalInfo, the user in AccountMgtCtrl) and loads the device list
     * into DeviceManager and CameraManager, as the launcher does. The start uses it too.
     */
    public static StandInServer start() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        LocalInfo localInfo = LocalInfo.getInstance();
        localInfo.context.getSharedPreferences(LocalInfo.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(LocalInfo.KEY_SERVER_URL, server.url()).commit();
        String[] session = server.signIn();
        localInfo.setSessionId(session[0]);
        localInfo.setRfSessionId(session[1]);
        UserInfo userInfo = new UserInfo();
        ReflectionUtils.convertJsonToObject(server.account(), userInfo);
        AccountMgtCtrl.getInstance().setUserInfo(userInfo);
        VideoGoNetSDK.getInstance().getDeviceList();
        return server;
    }

    /**
     * Runs the main looper (where the app's requests answer) until the condition holds; fails
     * after 5 s.
     */
    public void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
        }
    }
}
