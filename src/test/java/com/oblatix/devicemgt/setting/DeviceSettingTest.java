package com.oblatix.devicemgt.setting;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.oblatix.R;
import com.oblatix.server.ServerRule;
import com.videogo.main.MainTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /** The settings screen a tap on the launcher's first device (OBX100001) opens. */
    public static DeviceSettingActivity openSettings(ServerRule rule) throws Exception {
        ListView devices = Robolectric.buildActivity(MainTabActivity.class).setup().get().findViewById(R.id.device_list);
        rule.await(() -> devices.getAdapter() != null);
        devices.performItemClick(null, 0, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
    }

    /** Clicks the view and tells which screen it started. */
    private static Intent open(DeviceSettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals("OBX100001", next.getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID"));
        return next;
    }

    @Test
    public void itsRowsOpenTheirScreensAndItsSwitchesFlip() throws Exception {
        DeviceSettingActivity settings = openSettings(rule);
        rule.await(() -> settings.mWhistleTV.length() > 0);

        Intent chime = open(settings, R.id.doorbell_chime_Lly);
        assertEquals("com.videogo.add.device.doorbell.ChimeTypeSelectActivity", chime.getComponent().getClassName());
        assertTrue(chime.getBooleanExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", false));
        assertEquals("com.oblatix.devicemgt.WhistleSettingActivity", open(settings, R.id.whistle_layout).getComponent().getClassName());
        assertEquals("com.oblatix.devicemgt.cateye.CateBatteryManagerActivity", open(settings, R.id.battery_lly).getComponent().getClassName());
        assertEquals("com.oblatix.devicemgt.DetectionAlertActivity", open(settings, R.id.detection_layout).getComponent().getClassName());

        for (int id : new int[] {R.id.bell_call_button, R.id.auto_sleep_btn, R.id.facemark_button, R.id.socket_recover_btn}) {
            View button = settings.findViewById(id);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(button.isSelected());
        }
    }

    @Test
    public void aWhistleTheServerDidNotGiveShowsRetryAndTheRowLoadsItAgain() throws Exception {
        rule.server.failNext("/v3/devices/whistle", 1500);
        DeviceSettingActivity settings = openSettings(rule);
        rule.await(() -> settings.mWhistleRetryImg.getVisibility() == View.VISIBLE);

        settings.findViewById(R.id.whistle_layout).performClick();
        rule.await(() -> settings.mWhistleTV.length() > 0);
        assertEquals("Off", settings.mWhistleTV.getText().toString());
        assertEquals(View.GONE, settings.mWhistleRetryImg.getVisibility());
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }
}
