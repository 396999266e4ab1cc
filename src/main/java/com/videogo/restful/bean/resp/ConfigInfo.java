/*
 * Holds one int, clientType, read through its getter; a new instance has 0.
 */
package com.videogo.restful.bean.resp;

/**
 * One entry of the server's config list.
 */
public class ConfigInfo {

    private int clientType;

    public int getClientType() {
        return clientType;
    }
}
