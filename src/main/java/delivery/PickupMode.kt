/*
 * Closed set of pickup states that a when expression can match exhaustively.
 */
package delivery

sealed interface PickupMode {
    data object IsVerified : PickupMode
    data object WithoutPickupCode : PickupMode
    data object PickupFailure : PickupMode
    data class WithPickupCode(
        val popCode: String,
        val isMasked: Boolean
    ) : PickupMode

    /**
     * Because isLoading defaults to false, MustApproveByBiker() equals MustApproveByBiker(false).
     */
    data class MustApproveByBiker(
        val isLoading: Boolean = false
    ) : PickupMode
}
