package app.navigation.destinations

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TransactionHistoryDestination")
object TransactionHistoryDestination : Destination {
    // Three routes, one destination: each string here opens the same singleton, so dropping
    // one stops that path from matching.
    val routes: List<String>
        get() = listOf(
            "transaction_history",
            "wallet/transaction-history",
            "wallet/updated",
        )

    override fun equals(other: Any?): Boolean = other is TransactionHistoryDestination

    override fun hashCode(): Int = -1187401603

    override fun toString(): String = "TransactionHistoryDestination"
}
