package com.valdetia.incentive.presentation.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class IncentivesDestination implements Destination {

    public static final IncentivesDestination INSTANCE = new IncentivesDestination();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but all receive the first
     * stored one.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    public static final int $stable;

    static {
        $stable = 8;
    }

    private static final KSerializer createSerializer() {
        // No fields are written; decoding always returns INSTANCE rather than a new object.
        return new ObjectSerializer("IncentivesDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public List<String> getPathSegments() {
        // Builds a new single-element list on each call.
        return CollectionsKt.listOf("incentives");
    }

    public final KSerializer<IncentivesDestination> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncentivesDestination)) {
            return false;
        }
        // Every instance equals every other, so stray copies behave like INSTANCE.
        return true;
    }

    @Override
    public int hashCode() {
        // Constant, since all instances are equal and must share one hash code.
        return -1775675399;
    }

    @Override
    public String toString() {
        return "IncentivesDestination";
    }
}
