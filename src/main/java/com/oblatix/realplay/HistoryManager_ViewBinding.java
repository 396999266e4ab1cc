/*
 * Binds the history screen's views to a HistoryManager and routes taps on most controls to its
 * single onClick. Many controls exist twice, once plainly and once under a "full" id, and each
 * copy gets its own lookup, field and listener. The constructor resolves views in a fixed order; a
 * missing required view or a wrong type throws at once, leaving the fields assigned so far set.
 * Two time-shaft views are looked up as optional and may end up null. unbind clears every field
 * the constructor assigned, detaches each listener it attached, and may run only once, on the UI
 * thread.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.HistoryView;
import com.oblatix.widget.TimeShaftView;
import com.videogo.remoteplayback.RemoteFileTimeBar;
import com.videogo.widget.TimeBarHorizontalScrollView;

public class HistoryManager_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null here means the binding has already
   * been released.
   */
  private HistoryManager target;

  /**
   * Each View field in this group holds a view that received a click listener, so unbind can
   * detach it. The full-screen capture button appears only here, with no holder field.
   */
  private View historyListTabView;

  private View historyTimeTabView;

  private View previewDeviceTextView;

  private View settingButtonView;

  private View pauseButtonView;

  private View fullPauseButtonView;

  private View deleteButtonView;

  private View fullDeleteButtonView;

  private View soundButtonView;

  private View fullSoundButtonView;

  private View remoteFecButtonView;

  private View fullRemoteFecButtonView;

  private View recordButtonView;

  private View downloadButtonView;

  private View fullDownloadButtonView;

  private View downLayoutView;

  private View fullCaptureButtonView;

  @UiThread
  public HistoryManager_ViewBinding(final HistoryManager target, View source) {
    this.target = target;

    View view;
    // Lookups with no click handling use findRequiredViewAsType, which finds and casts in one
    // step. It throws if the id is absent or the view is not a HistoryView.
    target.historyIncludeView = Utils.findRequiredViewAsType(source, R.id.history_include, "field 'historyIncludeView'", HistoryView.class);
    // The two tab views go through findRequiredView and then castView. This keeps the uncast view
    // for listener removal while the holder gets the LinearLayout type.
    view = Utils.findRequiredView(source, R.id.history_list_tab, "field 'historyListTab' and method 'onClick'");
    target.historyListTab = Utils.castView(view, R.id.history_list_tab, "field 'historyListTab'", LinearLayout.class);
    historyListTabView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread. Each passing click calls target.onClick with the tapped view,
    // so a tab tap passes the LinearLayout under R.id.history_list_tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_time_tab, "field 'historyTimeTab' and method 'onClick'");
    target.historyTimeTab = Utils.castView(view, R.id.history_time_tab, "field 'historyTimeTab'", LinearLayout.class);
    historyTimeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expandedIv = Utils.findRequiredViewAsType(source, R.id.expanded_iv, "field 'expandedIv'", ImageView.class);
    // shareButton and, further down, historyTabLayout, titleLayout, controlArea and
    // timeExceptionLayout are stored as plain View with no type check. None of them gets a
    // listener from this binding.
    target.shareButton = Utils.findRequiredView(source, R.id.device_share, "field 'shareButton'");
    target.expandedLayout = Utils.findRequiredViewAsType(source, R.id.expanded_layout, "field 'expandedLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.preview_device_text, "field 'previewDeviceView' and method 'onClick'");
    target.previewDeviceView = Utils.castView(view, R.id.preview_device_text, "field 'previewDeviceView'", TextView.class);
    previewDeviceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleTv'", TextView.class);
    target.historyTitleTv = Utils.findRequiredViewAsType(source, R.id.history_title_text, "field 'historyTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.device_settings, "field 'settingBtn' and method 'onClick'");
    target.settingBtn = Utils.castView(view, R.id.device_settings, "field 'settingBtn'", Button.class);
    settingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.historyTabLayout = Utils.findRequiredView(source, R.id.history_tab_layout, "field 'historyTabLayout'");
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    // The pause, delete, sound and FEC controls are bound in pairs: the plain id first, then its
    // "full" counterpart. Each copy has its own listener and tracking field, so the holder's
    // onClick sees a different view for each.
    view = Utils.findRequiredView(source, R.id.remote_playback_pause_btn, "field 'pauseBtn' and method 'onClick'");
    target.pauseBtn = Utils.castView(view, R.id.remote_playback_pause_btn, "field 'pauseBtn'", ImageButton.class);
    pauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_remote_playback_pause_btn, "field 'fullPauseBtn' and method 'onClick'");
    target.fullPauseBtn = Utils.castView(view, R.id.full_remote_playback_pause_btn, "field 'fullPauseBtn'", ImageButton.class);
    fullPauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remote_playback_delete_btn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.remote_playback_delete_btn, "field 'deleteBtn'", ImageButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_remote_playback_delete_btn, "field 'mFullDeleteBtn' and method 'onClick'");
    target.mFullDeleteBtn = Utils.castView(view, R.id.full_remote_playback_delete_btn, "field 'mFullDeleteBtn'", ImageButton.class);
    fullDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remote_playback_sound_btn, "field 'soundBtn' and method 'onClick'");
    target.soundBtn = Utils.castView(view, R.id.remote_playback_sound_btn, "field 'soundBtn'", ImageButton.class);
    soundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_remote_playback_sound_btn, "field 'fullSoundBtn' and method 'onClick'");
    target.fullSoundBtn = Utils.castView(view, R.id.full_remote_playback_sound_btn, "field 'fullSoundBtn'", ImageButton.class);
    fullSoundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A ViewStub can be found by its id only until it has been inflated. Since this lookup is
    // required, the stub must still be in source when the binding is built.
    target.timePhotoStub = Utils.findRequiredViewAsType(source, R.id.time_photo_stub, "field 'timePhotoStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.remote_playback_fec_btn, "field 'remoteFecBtn' and method 'onClick'");
    target.remoteFecBtn = Utils.castView(view, R.id.remote_playback_fec_btn, "field 'remoteFecBtn'", ImageButton.class);
    remoteFecButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_remote_playback_fec_btn, "field 'fullRemoteFecBtn' and method 'onClick'");
    target.fullRemoteFecBtn = Utils.castView(view, R.id.full_remote_playback_fec_btn, "field 'fullRemoteFecBtn'", ImageButton.class);
    fullRemoteFecButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fileSizeTv = Utils.findRequiredViewAsType(source, R.id.file_size_text, "field 'fileSizeTv'", TextView.class);
    target.fullFileSizeTv = Utils.findRequiredViewAsType(source, R.id.full_file_size_text, "field 'fullFileSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.full_remote_playback_video_recording_btn, "field 'recordBtn' and method 'onClick'");
    target.recordBtn = Utils.castView(view, R.id.full_remote_playback_video_recording_btn, "field 'recordBtn'", ImageButton.class);
    recordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both download controls are stored as plain View with no cast. They still get listeners and
    // tracking fields like the cast controls.
    view = Utils.findRequiredView(source, R.id.vertical_remote_playback_download_btn, "field 'downloadBtn' and method 'onClick'");
    target.downloadBtn = view;
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_remote_playback_download_btn, "field 'fullDownloadBtn' and method 'onClick'");
    target.fullDownloadBtn = view;
    fullDownloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The download layout is a RelativeLayout that is itself clickable and routes to the same
    // onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.history_down_layout, "field 'downLayout' and method 'onClick'");
    target.downLayout = Utils.castView(view, R.id.history_down_layout, "field 'downLayout'", RelativeLayout.class);
    downLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.controlArea = Utils.findRequiredView(source, R.id.multi_play_control_layout, "field 'controlArea'");
    target.remoteListPage = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'remoteListPage'", RelativeLayout.class);
    target.downloadingNumber = Utils.findRequiredViewAsType(source, R.id.downloading_number, "field 'downloadingNumber'", TextView.class);
    target.downloading = Utils.findRequiredViewAsType(source, R.id.downloading, "field 'downloading'", ImageView.class);
    // findOptionalViewAsType returns null when the id is absent, so mTimeShaftView and
    // mFullTimeShaftView may be null after binding. Any code reading them has to allow for that.
    target.mTimeShaftView = Utils.findOptionalViewAsType(source, R.id.time_shaft_view, "field 'mTimeShaftView'", TimeShaftView.class);
    target.mFullTimeShaftView = Utils.findOptionalViewAsType(source, R.id.full_time_shaft_view, "field 'mFullTimeShaftView'", TimeShaftView.class);
    // Unlike the two time-shaft views, the full-screen time bar and its file time bar are
    // required, so a layout without them fails here.
    target.fullTimeBarHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.full_remoteplayback_timebar, "field 'fullTimeBarHorizontalScrollView'", TimeBarHorizontalScrollView.class);
    target.fullRemoteFileTimeBar = Utils.findRequiredViewAsType(source, R.id.full_remoteplayback_file_time_bar, "field 'fullRemoteFileTimeBar'", RemoteFileTimeBar.class);
    // The screenshot, video and speed controls below get holder fields only. Any click handling
    // for them is not set up by this binding.
    target.captureBtn = Utils.findRequiredViewAsType(source, R.id.simplify_time_screenshot_iv, "field 'captureBtn'", ImageButton.class);
    target.videoBtn = Utils.findRequiredViewAsType(source, R.id.simplify_time_video_iv, "field 'videoBtn'", ImageButton.class);
    target.timeExceptionLayout = Utils.findRequiredView(source, R.id.time_exception_layout, "field 'timeExceptionLayout'");
    target.exceptionImage = Utils.findRequiredViewAsType(source, R.id.exception_btn, "field 'exceptionImage'", ImageView.class);
    target.failReasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'failReasonTv'", TextView.class);
    target.mHistorySpeedBtn = Utils.findRequiredViewAsType(source, R.id.history_speed_btn, "field 'mHistorySpeedBtn'", TextView.class);
    target.mFullHistorySpeedBtn = Utils.findRequiredViewAsType(source, R.id.full_remote_playback_speed_btn, "field 'mFullHistorySpeedBtn'", TextView.class);
    // The full-screen capture button is bound only for clicks; the description names no field. Its
    // view is kept solely in fullCaptureButtonView.
    view = Utils.findRequiredView(source, R.id.full_remote_playback_capture_btn, "method 'onClick'");
    fullCaptureButtonView = view;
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
    HistoryManager target = this.target;
    // Checking and clearing target before anything else makes a second unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every holder field the constructor assigned is reset, including the optional time-shaft
    // views that may already be null.
    target.historyIncludeView = null;
    target.historyListTab = null;
    target.historyTimeTab = null;
    target.expandedIv = null;
    target.shareButton = null;
    target.expandedLayout = null;
    target.previewDeviceView = null;
    target.titleTv = null;
    target.historyTitleTv = null;
    target.settingBtn = null;
    target.historyTabLayout = null;
    target.titleLayout = null;
    target.pauseBtn = null;
    target.fullPauseBtn = null;
    target.deleteBtn = null;
    target.mFullDeleteBtn = null;
    target.soundBtn = null;
    target.fullSoundBtn = null;
    target.timePhotoStub = null;
    target.remoteFecBtn = null;
    target.fullRemoteFecBtn = null;
    target.fileSizeTv = null;
    target.fullFileSizeTv = null;
    target.recordBtn = null;
    target.downloadBtn = null;
    target.fullDownloadBtn = null;
    target.downLayout = null;
    target.controlArea = null;
    target.remoteListPage = null;
    target.downloadingNumber = null;
    target.downloading = null;
    target.mTimeShaftView = null;
    target.mFullTimeShaftView = null;
    target.fullTimeBarHorizontalScrollView = null;
    target.fullRemoteFileTimeBar = null;
    target.captureBtn = null;
    target.videoBtn = null;
    target.timeExceptionLayout = null;
    target.exceptionImage = null;
    target.failReasonTv = null;
    target.mHistorySpeedBtn = null;
    target.mFullHistorySpeedBtn = null;

    // Each listener captures target, so detaching all of them stops the views from keeping the
    // HistoryManager reachable. Each tracking field is then nulled, leaving the binding holding no
    // views.
    historyListTabView.setOnClickListener(null);
    historyListTabView = null;
    historyTimeTabView.setOnClickListener(null);
    historyTimeTabView = null;
    previewDeviceTextView.setOnClickListener(null);
    previewDeviceTextView = null;
    settingButtonView.setOnClickListener(null);
    settingButtonView = null;
    pauseButtonView.setOnClickListener(null);
    pauseButtonView = null;
    fullPauseButtonView.setOnClickListener(null);
    fullPauseButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    fullDeleteButtonView.setOnClickListener(null);
    fullDeleteButtonView = null;
    soundButtonView.setOnClickListener(null);
    soundButtonView = null;
    fullSoundButtonView.setOnClickListener(null);
    fullSoundButtonView = null;
    remoteFecButtonView.setOnClickListener(null);
    remoteFecButtonView = null;
    fullRemoteFecButtonView.setOnClickListener(null);
    fullRemoteFecButtonView = null;
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    fullDownloadButtonView.setOnClickListener(null);
    fullDownloadButtonView = null;
    downLayoutView.setOnClickListener(null);
    downLayoutView = null;
    fullCaptureButtonView.setOnClickListener(null);
    fullCaptureButtonView = null;
  }
}
