/*
 * Extends the shared history binding for a LandscapeViewHolder: once the base constructor has
 * bound the time bar, zoom, capture, record and forward controls, it binds the time text, play,
 * sound, panorama, download, speed and back controls and three layout groups. The six clickable
 * views added here go through a debounced listener to the holder's onClick, while the base keeps
 * sending its buttons to onCommonClick. unbind clears this level first and then calls the base
 * unbind, which clears the shared views on the same holder.
 */
package com.oblatix.playback.history;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class LandscapeViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
  /**
   * The base's target is private, so this class keeps its own copy typed as LandscapeViewHolder to
   * reach the fields added here.
   */
  private LandscapeViewHolder target;

  /**
   * One stored view per listener set below, needed in unbind after the holder fields are nulled.
   */
  private View  playButtonClickView;

  private View  soundButtonClickView;

  private View  panoramaButtonClickView;

  private View  downloadButtonClickView;

  private View  speedTextClickView;

  private View  backButtonClickView;

  @UiThread
  public LandscapeViewHolder_ViewBinding(final LandscapeViewHolder target, View source) {
    // Must come first: the base binds the shared controls and keeps its own reference to the same
    // holder.
    super(target, source);

    this.target = target;

    View view;
    // Here the time text is a plain TextView with no listener, so it has no stored click view.
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'mTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onClick'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", ImageButton.class);
    playButtonClickView = view;
    // Each debounced listener forwards the clicked view to onClick, so that one method receives
    // clicks from all six views and gets the view itself to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_button, "field 'mSoundButton' and method 'onClick'");
    target.mSoundButton = Utils.castView(view, R.id.sound_button, "field 'mSoundButton'", ImageButton.class);
    soundButtonClickView = view;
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
    view = Utils.findRequiredView(source, R.id.download_button, "field 'mDownloadButton' and method 'onClick'");
    target.mDownloadButton = Utils.castView(view, R.id.download_button, "field 'mDownloadButton'", ImageButton.class);
    downloadButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mSpeedTextView is a TextView but takes clicks the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.speed_text, "field 'mSpeedTextView' and method 'onClick'");
    target.mSpeedTextView = Utils.castView(view, R.id.speed_text, "field 'mSpeedTextView'", TextView.class);
    speedTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onClick'");
    target.mBackButton = Utils.castView(view, R.id.back_button, "field 'mBackButton'", ImageButton.class);
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The left, right and time bar layouts are bound as ViewGroups with no listeners; a missing id
    // throws as with the others.
    target.mPlayBackCloudLandLeftLayout = Utils.findRequiredViewAsType(source, R.id.playback_cloud_land_left_layout, "field 'mPlayBackCloudLandLeftLayout'", ViewGroup.class);
    target.mPlayBackCloudLandRightLayout = Utils.findRequiredViewAsType(source, R.id.playback_cloud_land_right_layout, "field 'mPlayBackCloudLandRightLayout'", ViewGroup.class);
    target.mHistoryTimebarLayout = Utils.findRequiredViewAsType(source, R.id.history_timebar_layout, "field 'mHistoryTimebarLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LandscapeViewHolder target = this.target;
    // Only this level's reference is checked; a second call throws here before the base unbind is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mPlayButton = null;
    target.mSoundButton = null;
    target.mPanoramaButton = null;
    target.mDownloadButton = null;
    target.mSpeedTextView = null;
    target.mBackButton = null;
    target.mPlayBackCloudLandLeftLayout = null;
    target.mPlayBackCloudLandRightLayout = null;
    target.mHistoryTimebarLayout = null;

    // Removes only the six listeners set in this class; the base's four are removed in
    // super.unbind().
    playButtonClickView.setOnClickListener(null);
    playButtonClickView = null;
    soundButtonClickView.setOnClickListener(null);
    soundButtonClickView = null;
    panoramaButtonClickView.setOnClickListener(null);
    panoramaButtonClickView = null;
    downloadButtonClickView.setOnClickListener(null);
    downloadButtonClickView = null;
    speedTextClickView.setOnClickListener(null);
    speedTextClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;

    // Called last so the base clears the shared fields and listeners; it throws on its own if its
    // target is already null.
    super.unbind();
  }
}
