package app.inbox;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.internal.ObjectSerializer;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

/**
 * Singleton with no state: every instance is equal and shares one fixed hash, so a second instance
 * still matches.
 */
@StabilityInferred(parameters = 0)
@Serializable
public final class InboxDestination implements Destination {
    public static final InboxDestination INSTANCE = new InboxDestination();
    /**
     * The serializer is built lazily. PUBLICATION mode lets racing first callers each build one,
     * but all of them see a single published value.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> InboxDestination.createSerializer());
    public static final int stability = 8;

    private static final kotlinx.serialization.KSerializer createSerializer() {
        return new ObjectSerializer("InboxDestination", INSTANCE, new Annotation[0]);
    }

    private final kotlinx.serialization.KSerializer getCachedSerializer() {
        return (kotlinx.serialization.KSerializer) serializerLazy.getValue();
    }

    @Override // com.valdetia.common.presentation.navigation.Destination
    public List<String> getPathSegments() {
        // Segment order is significant: message-list comes before inbox.
        return CollectionsKt.listOf(new String[]{"message-list", "inbox"});
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return getCachedSerializer();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxDestination)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 2142562488;
    }

    public String toString() {
        return "InboxDestination";
    }
}
