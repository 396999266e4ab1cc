/*
 * Declares one route, "/devicemedia/NewRemindVoiceActivity". It passes a device id, the checked
 * and current voice ids as ints, and a Parcelable voice list, with request code 4004 so the caller
 * can match the returned result.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface DeviceMediaNavigator {
    String GROUP = "/devicemedia/";

    String _NewRemindVoiceActivity = GROUP + "NewRemindVoiceActivity";

    @Route(path = _NewRemindVoiceActivity, requestCode = 4004)
    void toNewRemindVoiceActivity(@Extra("com.safirecctv.safirehome.EXTRA_DEVICE_ID") String deviceId, @Extra("com.safirecctv.safirehome.EXTRA_DEVICE_VOICE_CHECKEDID") int voiceCheckedId, @Extra("com.safirecctv.safirehomeEXTRA_DEVICE_VOICEID") int voiceId, @Extra("com.safirecctv.safirehome.EXTRA_DEVICE_VOICE_LIST") Parcelable voiceList);

}
