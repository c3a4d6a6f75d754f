/*
 * Empty abstract class; subclasses gain only this common supertype.
 */
package app.base;

public abstract class BaseResource {
}
