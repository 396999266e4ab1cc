/*
 * Before every test, sets ButterKnife's static debouncing flag back to true through reflection, so
 * no click meets a flag left false by the test before. The other two lifecycle hooks do nothing.
 */
package com.videogo.main;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app under test (robolectric.properties): MainApplication, with ButterKnife's click debouncing
 * switched on before each test. Its flag is static and is switched on again only by a runnable on
 * the main looper, which Robolectric drops when a test ends right after a click.
 */
public class TestMainApplication extends MainApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            // The field is private and looked up by name. If it is absent, getDeclaredField throws
            // and every test fails with IllegalStateException.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The target is null because the field is static.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
