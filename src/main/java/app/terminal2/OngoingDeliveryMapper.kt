/*
 * Turns a DeliveryDto into a Delivery model, choosing cancelled, done or ongoing by the order
 * status and carrying over state from the previously known delivery. The ongoing path chains the
 * other mappers: terminal DTOs are sorted and keyed by id, then mapped to domain properties. Those
 * properties resolve the biker status and find pickup terminals, which decide cancellation.
 */
package app.terminal2

import javax.inject.Inject
import app.delivery.mapOrder
import app.delivery.TerminalDeliveryPropertiesDto as TerminalDeliveryProperties
import app.model3.Id
import app.model3.IdParser as IdMapper
import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.proceed.dto.order.DeliveryDto
import com.valdetia.delivery.proceed.dto.order.OrderStatusDto
import com.valdetia.delivery.proceed.model.CancelledDelivery
import com.valdetia.delivery.proceed.model.Delivery
import com.valdetia.delivery.proceed.model.DoneDelivery
import com.valdetia.delivery.proceed.model.OngoingDelivery
import com.valdetia.delivery.proceed.model.OngoingDeliveryPopType
import com.valdetia.delivery.proceed.model.UpdateStatus
import terminal.mapping.toTerminal

class OngoingDeliveryMapper @Inject constructor(
    private val terminalDeliveryPropertiesDtoExtractor: TerminalDeliveryPropertiesMapper,
    private val terminalDeliveryPropertiesDtoMapper: TerminalDeliveryPropertiesDtoMapper,
    private val deliveryCancellationDtoMapper: CancellationUrlMapper,
    private val bikerStatusExtractor: BikerStatusResolver,
) {

    /**
     * A null pop type gives NONE, while a string that names no enum constant makes valueOf throw
     * IllegalArgumentException.
     */
    fun toPopType(popType: String?): OngoingDeliveryPopType =
        popType?.let { OngoingDeliveryPopType.valueOf(it) } ?: OngoingDeliveryPopType.NONE

    /**
     * Throws InvalidDataError when the DTO has no terminal list, and treats a null
     * hasReturnToOrigin as false before sorting.
     */
    fun extractTerminalProperties(deliveryDto: DeliveryDto): Map<Id, TerminalDeliveryProperties> {
        val terminals = deliveryDto.terminals
            ?: throw ApiCallError.InvalidDataError("Terminal is not provided")
        return terminalDeliveryPropertiesDtoExtractor.toPropertiesMap(terminals, deliveryDto.hasReturnToOrigin ?: false)
    }

    /**
     * For an ongoing delivery, returns its update status marked as up to date;
     * otherwise returns the default update status.
     */
    fun toUpdateStatus(delivery: Delivery?): UpdateStatus = when (delivery) {
        is OngoingDelivery -> delivery.updateStatus.copy(isUpToDate = true)
        else -> UpdateStatus.DEFAULT
    }

    /**
     * DELIVERED and FAILED_PICK_UP both end as a DoneDelivery. Every other status goes to the
     * ongoing path, which throws on missing terminals, statuses or an absent ongoing terminal.
     */
    fun mapDeliveryStatus(
        deliveryDto: DeliveryDto,
        delivery: Delivery?
    ): Delivery = when (deliveryDto.status) {
        OrderStatusDto.CANCELLED -> toActiveDelivery(deliveryDto, delivery)
        OrderStatusDto.DELIVERED -> toFinishedDelivery(deliveryDto)
        OrderStatusDto.FAILED_PICK_UP -> toFinishedDelivery(deliveryDto)
        else -> toOngoingDelivery(deliveryDto, delivery)
    }

    private fun toActiveDelivery(deliveryDto: DeliveryDto, delivery: Delivery?): CancelledDelivery {
        // Keeps the message of an already cancelled delivery, or takes it from an ongoing delivery
        // whose notice is still NotNoticed; otherwise title and body stay null.
        val noticeMessage = when (delivery) {
            is CancelledDelivery -> delivery.noticeMessage
            is OngoingDelivery -> (delivery.updateStatus.noticeStatus as? UpdateStatus.NoticeStatus.NotNoticed)?.message
            else -> null
        }
        // Missing terminals give an empty list here instead of failing as they do on the ongoing
        // path.
        return CancelledDelivery(
            IdMapper.toId(deliveryDto.id),
            deliveryDto.terminals?.map { it.toTerminal() }.orEmpty(),
            UpdateStatus.NoticeMessage(
                title = noticeMessage?.title,
                body = noticeMessage?.body,
                type = UpdateStatus.NoticeMessage.Type.INFO,
            )
        )
    }

    private fun toFinishedDelivery(
        deliveryDto: DeliveryDto
    ): DoneDelivery = DoneDelivery(
        id = IdMapper.toId(deliveryDto.id),
        terminals = deliveryDto.terminals?.map { it.toTerminal() }.orEmpty()
    )

    private fun toOngoingDelivery(
        deliveryDto: DeliveryDto,
        currentDelivery: Delivery?,
    ): OngoingDelivery {
        // Both maps share the same ids: the raw map keeps the DTO statuses that
        // BikerStatusResolver reads, and deliveryProperties holds the mapped domain values.
        val propertiesDto = extractTerminalProperties(deliveryDto)
        val deliveryProperties = terminalDeliveryPropertiesDtoMapper.mapAllProperties(propertiesDto)
        val order = deliveryDto.mapOrder()
        val bikerStatus = bikerStatusExtractor.resolveBikerStatus(propertiesDto, deliveryProperties)
        // Terminals come from the mapped order's route, so any route terminal whose id is absent
        // from deliveryProperties counts as not ongoing.
        val hasPickupTerminal = ActiveTerminalFilter(
            order.deliveryRoute.terminals,
            deliveryProperties,
        ).hasPickupTerminal()
        val deliveryCancellation = deliveryCancellationDtoMapper.mapCancellation(deliveryDto, hasPickupTerminal)
        val updateStatus = toUpdateStatus(currentDelivery)
        // With no previous delivery, the noticed flag defaults to true.
        val hasUserNoticedDrasaTia = currentDelivery?.isHasUserNoticedDrasaTia() ?: true
        // isStarted is the negation of isAtDestination and is true when that value is null.
        return OngoingDelivery.create(
            order,
            bikerStatus,
            deliveryProperties,
            deliveryCancellation,
            updateStatus,
            isStarted = deliveryDto.isAtDestination?.not() ?: true,
            hasUserNoticedDrasaTia,
            toPopType(deliveryDto.pickupCodeType),
        )
    }
}
