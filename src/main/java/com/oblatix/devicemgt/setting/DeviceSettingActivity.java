/*
 * Loads the device by the id extra and finishes when it is unknown; otherwise it fills the switch
 * buttons from the device and loads the whistle once. Each resume reloads four things: the
 * detection level through DetectionAlertActivity.querySensibility, the chime type through the
 * presenter, the battery text, and the video mode when its row is visible. All switch taps go
 * through the static setSwitch, which other settings screens also call. The whistle data lives in
 * two fields, replaced either by the server load or by the whistle screen's result.
 */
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
import com.oblatix.devicemgt.VideoModeSettingActivity;
import com.oblatix.devicemgt.WhistleSettingActivity;
import com.oblatix.devicemgt.cateye.CateBatteryManagerActivity;
import com.videogo.add.device.doorbell.ChimeTypeSelectActivity;
import com.videogo.add.device.doorbell.ChimeTypeSelectContract;
import com.videogo.add.device.doorbell.ChimeTypeSelectPresenter;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.device.ChimeInfo;
import com.videogo.pre.http.core.client.ApiRequest;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.AlgorithmInfo;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.GroupLayout;
import com.videogo.xrouter.navigator.DeviceNavigator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * A device's settings: its rows open the chime type, whistle, battery, detection alert and video
 * mode screens and show their states; its switches show the device's and send a flip to the
 * server. The whistle and video mode rows show what the server holds.
 */
@Route(path = DeviceNavigator._DeviceSettingActivity)
public class DeviceSettingActivity extends BaseActivity<ChimeTypeSelectContract.Presenter> implements ChimeTypeSelectContract.View {

    /**
     * Identifies the whistle screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE_WHISTLE = 8;
    /**
     * One endpoint serves every switch; the type parameter picks which switch.
     */
    private static final String SWITCH_PATH = "/v3/devices/switch";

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
    private DeviceInfoEx mDevice;
    private View mVideoModeLayout;
    private TextView mVideoModeState;
    /**
     * Null until the first load succeeds. onWhistleClicked uses null to choose between reloading
     * and opening the whistle screen.
     */
    private DeviceWhistle mDeviceWhistle;
    /**
     * Kept in step with mDeviceWhistle: both are set together, from the same answer or the same
     * result.
     */
    private ArrayList<ChannelWhistle> mChannelWhistles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        ButterKnife.bind(this);
        mDeviceSerial = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        mDevice = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        if (mDevice == null) {
            showToast(R.string.device_have_not_added);
            finish();
            return;
        }
        // Each button's selected state mirrors the device's switch, and setSwitch later flips from
        // that state.
        mBellCallBtn.setSelected(mDevice.isSwitchOn("bellCall"));
        mAutoSleepBtn.setSelected(mDevice.isSwitchOn("autoSleep"));
        facemarkBt.setSelected(mDevice.isSwitchOn("faceMark"));
        mVideoModeState = (TextView) findViewById(R.id.video_mode_state);
        mVideoModeLayout = findViewById(R.id.video_mode_layout);
        // The row appears only for devices that already hold a mode, and onResume loads the mode
        // only while the row is visible.
        mVideoModeLayout.setVisibility(mDevice.getVideoMode() != null ? View.VISIBLE : View.GONE);
        mVideoModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoModeClicked();
            }
        });
        // The presenter must exist before onResume, which runs after onCreate and calls
        // getPresenter.
        setPresenter(new ChimeTypeSelectPresenter(this, this));
        // The whistle loads once per creation, not on every resume; afterwards the whistle
        // screen's result keeps it current.
        getWhistle();
    }

    /** The rows' states, again on the way back from their screens. */
    @Override
    protected void onResume() {
        super.onResume();
        new HikAsyncTask<Void, Void, AlgorithmInfo>() {
            @Override
            protected AlgorithmInfo doInBackground(Void... params) {
                // Always channel 1 here. A null result clears the text instead of showing a retry
                // view.
                return DetectionAlertActivity.querySensibility(mDeviceSerial, 1);
            }

            @Override
            protected void onPostExecute(AlgorithmInfo result) {
                super.onPostExecute(result);
                // Converts the value the same way the detection screen does; for example, value
                // "2" shows the level sentence with 2.
                mDetectionTv.setText(result == null ? null : getString(R.string.sensitivity_level, Integer.parseInt(result.value)));
            }
        }.execute();
        getPresenter().getChimeInfo(mDeviceSerial);
        CateBatteryManagerActivity.setBatteryText(mBatteryState, mDevice.getDeviceExtStatus());
        if (mVideoModeLayout.getVisibility() == View.VISIBLE) {
            getVideoMode();
        }
    }

    @Override
    public void onChimeInfoLoaded(ChimeInfo chimeInfo) {
        int[] names = {R.string.chime_machine_type, R.string.chime_electronic_type, R.string.chime_no_type};
        // Types 1 to 3 index the names array one lower, so type 2 shows the electronic chime name.
        // Null info or any other type leaves the row empty.
        int type = chimeInfo == null ? 0 : chimeInfo.getType();
        mDoorbellChimeState.setText(type >= 1 && type <= 3 ? getString(names[type - 1]) : null);
    }

    @Override
    public void onLoadFailed() {
        // the chime row keeps what it showed
    }

    /** Loads the device's video mode into its row, or shows retry when the server does not answer. */
    private void getVideoMode() {
        // The spinner goes on and retry off before the request, so a row tap during the load opens
        // the mode screen rather than reloading.
        videoModeProgress.setVisibility(View.VISIBLE);
        mVideoModeRetry.setVisibility(View.GONE);
        ApiRequest.send("GET", VideoModeSettingActivity.VIDEO_MODE_PATH, Collections.singletonMap("deviceSerial", mDeviceSerial), new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                videoModeProgress.setVisibility(View.GONE);
                // Stored on the device first, so VideoModeSettingActivity opens with the current
                // mode. A missing key becomes an empty string.
                mDevice.setVideoMode(answer.optString("videoMode"));
                mVideoModeState.setText(mDevice.getVideoMode());
            }

            @Override
            public void onFail(int errorCode, String message) {
                videoModeProgress.setVisibility(View.GONE);
                // The retry view also serves as the state that onVideoModeClicked checks.
                mVideoModeRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Opens the video mode screen with the device; loads the mode again when that failed. */
    void onVideoModeClicked() {
        // A visible retry view means the last load failed, so the tap reloads instead of opening
        // the screen.
        if (mVideoModeRetry.getVisibility() == View.VISIBLE) {
            getVideoMode();
            return;
        }
        Intent intent = new Intent(this, VideoModeSettingActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", mDeviceSerial);
        startActivity(intent);
    }

    /**
     * Flips the switch and sends its new state (type: "bellCall", "hideCamera", ...) to the
     * server; the device keeps it once the server holds it, a refusal flips the switch back.
     */
    public static void setSwitch(final RootActivity activity, final DeviceInfoEx device, final String type, final View button) {
        // The new value is the opposite of what the view shows; for example, an unselected button
        // sends enable "1".
        final boolean enable = !button.isSelected();
        // The view changes before the answer arrives. onFail restores it, and onSuccess only
        // updates the device.
        button.setSelected(enable);
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceSerial", device.getDeviceID());
        params.put("type", type);
        params.put("enable", enable ? "1" : "0");
        ApiRequest.send("PUT", SWITCH_PATH, params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // Only a success writes the switch into the device, so later reads of isSwitchOn
                // return what the server accepted.
                device.setSwitchOn(type, enable);
            }

            @Override
            public void onFail(int errorCode, String message) {
                button.setSelected(!enable);
                activity.showToast(R.string.operational_fail, errorCode);
            }
        });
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
                    // Any missing key or bad entry fails the whole load, so the two fields are
                    // never half filled.
                    ReflectionUtils.convertJsonToObject(answer.getJSONObject("deviceWhistle"), deviceWhistle);
                    JSONArray channels = answer.getJSONArray("channelWhistles");
                    for (int i = 0; i < channels.length(); i++) {
                        ChannelWhistle channelWhistle = new ChannelWhistle();
                        ReflectionUtils.convertJsonToObject(channels.getJSONObject(i), channelWhistle);
                        channelWhistles.add(channelWhistle);
                    }
                } catch (JSONException e) {
                    // Treated like a request failure: the retry icon appears and the fields keep
                    // their old values.
                    onFail(-1, e.getMessage());
                    return;
                }
                // Assigned only after both parts have parsed.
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
        // Status 1 reads as on; every other value reads as off.
        mWhistleTV.setText(mDeviceWhistle.getStatus() == 1 ? R.string.on : R.string.off);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code counts as long as data came back. A screen closed without data leaves
        // the old whistle in place.
        if (requestCode == REQUEST_CODE_WHISTLE && data != null) {
            // Read back under the same keys onWhistleClicked used to send them.
            mDeviceWhistle = data.getParcelableExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE");
            mChannelWhistles = data.getParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE");
            setWhistleUI();
        }
    }

    void OnClickDetection() {
        // Only the id is sent, so the detection screen falls back to channel 1.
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
        // Stays null until a load succeeds, so the tap retries instead of opening the whistle
        // screen.
        if (mDeviceWhistle == null) {
            getWhistle();
            return;
        }
        Intent intent = new Intent(this, WhistleSettingActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", mDeviceSerial);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        intent.putParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        // Started for a result so onActivityResult can take the changed whistle without another
        // request.
        startActivityForResult(intent, REQUEST_CODE_WHISTLE);
    }

    void OnClickBellCall() {
        setSwitch(this, mDevice, "bellCall", mBellCallBtn);
    }

    void onSocketRecoverBtnClicked() {
        // Toggles only the button's look; this handler sends nothing.
        mSocketRecoverBtn.setSelected(!mSocketRecoverBtn.isSelected());
    }

    void onAutoSleepBtnClicked() {
        setSwitch(this, mDevice, "autoSleep", mAutoSleepBtn);
    }

    void onFacemarkEnable() {
        setSwitch(this, mDevice, "faceMark", facemarkBt);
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
