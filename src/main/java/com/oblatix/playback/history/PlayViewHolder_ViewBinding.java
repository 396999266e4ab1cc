/*
 * Binds the sound, fullscreen and panorama buttons of a PlayViewHolder to its fields and routes
 * debounced clicks on each to the holder's onClick; unbind clears the three fields, removes the
 * three listeners and throws on a second call. It does not extend the shared history binding, so
 * it covers only these three buttons.
 */
package com.oblatix.playback.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class PlayViewHolder_ViewBinding implements Unbinder {
  private PlayViewHolder target;

  private View  soundButtonClickView;

  private View  fullscreenButtonClickView;

  private View  panoramaButtonClickView;

  @UiThread
  public PlayViewHolder_ViewBinding(final PlayViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if sound_button is absent from source or is not an ImageButton; the quoted text names
    // the field and handler for that error.
    view = Utils.findRequiredView(source, R.id.sound_button, "field 'mSoundButton' and method 'onClick'");
    target.mSoundButton = Utils.castView(view, R.id.sound_button, "field 'mSoundButton'", ImageButton.class);
    soundButtonClickView = view;
    // All three listeners call the same onClick with the clicked view, and the debouncing drops a
    // click that arrives before the previous debounced click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullscreen_button, "field 'mFullscreenButton' and method 'onClick'");
    target.mFullscreenButton = Utils.castView(view, R.id.fullscreen_button, "field 'mFullscreenButton'", ImageButton.class);
    fullscreenButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panorama_button, "field 'mPanoramaButton' and method 'onClick'");
    target.mPanoramaButton = Utils.castView(view, R.id.panorama_button, "field 'mPanoramaButton'", ImageButton.class);
    panoramaButtonClickView = view;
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
    // Reading and nulling target first makes a repeated unbind throw instead of clearing again.
    PlayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSoundButton = null;
    target.mFullscreenButton = null;
    target.mPanoramaButton = null;

    // The stored views are used because the holder fields were just nulled; removing each listener
    // also releases the holder it captured.
    soundButtonClickView.setOnClickListener(null);
    soundButtonClickView = null;
    fullscreenButtonClickView.setOnClickListener(null);
    fullscreenButtonClickView = null;
    panoramaButtonClickView.setOnClickListener(null);
    panoramaButtonClickView = null;
  }
}
