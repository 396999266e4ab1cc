/*
 * Shows chime wiring guidance while a device is being added, after the user has picked a chime
 * type on ChimeTypeSelectActivity, and then continues to network setup. The start helper packs the
 * device configuration and the chime type into the intent, and onCreate reads them back. They
 * decide the title and which of two guide layouts, tip texts and pictures appear. The layout
 * choice depends on both the chime type and whether the configuration reports battery management
 * support. The primary button moves on to AutoWifiPrepareStepOneActivity with the configuration,
 * and the underlined link opens a PDF setup guide.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.other.ShowPdfActivity;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeInstallVideoGuidActivity extends RootActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.btn_has_installed)
    TextView btn_has_installed;
    @BindView(R.id.chime_machine_lly)
    LinearLayout mChimeMachineLly;
    @BindView(R.id.chime_other_lly)
    LinearLayout mChimeOtherLly;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.image)
    ImageView image;

    private DeviceConfigPrama deviceConfig;
    /**
     * Chime type as passed by the caller: 1 or 2, 3 from the select screen's third option, or 0
     * when the extra is missing.
     */
    private int chimeType;

    public static void start(Context context, DeviceConfigPrama deviceConfig, int chimeType) {
        Intent intent = new Intent(context, ChimeInstallVideoGuidActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfig));
        intent.putExtra("com.safirecctv.safirehomeEXTRA_CHIME_TYPE", chimeType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_noinstall_video_guid_activity);
        ButterKnife.bind(this);
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA"));
        chimeType = getIntent().getIntExtra("com.safirecctv.safirehomeEXTRA_CHIME_TYPE", 0);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // chime type: 1 mechanical, 2 electronic, otherwise none
        if (chimeType == 1) {
            mTitleBar.setTitle(R.string.chime_machine_type);
        } else if (chimeType == 2) {
            mTitleBar.setTitle(R.string.chime_electronic_type);
        } else {
            mTitleBar.setTitle(R.string.chime_no_type);
        }
        btn_has_installed.setText(Html.fromHtml("<u>" + getString(R.string.chime_detaile_introduce) + "</u>"));
        // Both layouts start hidden so that exactly one of them is made visible by the branches
        // below.
        mChimeMachineLly.setVisibility(View.GONE);
        mChimeOtherLly.setVisibility(View.GONE);
        // The mechanical layout appears only for type 1 on a device whose battery management value
        // is not 1; every other case uses the general layout, with its tip and picture chosen
        // below.
        if (chimeType == 1 && deviceConfig.getDeviceConfigration().getSupportBatteryManage() != 1) {
            mChimeMachineLly.setVisibility(View.VISIBLE);
        } else {
            mChimeOtherLly.setVisibility(View.VISIBLE);
            // Example: type 2 with battery management 1 shows chime_02_tip4 with chime_05, while
            // type 2 without it shows chime_02_tip1 with chime_02.
            if (deviceConfig.getDeviceConfigration().getSupportBatteryManage() == 1) {
                if (chimeType == 1) {
                    tips.setText(R.string.chime_02_tip4);
                    image.setImageResource(R.drawable.chime_04);
                } else if (chimeType == 2) {
                    tips.setText(R.string.chime_02_tip4);
                    image.setImageResource(R.drawable.chime_05);
                } else {
                    tips.setText(R.string.chime_03_tip1);
                    image.setImageResource(R.drawable.chime_06);
                }
            } else {
                if (chimeType == 2) {
                    tips.setText(R.string.chime_02_tip1);
                    image.setImageResource(R.drawable.chime_02);
                } else if (chimeType != 1) {
                    tips.setText(R.string.chime_03_tip1);
                    image.setImageResource(R.drawable.chime_03);
                }
            }
        }
    }

    @OnClick({R.id.install_device, R.id.btn_has_installed})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.install_device) {
            ActivityUtil.startActivityWithConfig(this, AutoWifiPrepareStepOneActivity.class, deviceConfig);
        } else if (id == R.id.btn_has_installed) {
            // The link opens the setup guide in ShowPdfActivity instead of moving the flow
            // forward.
            ShowPdfActivity.start(this, "http://devpic.example/device/image/chime_setup/HSDB2_QSG_00-min.pdf");
        }
    }

}
