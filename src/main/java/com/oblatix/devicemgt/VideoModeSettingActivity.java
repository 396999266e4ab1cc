/*
 * Finds the device by the id extra and checks the row that matches its current mode. A tap on the
 * other row sends a PUT with the serial and the new mode. The checkboxes change first, while the
 * device's mode changes only when the server agrees; a failure redraws the rows from the device,
 * so the device object stays the source of the shown mode.
 */
package com.oblatix.devicemgt;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.core.client.ApiRequest;
import com.videogo.widget.TitleBar;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's video mode: PAL or NTSC, one at a time. A tap on the other row sends that mode to
 * the server; a refusal keeps the old one.
 */
public class VideoModeSettingActivity extends RootActivity {

    /**
     * Public so DeviceSettingActivity can GET the mode from the same path this screen PUTs to.
     */
    public static final String VIDEO_MODE_PATH = "/v3/devices/videoMode";

    CheckBox modePalOnoff;
    CheckBox modeNtscOnoff;
    TitleBar mTitleBar;

    private DeviceInfoEx mDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_mode_setting_activity);
        ButterKnife.bind(this);
        mTitleBar.setTitle(R.string.video_mode);
        mTitleBar.addDefaultBackButton();
        mDevice = DeviceManager.getInstance().getDeviceInfoExById(getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID"));
        if (mDevice == null) {
            showToast(R.string.device_have_not_added);
            finish();
            return;
        }
        showMode(mDevice.getVideoMode());
    }

    private void showMode(String mode) {
        // Both checkboxes are set from one value, so at most one is checked. A null or unknown
        // mode checks neither.
        modePalOnoff.setChecked("PAL".equals(mode));
        modeNtscOnoff.setChecked("NTSC".equals(mode));
    }

    void onClick(View view) {
        // Any id other than the PAL row means NTSC.
        final String mode = view.getId() == R.id.mode_pal ? "PAL" : "NTSC";
        // A tap on the mode already held sends nothing.
        if (mode.equals(mDevice.getVideoMode())) {
            return;
        }
        // Shown before the answer comes back; the callback below either moves the device to this
        // mode or redraws the old one.
        showMode(mode);
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceSerial", mDevice.getDeviceID());
        params.put("videoMode", mode);
        ApiRequest.send("PUT", VIDEO_MODE_PATH, params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                mDevice.setVideoMode(mode);
            }

            @Override
            public void onFail(int errorCode, String message) {
                showMode(mDevice.getVideoMode());
                showToast(R.string.operational_fail, errorCode);
            }
        });
    }
}
