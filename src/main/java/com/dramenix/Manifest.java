/*
 * Holds the permission name used for cloud-to-device messages.
 */
package com.dramenix;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dramenix.permission.C2D_MESSAGE";
    }
}
