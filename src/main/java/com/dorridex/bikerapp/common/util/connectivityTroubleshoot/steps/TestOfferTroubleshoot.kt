/*
 * Asks the server to push a test offer, then waits for that offer to arrive through the offer
 * repository's live data, publishing the outcome as a ConnectivityState. Each performCheck call
 * publishes Begin, pauses, shows a toast and clears any stored test offer before counting the
 * attempt. After three attempts the instance only reports. A failed request asks for an API retry.
 * A successful request waits up to pushTimeoutMillis for the offer: if nothing arrives it reports,
 * and if the offer arrives it moves to offer review.
 */
package com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps

import android.content.Context
import com.dorridex.bikerapp.common.extensions.observeBlocking
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.TroubleshootChainLink
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportTroubleshootTestOffer
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.R
import kotlinx.coroutines.delay

class TestOfferTroubleshoot(
    private val bikerRepository: BikerRepository,
    private val offerRepository: OfferRepository,
    eventManager: EventManager,
    context: Context,
    prefs: AppPreferences,
    link: TroubleshootChainLink?
) : TroubleshootChainLink(
    false,
    eventManager,
    context,
    prefs,
    link
) {

    constructor(
        bikerRepository: BikerRepository,
        eventManager: EventManager,
        context: Context,
        prefs: AppPreferences,
        offerRepository: OfferRepository,
        next: () -> TroubleshootChainLink
    ) : this(bikerRepository, offerRepository, eventManager, context, prefs, next())

    private var attempts = 0

    override val id = R.id.troubleshoot_test_offer

    override suspend fun performCheck() {
        updateState(ConnectivityState.Begin)
        delay(1000)
        toastAndDelay("REQUEST TEST OFFER")
        // The stored test offer is cleared before the request so that an offer left from an
        // earlier attempt is not read by the wait below as the result of this one.
        offerRepository.clearTestOffer()

        // Attempts 1 to 3 proceed. From the fourth call on, this instance reports without
        // requesting, since the counter is never reset.
        if (attempts < 3) {
            attempts++
        } else {
            eventManager.reportTroubleshootTestOffer(
                desc = "Failed to get test offer result after 3 attempts"
            )
            updateState(ConnectivityState.report())
            return
        }
        when (bikerRepository.requestTestOffer()) {
            is Resource.Failure -> {
                updateState(ConnectivityState.apiRetry())
            }
            is Resource.Success -> {
                // The call is given pushTimeoutMillis and 1. An empty result means no offer was
                // pushed within that time, as the event text below states.
                val receivedOffer = offerRepository.testOfferLiveData.observeBlocking(
                    pushTimeoutMillis,
                    1
                )
                if (receivedOffer.isEmpty()) {
                    eventManager.reportTroubleshootTestOffer(
                        desc = "No test offer is received after $pushTimeoutMillis milliseconds"
                    )
                    updateState(ConnectivityState.report())
                } else {
                    updateState(ConnectivityState.testOfferReview())
                }
            }
            else -> {
                // Any Resource result other than Failure or Success is treated as a successful
                // test offer.
                updateState(ConnectivityState.success(R.string.msg_success_troubleshoot_test_offer))
            }
        }
    }
}
