/*
 * Robolectric tests for the camera setting screens against the ServerRule's server: battery
 * status, detection sensitivity, alert and camera switches, the playback help and the bell call
 * record. Screens are opened by launching from a bare host activity or through the device
 * navigator, and the started intent is taken from the application's started list and built into
 * the activity. Server calls run asynchronously, so tests wait with rule.await and read the result
 * back from rule.server.device(serial); failNext makes the next call to a path fail with a given
 * code, to check how each screen reports errors.
 */
package com.oblatix.devicemgt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.devicemgt.cateye.CateBatteryManagerActivity;
import com.oblatix.devicemgt.cateye.DetectionAndBellCallRecordActivity;
import com.oblatix.playback.TimeRollerHelpActivity;
import com.oblatix.server.ServerRule;
import com.oblatix.xrouter.XRouter;
import com.videogo.device.DeviceManager;
import com.videogo.util.LocalInfo;
import com.videogo.widget.ExSwitch;
import com.videogo.xrouter.navigator.DeviceNavigator;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraSettingsTest {

    /**
     * Extra keys for the device serial and channel number, used both to build intents and to read
     * the extras a screen passes on.
     */
    static final String DEVICE_ID = "com.safirecctv.safirehome.EXTRA_DEVICE_ID";
    static final String CHANNEL_NO = "com.safirecctv.safirehome.EXTRA_CHANNEL_NO";

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Reads the application-wide started list, so a launch from the host, the router or a screen
     * is found the same way; each intent can be read only once.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife takes the next click only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only created, not resumed; it exists just as a context to launch from.
     */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * The server keeps the sensitivity as a string in the first algorithmConfig entry, so a level
     * is compared as "4", not 4.
     */
    String level(String serial) throws Exception {
        return rule.server.device(serial).getJSONArray("algorithmConfig").getJSONObject(0).getString("value");
    }

    @Test
    public void batteryShowsTheCachedStatusThenTheServers() throws Exception {
        List<Runnable> tasks = new ArrayList<Runnable>();
        // The status task waits until the test runs it, so the cached status shows first.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        // The status the server will return; once the task runs the screen shows it as "Charging:
        // 40%".
        rule.server.device("OBX100003").put("status", new JSONObject("{powerStatus:1,powerRemaining:40,powerType:0}"));
        CateBatteryManagerActivity.launch(host(), "OBX100003");
        Activity battery = start(CateBatteryManagerActivity.class, next());

        assertEquals("No battery", text(battery, R.id.battery_tv));
        assertEquals("How to solve it", text(battery, R.id.battrey_tip_title));
        assertEquals("Put a battery in the device.", text(battery, R.id.battrey_tip_text_1));
        // Runs the first queued task, the battery screen's status fetch, and the screen switches
        // from the cached status to the server's.
        tasks.get(0).run();
        rule.await(() -> text(battery, R.id.battery_tv).equals("Charging: 40%"));
        assertEquals("How to charge", text(battery, R.id.battrey_tip_title));
        assertEquals("Connect the charger to the device's charging port.", text(battery, R.id.battrey_tip_text_1));

        // With no cached status yet, both screens open and the battery screen waits for the server's.
        DeviceManager.getInstance().getDeviceInfoExById("OBX100003").setDeviceExtStatus(null);
        XRouter.getRouter().create(DeviceNavigator.class).toCameraSettingActivity("OBX100003", 1);
        // The settings screen must stay open when no status is cached yet.
        assertFalse(start(CameraSettingActivity.class, next()).isFinishing());
        CateBatteryManagerActivity.launch(host(), "OBX100003");
        Activity waiting = start(CateBatteryManagerActivity.class, next());
        // Index 1 takes for granted that exactly one task was queued since the first, the new
        // battery screen's fetch.
        tasks.get(1).run();
        rule.await(() -> text(waiting, R.id.battery_tv).equals("Charging: 40%"));
    }

    @Test
    public void batteryTextsFollowTheModelAndPowerType() throws Exception {
        // Each serial stands for a model the server knows: OBX100001 shows charging with the
        // fourth tip, OBX100002 shows battery left, and a serial the server lacks closes the
        // screen with a toast.
        CateBatteryManagerActivity.launch(host(), "OBX100001");
        Activity doorbell = start(CateBatteryManagerActivity.class, next());
        assertEquals("Charging: 76%", text(doorbell, R.id.battery_tv));
        assertEquals(View.VISIBLE, doorbell.findViewById(R.id.battrey_tip_4).getVisibility());
        assertEquals("Put the doorbell back on its mount.", text(doorbell, R.id.battrey_tip_text_4));

        CateBatteryManagerActivity.launch(host(), "OBX100002");
        assertEquals("Battery left: 0%", text(start(CateBatteryManagerActivity.class, next()), R.id.battery_tv));

        CateBatteryManagerActivity.launch(host(), "OBX999");
        assertTrue(start(CateBatteryManagerActivity.class, next()).isFinishing());
        assertEquals("This device has not been added.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the sensitivity screen for OBX100001 on channel 1 and returns its switch; the level
     * loads asynchronously, so callers wait for the progress they expect.
     */
    ExSwitch sensitivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraAlertSensibilityActivity.class)
                .putExtra(DEVICE_ID, "OBX100001").putExtra(CHANNEL_NO, 1);
        return start(CameraAlertSensibilityActivity.class, intent).findViewById(R.id.sensitivity_switch);
    }

    /**
     * setProgress alone only moves the switch; calling the stop-tracking callback by hand, as a
     * drag ending would, is what makes the screen send the new level.
     */
    static void slide(ExSwitch exSwitch, int position) {
        exSwitch.setProgress(position);
        exSwitch.onStopTrackingTouch(exSwitch);
    }

    @Test
    public void movingTheSensitivitySwitchToLevel4LeavesTheServerHolding4() throws Exception {
        ExSwitch exSwitch = sensitivity();
        // Positions start at 0, so position 2 is level 3, as the tip below says.
        rule.await(() -> exSwitch.getProgress() == 2);
        Activity activity = (Activity) exSwitch.getContext();
        assertEquals("Level 3: people walking by raise an alert.", text(activity, R.id.tip));

        // Position 3 is level 4, which the server must then hold as the string "4".
        slide(exSwitch, 3);
        rule.await(() -> text(activity, R.id.tip).startsWith("Level 4"));
        assertEquals("4", level("OBX100001"));
        assertEquals(3, exSwitch.getProgress());
    }

    @Test
    public void aRefusedSensitivityPutsTheSwitchBackAndHardwareErrorsAreTold() throws Exception {
        ExSwitch exSwitch = sensitivity();
        rule.await(() -> exSwitch.getProgress() == 2);
        // The set call fails with 106002, which the screen reports as a hardware fault and undoes
        // by moving the switch back to 2 while the server keeps "3".
        rule.server.failNext("/api/device/algorithm/set", 106002);
        slide(exSwitch, 3);
        rule.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("The device reported a hardware fault.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, exSwitch.getProgress());
        assertEquals("3", level("OBX100001"));
    }

    @Test
    public void aSessionErrorOnLoadingTheSensitivitySendsTheUserToSignIn() throws Exception {
        // A 99997 failure on loading ends the session: the screen starts the sign-in activity, the
        // stored session id becomes the empty string and the switch stays at 0.
        rule.server.failNext("/api/device/algorithm/get", 99997);
        ExSwitch exSwitch = sensitivity();
        rule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.oblatix.standin.LoginActivity", next().getComponent().getClassName());
        assertEquals("", LocalInfo.getInstance().getSessionId());
        assertEquals(0, exSwitch.getProgress());
    }

    @Test
    public void detectionAlertShowsTheLevelReloadsOnRetryAndOpensTheSensitivity() throws Exception {
        // Only the first load fails, so the retry row shows, and clicking it reloads successfully
        // and shows level 2 for OBX100002.
        rule.server.failNext("/api/device/algorithm/get", 500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectionAlertActivity.class)
                .putExtra(DEVICE_ID, "OBX100002").putExtra(CHANNEL_NO, 1);
        Activity detection = start(DetectionAlertActivity.class, intent);
        rule.await(() -> detection.findViewById(R.id.alert_sensibility_retry).getVisibility() == View.VISIBLE);

        click(detection, R.id.alert_sensibility_retry);
        rule.await(() -> text(detection, R.id.detection_area_state).equals("Level 2"));
        assertEquals(View.GONE, detection.findViewById(R.id.detection_area_retry).getVisibility());
        // The detection row opens the sensitivity screen for the same serial.
        click(detection, R.id.detection_area_layout);
        Intent sensitivity = next();
        assertEquals(CameraAlertSensibilityActivity.class.getName(), sensitivity.getComponent().getClassName());
        assertEquals("OBX100002", sensitivity.getStringExtra(DEVICE_ID));
    }

    @Test
    public void cameraSettingsShowTheBatteryOpenItsScreenAndKeepTheSwitchesOnTheServer() throws Exception {
        XRouter.getRouter().create(DeviceNavigator.class).toCameraSettingActivity("OBX100001", 1);
        Activity settings = start(CameraSettingActivity.class, next());
        assertEquals("Battery left: 76%", text(settings, R.id.battery_remain));

        JSONObject switches = rule.server.device("OBX100001").getJSONObject("switches");
        // Hiding the camera is stored on the server, in that device's switches object.
        click(settings, R.id.camera_hide_button);
        rule.await(() -> switches.optBoolean("hideCamera"));
        // The flip request fails with 500, so a toast reports it and the row stays unselected.
        rule.server.failNext("/v3/devices/switch", 500);
        click(settings, R.id.picture_filp_ll);
        rule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The operation failed (500)", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.findViewById(R.id.picture_filp_ll).isSelected());
        // A fresh settings screen shows the hide switch as selected, which shows the value is read
        // back from the server.
        XRouter.getRouter().create(DeviceNavigator.class).toCameraSettingActivity("OBX100001", 1);
        assertTrue(start(CameraSettingActivity.class, next()).findViewById(R.id.camera_hide_button).isSelected());

        // The battery row opens the battery screen and passes the serial under the same extra key.
        click(settings, R.id.battery_remain_lly);
        Intent battery = next();
        assertEquals(CateBatteryManagerActivity.class.getName(), battery.getComponent().getClassName());
        assertEquals("OBX100001", battery.getStringExtra(DEVICE_ID));
    }

    @Test
    public void timeRollerHelpShowsTheCloudOrSdCardTextAndTheCloseIconCloses() {
        Intent intent = new Intent().putExtra(DEVICE_ID, "OBX100002").putExtra(CHANNEL_NO, 1);
        // With no playback extra the help shows the cloud text; the next launch sets the extra to
        // false on this same intent to get the SD card text.
        Activity cloud = start(TimeRollerHelpActivity.class, intent);
        assertEquals(View.VISIBLE, cloud.findViewById(R.id.cloud_help_message).getVisibility());
        assertEquals(View.GONE, cloud.findViewById(R.id.sd_card_message).getVisibility());

        Activity sdCard = start(TimeRollerHelpActivity.class, intent.putExtra("com.safirecctv.safirehomeEXTRA_CLOUD_PLAYBACK", false));
        assertEquals(View.GONE, sdCard.findViewById(R.id.cloud_help_message).getVisibility());
        assertTrue(text(sdCard, R.id.sd_card_message).startsWith("SD card recordings"));
        // The close icon finishes the help screen.
        click(sdCard, R.id.close_iv);
        assertTrue(sdCard.isFinishing());
    }

    @Test
    public void bellCallRecordShowsTheDeviceItIsHanded() {
        // The first child of the content view must show the name of the device the intent carries,
        // here "Front Door".
        Intent intent = DetectionAndBellCallRecordActivity.createIntent(host(), false, "OBX100001", 1, null);
        Activity records = start(DetectionAndBellCallRecordActivity.class, intent);
        ViewGroup content = records.findViewById(R.id.content_view);
        assertEquals("Front Door", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
