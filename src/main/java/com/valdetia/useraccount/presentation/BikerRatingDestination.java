package com.valdetia.useraccount.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.ObjectSerializer;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class BikerRatingDestination implements Destination {
    public static final int $stable;
    public static final Lazy serializerLazy;
    /**
     * INSTANCE is assigned before the static block runs, so the lazy serializer always sees a
     * non-null INSTANCE.
     */
    public static final BikerRatingDestination INSTANCE = new BikerRatingDestination();

    static {
        $stable = 8;
        // The serializer is created on first use.
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        // The name literal mirrors the class name and does not follow a rename of the class.
        return new ObjectSerializer("BikerRatingDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BikerRatingDestination;
    }

    @Override
    public List getRouteSegments() {
        return kotlin.collections.CollectionsKt.listOf(new String[]{"biker-rating", "bikerrating"});
    }

    @Override
    public int hashCode() {
        // Any constant works here, since equals treats all instances as equal.
        return 858478860;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "BikerRatingDestination";
    }
}
