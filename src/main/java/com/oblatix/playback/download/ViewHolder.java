/*
 * Inflates the download badge layout and binds the layout, icon and count views; any tap routed to
 * onClick hides the count and leaves the icon and layout showing.
 */
package com.oblatix.playback.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;

/**
 * Shows how many downloads there are; a tap marks them seen.
 */
public class ViewHolder {

    ViewGroup mDownloadLayout;
    ImageView mDownloadIconView;
    TextView mDownloadCountView;

    public ViewHolder(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.playback_download, null));
    }

    void onClick(View v) {
        // Only the visibility changes; the count text itself is kept.
        mDownloadCountView.setVisibility(View.GONE);
    }
}
