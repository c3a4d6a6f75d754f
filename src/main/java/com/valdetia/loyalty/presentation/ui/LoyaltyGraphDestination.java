package com.valdetia.loyalty.presentation.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import serializers.ObjectSerializer;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import base.Lazy;

import serialization.KSerializer;
import serialization.Serializable;

/**
 * Singleton graph destination with no state, and all instances compare equal.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class LoyaltyGraphDestination implements Destination {
    public static final LoyaltyGraphDestination INSTANCE;
    public static final Lazy serializerDelegate;
    public static final int stableMarker;

    static {
        LoyaltyGraphDestination loyaltyGraphDestination = new LoyaltyGraphDestination();
        // INSTANCE must exist before the serializer is built, because the lazy factory captures
        // it.
        INSTANCE = loyaltyGraphDestination;
        // Built lazily once. Under a race the factory can run twice, but callers see one value.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LoyaltyGraphDestination::serializer_delegate$lambda$0);
        stableMarker = 8;
    }

    /**
     * Returns an immutable single-element list holding the route "loyalty".
     */
    public List<String> getRoutes() {
        return CollectionsKt.listOf("loyalty");
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public final KSerializer<LoyaltyGraphDestination> serializer() {
        return getCachedSerializer();
    }

    private static final KSerializer serializer_delegate$lambda$0() {
        // The serial name is encoded with the object, so renaming it changes stored or passed
        // forms.
        return new ObjectSerializer("LoyaltyGraphDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which is true for any instance of this class.
        return -2083876740;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyGraphDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LoyaltyGraphDestination";
    }
}
