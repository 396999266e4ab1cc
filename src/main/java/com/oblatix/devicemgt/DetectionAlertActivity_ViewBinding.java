/*
 * Binds DetectionAlertActivity's detection-area views and wires three debounced click listeners:
 * the area retry icon calls onDefenceAreaRetryClick, the area row calls onDefenceAreaClick, and
 * the sensitivity retry view calls onSensibilityRetryClick. unbind clears the four fields and
 * three listeners, and a second call throws.
 */
package com.oblatix.devicemgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class DetectionAlertActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as already cleared.
   */
  private DetectionAlertActivity target;

  private View boundDetectionAreaRetryView;
  private View boundDetectionAreaLayoutView;
  private View boundAlertSensibilityRetryView;

  @UiThread
  public DetectionAlertActivity_ViewBinding(DetectionAlertActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionAlertActivity_ViewBinding(final DetectionAlertActivity target, View source) {
    this.target = target;

    View view;
    target.alarmDetectionAreaState = Utils.findRequiredViewAsType(source, R.id.detection_area_state, "field 'alarmDetectionAreaState'", TextView.class);
    target.detectionAreaLoading = Utils.findRequiredViewAsType(source, R.id.detection_area_progress, "field 'detectionAreaLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.detection_area_retry, "field 'detectionAreaRetry' and method 'onDefenceAreaRetryClick'");
    target.detectionAreaRetry = Utils.castView(view, R.id.detection_area_retry, "field 'detectionAreaRetry'", ImageView.class);
    boundDetectionAreaRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDefenceAreaRetryClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.detection_area_layout, "field 'detectionAreaLayout' and method 'onDefenceAreaClick'");
    target.detectionAreaLayout = Utils.castView(view, R.id.detection_area_layout, "field 'detectionAreaLayout'", LinearLayout.class);
    boundDetectionAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDefenceAreaClick(clickedView);
      }
    });
    // The sensitivity retry view is looked up only for its click and fills no field on the
    // activity, so unbind has only its listener to remove.
    view = Utils.findRequiredView(source, R.id.alert_sensibility_retry, "method 'onSensibilityRetryClick'");
    boundAlertSensibilityRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSensibilityRetryClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmDetectionAreaState = null;
    target.detectionAreaLoading = null;
    target.detectionAreaRetry = null;
    target.detectionAreaLayout = null;

    // Listeners are removed even though the fields were already nulled, using the references kept
    // in this class.
    boundDetectionAreaRetryView.setOnClickListener(null);
    boundDetectionAreaRetryView = null;
    boundDetectionAreaLayoutView.setOnClickListener(null);
    boundDetectionAreaLayoutView = null;
    boundAlertSensibilityRetryView.setOnClickListener(null);
    boundAlertSensibilityRetryView = null;
  }
}
