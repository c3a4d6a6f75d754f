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
 * Reward list destination with no state. Every instance equals every other.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class RewardListDestination implements Destination {
    public static final RewardListDestination INSTANCE;
    public static final Lazy serializerDelegate;
    public static final int stableMarker;

    static {
        RewardListDestination rewardListDestination = new RewardListDestination();
        // Must precede the delegate, since the lazily built serializer reads INSTANCE.
        INSTANCE = rewardListDestination;
        // Lazy with PUBLICATION, so the factory may run more than once, yet a single serializer
        // wins.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RewardListDestination::serializer_delegate$lambda$0);
        stableMarker = 8;
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public final KSerializer<RewardListDestination> serializer() {
        return getCachedSerializer();
    }

    private static final KSerializer serializer_delegate$lambda$0() {
        // The serial name is written into the encoded form, so keep it unchanged.
        return new ObjectSerializer("RewardListDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps equals and hashCode consistent across all instances.
        return -920417001;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardListDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "RewardListDestination";
    }
}
