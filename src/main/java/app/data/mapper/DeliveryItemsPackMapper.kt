/*
 * Converts a delivery pack DTO into a DeliveryPackItem. The pack-level pickup code type is
 * resolved first and then passed with each order DTO to OrderItemsMapper, so each order's pickup
 * mode depends on the pack's code. A missing total count becomes 0.
 */
package app.data.mapper

import javax.inject.Inject

import com.valdetia.delivery.items.data.dto.DeliveryItemsPackDto
import com.valdetia.delivery.items.data.dto.PickupCodeModeDto
import com.valdetia.delivery.items.data.dto.PickupCodeTypeDto
import delivery.DeliveryPackItem
import delivery.PickupCodeType

class DeliveryItemsPackMapper @Inject constructor(
    private val orderItemDetailsMapper: OrderItemsMapper,
) {

    fun mapDeliveryItemsPack(deliveryItemsPackDto: DeliveryItemsPackDto): DeliveryPackItem {
        // This is resolved before the orders because OrderItemsMapper uses it to decide whether
        // items get their own code.
        val pickupCode = mapPickupCode(deliveryItemsPackDto)
        val totalCount = deliveryItemsPackDto.totalCount ?: 0
        val orderItems = deliveryItemsPackDto.orders.map { orderItemDetailsMapper.mapOrderItems(it, pickupCode) }

        return DeliveryPackItem(
            pickupCodeType = pickupCode,
            totalCount = totalCount,
            orders = orderItems,
        )
    }

    private fun mapPickupCode(dto: DeliveryItemsPackDto): PickupCodeType {
        // Only a SINGLE type can yield a general code. A null type, or any other type, maps to
        // WithoutGeneralPickupCode.
        val pickupCodeTypeDto = dto.pickupCodeType ?: return PickupCodeType.WithoutGeneralPickupCode
        return when (pickupCodeTypeDto) {
            PickupCodeTypeDto.SINGLE -> mapSinglePickupCode(dto)
            else -> PickupCodeType.WithoutGeneralPickupCode
        }
    }

    private fun mapSinglePickupCode(dto: DeliveryItemsPackDto): PickupCodeType {
        val state = dto.pickupCodeState ?: return PickupCodeType.WithoutGeneralPickupCode
        return when (state) {
            PickupCodeModeDto.MASKED -> PickupCodeType.GeneralPickupCode(
                popCode = "581343",
                isMasked = true,
            )

            // requireNotNull throws IllegalArgumentException when generalPickupCode is null, which
            // aborts mapping of the whole pack.
            PickupCodeModeDto.CODE -> PickupCodeType.GeneralPickupCode(
                popCode = requireNotNull(dto.generalPickupCode) {
                    "generalPickupCode must not be null for SINGLE type"
                },
                isMasked = false,
            )

            // OrderItemsMapper treats SingleBypassByAdmin like a general code, so none of the
            // pack's orders get a per-item code.
            PickupCodeModeDto.APPROVE -> PickupCodeType.SingleBypassByAdmin

            else -> PickupCodeType.WithoutGeneralPickupCode
        }
    }

}
