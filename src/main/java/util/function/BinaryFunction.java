/*
 * Untyped two-argument function that returns an Object from two Object inputs.
 */
package util.function;

public interface BinaryFunction {
    Object apply(Object obj, Object obj2);
}
