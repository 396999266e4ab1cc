/*
 * Shows the cable-connection step: the device id from the Parceler-wrapped configuration, plus a
 * cable tip on a second line when the caller asks for it through EXTRA_TYPE.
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
 * How to connect the device by cable: shows the device of the config it gets, and the cable tip
 * when EXTRA_TYPE is TYPE_LINE_CONNECT.
 */
public class LineConnectgIntroduceActivity extends RootActivity {

    /**
     * Callers must put the int under this exact constant.
     */
    public static final String EXTRA_TYPE = "com.safirecctv.safirehomeEXTRA_TYPE";
    public static final int TYPE_LINE_CONNECT = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.line_connect_title);
        titleBar.addDefaultBackButton();

        DeviceConfigPrama deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA"));
        String text = deviceConfig.getDeviceId();
        // A missing type reads as 0 and shows the id alone. Only TYPE_LINE_CONNECT (1) appends the
        // tip after a newline, giving the id on line one and the tip on line two.
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) == TYPE_LINE_CONNECT) {
            text += "\n" + getString(R.string.line_connect_tip);
        }
        ((TextView) findViewById(R.id.content)).setText(text);
    }
}
