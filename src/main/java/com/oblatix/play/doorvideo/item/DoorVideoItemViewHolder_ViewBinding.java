/*
 * Connects a DoorVideoItemViewHolder to the views of one inflated layout. The constructor finds
 * each required view by id in source, stores it in the holder's field, and sends clicks on the
 * decrypt, play and retry views to the holder's onClick. unbind undoes this once, nulling every
 * holder field and removing the three listeners; a second call throws.
 */
package com.oblatix.play.doorvideo.item;

import android.support.annotation.UiThread;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.loading.RealPlayLoadingTextView;

public final class DoorVideoItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a repeat call.
   */
  private DoorVideoItemViewHolder target;

  /**
   * The binding keeps its own references to the clickable views so unbind can still remove their
   * listeners after the holder's fields are nulled.
   */
  private View viewDecrypt;

  private View viewPlay;

  private View viewRetry;

  @UiThread
  public DoorVideoItemViewHolder_ViewBinding(final DoorVideoItemViewHolder target, View source) {
    this.target = target;

    View view;
    // When an id is missing from source, the lookup throws instead of returning null, and the
    // quoted description names the field in that error.
    target.surfaceCover = Utils.findRequiredViewAsType(source, R.id.call_cover, "field 'surfaceCover'", ImageView.class);
    // Fetched as a plain View and then cast, so the same object can be kept in viewDecrypt for
    // removing the listener later.
    view = Utils.findRequiredView(source, R.id.decrypt, "field 'decrypt' and method 'onClick'");
    target.decrypt = Utils.castView(view, R.id.decrypt, "field 'decrypt'", ImageView.class);
    viewDecrypt = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onClick once; all three clickable views share one onClick, which must tell them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onClick'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RealPlayLoadingTextView.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.play_texture, "field 'textureView'", TextureView.class);
    target.fecTextureView = Utils.findRequiredViewAsType(source, R.id.fec_texture, "field 'fecTextureView'", TextureView.class);
    target.failure = Utils.findRequiredViewAsType(source, R.id.failure, "field 'failure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onClick'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    DoorVideoItemViewHolder target = this.target;
    // target is nulled on the first call, so unbinding twice fails here rather than clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceCover = null;
    target.decrypt = null;
    target.play = null;
    target.loading = null;
    target.textureView = null;
    target.fecTextureView = null;
    target.failure = null;
    target.retry = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // holder reachable.
    viewDecrypt.setOnClickListener(null);
    viewDecrypt = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
