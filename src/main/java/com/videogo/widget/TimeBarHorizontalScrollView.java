/*
 * A HorizontalScrollView with only its code and XML constructors; it scrolls exactly as the
 * framework's does.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls the full-screen remote playback time bar.
 */
public class TimeBarHorizontalScrollView extends HorizontalScrollView {
    public TimeBarHorizontalScrollView(Context context) {
        super(context);
    }

    public TimeBarHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
