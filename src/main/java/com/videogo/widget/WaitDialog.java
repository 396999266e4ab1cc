/*
 * Shows a platform dialog whose only content is a ProgressBar built from the same context, with no
 * other behaviour.
 */
package com.videogo.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner shown while the screen waits for the server.
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
