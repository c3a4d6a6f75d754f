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
 * Stateless singleton destination whose instances all compare equal, so INSTANCE is the one to
 * use.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class GuideDestination implements Destination {
    public static final GuideDestination INSTANCE;
    public static final Lazy serializerDelegate;
    public static final int stableMarker;

    static {
        GuideDestination guideDestination = new GuideDestination();
        // INSTANCE is set before the lazy serializer, which reads it when first built.
        INSTANCE = guideDestination;
        // PUBLICATION may run the factory more than once under contention, but only one result is
        // kept.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GuideDestination::serializer_delegate$lambda$0);
        stableMarker = 8;
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public final KSerializer<GuideDestination> serializer() {
        return getCachedSerializer();
    }

    private static final KSerializer serializer_delegate$lambda$0() {
        // The serial name is part of the encoded form, so renaming it changes that form.
        return new ObjectSerializer("GuideDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which treats every instance as equal.
        return -978696708;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GuideDestination";
    }
}
