/*
 * Inflates the history play overlay; every tap flips the tapped view's selected state, so sound,
 * fullscreen and panorama each show on or off by alternating between two looks.
 */
package com.oblatix.playback.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.oblatix.R;

/**
 * The buttons over a playing history video; each shows its action's state.
 */
public class PlayViewHolder {

    ImageButton mSoundButton;
    ImageButton mFullscreenButton;
    ImageButton mPanoramaButton;

    public PlayViewHolder(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.playback_history_play, null));
    }

    void onClick(View v) {
        v.setSelected(!v.isSelected());
    }
}
