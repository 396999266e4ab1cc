/*
 * Shows the Wi-Fi information step of adding a device on the shared add-step layout, with a title
 * bar and a back button.
 */
package com.videogo.add.device.confwifi;

import android.os.Bundle;

import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The Wi-Fi step of adding a device. Its starter puts no extras, so it shows its title only.
 */
public class GatherWifiInfoActivity extends RootActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.gather_wifi_info_title);
        titleBar.addDefaultBackButton();
    }
}
