/*
 * Shows the playback speed list in a dialog whose layout is set when the dialog is created; a
 * click routed to onClick closes it, whichever view it came from.
 */
package com.oblatix.realplay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;

import butterknife.ButterKnife;

/**
 * The playback speeds to choose from, with a cancel that closes the dialog.
 */
public class HistorySpeedDialog extends Dialog {
    ListView historySpeedList;
    TextView mCancelTv;
    TextView mSpeedTitle;
    ViewGroup mSpeedLayout;
    View mTopCutLine;
    View mBottomCutLine;

    public HistorySpeedDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which works on the views already in the
        // dialog.
        setContentView(R.layout.history_speed_dialog);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        dismiss();
    }
}
