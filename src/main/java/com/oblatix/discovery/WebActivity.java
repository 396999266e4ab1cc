/*
 * Hosts a web view under a title bar, fills the title from the intent or from the loaded page, and
 * routes back presses into page history. onCreate binds the views and reads the title. A subclass
 * then calls initWebContent, which hands the view to onWebViewInited. The base version installs
 * CustomWebViewClient so that finished pages update the title; subclasses override it, call super
 * and load their URL. Every setTitle call passes through onTitleChanged into the title bar.
 */
package com.oblatix.discovery;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * A web page in a HikWebView under a title bar that shows EXTRA_TITLE, else the page's title. A
 * subclass sets its title bar up, calls initWebContent() and loads its page in onWebViewInited.
 */
public class WebActivity extends RootActivity {

    private TitleBar mTitleBar;
    private HikWebView mWebView;
    private String mTitle;
    /**
     * Defaults to true, so back walks the page history unless a subclass calls
     * setHistoryBack(false).
     */
    private boolean mHistoryBack = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mWebView = (HikWebView) findViewById(R.id.web_view);
        mTitle = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_TITLE");
        // With no title in the intent, the bar stays empty until the first page finishes, and then
        // onPageFinished takes the page's own title.
        if (mTitle != null) {
            setTitle(mTitle);
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // setTitle lands here, so both the intent title and page titles reach the bar; mTitleBar
        // is bound in onCreate before the first setTitle call.
        mTitleBar.setTitle(title);
    }

    public void addTitleBack() {
        mTitleBar.addDefaultBackButton();
    }

    public void addTitleMenuButton() {
        mTitleBar.addRightButton(R.string.refresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.reload();
            }
        });
    }

    /**
     * With history back on, back returns to the previous page while there is one; off, it closes.
     */
    public void setHistoryBack(boolean historyBack) {
        mHistoryBack = historyBack;
    }

    @Override
    public void onBackPressed() {
        if (mHistoryBack && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public void initWebContent() {
        // The base class ignores which and passes 0, since it hosts a single web view.
        onWebViewInited(0, mWebView);
    }

    public void onWebViewInited(int which, HikWebView hikWebView) {
        // A subclass that overrides this must call super, or pages load without this client and
        // the title never follows the page.
        hikWebView.setWebViewClient(new CustomWebViewClient());
    }

    /**
     * Posts postData to url when there is any, else gets url.
     */
    public void loadUrl(String url, String postData) {
        if (TextUtils.isEmpty(postData)) {
            mWebView.loadUrl(url);
        } else {
            // The body is sent as the bytes of postData in the platform default charset.
            mWebView.postUrl(url, postData.getBytes());
        }
    }

    public class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onPageStartedCompat(view, url, favicon);
        }

        public void onPageStartedCompat(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setTitle(mTitle != null ? mTitle : view.getTitle());
        }
    }
}
