/*
 * A frame layout that inflates the playback layout into itself and binds its children in the
 * constructor, so it can be declared in XML; onClick swaps the play icon for the loading text.
 */
package com.oblatix.playback.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.widget.loading.RealPlayLoadingTextView;

/**
 * The playback picture with its cover, texts and play icon. The player that fills it lies beyond
 * this fragment: the play icon only shows that playing starts.
 */
public class PlaybackView extends FrameLayout {

    TextureView mPlayView;
    ImageView mCoverImageView;
    TextView mScaleTextView;
    RealPlayLoadingTextView mLoadingTextView;
    TextView mFailureTextView;
    ImageButton mPlayIcon;
    TextView mDebugInfoView;

    public PlaybackView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so inflation and binding happen once, in the
        // three-argument constructor.
        this(context, attrs, 0);
    }

    public PlaybackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views as children before bind
        // looks them up.
        inflate(context, R.layout.playback_view, this);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
        mPlayIcon.setVisibility(View.GONE);
        mLoadingTextView.setVisibility(View.VISIBLE);
    }
}
