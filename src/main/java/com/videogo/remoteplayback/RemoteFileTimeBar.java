/*
 * A bare View with the two constructors Android needs: one for building it in code, one for
 * inflating it from layout XML with attributes.
 */
package com.videogo.remoteplayback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar of a device's recorded files over the day; its drawing is the player's, beyond this fragment.
 */
public class RemoteFileTimeBar extends View {
    public RemoteFileTimeBar(Context context) {
        super(context);
    }

    public RemoteFileTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
