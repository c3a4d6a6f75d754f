package com.valdetia.delivery.proceed

import com.valdetia.common.presentation.text.UiString
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import app.model3.Id
import signature.ProofOfDelivery
import delivery.model.TerminalUiModel

/**
 * Sealed, so a `when` over ProceedAction must handle every case listed here, and adding a case
 * breaks non-exhaustive handlers at compile time.
 */
internal sealed interface ProceedAction {
    /**
     * Data classes compare by value, so two actions with equal fields are equal.
     */
    data class DeliveryStatusChangeMessageShown(val message: DeliveryStatusChangedMessage) : ProceedAction
    data object InRideOfferShowcased : ProceedAction
    data object MitaFenReservationShowcased : ProceedAction
    data class AcceptOffer(val offerId: Id) : ProceedAction
    data class DenyOffer(val offerId: Id) : ProceedAction
    data class SelectTerminal(val selectedTerminal: TerminalUiModel) : ProceedAction
    data class CalculateAWT(val orderId: Id, val terminalId: Id) : ProceedAction
    data class AWTShowcased(val timerType: WaitingTimerType) : ProceedAction
    data object UnselectTerminal : ProceedAction
    data object TerminalItemsShowcased : ProceedAction
    data class SelectPagerItem(val selectedId: String) : ProceedAction
    data class UserMessageShown(val message: UiString) : ProceedAction
    data class LoadDelivery(val id: Id) : ProceedAction
    data class RefreshDelivery(val id: Id) : ProceedAction
    data class DialCustomer(val deliveryId: Id, val terminalId: Id) : ProceedAction
    data class DrasaTiaViewed(val deliveryId: Id) : ProceedAction
    data object ItemBasedVerificationProcessCanceled : ProceedAction
    data object DialCustomerFailed : ProceedAction
    data object DialCustomerSucceed : ProceedAction
    data object QualityControlOpened : ProceedAction
    data object NavigationAppUnavailable : ProceedAction
    data object ProofOfDeliveryProcessCanceled : ProceedAction
    /**
     * Both fields default to null, so ProceedToNextStep() with no arguments carries neither a
     * proof nor a failure reason.
     */
    data class ProceedToNextStep(val proofOfDelivery: ProofOfDelivery? = null, val failureReason: String? = null) : ProceedAction
}
