/*
 * Holds the app's custom permission name, C2D_MESSAGE, as a string constant.
 */
package com.lantatix.pokemongo2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lantatix.pokemongo2.permission.C2D_MESSAGE";
    }
}
