/*
 * Untyped predicate whose test returns true or false for any Object.
 */
package util.function;

public interface Filter {
    boolean test(Object obj);
}
