/*
 * Attaches the portrait layout's views to fields of a PortraitViewHolder and sends clicks on the
 * time text, play button, speed text and help button to the holder's single onClick method; unbind
 * undoes both. The superclass constructor runs first with the same target and source, so its
 * bindings exist before these are made. unbind clears this class's fields and listeners before
 * handing over to the superclass's unbind.
 */
package com.oblatix.playback.cloud;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;

public class PortraitViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
  /**
   * Separate from any reference the superclass keeps, so unbind can null it here; null afterwards
   * marks this level as cleared.
   */
  private PortraitViewHolder target;

  /**
   * Each ...ClickView field holds the view whose listener was set, because unbind nulls the holder
   * fields first and still needs these views to remove the listeners.
   */
  private View timeTextClickView;

  private View playButtonClickView;

  private View speedTextClickView;

  private View helpButtonClickView;

  @UiThread
  public PortraitViewHolder_ViewBinding(final PortraitViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method in that error; castView then throws if the view is not a CalendarView.
    view = Utils.findRequiredView(source, R.id.time_text, "field 'mTimeTextView' and method 'onClick'");
    target.mTimeTextView = Utils.castView(view, R.id.time_text, "field 'mTimeTextView'", CalendarView.class);
    timeTextClickView = view;
    // The debouncing listener drops clicks that arrive before the re-enable step posted by the
    // previous debounced click has run, so a quick double tap reaches onClick once; the clicked
    // view is passed on, so one method serves all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onClick'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", ImageButton.class);
    playButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_text, "field 'mSpeedTextView' and method 'onClick'");
    target.mSpeedTextView = Utils.castView(view, R.id.speed_text, "field 'mSpeedTextView'", TextView.class);
    speedTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views get no listener, so they need no stored click view; mLoading is bound as a
    // plain View with no cast.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'mLoadLayout'", ViewGroup.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help_button, "field 'mHelpButton' and method 'onClick'");
    target.mHelpButton = Utils.castView(view, R.id.help_button, "field 'mHelpButton'", TextView.class);
    helpButtonClickView = view;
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
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mPlayButton = null;
    target.mSpeedTextView = null;
    target.mContentLayout = null;
    target.mLoadLayout = null;
    target.mLoading = null;
    target.mRetry = null;
    target.mHelpButton = null;

    timeTextClickView.setOnClickListener(null);
    timeTextClickView = null;
    playButtonClickView.setOnClickListener(null);
    playButtonClickView = null;
    speedTextClickView.setOnClickListener(null);
    speedTextClickView = null;
    helpButtonClickView.setOnClickListener(null);
    helpButtonClickView = null;

    // Called last, after this class's references are gone, so the superclass clears its own
    // bindings on the same holder.
    super.unbind();
  }
}
