package app.data.mapper

import com.valdetia.delivery.items.data.dto.OrderTerminalItemsDto
import delivery.TerminalDataPack
import delivery.TerminalDetails
import app.model3.IdParser as IdMapper

class OrderTerminalMapper {

    /**
     * Each terminal DTO yields one pack holding both terminal details and its items.
     */
    fun mapOrderTerminal(orderTerminalItemsDto: OrderTerminalItemsDto): TerminalDataPack {
        val pickupLocation = mapPickupLocation(orderTerminalItemsDto)
        val dropoffLocation = mapDropoffLocation(orderTerminalItemsDto)
        // Items for which ItemsMapper returns null are dropped, so the result may be shorter than
        // the DTO's list.
        val items = orderTerminalItemsDto.items.mapNotNull { item ->
            ItemsMapper.toDomainItem(item)
        }
        return TerminalDataPack(
            dropoffLocation = dropoffLocation,
            pickupLocation = pickupLocation,
            items = items
        )
    }

    private fun mapPickupLocation(dto: OrderTerminalItemsDto): TerminalDetails {
        return TerminalDetails(
            terminalId = IdMapper.toTerminalId(dto.dropOffTerminalId),
            contactName = dto.dropOffContactName,
        )

    }

    private fun mapDropoffLocation(dto: OrderTerminalItemsDto): TerminalDetails {
        return TerminalDetails(
            terminalId = IdMapper.toTerminalId(dto.pickupTerminalId),
            contactName = dto.pickupContactName,
        )
    }
}
