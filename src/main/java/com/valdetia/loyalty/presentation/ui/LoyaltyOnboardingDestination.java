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
 * Onboarding destination as a stateless singleton. Equality only checks the class.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class LoyaltyOnboardingDestination implements Destination {
    public static final LoyaltyOnboardingDestination INSTANCE;
    public static final Lazy serializerDelegate;
    public static final int stableMarker;

    static {
        LoyaltyOnboardingDestination loyaltyOnboardingDestination = new LoyaltyOnboardingDestination();
        // Set before the delegate, since the serializer created later reads INSTANCE.
        INSTANCE = loyaltyOnboardingDestination;
        // The lazy PUBLICATION mode allows duplicate construction under races but publishes a
        // single serializer.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LoyaltyOnboardingDestination::serializer_delegate$lambda$0);
        stableMarker = 8;
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public final KSerializer<LoyaltyOnboardingDestination> serializer() {
        return getCachedSerializer();
    }

    private static final KSerializer serializer_delegate$lambda$0() {
        // The serial name is part of the encoded output, so changing it changes that output.
        return new ObjectSerializer("LoyaltyOnboardingDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with equals, because all instances are equal.
        return 906495447;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyOnboardingDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LoyaltyOnboardingDestination";
    }
}
