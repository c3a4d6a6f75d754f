/*
 * Badge kinds, each fixed to a string code read through getCode, with getEntries listing them as
 * Kotlin EnumEntries.
 */
package com.valdetia.offering.common.data.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeType {
    Price("m1"),
    AcceptButton("m2"),
    Service("m3"),
    RemainingOffersFabLabel("m4"),
    RemainingOffersFabCount("m5"),
    Delivery("m6"),
    /**
     * Codes jump from m6 to m9 here, so they are not contiguous and cannot be derived from the
     * ordinal.
     */
    DrasaTiaTitle("m9"),
    DrasaTiaAcceptButton("m10"),
    DrasaTiaPaymentInfo("m11"),
    Extra("m12");

    private static final EnumEntries<BadgeType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    BadgeType(String code) {
        this.code = code;
    }

    public static EnumEntries<BadgeType> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
