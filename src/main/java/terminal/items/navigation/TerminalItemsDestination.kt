/*
 * Serializable type-safe route to the terminal items screen, carrying order, terminal, customer
 * references, verification strategy and pickup or drop-off flags.
 */
package terminal.items.navigation

import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
data class TerminalItemsDestination(
    val orderId: Id,
    val terminalId: Id,
    val customerRefIds: List<String>,
    val verificationStrategy: VerificationStrategy,
    val isAtPickup: Boolean,
    val isAtDropOff: Boolean,
) : Destination {

    companion object {
        /**
         * Deep-link template whose placeholders share the property names, so a link can fill every
         * field of the destination.
         */
        val routePatterns = listOf(
            "order/{orderId}/terminal/{terminalId}/items?customerRefIds={customerRefIds}&verificationStrategy={verificationStrategy}&isAtPickup={isAtPickup}&isAtDropOff={isAtDropOff}",
        )
    }
}
