/*
 * Maps one terminal DTO into a TerminalDataPack holding pickup and drop-off TerminalDetails plus
 * its items. Both ends are built the same way: the terminal ID is converted through
 * IdMapper.toTerminalId and paired with that end's contact name.
 */
package app.data.mapper

import javax.inject.Inject

import com.valdetia.delivery.items.data.dto.OrderTerminalItemsDto
import delivery.TerminalDataPack
import delivery.TerminalDetails
import app.model3.IdParser as IdMapper

class OrderTerminalMapper @Inject constructor() {

    fun mapOrderTerminal(orderTerminalItemsDto: OrderTerminalItemsDto): TerminalDataPack {
        val pickupLocation = mapPickupLocation(orderTerminalItemsDto)
        val dropoffLocation = mapDropoffLocation(orderTerminalItemsDto)
        val items = orderTerminalItemsDto.items.mapNotNull { item ->
            item.toDomainItem()
        }
        return TerminalDataPack(
            pickupTerminal = pickupLocation,
            dropOffTerminal = dropoffLocation,
            items = items
        )
    }

    private fun mapPickupLocation(dto: OrderTerminalItemsDto): TerminalDetails {
        return TerminalDetails(
            terminalId = IdMapper.toTerminalId(dto.pickupTerminalId),
            customerName = dto.pickupContactName,
        )

    }

    private fun mapDropoffLocation(dto: OrderTerminalItemsDto): TerminalDetails {
        return TerminalDetails(
            terminalId = IdMapper.toTerminalId(dto.dropOffTerminalId),
            customerName = dto.dropOffContactName,
        )
    }
}
