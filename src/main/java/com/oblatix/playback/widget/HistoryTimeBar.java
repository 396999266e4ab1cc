/*
 * A plain View subclass with only the XML inflation constructors, so it can sit in layouts; it
 * draws nothing of its own.
 */
package com.oblatix.playback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The time bar of the playback holders.
 */
public class HistoryTimeBar extends View {

    public HistoryTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
