/*
 * Holds one custom permission name string, exposed as permission.android.
 */
package com.zalrivan.gart.android;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String android = "getui.permission.GetuiService.com.zalrivan.gart.android";
    }
}
