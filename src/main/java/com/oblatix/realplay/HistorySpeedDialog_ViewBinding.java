/*
 * Wires a HistorySpeedDialog's views to its fields and sends taps on its cancel view to the
 * dialog's onClick, then undoes that wiring on unbind. The constructor looks up each view by id
 * under a root view and stores it in the target. It also keeps the cancel view in a private field,
 * so unbind can still detach the listener after it has cleared the target's fields. unbind may run
 * only once.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class HistorySpeedDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means the bindings were already
     * cleared.
     */
    private HistorySpeedDialog target;

    private View viewHistorySpeedCancel;

    @UiThread
    public HistorySpeedDialog_ViewBinding(HistorySpeedDialog target) {
        // Uses the target window's decor view as the root, so every id below is searched across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistorySpeedDialog_ViewBinding(final HistorySpeedDialog target, View source) {
        this.target = target;

        View view;
        target.historySpeedList = Utils.findRequiredViewAsType(source, R.id.history_speed_list, "field 'historySpeedList'", ListView.class);
        // findRequiredView throws IllegalStateException naming this field when the id is absent,
        // so a layout without any bound view fails during construction instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.history_speed_cancel, "field 'mCancelTv' and method 'onClick'");
        target.mCancelTv = Utils.castView(view, R.id.history_speed_cancel, "field 'mCancelTv'", TextView.class);
        viewHistorySpeedCancel = view;
        // The debouncing listener drops further debounced clicks until the main thread's next
        // pass, so a quick double tap on cancel reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSpeedTitle = Utils.findRequiredViewAsType(source, R.id.speed_title, "field 'mSpeedTitle'", TextView.class);
        target.mSpeedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'mSpeedLayout'", ViewGroup.class);
        target.mTopCutLine = Utils.findRequiredView(source, R.id.top_cut_line, "field 'mTopCutLine'");
        target.mBottomCutLine = Utils.findRequiredView(source, R.id.bottom_cut_line, "field 'mBottomCutLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HistorySpeedDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.historySpeedList = null;
        target.mCancelTv = null;
        target.mSpeedTitle = null;
        target.mSpeedLayout = null;
        target.mTopCutLine = null;
        target.mBottomCutLine = null;

        // The anonymous listener captures the dialog, so it is detached here; otherwise a view
        // that outlives the dialog would keep the dialog reachable.
        viewHistorySpeedCancel.setOnClickListener(null);
        viewHistorySpeedCancel = null;
    }
}
