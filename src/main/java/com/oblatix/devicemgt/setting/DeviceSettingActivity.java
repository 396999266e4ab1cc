package com.oblatix.devicemgt.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.oblatix.devicemgt.DetectionAlertActivity;
import com.oblatix.devicemgt.WhistleSettingActivity;
import com.oblatix.devicemgt.cateye.CateBatteryManagerActivity;
import com.videogo.add.device.doorbell.ChimeTypeSelectActivity;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.core.client.ApiRequest;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.ReflectionUtils;
import com.videogo.widget.GroupLayout;
import com.videogo.xrouter.navigator.DeviceNavigator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * A device's settings: its rows open the chime type, whistle, battery and detection alert
 * screens, its switches flip. The whistle row shows the whistle the server holds.
 */
@Route(path = DeviceNavigator._DeviceSettingActivity)
public class DeviceSettingActivity extends RootActivity {

    private static final int REQUEST_CODE_WHISTLE = 8;

    ViewGroup mHumanDetectionLayout;
    TextView mDetectionTv;
    ViewGroup mReciveDoorBellLayout;
    Button mBellCallBtn;
    ProgressBar videoModeProgress;
    TextView mVideoModeRetry;
    LinearLayout mOfflineCameraNotifyLly;
    Button mOfflineDeviceNotifyButton;
    LinearLayout mLanConfigLly;
    ViewGroup mBindCameraLayout;
    TextView mBindCameraName;
    LinearLayout mDoorbellChimeLly;
    TextView mDoorbellChimeState;
    View mSocketLogLayout;
    View mSocketLightLayout;
    View mTImeSchedulePlanLayout;
    TextView mSocketLightState;
    View mSocketRecoverLayout;
    Button mSocketRecoverBtn;
    ViewGroup mRouteStatusLightLayout;
    Button mRouteStatusLightButton;
    LinearLayout mBatteryLly;
    TextView mBatteryState;
    LinearLayout mAutoSleepLly;
    Button mAutoSleepBtn;
    LinearLayout mWhistleLayout;
    ProgressBar mWhistleProgressBar;
    LinearLayout mAboutDeviceLl;
    Button mDeleteDevice;
    LinearLayout mPictureFilpGroupLl;
    LinearLayout mPictureFlipLl;
    LinearLayout facemarkParentLayout;
    Button facemarkBt;
    TextView mFaceMarkTv;
    GroupLayout broadbandSharingGroup;
    LinearLayout broadbandSharingLayout;
    LinearLayout broadbandSharingDetailLayout;
    TextView broadbandSharingIntroduction;
    Button broadbandSharingSwitch;
    LinearLayout mNoBodyRemindLayout;
    TextView mNoBodyRemindStateTv;
    ImageView mWhistleRetryImg;
    TextView mWhistleTV;
    LinearLayout mCurrentNetWorkLayout;
    LinearLayout mCarrierNetWorkLayout;
    TextView mCurrentNetWorkStateTv;
    TextView mCarrierNetWorkStateTv;
    ImageView mCurrentNetWorkImg;
    LinearLayout mDoorbellPowerModeLly;
    TextView doorbellPowerModeState;
    View doorbellProgress;
    View doorbellPowerModeRetry;
    View doorbellPowerModeArrow;
    ViewGroup mDeviceLogLayout;
    ImageView mDeviceLanguageNext;

    private String mDeviceSerial;
    private DeviceWhistle mDeviceWhistle;
    private ArrayList<ChannelWhistle> mChannelWhistles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        ButterKnife.bind(this);
        mDeviceSerial = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        if (DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial) == null) {
            finish();
            return;
        }
        getWhistle();
    }

    /**
     * Loads the device's whistle and its channels' whistles; the row shows them, or the retry
     * icon when the server does not answer.
     */
    private void getWhistle() {
        mWhistleProgressBar.setVisibility(View.VISIBLE);
        mWhistleRetryImg.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceSerial", mDeviceSerial);
        ApiRequest.send("GET", "/v3/devices/whistle", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                DeviceWhistle deviceWhistle = new DeviceWhistle();
                ArrayList<ChannelWhistle> channelWhistles = new ArrayList<ChannelWhistle>();
                try {
                    ReflectionUtils.convertJsonToObject(answer.getJSONObject("deviceWhistle"), deviceWhistle);
                    JSONArray channels = answer.getJSONArray("channelWhistles");
                    for (int i = 0; i < channels.length(); i++) {
                        ChannelWhistle channelWhistle = new ChannelWhistle();
                        ReflectionUtils.convertJsonToObject(channels.getJSONObject(i), channelWhistle);
                        channelWhistles.add(channelWhistle);
                    }
                } catch (JSONException e) {
                    onFail(-1, e.getMessage());
                    return;
                }
                mDeviceWhistle = deviceWhistle;
                mChannelWhistles = channelWhistles;
                setWhistleUI();
            }

            @Override
            public void onFail(int errorCode, String message) {
                mWhistleProgressBar.setVisibility(View.GONE);
                mWhistleRetryImg.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setWhistleUI() {
        mWhistleProgressBar.setVisibility(View.GONE);
        mWhistleTV.setText(mDeviceWhistle.getStatus() == 1 ? R.string.on : R.string.off);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_WHISTLE && data != null) {
            mDeviceWhistle = data.getParcelableExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE");
            mChannelWhistles = data.getParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE");
            setWhistleUI();
        }
    }

    void OnClickDetection() {
        Intent intent = new Intent(this, DetectionAlertActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", mDeviceSerial);
        startActivity(intent);
    }

    void OnClickDoorBellChime() {
        ChimeTypeSelectActivity.startFromSetting(this, mDeviceSerial);
    }

    /** The battery row. */
    void onViewClicked() {
        CateBatteryManagerActivity.launch(this, mDeviceSerial);
    }

    /** Opens the whistle settings with what the server holds; loads it again when that failed. */
    void onWhistleClicked() {
        if (mDeviceWhistle == null) {
            getWhistle();
            return;
        }
        Intent intent = new Intent(this, WhistleSettingActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", mDeviceSerial);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        intent.putParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        startActivityForResult(intent, REQUEST_CODE_WHISTLE);
    }

    void OnClickBellCall() {
        mBellCallBtn.setSelected(!mBellCallBtn.isSelected());
    }

    void onSocketRecoverBtnClicked() {
        mSocketRecoverBtn.setSelected(!mSocketRecoverBtn.isSelected());
    }

    void onAutoSleepBtnClicked() {
        mAutoSleepBtn.setSelected(!mAutoSleepBtn.isSelected());
    }

    void onFacemarkEnable() {
        facemarkBt.setSelected(!facemarkBt.isSelected());
    }

    // The screens of these rows lie beyond this fragment.

    void OnClickSocketLog() {
    }

    void OnClickSocketLight() {
    }

    void onClickTimeSchedulePlan() {
    }

    void onClickAboutDevice() {
    }

    void onDeleteDevice() {
    }

    void onPictureFlip() {
    }

    void onNoBodyRemindClick() {
    }

    void onCarrierNetWordClicked() {
    }

    void OnClickDoorbellPowerMode() {
    }

    void onClickPowerModeChimeRetry() {
    }

    void OnClickDeviceLogLayout() {
    }
}
