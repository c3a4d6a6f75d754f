package com.valdetia.biker.enums;

/**
 * Terminal states, from arriving at pickup through delivery, return or cancellation, plus pending.
 */
public enum TerminalState {
    ARRIVED_AT_PICKUP,
    PICKED_UP,
    ARRIVED_AT_DROP_OFF,
    RETURN,
    DELIVERED,
    CANCELLED,
    PENDING
}
