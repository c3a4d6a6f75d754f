/*
 * Enum with two constants, TARH_ONE and TARH_TWO, and no other members.
 */
package com.valdetia.biker.model;

public enum BikerClassification {
    TARH_ONE,
    TARH_TWO
}
