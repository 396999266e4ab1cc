/*
 * Binds a record item's time label and two images to a ViewHolder, sending clicks on both images
 * to its onClick. unbind clears those fields and detaches both listeners, and it may run only
 * once.
 */
package com.oblatix.playback.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  private View pictureView;

  private View watermarkView;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    // The time label gets a holder field but no listener. A missing id or a non-TextView view
    // throws here, before the two images are looked up.
    target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'mRecordTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picture, "field 'mPictureView' and method 'onClick'");
    target.mPictureView = Utils.castView(view, R.id.picture, "field 'mPictureView'", ImageView.class);
    // The raw view is kept so unbind can detach its listener. Both listeners call the same
    // onClick, so the holder only has the passed view to tell picture from watermark.
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watermark, "field 'mWatermarkView' and method 'onClick'");
    target.mWatermarkView = Utils.castView(view, R.id.watermark, "field 'mWatermarkView'", ImageView.class);
    watermarkView = view;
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
    ViewHolder target = this.target;
    // target is cleared before any other work, so a repeated call throws instead of dereferencing
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordTime = null;
    target.mPictureView = null;
    target.mWatermarkView = null;

    pictureView.setOnClickListener(null);
    pictureView = null;
    watermarkView.setOnClickListener(null);
    watermarkView = null;
  }
}
