/*
 * Shows the Wi-Fi connecting step: it rebuilds the device config from the starting intent and
 * prints the serial number and the network name on two lines, under a title bar with a back
 * button.
 */
package com.videogo.add.device.center;

import android.os.Bundle;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

/**
 * Connecting the device to Wi-Fi. Its bundle carries the config as separate extras
 * (DeviceConfigPrama.toIntent); it shows the device's serial number and the Wi-Fi it joins.
 */
public class AutoWifiConnectingActivity extends RootActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.auto_wifi_connecting_title);
        titleBar.addDefaultBackButton();

        // Built straight from the starting intent; its two getters fill the two lines of text.
        DeviceConfigPrama deviceConfig = new DeviceConfigPrama(getIntent());
        ((TextView) findViewById(R.id.content)).setText(deviceConfig.getDeviceId() + "\n" + deviceConfig.getWiwiSSid());
    }
}
