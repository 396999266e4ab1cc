/*
 * Tracks live activities through lifecycle callbacks: created ones are appended and destroyed ones
 * are removed, so the last entry is the most recently created activity still alive. getTopActivity
 * reads that last entry, and finishActivity finishes every live instance of one class.
 */
package com.videogo.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, oldest first. The application registers it for every activity.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack sInstance = new ActivityStack();

    private final List<Activity> mActivities = new ArrayList<Activity>();

    public static ActivityStack getInstance() {
        return sInstance;
    }

    public Activity getTopActivity() {
        // Returns the most recently created activity, which need not be the one in front. Returns
        // null before any activity exists.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy so the list can change during the loop. finish() removes nothing here;
        // removal waits for onActivityDestroyed.
        for (Activity activity : new ArrayList<Activity>(mActivities)) {
            // Requires an exact class match, so subclasses of cls are not finished.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
