/*
 * Declares an empty class with no fields or methods.
 */
package com.valdetia.biker.helper;

public class ActionHelper {
}
