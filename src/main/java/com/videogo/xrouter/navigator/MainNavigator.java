/*
 * Declares app-level routes under "/main/": the main tab screen, router Wi-Fi configuration,
 * loading, logout, an empty screen and non-video device info. Both main-tab overloads carry
 * FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP. Under Android's rules these flags allow
 * starting from a non-activity context and clear activities above an existing instance.
 */
package com.videogo.xrouter.navigator;

import android.content.Intent;
import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface MainNavigator {

    String GROUP = "/main/";

    String _ActivityService = GROUP + "ActivityService";

    String _RouterConfigWifiActivity = GROUP + "RouterConfigWifiActivity";

    @Route(path = _RouterConfigWifiActivity)
    void toRouterConfigWifiActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA") Parcelable parcelable);

    String _MainTabActivity = GROUP + "MainTabActivity";

    @Route(path = _MainTabActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toMainTabActivity();

    /**
     * Same flags as the overload above, plus the tab name as a string extra.
     */
    @Route(path = _MainTabActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toMainTabActivity(@Extra("com.safirecctv.safirehomeEXTRA_MAIN_TAB") String tab);

    String _NonVideoDeviceInfoActivity = GROUP + "NonVideoDeviceInfoActivity";

    @Route(path = _NonVideoDeviceInfoActivity)
    void toNonVideoDeviceInfoActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    String _LoadingActivity = GROUP + "LoadingActivity";

    @Route(path = _LoadingActivity)
    void toLoadingActivity();

    /**
     * The underscore is kept in the value, giving the path "/main/_ShakeActivity".
     */
    String _ShakeActivity = GROUP + "_ShakeActivity";

    /**
     * Likewise the path here is "/main/_LogoutActivity", and toLogoutActivity below uses exactly
     * that string.
     */
    String _LogoutActivity = GROUP + "_LogoutActivity";

    @Route(path = _LogoutActivity)
    void toLogoutActivity();

    String _EmptyActivity = GROUP + "EmptyActivity";
    @Route(path = _EmptyActivity)
    void toEmptyActivity();


}
