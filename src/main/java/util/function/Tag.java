/*
 * Empty interface declaring no methods; it only gives implementers a shared type.
 */
package util.function;

public interface Tag {
}
