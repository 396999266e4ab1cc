/*
 * Connects the views shared by the cloud playback holders to a CommonViewHolder: a list, a time
 * bar, a bar layout, an indicator, a zoom seek bar and four image buttons whose clicks all go to
 * onCommonClick. The constructor finds each view in the source view and stores it in the holder's
 * fields. It also keeps the four clickable views so that unbind can detach their listeners. unbind
 * clears the fields and listeners and may run only once. LandscapeViewHolder_ViewBinding builds on
 * this class, running this constructor first and this unbind last.
 */
package com.oblatix.playback.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.playback.widget.HistoryTimeBar;

public class CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CommonViewHolder target;

  /**
   * The clickable views are kept here, not read back from the holder, because unbind nulls the
   * holder's fields before it detaches the listeners.
   */
  private View viewForward;

  private View viewZoom;

  private View viewCapture;

  private View viewRecord;

  @UiThread
  public CommonViewHolder_ViewBinding(final CommonViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast, then given its listener.
    View view;
    // Each required lookup throws IllegalStateException naming the field when the ID is missing or
    // the view has the wrong type, so a layout without these views fails here and not at first
    // use.
    target.mCloudListView = Utils.findRequiredViewAsType(source, R.id.cloud_list, "field 'mCloudListView'", RecyclerView.class);
    target.mHistoryTimeBar = Utils.findRequiredViewAsType(source, R.id.cloud_time_bar, "field 'mHistoryTimeBar'", HistoryTimeBar.class);
    target.mCloudBarLayout = Utils.findRequiredViewAsType(source, R.id.cloud_bar_layout, "field 'mCloudBarLayout'", ViewGroup.class);
    target.mIndicatorView = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicatorView'");
    view = Utils.findRequiredView(source, R.id.forward_button, "field 'mForwardButton' and method 'onCommonClick'");
    target.mForwardButton = Utils.castView(view, R.id.forward_button, "field 'mForwardButton'", ImageButton.class);
    viewForward = view;
    // The debounced listener drops further clicks on any debounced view until its posted re-enable
    // runs, so a quick double tap reaches onCommonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_button, "field 'mZoomButton' and method 'onCommonClick'");
    target.mZoomButton = Utils.castView(view, R.id.zoom_button, "field 'mZoomButton'", ImageButton.class);
    viewZoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommonClick(v);
      }
    });
    target.mZoomBar = Utils.findRequiredViewAsType(source, R.id.zoom_bar, "field 'mZoomBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.capture_button, "field 'mCaptureButton' and method 'onCommonClick'");
    target.mCaptureButton = Utils.castView(view, R.id.capture_button, "field 'mCaptureButton'", ImageButton.class);
    viewCapture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_button, "field 'mRecordButton' and method 'onCommonClick'");
    target.mRecordButton = Utils.castView(view, R.id.record_button, "field 'mRecordButton'", ImageButton.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommonClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonViewHolder target = this.target;
    // A second call throws here instead of reaching the listener cleanup below, where the stored
    // views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloudListView = null;
    target.mHistoryTimeBar = null;
    target.mCloudBarLayout = null;
    target.mIndicatorView = null;
    target.mForwardButton = null;
    target.mZoomButton = null;
    target.mZoomBar = null;
    target.mCaptureButton = null;
    target.mRecordButton = null;

    viewForward.setOnClickListener(null);
    viewForward = null;
    viewZoom.setOnClickListener(null);
    viewZoom = null;
    viewCapture.setOnClickListener(null);
    viewCapture = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
