/*
 * Declares the device-adding screens as routes. Each path is the "/adddevice/" group plus a name,
 * and each method parameter is bound by @Extra to a string key. Methods sharing a path are
 * overloads that supply more or fewer extras for the same route. Three constants give the request
 * codes of the timezone, time and language pickers. getAddService is bound to a service path and
 * returns AddService instead of void.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;
import com.videogo.xrouter.service.AddService;

public interface AddDeviceNavigator {
    String GROUP = "/adddevice/";
    /**
     * These codes are set as requestCode on the three picker routes below (1001 timezone, 1002
     * time, 1003 language), so a caller can tell which picker a result came from.
     */
    int REQUEST_CODE_TIMEZONE = 1001;
    int REQUEST_CODE_TIME = 1002;
    int REQUEST_CODE_LANGUAGE = 1003;

    String _AddService = GROUP + "AddService";

    @Route(path = _AddService)
    AddService getAddService();

    String _SeriesNumSearchActivity = GROUP + "SeriesNumSearchActivity";

    @Route(path = _SeriesNumSearchActivity)
    void toSeriesNumSearchActivity(@Extra("com.safirecctv.safirehomeEXTRA_TYPE") int type);

    /**
     * Fuller overload of the same path: besides type it passes device id, verify code, device type
     * and a QR-code flag, each under its own key.
     */
    @Route(path = _SeriesNumSearchActivity)
    void toSeriesNumSearchActivity(@Extra("com.safirecctv.safirehomeEXTRA_TYPE") int type, @Extra(
            "com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra(
            "com.safirecctv.safirehomeEXTRA_VERIFY_CODE") String verifyCode, @Extra(
            "com.safirecctv.safirehome.EXTRA_DEVICE_TYPE") String deviceType, @Extra("com.safirecctv.safirehome.ADD_FROM_QRCODE") boolean isAddFromQRCode);

    String _CaptureActivity = GROUP + "CaptureActivity";

    @Route(path = _CaptureActivity)
    void toCaptureActivity(@Extra("com.safirecctv.safirehome.EXTRA_ENTRY") int entry);

    /**
     * The no-argument overload sends no entry extra at all.
     */
    @Route(path = _CaptureActivity)
    void toCaptureActivity();

    String _ResetIntroduceActivity = GROUP + "ResetIntroduceActivity";

    @Route(path = _ResetIntroduceActivity)
    void toResetIntroduceActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra(
            "com.safirecctv.safirehome.EXTRA_DEVICE_TYPE") String deviceType, @Extra("com.safirecctv.safirehome.EXTRA_IS_FROM_DEVICE_SETTING") boolean isFromDeviceSetting);

    /**
     * Two-argument overload of the same path that omits the device-setting flag.
     */
    @Route(path = _ResetIntroduceActivity)
    void toResetIntroduceActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra(
            "com.safirecctv.safirehome.EXTRA_DEVICE_TYPE") String deviceType);

    String _AutoWifiNetConfigActivity = GROUP + "AutoWifiNetConfigActivity";

    @Route(path = _AutoWifiNetConfigActivity)
    void toAutoWifiNetConfigActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICECONFIGPRAMA") Parcelable deviceConfigParma);

    String _ShareDeviceActivity = GROUP + "ShareDeviceActivity";

    @Route(path = _ShareDeviceActivity)
    void toShareDeviceActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    String _ConfigDeviceNameActivity = GROUP + "ConfigDeviceNameActivity";

    @Route(path = _ConfigDeviceNameActivity)
    void toConfigDeviceNameActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    String _AddProbeActivity = GROUP + "AddProbeActivity";

    /**
     * Takes the same five extras as the probe route in DeviceNavigator, but its path is
     * "/adddevice/AddProbeActivity" and it declares no request code.
     */
    @Route(path = _AddProbeActivity)
    void toAddProbeActivity(@Extra("probe_series") String PROBE_SERIES, @Extra("probe_very_code") String PROBE_VERY_CODE, @Extra("probe_ex") String PROBE_EXTRA, @Extra("probe_type") String PROBE_Type, @Extra("a1_device_series") String A1_DEVICE_SERIES);

    String _ChooseTimeZoneActivity = GROUP + "ChooseTimeZoneActivity";

    @Route(path = _ChooseTimeZoneActivity, requestCode = REQUEST_CODE_TIMEZONE)
    void toChooseTimeZoneActivity(@Extra("tzcoce") int zoneCode);

    /**
     * The name keeps its leading underscore, so the path is "/adddevice/_ChooseTimeActivity", and
     * the target must be registered under that exact string.
     */
    String _ChooseTimeActivity = GROUP + "_ChooseTimeActivity";

    @Route(path = _ChooseTimeActivity, requestCode = REQUEST_CODE_TIME)
    void toChooseTimeActivity(@Extra("com.safirecctv.safirehome.EXTRA_INDEX") int index);

    /**
     * Likewise the path here is "/adddevice/_ChooseLanguageActivity", underscore included.
     */
    String _ChooseLanguageActivity = GROUP + "_ChooseLanguageActivity";

    @Route(path = _ChooseLanguageActivity, requestCode = REQUEST_CODE_LANGUAGE)
    void toChooseLanguageActivity(@Extra("com.safirecctv.safirehome.EXTRA_LANGUAGE") String language);

    String _DeviceOfflineTipsActivity = GROUP + "DeviceOfflineTipsActivity";

    /**
     * The group prefix makes this "/adddevice/DeviceOfflineTipsActivity", a different path from
     * the DeviceNavigator route of the same name.
     */
    @Route(path = _DeviceOfflineTipsActivity)
    void toDeviceOfflineTipsActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    String _LineConnectgIntroduceActivity = GROUP + "LineConnectgIntroduceActivity";

    @Route(path = _LineConnectgIntroduceActivity)
    void toLineConnectgIntroduceActivity();

    String _CatEyeDeviceAddPageActivity = GROUP + "CatEyeDeviceAddPageActivity";

    /**
     * The boolean travels under the FROM_OFFLINE key, whatever the parameter is called.
     */
    @Route(path = _CatEyeDeviceAddPageActivity)
    void toCatEyeDeviceAddPageActivity(@Extra("com.safirecctv.safirehomeEXTRA_FROM_OFFLINE") boolean mSwitchOfflineState);

}
