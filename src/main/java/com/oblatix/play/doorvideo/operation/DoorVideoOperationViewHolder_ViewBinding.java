/*
 * Connects a DoorVideoOperationViewHolder to the call controls of one inflated layout. The
 * constructor looks up each required view by id in source and assigns it to the matching holder
 * field. It routes taps on the silent, answer and hang-up views to the holder's single onClick.
 * unbind may run once: it nulls every holder field, then removes the three click listeners, and a
 * later call throws.
 */
package com.oblatix.play.doorvideo.operation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public final class DoorVideoOperationViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind relies on this to reject a
   * second call.
   */
  private DoorVideoOperationViewHolder target;

  /**
   * Held here, not read back from the holder, because unbind clears the holder's fields before it
   * removes the listeners.
   */
  private View viewSilent;

  private View viewAnswer;

  private View viewHangUp;

  @UiThread
  public DoorVideoOperationViewHolder_ViewBinding(final DoorVideoOperationViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the quoted text naming the field, so the layout
    // must contain every view bound here.
    target.status = Utils.findRequiredViewAsType(source, R.id.call_status, "field 'status'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.call_desc, "field 'desc'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.answerLayout = Utils.findRequiredViewAsType(source, R.id.answer_fl, "field 'answerLayout'", FrameLayout.class);
    // The silent view is both stored on the holder and given a listener, so it is found untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.silent, "field 'silent' and method 'onClick'");
    target.silent = Utils.castView(view, R.id.silent, "field 'silent'", ImageView.class);
    viewSilent = view;
    // Rapid repeat taps are filtered by the debouncing listener, so the holder's onClick runs once
    // per burst and must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer, "field 'answer' and method 'onClick'");
    target.answer = Utils.castView(view, R.id.answer, "field 'answer'", ImageView.class);
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // answerMask, answerDesc and hangUpDesc are only stored; the holder's onClick is not called
    // for them.
    target.answerMask = Utils.findRequiredViewAsType(source, R.id.answer_mask, "field 'answerMask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hang_up, "field 'hangUp' and method 'onClick'");
    target.hangUp = Utils.castView(view, R.id.hang_up, "field 'hangUp'", ImageView.class);
    viewHangUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.answerDesc = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerDesc'", TextView.class);
    target.hangUpDesc = Utils.findRequiredViewAsType(source, R.id.hang_up_tv, "field 'hangUpDesc'", TextView.class);
  }

  @Override
  public final void unbind() {
    DoorVideoOperationViewHolder target = this.target;
    // Throws on a second call because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.desc = null;
    target.deviceName = null;
    target.answerLayout = null;
    target.silent = null;
    target.answer = null;
    target.answerMask = null;
    target.hangUp = null;
    target.answerDesc = null;
    target.hangUpDesc = null;

    // The listeners hold the captured target, so detaching them lets the holder be collected even
    // if the views remain alive.
    viewSilent.setOnClickListener(null);
    viewSilent = null;
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;
    viewHangUp.setOnClickListener(null);
    viewHangUp = null;
  }
}
