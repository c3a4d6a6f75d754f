/*
 * Empty abstract base type with no members, available for subclasses to extend.
 */
package app.base2;

public abstract class BaseMarker {
}
