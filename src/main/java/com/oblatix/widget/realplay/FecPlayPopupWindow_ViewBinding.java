/*
 * Connects a FecPlayPopupWindow to its views. It finds six mode buttons (180 and 360 panorama,
 * fisheye, 4-way ptz, ceiling, well), casts each to ViewGroup, stores it in the window's field and
 * sends its clicks to the window's single onClick. It also fetches the icon and label inside the
 * ceiling and well buttons and two container layouts, none of which get a listener. Each clickable
 * view is held here as well, so that unbind can remove its listener. unbind is one-shot and clears
 * the window's twelve view fields and the six listeners.
 */
package com.oblatix.widget.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class FecPlayPopupWindow_ViewBinding implements Unbinder {
  private FecPlayPopupWindow target;

  /**
   * These fields exist only so that unbind can detach the listeners set in the constructor, one
   * per mode button.
   */
  private View panorama180ClickView;
  private View panorama360ClickView;
  private View fisheyeClickView;
  private View ptz4ClickView;
  private View ceilingClickView;
  private View wellClickView;

  /**
   * There is no one-argument constructor here, so the caller must pass the root view in which
   * every id below is searched.
   */
  @UiThread
  public FecPlayPopupWindow_ViewBinding(FecPlayPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.panorama_180_btn, "field 'mPanorama180Btn' and method 'onClick'");
    // castView throws if the found view is not a ViewGroup, so each button in the layout must be a
    // container, not a plain View or Button.
    target.mPanorama180Btn = Utils.castView(view, R.id.panorama_180_btn, "field 'mPanorama180Btn'", ViewGroup.class);
    panorama180ClickView = view;
    // Every button's listener calls the same onClick with the clicked view, so onClick has to tell
    // the six buttons apart on its own. The debouncing wrapper drops taps that arrive while an
    // earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panorama_360_btn, "field 'mPanorama360Btn' and method 'onClick'");
    target.mPanorama360Btn = Utils.castView(view, R.id.panorama_360_btn, "field 'mPanorama360Btn'", ViewGroup.class);
    panorama360ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fisheye_btn, "field 'mFisheyeBtn' and method 'onClick'");
    target.mFisheyeBtn = Utils.castView(view, R.id.fisheye_btn, "field 'mFisheyeBtn'", ViewGroup.class);
    fisheyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptz_4_btn, "field 'mPtz4Btn' and method 'onClick'");
    target.mPtz4Btn = Utils.castView(view, R.id.ptz_4_btn, "field 'mPtz4Btn'", ViewGroup.class);
    ptz4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ceiling_btn, "field 'mCeilingBtn' and method 'onClick'");
    target.mCeilingBtn = Utils.castView(view, R.id.ceiling_btn, "field 'mCeilingBtn'", ViewGroup.class);
    ceilingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ceiling and well icons and labels are found by their own ids and get no listener of
    // their own.
    target.mCeilingImageView = Utils.findRequiredViewAsType(source, R.id.ceiling_btn_iv, "field 'mCeilingImageView'", ImageView.class);
    target.mCeilingTextView = Utils.findRequiredViewAsType(source, R.id.ceiling_btn_tv, "field 'mCeilingTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.well_btn, "field 'mWellBtn' and method 'onClick'");
    target.mWellBtn = Utils.castView(view, R.id.well_btn, "field 'mWellBtn'", ViewGroup.class);
    wellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWellImageView = Utils.findRequiredViewAsType(source, R.id.well_btn_iv, "field 'mWellImageView'", ImageView.class);
    target.mWellTextView = Utils.findRequiredViewAsType(source, R.id.well_btn_tv, "field 'mWellTextView'", TextView.class);
    // These two layouts are required too. If either is missing, the constructor throws after the
    // earlier fields have already been assigned.
    target.mFecPlayPopupLayout = Utils.findRequiredViewAsType(source, R.id.fec_play_popup_layout, "field 'mFecPlayPopupLayout'", ViewGroup.class);
    target.mFecPlaceLayout = Utils.findRequiredViewAsType(source, R.id.fec_place_layout, "field 'mFecPlaceLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FecPlayPopupWindow target = this.target;
    // A second call throws here rather than reaching the null click-view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanorama180Btn = null;
    target.mPanorama360Btn = null;
    target.mFisheyeBtn = null;
    target.mPtz4Btn = null;
    target.mCeilingBtn = null;
    target.mCeilingImageView = null;
    target.mCeilingTextView = null;
    target.mWellBtn = null;
    target.mWellImageView = null;
    target.mWellTextView = null;
    target.mFecPlayPopupLayout = null;
    target.mFecPlaceLayout = null;

    // Every listener captures target, so clearing the listeners as well as the fields is what
    // stops these views from holding the window.
    panorama180ClickView.setOnClickListener(null);
    panorama180ClickView = null;
    panorama360ClickView.setOnClickListener(null);
    panorama360ClickView = null;
    fisheyeClickView.setOnClickListener(null);
    fisheyeClickView = null;
    ptz4ClickView.setOnClickListener(null);
    ptz4ClickView = null;
    ceilingClickView.setOnClickListener(null);
    ceilingClickView = null;
    wellClickView.setOnClickListener(null);
    wellClickView = null;
  }
}
