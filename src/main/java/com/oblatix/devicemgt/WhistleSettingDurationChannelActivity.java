/*
 * Edits one whistle setting in one of two modes, chosen by which extra arrived. With a device
 * whistle, the list offers fixed durations and a tap picks one. With only a channel list, each row
 * is a channel and a tap toggles it. Edits change the held object in place. Save sends that object
 * through the presenter, and only a success callback returns it to the caller and closes the
 * screen. Back closes without returning anything.
 */
package com.oblatix.devicemgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;

public class WhistleSettingDurationChannelActivity extends BaseActivity<WhistleSettingContract.Presenter> implements WhistleSettingContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @BindView(R.id.whistle_tip_layout)
    LinearLayout mTipLayout;

    @BindView(R.id.list)
    ListView mList;

    ArrayList<ChannelWhistle> mChannelWhistles = null;

    /**
     * A non-null device whistle selects duration mode everywhere below. Channel mode applies only
     * when this is null and the channel list is not.
     */
    DeviceWhistle mDeviceWhistle = null;

    private ListAdapter mAdapter;

    private String mDeviceSerial;

    /**
     * Durations in seconds, shown as 1, 3 and 5 minutes. A list position maps directly to an entry
     * here.
     */
    private ArrayList<Integer> deviceWhistleDurationList = new ArrayList<>(Arrays.asList(60, 180, 300));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whistle_setting_duration_channel);
        setPresenter(new WhistleSettingPresenter(this, this));
        ButterKnife.bind(this);

        mDeviceSerial = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        mDeviceWhistle = getIntent().getParcelableExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE");
        mChannelWhistles = getIntent().getParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE");

        // Because && binds tighter than ||, the screen finishes when both extras are missing, or
        // when a channel list is present but empty.
        if (mDeviceWhistle == null && mChannelWhistles == null || mChannelWhistles != null && mChannelWhistles.size() <= 0) {
            finish();
        }

        // If both extras arrive, the device whistle takes priority.
        if (mDeviceWhistle != null) {
            mTitleBar.setTitle(R.string.whistle_duration);
        } else if (mChannelWhistles != null) {
            mTitleBar.setTitle(R.string.whistle_associated_camera_count);
        }

        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Save sends the object as edited so far. The outcome arrives through the set...Success
        // and set...Fail callbacks.
        mTitleBar.addRightButton(R.string.save_txt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeviceWhistle != null) {
                    showWaitDialog(R.string.saving);
                    getPresenter().setWhistleStatus(mDeviceWhistle);
                } else if (mChannelWhistles != null) {
                    showWaitDialog(R.string.saving);
                    getPresenter().setChannelWhistle(mDeviceSerial, mChannelWhistles);
                }
            }
        });

        // The tip row appears only in channel mode.
        mTipLayout.setVisibility(mChannelWhistles != null ? View.VISIBLE : View.GONE);
        mAdapter = new ListAdapter();
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mDeviceWhistle != null) {
                    // Sets the tapped duration, for example position 1 gives 180 seconds, then
                    // redraws so the check mark moves.
                    mDeviceWhistle.setDuration(deviceWhistleDurationList.get(position));
                    mAdapter.notifyDataSetChanged();
                } else if (mChannelWhistles != null){
                    // Toggles that channel between 0 and 1, so any number of channels can be on at
                    // the same time.
                    mChannelWhistles.get(position).setStatus(mChannelWhistles.get(position).getStatus() ^ 1);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Finishes with no result, so unsaved edits are dropped and the caller receives null data.
        super.onBackPressed();
    }

    /**
     * Reached only after a successful save. The result code reuses the request-code constant that
     * matches the current mode.
     */
    private void resultFinish() {
        Intent result = new Intent();
        if (mDeviceWhistle != null) {
            result.putExtra("com.safirecctv.safirehomeEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
            setResult(WhistleSettingActivity.REQUEST_CODE_WHISTLE_DEVICE, result);
        } else if (mChannelWhistles != null){
            result.putParcelableArrayListExtra("com.safirecctv.safirehomeEXTRA_CAMERA_WHISTLE", mChannelWhistles);
            setResult(WhistleSettingActivity.REQUEST_CODE_WHISTLE_CHANNEL, result);
        }

        finish();
    }

    /**
     * Every method keys on the same mode test as the activity, so the count, the items and the row
     * content always agree.
     */
    class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (mDeviceWhistle != null) {
                return deviceWhistleDurationList.size();
            } else if (mChannelWhistles != null) {
                return mChannelWhistles.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            if (mDeviceWhistle != null) {
                return deviceWhistleDurationList.get(position);
            } else if (mChannelWhistles != null) {
                return mChannelWhistles.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder holder;
            // Inflates a row only when there is none to recycle. The holder stored in the tag
            // saves repeated findViewById lookups.
            if (rowView == null) {
                holder = new ViewHolder();
                rowView = LayoutInflater.from(WhistleSettingDurationChannelActivity.this).inflate(R.layout.activity_whistle_setting_duration_channel_adapter,
                        parent, false);
                holder.title = (TextView) rowView.findViewById(R.id.title_text);
                holder.selectImg = (ImageView) rowView.findViewById(R.id.select_img);
                holder.seletImgLeft = (ImageView) rowView.findViewById(R.id.select_img_left);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }

            if (mDeviceWhistle != null) {
                holder.seletImgLeft.setVisibility(View.GONE);
                holder.selectImg.setVisibility(View.VISIBLE);
                holder.title.setText(String.valueOf(deviceWhistleDurationList.get(position) / 60) + " " + getString(R.string.time_minute));
            } else if (mChannelWhistles != null) {
                holder.seletImgLeft.setVisibility(View.VISIBLE);
                holder.selectImg.setVisibility(View.GONE);
                // The channel row is titled with the device name looked up by serial. If the
                // device is not known, it falls back to the word "channel" plus the channel
                // number.
                DeviceInfoEx deviceInfoEx = DeviceManager.getInstance().getDeviceInfoExById(((ChannelWhistle) getItem(position)).getDeviceSerial());
                if (deviceInfoEx != null) {
                    holder.title.setText(deviceInfoEx.getDeviceName());
                } else {
                    holder.title.setText(getString(R.string.channel) + " " + ((ChannelWhistle) getItem(position)).getChannel());
                }
            }

            if (mDeviceWhistle != null) {
                // The comparison is in whole minutes: a duration of 200 seconds gives 3, which
                // matches the 180-second row, so that row shows the check.
                holder.selectImg.setVisibility(mDeviceWhistle.getDuration() / 60 == (deviceWhistleDurationList.get(position) / 60) ? View.VISIBLE : View.GONE);
            } else if (mChannelWhistles != null){
                holder.seletImgLeft.setVisibility(View.VISIBLE);
                // Status 1 shows the selected icon, and any other value shows the unselected one.
                if (((ChannelWhistle) getItem(position)).getStatus() == 1) {
                    holder.seletImgLeft.setImageResource(R.drawable.selected_icon);
                } else {
                    holder.seletImgLeft.setImageResource(R.drawable.select_icon);
                }
            }

            return rowView;
        }
    }

    @Override
    public void setWhistleStatusSuccess(DeviceWhistle deviceWhistle) {
        dismissWaitDialog();
        // On success, the toast is shown, then the edited object is returned and the screen
        // closes. On failure, the screen stays open with its edits, so the user can save again.
        showToast(R.string.set_bright_succ);
        resultFinish();
    }

    @Override
    public void setWhistleStatusFail(int error, String data) {
        dismissWaitDialog();
        showToast(R.string.set_bright_fail);
    }

    @Override
    public void setChannelWhistleSuccess() {
        dismissWaitDialog();
        showToast(R.string.set_bright_succ);
        resultFinish();
    }

    @Override
    public void setChannelWhistleFail(int error, String data) {
        dismissWaitDialog();
        showToast(R.string.set_bright_fail);
    }

    /**
     * Caches the row's title and the two selection images. Only one image is visible, depending on
     * the mode.
     */
    class ViewHolder {
        TextView title;
        ImageView selectImg;
        ImageView seletImgLeft;
    }
}
