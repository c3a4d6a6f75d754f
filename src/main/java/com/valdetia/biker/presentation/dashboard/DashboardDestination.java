package com.valdetia.biker.presentation.dashboard;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.ObjectSerializer;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class DashboardDestination implements Destination {
    public static final DashboardDestination INSTANCE = new DashboardDestination();
    // Serializer of this object, created on first use
    public static final Lazy descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createDescriptor());

    private static final KSerializer createDescriptor() {
        // Wraps INSTANCE, so decoding always yields this same singleton.
        return new ObjectSerializer("DashboardDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer getDescriptor() {
        return (KSerializer) descriptorLazy.getValue();
    }

    public List getPaths() {
        // Both routes resolve to this destination; a new list is built on every call.
        return CollectionsKt.listOf(new String[]{"dashboard", "block-summary"});
    }

    public final KSerializer serializer() {
        return getDescriptor();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks only the type, so any other instance still equals INSTANCE.
        return obj instanceof DashboardDestination;
    }

    @Override
    public int hashCode() {
        // A fixed value, consistent with equals treating all instances as equal.
        return 434401455;
    }

    @Override
    public String toString() {
        return "DashboardDestination";
    }
}
