/*
 * Derives display labels and contact or cost flags from a TerminalUiModel. Each label function
 * turns a StopCount into text, either a plain number or a Persian ordinal, and passes it to
 * buildLabel. buildLabel checks hub first, then unassigned, and only otherwise formats a per-type
 * or generic resource with that text.
 */
package delivery.model

import app.model3.Currency
import app.model3.PhoneNumber
import app.model3.PhoneNumber.ValidPhoneNumber
import app.order.options.OrderStringResources
import app.order.options.StopCount
import com.valdetia.common.presentation.text.PersianNumberWords
import com.valdetia.common.presentation.text.UiString
import com.valdetia.order.common.domain.model.terminal.MerchandiseInvoiceRequirement
import com.valdetia.order.common.domain.model.terminal.TerminalDeliveryStatus
import com.valdetia.order.common.domain.model.terminal.TerminalType

/**
 * Falls back to zero when no merchandise info is attached.
 */
fun TerminalUiModel.getMerchandiseCost(): Currency {
    return merchandiseInfo?.cost ?: Currency.ZERO
}

/**
 * A Single stop yields an empty string, so the formatted label carries no number.
 */
fun TerminalUiModel.numericSequenceLabel(sequence: StopCount, withAction: Boolean) =
    buildLabel(
        when (sequence) {
            is StopCount.Multiple -> sequence.number.toString()
            else -> ""
        },
        withAction,
    )

fun TerminalUiModel.ordinalSequenceLabel(sequence: StopCount, withAction: Boolean) =
    buildLabel(
        when (sequence) {
            is StopCount.Multiple -> with(PersianNumberWords) { sequence.number.toOrdinal() }
            else -> ""
        },
        withAction,
    )

/**
 * Needs a requirement other than DISABLE, and both the phone number and the reference id must be
 * non-blank.
 */
fun TerminalUiModel.needsMerchandiseInfo(): Boolean {
    return fillMerchandiseInfoState != MerchandiseInvoiceRequirement.DISABLE && this.hasCustomerContact
}

private fun TerminalUiModel.buildLabel(sequence: String, withAction: Boolean) =
    if (this.isHub) {
        UiString.ofResource(OrderStringResources.hub)
    } else if (this.isUnassigned) {
        UiString.ofResource(OrderStringResources.label_return_to_origin)
    } else {
        UiString.ofFormat(this.getNthLabelResource(withAction), sequence)
    }

/**
 * When withAction is false the generic station resource is used; otherwise the resource follows
 * the terminal type.
 */
private fun TerminalUiModel.getNthLabelResource(withAction: Boolean): Int {
    return if (!withAction) OrderStringResources.nth_station else when (this.type) {
        TerminalType.PICKUP -> OrderStringResources.nth_pickup
        TerminalType.DROP_OFF -> OrderStringResources.nth_drop_off
    }
}

/**
 * A null number is parsed as an empty string instead of being rejected up front.
 */
val TerminalUiModel.isPhoneNumberValid: Boolean
    get() = PhoneNumber.parse(customerPhoneNumber.orEmpty()) is ValidPhoneNumber

val TerminalUiModel.hasCustomerContact: Boolean
    get() {
        return !this.customerPhoneNumber.isNullOrBlank()
            && !this.customerReferenceId.isNullOrBlank()
    }

val TerminalUiModel.isDeliveryNotOngoing: Boolean
    get() = deliveryProperties.status != TerminalDeliveryStatus.ONGOING

val TerminalUiModel.hasContactAndMerchandiseCost
    get() = hasCustomerContact && hasMerchandiseCost

/**
 * Attached info with a zero cost counts as having no cost.
 */
private val TerminalUiModel.hasMerchandiseCost
    get() = merchandiseInfo != null && merchandiseInfo.cost != Currency.ZERO

// The id value Long.MAX_VALUE marks the unassigned terminal
val TerminalUiModel.isUnassigned
    get() = id.value == "9223372036854775807"
