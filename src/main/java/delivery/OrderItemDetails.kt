/*
 * Pairs a pickup mode with package details and an untyped terminal list.
 */
package delivery

data class OrderItemDetails(
    val mode: PickupMode,
    val orderDetails: PackageDetails,
    val terminals: List<Any>
)
