package settings;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Stateless navigation singleton. Type-only equality and a fixed hash code make all instances
 * interchangeable.
 */
@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class AppSettingsDestination implements Destination {
    public static final AppSettingsDestination INSTANCE;
    public static final int stabilityParameters = 8;
    public static final Lazy serializerLazy$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AppSettingsDestination;
    }

    @Override
    public int hashCode() {
        return 1351954246;
    }

    @Override
    public String toString() {
        return "AppSettingsDestination";
    }

    static {
        Lazy serializerLazy;
        AppSettingsDestination appSettingsDestination = new AppSettingsDestination();
        INSTANCE = appSettingsDestination;
        // The serializer is created lazily. createSerializer wraps INSTANCE, which is already set
        // here, and PUBLICATION keeps only one result if threads race.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
        serializerLazy$delegate = serializerLazy;
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("AppSettingsDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get_serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }

    public final KSerializer serializer() {
        return get_serializer();
    }
}
