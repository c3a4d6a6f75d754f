package order

import app.model3.Id
import com.valdetia.order.common.domain.model.terminal.Terminal
import kotlinx.serialization.Serializable

/**
 * The private constructor means instances come only from create, so a route always holds at least
 * two terminals.
 */
@Serializable
class DeliveryRoute private constructor(
    /**
     * List of all terminals that make up the delivery route.
     * When the route was created with a return to origin, the last entry is
     * the return-to-origin terminal.
     */
    val terminals: List<Terminal>,
    /**
     * A flag indicating whether the driver must return to the origin
     * after completing all drop-offs in this route.
     */
    val hasReturnToOrigin: Boolean,
) {
    /**
     * Terminals shown as stops: without the first terminal when [hasReturnToOrigin]
     * is true, otherwise all [terminals].
     */
    val stops: List<Terminal> get() = if (hasReturnToOrigin) terminals.drop(1) else terminals

    companion object {
        /**
         * Builds the return-to-origin terminal as a copy of the first terminal
         * with the id Long.MAX_VALUE.
         */
        fun createReturnTerminal(terminals: List<Terminal>): Terminal {
            // first() throws NoSuchElementException on an empty list. create checks the size
            // before calling this, but direct callers do not get that check.
            return terminals.first().copy(
                id = Id.fromString(Long.MAX_VALUE.toString()),
            )
        }

        /**
         * Factory method to create and validate a DeliveryRoute instance.
         *
         * If [hasReturnToOrigin] is true, it appends a return-to-origin terminal
         * built from the first terminal.
         *
         * @return A [DeliveryRoute] instance if the list has at least 2 terminals;
         * otherwise `null`.
         */
        fun create(terminals: List<Terminal>, hasReturnToOrigin: Boolean): DeliveryRoute? {
            // The size check runs before the return terminal is appended, so a single terminal
            // still yields null even when hasReturnToOrigin is true.
            if (!hasEnoughTerminals(terminals)) return null
            // Example: [A, B] with return gives [A, B, A'], where A' copies A with id
            // "9223372036854775807". Then stops is [B, A'].
            val terminalsExtended =
                if (hasReturnToOrigin) terminals + createReturnTerminal(terminals) else terminals

            return DeliveryRoute(
                terminals = terminalsExtended,
                hasReturnToOrigin = hasReturnToOrigin,
            )
        }

        /**
         * Validates that the provided list of [terminals] meets the minimum size requirement
         * for forming a delivery route.
         *
         * @param terminals The list of terminal stops to check.
         * @return `true` if the list contains at least two elements.
         */
        fun hasEnoughTerminals(terminals: List<Terminal>): Boolean {
            return terminals.size >= 2
        }
    }
}
