/*
 * Models the states a delivery screen can render: not loaded, an unknown-deliveries placeholder,
 * loaded, cancelled and done. Every variant exposes an id, so a list of them can be keyed by it.
 * Only the loaded variant carries route, payment, step and flag data, while cancelled and done
 * keep just their terminals. Because the interface is sealed, a when over it must handle all five
 * variants.
 */
package com.valdetia.delivery.proceed

import com.valdetia.delivery.proceed.model.UnknownDeliveriesPlaceholder
import app.model3.Cancellation
import app.model3.Id
import app.waitingtimer.WaitingTimeDetails
import com.valdetia.common.presentation.text.UiString
import com.valdetia.delivery.proceed.model.DeliveryStep
import com.valdetia.delivery.proceed.model.OngoingDeliveryPopType
import com.valdetia.delivery.proceed.model.UpdateStatus
import delivery.model.TerminalRoute
import delivery.model.TerminalUiModel
import order.DrasaTia

sealed interface DeliveryUiModel {
    val id: Id

    /**
     * isLoading defaults to true, so a newly created instance shows progress until it is copied
     * with false.
     */
    data class NotLoadedDeliveryUiModel(override val id: Id, val isLoading: Boolean = true) : DeliveryUiModel
    /**
     * Takes no id argument, so two instances with the same isLoading are equal under data-class
     * equality.
     */
    data class UnknownDeliveriesUiModel(val isLoading: Boolean = true) : DeliveryUiModel {
        // All unknown deliveries share the placeholder's id
        override val id: Id = UnknownDeliveriesPlaceholder.id
    }

    /**
     * The terminal extension properties read this variant only. The nullable fields, such as awt,
     * drasaTia, itemCount and pickupWaitingTime, may be absent, while every other field must be
     * supplied.
     */
    data class LoadedDeliveryUiModel(
        override val id: Id,
        val awt: WaitingTimeDetails?,
        val route: TerminalRoute,
        val currentTerminal: TerminalUiModel,
        val deliveryEarningHtml: String,
        val drasaTia: DrasaTia?,
        val hasUserNoticedDrasaTia: Boolean,
        val itemCount: Int?,
        val cancellation: Cancellation,
        val nextStep: DeliveryStep,
        val customerRefIds: List<String>,
        val hasReturnToOrigin: Boolean,
        val pickupWaitingTime: UiString?,
        val isStarted: Boolean,
        val isProceedInProgress: Boolean,
        val isUpdating: Boolean,
        val isUpToDate: Boolean,
        val deliveryRefIdCode: String?,
        val shouldShowMerchandiseInvoiceButton: Boolean,
        val shouldCallInvoiceLink: Boolean,
        val currentPickupType: OngoingDeliveryPopType,
        val shouldShowPickupCodeHint: Boolean,
        val hasTerminalItemsButton: Boolean,
        val isPassenger: Boolean,
    ) : DeliveryUiModel

    data class CancelledDeliveryUiModel(
        override val id: Id,
        val terminals: List<TerminalUiModel>,
        val noticeMessage: UpdateStatus.NoticeMessage,
    ) : DeliveryUiModel

    data class DoneDeliveryUiModel(
        override val id: Id,
        val terminals: List<TerminalUiModel>,
    ) : DeliveryUiModel
}
