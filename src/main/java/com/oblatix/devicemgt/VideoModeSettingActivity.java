package com.oblatix.devicemgt;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The video mode: PAL or NTSC, one at a time; a tap on a row checks that one.
 */
public class VideoModeSettingActivity extends RootActivity {

    CheckBox modePalOnoff;
    CheckBox modeNtscOnoff;
    TitleBar mTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_mode_setting_activity);
        ButterKnife.bind(this);
        mTitleBar.setTitle(R.string.video_mode);
        mTitleBar.addDefaultBackButton();
    }

    void onClick(View view) {
        modePalOnoff.setChecked(view.getId() == R.id.mode_pal);
        modeNtscOnoff.setChecked(view.getId() == R.id.mode_ntsc);
    }
}
