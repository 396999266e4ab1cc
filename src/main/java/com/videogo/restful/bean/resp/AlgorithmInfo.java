/*
 * ReflectionUtils fills these public fields by name from each algorithmConfig entry; a missing key
 * leaves null or 0.
 */
package com.videogo.restful.bean.resp;

/**
 * One algorithm setting of a device channel: type "0" is the alert sensitivity, value its level.
 */
public class AlgorithmInfo {

    public int channel;
    public String type;
    public String value;
}
