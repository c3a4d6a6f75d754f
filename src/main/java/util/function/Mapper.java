/*
 * Untyped one-argument function that maps one Object to another Object.
 */
package util.function;

public interface Mapper {
    Object apply(Object obj);
}
