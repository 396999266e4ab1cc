/*
 * Fills plain Java beans from org.json objects by matching field names to keys, with no mapping
 * annotations. VideoGoNetSDK uses it for the device, camera, status and algorithm answers.
 */
package com.videogo.restful;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReflectionUtils {

    /**
     * Sets each int, long, boolean, double or String field of the object (its class and
     * superclasses) from the JSON value of the same name; fields the JSON lacks keep their value.
     */
    public static void convertJsonToObject(JSONObject json, Object object) throws JSONException {
        // Walks from the object's class up to, but not into, Object, so fields declared on
        // superclasses are filled too. A name declared on both a class and its superclass gets the
        // same value twice.
        for (Class<?> cls = object.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                String name = field.getName();
                // Static and final fields are skipped even when the JSON has their name.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || !json.has(name)) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> type = field.getType();
                try {
                    // A field of any other type (a nested object, a list, a float) is skipped
                    // silently. A value the getter can't convert, such as "abc" for an int, throws
                    // JSONException and stops the fill midway, leaving the fields already set as
                    // they are.
                    if (type == int.class || type == Integer.class) {
                        field.set(object, json.getInt(name));
                    } else if (type == long.class || type == Long.class) {
                        field.set(object, json.getLong(name));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(object, json.getBoolean(name));
                    } else if (type == double.class || type == Double.class) {
                        field.set(object, json.getDouble(name));
                    } else if (type == String.class) {
                        field.set(object, json.getString(name));
                    }
                } catch (IllegalAccessException e) {
                    throw new JSONException(e.toString());
                }
            }
        }
    }
}
