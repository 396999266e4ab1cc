/*
 * Binds a PlaybackView's texture surface, cover image, scale, loading, failure and debug texts and
 * play icon to its fields, and sends play icon clicks to its onClick; unbind reverses this. The
 * one-argument constructor searches the PlaybackView itself for these ids, so PlaybackView must be
 * a View whose own hierarchy holds them.
 */
package com.oblatix.playback.core;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.loading.RealPlayLoadingTextView;

public class PlaybackView_ViewBinding implements Unbinder {
  private PlaybackView target;

  private View playIconClickView;

  @UiThread
  public PlaybackView_ViewBinding(PlaybackView target) {
    this(target, target);
  }

  @UiThread
  public PlaybackView_ViewBinding(final PlaybackView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout lacking any of these seven views fails at bind time rather than later with a null
    // field.
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'mPlayView'", TextureView.class);
    target.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCoverImageView'", ImageView.class);
    target.mScaleTextView = Utils.findRequiredViewAsType(source, R.id.scale_text, "field 'mScaleTextView'", TextView.class);
    target.mLoadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingTextView'", RealPlayLoadingTextView.class);
    target.mFailureTextView = Utils.findRequiredViewAsType(source, R.id.failure_text, "field 'mFailureTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'mPlayIcon' and method 'onClick'");
    target.mPlayIcon = Utils.castView(view, R.id.play_icon, "field 'mPlayIcon'", ImageButton.class);
    // Stored because unbind nulls mPlayIcon before it removes the listener.
    playIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDebugInfoView = Utils.findRequiredViewAsType(source, R.id.debug_info, "field 'mDebugInfoView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackView target = this.target;
    // Guards against a second unbind: target is nulled below, so a repeated call throws rather
    // than touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayView = null;
    target.mCoverImageView = null;
    target.mScaleTextView = null;
    target.mLoadingTextView = null;
    target.mFailureTextView = null;
    target.mPlayIcon = null;
    target.mDebugInfoView = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // PlaybackView.
    playIconClickView.setOnClickListener(null);
    playIconClickView = null;
  }
}
