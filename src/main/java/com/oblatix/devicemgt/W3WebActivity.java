/*
 * Opens a web page whose address and optional post body come from the launching intent. It has a
 * back button and a menu button in the title, and history back navigation is turned off. Once the
 * web view is ready, it installs its own client and loads the page. If loading fails, the page is
 * hidden and a dialog explains the problem, and dismissing that dialog closes the screen.
 */
package com.oblatix.devicemgt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.oblatix.R;
import com.oblatix.discovery.HikWebView;
import com.oblatix.discovery.WebActivity;
import com.videogo.util.LogUtil;

public class W3WebActivity extends WebActivity {

    private String mUrl;
    private String mPostData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the intent before the web content is set up, because onWebViewInited later passes
        // mUrl and mPostData to loadUrl. getStringExtra yields null for any extra that was not
        // supplied.
        initData();
        initTitleBar();
        setHistoryBack(false);
        initWebContent();
    }

    private void initData() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("com.safirecctv.safirehome.EXTRA_URL");
        LogUtil.log("W3WebActivity", "mUrl = " + mUrl);
        mPostData = intent.getStringExtra("com.safirecctv.safirehome.EXTRA_POST_DATA");
    }

    private void initTitleBar() {
        addTitleBack();
        addTitleMenuButton();
    }

    @Override
    public void onWebViewInited(int which, HikWebView hikWebView) {
        super.onWebViewInited(which, hikWebView);
        // The client must be set before loadUrl so that the page-start and error callbacks below
        // apply to the first load.
        hikWebView.setWebViewClient(new MyWebViewClient());
        loadUrl(mUrl, mPostData);
    }

    /**
     * 退出界面
     */
    private void showDialog() {
        // The only button finishes the activity. The dialog is not marked non-cancelable, so
        // pressing back just dismisses it and the activity stays open.
        new AlertDialog.Builder(this)
                .setMessage(R.string.w3_wifi_description)
                .setPositiveButton(R.string.dialog_known, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    class MyWebViewClient extends CustomWebViewClient {
        @Override
        public void onPageStartedCompat(WebView view, String url, Bitmap favicon) {
            super.onPageStartedCompat(view, url, favicon);
            // The title shows the loading text at the start of each page load, including
            // redirects.
            setTitle(R.string.loading);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtil.log("onReceivedError", "onReceivedError");
            // Skipped once the activity is destroyed, because a dialog cannot be shown on a
            // destroyed activity's window.
            if (!isDestroyed()) {
                // Hides the web view so its error page stays out of sight behind the dialog.
                view.setVisibility(View.INVISIBLE);
                showDialog();
            }
        }
    }
}
