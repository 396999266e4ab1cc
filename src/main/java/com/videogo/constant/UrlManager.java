/*
 * Builds web page addresses from the server url, a fixed folder and the page key; for example, key
 * "index" gives the server url followed by /ysMobile/view/index.html.
 */
package com.videogo.constant;

import com.videogo.util.LocalInfo;

/**
 * The addresses of the app's web pages. They lie on the server of the "server_url" setting that
 * LocalInfo reads, under the same folder as the introduce page.
 */
public class UrlManager {

    public static final String WEB_PAGE_KEY = "index";

    /**
     * Added after a page's own query parameters: the client type the app reports itself as.
     */
    public static final String URL_PARAMS = "&clientType=350";

    public static String getUrl(String key) {
        return LocalInfo.getInstance().getServerUrl(false) + "/ysMobile/view/" + key + ".html";
    }
}
