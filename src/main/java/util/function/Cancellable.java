/*
 * Single-method contract for anything that can be stopped through cancel().
 */
package util.function;

public interface Cancellable {
    void cancel();
}
