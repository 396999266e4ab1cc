/*
 * Landscape cloud playback controls. The constructor passes the landscape layout to the shared
 * base. onClick handles the landscape-only buttons itself and passes every other id to the shared
 * handler in CommonViewHolder.
 */
package com.oblatix.playback.cloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.oblatix.R;

/**
 * The cloud playback controls in landscape.
 */
public class LandscapeViewHolder extends CommonViewHolder {

    TextView mTimeTextView;
    ImageButton mPlayButton;
    ImageButton mSoundButton;
    ImageButton mDeleteButton;
    ImageButton mPanoramaButton;
    ImageButton mDownloadButton;
    ImageButton mCollectButton;
    TextView mSpeedTextView;
    ImageButton mShareButtom;
    ImageButton mLandScapeMoreBtn;
    ViewGroup mLandScapeMoreLayout;
    ViewGroup mLandScapeMoreAnimatorLayout;
    ViewGroup mPlayBackCloudLandLeftLayout;
    ViewGroup mPlayBackCloudLandRightLayout;
    ImageButton mBackButton;

    public LandscapeViewHolder(Context context) {
        super(context, R.layout.playback_cloud_landscape);
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.landscape_more_button:
                // Toggles the more menu; it stays open until it is toggled again or one of the
                // file actions below closes it.
                mLandScapeMoreLayout.setVisibility(mLandScapeMoreLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.delete_button:
            case R.id.download_button:
            case R.id.collect_button:
            case R.id.share_button:
                // What these do to the file lies beyond this fragment; here they close the more layout.
                mLandScapeMoreLayout.setVisibility(View.GONE);
                break;
            case R.id.back_button:
                // Back hides both side control columns, and nothing in this class shows them
                // again.
                mPlayBackCloudLandLeftLayout.setVisibility(View.GONE);
                mPlayBackCloudLandRightLayout.setVisibility(View.GONE);
                break;
            default:
                // Ids not matched above fall to the shared handler, for example zoom, speed, play,
                // sound or capture. There, zoom toggles mZoomBar, speed switches its label and the
                // rest flip their selected state.
                onCommonClick(v);
                break;
        }
    }
}
