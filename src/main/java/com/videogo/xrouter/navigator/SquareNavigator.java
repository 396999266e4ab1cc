/*
 * Declares two routes under "/square/": the square screen with no extras, and the square player,
 * which receives an RTSP URL, a square id and a title as strings.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface SquareNavigator {
    public static final String GROUP = "/square/";

    String _SquareActivity = GROUP + "SquareActivity";

    @Route(path = _SquareActivity)
    void toSquareActivity();

    String _SquarePlayActivity = GROUP + "SquarePlayActivity";

    @Route(path = _SquarePlayActivity)
    void toSquarePlayActivity(@Extra("com.safirecctv.safirehome.EXTRA_RTSP_URL") String rtspUrl, @Extra("com.safirecctv.safirehome.EXTRA_SQUARE_ID") String squareId, @Extra("com.safirecctv.safirehome.EXTRA_TITLE") String title);
}
