package com.oblatix.standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.oblatix.R;

/**
 * Stand-in for a React Native page of a device (React Native can't run here):
 * RNActivityUtils.openDevicePage leads here, and it shows which page of which device was asked
 * for.
 */
public class ReactNativePageActivity extends Activity {

    public static final String EXTRA_DEVICE_ID = "com.safirecctv.safirehome.EXTRA_DEVICE_ID";
    public static final String EXTRA_PAGE = "page";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.rn_page_standin, getIntent().getStringExtra(EXTRA_PAGE),
                getIntent().getStringExtra(EXTRA_DEVICE_ID)));
        setContentView(text);
    }
}
