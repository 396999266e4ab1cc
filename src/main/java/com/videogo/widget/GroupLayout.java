/*
 * A LinearLayout with only the constructors needed to build it in code or inflate it from XML; it
 * adds no behaviour.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A group of setting rows.
 */
public class GroupLayout extends LinearLayout {
    public GroupLayout(Context context) {
        super(context);
    }

    public GroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
