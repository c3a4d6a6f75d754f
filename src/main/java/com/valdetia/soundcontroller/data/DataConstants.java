/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package com.valdetia.soundcontroller.data;

public abstract class DataConstants {
}
