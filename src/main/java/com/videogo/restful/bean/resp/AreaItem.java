/*
 * Implements java.io.Serializable, not the restful annotation, so it can be put whole into an
 * Intent extra or a Bundle.
 */
package com.videogo.restful.bean.resp;

import java.io.Serializable;

/**
 * A country or region and its telephone code, as AreaSelectActivity answers it.
 */
public class AreaItem implements Serializable {

    private String name;
    private String telephoneCode;

    public AreaItem(String name, String telephoneCode) {
        this.name = name;
        this.telephoneCode = telephoneCode;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }
}
