/*
 * A plain View with the two constructors needed to create it in code or inflate it from XML.
 */
package com.oblatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The time shaft of a playback day; its drawing is the player's, beyond this fragment.
 */
public class TimeShaftView extends View {
    public TimeShaftView(Context context) {
        super(context);
    }

    public TimeShaftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
