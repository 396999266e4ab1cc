/*
 * RUNTIME retention is what lets ReportInfo's getAnnotation see the mark, and the FIELD target
 * keeps it off classes and methods. It is not java.io.Serializable.
 */
package com.videogo.restful.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that is sent, under the given name, as a name=value parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Serializable {
    String name();
}
