/*
 * Looks the camera up in DeviceManager by the id extra and closes at once when it is unknown.
 * Otherwise it shows the battery text and the selected state of two switches. Taps go either to
 * CateBatteryManagerActivity or to DeviceSettingActivity.setSwitch, which flips the view and sends
 * the change, so each view's selected state stands for the switch's value.
 */
package com.oblatix.devicemgt;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.oblatix.devicemgt.cateye.CateBatteryManagerActivity;
import com.oblatix.devicemgt.setting.DeviceSettingActivity;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;
import com.videogo.xrouter.navigator.DeviceNavigator;

/**
 * A camera's settings: its battery left (the row opens the battery screen), the hide-camera
 * switch and the picture flip, which show the device's and send a flip to the server. The signal
 * strength and the associated device are the device's own, beyond this fragment.
 */
@Route(path = DeviceNavigator._CameraSettingActivity)
public class CameraSettingActivity extends RootActivity {

    TextView mBatteryRemain;
    ViewGroup batteryRemainLly;
    ProgressBar mSingnalStrenthProgress;
    TextView mSingnalStrenthRetry;
    TextView mSingnalStrenth;
    LinearLayout mSingnalStrenthLly;
    Button mCameraHideBtn;
    LinearLayout mAssociatedLayout;
    TextView mAssociatedState;
    ProgressBar mAssociatedProgress;
    TextView mAssociatedRetry;
    ImageView mAssociatedIv;
    LinearLayout mPictureFilpGroupLl;
    LinearLayout mPictureFlipLl;

    /**
     * The id from the intent. It is also passed on when the battery screen opens.
     */
    private String mDeviceId;
    /**
     * Set once in onCreate. When the lookup finds nothing, the screen finishes before any control
     * is filled.
     */
    private DeviceInfoEx mDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_setting_activity);
        ButterKnife.bind(this);
        mDeviceId = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        mDevice = DeviceManager.getInstance().getDeviceInfoExById(mDeviceId);
        // An id the list does not know leaves the device null; the return stops onCreate from
        // reading it.
        if (mDevice == null) {
            showToast(R.string.device_have_not_added);
            finish();
            return;
        }
        // Without the extended status, the battery row keeps the layout's text.
        if (mDevice.getDeviceExtStatus() != null) {
            mBatteryRemain.setText(getString(R.string.camera_battery_remain, mDevice.getDeviceExtStatus().getPowerRemaining()));
        }
        // Selected means on. setSwitch reads this state to decide the new value, so it must match
        // the device here.
        mCameraHideBtn.setSelected(mDevice.isSwitchOn("hideCamera"));
        mPictureFlipLl.setSelected(mDevice.isSwitchOn("pictureFlip"));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.battery_remain_lly:
                CateBatteryManagerActivity.launch(this, mDeviceId);
                break;
            case R.id.camera_hide_button:
                DeviceSettingActivity.setSwitch(this, mDevice, "hideCamera", mCameraHideBtn);
                break;
            default:
                break;
        }
    }

    void onPictureFlip() {
        // The same toggle as the hide switch, except that the whole flip row is the view whose
        // selected state flips.
        DeviceSettingActivity.setSwitch(this, mDevice, "pictureFlip", mPictureFlipLl);
    }
}
