/*
 * Opens the serial-number step of adding a device by reading a device configuration from the
 * launching intent and showing its device id in the shared step layout. The configuration arrives
 * either as one Parceler-wrapped extra or, when that extra is absent, is rebuilt from the intent's
 * separate extras by DeviceConfigPrama's intent constructor.
 */
package com.videogo.add.device.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.AddDeviceNavigator;

import org.parceler.Parcels;

/**
 * Where adding a device starts: shows the serial number of the config it gets, either wrapped
 * under EXTRA_DEVICECONFIGPRAMA (ActivityUtil) or as the separate extras of AddDeviceNavigator.
 */
@Route(path = AddDeviceNavigator._SeriesNumSearchActivity)
public class SeriesNumSearchActivity extends RootActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.series_num_search_title);
        titleBar.addDefaultBackButton();

        // The key must match the sender's exactly. When the extra is missing, the fallback
        // constructor reads the intent instead.
        Parcelable parcelable = getIntent().getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA");
        DeviceConfigPrama deviceConfig = parcelable != null
                ? Parcels.unwrap(parcelable) : new DeviceConfigPrama(getIntent());
        ((TextView) findViewById(R.id.content)).setText(deviceConfig.getDeviceId());
    }
}
