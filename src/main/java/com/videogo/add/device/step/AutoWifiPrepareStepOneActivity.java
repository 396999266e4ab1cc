/*
 * Shows the first Wi-Fi preparation step by unwrapping the Parceler-wrapped device configuration
 * from the intent and putting its device id into the shared step layout.
 */
package com.videogo.add.device.step;

import android.os.Bundle;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

/**
 * The first step of readying a device for Wi-Fi: shows the device of the config it gets.
 */
public class AutoWifiPrepareStepOneActivity extends RootActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.auto_wifi_prepare_title);
        titleBar.addDefaultBackButton();

        // There is no fallback to separate extras here, so the caller must always send the wrapped
        // configuration.
        DeviceConfigPrama deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA"));
        ((TextView) findViewById(R.id.content)).setText(deviceConfig.getDeviceId());
    }
}
