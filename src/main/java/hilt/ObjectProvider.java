/*
 * Supplies an object on demand; DoubleCheckProvider caches what get returns.
 */
package hilt;

public interface ObjectProvider {
    Object get();
}
