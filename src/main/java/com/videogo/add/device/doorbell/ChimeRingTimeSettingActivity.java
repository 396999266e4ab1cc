/*
 * Lets the user pick how long an electronic chime rings and saves it through the same presenter
 * contract that ChimeNoInstallActivity uses. It is started from that screen with the device id,
 * chime type, current duration and the came-from-settings flag. onCreate seeds a seek bar with the
 * duration, and two listeners keep its seconds label in step while the user drags. The next button
 * sends the bar's progress to the presenter. The success callback leaves the flow, and the failure
 * callback rolls the bar back.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.common.ActivityStack;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.reactnative.RNActivityUtils;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.SimpleSeekBarView;
import com.videogo.widget.TitleBar;

public class ChimeRingTimeSettingActivity extends BaseActivity<ChimeNoInstallContract.Presenter> implements ChimeNoInstallContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ring_tip)
    TextView mRingTip;
    @BindView(R.id.seek_bar)
    SimpleSeekBarView mSeekbar;
    @BindView(R.id.btn_next)
    Button btnNext;

    private String deviceId;
    private boolean isFromDeviceSetting;
    private int chimeType;
    /**
     * Last duration known to be stored: it starts from the intent and changes only on a successful
     * save, so a failure can restore it.
     */
    private int ringDuration;
    private DeviceInfoEx deviceInfo;

    public static void start(Context context, String deviceId, int chimeType, int duration, boolean isFromDeviceSetting) {
        Intent intent = new Intent(context, ChimeRingTimeSettingActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_CHIME_TYPE", chimeType);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_DURING", duration);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", isFromDeviceSetting);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electronic_ring_setting_activity);
        ButterKnife.bind(this);
        setPresenter(new ChimeNoInstallPresenter(this, this));
        deviceId = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        chimeType = getIntent().getIntExtra("com.safirecctv.safirehomeEXTRA_CHIME_TYPE", 0);
        ringDuration = getIntent().getIntExtra("com.safirecctv.safirehomeEXTRA_DURING", 0);
        isFromDeviceSetting = getIntent().getBooleanExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", false);
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(deviceId);
        mTitleBar.setTitle(R.string.chime_ring_time);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (isFromDeviceSetting) {
            btnNext.setText(R.string.complete_txt);
            mRingTip.setVisibility(View.GONE);
        } else {
            mRingTip.setVisibility(View.VISIBLE);
        }
        // default ring time in seconds
        if (ringDuration <= 0) {
            ringDuration = 5;
        }
        // Example: ChimeTypeSelectActivity passes 0 when it has no chime info, which the check
        // above turns into 5, so the bar opens at 5 with the label 5s.
        mSeekbar.setProgress(ringDuration);
        mSeekbar.setProgressText(ringDuration + "s");
        // Both listeners only rewrite the label; the value sent on save is read from the progress
        // field at click time.
        mSeekbar.onSpeedChangListener = new SimpleSeekBarView.OnSpeedChangListener() {
            @Override
            public final void onSpeedChange(int schedule) {
                mSeekbar.setProgressText(schedule + "s");
            }
        };
        mSeekbar.onSpeedMoveListener = new SimpleSeekBarView.OnSpeedMoveListener() {
            @Override
            public final void onSpeedMove(int schedule) {
                mSeekbar.setProgressText(schedule + "s");
            }
        };
    }

    @Override
    public final void onSetupSuccess(int ringtime) {
        // Keeps the duration reported back, so a later failure rolls back to it.
        ringDuration = ringtime;
        if (isFromDeviceSetting) {
            // From settings, both this screen and the ChimeNoInstallActivity beneath it are
            // closed, which returns to the type selection screen, whose onResume reloads the chime
            // info.
            ActivityStack.getInstance().finishActivity(ChimeNoInstallActivity.class);
            finish();
        } else if(deviceInfo != null && deviceInfo.getSupportPirsetting() == 1) {
            RNActivityUtils.openDevicePage(this, deviceId, "DoorRingAreaSetting", true);
        } else {
            ActivityUtil.openMainTabActivity();
        }
    }

    @Override
    public final void onSetupFailed() {
        // Puts the bar and label back to the last stored duration before showing the error.
        mSeekbar.setProgress(ringDuration);
        mSeekbar.setProgressText(ringDuration + "s");
        showToast(R.string.operational_fail);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        getPresenter().setChimeInfo(deviceId, chimeType, mSeekbar.progress);
    }
}
