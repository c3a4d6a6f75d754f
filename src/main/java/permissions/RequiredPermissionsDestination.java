package permissions;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valdetia.common.presentation.navigation.Destination;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Stateless navigation singleton. Any RequiredPermissionsDestination equals any other, so equals
 * and the constant hash code stay consistent.
 */
@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class RequiredPermissionsDestination implements Destination {
    public static final RequiredPermissionsDestination INSTANCE;
    public static final int stabilityParameters = 8;
    public static final Lazy serializerLazy$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RequiredPermissionsDestination;
    }

    @Override
    public int hashCode() {
        return -1073722127;
    }

    @Override
    public String toString() {
        return "RequiredPermissionsDestination";
    }

    public List getDeepLinkPaths() {
        // Both the hyphenated and the joined spelling are accepted as deep link paths.
        return CollectionsKt.listOf(new String[]{"required-permissions", "requiredpermissions"});
    }

    static {
        Lazy serializerLazy;
        RequiredPermissionsDestination requiredPermissionsDestination = new RequiredPermissionsDestination();
        INSTANCE = requiredPermissionsDestination;
        // The serializer is built on first use. PUBLICATION mode tolerates racing threads but
        // publishes a single instance, and that instance captures INSTANCE.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
        serializerLazy$delegate = serializerLazy;
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("RequiredPermissionsDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get_serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }

    public final KSerializer serializer() {
        return get_serializer();
    }
}
