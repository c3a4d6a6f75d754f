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
public final class LocationPrecisionHelperDestination implements Destination {
    public static final int $stable = 8;

    public static final LocationPrecisionHelperDestination INSTANCE = new LocationPrecisionHelperDestination();

    /**
     * PUBLICATION mode may build more than one serializer when threads race, but all callers get
     * the first stored one. It runs only after class initialization, so INSTANCE is never null in
     * createSerializer.
     */
    public static final Lazy<KSerializer<Object>> serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("LocationPrecisionHelperDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<?> getSerializerInstance() {
        return (KSerializer) serializerDelegate.getValue();
    }

    public List<String> getDeepLinkPaths() {
        // Unlike the other destinations, this path includes a helper segment under the shared
        // connectivity-troubleshoot prefix.
        return CollectionsKt.listOf("connectivity-troubleshoot/location-precision-helper");
    }

    public final KSerializer<LocationPrecisionHelperDestination> serializer() {
        return (KSerializer) getSerializerInstance();
    }

    /**
     * Any instance of this type counts as equal, so deserialized copies match INSTANCE.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LocationPrecisionHelperDestination;
    }

    /**
     * A constant hash keeps hashCode consistent with the type-only equals.
     */
    public int hashCode() {
        return -1093284872;
    }

    public String toString() {
        return "LocationPrecisionHelperDestination";
    }
}
