/*
 * Shows and toggles a device's whistle (alarm sound) setting. The device whistle is required, and
 * the per-channel list is optional. Tapping the duration row or the camera row opens
 * WhistleSettingDurationChannelActivity in one of two modes. That child sends back an edited
 * object, which replaces the local copy before setUI redraws. The on/off button sends a new status
 * through the presenter, and the local status changes only when the success callback arrives.
 * Pressing back returns both current objects to the caller.
 */
package com.oblatix.devicemgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.ui.BaseActivity;
import com.videogo.util.Utils;
import com.videogo.widget.TitleBar;
import com.videogo.widget.dialog.EZDialog;

import java.util.ArrayList;

public class WhistleSettingActivity extends BaseActivity<WhistleSettingContract.Presenter> implements WhistleSettingContract.View {

    /**
     * Used as request codes here. The child also sets them as its result codes, but
     * onActivityResult checks only requestCode.
     */
    public final static int REQUEST_CODE_WHISTLE_DEVICE = 1;
    public final static int REQUEST_CODE_WHISTLE_CHANNEL = 2;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.whistle_tips_tv)
    TextView mWhistleTipsTV;

    @BindView(R.id.whistle_duration_tv)
    TextView mWhistleDurationTV;
    @BindView(R.id.whistle_duration_layout)
    LinearLayout mWhistleDurationLayout;

    @BindView(R.id.whistle_camera_layout)
    LinearLayout mWhistleCameraLayout;
    @BindView(R.id.whistle_channel_count_tv)
    TextView mWhistleChannelCountTV;
    @BindView(R.id.btn_whistle)
    Button mWhistleSetBtn;


    String mDeviceSerial;
    DeviceWhistle mDeviceWhistle = null;
    ArrayList<ChannelWhistle> mChannelWhistles = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whistle_setting);
        setPresenter(new WhistleSettingPresenter(this, this));
        ButterKnife.bind(this);



        // These extra keys must match exactly the ones the child activity and the caller use when
        // writing.
        mDeviceWhistle = getIntent().getParcelableExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE");
        mChannelWhistles = getIntent().getParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE");
        mDeviceSerial = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");

        // Without a device whistle the screen closes before setUI runs, since setUI dereferences
        // mDeviceWhistle.
        if (mDeviceWhistle == null) {
            finish();
            return;
        }

        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setUI();
    }


    @Override
    public void onBackPressed() {
        // Returns the current, possibly edited, settings with result code 8, whether or not
        // anything changed.
        Intent data = new Intent();
        data.putExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        data.putParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        setResult(8, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // data is null when the child is left with back, because it then sets no result. setUI
        // still runs afterwards and simply redraws the unchanged state.
        if (data != null && requestCode == REQUEST_CODE_WHISTLE_DEVICE) {
            mDeviceWhistle = data.getParcelableExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE");
        } else if (data != null && requestCode == REQUEST_CODE_WHISTLE_CHANNEL){
            mChannelWhistles = data.getParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE");
        }
        setUI();
    }

    private void setUI(){
        mWhistleTipsTV.setText(getString(R.string.alarm_tips1) + "\r\n\r\n" + getString(R.string.alarm_tips2));
        // Duration is held in seconds and shown in whole minutes using integer division: 180 shows
        // "3", and 90 shows "1".
        mWhistleDurationTV.setText(String.valueOf(mDeviceWhistle.getDuration() / 60) + " " + getString(R.string.time_minute));
        // Status 1 means on. The duration and camera rows are shown only while the whistle is on,
        // and the button image follows the same flag.
        mWhistleDurationLayout.setVisibility(mDeviceWhistle.getStatus() == 1 ? View.VISIBLE : View.GONE);
        mWhistleCameraLayout.setVisibility(mDeviceWhistle.getStatus() == 1 ? View.VISIBLE : View.GONE);
        mWhistleSetBtn.setBackgroundResource(mDeviceWhistle.getStatus() == 1 ? R.drawable.autologin_on : R.drawable.autologin_off);

        // Counts the channels whose status is 1. A null list gives 0.
        int whistleCount = 0;
        if (mChannelWhistles != null) {
            for (int index = 0; index < mChannelWhistles.size(); index++) {
                if (mChannelWhistles.get(index).getStatus() == 1) {
                    whistleCount++;
                }
            }
        }
        mWhistleChannelCountTV.setText((String.valueOf(whistleCount) + " " + getResources().getString(R.string.channel_count)));
    }

    @OnClick(R.id.whistle_camera_layout)
    void OnClickWhistleCamera(){
        // Passes only the channel list, so the child opens in channel mode.
        Intent intent = new Intent(this, WhistleSettingDurationChannelActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", mDeviceSerial);
        intent.putParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        startActivityForResult(intent, REQUEST_CODE_WHISTLE_CHANNEL);
    }

    @OnClick(R.id.whistle_duration_layout)
    void OnClickWhistleDuration(){
        // Passes only the device whistle, so the child opens in duration mode.
        Intent intent = new Intent(this, WhistleSettingDurationChannelActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", mDeviceSerial);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        startActivityForResult(intent, REQUEST_CODE_WHISTLE_DEVICE);
    }

    @OnClick(R.id.btn_whistle)
    void onOnClickWhistleOffOn(){
        if (mDeviceWhistle.getStatus() == 0) {//从关闭到打开才显示提示， 从打开到关闭不提示
            new EZDialog.Builder(this)
                    .setTitle(R.string.tip)
                    .setMessage(R.string.whistle_sound_tip)
                    .setNegativeButton(R.string.cancel, null)
                    .setButton(DialogInterface.BUTTON_POSITIVE, R.string.on, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setDeviceWhistleStatus();
                        }
                    })
                    .show();
        } else {
            setDeviceWhistleStatus();
        }
    }

    private void setDeviceWhistleStatus(){
        showWaitDialog();
        // Sends a fresh copy with the status flipped (0 becomes 1, 1 becomes 0), leaving
        // mDeviceWhistle unchanged until the presenter reports success.
        DeviceWhistle deviceWhistle = new DeviceWhistle();
        deviceWhistle.setDeviceSerial(mDeviceWhistle.getDeviceSerial());
        deviceWhistle.setDuration(mDeviceWhistle.getDuration());
        deviceWhistle.setVolume(mDeviceWhistle.getVolume());
        deviceWhistle.setStatus(mDeviceWhistle.getStatus() ^ 1);
        getPresenter().setWhistleStatus(deviceWhistle);
    }


    @Override
    public void setWhistleStatusSuccess(DeviceWhistle deviceWhistle) {
        dismissWaitDialog();
        // Only the status is copied from the response. Duration and volume keep their local
        // values.
        mDeviceWhistle.setStatus(deviceWhistle.getStatus());
        setUI();
        // The toast is chosen from the new status: 0 reports turned off, and anything else reports
        // turned on.
        if (deviceWhistle.getStatus() == 0) {
            Utils.showToast(this, R.string.alarm_setted_close_success);
        } else {
            Utils.showToast(this, R.string.alarm_setted_success);
        }
    }

    @Override
    public void setWhistleStatusFail(int error, String data) {
        dismissWaitDialog();
        // The server's error text and code are passed to the base activity's toast helper, and the
        // local state is left as it was.
        showToast(data, error);
    }

    /**
     * No code in this activity calls setChannelWhistle, so both channel callbacks are left empty.
     */
    @Override
    public void setChannelWhistleSuccess() {

    }

    @Override
    public void setChannelWhistleFail(int error, String data) {

    }
}
