/*
 * Gathers, as one sealed interface, the actions that can be dispatched while proceeding with a
 * delivery. Because the interface is sealed, a when over DeliveryAction can match every subtype
 * exhaustively without an else branch.
 */
package com.valdetia.delivery.proceed

import com.valdetia.common.presentation.text.UiString
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import app.model3.Id
import signature.ProofOfDelivery
import delivery.model.TerminalUiModel

sealed interface DeliveryAction {
    /**
     * Holds the whole message that was shown, so the handler gets both its delivery id and its
     * change type.
     */
    data class DeliveryStatusChangeMessageShown(val message: DeliveryStatusChangedMessage) : DeliveryAction
    data object InRideOfferShowcased : DeliveryAction
    data object MitaFenReservationShowcased : DeliveryAction
    data class AcceptOffer(val offerId: Id) : DeliveryAction
    data class DenyOffer(val offerId: Id) : DeliveryAction
    data class SelectTerminal(val selectedTerminal: TerminalUiModel) : DeliveryAction
    data class CalculateAwt(val orderId: Id, val terminalId: Id) : DeliveryAction
    data class AwtShowcased(val timerType: WaitingTimerType) : DeliveryAction
    data object UnselectTerminal : DeliveryAction
    data object TerminalItemsShowcased : DeliveryAction
    /**
     * Keys the selection by a plain String, unlike the other actions, which use Id.
     */
    data class SelectPagerItem(val selectedId: String) : DeliveryAction
    data class UserMessageShown(val message: UiString) : DeliveryAction
    data class LoadDelivery(val id: Id) : DeliveryAction
    /**
     * Carries the same data as LoadDelivery; only the handler tells the two apart.
     */
    data class RefreshDelivery(val id: Id) : DeliveryAction
    data class DialCustomer(val deliveryId: Id, val terminalId: Id) : DeliveryAction
    data class DrasaTiaViewed(val deliveryId: Id) : DeliveryAction
    data object ItemBasedVerificationProcessCanceled : DeliveryAction
    data object DialCustomerFailed : DeliveryAction
    data object DialCustomerSucceed : DeliveryAction
    data object QualityControlOpened : DeliveryAction
    data object NavigationAppUnavailable : DeliveryAction
    data object ProofOfDeliveryProcessCanceled : DeliveryAction
    /**
     * Both fields default to null, so ProceedToNextStep() can be built with neither a proof of
     * delivery nor a failure reason.
     */
    data class ProceedToNextStep(val proofOfDelivery: ProofOfDelivery? = null, val failureReason: String? = null) : DeliveryAction
}
