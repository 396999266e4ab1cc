/*
 * Reuses the platform Gallery under the same simple name, passing both constructors straight
 * through with nothing added.
 */
package com.videogo.widget.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The live view's page gallery.
 */
public class Gallery extends android.widget.Gallery {
    public Gallery(Context context) {
        super(context);
    }

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
