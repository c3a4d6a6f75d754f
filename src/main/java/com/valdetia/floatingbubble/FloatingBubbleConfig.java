/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package com.valdetia.floatingbubble;

public abstract class FloatingBubbleConfig {}
