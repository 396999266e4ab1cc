/*
 * Binds a RealplayerOpControl's fields to views under a supplied root and routes taps from six
 * views to three handlers on the control. onClick handles play, sound and share;
 * enLargeTipLayoutOnClick handles the enlarge tip layout; VerticalHorizontalScreenOnClick handles
 * the narrow and amplify buttons. Each clickable view is also held in a private field, which
 * unbind uses to detach listeners after it has cleared the control's fields. unbind may run once;
 * a second call throws.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.sdk.Gallery;

public class RealplayerOpControl_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; unbind sets it to null and uses that to reject a repeat call.
     */
    private RealplayerOpControl target;

    /**
     * One private reference per listened view. unbind nulls the target's copies first, then uses
     * these to remove the listeners.
     */
    private View viewPlayBtn;
    private View viewSoundBtn;
    private View viewEnlargeTipLayout;
    private View viewDeviceShare;
    private View viewNarrowBtn;
    private View viewAmplifyBtn;

    @UiThread
    public RealplayerOpControl_ViewBinding(final RealplayerOpControl target, View source) {
        this.target = target;

        View view;
        // The lookup throws IllegalStateException naming this field and its handler if play_btn is
        // absent. castView throws the same way if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onClick'");
        target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", TextView.class);
        viewPlayBtn = view;
        // After one tap reaches a handler, further debounced taps are dropped until the main
        // thread's next pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sound_btn, "field 'mSoundBtn' and method 'onClick'");
        target.mSoundBtn = Utils.castView(view, R.id.sound_btn, "field 'mSoundBtn'", TextView.class);
        viewSoundBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSoundBtnDivider = Utils.findRequiredView(source, R.id.sound_btn_divider, "field 'mSoundBtnDivider'");
        target.multiRealPlayPageGalleryLayout = Utils.findRequiredView(source, R.id.multi_realplay_pages_gallery_ly, "field 'multiRealPlayPageGalleryLayout'");
        // The enlarge tip view is stored as a plain View, so no cast is made and a view of any
        // type with this id is accepted.
        view = Utils.findRequiredView(source, R.id.enlarge_tip_layout, "field 'mEnlargeLayout' and method 'enLargeTipLayoutOnClick'");
        target.mEnlargeLayout = view;
        viewEnlargeTipLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enLargeTipLayoutOnClick(v);
            }
        });
        // These layout views are only assigned and get no listener, so unbind just nulls them and
        // no private copy is kept.
        target.mVericalOperatorLayout = Utils.findRequiredView(source, R.id.realplay_operate_bar, "field 'mVericalOperatorLayout'");
        target.mHistoryLayout = Utils.findRequiredView(source, R.id.history_layout, "field 'mHistoryLayout'");
        target.mRealPlayExpandLy = Utils.findRequiredView(source, R.id.multirealplay_expand_ly, "field 'mRealPlayExpandLy'");
        target.mPagesGallery = Utils.findRequiredViewAsType(source, R.id.multi_realplay_pages_gallery, "field 'mPagesGallery'", Gallery.class);
        target.mRealplayOpLayout = Utils.findRequiredView(source, R.id.realplay_operate_ly, "field 'mRealplayOpLayout'");
        target.mFullScreenHistoryLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_history_layout, "field 'mFullScreenHistoryLayout'", LinearLayout.class);
        target.mTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
        target.mPlayControlLayout = Utils.findRequiredView(source, R.id.multi_play_control_layout, "field 'mPlayControlLayout'");
        target.simplifyOperationBar = Utils.findRequiredView(source, R.id.multi_simplify_operation_bar, "field 'simplifyOperationBar'");
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
        target.multiPopupLayout = Utils.findRequiredView(source, R.id.multi_popup_control, "field 'multiPopupLayout'");
        // The share view is also a plain View. It goes to the same onClick as play and sound,
        // which must tell them apart by the view argument.
        view = Utils.findRequiredView(source, R.id.device_share, "field 'shareButton' and method 'onClick'");
        target.shareButton = view;
        viewDeviceShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Narrow and amplify share VerticalHorizontalScreenOnClick, which gets the tapped view to
        // tell which one was pressed. The two are cast to different types, Button for narrow and
        // TextView for amplify.
        view = Utils.findRequiredView(source, R.id.narrow_btn, "field 'mNarrowBtn' and method 'VerticalHorizontalScreenOnClick'");
        target.mNarrowBtn = Utils.castView(view, R.id.narrow_btn, "field 'mNarrowBtn'", Button.class);
        viewNarrowBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.VerticalHorizontalScreenOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.amplify_btn, "field 'mAmplifyBtn' and method 'VerticalHorizontalScreenOnClick'");
        target.mAmplifyBtn = Utils.castView(view, R.id.amplify_btn, "field 'mAmplifyBtn'", TextView.class);
        viewAmplifyBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.VerticalHorizontalScreenOnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealplayerOpControl target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets means a second unbind throws at the check above.
        this.target = null;

        target.mPlayBtn = null;
        target.mSoundBtn = null;
        target.mSoundBtnDivider = null;
        target.multiRealPlayPageGalleryLayout = null;
        target.mEnlargeLayout = null;
        target.mVericalOperatorLayout = null;
        target.mHistoryLayout = null;
        target.mRealPlayExpandLy = null;
        target.mPagesGallery = null;
        target.mRealplayOpLayout = null;
        target.mFullScreenHistoryLayout = null;
        target.mTitleLayout = null;
        target.mPlayControlLayout = null;
        target.simplifyOperationBar = null;
        target.mainLayout = null;
        target.multiPopupLayout = null;
        target.shareButton = null;
        target.mNarrowBtn = null;
        target.mAmplifyBtn = null;

        // Each listener captures the control, so detaching all six keeps views that outlive it
        // from holding it reachable. Nulling the private fields leaves this binding holding no
        // views afterward.
        viewPlayBtn.setOnClickListener(null);
        viewPlayBtn = null;
        viewSoundBtn.setOnClickListener(null);
        viewSoundBtn = null;
        viewEnlargeTipLayout.setOnClickListener(null);
        viewEnlargeTipLayout = null;
        viewDeviceShare.setOnClickListener(null);
        viewDeviceShare = null;
        viewNarrowBtn.setOnClickListener(null);
        viewNarrowBtn = null;
        viewAmplifyBtn.setOnClickListener(null);
        viewAmplifyBtn = null;
    }
}
