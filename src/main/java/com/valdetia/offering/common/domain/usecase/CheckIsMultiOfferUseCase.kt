/*
 * Returns true when the user has multi-offer receiving enabled, and otherwise only when the offer
 * manager's current state holds no offers.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import com.valdetia.account.domain.usecase.IsReceivingMultiOfferEnabledUseCase
import com.valdetia.offering.common.domain.OfferManager

class CheckIsMultiOfferUseCase @Inject constructor(
    private val offerRepository: OfferManager,
    private val isMultiOfferEnabled: IsReceivingMultiOfferEnabledUseCase
) {
    suspend operator fun invoke(): Boolean {
        val isMultiOfferEnabled = isMultiOfferEnabled()
        return isMultiOfferEnabled || offerRepository.observeState().value.isEmpty()
    }
}
