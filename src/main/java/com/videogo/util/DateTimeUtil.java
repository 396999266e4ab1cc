/*
 * Formats the current time with the default locale and time zone. A new SimpleDateFormat is made
 * on each call, so no instance is shared, since that class is not thread-safe.
 */
package com.videogo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
