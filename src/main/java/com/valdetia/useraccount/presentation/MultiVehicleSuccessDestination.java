package com.valdetia.useraccount.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.serialization.internal.v1_2;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import wu.m_2;

/**
 * This route object has no state: equality is by type and hashCode is a constant.
 */
@m_2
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

    private static final wu.b_2 createSerializer() {
        return new v1_2("MultiVehicleSuccessDestination", INSTANCE, new Annotation[0]);
    }

    private final wu.b_2 getCachedSerializer() {
        // In PUBLICATION mode, concurrent first reads may build more than one serializer, but
        // every caller gets the one stored.
        return (wu.b_2) serializerLazy.getValue();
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
        return kotlin.collections.v.q(new String[]{"multi-vehicle-success", "multivehiclesuccess"});
    }

    @Override
    public int hashCode() {
        return -1356240726;
    }

    public final wu.b_2 serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "MultiVehicleSuccessDestination";
    }
}
