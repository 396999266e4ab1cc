/*
 * Inflates the pan-tilt page as the fragment's view and flips the selected state of whatever view
 * is clicked, so each control works as an on/off toggle.
 */
package com.oblatix.realplay;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatix.R;

import butterknife.ButterKnife;

/**
 * The live view's pan-tilt page: quick operations, detector linkage and the source switch.
 */
public class RealPlayPtzFragment extends Fragment {
    LinearLayout mVDHLayout;
    View mSourceLine;
    RelativeLayout mSourceTranslatorLy;
    LinearLayout quicklyOpLy;
    TextView mResetTv;
    TextView mDetectorLinkTv;
    RelativeLayout mSourceDetectionly1;
    Button mSourceTranslatorBtn;
    ProgressBar mSourceTranslatorPb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.realplay_ptz_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onClick(View v) {
        // A second click on the same view returns it to where it was: unselected, selected,
        // unselected.
        v.setSelected(!v.isSelected());
    }
}
