/*
 * Base for the cloud playback holders. The constructor inflates the subclass's layout and binds
 * the shared fields. The static onCommonClick holds the click handling for buttons both
 * orientations have, so subclasses send unmatched clicks to it. The history holders reuse it with
 * their own zoom bar.
 */
package com.oblatix.playback.cloud;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.playback.widget.HistoryTimeBar;

/**
 * The controls the cloud playback holders share. The player they drive lies beyond this
 * fragment: a player action's button shows the action's state.
 */
public abstract class CommonViewHolder {

    RecyclerView mCloudListView;
    HistoryTimeBar mHistoryTimeBar;
    ViewGroup mCloudBarLayout;
    View mIndicatorView;
    ImageButton mForwardButton;
    ImageButton mZoomButton;
    SeekBar mZoomBar;
    ImageButton mCaptureButton;
    ImageButton mRecordButton;

    CommonViewHolder(Context context, int layoutId) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(layoutId, null));
    }

    void onCommonClick(View v) {
        // Passes this holder's own zoom bar, so the zoom button toggles the bar bound from this
        // holder's layout.
        onCommonClick(v, mZoomBar);
    }

    /**
     * The shared buttons' click, for the history holders too: zoom shows or hides its bar, speed
     * switches 1X/2X, the others flip their state.
     */
    public static void onCommonClick(View v, View zoomBar) {
        switch (v.getId()) {
            case R.id.zoom_button:
                zoomBar.setVisibility(zoomBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.speed_text:
                // The selected state stores the speed, and the label is read back after the flip:
                // from unselected, a tap selects and shows 2X, and the next tap deselects and
                // shows 1X. The view with this id must be a TextView, or the cast fails.
                v.setSelected(!v.isSelected());
                ((TextView) v).setText(v.isSelected() ? "2X" : "1X");
                break;
            default:
                v.setSelected(!v.isSelected());
                break;
        }
    }
}
