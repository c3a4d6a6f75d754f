/*
 * States an option can carry; every value except SUCCESS backs one default DeliverProblemOption.
 */
package com.valdetia.biker.model;

public enum MahmulState {
    OUT_OF_ZONE,
    INVALID_ADDRESS,
    ADDRESS_NOT_FOUND,
    SUCCESS,
    OTHER
}
