/*
 * Binds the controls shared by history playback holders, namely time bar, indicator, zoom button
 * and bar, capture, record and forward buttons, to a CommonViewHolder, sending clicks on the four
 * buttons to onCommonClick. A subclass binding calls this constructor first and this unbind last,
 * so the shared fields are set before the subclass's fields and cleared after them. unbind throws
 * if it runs twice on one binding.
 */
package com.oblatix.playback.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.playback.widget.HistoryTimeBar;

public class CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Private to this class; a subclass binding keeps its own typed copy, and each level nulls only
   * its own.
   */
  private CommonViewHolder target;

  /**
   * Views kept only so unbind can remove their click listeners after the holder's fields are
   * nulled.
   */
  private View  zoomButtonClickView;

  private View  captureButtonClickView;

  private View  recordButtonClickView;

  private View  forwardButtonClickView;

  @UiThread
  public CommonViewHolder_ViewBinding(final CommonViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if time_bar is missing or is not a HistoryTimeBar; the quoted text names the field in
    // that message.
    target.mTimeBar = Utils.findRequiredViewAsType(source, R.id.time_bar, "field 'mTimeBar'", HistoryTimeBar.class);
    // mIndicatorView is taken as a plain View with no cast and no listener.
    target.mIndicatorView = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicatorView'");
    view = Utils.findRequiredView(source, R.id.zoom_button, "field 'mZoomButton' and method 'onCommonClick'");
    target.mZoomButton = Utils.castView(view, R.id.zoom_button, "field 'mZoomButton'", ImageButton.class);
    zoomButtonClickView = view;
    // The debounced listener forwards the clicked view to onCommonClick, so one method serves
    // zoom, capture, record and forward, while subclasses route their own buttons to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommonClick(v);
      }
    });
    // The zoom bar is bound but gets no listener here.
    target.mZoomBar = Utils.findRequiredViewAsType(source, R.id.zoom_bar, "field 'mZoomBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.capture_button, "field 'mCaptureButton' and method 'onCommonClick'");
    target.mCaptureButton = Utils.castView(view, R.id.capture_button, "field 'mCaptureButton'", ImageButton.class);
    captureButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_button, "field 'mRecordButton' and method 'onCommonClick'");
    target.mRecordButton = Utils.castView(view, R.id.record_button, "field 'mRecordButton'", ImageButton.class);
    recordButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_button, "field 'mForwardButton' and method 'onCommonClick'");
    target.mForwardButton = Utils.castView(view, R.id.forward_button, "field 'mForwardButton'", ImageButton.class);
    forwardButtonClickView = view;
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
    // Read into a local before the field is nulled so the holder fields below can still be
    // cleared.
    CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeBar = null;
    target.mIndicatorView = null;
    target.mZoomButton = null;
    target.mZoomBar = null;
    target.mCaptureButton = null;
    target.mRecordButton = null;
    target.mForwardButton = null;

    // Uses the stored views since the matching holder fields were nulled above; clearing each
    // listener also drops its captured holder reference.
    zoomButtonClickView.setOnClickListener(null);
    zoomButtonClickView = null;
    captureButtonClickView.setOnClickListener(null);
    captureButtonClickView = null;
    recordButtonClickView.setOnClickListener(null);
    recordButtonClickView = null;
    forwardButtonClickView.setOnClickListener(null);
    forwardButtonClickView = null;
  }
}
