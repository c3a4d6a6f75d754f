/*
 * Abstract class with no members, so it gives subclasses nothing to inherit.
 */
package com.valdetia.common.data.compress;

public abstract class CompressionSupport {
}
