package com.valdetia.connectivitytroubleshoot.presentation;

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
public final class ConnectivityTroubleshootDestination implements Destination {
    public static final int $stable = 8;

    public static final ConnectivityTroubleshootDestination INSTANCE = new ConnectivityTroubleshootDestination();

    /**
     * PUBLICATION mode may build more than one serializer when threads race, but all callers get
     * the first stored one. It runs only after class initialization, so INSTANCE is never null in
     * createSerializer.
     */
    public static final Lazy<KSerializer<Object>> serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("ConnectivityTroubleshootDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<?> getSerializerInstance() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public List<String> getDeepLinkPaths() {
        // This bare prefix is also the leading segment of the helper destinations' paths.
        return CollectionsKt.listOf("connectivity-troubleshoot");
    }

    public final KSerializer<ConnectivityTroubleshootDestination> serializer() {
        return (KSerializer) getSerializerInstance();
    }

    /**
     * Any instance of this type counts as equal, so deserialized copies match INSTANCE.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ConnectivityTroubleshootDestination;
    }

    /**
     * A constant hash keeps hashCode consistent with the type-only equals.
     */
    public int hashCode() {
        return -644368114;
    }

    public String toString() {
        return "ConnectivityTroubleshootDestination";
    }
}
