/*
 * Declares no fields or methods; it only serves as a shared supertype.
 */
package app.device2;

public abstract class StateBase {
}
