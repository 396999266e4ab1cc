/*
 * Subclasses implement paser to turn an answer's text into their bean. They can call paserCode
 * first to turn a failed result into an exception.
 */
package com.videogo.restful.model;

import com.videogo.exception.VideoGoNetSDKException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses one answer of the server: a JSON object whose resultCode is 0 on success, with the
 * reason in resultDes otherwise.
 */
public abstract class BaseResponse {

    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_DES = "resultDes";

    public abstract Object paser(String data) throws VideoGoNetSDKException, JSONException;

    /**
     * True when the answer's resultCode is 0; any other code is thrown with its resultDes.
     */
    public boolean paserCode(String data) throws VideoGoNetSDKException, JSONException {
        // Text that is not a JSON object, or that lacks resultCode, throws JSONException here
        // rather than VideoGoNetSDKException.
        JSONObject json = new JSONObject(data);
        int code = json.getInt(RESULT_CODE);
        if (code != 0) {
            // optString gives "" when resultDes is missing, so the exception still carries the
            // code.
            throw new VideoGoNetSDKException(json.optString(RESULT_DES), code);
        }
        return true;
    }
}
