package com.valdetia.offering.ondemand.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import core.Lazy;

import serialization.KSerializer;
import serialization.Serializable;

import serializers.ObjectSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class OnDemandOfferingDestination implements Destination {
    public static final OnDemandOfferingDestination INSTANCE = new OnDemandOfferingDestination();
    /**
     * PUBLICATION mode may build the serializer more than once under contention, but every caller
     * gets the first stored value.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    public static final int $stable;

    static {
        $stable = 8;
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("OnDemandOfferingDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public List<String> getPathSegments() {
        // A single segment that contains a slash, not two separate segments.
        return CollectionsKt.listOf("offer/on-demand");
    }

    public final KSerializer serializer() {
        return get$cachedSerializer();
    }

    @Override
    public boolean equals(Object obj) {
        // Any instance of this class is equal to INSTANCE, which keeps the constant hashCode
        // consistent with equals.
        return this == obj || (obj instanceof OnDemandOfferingDestination);
    }

    @Override
    public int hashCode() {
        return 749104220;
    }

    @Override
    public String toString() {
        return "OnDemandOfferingDestination";
    }
}
