/*
 * Maps one order DTO into OrderItemDetails by combining a pickup mode, package reference IDs and
 * terminal packs. The pickup mode is decided by the parent pack's code type first, and only then
 * by the order's own code mode. Terminal entries are delegated to OrderTerminalMapper, and
 * reference IDs are converted through IdMapper.
 */
package app.data.mapper

import javax.inject.Inject

import com.valdetia.delivery.items.data.dto.OrderItemsDto
import com.valdetia.delivery.items.data.dto.PickupCodeModeDto
import delivery.OrderItemDetails
import delivery.PackageDetails
import delivery.PickupCodeType
import delivery.PickupMode
import app.model3.IdParser as IdMapper

class OrderItemsMapper @Inject constructor(
    private val orderTerminalMapper: OrderTerminalMapper,
) {

    /**
     * pickupCodeType comes from DeliveryItemsPackMapper. Passing WithoutGeneralPickupCode lets the
     * order's own codeMode decide the mode.
     */
    fun mapOrderItems(orderItemsDto: OrderItemsDto, pickupCodeType: PickupCodeType): OrderItemDetails {
        val pickupCode = mapPickupCode(orderItemsDto, pickupCodeType)
        val packageDetails = mapLocations(orderItemsDto)
        val orderTerminal = orderItemsDto.terminalItems.map { orderTerminalMapper.mapOrderTerminal(it) }

        return OrderItemDetails(
            mode = pickupCode,
            orderDetails = packageDetails,
            terminals = orderTerminal,
        )
    }

    private fun mapPickupCode(
        dto: OrderItemsDto,
        parentPackPickupCode: PickupCodeType,
    ): PickupMode {
        return when {
            // A pack-wide pickup code or an admin bypass leaves the items without their own code.
            parentPackPickupCode is PickupCodeType.GeneralPickupCode ||
                    parentPackPickupCode == PickupCodeType.SingleBypassByAdmin -> {
                PickupMode.WithoutPickupCode
            }

            else -> {
                // For example, a pack without a general code plus a codeMode of CODE with a code
                // present gives an unmasked WithPickupCode. A null codeMode, or one not listed
                // here, gives WithoutPickupCode.
                when (dto.codeMode) {
                    PickupCodeModeDto.MASKED -> {
                        PickupMode.WithPickupCode(
                            popCode = "581343",
                            isMasked = true,
                        )
                    }

                    // checkNotNull throws IllegalStateException only when code is null, which
                    // aborts mapping of the whole pack.
                    PickupCodeModeDto.CODE -> {
                        PickupMode.WithPickupCode(
                            popCode = checkNotNull(dto.code) { "code must not be null or blank for CODE mode" },
                            isMasked = false,
                        )
                    }

                    PickupCodeModeDto.APPROVE -> {
                        // MustApproveByBiker is built with its default arguments.
                        PickupMode.MustApproveByBiker()
                    }

                    PickupCodeModeDto.VERIFIED -> {
                        PickupMode.IsVerified
                    }

                    PickupCodeModeDto.FAILURE -> {
                        PickupMode.PickupFailure
                    }

                    else -> PickupMode.WithoutPickupCode
                }
            }
        }
    }

    /**
     * A null customerRefId or referenceOrderId stays null; only present values go through
     * IdMapper.toReferenceId.
     */
    private fun mapLocations(dto: OrderItemsDto): PackageDetails {
        return PackageDetails(
            customerRefId = dto.customerRefId?.let { IdMapper.toReferenceId(it) },
            referenceOrderId = dto.referenceOrderId?.let { IdMapper.toReferenceId(it) },
        )
    }
}
