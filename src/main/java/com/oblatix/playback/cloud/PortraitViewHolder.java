/*
 * Portrait cloud playback controls on the shared base. onClick forwards a tap on the day text to
 * the CalendarView and ignores help. Every other id goes to the shared handler for zoom, speed and
 * the toggling buttons.
 */
package com.oblatix.playback.cloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;

/**
 * The cloud playback controls in portrait, under the day they play.
 */
public class PortraitViewHolder extends CommonViewHolder {

    CalendarView mTimeTextView;
    ImageButton mPlayButton;
    TextView mSpeedTextView;
    ViewGroup mContentLayout;
    ViewGroup mLoadLayout;
    View mLoading;
    TextView mRetry;
    TextView mHelpButton;

    public PortraitViewHolder(Context context) {
        super(context, R.layout.playback_cloud_portrait);
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_text:
                // This listener took the day's own; the day picks another one itself.
                mTimeTextView.onClick(v);
                break;
            case R.id.help_button:
                // The help lies beyond this fragment.
                break;
            default:
                // The speed text and play button have no case here: the shared handler switches
                // speed between 1X and 2X and flips play's selected state.
                onCommonClick(v);
                break;
        }
    }
}
