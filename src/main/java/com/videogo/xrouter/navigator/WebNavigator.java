/*
 * Declares web-related routes under "/web/": a general web page, a map at given coordinates, a
 * SIM-setting web page, and the mall error and tab screens. The two toWebViewActivity overloads
 * share one path. The short overload passes only the URL; the long one adds POST data, a
 * same-domain back flag and a title.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface WebNavigator {
    String GROUP = "/web/";

    /**
     * The constant is named _WebActivity, but its value is "/web/CommonWebActivity".
     */
    String _WebActivity = GROUP + "CommonWebActivity";

    @Route(path = _WebActivity)
    void toWebViewActivity(@Extra("com.safirecctv.safirehome.EXTRA_URL") String url);

    @Route(path = _WebActivity)
    void toWebViewActivity(@Extra("com.safirecctv.safirehome.EXTRA_URL") String url, @Extra("com.safirecctv.safirehome.EXTRA_POST_DATA") String mPostData, @Extra("com.safirecctv.safirehome.EXTRA_WEBVIEW_GOBACK") boolean isSameDomainToGoBack, @Extra("com.safirecctv.safirehome.EXTRA_TITLE") String title);

    String _MapActivity = GROUP + "MapActivity";

    /**
     * Latitude and longitude go as separate double extras under their own keys.
     */
    @Route(path = _MapActivity)
    void toMapActivity(@Extra("com.safirecctv.safirehome.EXTRA_LATITUDE") double latitude, @Extra("com.safirecctv.safirehome.EXTRA_LONGITUDE") double longitude);

    String _WlbSimSettingWebActivity = GROUP + "WlbSimSettingWebActivity";

    /**
     * Passes the device id together with the URL under the same URL key that toWebViewActivity
     * uses.
     */
    @Route(path = _WlbSimSettingWebActivity)
    void toWlbSimSettingWebActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_URL") String mUrl);


    String _MallErrorActivity = GROUP + "MallErrorActivity";

    @Route(path = _MallErrorActivity)
    void toMallErrorActivity();

    String _MallTabActivity = GROUP + "MallTabActivity";

    @Route(path = _MallTabActivity)
    void toMallTabActivity();
}
