/*
 * Untyped callback that takes one Object and returns nothing.
 */
package util.function;

public interface ValueConsumer {
    void accept(Object obj);
}
