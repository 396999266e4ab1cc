/*
 * Robolectric tests that call the static ActivityUtil start helpers, read the intent each started
 * from the host's shadow, and build the target screen from it to check what it shows. shown
 * consumes the next intent into mIntent, which config then unwraps, so config must follow shown.
 * Helpers that take no activity are still read from the host, so the test expects them to start
 * from it as the current activity. Web helpers are checked by building CommonWebActivity and
 * reading the address its WebView last loaded, with the server address taken from the ServerRule.
 */
package com.videogo.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.discovery.CommonWebActivity;
import com.oblatix.server.ServerRule;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.add.device.confwifi.GatherWifiInfoActivity;
import com.videogo.add.device.probe.AddProbeActivity;
import com.videogo.add.device.search.SeriesNumSearchActivity;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.device.step.LineConnectgIntroduceActivity;
import com.videogo.main.MainTabActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.util.LocalInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceStartersTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private Activity mHost;
    private Intent mIntent;

    @Before
    public void setUp() {
        // Built with setup so it is the resumed activity that helpers without an activity argument
        // start from.
        mHost = Robolectric.buildActivity(GatherWifiInfoActivity.class).setup().get();
    }

    /** Builds the screen the last start asked for and returns the text it shows. */
    private String shown(Class<? extends Activity> cls) {
        // Consumes the intent, so every start must be read exactly once and in order.
        mIntent = shadowOf(mHost).getNextStartedActivity();
        assertEquals(cls.getName(), mIntent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(cls, mIntent).setup().get();
        // Each target screen is expected to show the values it received in its content view,
        // joined by newlines.
        return ((TextView) screen.findViewById(R.id.content)).getText().toString();
    }

    private DeviceConfigPrama config() {
        return Parcels.unwrap(mIntent.getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA"));
    }

    @Test
    public void configHelpersStartTheirScreensWithTheConfig() {
        ActivityUtil.startSeriesNumSearchWithParams(mHost, "D12345678", "Door", "ABCDEF", "wifi");
        assertEquals("D12345678", shown(SeriesNumSearchActivity.class));
        // The helper that takes series, name and code marks the config as added from a QR code;
        // the launcher's add button leaves that flag false.
        assertTrue(config().isAddFromQRcode());

        DeviceConfigPrama device = new DeviceConfigPrama("D12345678", "ABCDEF", "DB1", null, false);
        device.setWiwiSSid("home");
        ActivityUtil.startActivityWithConfig(mHost, AutoWifiPrepareStepOneActivity.class, device);
        assertEquals("D12345678", shown(AutoWifiPrepareStepOneActivity.class));

        ActivityUtil.startLineConnectIntroduceActivity(mHost, device);
        assertEquals("D12345678\n" + mHost.getString(R.string.line_connect_tip), shown(LineConnectgIntroduceActivity.class));

        // The config travels here as the extras of an intent it filled, not as the object itself.
        ActivityUtil.startAutoWifiConnectingActivity(mHost, device.toIntent(new Intent()).getExtras());
        assertEquals("D12345678\nhome", shown(AutoWifiConnectingActivity.class));

        ActivityUtil.startGatherWifiInfoActivity(mHost);
        // A start without a config shows empty text.
        assertEquals("", shown(GatherWifiInfoActivity.class));
    }

    @Test
    public void addProbeStartsForResultAndTheLauncherAddButtonSearchesManually() throws Exception {
        ActivityUtil.openAddProbeActivity("P1", "Door", "ABCDEF", "wifi", "A1");
        // peek leaves the intent in place so shown can consume it next.
        assertEquals(2, shadowOf(mHost).peekNextStartedActivityForResult().requestCode);
        assertEquals("P1\nDoor\nABCDEF\nwifi\nA1", shown(AddProbeActivity.class));

        ActivityUtil.openMainTabActivity();
        Intent intent = shadowOf(mHost).getNextStartedActivity();
        // Masking with the flag checks CLEAR_TOP is set whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainTabActivity launcher = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        ListView list = (ListView) launcher.findViewById(R.id.device_list);
        rule.await(() -> list.getAdapter() != null);
        ArrayList<View> add = new ArrayList<View>();
        // The add button is found by its label within the title bar, and get(0) takes the first
        // match.
        launcher.findViewById(R.id.title_bar).findViewsWithText(add, launcher.getString(R.string.add_device), View.FIND_VIEWS_WITH_TEXT);
        add.get(0).performClick();
        assertEquals("", shown(SeriesNumSearchActivity.class));
        assertFalse(config().isAddFromQRcode());
    }

    @Test
    public void webPagesOpenOnTheServerOfTheSetting() {
        String server = rule.server.url();
        ActivityUtil.openIntroduceWebPage();
        assertEquals(server + "/ysMobile/view/introduce.html?sessionId=" + LocalInfo.getInstance().getSessionId() + "&clientType=350", loaded());
        // Checked so the sessionId parameter in the expected address is known to carry a value.
        assertFalse(LocalInfo.getInstance().getSessionId().isEmpty());

        ActivityUtil.openUrlManagerWebPage();
        assertEquals(server + "/ysMobile/view/index.html?7#7", loaded());

        ActivityUtil.openWebViewActivity(server + "/help.html");
        assertEquals(server + "/help.html", loaded());
    }

    /** Builds the web page the last start asked for and returns the address it loaded. */
    private String loaded() {
        Intent intent = shadowOf(mHost).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        // The WebView shadow reports the address given to its last load call.
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
