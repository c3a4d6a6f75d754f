package com.valdetia.useraccount.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.ObjectSerializer;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

/**
 * This route object has no state: equality is by type and hashCode is a constant.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class MultiVehicleSuccessDestination implements Destination {
    public static final int $stable;
    public static final Lazy serializerLazy;
    /**
     * INSTANCE is assigned before the static block, so createSerializer reads a non-null INSTANCE.
     */
    public static final MultiVehicleSuccessDestination INSTANCE = new MultiVehicleSuccessDestination();

    static {
        $stable = 8;
        // The serializer is created on first use.
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        return new ObjectSerializer("MultiVehicleSuccessDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        // In PUBLICATION mode, concurrent first reads may build more than one serializer, but
        // every caller gets the one stored.
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MultiVehicleSuccessDestination;
    }

    @Override
    public List getRouteSegments() {
        return kotlin.collections.CollectionsKt.listOf(new String[]{"multi-vehicle-success", "multivehiclesuccess"});
    }

    @Override
    public int hashCode() {
        return -1356240726;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "MultiVehicleSuccessDestination";
    }
}
