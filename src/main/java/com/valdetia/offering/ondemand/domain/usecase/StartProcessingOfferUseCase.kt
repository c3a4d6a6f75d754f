/*
 * Runs one long-lived pipeline over offer events from OfferManager. Offers that
 * CheckIsValidOfferUseCase rejects are dropped. Expiry removal is scheduled for offers that are
 * not force-allocated. Each offer's stackId is recorded in BiddingIdTracker, and the offer is then
 * stored through AddOfferUseCase. The job runs in the caller's scope, so cancelling that scope
 * stops it.
 */
package com.valdetia.offering.ondemand.domain.usecase

import javax.inject.Inject
import app.domain.model.OnDemandOffer
import app.domain.model.StackedOffer
import app.domain.model.stackId
import com.valdetia.offering.common.domain.ExpiredOfferRemovalManager
import com.valdetia.offering.common.domain.OfferManager
import com.valdetia.offering.common.domain.model.OfferPriority
import com.valdetia.offering.common.domain.usecase.CheckIsValidOfferUseCase
import com.valdetia.offering.ondemand.domain.BiddingIdTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StartProcessingOfferUseCase @Inject constructor(
    private val repository: OfferManager,
    private val addOfferUseCase: AddOfferUseCase,
    private val checkIsValidOfferUseCase: CheckIsValidOfferUseCase,
    private val expiredOfferRemovalManager: ExpiredOfferRemovalManager,
) {

    /**
     * Set by start and only read through isActive, so a finished or cancelled job lets a later
     * start call launch a fresh pipeline.
     */
    private var processingJob: Job? = null

    fun start(scope: CoroutineScope) {
        //
        // We start the observation job only once to avoid having multiple hot flows running at the same time
        //
        if (processingJob?.isActive == true) return

        // Each step runs in order for every offer, so an offer is scheduled for expiry and tracked
        // before it is stored.
        processingJob = repository.observeEvents()
            .filter { offer -> checkIsValidOfferUseCase(offer) }
            .onEach { offer ->
                val priority = when (offer) {
                    is OnDemandOffer -> offer.priority
                    is StackedOffer -> offer.priority
                    else -> OfferPriority.OPTIONAL
                }

                // return@onEach leaves only this step, so force-allocation offers skip expiry
                // scheduling but are still tracked and stored.
                if (priority == OfferPriority.FORCE_ALLOCATION) return@onEach

                expiredOfferRemovalManager.scheduleRemoval(offer)
            }
            .onEach { offer -> BiddingIdTracker.addOrderId(offer.stackId) }
            .onEach { offer -> addOfferUseCase.addOffer(offer) }
            .launchIn(scope)
    }
}
