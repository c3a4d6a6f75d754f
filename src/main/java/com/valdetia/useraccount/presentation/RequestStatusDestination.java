package com.valdetia.useraccount.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.ObjectSerializer;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

/**
 * getRouteSegments is not overridden here, so the Destination default applies; the other
 * destinations list explicit segments.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class RequestStatusDestination implements Destination {
    public static final int $stable;
    public static final Lazy serializerLazy;
    /**
     * INSTANCE is set before the static block, so createSerializer reads a non-null INSTANCE.
     */
    public static final RequestStatusDestination INSTANCE = new RequestStatusDestination();

    static {
        $stable = 8;
        // The serializer is created on first use.
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        return new ObjectSerializer("RequestStatusDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RequestStatusDestination;
    }

    @Override
    public int hashCode() {
        // The hash is a fixed value, consistent with equals, which accepts any instance of this
        // type.
        return 1791512185;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "RequestStatusDestination";
    }
}
