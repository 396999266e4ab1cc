/*
 * Serializable, so it can be passed between screens in an Intent or Bundle. Apart from flag, every
 * field can only be read here.
 */
package com.videogo.pre.http.bean.user;

import java.io.Serializable;

/**
 * The signed-in user: id, area and the masked phone and e-mail bound to the account.
 */
public class UserInfo implements Serializable {

    private String userId;
    private int areaId;
    private int flag;
    private String confusedPhone;
    private String confusedEmail;

    public String getUserId() {
        return userId;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getFlag() {
        return flag;
    }

    /** What the account screens change: 11 the phone, 17 the e-mail. */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getConfusedPhone() {
        return confusedPhone;
    }

    public String getConfusedEmail() {
        return confusedEmail;
    }
}
