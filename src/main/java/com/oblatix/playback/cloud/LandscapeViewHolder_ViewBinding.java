/*
 * Extends the common cloud playback bindings with the landscape controls of a LandscapeViewHolder.
 * These are a time label, ten clickable controls that send clicks to the holder's onClick, and
 * four layouts for the more panel and the left and right sides. The parent constructor first binds
 * the shared views and the onCommonClick buttons. This constructor then binds the landscape-only
 * views with the same find, cast, store and listen steps. unbind works in reverse: it clears the
 * landscape fields and listeners, then hands over to the parent's unbind for the shared ones, so
 * one call releases the whole holder.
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

public class LandscapeViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
  /**
   * Kept apart from the parent's private target of the same name. Both point at the same holder,
   * and each unbind checks and clears its own.
   */
  private LandscapeViewHolder target;

  /**
   * Each clickable view is stored so that unbind can remove its listener after the holder's field
   * has been nulled.
   */
  private View viewPlay;

  private View viewSound;

  private View viewDelete;

  private View viewPanorama;

  private View viewDownload;

  private View viewCollect;

  private View viewSpeed;

  private View viewShare;

  private View viewLandscapeMore;

  private View viewBack;

  @UiThread
  public LandscapeViewHolder_ViewBinding(final LandscapeViewHolder target, View source) {
    // The shared views bind first. If a shared ID is missing, the parent throws before any
    // landscape view is touched.
    super(target, source);

    this.target = target;

    View view;
    // Only looked up and stored; it gets no listener, so unbind just nulls it.
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'mTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onClick'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", ImageButton.class);
    viewPlay = view;
    // Each of the ten listeners here passes the clicked view to onClick, while the parent's
    // buttons go to onCommonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_button, "field 'mSoundButton' and method 'onClick'");
    target.mSoundButton = Utils.castView(view, R.id.sound_button, "field 'mSoundButton'", ImageButton.class);
    viewSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", ImageButton.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panorama_button, "field 'mPanoramaButton' and method 'onClick'");
    target.mPanoramaButton = Utils.castView(view, R.id.panorama_button, "field 'mPanoramaButton'", ImageButton.class);
    viewPanorama = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_button, "field 'mDownloadButton' and method 'onClick'");
    target.mDownloadButton = Utils.castView(view, R.id.download_button, "field 'mDownloadButton'", ImageButton.class);
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_button, "field 'mCollectButton' and method 'onClick'");
    target.mCollectButton = Utils.castView(view, R.id.collect_button, "field 'mCollectButton'", ImageButton.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The speed control is cast to TextView, not ImageButton, so the layout must use a text view
    // for this ID or the cast throws.
    view = Utils.findRequiredView(source, R.id.speed_text, "field 'mSpeedTextView' and method 'onClick'");
    target.mSpeedTextView = Utils.castView(view, R.id.speed_text, "field 'mSpeedTextView'", TextView.class);
    viewSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButtom' and method 'onClick'");
    target.mShareButtom = Utils.castView(view, R.id.share_button, "field 'mShareButtom'", ImageButton.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_more_button, "field 'mLandScapeMoreBtn' and method 'onClick'");
    target.mLandScapeMoreBtn = Utils.castView(view, R.id.landscape_more_button, "field 'mLandScapeMoreBtn'", ImageButton.class);
    viewLandscapeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four layouts are bound without listeners, so unbind only nulls them.
    target.mLandScapeMoreLayout = Utils.findRequiredViewAsType(source, R.id.landscape_more_layout, "field 'mLandScapeMoreLayout'", ViewGroup.class);
    target.mLandScapeMoreAnimatorLayout = Utils.findRequiredViewAsType(source, R.id.landscape_more_animator_layout, "field 'mLandScapeMoreAnimatorLayout'", ViewGroup.class);
    target.mPlayBackCloudLandLeftLayout = Utils.findRequiredViewAsType(source, R.id.playback_cloud_land_left_layout, "field 'mPlayBackCloudLandLeftLayout'", ViewGroup.class);
    target.mPlayBackCloudLandRightLayout = Utils.findRequiredViewAsType(source, R.id.playback_cloud_land_right_layout, "field 'mPlayBackCloudLandRightLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onClick'");
    target.mBackButton = Utils.castView(view, R.id.back_button, "field 'mBackButton'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the landscape bindings, then calls super.unbind to release the shared ones. Without
   * that call, the list, the time bar and the common buttons would keep their references and
   * listeners.
   */
  @Override
  public void unbind() {
    LandscapeViewHolder target = this.target;
    // Checked against this class's own target, so a second call throws here before the parent's
    // check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the holder counts as released even if a later step throws.
    this.target = null;

    target.mTimeTextView = null;
    target.mPlayButton = null;
    target.mSoundButton = null;
    target.mDeleteButton = null;
    target.mPanoramaButton = null;
    target.mDownloadButton = null;
    target.mCollectButton = null;
    target.mSpeedTextView = null;
    target.mShareButtom = null;
    target.mLandScapeMoreBtn = null;
    target.mLandScapeMoreLayout = null;
    target.mLandScapeMoreAnimatorLayout = null;
    target.mPlayBackCloudLandLeftLayout = null;
    target.mPlayBackCloudLandRightLayout = null;
    target.mBackButton = null;

    // Listeners come off only after the fields are cleared; this works because the views were
    // stored here, while the holder's fields are already null.
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewSound.setOnClickListener(null);
    viewSound = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewPanorama.setOnClickListener(null);
    viewPanorama = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewSpeed.setOnClickListener(null);
    viewSpeed = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLandscapeMore.setOnClickListener(null);
    viewLandscapeMore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // Runs last, so the parent checks and clears its own target and the shared fields after the
    // landscape ones.
    super.unbind();
  }
}
