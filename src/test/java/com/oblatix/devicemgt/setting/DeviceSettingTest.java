/*
 * Robolectric tests that drive the device settings screen the way a user reaches it. openSettings
 * builds the launcher, waits for its device list, taps the first row and builds
 * DeviceSettingActivity from the intent that tap started. The ServerRule field gives each test its
 * own server whose device records the tests seed before opening the screen and read back after
 * clicks, so what a row or switch shows is checked against what the server holds. Clicks go
 * through helpers that idle the main looper, so work a click posts has run before any assertion.
 */
package com.oblatix.devicemgt.setting;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.devicemgt.VideoModeSettingActivity;
import com.oblatix.server.ServerRule;
import com.videogo.main.MainTabActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {

    /**
     * JUnit rule, so each test starts from its own server state; the tests change device OBX100001
     * and rely on those changes ending with the test.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The settings screen a tap on the launcher's first device (OBX100001) opens. */
    public static ActivityController<DeviceSettingActivity> openSettings(ServerRule rule) throws Exception {
        // Only the list view is kept; setup runs the whole lifecycle so the launcher begins
        // loading its devices.
        ListView devices = Robolectric.buildActivity(MainTabActivity.class).setup().get().findViewById(R.id.device_list);
        // The adapter appears only once the device load has finished; clicking earlier would find
        // no row 0.
        rule.await(() -> devices.getAdapter() != null);
        // Row 0 is the first device, and every check in this class assumes that device is
        // OBX100001.
        devices.performItemClick(null, 0, 0);
        // The tap starts the next screen and its intent is read from the application's shadow, not
        // from the launcher that was discarded above.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs what the click posted to the main looper, such as the switch's view update,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and tells which screen it started. */
    private static Intent open(DeviceSettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call consumes one started intent from the settings activity's shadow, so every row
        // opened here yields its own intent in order.
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Every row must pass the device id on to the screen it opens, or that screen would not
        // know which device to act on.
        assertEquals("OBX100001", next.getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID"));
        return next;
    }

    @Test
    public void itsRowsShowTheirStatesAndOpenTheirScreens() throws Exception {
        // Seeded before the screen opens, so the first load reads type 2, which the row is
        // expected to show as Electronic chime.
        rule.server.device("OBX100001").put("chimeInfo", new JSONObject("{type:2,duration:10}"));
        ActivityController<DeviceSettingActivity> controller = openSettings(rule);
        DeviceSettingActivity settings = controller.get();
        // The three rows fill from separate asynchronous loads, so all three are awaited before
        // any text is compared.
        rule.await(() -> settings.mWhistleTV.length() > 0 && settings.mDetectionTv.length() > 0 && settings.mDoorbellChimeState.length() > 0);
        assertEquals("Level 3", text(settings.mDetectionTv));
        assertEquals("Electronic chime", text(settings.mDoorbellChimeState));
        assertEquals("Charging: 76%", text(settings.mBatteryState));

        Intent chime = open(settings, R.id.doorbell_chime_Lly);
        assertEquals("com.videogo.add.device.doorbell.ChimeTypeSelectActivity", chime.getComponent().getClassName());
        assertTrue(chime.getBooleanExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", false));
        assertEquals("com.oblatix.devicemgt.WhistleSettingActivity", open(settings, R.id.whistle_layout).getComponent().getClassName());
        assertEquals("com.oblatix.devicemgt.cateye.CateBatteryManagerActivity", open(settings, R.id.battery_lly).getComponent().getClassName());
        assertEquals("com.oblatix.devicemgt.DetectionAlertActivity", open(settings, R.id.detection_layout).getComponent().getClassName());

        // back from the chime type screen, the row shows the type the server holds now
        rule.server.device("OBX100001").getJSONObject("chimeInfo").put("type", 1);
        // Pausing and resuming is what coming back from the chime screen does; the row reloads on
        // resume and now reads type 1, shown as Mechanical chime.
        controller.pause().resume();
        rule.await(() -> text(settings.mDoorbellChimeState).equals("Mechanical chime"));

        // An id the server has no device for makes create finish the activity at once and toast,
        // without any setup beyond create.
        Intent unknown = new Intent().putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", "OBX999");
        assertTrue(Robolectric.buildActivity(DeviceSettingActivity.class, unknown).create().get().isFinishing());
        assertEquals("This device has not been added.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itsSwitchesShowTheDevicesStateAndTheServerKeepsAFlip() throws Exception {
        DeviceSettingActivity settings = openSettings(rule).get();
        assertTrue(settings.mBellCallBtn.isSelected());
        // The bell call button starts selected, so this click turns it off; the await below checks
        // that the server stored bellCall as false and has a faceMark entry.
        click(settings.mBellCallBtn);
        click(settings.facemarkBt);
        JSONObject switches = rule.server.device("OBX100001").getJSONObject("switches");
        rule.await(() -> switches.has("faceMark") && !switches.optBoolean("bellCall"));

        // Only the next switch call fails; its code 500 appears in the toast, and the button is
        // expected to stay unselected afterwards.
        rule.server.failNext("/v3/devices/switch", 500);
        click(settings.mAutoSleepBtn);
        rule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The operation failed (500)", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.mAutoSleepBtn.isSelected());

        // A fresh settings screen reads the switches back from the server, showing the two
        // successful flips were stored and the failed one was not.
        DeviceSettingActivity reopened = openSettings(rule).get();
        assertFalse(reopened.mBellCallBtn.isSelected());
        assertTrue(reopened.facemarkBt.isSelected());
        assertFalse(reopened.mAutoSleepBtn.isSelected());
    }

    @Test
    public void theVideoModeScreenSendsTheOtherModeKeepsTheOldOnRefusalAndTheRowShowsIt() throws Exception {
        ActivityController<DeviceSettingActivity> controller = openSettings(rule);
        DeviceSettingActivity settings = controller.get();
        // The video mode row has no field on the activity, so it is found by id; its text appears
        // only after the load, hence the await.
        TextView state = settings.findViewById(R.id.video_mode_state);
        rule.await(() -> state.length() > 0);
        assertEquals("PAL", text(state));
        // The intent the row starts, already checked for the device id, is used to build the mode
        // screen so it loads the same device.
        VideoModeSettingActivity mode = Robolectric.buildActivity(VideoModeSettingActivity.class, open(settings, R.id.video_mode_layout)).setup().get();
        CheckBox pal = mode.findViewById(R.id.mode_pal_onoff);
        CheckBox ntsc = mode.findViewById(R.id.mode_ntsc_onoff);
        assertTrue(pal.isChecked() && !ntsc.isChecked());

        // The first NTSC click is refused, so the boxes must still show PAL; the second click is
        // accepted and the server's videoMode turns NTSC.
        rule.server.failNext(VideoModeSettingActivity.VIDEO_MODE_PATH, 500);
        click(mode.findViewById(R.id.mode_ntsc));
        rule.await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(pal.isChecked() && !ntsc.isChecked());
        JSONObject device = rule.server.device("OBX100001");
        click(mode.findViewById(R.id.mode_ntsc));
        rule.await(() -> device.optString("videoMode").equals("NTSC"));
        assertTrue(ntsc.isChecked() && !pal.isChecked());

        // Resuming reloads the row from the server, which now holds NTSC.
        controller.pause().resume();
        rule.await(() -> text(state).equals("NTSC"));
    }

    @Test
    public void aWhistleTheServerDidNotGiveShowsRetryAndTheRowLoadsItAgain() throws Exception {
        // The whistle load fails once, so the row shows its retry image instead of text.
        rule.server.failNext("/v3/devices/whistle", 1500);
        DeviceSettingActivity settings = openSettings(rule).get();
        rule.await(() -> settings.mWhistleRetryImg.getVisibility() == View.VISIBLE);

        // With the retry image showing, a tap on the row reloads the whistle rather than opening
        // the whistle screen; the null next intent confirms nothing was started and the second
        // load shows Off.
        settings.findViewById(R.id.whistle_layout).performClick();
        rule.await(() -> settings.mWhistleTV.length() > 0);
        assertEquals("Off", settings.mWhistleTV.getText().toString());
        assertEquals(View.GONE, settings.mWhistleRetryImg.getVisibility());
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }
}
