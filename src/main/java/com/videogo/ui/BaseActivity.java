/*
 * Generic over the presenter type P, so each screen gets its own presenter back from getPresenter
 * without a cast. It holds at most one wait dialog at a time.
 */
package com.videogo.ui;

import android.text.TextUtils;

import com.videogo.main.RootActivity;
import com.videogo.widget.WaitDialog;

/**
 * The base of the screens that work through a presenter: it holds the presenter and the wait
 * dialog.
 */
public class BaseActivity<P> extends RootActivity {

    private P mPresenter;
    private WaitDialog mWaitDialog;

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * The server's message with its error code; the code alone when there is no message.
     */
    public void showToast(String message, int errorCode) {
        // TextUtils.isEmpty treats null as empty. For example, ("Timeout", 5) shows "Timeout (5)"
        // and (null, 5) shows "5".
        showToast(TextUtils.isEmpty(message) ? String.valueOf(errorCode) : message + " (" + errorCode + ")");
    }

    public void showWaitDialog() {
        // Dismissing first keeps only one dialog open and referenced. Without this, the old dialog
        // would stay on screen with no reference left to close it.
        dismissWaitDialog();
        mWaitDialog = new WaitDialog(this);
        // Not cancelable, so Back can't close it; only dismissWaitDialog does.
        mWaitDialog.setCancelable(false);
        mWaitDialog.show();
    }

    public void showWaitDialog(int messageRes) {
        showWaitDialog();
        // showWaitDialog runs first, so mWaitDialog is set by the time the title is applied.
        mWaitDialog.setTitle(messageRes);
    }

    public void dismissWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
            mWaitDialog = null;
        }
    }
}
