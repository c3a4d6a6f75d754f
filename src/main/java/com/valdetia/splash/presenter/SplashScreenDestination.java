package com.valdetia.splash.presenter;

import androidx.compose.runtime.internal.StabilityInferred;

import app.serialization.internal.v1_2;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class SplashScreenDestination implements Destination {
    public static final int $stable = 8;
    public static final SplashScreenDestination INSTANCE = new SplashScreenDestination();
    /**
     * PUBLICATION mode lets the lambda run more than once under contention. It only builds an
     * object from fixed arguments, so a repeat is harmless.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> lazySerializer$_anonymous_());

    private static final kotlinx.serialization.KSerializer lazySerializer$_anonymous_() {
        return new v1_2("SplashScreenDestination", INSTANCE, new Annotation[]{});
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) lazySerializer.getValue();
    }

    @Override
    public List<String> getRoutes() {
        // Both route spellings, hyphenated and joined, lead to this one destination.
        return CollectionsKt.listOf(new String[]{"splash-screen", "splashscreen"});
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return this.getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SplashScreenDestination;
    }

    @Override
    public int hashCode() {
        return 62585770;
    }

    @Override
    public String toString() {
        return "SplashScreenDestination";
    }
}
