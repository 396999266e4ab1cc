/*
 * Confirms that the chime is already installed while a device is being added, and lets the user
 * continue to network setup. onCreate unwraps the device configuration from the intent and sets
 * the title and back button. The single install button forwards that configuration to
 * AutoWifiPrepareStepOneActivity.
 */
package com.videogo.add.device.doorbell;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.device.DeviceModel;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeInstalledConfirmActivity extends RootActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.device_icon)
    ImageView mDeviceIcon;

    private DeviceConfigPrama deviceConfig;
    private DeviceModel deviceModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_installed_confirm_activity);
        ButterKnife.bind(this);

        // The configuration extra is required: its device type is read right away without a null
        // check.
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA"));
        deviceModel = DeviceModel.getDeviceModel(deviceConfig.getDeviceType());
        mTitleBar.setTitle(R.string.install_device);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.install_device)
    public void onViewClicked(View view) {
        // The id check repeats the binding, which lists only install_device.
        int id = view.getId();
        if (id == R.id.install_device) {
            // The configuration unwrapped in onCreate is passed on as it is.
            ActivityUtil.startActivityWithConfig(this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
        }
    }

}
