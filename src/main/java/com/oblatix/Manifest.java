/*
 * Holds one permission name as a compile-time string constant.
 */
package com.oblatix;

public final class Manifest {
    public static final class permission {
        public static final String LogService = "com.safirecctv.safirehome.main.LogService";
    }
}
