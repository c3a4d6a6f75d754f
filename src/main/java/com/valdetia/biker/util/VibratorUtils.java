/*
 * Declares an empty interface that has no methods or constants.
 */
package com.valdetia.biker.util;

public interface VibratorUtils {
}
