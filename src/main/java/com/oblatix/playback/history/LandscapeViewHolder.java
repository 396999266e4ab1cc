/*
 * History landscape controls: the back button hides both side layouts, and every other tap goes to
 * the shared handler.
 */
package com.oblatix.playback.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.oblatix.R;

/**
 * The history playback controls in landscape.
 */
public class LandscapeViewHolder extends CommonViewHolder {

    TextView mTimeTextView;
    ImageButton mPlayButton;
    ImageButton mSoundButton;
    ImageButton mPanoramaButton;
    ImageButton mDownloadButton;
    TextView mSpeedTextView;
    ImageButton mBackButton;
    ViewGroup mPlayBackCloudLandLeftLayout;
    ViewGroup mPlayBackCloudLandRightLayout;
    ViewGroup mHistoryTimebarLayout;

    public LandscapeViewHolder(Context context) {
        super(context, R.layout.playback_history_landscape);
    }

    void onClick(View v) {
        // Back is matched by reference rather than by id. Any other view, speed and zoom included,
        // goes to onCommonClick, so the view with R.id.speed_text must be a TextView for its label
        // to switch.
        if (v == mBackButton) {
            mPlayBackCloudLandLeftLayout.setVisibility(View.GONE);
            mPlayBackCloudLandRightLayout.setVisibility(View.GONE);
        } else {
            onCommonClick(v);
        }
    }
}
