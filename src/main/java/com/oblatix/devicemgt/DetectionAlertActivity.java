/*
 * Reads the device id and channel from the intent, then on every resume runs QuerySensibilityTask.
 * That task calls querySensibility off the main thread and shows either the level or the retry
 * views. mLevel links the two: the row opens CameraAlertSensibilityActivity only once a level has
 * loaded, and otherwise starts another query. querySensibility is static and is also called by
 * DeviceSettingActivity, for channel 1.
 */
package com.oblatix.devicemgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.common.HikAsyncTask;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlgorithmInfo;

import java.util.List;

/**
 * A camera's detection alert: its alert sensitivity level from the server. The row opens
 * CameraAlertSensibilityActivity once the level has loaded and reloads it after a failure, as the
 * retry views do. Started with the extras CameraAlertSensibilityActivity reads (device serial,
 * channel number, default 1), which it passes on.
 */
public class DetectionAlertActivity extends RootActivity {

    TextView alarmDetectionAreaState;
    ProgressBar detectionAreaLoading;
    ImageView detectionAreaRetry;
    LinearLayout detectionAreaLayout;

    /**
     * Looked up by id in onCreate. It is shown and hidden together with detectionAreaRetry.
     */
    private View mSensibilityRetry;
    private String mDeviceId;
    /**
     * Defaults to 1 when the extra is missing, and is passed on unchanged.
     */
    private int mChannelNo;
    /** The loaded level, 0 until it has loaded. */
    private int mLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detection_alert_activity);
        ButterKnife.bind(this);
        mSensibilityRetry = findViewById(R.id.alert_sensibility_retry);
        mDeviceId = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        mChannelNo = getIntent().getIntExtra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO", 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also on the way back from the sensitivity screen, which may have changed the level.
        new QuerySensibilityTask().execute();
    }

    void onDefenceAreaClick(View view) {
        // Zero means no level has loaded yet, or the last query failed, so the tap queries again
        // instead of opening the sensitivity screen.
        if (mLevel == 0) {
            new QuerySensibilityTask().execute();
            return;
        }
        startActivity(new Intent(this, CameraAlertSensibilityActivity.class)
                .putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", mDeviceId)
                .putExtra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO", mChannelNo));
    }

    void onDefenceAreaRetryClick(View view) {
        new QuerySensibilityTask().execute();
    }

    /**
     * Both retry views run the same query, and each run hides both of them before it starts.
     */
    void onSensibilityRetryClick(View view) {
        new QuerySensibilityTask().execute();
    }

    /**
     * The channel's alert sensitivity (algorithm type "0") from the server, or null when it does
     * not answer; runs on the caller's thread.
     */
    public static AlgorithmInfo querySensibility(String deviceId, int channelNo) {
        try {
            List<AlgorithmInfo> infos = VideoGoNetSDK.getInstance().getAlgorithmConfig(deviceId);
            // The first entry with this channel and type "0" wins, and later matches are ignored.
            // An empty list gives null.
            for (AlgorithmInfo info : infos) {
                if (info.channel == channelNo && "0".equals(info.type)) {
                    return info;
                }
            }
        } catch (VideoGoNetSDKException e) {
            // A server error is only logged; the caller gets the same null as when no entry
            // matches.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the channel's alert sensitivity; a failure shows the retry views.
     */
    class QuerySensibilityTask extends HikAsyncTask<Void, Void, AlgorithmInfo> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner and hides both retry views while the query runs, so the retry
            // views cannot be tapped during it.
            detectionAreaLoading.setVisibility(View.VISIBLE);
            detectionAreaRetry.setVisibility(View.GONE);
            mSensibilityRetry.setVisibility(View.GONE);
        }

        @Override
        protected AlgorithmInfo doInBackground(Void... params) {
            return querySensibility(mDeviceId, mChannelNo);
        }

        @Override
        protected void onPostExecute(AlgorithmInfo result) {
            super.onPostExecute(result);
            detectionAreaLoading.setVisibility(View.GONE);
            if (result == null) {
                // Reset to 0 so the next row tap queries again rather than opening the sensitivity
                // screen with an old level.
                mLevel = 0;
                alarmDetectionAreaState.setText(null);
                detectionAreaRetry.setVisibility(View.VISIBLE);
                mSensibilityRetry.setVisibility(View.VISIBLE);
                return;
            }
            // The level arrives as text. For example, value "3" gives mLevel 3 and the level
            // sentence with 3.
            mLevel = Integer.parseInt(result.value);
            alarmDetectionAreaState.setText(getString(R.string.sensitivity_level, mLevel));
        }
    }
}
