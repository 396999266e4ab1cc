/*
 * Binds the video-mode setting screen's views to its activity: it looks up two check boxes and the
 * title bar by id and stores them in the activity's fields. It also routes clicks on the PAL and
 * NTSC rows to the activity's single onClick. unbind reverses all of this, and it may run only
 * once per binding.
 */
package com.oblatix.devicemgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

public class VideoModeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings have already been cleared.
   */
  private VideoModeSettingActivity target;

  /**
   * The clickable row views are kept so unbind can detach their listeners.
   */
  private View viewModePal;

  private View viewModeNtsc;

  @UiThread
  public VideoModeSettingActivity_ViewBinding(VideoModeSettingActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoModeSettingActivity_ViewBinding(final VideoModeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.modePalOnoff = Utils.findRequiredViewAsType(source, R.id.mode_pal_onoff, "field 'modePalOnoff'", CheckBox.class);
    target.modeNtscOnoff = Utils.findRequiredViewAsType(source, R.id.mode_ntsc_onoff, "field 'modeNtscOnoff'", CheckBox.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.mode_pal, "method 'onClick'");
    viewModePal = view;
    // Both rows forward to the same target.onClick and pass the clicked view, so the handler has
    // to tell the rows apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_ntsc, "method 'onClick'");
    viewModeNtsc = view;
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
    VideoModeSettingActivity target = this.target;
    // A second unbind fails here instead of running into null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modePalOnoff = null;
    target.modeNtscOnoff = null;
    target.mTitleBar = null;

    viewModePal.setOnClickListener(null);
    viewModePal = null;
    viewModeNtsc.setOnClickListener(null);
    viewModeNtsc = null;
  }
}
