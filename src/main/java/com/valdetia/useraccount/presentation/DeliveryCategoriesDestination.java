package com.valdetia.useraccount.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.ObjectSerializer;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class DeliveryCategoriesDestination implements Destination {
    public static final int $stable;
    public static final Lazy serializerLazy;
    public static final DeliveryCategoriesDestination INSTANCE = new DeliveryCategoriesDestination();

    static {
        $stable = 8;
        // The serializer is created on first use.
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    /**
     * If first access is concurrent, this may run more than once under PUBLICATION; only one
     * result is kept.
     */
    private static final kotlinx.serialization.KSerializer createSerializer() {
        return new ObjectSerializer("DeliveryCategoriesDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching is by type only, so a second instance, if one were ever created, would still
        // equal INSTANCE.
        return obj instanceof DeliveryCategoriesDestination;
    }

    @Override
    public List getRouteSegments() {
        // This is a single route segment, unlike the aliased pairs on the other destinations.
        return CollectionsKt.listOf("delivery-categories");
    }

    @Override
    public int hashCode() {
        return 1849165746;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "DeliveryCategoriesDestination";
    }
}
