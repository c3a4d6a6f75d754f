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
public final class DisabilityDestination implements Destination {
    public static final int $stable;
    public static final Lazy serializerLazy;
    public static final DisabilityDestination INSTANCE = new DisabilityDestination();

    static {
        // Under PUBLICATION, racing first calls may each build a serializer and only one is kept,
        // so building must have no side effects.
        $stable = 8;
        // The serializer is created on first use.
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        return new ObjectSerializer("DisabilityDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check is by type only; there is no state to compare.
        return obj instanceof DisabilityDestination;
    }

    @Override
    public List getRouteSegments() {
        // This is a single segment, with no joined-spelling alias.
        return CollectionsKt.listOf("disability");
    }

    @Override
    public int hashCode() {
        // The hash is constant, consistent with the type-only equals.
        return -1719451514;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "DisabilityDestination";
    }
}
