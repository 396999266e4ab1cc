/*
 * A plain WebView subclass that adds no behaviour; the two-argument constructor lets layout
 * inflation create it from XML, and WebActivity casts its web view to this type.
 */
package com.oblatix.discovery;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that WebActivity hosts.
 */
public class HikWebView extends WebView {

    public HikWebView(Context context) {
        super(context);
    }

    public HikWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
