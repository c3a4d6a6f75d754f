/*
 * Refreshes the bidding showcase and clears isLoadingShowcase only after that call returns, so if
 * refresh throws, the flag stays set.
 */
package com.valdetia.offering.ondemand.presenter

import com.valdetia.showcase.domain.ShowcaseKey
import kotlinx.coroutines.flow.update

internal suspend fun OfferViewModel.refreshShowcase() {
    refreshShowcaseUseCase.refresh(ShowcaseKey.OfferBidding)
    uiStateFlow.update {
        it.copy(isLoadingShowcase = false)
    }
}
