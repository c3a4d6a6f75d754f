package app.sound;

import androidx.compose.runtime.internal.StabilityInferred;

import app.serialization.internal.v1_2;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class SoundSettingsDestination implements Destination {
    public static final SoundSettingsDestination INSTANCE = new SoundSettingsDestination();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but all callers then
     * see one published value.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> serializerLazy$lambda$1());
    public static final int stability = 8;

    private final kotlinx.serialization.KSerializer lazySerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    private static final kotlinx.serialization.KSerializer serializerLazy$lambda$1() {
        return new v1_2("SoundSettingsDestination", INSTANCE, new Annotation[0]);
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return lazySerializer();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoundSettingsDestination)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash suits the singleton: every instance is equal, so all must hash alike.
        return 1319684010;
    }

    public String toString() {
        return "SoundSettingsDestination";
    }
}
