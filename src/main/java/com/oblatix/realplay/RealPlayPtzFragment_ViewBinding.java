/*
 * Binds a RealPlayPtzFragment's layout and control fields to views under a given root, and sends
 * taps on the source translator button to the fragment's onClick. Only that button gets a
 * listener, so only it has a private view reference for unbind to detach. unbind clears the
 * fragment's fields first and throws if it is run a second time.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class RealPlayPtzFragment_ViewBinding implements Unbinder {
    private RealPlayPtzFragment target;

    /**
     * Held apart from the fragment's mSourceTranslatorBtn so unbind can detach the listener after
     * it has nulled that field.
     */
    private View viewSourceTranslatorBtn;

    @UiThread
    public RealPlayPtzFragment_ViewBinding(final RealPlayPtzFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing or the view is not the
        // given class. Construction stops at the first such view, and the fields after it stay
        // unset.
        target.mVDHLayout = Utils.findRequiredViewAsType(source, R.id.quickly_vdhl_ly, "field 'mVDHLayout'", LinearLayout.class);
        target.mSourceLine = Utils.findRequiredView(source, R.id.source_line, "field 'mSourceLine'");
        target.mSourceTranslatorLy = Utils.findRequiredViewAsType(source, R.id.source_translator_ly, "field 'mSourceTranslatorLy'", RelativeLayout.class);
        target.quicklyOpLy = Utils.findRequiredViewAsType(source, R.id.quickly_op_ly, "field 'quicklyOpLy'", LinearLayout.class);
        target.mResetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'mResetTv'", TextView.class);
        target.mDetectorLinkTv = Utils.findRequiredViewAsType(source, R.id.detector_linkage_tv, "field 'mDetectorLinkTv'", TextView.class);
        target.mSourceDetectionly1 = Utils.findRequiredViewAsType(source, R.id.source_detection_ly_1, "field 'mSourceDetectionly1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.source_translator_btn, "field 'mSourceTranslatorBtn' and method 'onClick'");
        target.mSourceTranslatorBtn = Utils.castView(view, R.id.source_translator_btn, "field 'mSourceTranslatorBtn'", Button.class);
        viewSourceTranslatorBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The progress bar is bound after the button, so a layout without it fails only after the
        // button's listener is already attached.
        target.mSourceTranslatorPb = Utils.findRequiredViewAsType(source, R.id.source_translator_progress, "field 'mSourceTranslatorPb'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealPlayPtzFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets makes a repeat call throw at the check above
        // instead of nulling the fields twice.
        this.target = null;

        target.mVDHLayout = null;
        target.mSourceLine = null;
        target.mSourceTranslatorLy = null;
        target.quicklyOpLy = null;
        target.mResetTv = null;
        target.mDetectorLinkTv = null;
        target.mSourceDetectionly1 = null;
        target.mSourceTranslatorBtn = null;
        target.mSourceTranslatorPb = null;

        // The listener captures the fragment, so it is removed here to stop a retained button from
        // keeping the fragment reachable.
        viewSourceTranslatorBtn.setOnClickListener(null);
        viewSourceTranslatorBtn = null;
    }
}
