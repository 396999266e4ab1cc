/*
 * Explains how to finish chime setup for the type chosen on ChimeTypeSelectActivity and then saves
 * that choice, either directly or by way of the ring-time screen. onCreate reads the device id,
 * chime type, current ring duration and the came-from-settings flag. It then looks the device up
 * in DeviceManager and picks an image and tip from the chime type and the device's keep-alive
 * status. For an electronic chime the next button hands everything to
 * ChimeRingTimeSettingActivity. For other types it asks the presenter to save the type with
 * duration 0, and the result arrives through onSetupSuccess or onSetupFailed.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.reactnative.RNActivityUtils;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

public class ChimeNoInstallActivity extends BaseActivity<ChimeNoInstallContract.Presenter> implements ChimeNoInstallContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.image_introduce)
    ImageView mImageIntroduce;
    @BindView(R.id.tv_tip1)
    TextView mTvTip1;
    @BindView(R.id.btn_next)
    Button btnNext;

    private String deviceId;
    private boolean isFromDeviceSetting;
    private int chimeType;
    private int during;
    /**
     * Null when DeviceManager has no entry for deviceId; keepAlive then stays false, and
     * onSetupSuccess skips the PIR check.
     */
    private DeviceInfoEx deviceInfo;
    private boolean keepAlive;

    public static void start(Context context, String deviceId, int chimeType, int during, boolean isFromDeviceSetting) {
        Intent intent = new Intent(context, ChimeNoInstallActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_CHIME_TYPE", chimeType);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_DURING", during);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", isFromDeviceSetting);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_noinstall_activity);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        chimeType = getIntent().getIntExtra("com.safirecctv.safirehomeEXTRA_CHIME_TYPE", 0);
        // The default of 1 applies only when the extra is absent; the start helper always writes
        // it, and ChimeTypeSelectActivity passes 0 when it has no chime info.
        during = getIntent().getIntExtra("com.safirecctv.safirehomeEXTRA_DURING", 1);
        isFromDeviceSetting = getIntent().getBooleanExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", false);
        if (chimeType == 1) {
            mTitleBar.setTitle(R.string.chime_machine_type);
        } else if (chimeType == 2) {
            mTitleBar.setTitle(R.string.chime_electronic_type);
        } else {
            mTitleBar.setTitle(R.string.chime_no_type);
        }
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(deviceId);
        if (deviceInfo != null) {
            // Keep-alive counts as on only when the extended status exists and reports a value
            // above 0; it switches the guide to the battery image and tip variants below.
            keepAlive = deviceInfo.getDeviceExtStatus() != null && deviceInfo.getDeviceExtStatus().getKeepAlive() > 0;
        }
        setPresenter(new ChimeNoInstallPresenter(this, this));
        if (chimeType == 1) {//机械
            if (keepAlive) {
                mImageIntroduce.setImageResource(R.drawable.im_diode_ban);
                mTvTip1.setText(R.string.chime_machine_battery_tips1);
            } else {
                mImageIntroduce.setImageResource(R.drawable.im_white_box_plus);
                mTvTip1.setText(R.string.chime_machine_stand_tips1);
            }
            // When opened from device settings the button reads complete, because a successful
            // save then just closes this screen.
            if (isFromDeviceSetting) {
                btnNext.setText(R.string.complete_txt);
            }
        } else if (chimeType == 2) {//电子
            if (keepAlive) {
                mImageIntroduce.setImageResource(R.drawable.im_diode);
                mTvTip1.setText(R.string.chime_electronic_battery_tips1);
            } else {
                mImageIntroduce.setImageResource(R.drawable.im_white_box_plus);
                mTvTip1.setText(R.string.chime_electronic_stand_tips1);
            }
        } else {//没有蜂鸣器
            mImageIntroduce.setImageResource(R.drawable.im_fuse_wire);
            mTvTip1.setText(R.string.no_chime_battery_tips1);
            if (isFromDeviceSetting) {
                btnNext.setText(R.string.complete_txt);
            }
        }
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // An electronic chime also needs a ring time, so saving is deferred to the next screen,
        // which receives the current duration as its starting value.
        if (chimeType == 2) {
            ChimeRingTimeSettingActivity.start(this, deviceId, chimeType, during, isFromDeviceSetting);
            return;
        }
        // Types 1 and 3, or any other value, are saved here with a ring duration of 0.
        getPresenter().setChimeInfo(deviceId, chimeType, 0);
    }

    @Override
    public final void onSetupSuccess(int duration) {
        // From settings the screen just closes. While adding, the user goes on to the doorbell
        // area setting page when the device reports PIR setting support of 1, and to the main tabs
        // otherwise.
        if (isFromDeviceSetting) {
            finish();
        } else if(deviceInfo != null && deviceInfo.getSupportPirsetting() == 1) {
            RNActivityUtils.openDevicePage(this, deviceId, "DoorRingAreaSetting", true);
        } else {
            ActivityUtil.openMainTabActivity();
        }
    }

    @Override
    public final void onSetupFailed() {
        showToast(R.string.operational_fail);
    }
}
