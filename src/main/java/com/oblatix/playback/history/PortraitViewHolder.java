/*
 * History portrait controls. onClick forwards a tap on the day text to the CalendarView and leaves
 * help and the cloud text inert. It closes the disk tip or the error layout, and passes all other
 * ids to the shared handler.
 */
package com.oblatix.playback.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;

/**
 * The history playback controls in portrait, under the day they play.
 */
public class PortraitViewHolder extends CommonViewHolder {

    View mHelpButton;
    CalendarView mTimeTextView;
    ImageButton mPlayButton;
    TextView mSpeedTextView;
    ViewGroup mLoadLayout;
    View mLoading;
    TextView mRetry;
    TextView mOpenCloudText;
    ViewGroup mErrorLayout;
    TextView mErrorView;
    ViewGroup mDiskNumTipLayout;
    ImageView mCloseDiskNumBadTip;
    ViewGroup mHistoryTimebarLayout;

    public PortraitViewHolder(Context context) {
        super(context, R.layout.playback_history_portrait);
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_text:
                // This listener took the day's own; the day picks another one itself.
                mTimeTextView.onClick(v);
                break;
            case R.id.help_button:
            case R.id.open_cloud_text:
                // The help and the cloud storage offer lie beyond this fragment.
                break;
            case R.id.disknum_tip_layout:
            case R.id.close_disknum_bad_tip:
                // A tap anywhere on the tip, or on its close image, hides it; the two ids share
                // one case.
                mDiskNumTipLayout.setVisibility(View.GONE);
                break;
            case R.id.error_close_button:
                // The error layout closes only through error_close_button, which has no field here
                // and is matched by id alone.
                mErrorLayout.setVisibility(View.GONE);
                break;
            default:
                // Play, speed, zoom and the capture, record and forward buttons land here.
                onCommonClick(v);
                break;
        }
    }
}
