/*
 * Marks a navigator method with the path it opens; flags are added to the intent, and a
 * requestCode of 0 or more asks for a result.
 */
package com.oblatix.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The path a navigator method opens, with the intent flags and, for a result, the request code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {
    String path();

    int flags() default 0;

    int requestCode() default -1;
}
