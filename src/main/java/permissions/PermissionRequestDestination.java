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
 * Stateless navigation singleton. Equality is by type alone, so every instance equals INSTANCE and
 * shares one fixed hash code.
 */
@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class PermissionRequestDestination implements Destination {
    public static final PermissionRequestDestination INSTANCE;
    public static final int stabilityParameters = 8;
    public static final Lazy serializerLazy$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PermissionRequestDestination;
    }

    @Override
    public int hashCode() {
        return -1454247498;
    }

    @Override
    public String toString() {
        return "PermissionRequestDestination";
    }

    /**
     * Deep link paths accepted for this destination, with and without the hyphen.
     */
    public List getDeepLinkPaths() {
        return CollectionsKt.listOf(new String[]{"permission-request", "permissionrequest"});
    }

    static {
        Lazy serializerLazy;
        PermissionRequestDestination permissionRequestDestination = new PermissionRequestDestination();
        INSTANCE = permissionRequestDestination;
        // In PUBLICATION mode, several threads may run createSerializer at once, but only one
        // result is kept. The serializer reads INSTANCE, which is assigned just above.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
        serializerLazy$delegate = serializerLazy;
    }

    private static final KSerializer createSerializer() {
        return new ObjectSerializer("PermissionRequestDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get_serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }

    public final KSerializer serializer() {
        return get_serializer();
    }
}
