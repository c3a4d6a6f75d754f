package com.valdetia.shift.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valdetia.common.presentation.navigation.Destination;

import core.Lazy;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import serialization.KSerializer;
import serialization.Serializable;

import serializers.ObjectSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class ShiftOffersDestination implements Destination {

    public static final int stabilityVersion = 8;

    public static final ShiftOffersDestination INSTANCE = new ShiftOffersDestination();

    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one value is
     * kept and returned afterwards.
     */
    public static final Lazy serializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShiftOffersDestination::serializerDelegate$lambda$0);

    public List<String> getDeepLinkPaths() {
        return CollectionsKt.listOf("offer/shift");
    }

    private static final KSerializer serializerDelegate$lambda$0() {
        // The serial name string is part of encoded data; keep it stable.
        return new ObjectSerializer("ShiftOffersDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer resolveSerializer() {
        return (KSerializer) serializerDelegate$delegate.getValue();
    }

    public final KSerializer serializer() {
        return resolveSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every ShiftOffersDestination equals every other, which matches the constant hashCode
        // below.
        if (!(other instanceof ShiftOffersDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1009323169;
    }

    @Override
    public String toString() {
        return "ShiftOffersDestination";
    }
}
