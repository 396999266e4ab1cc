/*
 * Inflates the capture preview layout without a parent and binds its views; any tap routed to
 * onClick hides the captured image, whichever view was tapped.
 */
package com.oblatix.playback.capture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.oblatix.R;

/**
 * Shows the picture just captured; a tap puts it away.
 */
public class ViewHolder {

    ImageView mCaptureImageView;

    public ViewHolder(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.playback_capture, null));
    }

    void onClick(View v) {
        mCaptureImageView.setVisibility(View.GONE);
    }
}
