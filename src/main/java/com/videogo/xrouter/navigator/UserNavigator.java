/*
 * Declares login routes under "/user/" plus fingerprint login and hardware-signature verification.
 * Three methods share the login path and differ in flags: toNewUserLoginActivity uses NEW_TASK |
 * CLEAR_TOP, the four-argument toUserLoginActivity uses only CLEAR_TOP, and the no-argument one
 * sets none.
 */
package com.videogo.xrouter.navigator;

import android.content.Intent;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface UserNavigator {
    String GROUP = "/user/";

    String _LoginActivity = GROUP + "LoginActivity";

    /**
     * NEW_TASK permits starting from a context that is not an activity. CLEAR_TOP removes screens
     * stacked above an existing login screen.
     */
    @Route(path = _LoginActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toNewUserLoginActivity(@Extra("com.safirecctv.safirehome.EXTRA_AUTO_LOGIN") boolean autoLogin, @Extra("com.safirecctv.safirehome.EXTRA_KEEP_PAGE") boolean keepPage, @Extra("com.safirecctv.safirehome.EXTRA_FLAG") boolean flag, @Extra("com.safirecctv.safirehomeEXTRA_USER_PWD") String password);

    @Route(path = _LoginActivity)
    void toUserLoginActivity();

    /**
     * Sends the same four extras as toNewUserLoginActivity but without NEW_TASK, so it expects to
     * start from an activity context.
     */
    @Route(path = _LoginActivity, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toUserLoginActivity(@Extra("com.safirecctv.safirehome.EXTRA_AUTO_LOGIN") boolean autoLogin, @Extra("com.safirecctv.safirehome.EXTRA_KEEP_PAGE") boolean keepPage, @Extra("com.safirecctv.safirehome.EXTRA_FLAG") boolean flag, @Extra("com.safirecctv.safirehomeEXTRA_USER_PWD") String password);

    String _FingerprintLoginActivity = GROUP + "FingerprintLoginActivity";

    @Route(path = _FingerprintLoginActivity)
    void toFingerprintLoginActivity(@Extra("com.safirecctv.safirehome.EXTRA_FLAG") boolean flag);

    String _VerifyHardwareSignatresActivity = GROUP + "VerifyHardwareSignatresActivity";

    @Route(path = _VerifyHardwareSignatresActivity)
    void toVerifyHardwareSignatresActivity();

}
