/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package util.math;

public abstract class AbstractMath {
}
