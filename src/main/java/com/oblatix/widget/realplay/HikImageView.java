/*
 * An ImageView with no added behaviour; the attribute constructor lets layouts inflate it.
 */
package com.oblatix.widget.realplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of the camera's overview.
 */
public class HikImageView extends ImageView {
    public HikImageView(Context context) {
        super(context);
    }

    public HikImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
