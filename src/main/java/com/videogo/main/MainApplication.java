/*
 * Initializes in order: LocalInfo first, because other code reads its context; then the activity
 * tracker, so every later activity is recorded; then the router.
 */
package com.videogo.main;

import android.app.Application;

import com.oblatix.xrouter.XRouter;
import com.videogo.common.ActivityStack;
import com.videogo.util.LocalInfo;

/**
 * Sets the app up: what it knows about itself, the list of live activities and the router.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LocalInfo.getInstance().init(this);
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        XRouter.getRouter().init(this);
    }
}
