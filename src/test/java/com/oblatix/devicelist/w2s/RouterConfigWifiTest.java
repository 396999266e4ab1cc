/*
 * Opens the router Wi-Fi screen through the main navigator with a Parcels-wrapped config and
 * checks the router's name and password, the phone's current network and which layout is shown. It
 * then drives the copy, change-network and done buttons in order, idling the main looper between
 * clicks so each posted action runs before the next.
 */
package com.oblatix.devicelist.w2s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.xrouter.XRouter;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.xrouter.navigator.MainNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class RouterConfigWifiTest {

    @Test
    public void showsRouterWifiCopiesPasswordAndDoneCloses() {
        DeviceConfigPrama config = new DeviceConfigPrama();
        // The setter name is used as the config class spells it.
        config.setWiwiSSid("router-5G");
        config.setWifiPassword("pa55word");
        // The phone's own Wi-Fi is faked through the WifiManager shadow, so the screen reads
        // "home" as the current network while the router network is "router-5G".
        WifiInfo phoneWifi = ShadowWifiInfo.newInstance();
        shadowOf(phoneWifi).setSSID("home");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(phoneWifi);
        // The navigator starts the screen itself, so the intent is taken from the application's
        // started list and then used to build the activity.
        XRouter.getRouter().create(MainNavigator.class).toRouterConfigWifiActivity(Parcels.wrap(config));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RouterConfigWifiActivity activity = Robolectric.buildActivity(RouterConfigWifiActivity.class, intent).setup().get();

        assertEquals("router-5G", ((TextView) activity.findViewById(R.id.router_wifi_name)).getText().toString());
        assertEquals("pa55word", ((TextView) activity.findViewById(R.id.router_wifi_pwd)).getText().toString());
        assertEquals("home", ((TextView) activity.findViewById(R.id.current_wifi)).getText().toString());
        // With this config the screen shows the layout without a MAC and hides the one with it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lly_wifi_config_no_mac).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lly_wifi_config_mac).getVisibility());

        // Copying puts the password as the first item of the clipboard's primary clip.
        activity.findViewById(R.id.copy_pwd).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pa55word", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.change_net).performClick();
        // Change network must open the system Wi-Fi settings by action, with no component.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.connect_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done finishes the screen once the looper has run the click's work.
        assertTrue(activity.isFinishing());
    }
}
