/*
 * Unwraps the DeviceConfigPrama from the intent with Parceler and fills the router rows from it.
 * It reads the phone's current network from WifiManager and shows one of two tip blocks, chosen by
 * whether the config has a MAC. onViewClicked dispatches the copy, change-network and done taps by
 * view id.
 */
package com.oblatix.devicelist.w2s;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.xrouter.navigator.MainNavigator;

import org.parceler.Parcels;

/**
 * Shows the router's Wi-Fi name and password from the config it gets, the phone's current Wi-Fi
 * and the tip for a config with or without the device's MAC (the registering step is the
 * device's); the password can be copied, the phone's network changed in the system settings, and
 * done closes the screen.
 */
@Route(path = MainNavigator._RouterConfigWifiActivity)
public class RouterConfigWifiActivity extends RootActivity {

    TextView mRouterWifiName;
    TextView mRouterWifiPwd;
    LinearLayout mCurrentWifiLly;
    TextView mCurrentWifi;
    Button mChangeNet;
    LinearLayout llyWifiConfigMac;
    TextView tipWifiConfigMac;
    LinearLayout llyWifiConfigNoMac;
    TextView tipWifiConfigNoMac;
    LinearLayout llyRegisterServer;
    TextView tipRegisterServer;
    ProgressBar mProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.router_config_wifi_activity);
        ButterKnife.bind(this);

        // The config arrives wrapped by Parceler, so it has to be unwrapped rather than cast.
        DeviceConfigPrama deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA"));
        mRouterWifiName.setText(deviceConfig.getWiwiSSid());
        mRouterWifiPwd.setText(deviceConfig.getWifiPassword());
        // Taken from the application context, so the manager is not tied to this activity's
        // lifetime.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The platform returns the SSID in quotes, for example "\"Home\"", which becomes "Home"
        // here so it reads like the router's name.
        mCurrentWifi.setText(wifiManager.getConnectionInfo().getSSID().replace("\"", ""));
        // A null MAC and an empty MAC both count as absent. Exactly one of the two tip blocks ends
        // up visible.
        boolean hasMac = !TextUtils.isEmpty(deviceConfig.getDeviceMac());
        llyWifiConfigMac.setVisibility(hasMac ? View.VISIBLE : View.GONE);
        llyWifiConfigNoMac.setVisibility(hasMac ? View.GONE : View.VISIBLE);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.copy_pwd) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the text shown in the row, so the clipboard holds the password exactly as
            // displayed.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, mRouterWifiPwd.getText()));
            showToast(R.string.copied);
        } else if (id == R.id.change_net) {
            // Opens the system Wi-Fi settings. The current network text was read only in onCreate,
            // so it does not refresh when the user comes back.
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } else if (id == R.id.connect_done) {
            finish();
        }
    }
}
