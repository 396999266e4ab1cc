/*
 * A plain LinearLayout for the history page; the attribute constructor lets it be inflated from
 * XML.
 */
package com.oblatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The playback history page of the live view (its views come from the layout that holds it).
 */
public class HistoryView extends LinearLayout {
    public HistoryView(Context context) {
        super(context);
    }

    public HistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
