/*
 * The start screen wires two title-bar buttons and a list tap, then loads the device list in the
 * background. When loading finishes, the names are shown in the same order as mDevices, so a
 * tapped row's position picks the device whose serial is routed to its settings screen. A failed
 * load shows a toast with the error code and leaves the list as it was.
 */
package com.videogo.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.oblatix.accountmgt.AccountMgtActivity;
import com.oblatix.xrouter.XRouter;
import com.videogo.add.ActivityUtil;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.widget.TitleBar;
import com.videogo.xrouter.navigator.DeviceNavigator;
import com.videogo.xrouter.navigator.MainNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the account's devices from the server; a tap opens that device's settings, the
 * title bar's add button starts adding a device, its account button opens account management.
 */
@Route(path = MainNavigator._MainTabActivity)
public class MainTabActivity extends RootActivity {

    private ListView mDeviceList;
    /**
     * Starts empty and is replaced by the loaded list. Row positions index it, so it must stay in
     * step with the adapter.
     */
    private List<DeviceInfoEx> mDevices = new ArrayList<DeviceInfoEx>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tab_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.my_devices);
        titleBar.addRightButton(R.string.add_device, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startSeriesNumSearchManually(MainTabActivity.this);
            }
        });
        titleBar.addRightButton(R.string.account_mgt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainTabActivity.this, AccountMgtActivity.class));
            }
        });
        mDeviceList = (ListView) findViewById(R.id.device_list);
        mDeviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position maps straight to mDevices because the adapter is built from it
                // in the same order.
                XRouter.getRouter().create(DeviceNavigator.class).toDeviceSettingActivity(mDevices.get(position).getDeviceID());
            }
        });
        // Runs once per creation, so a recreated activity loads the list again.
        new DeviceListTask().execute();
    }

    /**
     * Loads the device list into DeviceManager and shows the devices' names.
     */
    class DeviceListTask extends HikAsyncTask<Void, Void, List<DeviceInfoEx>> {

        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask orders the two calls, so
         * the value is visible.
         */
        private int mErrorCode;

        @Override
        protected List<DeviceInfoEx> doInBackground(Void... params) {
            try {
                return VideoGoNetSDK.getInstance().getDeviceList();
            } catch (VideoGoNetSDKException e) {
                mErrorCode = e.getErrorCode();
                // null signals failure to onPostExecute. An empty list counts as success and shows
                // no rows.
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<DeviceInfoEx> devices) {
            super.onPostExecute(devices);
            if (devices == null) {
                // Shows the text with the code in brackets, for example the message followed by
                // "(99999)" when there was no answer.
                showToast(R.string.device_list_load_fail, mErrorCode);
                return;
            }
            // Replaced before the adapter so taps always index the list now shown.
            mDevices = devices;
            List<CharSequence> names = new ArrayList<CharSequence>();
            for (DeviceInfoEx device : devices) {
                names.add(device.getDeviceName());
            }
            mDeviceList.setAdapter(new ArrayAdapter<CharSequence>(MainTabActivity.this,
                    android.R.layout.simple_list_item_1, names));
        }
    }
}
