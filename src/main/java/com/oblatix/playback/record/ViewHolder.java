/*
 * Inflates the recording overlay; a tap routed to onClick hides the picture and its watermark
 * together, whichever view was tapped, while the recording time stays visible.
 */
package com.oblatix.playback.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;

/**
 * Shows the recording time and the recorded clip's picture; a tap on the picture puts it away.
 */
public class ViewHolder {

    TextView mRecordTime;
    ImageView mPictureView;
    ImageView mWatermarkView;

    public ViewHolder(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.playback_record, null));
    }

    void onClick(View v) {
        mPictureView.setVisibility(View.GONE);
        // Hiding both keeps the watermark from staying on screen alone.
        mWatermarkView.setVisibility(View.GONE);
    }
}
