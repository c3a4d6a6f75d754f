package app.navigation.destinations

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WalletBalanceDestination")
object WalletBalanceDestination : Destination {
    // Both the prefixed and bare forms lead to this destination.
    val routes: List<String>
        get() = listOf("wallet/wallet-balance", "wallet-balance")

    override fun equals(other: Any?): Boolean = other is WalletBalanceDestination

    override fun hashCode(): Int = -1422589402

    override fun toString(): String = "WalletBalanceDestination"
}
