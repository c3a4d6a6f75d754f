package com.valdetia.loyalty.presentation.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import serializers.ObjectSerializer;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import base.Lazy;

import serialization.KSerializer;
import serialization.Serializable;

/**
 * Singleton destination with no state, and every instance is equal to every other.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class LoyaltyEntryDestination implements Destination {
    public static final LoyaltyEntryDestination INSTANCE;
    public static final Lazy serializerDelegate;
    public static final int stableMarker;

    static {
        LoyaltyEntryDestination loyaltyEntryDestination = new LoyaltyEntryDestination();
        // Assigned before the serializer delegate because the serializer factory reads INSTANCE.
        INSTANCE = loyaltyEntryDestination;
        // Created on first use and cached. Concurrent first calls may each build one, but only one
        // is kept.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LoyaltyEntryDestination::serializer_delegate$lambda$0);
        stableMarker = 8;
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public final KSerializer<LoyaltyEntryDestination> serializer() {
        return getCachedSerializer();
    }

    private static final KSerializer serializer_delegate$lambda$0() {
        // This serial name appears in the encoded form, so keep it stable.
        return new ObjectSerializer("LoyaltyEntryDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with equals, which ignores identity beyond the class check.
        return 2088839896;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyEntryDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LoyaltyEntryDestination";
    }
}
