/*
 * Opens the page named by the launching intent in the web view that WebActivity provides. onCreate
 * reads the URL, the optional post body and the history-back flag, which defaults to true when
 * absent. It then adds a back button and calls initWebContent, which calls back into
 * onWebViewInited, where the page loads. The extras must be read before initWebContent, because
 * the load happens inside that call.
 */
package com.oblatix.discovery;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.xrouter.navigator.WebNavigator;

/**
 * The plain web page that WebNavigator.toWebViewActivity opens: EXTRA_URL, posted EXTRA_POST_DATA
 * when given; back walks the page history unless EXTRA_WEBVIEW_GOBACK is false.
 */
@Route(path = WebNavigator._WebActivity)
public class CommonWebActivity extends WebActivity {

    private String mUrl;
    private String mPostData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrl = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_URL");
        mPostData = getIntent().getStringExtra("com.safirecctv.safirehome.EXTRA_POST_DATA");
        setHistoryBack(getIntent().getBooleanExtra("com.safirecctv.safirehome.EXTRA_WEBVIEW_GOBACK", true));
        addTitleBack();
        initWebContent();
    }

    @Override
    public void onWebViewInited(int which, HikWebView hikWebView) {
        super.onWebViewInited(which, hikWebView);
        loadUrl(mUrl, mPostData);
    }
}
