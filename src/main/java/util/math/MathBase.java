/*
 * Abstract class that adds no members of its own to FloatRounding.
 */
package util.math;

public abstract class MathBase extends FloatRounding{}
