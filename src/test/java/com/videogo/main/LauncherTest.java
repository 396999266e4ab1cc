/*
 * Checks the main tab's device list against the devices held by ServerRule's server. launch() asks
 * the router for the main tab, builds MainTabActivity from the intent that was started and returns
 * its device list view. The adapter is set only once the list request answers, so each test awaits
 * that before reading. A refused list call shows a toast with the code and leaves the adapter
 * unset.
 */
package com.videogo.main;

import android.content.Intent;
import android.widget.ListView;

import com.oblatix.R;
import com.oblatix.server.ServerRule;
import com.oblatix.xrouter.XRouter;
import com.videogo.xrouter.navigator.MainNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private ListView launch() throws Exception {
        XRouter.getRouter().create(MainNavigator.class).toMainTabActivity();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainTabActivity.class, intent).setup().get().findViewById(R.id.device_list);
    }

    @Test
    public void listsTheServersDevicesAndATapOpensThatDevicesSettings() throws Exception {
        // Renaming the second device on the server before launch shows that the rows are the
        // server's current device names.
        rule.server.device("OBX100002").put("deviceName", "Shed Camera");
        ListView list = launch();
        rule.await(() -> list.getAdapter() != null);

        // The server holds three devices, and the rows are their names in server order.
        assertEquals(3, list.getCount());
        assertEquals("Front Door", list.getItemAtPosition(0));
        assertEquals("Shed Camera", list.getItemAtPosition(1));

        // Tapping row 2 opens the settings screen for the third device, with its serial passed
        // under the device-id extra.
        list.performItemClick(null, 2, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.oblatix.devicemgt.setting.DeviceSettingActivity", next.getComponent().getClassName());
        assertEquals("OBX100003", next.getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID"));
    }

    @Test
    public void aRefusedListIsToldWithItsCode() throws Exception {
        // Only the next list call fails, with code 1234, which the toast shows in parentheses.
        rule.server.failNext("/api/device/list", 1234);
        ListView list = launch();
        rule.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Loading the devices failed (1234)", ShadowToast.getTextOfLatestToast());
        assertEquals(null, list.getAdapter());
    }
}
