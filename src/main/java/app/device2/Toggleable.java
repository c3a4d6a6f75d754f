/*
 * A single query that reports whether the implementing object is currently active.
 */
package app.device2;

public interface Toggleable {
    boolean isActive();
}
