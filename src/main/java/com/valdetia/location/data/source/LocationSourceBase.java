/*
 * Empty abstract base with no members or behaviour of its own.
 */
package com.valdetia.location.data.source;

public abstract class LocationSourceBase {
}
