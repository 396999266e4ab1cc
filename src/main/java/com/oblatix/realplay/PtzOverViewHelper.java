/*
 * Inflates the pan-tilt overview layout into a caller's container and keeps references to its
 * parts; a reload click swaps the failure panel for the loading panel. The constructor adds the
 * view itself, so each helper made for the same parent adds one more overview to it.
 */
package com.oblatix.realplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.widget.realplay.HikImageView;
import com.oblatix.widget.realplay.VDHLayout;

import butterknife.ButterKnife;

/**
 * The pan-tilt overview of a camera with its detector tips; when the overview fails to load, the
 * reload buttons load it again.
 */
public class PtzOverViewHelper {
    HikImageView mProcessImage;
    ImageView mVdhlImage;
    View mDetectorVdhLayout;
    VDHLayout mVdhLayout;
    View mDetectorTipView1;
    View mDetectorTipView;
    TextView noDetectorTip;
    View mPtzLoadingLy;
    View mLoadFailureLy;
    View mLoadingTv;
    Button reloadBtn;
    Button reloadGenerateBtn;
    TextView detectorLinkageTip;
    ImageView detectorTipImage;
    TextView detectorLinkTip;
    TextView panoriamicTip;

    public PtzOverViewHelper(Context context, ViewGroup parent) {
        // Inflated unattached so the parent's layout params apply, then added by hand on the next
        // line.
        View view = LayoutInflater.from(context).inflate(R.layout.realplay_ptz_overview, parent, false);
        parent.addView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Only swaps visibility, for any clicked view: the failure panel hides and the loading panel
     * shows.
     */
    public void onClick(View v) {
        mLoadFailureLy.setVisibility(View.GONE);
        mPtzLoadingLy.setVisibility(View.VISIBLE);
    }
}
