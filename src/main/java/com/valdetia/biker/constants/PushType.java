/*
 * Declares the five PushType constants, with ordinals in listed order and ORDER_CANCEL first.
 */
package com.valdetia.biker.constants;

public enum PushType {
    ORDER_CANCEL, ORDER_DELIVER, ORDER_BROADCAST, ORDER_UPDATE, COMMUNICATION
}
