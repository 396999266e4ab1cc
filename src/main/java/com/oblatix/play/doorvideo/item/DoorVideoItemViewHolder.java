/*
 * Inflates a door video item without a parent, binds its views with ButterKnife, and handles taps
 * on its controls. A tap hides the tapped control and shows the loading text instead. For retry it
 * hides the whole failure layout.
 */
package com.oblatix.play.doorvideo.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.widget.loading.RealPlayLoadingTextView;

/**
 * One door video: decrypt, play and retry each start it, which shows the loading text in place
 * of the view tapped. The player that fills the textures lies beyond this fragment.
 */
public class DoorVideoItemViewHolder {

    ImageView surfaceCover;
    ImageView decrypt;
    ImageView play;
    RealPlayLoadingTextView loading;
    TextureView textureView;
    TextureView fecTextureView;
    LinearLayout failure;
    TextView retry;

    public DoorVideoItemViewHolder(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.door_video_item, null));
    }

    void onClick(View v) {
        (v == retry ? failure : v).setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }
}
