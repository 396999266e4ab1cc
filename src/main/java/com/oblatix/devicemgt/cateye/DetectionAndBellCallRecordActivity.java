/*
 * Shows the bell call record list for one detector by hosting a CallRecordFragment under a
 * back-enabled title bar. createIntent always packs the detector id, and adds the flag, channel
 * and member id only for detection records. initData reads these extras back with defaults of
 * false, -1 and null. initView passes the detector id on to the fragment through a bundle.
 */
package com.oblatix.devicemgt.cateye;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

public class DetectionAndBellCallRecordActivity extends RootActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    private boolean mIsDetectionRecord;
    private Bundle mBundle;
    private String mDeviceSerial;
    private int mChannelNo;
    private String mMemberId;
    private CallRecordFragment mCallRecordFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_bellcall_record);
        ButterKnife.bind( this);
        // initData has to run first, because initView writes into mBundle, which initData creates.
        initData();
        initView();
    }

    private void initView() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        mTitleBar.setTitle(R.string.bell_call_record);
        if (mCallRecordFragment == null) {
            mCallRecordFragment = new CallRecordFragment();
        }
        // The id read from the detector extra is handed to the fragment under the device-id key,
        // so the fragment reads the device-id key, not the detector key.
        mBundle.putString("com.safirecctv.safirehome.EXTRA_DEVICE_ID", mDeviceSerial);
        mCallRecordFragment.setArguments(mBundle);
        // replace swaps out whatever fragment is currently in content_view for the call record
        // fragment.
        ft.replace(R.id.content_view, mCallRecordFragment);
        ft.commit();

        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        mIsDetectionRecord = getIntent().getBooleanExtra("com.safirecctv.safirehome.EXTRA_FLAG", false);
        mDeviceSerial = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DETECTOR_ID");
        // Channel becomes -1 and the flag false whenever createIntent was called with
        // isDetectionRecord false, because those extras are then never written.
        mChannelNo = getIntent().getIntExtra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO", -1);
        // This key string must match the one createIntent writes character for character, since it
        // is spelled differently from the other keys.
        mMemberId = getIntent().getStringExtra("com.safirecctv.safirehomeEXTRA_CAT_EYE_USER_ID");
        mBundle = new Bundle();
    }

    /**
     * Only builds the intent; the caller starts it.
     */
    public static Intent createIntent( Activity context, boolean isDetectionRecord, String detectorId, int channelNo, String memberId) {
        Intent intent = new Intent(context, DetectionAndBellCallRecordActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DETECTOR_ID", detectorId);
        if (isDetectionRecord) {
            intent.putExtra("com.safirecctv.safirehome.EXTRA_FLAG", true)
                .putExtra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO", channelNo)
                .putExtra("com.safirecctv.safirehomeEXTRA_CAT_EYE_USER_ID", memberId);
        }
        return intent;
    }


}
