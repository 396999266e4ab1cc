package com.videogo.xrouter.service;

/**
 * The add-device service a navigator hands out; this fragment registers none.
 */
public interface AddService {
}
