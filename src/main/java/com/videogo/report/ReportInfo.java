/*
 * Reads annotated fields by reflection. serialize takes the object's runtime class, while
 * serializeAs takes any class the caller names. Only fields declared on that one class are read,
 * not inherited ones, and their values come from this object.
 */
package com.videogo.report;

import com.videogo.restful.annotation.Serializable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

/**
 * Base of the report beans: a report string is the record text followed by the fields that carry
 * @Serializable, each as name=value (the value URL-encoded), joined by &.
 */
public class ReportInfo {

    public String serialize(String record) {
        return serializeAs(record, getClass());
    }

    /**
     * Adds the annotated fields declared in the given class, read from this object.
     */
    public String serializeAs(String record, Class cls) {
        // A null record starts an empty builder, so the first field gets no leading &. For
        // example, record "r" with a field named "n" holding "a b" gives "r&n=a+b".
        StringBuilder sb = new StringBuilder(record == null ? "" : record);
        // getDeclaredFields returns fields in no order Java guarantees, so the order of the
        // parameters is not fixed.
        for (Field field : cls.getDeclaredFields()) {
            Serializable serializable = field.getAnnotation(Serializable.class);
            if (serializable == null) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(this);
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(serializable.name()).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            } catch (IllegalAccessException | UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support. Either checked exception is
                // rethrown unchecked, so serialize declares none.
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
