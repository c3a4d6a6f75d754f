/*
 * Declares seven TerminalState constants, with ordinals in listed order so that PENDING is last.
 */
package com.valdetia.biker.constants;

public enum TerminalState {
    ARRIVED_AT_PICKUP, PICKED_UP, ARRIVED_AT_DROP_OFF, RETURN, DELIVERED, CANCELLED, PENDING
}
