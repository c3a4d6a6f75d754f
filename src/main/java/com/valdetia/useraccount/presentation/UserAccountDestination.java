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
public final class UserAccountDestination implements Destination {
    public static final int $stable;
    public static final Lazy serializerLazy;
    public static final UserAccountDestination INSTANCE = new UserAccountDestination();

    static {
        $stable = 8;
        // The serializer is created on first use.
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        // The serial name is a literal, so it does not follow a rename of the class.
        return new ObjectSerializer("UserAccountDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UserAccountDestination;
    }

    @Override
    public List getRouteSegments() {
        // Three aliases reach this screen: "profile", plus hyphenated and joined "biker-profile".
        // ProfileDestination answers to "edit-biker-profile" instead.
        return kotlin.collections.CollectionsKt.listOf(new String[]{"profile", "biker-profile", "bikerprofile"});
    }

    @Override
    public int hashCode() {
        // The hash is fixed because all instances are equal under equals.
        return 1754182232;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "UserAccountDestination";
    }
}
