/*
 * Empty abstract class with no members, so it cannot be instantiated and carries no behavior.
 */
package com.valdetia.biker.online;

public abstract class OnlinePlaceholder {
}
