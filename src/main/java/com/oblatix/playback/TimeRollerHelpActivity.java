/*
 * Shows a playback help screen with either the cloud help text or the SD-card help text, chosen by
 * a boolean intent extra. onCreate inflates the layout and binds both message views before init
 * runs, because init sets them up. init looks up the camera and then its device through the shared
 * managers, and it closes the screen if either lookup fails. A tap on the close icon also leaves
 * through onBackPressed.
 */
package com.oblatix.playback;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;

public class TimeRollerHelpActivity extends RootActivity implements View.OnClickListener {

    @BindView(R.id.sd_card_message)
    TextView sdCardMessage;
    @BindView(R.id.cloud_help_message)
    TextView cloudHelpMessage;

    private boolean iCloudPlayBack = true;

    private CameraInfoEx mCameraInfoEx = null;
    private DeviceInfoEx mDeviceInfoEx = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_roller_help);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        String deviceID = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        int channelNo = getIntent().getIntExtra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO", 1);
        // A missing extra selects the cloud help; a missing channel number defaults to 1.
        iCloudPlayBack = getIntent().getBooleanExtra("com.safirecctv.safirehomeEXTRA_CLOUD_PLAYBACK", true);

        mCameraInfoEx = CameraManager.getInstance().getCameraInfoEx(deviceID, channelNo);
        if (mCameraInfoEx != null){
            mDeviceInfoEx = DeviceManager.getInstance().getDeviceInfoExById(mCameraInfoEx.getDeviceID());
        }

        // The return is needed: without it, the view setup below would still run on a screen that
        // is already closing.
        if (mCameraInfoEx == null || mDeviceInfoEx == null) {
            onBackPressed();
            return;
        }

        // Lets any links in the SD-card message respond to taps.
        sdCardMessage.setMovementMethod(LinkMovementMethod.getInstance());
        sdCardMessage.setText(R.string.sd_card_message);

        // Only one message is ever visible, and GONE also frees the hidden one's layout space.
        if (iCloudPlayBack) {
            cloudHelpMessage.setVisibility(View.VISIBLE);
            sdCardMessage.setVisibility(View.GONE);
        } else {
            cloudHelpMessage.setVisibility(View.GONE);
            sdCardMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.close_iv})
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            onBackPressed();
        }
    }

}
