/*
 * Binds the views of a portrait history layout to a PortraitViewHolder and routes their clicks to
 * it. The constructor first lets the base binding fill its own fields, then looks up each view by
 * resource id, stores it in a holder field and, for tappable views, attaches a listener that calls
 * the holder's onClick. unbind undoes the work in reverse: it clears the holder's fields, detaches
 * every listener, then hands off to the base binding. It must run at most once per binding, on the
 * UI thread, after construction has succeeded.
 */
package com.oblatix.playback.history;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;

public class PortraitViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
  /**
   * The holder being bound. unbind sets it to null first, so a null value is how a repeated unbind
   * is detected.
   */
  private PortraitViewHolder target;

  /**
   * The View fields in this group exist only so unbind can reach each view and detach its
   * listener. Forward and error-close have no holder field at all, so these fields are their only
   * handle.
   */
  private View helpButtonView;

  private View timeTextView;

  private View playButtonView;

  private View speedTextView;

  private View openCloudTextView;

  private View diskNumTipLayoutView;

  private View closeDiskNumBadTipView;

  private View forwardButtonView;

  private View errorCloseButtonView;

  @UiThread
  public PortraitViewHolder_ViewBinding(final PortraitViewHolder target, View source) {
    // Java requires the super call first, so the base binding's lookups finish before any of these
    // run. If a required view is missing in either class, the exception escapes the constructor
    // and no binding object exists to unbind.
    super(target, source);

    this.target = target;

    View view;
    // If the id is absent from source, findRequiredView throws and puts this description text into
    // the message. mHelpButton is stored as a plain View with no cast, so any widget type is
    // accepted for it.
    view = Utils.findRequiredView(source, R.id.help_button, "field 'mHelpButton' and method 'onClick'");
    target.mHelpButton = view;
    helpButtonView = view;
    // Every listener here calls the same target.onClick with the tapped view as v, so v is the
    // only thing that tells the controls apart. For example, a tap on the play button passes the
    // ImageButton found under R.id.play_button. DebouncingOnClickListener drops a click that
    // arrives before the previous one has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_text, "field 'mTimeTextView' and method 'onClick'");
    // castView throws if the view under R.id.time_text is not a CalendarView. The raw view is
    // still what gets recorded for later listener removal.
    target.mTimeTextView = Utils.castView(view, R.id.time_text, "field 'mTimeTextView'", CalendarView.class);
    timeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onClick'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", ImageButton.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_text, "field 'mSpeedTextView' and method 'onClick'");
    target.mSpeedTextView = Utils.castView(view, R.id.speed_text, "field 'mSpeedTextView'", TextView.class);
    speedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The load, loading, retry, error and time-bar views below get holder fields but no click
    // listener from this binding.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'mLoadLayout'", ViewGroup.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_cloud_text, "field 'mOpenCloudText' and method 'onClick'");
    target.mOpenCloudText = Utils.castView(view, R.id.open_cloud_text, "field 'mOpenCloudText'", TextView.class);
    openCloudTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", ViewGroup.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error, "field 'mErrorView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disknum_tip_layout, "field 'mDiskNumTipLayout' and method 'onClick'");
    target.mDiskNumTipLayout = Utils.castView(view, R.id.disknum_tip_layout, "field 'mDiskNumTipLayout'", ViewGroup.class);
    diskNumTipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_disknum_bad_tip, "field 'mCloseDiskNumBadTip' and method 'onClick'");
    target.mCloseDiskNumBadTip = Utils.castView(view, R.id.close_disknum_bad_tip, "field 'mCloseDiskNumBadTip'", ImageView.class);
    closeDiskNumBadTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHistoryTimebarLayout = Utils.findRequiredViewAsType(source, R.id.history_timebar_layout, "field 'mHistoryTimebarLayout'", ViewGroup.class);
    // Only a listener is bound here. The description mentions no field, and the view is kept
    // solely in forwardButtonView.
    view = Utils.findRequiredView(source, R.id.forward_button, "method 'onClick'");
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_close_button, "method 'onClick'");
    errorCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PortraitViewHolder target = this.target;
    // A second call finds target already null and throws instead of failing on the nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHelpButton = null;
    target.mTimeTextView = null;
    target.mPlayButton = null;
    target.mSpeedTextView = null;
    target.mLoadLayout = null;
    target.mLoading = null;
    target.mRetry = null;
    target.mOpenCloudText = null;
    target.mErrorLayout = null;
    target.mErrorView = null;
    target.mDiskNumTipLayout = null;
    target.mCloseDiskNumBadTip = null;
    target.mHistoryTimebarLayout = null;

    // The anonymous listeners capture target. Detaching them stops the views from keeping the
    // holder reachable after unbind.
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    speedTextView.setOnClickListener(null);
    speedTextView = null;
    openCloudTextView.setOnClickListener(null);
    openCloudTextView = null;
    diskNumTipLayoutView.setOnClickListener(null);
    diskNumTipLayoutView = null;
    closeDiskNumBadTipView.setOnClickListener(null);
    closeDiskNumBadTipView = null;
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
    errorCloseButtonView.setOnClickListener(null);
    errorCloseButtonView = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
