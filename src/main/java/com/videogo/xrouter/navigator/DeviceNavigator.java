/*
 * Declares device-management screens as routes under "/device/", with each parameter bound by
 * @Extra to a string key. Several names here also occur under "/adddevice/":
 * ConfigDeviceNameActivity, DeviceOfflineTipsActivity, LineConnectgIntroduceActivity and
 * AddProbeActivity. The group prefix still keeps every path distinct. Routes with a requestCode (2
 * for the probe, 115 for the camera group) let the caller match the result to the screen.
 * Overloads on one path differ only in which extras they send, for example the device setting
 * route with and without a channel number.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface DeviceNavigator {
    String GROUP = "/device/";

    String _SharedDeviceSettingActivity = GROUP + "SharedDeviceSettingActivity";

    @Route(path = _SharedDeviceSettingActivity)
    void toSharedDeviceSettingActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO") int deviceChannelNo);

    String _DeviceSettingActivity = GROUP + "DeviceSettingActivity";

    @Route(path = _DeviceSettingActivity)
    void toDeviceSettingActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    /**
     * Same path as the overload above, adding the channel number under the CHANNEL_NO key.
     */
    @Route(path = _DeviceSettingActivity)
    void toDeviceSettingActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO") int channelNo);

    String _AddProbeActivity = GROUP + "AddProbeActivity";

    /**
     * Returns a result with request code 2, unlike the /adddevice/ route of the same name.
     */
    @Route(path = _AddProbeActivity, requestCode = 2)
    void toAddProbeActivity(@Extra("probe_series") String PROBE_SERIES, @Extra("probe_very_code") String PROBE_VERY_CODE, @Extra("probe_ex") String PROBE_EXTRA, @Extra("probe_type") String PROBE_Type, @Extra("a1_device_series") String A1_DEVICE_SERIES);

    String _CameraSettingActivity = GROUP + "CameraSettingActivity";

    @Route(path = _CameraSettingActivity)
    void toCameraSettingActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO") int deviceChannelNo);

    String _DeviceStorageActivity = GROUP + "DeviceStorageActivity";

    /**
     * isInit is sent under the FORMAT_FROM key. The parameter name never appears in the intent.
     */
    @Route(path = _DeviceStorageActivity)
    void toDeviceStorageActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String extraDeviceId, @Extra("com.safirecctv.safirehome.EXTRA_FORMAT_FROM") boolean isInit);

    String _CloudManageActivity = GROUP + "CloudManageActivity";

    String _DeviceLeaveMessageActivity = GROUP + "DeviceLeaveMessageActivity";

    /**
     * Sends three extras: device id, channel number and interactive mode, the last two as ints.
     */
    @Route(path = _DeviceLeaveMessageActivity)
    void toDeviceLeaveMessageActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO") int channelNo, @Extra("com.safirecctv.safirehome.EXTRA_INTERACTIVE_MODE") int interactiveMode);

    String _ConfigDeviceNameActivity = GROUP + "ConfigDeviceNameActivity";

    @Route(path = _ConfigDeviceNameActivity)
    void toConfigDeviceNameActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    String _NoVideoDeviceInfoActivity = GROUP + "NoVideoDeviceInfoActivity";

    @Route(path = _NoVideoDeviceInfoActivity)
    void toNoVideoDeviceInfoActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    String _CameraGroupActivity = GROUP + "CameraGroupActivity";

    /**
     * Request code 115 marks this screen's result for the caller.
     */
    @Route(path = _CameraGroupActivity, requestCode = 115)
    void toCameraGroupActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    /**
     * The value differs from the constant's name: the path is "/device/UpgradeOneDeviceActivity",
     * and that string, not "DeviceUpgradeActivity", is what the route uses.
     */
    String _DeviceUpgradeActivity = GROUP + "UpgradeOneDeviceActivity";

    /**
     * Two independent booleans travel under the DEVICE_UPGRADE and DEVICE_UPGRADE_CONGIG keys,
     * spelled exactly as written here.
     */
    @Route(path = _DeviceUpgradeActivity)
    void toDeviceUpgradeActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra(
            "com.safirecctv.safirehome.EXTRA_DEVICE_UPGRADE") boolean isUpgrade, @Extra(
            "com.safirecctv.safirehome.EXTRA_DEVICE_UPGRADE_CONGIG") boolean isUpgradeCongig);

    String _QRCodeCardActivity = GROUP + "QRCodeCardActivity";

    /**
     * Unlike most routes here it takes a camera id rather than a device id, plus an int flag under
     * the FLAG key.
     */
    @Route(path = _QRCodeCardActivity)
    void toQRCodeCardActivity(@Extra("com.safirecctv.safirehome.EXTRA_CAMERA_ID") String cameraId, @Extra(
            "com.safirecctv.safirehome.EXTRA_FLAG") int flag);

    String _DeviceSmsDecryptActivity = GROUP + "DeviceSmsDecryptActivity";

    @Route(path = _DeviceSmsDecryptActivity)
    void toDeviceSmsDecryptActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String mDeviceId);

    String _InputPINActivity = GROUP + "InputPINActivity";

    @Route(path = _InputPINActivity)
    void toInputPINActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_IS_FROM_ADD_DEVICE") boolean isFromAddDevice);

    String _DeviceOfflineTipsActivity = GROUP + "DeviceOfflineTipsActivity";

    @Route(path = _DeviceOfflineTipsActivity)
    void toDeviceOfflineTipsActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    String _AirDetectorSettingActivity = GROUP + "AirDetectorSettingActivity";

    @Route(path = _AirDetectorSettingActivity)
    void toAirDetectorSettingActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);
    String _DetectorBindCameraActivity = GROUP + "DetectorBindCameraActivity";

    /**
     * The camera list is passed as one Parcelable, so the reader must unpack it as the same
     * concrete type.
     */
    @Route(path = _DetectorBindCameraActivity)
    void toDetectorBindCameraActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_CAMERA_LIST") Parcelable cameraList);

    String _DeviceTransfterActivity = GROUP + "DeviceTransfterActivity";

    /**
     * 转让设备
     * @param deviceId
     */
    @Route(path = _DeviceTransfterActivity)
    void toDeviceTransfterActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId);

    String _LineConnectgIntroduceActivity = GROUP + "LineConnectgIntroduceActivity";

    /**
     * Sends no extras; the path is "/device/LineConnectgIntroduceActivity".
     */
    @Route(path = _LineConnectgIntroduceActivity)
    void toLineConnectgIntroduceActivity();

}
