package app.menu;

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

/**
 * Serialized as an object, so decoding yields INSTANCE and not a new copy.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class AppMenuDestination implements Destination {
    public static final int $stable = 8;

    public static final AppMenuDestination INSTANCE = new AppMenuDestination();

    /**
     * The serializer is built on first use and cached; PUBLICATION lets racing threads each build
     * one, but all see the first value stored.
     */
    public static final Lazy<KSerializer<AppMenuDestination>> serializerLazy =
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    () ->
                            new ObjectSerializer<>(
                                    "AppMenuDestination", INSTANCE, new Annotation[0]));

    private KSerializer<AppMenuDestination> getCachedSerializer() {
        return serializerLazy.getValue();
    }

    public final KSerializer<AppMenuDestination> serializer() {
        return getCachedSerializer();
    }


    /**
     * Both spellings are listed as paths of this destination.
     */
    public List<String> getPaths() {
        return CollectionsKt.listOf("app-menu","appmenu");
    }


    @Override
    public String toString() {
        return "AppMenuDestination";
    }


    public int hashCode() {
        return 930042712;
    }


    /**
     * Any instance equals any other, which agrees with the fixed hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppMenuDestination)) return false;
        return true;
    }
}
