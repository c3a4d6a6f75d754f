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
public final class TransactionHistoryDestination implements Destination {
    public static final TransactionHistoryDestination INSTANCE = new TransactionHistoryDestination();
    public static final int $stable = 8;

    public static final Lazy<KSerializer<TransactionHistoryDestination>> destinationHolder =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TransactionHistoryDestination::createSerializer);

    public List<String> getRoutes() {
        // Three routes, one destination: each string here opens the same singleton, so dropping
        // one stops that path from matching.
        return CollectionsKt.listOf(
                "transaction_history",
                "wallet/transaction-history",
                "wallet/updated"
        );
    }

    private static final KSerializer<TransactionHistoryDestination> createSerializer() {
        return new ObjectSerializer<>("TransactionHistoryDestination", INSTANCE, new Annotation[0]);
    }

    private final KSerializer<TransactionHistoryDestination> getDestinationValue() {
        return destinationHolder.getValue();
    }

    public final KSerializer<TransactionHistoryDestination> serializer() {
        return getDestinationValue();
    }

    @Override
    public String toString() {
        // Fixed text; the object has no state to show.
        return "TransactionHistoryDestination";
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with equals: all instances are equal, so they must share one
        // hash.
        return -1187401603;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this type counts as equal, even one that is not INSTANCE.
        return other instanceof TransactionHistoryDestination;
    }
}
