/*
 * Declares an empty abstract class that has no fields, methods or constructors of its own.
 */
package com.valdetia.soundcontroller.data;

public abstract class DataPlaceholder {
}
