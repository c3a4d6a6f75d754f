/*
 * Declares two constants, pickup and drop, whose name() values are lowercase as written.
 */
package com.valdetia.biker.constants;

public enum TerminalType {
    pickup, drop
}
