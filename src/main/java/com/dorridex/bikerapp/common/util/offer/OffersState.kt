package com.dorridex.bikerapp.common.util.offer

import com.dorridex.bikerapp.common.enums.ChangeType

/** The offers of the list after a change, and the kind of change; null when nothing changed. */
data class OffersState(val changeType: ChangeType?, val offers: List<Offer>) {
    val isAdd: Boolean
        get() = changeType == ChangeType.ADD

    val isUpdate: Boolean
        get() = changeType == ChangeType.UPDATE

    fun isEmpty() = offers.isEmpty()
}

/** One offer of the list and the kind of change the list last had. */
data class OfferChange(val changeType: ChangeType?, val offer: Offer)
