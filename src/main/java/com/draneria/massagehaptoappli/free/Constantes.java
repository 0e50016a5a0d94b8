/*
 * Holds a constant set to FREE, one of two enum values.
 */
package com.draneria.massagehaptoappli.free;

public class Constantes {

    public enum Type {
        FREE,
        PAID
    }

    public static final Type type = Type.FREE;


}
