/*
 * Declares a single permission name constant scoped to the free application id.
 */
package com.draneria.massagehaptoappli;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.draneria.massagehaptoappli.free.permission.C2D_MESSAGE";
    }
}
