/*
 * Shows the battery level and charging guidance for one device, looked up by its serial. onCreate
 * finds the device in DeviceManager and renders once from the status already cached on it. It then
 * starts DeviceStatusTask, and a successful fetch replaces that cached status and renders again.
 * handleBatteryValue picks the tip texts from the device model and power status. setBatteryText
 * turns a DeviceStatus into the summary line, and because it is static it needs only a view and a
 * status.
 */
package com.oblatix.devicemgt.cateye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.util.DeviceUtil;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.device.DeviceModel;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.model.devicemgr.DeviceStatus;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

public class CateBatteryManagerActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.battery_img)
    ImageView mBatteryImg;
    @BindView(R.id.battery_tv)
    TextView mBatteryTv;
    @BindView(R.id.battrey_tip_title)
    TextView mBatteryTvTitle;
    @BindView(R.id.battrey_tip_text_1)
    TextView mBatteryTvTip1;

    private String mDeviceSerial;
    private DeviceInfoEx mDevice;

    /**
     * Puts the serial under the same extra key that onCreate reads back, so the two strings must
     * stay identical or the lookup fails and the screen closes.
     */
    public static void launch(Context context, String deviceSerial) {
        Intent intent = new Intent(context, CateBatteryManagerActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", deviceSerial);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cate_battery_manager);
        ButterKnife.bind( this);
        initTitleBar();
        mDeviceSerial = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        mDevice = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        // When no device is registered for the serial, a toast is shown and the activity finishes
        // before anything renders, so every later method may assume mDevice is non-null.
        if( mDevice == null ) {
            showToast(R.string.device_have_not_added);
            finish();
            return;
        }
        // Renders straight away from the cached status so the screen is filled while the network
        // fetch is still running.
        handleBatteryValue();
        new DeviceStatusTask( mDevice.getDeviceID() ).execute();
    }

    private void initTitleBar() {
        mTitleBar.setTitle(R.string.camera_battery_manage);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void handleBatteryValue() {
        // Power status falls back to 0 when no extended status is cached; 0 matches none of the
        // cases 1 to 4, so the default tips stay and the image and text block below is skipped.
        int batterStatus = mDevice.getDeviceExtStatus() == null ? 0 : mDevice.getDeviceExtStatus().getPowerStatus();
        // 电量
        if (mDevice.getEnumModel() == DeviceModel.DOORBELL_BATTERY) {
            // The battery doorbell model shows all four charging steps, each with
            // doorbell-specific text.
            findViewById(R.id.battrey_tip_3).setVisibility(View.VISIBLE);
            findViewById(R.id.battrey_tip_4).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.battrey_tip_text_1)).setText(R.string.string_doolbell_battrey_charging_step_1);
            ((TextView) findViewById(R.id.battrey_tip_text_2)).setText(R.string.string_doolbell_battrey_charging_step_2);
            ((TextView) findViewById(R.id.battrey_tip_text_3)).setText(R.string.string_doolbell_battrey_charging_step_3);
            ((TextView) findViewById(R.id.battrey_tip_text_4)).setText(R.string.string_doolbell_battrey_charging_step_4);

        } else {
            // A non-IPC device collapses the guide to one tip line; statuses 1 and 2 keep the
            // charging tip, while 3 and 4 switch the title and the tip. IPC devices other than the
            // doorbell model keep the layout's own texts.
            if (!mDevice.isIpcDevice()) {
                mBatteryTvTitle.setText(R.string.string_battrey_charging_step);
                findViewById(R.id.battrey_tip_1_key).setVisibility(View.GONE);
                mBatteryTvTip1.setText(R.string.charging_tip1);
                findViewById(R.id.battrey_tip_2).setVisibility(View.GONE);
                findViewById(R.id.battrey_tip_3).setVisibility(View.GONE);
                findViewById(R.id.battrey_tip_4).setVisibility(View.GONE);
                if (batterStatus == 1 || batterStatus == 2) {
                    // 充电
                } else if (batterStatus == 3) {
                    mBatteryTvTitle.setText(R.string.how_to_solve_it);
                    mBatteryTvTip1.setText(R.string.change_battery_tip1);
                } else if (batterStatus == 4) {
                    mBatteryTvTitle.setText(R.string.how_to_solve_it);
                    mBatteryTvTip1.setText(R.string.change_battery_tip2);
                }
            }
        }
        if (mDevice.getDeviceExtStatus() != null) {
            int progress = mDevice.getDeviceExtStatus().getPowerRemaining();
            DeviceUtil.getBatteryImageResBigAnim(this, mBatteryImg, progress, batterStatus, mDevice
                    .getDeviceExtStatus().getPowerType());
            setBatteryText(mBatteryTv, mDevice.getDeviceExtStatus());
        }
    }

    /** The battery's state in words, as this screen and the device's settings show it. */
    public static void setBatteryText(TextView batteryTv, DeviceStatus status) {
        // Starts with the generic remaining-percent text, and only power type 0 overrides it by
        // status: 1 charging with percent, 2 full, 3 no battery, 4 fault. For example, type 0 with
        // status 2 shows the full text whatever the percent is, while type 1 with status 2 keeps
        // the percent text.
        int batterStatus = status.getPowerStatus();
        batteryTv.setText(batteryTv.getResources().getString(R.string.camera_battery_remain, status
                .getPowerRemaining()));
        if (status.getPowerType() == 0) {
            if (batterStatus == 1) {
                batteryTv.setText(batteryTv.getResources().getString(R.string.charging_current_battery,
                        status.getPowerRemaining()));
            } else if (batterStatus == 2) {
                batteryTv.setText(R.string.charge_full);
            } else if (batterStatus == 3) {
                batteryTv.setText(R.string.no_battery);
            } else if (batterStatus == 4) {
                batteryTv.setText(R.string.battery_fault);
            }
        }
    }

    /**
     * Fetches a fresh status off the main thread; onPostExecute then updates the views on the main
     * thread.
     */
    class DeviceStatusTask extends HikAsyncTask<Void , Void, DeviceStatus>{

        private String deviceId;

        public DeviceStatusTask(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        protected DeviceStatus doInBackground(Void... params) {
            try {
                // An SDK exception becomes null, which onPostExecute ignores, so the rendering
                // from the cached status stays on screen.
                return VideoGoNetSDK.getInstance().getDeviceStatus(deviceId);
            } catch (VideoGoNetSDKException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(DeviceStatus deviceStatus) {
            super.onPostExecute(deviceStatus);
            if( deviceStatus != null ) {
                // Stores the fetched status on the shared DeviceInfoEx before re-rendering,
                // because handleBatteryValue reads the status from mDevice rather than from this
                // argument.
                mDevice.setDeviceExtStatus(deviceStatus);
                handleBatteryValue();
            }
        }
    }
}
