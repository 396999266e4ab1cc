/*
 * Shows the detector being added by listing the five string extras of its starting intent, one per
 * line, under a title bar; XRouter.routePath reads this class's Route annotation.
 */
package com.videogo.add.device.probe;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.DeviceNavigator;

/**
 * Adding a detector: shows the five values DeviceNavigator.toAddProbeActivity puts.
 */
@Route(path = DeviceNavigator._AddProbeActivity)
public class AddProbeActivity extends RootActivity {

    /**
     * The order here is the line order on screen.
     */
    private static final String[] KEYS = {"probe_series", "probe_very_code", "probe_ex", "probe_type", "a1_device_series"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.add_probe_title);
        titleBar.addDefaultBackButton();

        StringBuilder text = new StringBuilder();
        for (String key : KEYS) {
            // A missing key gives null, which StringBuilder writes as the text null; trim then
            // drops the final newline.
            text.append(getIntent().getStringExtra(key)).append('\n');
        }
        ((TextView) findViewById(R.id.content)).setText(text.toString().trim());
    }
}
