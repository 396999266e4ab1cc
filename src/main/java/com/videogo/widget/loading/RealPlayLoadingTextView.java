/*
 * A TextView subclass with no added behaviour; its two constructors let it be built in code or
 * inflated from layout XML.
 */
package com.videogo.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The loading text shown over a player.
 */
public class RealPlayLoadingTextView extends TextView {
    public RealPlayLoadingTextView(Context context) {
        super(context);
    }

    public RealPlayLoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
