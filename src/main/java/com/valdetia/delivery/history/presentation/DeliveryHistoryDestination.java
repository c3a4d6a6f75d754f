package com.valdetia.delivery.history.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.serialization.internal.v1_2;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class DeliveryHistoryDestination implements Destination {
    public static final DeliveryHistoryDestination INSTANCE = new DeliveryHistoryDestination();
    /**
     * Created on first access through createSerializer, not at class load. With PUBLICATION mode,
     * concurrent first calls may each build one, but all see a single kept value.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    public static final int $stable = 8;

    // Serializer for this singleton destination.
    private static final kotlinx.serialization.KSerializer createSerializer() {
        // INSTANCE and the name DeliveryHistoryDestination are passed in, tying the serializer to
        // this singleton.
        return new v1_2("DeliveryHistoryDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getDescriptor() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public List<String> getPaths() {
        // Any of these three paths leads to this destination.
        return CollectionsKt.listOf("delivery/history", "history", "orders/history");
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getDescriptor();
    }

    @Override
    public boolean equals(Object other) {
        // Equality by type alone: any instance of this class equals INSTANCE.
        if (this != other) {
            return (other instanceof DeliveryHistoryDestination) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -327659894;
    }

    @Override
    public String toString() {
        return "DeliveryHistoryDestination";
    }
}
