/*
 * Shows the install prompt for a doorbell while a device is being added, using the device
 * configuration read from the intent. It offers two routes. Tapping install opens
 * ChimeTypeSelectActivity in its install mode with the same configuration. The underlined link
 * skips chime setup and goes straight to AutoWifiPrepareStepOneActivity.
 */
package com.videogo.add.device.doorbell;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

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

public class ChimeInstallGuidActivity extends RootActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.btn_has_installed)
    TextView btn_has_installed;

    private DeviceConfigPrama deviceConfig;
    private DeviceModel deviceModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_noinstall_guid_activity);
        ButterKnife.bind(this);

        // The configuration extra is required here: the next line reads its device type without a
        // null check, and both click routes forward the same object.
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA"));
        deviceModel = DeviceModel.getDeviceModel(deviceConfig.getDeviceType());
        mTitleBar.setTitle(R.string.install_device);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Wrapping the text in u tags and parsing it with Html.fromHtml renders the link
        // underlined.
        btn_has_installed.setText(Html.fromHtml("<u>" + getString(R.string.device_has_installed) + "</u>"));
    }

    @OnClick({R.id.install_device, R.id.btn_has_installed})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.install_device) {
            ChimeTypeSelectActivity.startForInstall(this, deviceConfig);
        } else if (id == R.id.btn_has_installed) {
            ActivityUtil.startActivityWithConfig(this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
        }
    }

}
