/*
 * Shows a camera's alert sensitivity level on a multi-position switch and lets the user change it
 * through the VideoGo SDK. onCreate looks up the device and camera from intent extras, then starts
 * QueryAlgorithmConfigTask, which reads the device's algorithm settings and picks the entry for
 * this camera's channel with type "0". A switch listener is installed only after that query
 * succeeds. Each new switch position then starts ConfigAlgorithmTask, which writes the level and
 * either commits it or snaps the switch back. Both tasks share mCurrentValue, the last level known
 * to be on the device. Switch positions are zero-based and levels are one-based.
 */
package com.oblatix.devicemgt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.util.ActivityUtils;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlgorithmInfo;
import com.videogo.widget.ExSwitch;
import com.videogo.widget.TitleBar;
import com.videogo.widget.WaitDialog;

import java.util.List;

/**
 * 摄像机设置-报警灵敏度
 */

public class CameraAlertSensibilityActivity extends RootActivity {
    private ExSwitch mSwitch;
    private TextView mTip;
    private DeviceInfoEx mDevice;
    private CameraInfoEx mCamera;
    private TitleBar mTitleBar;
    /**
     * Last confirmed sensitivity level, counted from 1; the switch position shown for it is this
     * value minus one. It stays 0 until a query succeeds.
     */
    private int mCurrentValue;
    private DeviceManager mDeviceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // findViews must run before initTitleBar and initViews, which use the view fields, and
        // initData must run before initViews, which reads mDevice and mCamera.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_alert_sensibility);
        findViews();
        initData();
        initTitleBar();
        initViews();
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mSwitch = (ExSwitch) findViewById(R.id.sensitivity_switch);
        mTip = (TextView) findViewById(R.id.tip);
    }

    private void initData() {
        mDeviceManager = DeviceManager.getInstance();
        String deviceId = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        // The channel number falls back to 1 when the extra is absent.
        int cameraNo = getIntent().getIntExtra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO", 1);
        mDevice = mDeviceManager.getDeviceInfoExById(deviceId);
        // For an unknown device the activity finishes, but onCreate still goes on to initTitleBar
        // and initViews; mCamera is still null then, so initViews starts no query.
        if (mDevice == null) {
            showToast(R.string.device_have_not_added);
            finish();
            return;
        }
        // This can be null if the camera manager has no entry for that channel, which initViews
        // checks before touching the switch.
        mCamera = CameraManager.getInstance().getCameraInfoEx(mDevice.getDeviceID(), cameraNo);
    }

    private void initTitleBar() {
        mTitleBar.setTitle(R.string.device_setting_sensitivity);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initViews() {
        if (mCamera != null) {
            // Position 0 and the level-1 tip are placeholders shown while the query runs;
            // QueryAlgorithmConfigTask.onPostExecute replaces them with the real level.
            mSwitch.setPosition(0,false);
            setTip(1);
            // Only the device ID is passed; the task matches the channel against mCamera itself.
            new QueryAlgorithmConfigTask().execute(mDevice.getDeviceID());
        }
    }

    /**
     * Maps levels 1 to 6 to their tip strings. Any other value leaves the current text unchanged,
     * so level 7 would keep the previous tip.
     */
    private void setTip(int level) {
        switch (level) {
            case 1:
                mTip.setText(R.string.alert_sensibility_1);
                break;
            case 2:
                mTip.setText(R.string.alert_sensibility_2);
                break;
            case 3:
                mTip.setText(R.string.alert_sensibility_3);
                break;
            case 4:
                mTip.setText(R.string.alert_sensibility_4);
                break;
            case 5:
                mTip.setText(R.string.alert_sensibility_5);
                break;
            case 6:
                mTip.setText(R.string.alert_sensibility_6);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the device's algorithm configuration list in the background and returns the entry for
     * this camera. A non-cancelable wait dialog blocks the screen until it finishes.
     */
    class QueryAlgorithmConfigTask extends HikAsyncTask<String, Void, AlgorithmInfo> {

        private Dialog mWaitDialog;
        /**
         * 100000 is the sentinel for "no SDK exception". Any other value is an error code,
         * reported once the result has been handled.
         */
        private int mErrorCode = 100000;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mWaitDialog = new WaitDialog(CameraAlertSensibilityActivity.this);
            mWaitDialog.setCancelable(false);
            mWaitDialog.show();
        }

        @Override
        protected AlgorithmInfo doInBackground(String... params) {
            try {
                List<AlgorithmInfo> info = VideoGoNetSDK.getInstance().getAlgorithmConfig(params[0]);
                if (info != null) {
                for(AlgorithmInfo in :info ) {
                    // Returns the first entry whose channel equals this camera's channel and whose
                    // type is "0". A null list, no match or an exception all yield null.
                    if (in.channel == mCamera.getChannelNo() && ("0").equals(in.type))  {
                        return in;
                    }
                }
                return null;
                }
            } catch (VideoGoNetSDKException e) {
                // The code is stored so that onPostExecute, on the UI thread, can report it.
                mErrorCode = e.getErrorCode();
            }
            return null;
        }

        @Override
        protected void onPostExecute(AlgorithmInfo result) {
            super.onPostExecute(result);
            mWaitDialog.dismiss();
            // A null result leaves the placeholder in place and installs no listener, so moving
            // the switch then triggers no write.
            if (result != null) {
                //查询结果
                mCurrentValue = Integer.parseInt(result.value);
                // For example, a value of "3" gives mCurrentValue 3, switch position 2 and the
                // alert_sensibility_3 tip.
                mSwitch.setPosition(mCurrentValue - 1, false);
                setTip(mCurrentValue);
                mSwitch.onSwitchListener = new ExSwitch.OnSwitchListener() {
                    @Override
                    public void onSwitch(int position, int switchState) {
                        // Re-selecting the current position does nothing. Otherwise the position
                        // is turned back into a level, so position 4 writes level 5.
                        if (position != mCurrentValue - 1) {
                            new ConfigAlgorithmTask().execute(position + 1);
                        }
                    }
                    @Override
                    public void onDragging() {

                    }
                };
            }
            if (mErrorCode != 100000) {
                onError(mErrorCode);
            }
        }


        /**
         * Session errors go to the session handler and 106002 goes to the hardware handler. Any
         * other code is shown as a toast after the load_fail text, in parentheses.
         */
        protected void onError(int errorCode) {
            switch (errorCode) {
                case VideoGoNetSDKException.SESSION_ERROR:
                    ActivityUtils.handleSessionException(CameraAlertSensibilityActivity.this);
                    break;
                case 106002:
                    ActivityUtils.handleHardwareError(CameraAlertSensibilityActivity.this, null);
                    break;
                default:
                    showToast(getText(R.string.load_fail) + " (" + errorCode + ")");
                    break;
            }
        }


    }

    /**
     * Writes one sensitivity level, given as a 1-based Integer, for this camera's channel.
     */
    class ConfigAlgorithmTask extends HikAsyncTask<Integer, Void, Boolean> {

        private Dialog mWaitDialog;
        private int mValue;
        private int mErrorCode = 100000;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mWaitDialog = new WaitDialog(CameraAlertSensibilityActivity.this);
            mWaitDialog.setCancelable(false);
            mWaitDialog.show();
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            try {
                // Kept so that onPostExecute knows which level was requested.
                mValue = params[0];
                return VideoGoNetSDK.getInstance()
                        .setAlgorithmConfig(mDevice.getDeviceID(),
                                mCamera.getChannelNo(), params[0].toString());
            } catch (VideoGoNetSDKException e) {
                mErrorCode = e.getErrorCode();

            }
            // Reached only after an exception, so a failed call yields false together with the
            // stored error code.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mWaitDialog.dismiss();
            // On success the requested level becomes the confirmed one. On failure the switch
            // returns to the last confirmed level, so it never shows a value that was not saved.
            if (result) {
                //修改摄像机设置成功
                mCurrentValue = mValue;
                mSwitch.setPosition(mValue - 1, false);
                setTip(mValue);
            } else {
                //修改摄像机设置失败
                mSwitch.setPosition(mCurrentValue - 1, false);
            }
            if (mErrorCode != 100000) {
                onError(mErrorCode);
            }
        }

        /**
         * Routes errors the same way as the query task, except that the default toast uses
         * operational_fail with the code.
         */
        protected void onError(int errorCode) {
            switch (errorCode) {
                case VideoGoNetSDKException.SESSION_ERROR:
                    ActivityUtils.handleSessionException(CameraAlertSensibilityActivity.this);
                    break;
                case 106002:
                    ActivityUtils.handleHardwareError(CameraAlertSensibilityActivity.this, null);
                    break;
                default:
                    showToast(R.string.operational_fail, errorCode);
                    break;
            }
        }
    }
}
