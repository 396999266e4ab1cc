/*
 * Portrait controls drawn over a playing cloud video. onClick dismisses the expiry prompt and
 * toggles the portrait more menu, which it closes again after a file action. For any other tapped
 * view it flips the selected state, so the button shows its action as on or off.
 */
package com.oblatix.playback.cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;

/**
 * The controls over a playing cloud video.
 */
public class PlayViewHolder {

    ViewGroup mCloudExpireLayout;
    TextView mCloudExpirePrompt;
    ImageButton mCloseButton;
    ImageButton mSoundButton;
    TextView mDeleteButton;
    ImageButton mPanoramaButton;
    TextView mDownloadButton;
    ImageButton mShareButton;
    TextView mCollectButton;
    ImageButton mFullscreenButton;
    ViewGroup mPortraitMoreLayout;
    ImageButton mPortaitMoreButton;
    ViewGroup mFactionLayout;

    public PlayViewHolder(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.playback_cloud_play, null));
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.cloud_expire_layout:
                // Renewing the cloud storage lies beyond this fragment.
                break;
            case R.id.close_button:
                // Close hides the whole expiry layout, prompt included, whereas a tap on the
                // layout itself leaves it showing.
                mCloudExpireLayout.setVisibility(View.GONE);
                break;
            case R.id.portrait_more_button:
                mPortraitMoreLayout.setVisibility(mPortraitMoreLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.delete_button:
            case R.id.download_button:
            case R.id.collect_button:
            case R.id.share_button:
                // What these do to the file lies beyond this fragment; here they close the more layout.
                mPortraitMoreLayout.setVisibility(View.GONE);
                break;
            default:
                // Buttons without a case, such as sound, panorama and fullscreen, keep their state
                // only in selected, so each tap alternates between the two looks.
                v.setSelected(!v.isSelected());
                break;
        }
    }
}
