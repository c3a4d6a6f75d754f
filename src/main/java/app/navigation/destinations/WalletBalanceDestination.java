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
public final class WalletBalanceDestination implements Destination {
    public static final WalletBalanceDestination INSTANCE = new WalletBalanceDestination();
    public static final int $stable = 8;

    public static final Lazy<KSerializer<WalletBalanceDestination>> destinationHolder =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WalletBalanceDestination::createSerializer);

    public List<String> getRoutes() {
        // Both the prefixed and bare forms lead to this destination.
        return CollectionsKt.listOf("wallet/wallet-balance", "wallet-balance");
    }

    private static final KSerializer<WalletBalanceDestination> createSerializer() {
        return new ObjectSerializer<>("WalletBalanceDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<WalletBalanceDestination> getDestinationValue() {
        return destinationHolder.getValue();
    }

    public final KSerializer<WalletBalanceDestination> serializer() {
        return getDestinationValue();
    }

    @Override
    public String toString() {
        return "WalletBalanceDestination";
    }

    @Override
    public int hashCode() {
        // Constant hash matching equals, which treats all instances as one.
        return -1422589402;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type check alone decides equality; there are no fields to compare.
        return other instanceof WalletBalanceDestination;
    }
}
