/*
 * Carries one int code beside the message. Callers read it through getErrorCode; MainTabActivity
 * shows it, and ApiRequest passes it to its callback.
 */
package com.videogo.exception;

/**
 * A request to the server that failed, with its error code: the server's result code, the HTTP
 * status, or one of the codes below.
 */
public class VideoGoNetSDKException extends Exception {

    /** No answer, or one that is not the server's JSON. */
    public static final int NETWORK_ERROR = 99999;
    /** The session was refused (HTTP 401) and could not be refreshed. */
    public static final int SESSION_ERROR = 99997;

    /**
     * Fixed at construction, with no setter.
     */
    private final int mErrorCode;

    public VideoGoNetSDKException(String message, int errorCode) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
