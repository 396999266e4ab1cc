/*
 * Binds views from a DeviceSettingActivity's layout to fields on that activity, routes clicks on
 * nineteen of those views to handler methods on it, and later undoes both. The two-argument
 * constructor looks up each id under one root view. If a required view is missing or has the wrong
 * type, it throws an IllegalStateException. Each result is stored on the target, and every
 * clickable view is also kept in a field here so its listener can be removed later. unbind runs
 * once, after construction: it nulls every activity field the constructor set and detaches every
 * listener it installed, so the views stop calling into the activity.
 */
package com.oblatix.devicemgt.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.GroupLayout;

/**
 * Callers keep this object as an Unbinder and call unbind when the activity's views go away, which
 * releases the activity and clears the listeners.
 */
public class DeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards; unbind uses the null to detect a
   * second call.
   */
  private DeviceSettingActivity target;

  /**
   * Each view field here holds the same object also stored on the activity, so unbind can still
   * reach the view to clear its listener after the activity field has been nulled.
   */
  private View viewDetectionLayout;

  private View viewBellCallButton;

  private View viewDoorbellChimeLly;

  private View viewSocketLogLayout;

  private View viewSocketLightLayout;

  private View viewTimeSchedulePlanLayout;

  private View viewSocketRecoverBtn;

  private View viewBatteryLly;

  private View viewAutoSleepBtn;

  private View viewWhistleLayout;

  private View viewAboutDeviceLl;

  private View viewDeleteDeviceBt;

  private View viewPictureFlipLl;

  private View viewFacemarkButton;

  private View viewNoBodyRemindLayout;

  private View viewCarrierNetworkLayout;

  private View viewDoorbellPowerModeLly;

  /**
   * Holds the power-mode retry view as it was found, with no cast, matching the plain View the
   * activity field receives.
   */
  private View viewDoorbellPowerModeRetry;

  private View viewDeviceLogLayout;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found; the content layout must already be in the window or the first required lookup throws.
   */
  @UiThread
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups follow the layout's sections in a fixed order; if one throws partway, the fields and
   * listeners set before it stay on the target and no Unbinder is returned to undo them.
   */
  @UiThread
  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup: it is reassigned just before each listener is attached,
    // so each anonymous listener is installed on the view found directly above it.
    View view;
    // The description text is used only in the exception message, which names both the field and
    // the handler that need this id, so a missing view points straight at its users.
    view = Utils.findRequiredView(source, R.id.detection_layout, "field 'mHumanDetectionLayout' and method 'OnClickDetection'");
    // Clickable views are found once, then cast for the typed field; castView throws an
    // IllegalStateException when the view is not a ViewGroup, while the uncast reference is kept
    // for the listener.
    target.mHumanDetectionLayout = Utils.castView(view, R.id.detection_layout, "field 'mHumanDetectionLayout'", ViewGroup.class);
    viewDetectionLayout = view;
    // A debouncing listener is shared-state across all its instances: after one click is
    // dispatched, further clicks on any of these views are dropped until a re-enable posted to the
    // main thread runs, so a fast double tap fires only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Handlers take no arguments, so the clicked view v is ignored; target is final so the
        // anonymous class can capture it.
        target.OnClickDetection();
      }
    });
    // Views that only need a field, with no handler, use the combined find-and-cast call, which
    // fails in the same two ways.
    target.mDetectionTv = Utils.findRequiredViewAsType(source, R.id.detection_text, "field 'mDetectionTv'", TextView.class);
    // Bound as a ViewGroup with no listener; the bell call button found next is the clickable part
    // of this section.
    target.mReciveDoorBellLayout = Utils.findRequiredViewAsType(source, R.id.bell_call_layout, "field 'mReciveDoorBellLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.bell_call_button, "field 'mBellCallBtn' and method 'OnClickBellCall'");
    target.mBellCallBtn = Utils.castView(view, R.id.bell_call_button, "field 'mBellCallBtn'", Button.class);
    viewBellCallButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBellCall();
      }
    });
    // Progress and retry views for the video mode row are bound without listeners, so this binder
    // adds no click behaviour to them.
    target.videoModeProgress = Utils.findRequiredViewAsType(source, R.id.video_mode_progress, "field 'videoModeProgress'", ProgressBar.class);
    target.mVideoModeRetry = Utils.findRequiredViewAsType(source, R.id.video_mode_retry, "field 'mVideoModeRetry'", TextView.class);
    target.mOfflineCameraNotifyLly = Utils.findRequiredViewAsType(source, R.id.offline_camera_notify_lly, "field 'mOfflineCameraNotifyLly'", LinearLayout.class);
    target.mOfflineDeviceNotifyButton = Utils.findRequiredViewAsType(source, R.id.offline_device_notify_button, "field 'mOfflineDeviceNotifyButton'", Button.class);
    target.mLanConfigLly = Utils.findRequiredViewAsType(source, R.id.lan_config_lly, "field 'mLanConfigLly'", LinearLayout.class);
    target.mBindCameraLayout = Utils.findRequiredViewAsType(source, R.id.bindcamera_layout, "field 'mBindCameraLayout'", ViewGroup.class);
    target.mBindCameraName = Utils.findRequiredViewAsType(source, R.id.bindcamera_name, "field 'mBindCameraName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doorbell_chime_Lly, "field 'mDoorbellChimeLly' and method 'OnClickDoorBellChime'");
    target.mDoorbellChimeLly = Utils.castView(view, R.id.doorbell_chime_Lly, "field 'mDoorbellChimeLly'", LinearLayout.class);
    viewDoorbellChimeLly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDoorBellChime();
      }
    });
    target.mDoorbellChimeState = Utils.findRequiredViewAsType(source, R.id.doorbell_chime_state, "field 'mDoorbellChimeState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.socket_log_layout, "field 'mSocketLogLayout' and method 'OnClickSocketLog'");
    // No cast is made here, so the activity field receives the view as a plain View and any view
    // type in the layout is accepted.
    target.mSocketLogLayout = view;
    viewSocketLogLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSocketLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.socket_light_layout, "field 'mSocketLightLayout' and method 'OnClickSocketLight'");
    target.mSocketLightLayout = view;
    viewSocketLightLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSocketLight();
      }
    });
    // The description spells the field as mTImeSchedulePlanLayout, matching the activity's field
    // name exactly as written.
    view = Utils.findRequiredView(source, R.id.time_schedule_plan_layout, "field 'mTImeSchedulePlanLayout' and method 'onClickTimeSchedulePlan'");
    target.mTImeSchedulePlanLayout = view;
    viewTimeSchedulePlanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimeSchedulePlan();
      }
    });
    target.mSocketLightState = Utils.findRequiredViewAsType(source, R.id.socket_light_state, "field 'mSocketLightState'", TextView.class);
    // Bound as a plain View without a listener; only the socket recover button below is clickable
    // in this section.
    target.mSocketRecoverLayout = Utils.findRequiredView(source, R.id.socket_recover_layout, "field 'mSocketRecoverLayout'");
    view = Utils.findRequiredView(source, R.id.socket_recover_btn, "field 'mSocketRecoverBtn' and method 'onSocketRecoverBtnClicked'");
    target.mSocketRecoverBtn = Utils.castView(view, R.id.socket_recover_btn, "field 'mSocketRecoverBtn'", Button.class);
    viewSocketRecoverBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocketRecoverBtnClicked();
      }
    });
    target.mRouteStatusLightLayout = Utils.findRequiredViewAsType(source, R.id.route_status_light_layout, "field 'mRouteStatusLightLayout'", ViewGroup.class);
    // This button is bound without a click handler, unlike the other buttons bound here, so any
    // click behaviour for it comes from code outside this binder.
    target.mRouteStatusLightButton = Utils.findRequiredViewAsType(source, R.id.route_status_light_button, "field 'mRouteStatusLightButton'", Button.class);
    // The battery row's clicks go to onViewClicked, which this binder wires to that row only.
    view = Utils.findRequiredView(source, R.id.battery_lly, "field 'mBatteryLly' and method 'onViewClicked'");
    target.mBatteryLly = Utils.castView(view, R.id.battery_lly, "field 'mBatteryLly'", LinearLayout.class);
    viewBatteryLly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mBatteryState = Utils.findRequiredViewAsType(source, R.id.battery_state, "field 'mBatteryState'", TextView.class);
    target.mAutoSleepLly = Utils.findRequiredViewAsType(source, R.id.auto_sleep_lly, "field 'mAutoSleepLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.auto_sleep_btn, "field 'mAutoSleepBtn' and method 'onAutoSleepBtnClicked'");
    target.mAutoSleepBtn = Utils.castView(view, R.id.auto_sleep_btn, "field 'mAutoSleepBtn'", Button.class);
    viewAutoSleepBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutoSleepBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.whistle_layout, "field 'mWhistleLayout' and method 'onWhistleClicked'");
    target.mWhistleLayout = Utils.castView(view, R.id.whistle_layout, "field 'mWhistleLayout'", LinearLayout.class);
    viewWhistleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhistleClicked();
      }
    });
    target.mWhistleProgressBar = Utils.findRequiredViewAsType(source, R.id.whistle_progress, "field 'mWhistleProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.about_device_ll, "field 'mAboutDeviceLl' and method 'onClickAboutDevice'");
    target.mAboutDeviceLl = Utils.castView(view, R.id.about_device_ll, "field 'mAboutDeviceLl'", LinearLayout.class);
    viewAboutDeviceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAboutDevice();
      }
    });
    // The id ends in _bt while the field is mDeleteDevice; the description string carries the
    // field name so a failure still names the right field.
    view = Utils.findRequiredView(source, R.id.delete_device_bt, "field 'mDeleteDevice' and method 'onDeleteDevice'");
    target.mDeleteDevice = Utils.castView(view, R.id.delete_device_bt, "field 'mDeleteDevice'", Button.class);
    viewDeleteDeviceBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteDevice();
      }
    });
    // The group container is bound without a listener; clicks go only to the inner row found next,
    // which calls onPictureFlip.
    target.mPictureFilpGroupLl = Utils.findRequiredViewAsType(source, R.id.picture_filp_group, "field 'mPictureFilpGroupLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.picture_filp_ll, "field 'mPictureFlipLl' and method 'onPictureFlip'");
    target.mPictureFlipLl = Utils.castView(view, R.id.picture_filp_ll, "field 'mPictureFlipLl'", LinearLayout.class);
    viewPictureFlipLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPictureFlip();
      }
    });
    target.facemarkParentLayout = Utils.findRequiredViewAsType(source, R.id.facemark_parent_layout, "field 'facemarkParentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.facemark_button, "field 'facemarkBt' and method 'onFacemarkEnable'");
    target.facemarkBt = Utils.castView(view, R.id.facemark_button, "field 'facemarkBt'", Button.class);
    viewFacemarkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacemarkEnable();
      }
    });
    target.mFaceMarkTv = Utils.findRequiredViewAsType(source, R.id.detail_face_mark_text, "field 'mFaceMarkTv'", TextView.class);
    // The cast checks against GroupLayout itself, so a different container type at this id makes
    // construction throw.
    target.broadbandSharingGroup = Utils.findRequiredViewAsType(source, R.id.broadband_sharing_group, "field 'broadbandSharingGroup'", GroupLayout.class);
    target.broadbandSharingLayout = Utils.findRequiredViewAsType(source, R.id.broadband_sharing, "field 'broadbandSharingLayout'", LinearLayout.class);
    target.broadbandSharingDetailLayout = Utils.findRequiredViewAsType(source, R.id.broadband_sharing_detail, "field 'broadbandSharingDetailLayout'", LinearLayout.class);
    target.broadbandSharingIntroduction = Utils.findRequiredViewAsType(source, R.id.broadband_sharing_introduction, "field 'broadbandSharingIntroduction'", TextView.class);
    // The sharing switch is bound as a Button without a handler here.
    target.broadbandSharingSwitch = Utils.findRequiredViewAsType(source, R.id.broadband_sharing_switch, "field 'broadbandSharingSwitch'", Button.class);
    view = Utils.findRequiredView(source, R.id.no_body_remind_layout, "field 'mNoBodyRemindLayout' and method 'onNoBodyRemindClick'");
    target.mNoBodyRemindLayout = Utils.castView(view, R.id.no_body_remind_layout, "field 'mNoBodyRemindLayout'", LinearLayout.class);
    viewNoBodyRemindLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoBodyRemindClick();
      }
    });
    target.mNoBodyRemindStateTv = Utils.findRequiredViewAsType(source, R.id.no_body_remind_state, "field 'mNoBodyRemindStateTv'", TextView.class);
    target.mWhistleRetryImg = Utils.findRequiredViewAsType(source, R.id.whistle_retry, "field 'mWhistleRetryImg'", ImageView.class);
    target.mWhistleTV = Utils.findRequiredViewAsType(source, R.id.whistle_text, "field 'mWhistleTV'", TextView.class);
    target.mCurrentNetWorkLayout = Utils.findRequiredViewAsType(source, R.id.current_network_layout, "field 'mCurrentNetWorkLayout'", LinearLayout.class);
    // Clicks on the carrier network row call onCarrierNetWordClicked, the handler name used here
    // and in the description.
    view = Utils.findRequiredView(source, R.id.carrier_network_layout, "field 'mCarrierNetWorkLayout' and method 'onCarrierNetWordClicked'");
    target.mCarrierNetWorkLayout = Utils.castView(view, R.id.carrier_network_layout, "field 'mCarrierNetWorkLayout'", LinearLayout.class);
    viewCarrierNetworkLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarrierNetWordClicked();
      }
    });
    target.mCurrentNetWorkStateTv = Utils.findRequiredViewAsType(source, R.id.current_network_state, "field 'mCurrentNetWorkStateTv'", TextView.class);
    target.mCarrierNetWorkStateTv = Utils.findRequiredViewAsType(source, R.id.carrier_network_state, "field 'mCarrierNetWorkStateTv'", TextView.class);
    target.mCurrentNetWorkImg = Utils.findRequiredViewAsType(source, R.id.current_network_state_singnal, "field 'mCurrentNetWorkImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.doorbell_power_mode_Lly, "field 'mDoorbellPowerModeLly' and method 'OnClickDoorbellPowerMode'");
    target.mDoorbellPowerModeLly = Utils.castView(view, R.id.doorbell_power_mode_Lly, "field 'mDoorbellPowerModeLly'", LinearLayout.class);
    viewDoorbellPowerModeLly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDoorbellPowerMode();
      }
    });
    target.doorbellPowerModeState = Utils.findRequiredViewAsType(source, R.id.doorbell_power_mode_state, "field 'doorbellPowerModeState'", TextView.class);
    // Bound as a plain View, so the activity can reach it only through View methods such as
    // visibility, not progress-specific calls.
    target.doorbellProgress = Utils.findRequiredView(source, R.id.doorbell_power_mode_progress, "field 'doorbellProgress'");
    // This retry view has its own debounced listener, separate from the power mode row above, so
    // the two handlers share one debounce window.
    view = Utils.findRequiredView(source, R.id.doorbell_power_mode_retry, "field 'doorbellPowerModeRetry' and method 'onClickPowerModeChimeRetry'");
    target.doorbellPowerModeRetry = view;
    viewDoorbellPowerModeRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPowerModeChimeRetry();
      }
    });
    // The arrow is kept as a plain View with no listener.
    target.doorbellPowerModeArrow = Utils.findRequiredView(source, R.id.doorbell_power_mode_arrow, "field 'doorbellPowerModeArrow'");
    view = Utils.findRequiredView(source, R.id.device_log_layout, "field 'mDeviceLogLayout' and method 'OnClickDeviceLogLayout'");
    target.mDeviceLogLayout = Utils.castView(view, R.id.device_log_layout, "field 'mDeviceLogLayout'", ViewGroup.class);
    viewDeviceLogLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDeviceLogLayout();
      }
    });
    // This is the last lookup; the constructor returns only after every required view has been
    // found and cast.
    target.mDeviceLanguageNext = Utils.findRequiredViewAsType(source, R.id.deviceLanguage_next, "field 'mDeviceLanguageNext'", ImageView.class);
  }

  /**
   * Marked so that any override must call this method, or the activity fields and listeners would
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // activity.
    DeviceSettingActivity target = this.target;
    // A second call throws before changing anything, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding object from keeping the activity reachable.
    this.target = null;

    // After these assignments, activity code that reads any bound field gets null, so it must not
    // use these views after unbind.
    target.mHumanDetectionLayout = null;
    target.mDetectionTv = null;
    target.mReciveDoorBellLayout = null;
    target.mBellCallBtn = null;
    target.videoModeProgress = null;
    target.mVideoModeRetry = null;
    target.mOfflineCameraNotifyLly = null;
    target.mOfflineDeviceNotifyButton = null;
    target.mLanConfigLly = null;
    target.mBindCameraLayout = null;
    target.mBindCameraName = null;
    target.mDoorbellChimeLly = null;
    target.mDoorbellChimeState = null;
    target.mSocketLogLayout = null;
    target.mSocketLightLayout = null;
    target.mTImeSchedulePlanLayout = null;
    target.mSocketLightState = null;
    target.mSocketRecoverLayout = null;
    target.mSocketRecoverBtn = null;
    target.mRouteStatusLightLayout = null;
    target.mRouteStatusLightButton = null;
    target.mBatteryLly = null;
    target.mBatteryState = null;
    target.mAutoSleepLly = null;
    target.mAutoSleepBtn = null;
    target.mWhistleLayout = null;
    target.mWhistleProgressBar = null;
    target.mAboutDeviceLl = null;
    target.mDeleteDevice = null;
    target.mPictureFilpGroupLl = null;
    target.mPictureFlipLl = null;
    target.facemarkParentLayout = null;
    target.facemarkBt = null;
    target.mFaceMarkTv = null;
    target.broadbandSharingGroup = null;
    target.broadbandSharingLayout = null;
    target.broadbandSharingDetailLayout = null;
    target.broadbandSharingIntroduction = null;
    target.broadbandSharingSwitch = null;
    target.mNoBodyRemindLayout = null;
    target.mNoBodyRemindStateTv = null;
    target.mWhistleRetryImg = null;
    target.mWhistleTV = null;
    target.mCurrentNetWorkLayout = null;
    target.mCarrierNetWorkLayout = null;
    target.mCurrentNetWorkStateTv = null;
    target.mCarrierNetWorkStateTv = null;
    target.mCurrentNetWorkImg = null;
    target.mDoorbellPowerModeLly = null;
    target.doorbellPowerModeState = null;
    target.doorbellProgress = null;
    target.doorbellPowerModeRetry = null;
    target.doorbellPowerModeArrow = null;
    target.mDeviceLogLayout = null;
    target.mDeviceLanguageNext = null;

    // Removing the listener drops the anonymous class that captured target, so a view that
    // outlives this call can no longer invoke the activity's click handlers.
    viewDetectionLayout.setOnClickListener(null);
    viewDetectionLayout = null;
    viewBellCallButton.setOnClickListener(null);
    viewBellCallButton = null;
    viewDoorbellChimeLly.setOnClickListener(null);
    viewDoorbellChimeLly = null;
    viewSocketLogLayout.setOnClickListener(null);
    viewSocketLogLayout = null;
    viewSocketLightLayout.setOnClickListener(null);
    viewSocketLightLayout = null;
    viewTimeSchedulePlanLayout.setOnClickListener(null);
    viewTimeSchedulePlanLayout = null;
    viewSocketRecoverBtn.setOnClickListener(null);
    viewSocketRecoverBtn = null;
    viewBatteryLly.setOnClickListener(null);
    viewBatteryLly = null;
    viewAutoSleepBtn.setOnClickListener(null);
    viewAutoSleepBtn = null;
    viewWhistleLayout.setOnClickListener(null);
    viewWhistleLayout = null;
    viewAboutDeviceLl.setOnClickListener(null);
    viewAboutDeviceLl = null;
    viewDeleteDeviceBt.setOnClickListener(null);
    viewDeleteDeviceBt = null;
    viewPictureFlipLl.setOnClickListener(null);
    viewPictureFlipLl = null;
    viewFacemarkButton.setOnClickListener(null);
    viewFacemarkButton = null;
    viewNoBodyRemindLayout.setOnClickListener(null);
    viewNoBodyRemindLayout = null;
    viewCarrierNetworkLayout.setOnClickListener(null);
    viewCarrierNetworkLayout = null;
    viewDoorbellPowerModeLly.setOnClickListener(null);
    viewDoorbellPowerModeLly = null;
    // The retry view is cleared the same way as the rows, even though its activity field was a
    // plain View.
    viewDoorbellPowerModeRetry.setOnClickListener(null);
    viewDoorbellPowerModeRetry = null;
    // Clearing the last listener ends the teardown; each view field here ends up null, matching
    // the activity fields cleared above.
    viewDeviceLogLayout.setOnClickListener(null);
    viewDeviceLogLayout = null;
  }
}
