/*
 * Wires a CalendarView to its layout: the constructor finds the two playback-time arrow images and
 * the time label, stores them in the view's fields, and sends clicks on both arrows and on the
 * time_text view to the view's single onClick. The three clickable views are also held here so
 * that unbind can detach their listeners. unbind may run only once, after construction, and it
 * clears the view's fields as well as the listeners.
 */
package com.oblatix.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  private View playbackTimeLeftClickView;
  private View playbackTimeRightClickView;
  private View timeTextClickView;

  @UiThread
  public CalendarView_ViewBinding(CalendarView target) {
    // The CalendarView itself is the root searched for the ids, so the ids must sit inside the
    // CalendarView's own child views.
    this(target, target);
  }

  @UiThread
  public CalendarView_ViewBinding(final CalendarView target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description in the message, so a
    // layout without the arrow fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.playback_time_left_iv, "field 'mPlayBackTimeLeftIv' and method 'onClick'");
    target.mPlayBackTimeLeftIv = Utils.castView(view, R.id.playback_time_left_iv, "field 'mPlayBackTimeLeftIv'", ImageView.class);
    playbackTimeLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playback_time_right_iv, "field 'mPlayBackTimeRightIv' and method 'onClick'");
    target.mPlayBackTimeRightIv = Utils.castView(view, R.id.playback_time_right_iv, "field 'mPlayBackTimeRightIv'", ImageView.class);
    playbackTimeRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The label is bound by time_text_tv, but clicks are taken on a separate time_text view, so a
    // tap has to land on that second view to reach onClick.
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_tv, "field 'mTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_text, "method 'onClick'");
    timeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarView target = this.target;
    // This guard stops a second call, which would otherwise call setOnClickListener on click-view
    // fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayBackTimeLeftIv = null;
    target.mPlayBackTimeRightIv = null;
    target.mTimeTextView = null;

    // Each anonymous listener captures target, so removing the listeners is what releases the
    // CalendarView from these child views.
    playbackTimeLeftClickView.setOnClickListener(null);
    playbackTimeLeftClickView = null;
    playbackTimeRightClickView.setOnClickListener(null);
    playbackTimeRightClickView = null;
    timeTextClickView.setOnClickListener(null);
    timeTextClickView = null;
  }
}
