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
public final class ProfileDestination implements Destination {
    public static final int $stable;
    public static final Lazy serializerLazy;
    public static final ProfileDestination INSTANCE = new ProfileDestination();

    static {
        // PUBLICATION may run createSerializer more than once on a concurrent first read; only one
        // result is kept.
        $stable = 8;
        // The serializer is created on first use.
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        // The serial name is a literal copy of the class name and is unaffected by renaming the
        // class.
        return new ObjectSerializer("ProfileDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProfileDestination;
    }

    @Override
    public List getRouteSegments() {
        // These are the edit-profile routes; plain "profile" belongs to UserAccountDestination.
        return kotlin.collections.CollectionsKt.listOf(new String[]{"edit-biker-profile", "editbikerprofile"});
    }

    @Override
    public int hashCode() {
        // This constant hash matches the type-only equals.
        return -1051154383;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "ProfileDestination";
    }
}
