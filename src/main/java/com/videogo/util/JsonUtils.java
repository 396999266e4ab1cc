/*
 * String.valueOf turns null into "null", and quote escapes the text and wraps it, so a"b becomes
 * "a\"b".
 */
package com.videogo.util;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * The object's text as a JSON string.
     */
    public static String toJson(Object object) {
        return JSONObject.quote(String.valueOf(object));
    }
}
