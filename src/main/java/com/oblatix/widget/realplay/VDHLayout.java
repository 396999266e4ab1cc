/*
 * A LinearLayout with no added behaviour that layouts can name; it is inflated through its
 * attribute constructor.
 */
package com.oblatix.widget.realplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds the detector view over the camera's overview.
 */
public class VDHLayout extends LinearLayout {
    public VDHLayout(Context context) {
        super(context);
    }

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
