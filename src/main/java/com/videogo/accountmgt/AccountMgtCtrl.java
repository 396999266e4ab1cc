/*
 * One holder of the signed-in user for the whole process; the static getUserInfo reads it through
 * the lazily made instance.
 */
package com.videogo.accountmgt;

import com.videogo.pre.http.bean.user.UserInfo;

/**
 * Holds the signed-in user that the sign-in gave; null while nobody is signed in.
 */
public class AccountMgtCtrl {

    private static AccountMgtCtrl sInstance;

    /**
     * Volatile, so a user set on one thread is seen by readers on other threads.
     */
    private volatile UserInfo mUserInfo;

    public static synchronized AccountMgtCtrl getInstance() {
        if (sInstance == null) {
            sInstance = new AccountMgtCtrl();
        }
        return sInstance;
    }

    public static UserInfo getUserInfo() {
        return getInstance().mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }
}
