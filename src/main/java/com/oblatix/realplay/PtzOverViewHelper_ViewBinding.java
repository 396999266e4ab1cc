/*
 * Connects a PtzOverViewHelper's fields to views found under a root supplied by the caller, and
 * routes taps on its two reload buttons to the helper's onClick. The constructor resolves each id
 * in turn and fails at the first one the layout lacks or types wrongly. Each clickable view is
 * kept in a private field as well as on the target. unbind reverses both steps once: it clears the
 * target's fields, then detaches the listeners through the private copies, because the target's
 * own fields are already null by then.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.realplay.HikImageView;
import com.oblatix.widget.realplay.VDHLayout;

public class PtzOverViewHelper_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; a second unbind sees null and throws.
     */
    private PtzOverViewHelper target;

    /**
     * Private references to the clickable views, kept because unbind nulls the target's fields
     * before it removes their listeners.
     */
    private View viewReloadBtn;
    private View viewReloadGenerateBtn;

    @UiThread
    public PtzOverViewHelper_ViewBinding(final PtzOverViewHelper target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the view and checks that it is a HikImageView. It throws
        // IllegalStateException with this field's description if the id is missing or the type
        // differs.
        target.mProcessImage = Utils.findRequiredViewAsType(source, R.id.process_image, "field 'mProcessImage'", HikImageView.class);
        target.mVdhlImage = Utils.findRequiredViewAsType(source, R.id.vdhl_image, "field 'mVdhlImage'", ImageView.class);
        target.mDetectorVdhLayout = Utils.findRequiredView(source, R.id.detector_vdhl_layout, "field 'mDetectorVdhLayout'");
        target.mVdhLayout = Utils.findRequiredViewAsType(source, R.id.vdhl_layout, "field 'mVdhLayout'", VDHLayout.class);
        // detector_tip_1 goes to mDetectorTipView1 and detector_tip_2 goes to mDetectorTipView, so
        // the field without a suffix holds the second tip.
        target.mDetectorTipView1 = Utils.findRequiredView(source, R.id.detector_tip_1, "field 'mDetectorTipView1'");
        target.mDetectorTipView = Utils.findRequiredView(source, R.id.detector_tip_2, "field 'mDetectorTipView'");
        target.noDetectorTip = Utils.findRequiredViewAsType(source, R.id.no_detector_tip, "field 'noDetectorTip'", TextView.class);
        target.mPtzLoadingLy = Utils.findRequiredView(source, R.id.ptz_loading_ly, "field 'mPtzLoadingLy'");
        target.mLoadFailureLy = Utils.findRequiredView(source, R.id.loading_failure_ly, "field 'mLoadFailureLy'");
        target.mLoadingTv = Utils.findRequiredView(source, R.id.loading_tv, "field 'mLoadingTv'");
        // The local view is reused for each clickable element: it is looked up once, cast for the
        // typed field, stored privately and given a listener.
        view = Utils.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn' and method 'onClick'");
        target.reloadBtn = Utils.castView(view, R.id.reload_btn, "field 'reloadBtn'", Button.class);
        viewReloadBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both reload buttons route to the same onClick, which must tell them apart by the view it
        // is passed.
        view = Utils.findRequiredView(source, R.id.reload_generate_btn, "field 'reloadGenerateBtn' and method 'onClick'");
        target.reloadGenerateBtn = Utils.castView(view, R.id.reload_generate_btn, "field 'reloadGenerateBtn'", Button.class);
        viewReloadGenerateBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.detectorLinkageTip = Utils.findRequiredViewAsType(source, R.id.detector_linkage_tip, "field 'detectorLinkageTip'", TextView.class);
        target.detectorTipImage = Utils.findRequiredViewAsType(source, R.id.detector_tip_image, "field 'detectorTipImage'", ImageView.class);
        target.detectorLinkTip = Utils.findRequiredViewAsType(source, R.id.detector_link_tip, "field 'detectorLinkTip'", TextView.class);
        target.panoriamicTip = Utils.findRequiredViewAsType(source, R.id.panoriamic_tip, "field 'panoriamicTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PtzOverViewHelper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProcessImage = null;
        target.mVdhlImage = null;
        target.mDetectorVdhLayout = null;
        target.mVdhLayout = null;
        target.mDetectorTipView1 = null;
        target.mDetectorTipView = null;
        target.noDetectorTip = null;
        target.mPtzLoadingLy = null;
        target.mLoadFailureLy = null;
        target.mLoadingTv = null;
        target.reloadBtn = null;
        target.reloadGenerateBtn = null;
        target.detectorLinkageTip = null;
        target.detectorTipImage = null;
        target.detectorLinkTip = null;
        target.panoriamicTip = null;

        // Listener removal comes last and uses the private copies. Each listener captures the
        // helper, so leaving one attached would keep the helper reachable from the button.
        viewReloadBtn.setOnClickListener(null);
        viewReloadBtn = null;
        viewReloadGenerateBtn.setOnClickListener(null);
        viewReloadGenerateBtn = null;
    }
}
