/*
 * Base for the history playback holders. The constructor inflates the subclass layout and binds
 * the shared fields. onCommonClick reuses the cloud package's static handler with this holder's
 * mZoomBar, so zoom, speed and the toggle buttons behave the same in both playback modes.
 */
package com.oblatix.playback.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.ButterKnife;

import com.oblatix.playback.widget.HistoryTimeBar;

/**
 * The controls the history playback holders share. The player they drive lies beyond this
 * fragment: a player action's button shows the action's state.
 */
public abstract class CommonViewHolder {

    HistoryTimeBar mTimeBar;
    View mIndicatorView;
    ImageButton mZoomButton;
    SeekBar mZoomBar;
    ImageButton mCaptureButton;
    ImageButton mRecordButton;
    ImageButton mForwardButton;

    CommonViewHolder(Context context, int layoutId) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(layoutId, null));
    }

    void onCommonClick(View v) {
        com.oblatix.playback.cloud.CommonViewHolder.onCommonClick(v, mZoomBar);
    }
}
