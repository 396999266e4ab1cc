/*
 * Lets the user pick the doorbell's chime type (1, 2 or 3) and routes on to the next screen
 * depending on how the screen was opened. Three start helpers mark the entry point with a code in
 * the intent. Plain selection and device settings pass a device id, while the install flow passes
 * a device configuration instead. Outside the install flow, onResume asks the presenter for the
 * stored chime info, and onChimeInfoLoaded ticks the matching checkbox. A click records the type,
 * then opens ChimeInstallVideoGuidActivity in the install flow or ChimeNoInstallActivity with the
 * stored ring duration otherwise.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.R;
import com.videogo.pre.http.bean.device.ChimeInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

public class ChimeTypeSelectActivity extends BaseActivity<ChimeTypeSelectContract.Presenter> implements ChimeTypeSelectContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.top_tip)
    TextView mTopTip;
    @BindView(R.id.chime_machine_ckb)
    CheckBox mChimeMachineCkb;
    @BindView(R.id.chime_electronic_ckb)
    CheckBox mChimeElectronicCkb;
    @BindView(R.id.chime_noinstall_ckb)
    CheckBox chimeNoinstallCkb;

    private DeviceConfigPrama deviceConfig;
    private String deviceId;
    /**
     * 0 until the user clicks an option, then 1, 2 or 3.
     */
    private int chimeType;
    private boolean isFromDeviceSetting;
    /**
     * Entry code from the intent, compared against the constants below; a missing extra gives 0,
     * which is handled like a non-install entry.
     */
    private int fromActivity;
    /**
     * Entry codes written by the matching start helpers.
     */
    private static int fromSelect = 1;
    private static int fromSetting = 2;
    private static int fromInstall = 3;
    /**
     * Last chime info from the presenter; it is null until it loads, and its duration is forwarded
     * when the user picks a type.
     */
    private ChimeInfo chimeInfo;
    @BindView(R.id.top_tip_lly)
    LinearLayout mTopTipLly;

    public static void startForSelect(Context context, String deviceId) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_FROM_ACTIVITY", fromSelect);
        context.startActivity(intent);
    }

    public static void startFromSetting(Context context, String deviceId) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", true);
        intent.putExtra("com.safirecctv.safirehomeEXTRA_FROM_ACTIVITY", fromSetting);
        context.startActivity(intent);
    }

    public static void startForInstall(Context context, DeviceConfigPrama deviceConfig) {
        Intent intent = new Intent(context, ChimeTypeSelectActivity.class);
        intent.putExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfig));
        intent.putExtra("com.safirecctv.safirehomeEXTRA_FROM_ACTIVITY", fromInstall);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_type_select_activity);

        ButterKnife.bind(this);
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA"));
        deviceId = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        isFromDeviceSetting = getIntent().getBooleanExtra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING", false);
        mTitleBar.setTitle(isFromDeviceSetting ? R.string.chime_type : R.string.select_chime_type);
        fromActivity = getIntent().getIntExtra("com.safirecctv.safirehomeEXTRA_FROM_ACTIVITY", 0);
        // Only the install flow gets the alternate top tip; the other entry points share one.
        if (fromActivity == fromInstall) {
            mTopTip.setText(R.string.chime_type_select2);
        } else {
            mTopTip.setText(R.string.please_select_chime_type);
        }
        setPresenter(new ChimeTypeSelectPresenter(this, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The install flow has no device id, so it skips loading. The other entry points reload on
        // every resume, so returning from later screens refreshes the checkboxes.
        if (fromActivity != fromInstall) {
            getPresenter().getChimeInfo(deviceId);
        }
    }

    @OnClick({R.id.chime_machine_ckb, R.id.chime_machine, R.id.chime_electronic_ckb, R.id.chime_electronic, R.id.chime_noinstall_ckb, R.id.chime_noinstall})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.chime_machine_ckb || id == R.id.chime_machine) {
            chimeType = 1;
        } else if (id == R.id.chime_electronic_ckb || id == R.id.chime_electronic) {
            chimeType = 2;
        } else {
            // Any other bound id, meaning the no-install row or its checkbox, maps to type 3.
            chimeType = 3;
        }
        // deviceConfig exists only in the install flow; writing the type into it lets the choice
        // travel on with the configuration.
        if (deviceConfig != null) {
            deviceConfig.setChimeType(chimeType);
        }
        if (fromActivity == fromInstall) {
            ChimeInstallVideoGuidActivity.start(this, deviceConfig, chimeType);
        } else {
            // Example: with no chime info loaded, the duration sent is 0, which
            // ChimeRingTimeSettingActivity later shows as 5 seconds.
            ChimeNoInstallActivity.start(this, deviceId, chimeType, chimeInfo == null ? 0 : chimeInfo.getDuration(), isFromDeviceSetting);
        }
    }

    @OnClick(R.id.chime_detaile_introduce)
    public void onIntroductionClicked() {
        ChimeIntroductionActivity.start(this);
    }

    @Override
    public final void onChimeInfoLoaded(ChimeInfo chimeInfo) {
        // The loaded object is kept and may be changed in place just below, before its duration is
        // read on a later click.
        this.chimeInfo = chimeInfo;
        // keep the type picked on this screen when the device reports none
        if (chimeType != 0 && this.chimeInfo != null && this.chimeInfo.getType() == 0) {
            this.chimeInfo.setType(chimeType);
        }
        // Clear all three checkboxes, then check the one that matches. No info, or a type
        // outside 1 to 3, leaves none checked.
        mChimeMachineCkb.setChecked(false);
        mChimeElectronicCkb.setChecked(false);
        chimeNoinstallCkb.setChecked(false);
        if (this.chimeInfo == null) {
            return;
        }
        if (this.chimeInfo.getType() == 1) {
            mChimeMachineCkb.setChecked(true);
        } else if (this.chimeInfo.getType() == 2) {
            mChimeElectronicCkb.setChecked(true);
        } else if (this.chimeInfo.getType() == 3) {
            chimeNoinstallCkb.setChecked(true);
        }
    }

    @Override
    public final void onLoadFailed() {
        // Shows only a toast; the checkboxes keep whatever state they already had.
        showToast(R.string.load_fail);
    }
}
