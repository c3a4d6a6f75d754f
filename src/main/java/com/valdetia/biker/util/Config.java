/*
 * Holds a single shared int constant.
 */
package com.valdetia.biker.util;

public class Config {
    public static final int AdapterTransitionTime = 150;
}
