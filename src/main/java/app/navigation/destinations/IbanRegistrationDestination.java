package app.navigation.destinations;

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

@Serializable
@StabilityInferred(parameters = 0)
public final class IbanRegistrationDestination implements Destination {
    public static final IbanRegistrationDestination INSTANCE = new IbanRegistrationDestination();
    public static final int $stable = 8;

    /**
     * Always empty: this destination declares no route arguments. Filled once in the static block.
     */
    public static final List<String> noArguments;

    /**
     * PUBLICATION allows duplicate construction under contention; every result wraps the same
     * INSTANCE.
     */
    public static final Lazy<KSerializer<IbanRegistrationDestination>> destinationHolder =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, IbanRegistrationDestination::createSerializer);

    private static final KSerializer<IbanRegistrationDestination> createSerializer() {
        return new ObjectSerializer<>("IbanRegistrationDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<IbanRegistrationDestination> getDestinationValue() {
        return destinationHolder.getValue();
    }

    public final KSerializer<IbanRegistrationDestination> serializer() {
        return getDestinationValue();
    }
    static {
        // Runs once at class load, so every reader shares this one empty list.
        List noArguments$fun = CollectionsKt.emptyList();;
        noArguments = noArguments$fun;
    }
}
