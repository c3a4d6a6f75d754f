package app.navigation.login;

import androidx.compose.runtime.internal.StabilityInferred;

import app.serialization.internal.GeneratedSerialDescriptor;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt__CollectionsKt;

import base.Lazy;

import serialization.KSerializer;
import serialization.Serializable;

@StabilityInferred(parameters = 0)
@Serializable
public final class LoginDestination implements Destination {
    /**
     * Built lazily so INSTANCE, declared after this field, is already set when the serializer
     * captures it. PUBLICATION lets concurrent first calls each build one, but all callers get the
     * same one.
     */
    public static final Lazy<KSerializer<Object>> destinationLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    public static final LoginDestination INSTANCE = new LoginDestination();
    public static final int $stable = 8;

    private LoginDestination() {
    }

    private static final KSerializer createSerializer() {
        return new GeneratedSerialDescriptor(
                "LoginDestination",
                INSTANCE,
                new Annotation[0]);
    }

    private KSerializer<LoginDestination> cachedSerializer() {
        return (KSerializer) destinationLazy.getValue();
    }

    @Override
    public int hashCode() {
        // Fixed hash, matching equals, which treats every LoginDestination as equal.
        return 1799178463;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any LoginDestination counts as equal, not only the same reference.
        if (!(other instanceof LoginDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LoginDestination";
    }

    public final KSerializer<LoginDestination> serializer() {
        return cachedSerializer();
    }

    /**
     * Builds a new list on every call, with both routes in this order.
     */
    public List<String> routes() {
        return CollectionsKt__CollectionsKt.listOf(new String[]{"authentication", "authentication/login"});
    }
}
