/*
 * Declares playback routes under "/playerPage/": live, sample, DVR and multi-channel play. Each
 * route names its source by a device id or serial plus a channel number or group id.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface PlayerPageNavigator {
    String GROUP = "/playerPage/";

    String _LivePlayActivity = GROUP + "LivePlayActivity";

    /**
     * The method is named toLivePlayerActivity, but the path is "/playerPage/LivePlayActivity".
     * The two flags distinguish LAN and experience playback.
     */
    @Route(path = _LivePlayActivity)
    void toLivePlayerActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO") int remoteChannelNo, @Extra("com.safirecctv.safirehome.EXTRA_LAN_FLAG") boolean lanFlag, @Extra("com.safirecctv.safirehome.EXTRA_EXPERIENCE_FLAG") boolean isExperience);

    String _SamplePlayerActivity = GROUP + "SamplePlayerActivity";

    /**
     * videoSpotKeyStr is sent under the DEVICE_ID key, so the reader gets it as a device id.
     */
    @Route(path = _SamplePlayerActivity)
    void toSamplePlayerActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String videoSpotKeyStr, @Extra("com.safirecctv.safirehome.EXTRA_CHANNEL_NO") int videoSpotChannelNo);

    String _DvrPlayerActivity = GROUP + "DvrPlayerActivity";

    /**
     * The int group id comes first, then the device id under the DEVICE_ID key.
     */
    @Route(path = _DvrPlayerActivity)
    void toDvrPlayerActivity(@Extra("com.safirecctv.safirehome.EXTRA_GROUP_ID") int groupId, @Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String mySelfDeviceAlarmClassDeviceId);

    String _MultiRealPlayActivity = GROUP + "MultiRealPlayActivity";

    /**
     * Its keys are the bare strings "deviceSerial" and "channelNo", not the prefixed DEVICE_ID and
     * CHANNEL_NO keys used elsewhere, so a reader must ask for these exact names.
     */
    @Route(path = _MultiRealPlayActivity)
    void toMultiRealPlayActivity(@Extra("deviceSerial") String deviceSerial, @Extra("channelNo") int channelNo);

    String _DoorVideoService = GROUP + "DoorVideoService";
}
