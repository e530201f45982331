/*
 * Provides the identical permission string constant, reachable as Manifest.permission.C2D_MESSAGE
 * in this package.
 */
package com.cg.SweetCandyDeluxe.resources;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.cg.SweetCandyDeluxe.permission.C2D_MESSAGE";
    }
}
