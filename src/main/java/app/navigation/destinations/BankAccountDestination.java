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
public final class BankAccountDestination implements Destination {

    public static final BankAccountDestination INSTANCE = new BankAccountDestination();
    public static final int $stable = 8;
    /**
     * PUBLICATION lets racing first calls each build a serializer; any winner works because all
     * wrap the same INSTANCE.
     */
    public static final Lazy<KSerializer<BankAccountDestination>> destinationHolder =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BankAccountDestination::createSerializer);

    private static final KSerializer<BankAccountDestination> createSerializer() {
        // Object serializer: decoding always yields this same INSTANCE, never a new object.
        return new ObjectSerializer<>("BankAccountDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<BankAccountDestination> getDestinationValue() {
        return destinationHolder.getValue();
    }

    public List<String> getRoutes() {
        // Single route; {userIban} is a template argument carried in the query string.
        return CollectionsKt.listOf("wallet/bank-account?userIban={userIban}");
    }

    public final KSerializer<BankAccountDestination> serializer() {
        return getDestinationValue();
    }
}
