/*
 * Abstract type with no members or behaviour of its own.
 */
package app.model;

public abstract class HtmlBlock {
}
