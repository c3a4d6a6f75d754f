/*
 * Bundles a pickup code kind with a total count and an untyped order list.
 */
package delivery

data class DeliveryPackItem(
    val pickupCodeType: PickupCodeType,
    val totalCount: Int,
    val orders: List<Any>
)
