/*
 * Gives subclasses short toasts built from a string, a resource, or a resource plus an error code
 * in brackets, for example "Failed (401)".
 */
package com.videogo.main;

import android.app.Activity;
import android.widget.Toast;

/**
 * The base of the app's plain screens.
 */
public class RootActivity extends Activity {

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId, int errorCode) {
        showToast(getString(resId) + " (" + errorCode + ")");
    }
}
