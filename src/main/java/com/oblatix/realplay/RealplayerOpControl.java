/*
 * Inflates the operation bar into a caller's container and reacts to its clicks. Most buttons
 * toggle their selected state, the zoom tip hides, and the screen buttons ask the activity for a
 * fixed orientation. The activity is kept only for that orientation request.
 */
package com.oblatix.realplay;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.widget.sdk.Gallery;

import butterknife.ButterKnife;

/**
 * The live view's operation bar: play and sound, the zoom tip, and the buttons that turn the
 * screen to portrait (narrow) or landscape (amplify).
 */
public class RealplayerOpControl {
    TextView mPlayBtn;
    TextView mSoundBtn;
    View mSoundBtnDivider;
    View multiRealPlayPageGalleryLayout;
    View mEnlargeLayout;
    View mVericalOperatorLayout;
    View mHistoryLayout;
    View mRealPlayExpandLy;
    Gallery mPagesGallery;
    View mRealplayOpLayout;
    LinearLayout mFullScreenHistoryLayout;
    View mTitleLayout;
    View mPlayControlLayout;
    View simplifyOperationBar;
    RelativeLayout mainLayout;
    View multiPopupLayout;
    View shareButton;
    Button mNarrowBtn;
    TextView mAmplifyBtn;

    /**
     * Kept from the constructor because VerticalHorizontalScreenOnClick needs it to change
     * orientation.
     */
    private Activity mActivity;

    public RealplayerOpControl(Activity activity, ViewGroup parent) {
        mActivity = activity;
        // Inflated unattached and then added, so the bar is appended after whatever the parent
        // already holds.
        View view = LayoutInflater.from(activity).inflate(R.layout.realplay_op_control, parent, false);
        parent.addView(view);
        ButterKnife.bind(this, view);
    }

    public void onClick(View v) {
        // Sharing the device is a screen beyond this fragment.
        if (v != shareButton) {
            // Every other clicked view flips between selected and unselected on each click.
            v.setSelected(!v.isSelected());
        }
    }

    public void enLargeTipLayoutOnClick(View v) {
        // Nothing in this class shows the tip again once it is hidden.
        mEnlargeLayout.setVisibility(View.GONE);
    }

    public void VerticalHorizontalScreenOnClick(View v) {
        // Only mNarrowBtn asks for portrait; any other view, mAmplifyBtn included, asks for
        // landscape.
        mActivity.setRequestedOrientation(v == mNarrowBtn ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
