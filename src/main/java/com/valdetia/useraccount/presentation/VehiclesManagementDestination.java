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
 * Every instance equals every other, so hashCode returns one fixed value to stay consistent with
 * equals.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class VehiclesManagementDestination implements Destination {
    public static final int $stable;
    public static final Lazy serializerLazy;
    public static final VehiclesManagementDestination INSTANCE = new VehiclesManagementDestination();

    static {
        // In PUBLICATION mode, concurrent first reads may each run createSerializer but only one
        // result is kept, so it must have no side effects.
        $stable = 8;
        // The serializer is created on first use.
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        return new ObjectSerializer("VehiclesManagementDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VehiclesManagementDestination;
    }

    @Override
    public List getRouteSegments() {
        // Both spellings lead here, the hyphenated form and the same words joined.
        return kotlin.collections.CollectionsKt.listOf(new String[]{"multi-vehicle-list", "multivehiclelist"});
    }

    @Override
    public int hashCode() {
        return -2064802248;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "VehiclesManagementDestination";
    }
}
