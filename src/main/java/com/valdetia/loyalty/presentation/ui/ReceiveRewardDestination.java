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
 * Stateless singleton destination. Any two instances are equal, so use INSTANCE.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class ReceiveRewardDestination implements Destination {
    public static final ReceiveRewardDestination INSTANCE;
    public static final Lazy serializerDelegate;
    public static final int stableMarker;

    static {
        ReceiveRewardDestination receiveRewardDestination = new ReceiveRewardDestination();
        // INSTANCE is assigned first because the serializer factory reads it when invoked.
        INSTANCE = receiveRewardDestination;
        // The serializer is made on first access. Racing threads may build extras, but only one is
        // retained.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ReceiveRewardDestination::serializer_delegate$lambda$0);
        stableMarker = 8;
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public final KSerializer<ReceiveRewardDestination> serializer() {
        return getCachedSerializer();
    }

    private static final KSerializer serializer_delegate$lambda$0() {
        // The encoded form carries this serial name, so renaming it alters that form.
        return new ObjectSerializer("ReceiveRewardDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which accepts any instance of this class.
        return 1278609734;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiveRewardDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ReceiveRewardDestination";
    }
}
